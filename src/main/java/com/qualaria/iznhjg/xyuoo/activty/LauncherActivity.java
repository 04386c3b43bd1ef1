/*
 * Runs the startup sequence. It resets ad timing in AdActivity, fetches a remote config by key and
 * writes ad switches into AdSettings. After a short delay it initializes the ad SDK and either
 * shows a splash ad or opens MainActivity. Control runs from initData through one of the two
 * request methods, startLaunchDelay, initAdSdk and loadSplashAd2 to goToMain, which every success,
 * failure and close path reaches. The AdSettings fields closeAd, adMode and showSplash are the
 * shared state the later steps read, and retryCount limits network retries for both requests.
 */
package com.qualaria.iznhjg.xyuoo.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qualaria.iznhjg.xyuoo.R;
import com.qualaria.iznhjg.xyuoo.MainActivity;
import com.qualaria.iznhjg.xyuoo.ad.AdActivity;
import com.qualaria.iznhjg.xyuoo.ad.AdSettings;
import com.qualaria.iznhjg.xyuoo.ad.RecommendSwitch;
import com.qualaria.iznhjg.xyuoo.ad.ScreenUtils;
import com.qualaria.iznhjg.xyuoo.base.BaseActivity;
import com.qualaria.iznhjg.xyuoo.entity.AdConfigModel;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import java.util.Map;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.mSplashContainer)
    FrameLayout mSplashContainer;

    /**
     * Starts at 1 and grows before each retry, so a request makes three attempts at most. Failures
     * at counts 1 and 2 retry; a failure at count 3 moves on to startLaunchDelay. Both request
     * methods share this counter.
     */
    private int retryCount = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is set, so the window feature and
        // fullscreen flag come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // 被带到前台时直接退出
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Resets the shared ad timing in AdActivity so this launch counts as a cold start, with no
        // earlier ad shown or closed.
        AdActivity.lastAdShowTime = 0;
        AdActivity.lastAdCloseTime = 0;
        AdActivity.isColdStart = true;

        // Channel code "1" or an empty code id selects the fallback request keyed by the package
        // name. Otherwise the channel code itself is the config key.
        if ("1".equals(AdSettings.getChannelCode()) || TextUtils.isEmpty(AdSettings.getCodeId())) {
            requestConfigFallback();
        } else {
            requestAdConfig();
        }
    }

    private void requestAdConfig() {
        // Builds a request to api/queryConfigByKey with the channel code as key. The chained calls
        // parse the response as AdConfigModel and hand this activity to RxLife.toMain before
        // subscribing.
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", AdSettings.getChannelCode());

        request
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {

                    @Override
                    public void onNext(AdConfigModel model) {
                        // Only a 200 code with a non-null obj map fills the settings. Any other
                        // response only sets closeAd from closeAd == 1 and leaves adMode and
                        // showSplash as they were.
                        if (model.getCode() == 200) {
                            Map<String, String> obj = model.getObj();
                            if (obj != null) {
                                // Ads are turned off when status is "0" and the value under the
                                // key read from the string resource equals "1.4", ignoring case,
                                // the same string AboutActivity shows. This branch only ever sets
                                // closeAd to true.
                                if ("0".equals(obj.get("status")) && "1.4".equalsIgnoreCase(obj.get(getString(R.string.channel_id)))) {
                                    AdSettings.closeAd = true;
                                }

                                if (model.getCloseAd() == 1) {
                                    AdSettings.closeAd = true;
                                }

                                // The vacation value is the default mode. An adMode entry of "1"
                                // to "5" overrides it; any other or missing value keeps the
                                // vacation value.
                                AdSettings.adMode = model.getVacation();

                                String id = obj.get("adMode");
                                if ("1".equals(id)) {
                                    AdSettings.adMode = 1;
                                } else if ("2".equals(id)) {
                                    AdSettings.adMode = 2;
                                } else if ("3".equals(id)) {
                                    AdSettings.adMode = 3;
                                } else if ("4".equals(id)) {
                                    AdSettings.adMode = 4;
                                } else if ("5".equals(id)) {
                                    AdSettings.adMode = 5;
                                }

                                String delay = obj.get("adDelay");
                                if (!TextUtils.isEmpty(delay)) {
                                    try {
                                        int time = Integer.parseInt(delay);
                                        // The delay arrives in minutes, so "2" becomes 2 * 60 *
                                        // 1000 = 120000 ms. A non-numeric value leaves adDelay
                                        // unchanged. Values above 35791 overflow the int product.
                                        AdActivity.adDelay = time * 60 * 1000; //转换成毫秒
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                //zol 开关打开或者 adMode=3，且 zolIsHuawei() 成立时不展示开屏
                                if ((!TextUtils.isEmpty(obj.get("zol")) || AdSettings.adMode == 3) && AdSettings.zolIsHuawei()) {
                                    AdSettings.showSplash = false;
                                } else {
                                    // Otherwise the splash is set to true explicitly, so an
                                    // earlier false does not carry into this launch.
                                    AdSettings.showSplash = true;
                                }
                            } else {
                                AdSettings.closeAd = model.getCloseAd() == 1;
                            }
                        } else {
                            AdSettings.closeAd = model.getCloseAd() == 1;
                        }

                        // Runs after every delivered response, whatever its code, so startup goes
                        // on even when the config is missing or unusable.
                        startLaunchDelay();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the third failed attempt, startup goes on with whatever AdSettings
                        // already holds.
                        if (retryCount > 2) {
                            startLaunchDelay();
                        } else {
                            retryCount++;
                            requestAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the same flow as requestAdConfig, but the key is the package name. It also stores
     * the app name and the per-store entries in AdSettings, and it has no status and version check
     * that can close ads.
     */
    private void requestConfigFallback() {
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", "com.qualaria.iznhjg.xyuoo");

        request
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {

                    @Override
                    public void onNext(AdConfigModel model) {
                        if (model.getCode() == 200) {
                            Map<String, String> obj = model.getObj();
                            if (obj != null) {
                                String appName = obj.get("appName");
                                String huawei = obj.get("huawei");
                                String vivo = obj.get("vivo");
                                String xiaomi = obj.get("xiaomi");
                                String oppoCommon = obj.get("oppo");
                                String three = obj.get("three");

                                // Each setter receives null for any key that obj lacks.
                                AdSettings.setAppName(appName);
                                AdSettings.setHuawei(huawei);
                                AdSettings.setVivo(vivo);
                                AdSettings.setXiaomi(xiaomi);
                                AdSettings.setOppo(oppoCommon);
                                AdSettings.setThree(three);

                                if (model.getCloseAd() == 1) {
                                    AdSettings.closeAd = true;
                                }

                                AdSettings.adMode = model.getVacation();

                                String id = obj.get("adMode");
                                if ("1".equals(id)) {
                                    AdSettings.adMode = 1;
                                } else if ("2".equals(id)) {
                                    AdSettings.adMode = 2;
                                } else if ("3".equals(id)) {
                                    AdSettings.adMode = 3;
                                } else if ("4".equals(id)) {
                                    AdSettings.adMode = 4;
                                } else if ("5".equals(id)) {
                                    AdSettings.adMode = 5;
                                }

                                String delay = obj.get("adDelay");
                                if (!TextUtils.isEmpty(delay)) {
                                    try {
                                        int time = Integer.parseInt(delay);
                                        AdActivity.adDelay = time * 60 * 1000; //转换成毫秒
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                //zol 开关打开或者 adMode=3，且 zolIsHuawei() 成立时不展示开屏
                                if ((!TextUtils.isEmpty(obj.get("zol")) || AdSettings.adMode == 3) && AdSettings.zolIsHuawei()) {
                                    AdSettings.showSplash = false;
                                } else {
                                    AdSettings.showSplash = true;
                                }
                            } else {
                                AdSettings.closeAd = model.getCloseAd() == 1;
                            }
                        } else {
                            AdSettings.closeAd = model.getCloseAd() == 1;
                        }

                        startLaunchDelay();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shares retryCount with requestAdConfig, so the three-attempt limit
                        // counts both methods together.
                        if (retryCount > 2) {
                            startLaunchDelay();
                        } else {
                            retryCount++;
                            requestConfigFallback();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * An empty code id forces ads off whatever the server said. initAdSdk then runs 500 ms later
     * through a Handler bound to the calling thread's looper.
     */
    private void startLaunchDelay() {
        if (TextUtils.isEmpty(AdSettings.getCodeId())) {
            AdSettings.closeAd = true;
        }

        new Handler().postDelayed(() -> initAdSdk(), 500);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    private void initAdSdk() {
        // When ads are closed, statistics setup and SDK init are both skipped and MainActivity
        // opens at once.
        if (!AdSettings.closeAd) {
            initStatistics();

            Log.i("广告TAG", "开始初始化");

            // Both callbacks reach goToMain through runOnUiThread. A failure also sets closeAd, so
            // later screens treat ads as off.
            RecommendSwitch.init(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String msg) {
                    Log.i("广告TAG", "初始化失败");
                    AdSettings.closeAd = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToMain();
                        }
                    });
                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");

                    // With the splash enabled, the ad is requested directly from this callback;
                    // otherwise startup goes straight to MainActivity.
                    if (AdSettings.showSplash) {
                        loadSplashAd2();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMain();
                            }
                        });
                    }
                }
            });
        } else {
            goToMain();
        }
    }

    private void initStatistics() {
        UMConfigure.init(this, AdSettings.APP_KEY, getString(R.string.channel_id), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Requests a splash ad sized to the screen and shows it in mSplashContainer once it has
     * rendered. A load failure, a render failure or the ad closing each lead to goToMain. The 3500
     * passed last to loadSplashAd is its timeout.
     */
    private void loadSplashAd2() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        int width = ScreenUtils.getScreenWidth(this);
        int height = ScreenUtils.getScreenHeight(this);

        float expressWidth = ScreenUtils.getExpressWidthDp(this);
        // The express size is computed in dp from the screen height, while the image size below
        // uses the raw pixel width and height.
        float expressHeight = ScreenUtils.getExpressHeightDp(this, height);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSettings.getCodeId())
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(width, height)
                .build();

        RecommendSwitch.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                goToMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // A null ad is ignored here, so moving on then depends on the other callbacks.
                if (ad == null) {
                    return;
                }
                mSplashContainer.setVisibility(View.VISIBLE);
                ad.showSplashView(mSplashContainer);
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        goToMain();
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                goToMain();
            }
        }, 3500);
    }

    /**
     * Several callbacks can reach this method; each call starts MainActivity, clears the splash
     * container if it is bound, and finishes this screen.
     */
    private void goToMain() {
        Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
        startActivity(intent);

        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }

        finish();
    }
}
