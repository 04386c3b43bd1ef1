/*
 * Shows either the privacy policy or the user agreement in a WebView. The choice comes from the
 * int "type" extra that start() puts into the launching intent. initView sets up the WebView and
 * then runs one of two loaders, which post a form request for the page info. On a 200 code the
 * WebView loads a server page built from the returned page url; on any other code, or on a request
 * error, it loads a bundled asset page instead. After every finished page load, two JavaScript
 * functions in the page are called with the company and app names.
 */
package com.qualaria.iznhjg.xyuoo.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qualaria.iznhjg.xyuoo.base.BaseActivity;
import com.qualaria.iznhjg.xyuoo.entity.ChannelIdConfig;
import com.qualaria.iznhjg.xyuoo.entity.PolicyInfoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import com.qualaria.iznhjg.xyuoo.R;

/**
 * 隐私政策
 */
public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * Opens this screen: type 0 selects the privacy policy, and any other value selects the user
     * agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        // A missing extra reads as 0, so an intent built without start() shows the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        
        // 配置WebView
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // The client is set before any load starts, so onPageFinished runs for server pages and
        // asset fallbacks alike.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // After each page finishes, the page's setCompany and textModify functions are
                // called with names from string resources; both callbacks are empty, so the script
                // results are discarded.
                super.onPageFinished(view, url);
                // 注入JavaScript函数
                webView.evaluateJavascript("setCompany('" + getString(R.string.company_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
                
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
            }
        });
        
        // Only 0 picks the privacy policy: for example, type 1 and type -1 both set the agreement
        // title and call loadUserAgreement.
        if (type == 0) {
            // 隐私政策
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            // 用户协议
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }

        // The back button only finishes this activity.
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }
    
    /**
     * 加载隐私政策网页
     */
    private void loadPrivacyPolicy() {
        // The loading dialog opened here is closed by onComplete or onError, whichever ends the
        // request stream.
        showLoading("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");
        // The umengid value is what separates this request from loadUserAgreement's, which sends
        // the same string with ".UserRule" appended.
        request.add("umengid", "com.qualaria.iznhjg.xyuoo");
        request.add("channelId", ChannelIdConfig.getValue());
        // 执行请求
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this)).subscribe(new DefaultObserver<PolicyInfoModel>() {
            // On success onComplete follows onNext, so the dialog closes after the page load has
            // already been requested.
            @Override
            public void onComplete() {
                System.out.println("onComplete");
                dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                System.out.println("onError: " + throwable.getMessage());
                // A network or parsing failure still closes the dialog and shows the bundled
                // privacy page, so the WebView does not stay empty.
                dismissLoadingDialog();
                
                // 加载默认隐私政策
                webView.loadUrl("file:///android_asset/privacy_policy.html");
            }

            @Override
            public void onNext(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                // Only code 200 counts as success; the page url from getObj() is appended to a
                // fixed server prefix.
                if (policyInfoModel.getCode() == 200) {
                    webView.loadUrl("http://203.0.113.10/m/" + policyInfoModel.getObj().getPageUrl());
                } else {
                    // 加载默认隐私政策
                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                }
            }
        });
    }
    
    /**
     * 加载用户协议网页
     */
    private void loadUserAgreement() {
        // Same flow as loadPrivacyPolicy; only the umengid value and the fallback asset differ.
        showLoading("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "com.qualaria.iznhjg.xyuoo.UserRule");
        request.add("channelId", ChannelIdConfig.getValue());
        // 执行请求
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this)).subscribe(new DefaultObserver<PolicyInfoModel>() {
            @Override
            public void onComplete() {
                System.out.println("onComplete");
                dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                System.out.println("onError: " + throwable.getMessage());
                // On failure the dialog closes and the bundled user agreement page is shown.
                dismissLoadingDialog();
                
                // 加载默认用户协议
                webView.loadUrl("file:///android_asset/user_agreement.html");
            }

            @Override
            public void onNext(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                // Any code other than 200 falls back to the bundled agreement page, just like a
                // request error.
                if (policyInfoModel.getCode() == 200) {
                    webView.loadUrl("http://203.0.113.10/m/" + policyInfoModel.getObj().getPageUrl());
                } else {
                    // 加载默认用户协议
                    webView.loadUrl("file:///android_asset/user_agreement.html");
                }
            }
        });
    }

    /**
     * Finishes the activity with no further cleanup.
     */
    private void onBackClick(View view) {
        finish();
    }
}
