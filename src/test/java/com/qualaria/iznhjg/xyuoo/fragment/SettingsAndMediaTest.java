/*
 * Exercises the quotes and settings tabs of MainActivity, the screens opened from settings, the
 * video player, the media picker demo fragment and the closed-ad setting, all under Robolectric
 * with the TestSupport helpers. Most tests click a labelled view and take the intent that
 * awaitStarted or getNextStartedActivityForResult reports. They then launch it or answer it with
 * receiveResult, and read back titles, dialogs, toasts or WebView calls. The policy tests answer
 * requests with local HttpServer instances from TestSupport.answerAll to reach the asset fallback.
 * The player test captures the ShadowMediaPlayer as it is created so it can follow its state.
 */
package com.qualaria.iznhjg.xyuoo.fragment;

import static com.qualaria.iznhjg.xyuoo.TestSupport.await;
import static com.qualaria.iznhjg.xyuoo.TestSupport.awaitStarted;
import static com.qualaria.iznhjg.xyuoo.TestSupport.click;
import static com.qualaria.iznhjg.xyuoo.TestSupport.launch;
import static com.qualaria.iznhjg.xyuoo.TestSupport.tab;
import static com.qualaria.iznhjg.xyuoo.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualaria.iznhjg.xyuoo.MainActivity;
import com.qualaria.iznhjg.xyuoo.R;
import com.qualaria.iznhjg.xyuoo.TestSupport;
import com.qualaria.iznhjg.xyuoo.activty.AboutActivity;
import com.qualaria.iznhjg.xyuoo.activty.ArticleDetailActivity;
import com.qualaria.iznhjg.xyuoo.activty.FeedbackActivity;
import com.qualaria.iznhjg.xyuoo.activty.PrivacyActivity;
import com.qualaria.iznhjg.xyuoo.activty.ShouDianTongActivity;
import com.qualaria.iznhjg.xyuoo.activty.SimplePlayer;
import com.qualaria.iznhjg.xyuoo.ad.AdSettings;
import com.qualaria.iznhjg.xyuoo.ad.RecommendSwitch;
import com.qualaria.iznhjg.xyuoo.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

/** Jobs 13 to 19: quotes tab, settings and its screens, privacy pages, video, media picker demo, ad steps. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndMediaTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.useConfigServer();
        main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Reads the title text of the top bar with the given id. The view must be a QMUITopBarLayout,
     * or the cast fails.
     */
    private static String title(Activity activity, int topBar) {
        return ((QMUITopBarLayout) activity.findViewById(topBar)).getTitleView().getText().toString();
    }

    @Test
    public void quotesTabListsTheTenQuotesAndPicksOnePicture() {
        Tab4Fragment quotes = tab(main, "语录", Tab4Fragment.class);
        // The list must hold exactly ten rows, and one of them must show this quote with its
        // author.
        assertEquals(10, ((RecyclerView) quotes.requireView().findViewById(R.id.list)).getAdapter().getItemCount());
        assertTrue(texts(quotes.requireView()).contains("人生就像奕棋，一步失误，全盘皆输。 | 弗洛伊德 | "));
        click(quotes.requireView(), "选择");
        // The "选择" button asks for a single image. getBooleanExtra defaults to true here, so the
        // check fails unless EXTRA_ALLOW_MULTIPLE is present and false.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        assertFalse(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
    }

    @Test
    public void feedbackAndAboutOpenFromSettings() {
        SettingFragment settings = tab(main, "我的", SettingFragment.class);
        click(settings.requireView(), "建议反馈");
        FeedbackActivity feedback = launch(awaitStarted(FeedbackActivity.class));
        ((EditText) feedback.findViewById(R.id.et_content)).setText("很好用");
        // Submitting shows a "提交成功" dialog, empties the field and finishes the feedback screen.
        click(feedback.getWindow().getDecorView(), "提交");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功"));
        assertEquals("", ((EditText) feedback.findViewById(R.id.et_content)).getText().toString());
        assertTrue(feedback.isFinishing());

        click(settings.requireView(), "关于我们");
        AboutActivity about = launch(awaitStarted(AboutActivity.class));
        assertEquals("关于我们", title(about, R.id.topBar));
        assertEquals("V1.4", ((TextView) about.findViewById(R.id.version)).getText().toString());
    }

    private PrivacyActivity openPolicy(String entry, int type) {
        click(tab(main, "我的", SettingFragment.class).requireView(), entry);
        Intent intent = awaitStarted(PrivacyActivity.class);
        // A default of -1 makes a missing "type" extra fail. In the tests below, 0 marks the
        // privacy policy and 1 the user agreement.
        assertEquals(type, intent.getIntExtra("type", -1));
        return launch(intent);
    }

    private static String awaitPage(PrivacyActivity page) {
        WebView webView = page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        await(() -> shadow.getLastLoadedUrl() != null);
        // Robolectric does not load the page itself, so the finished callback is called by hand.
        // The page must then evaluate textModify with 实用工具箱 as its argument.
        shadow.getWebViewClient().onPageFinished(webView, shadow.getLastLoadedUrl());
        assertEquals("textModify('实用工具箱')", shadow.getLastEvaluatedJavascript());
        return shadow.getLastLoadedUrl();
    }

    @Test
    public void policyPagesLoadTheServersPageAndFillInTheNames() {
        PrivacyActivity privacy = openPolicy("隐私政策", 0);
        assertEquals("隐私政策", title(privacy, R.id.topBar));
        // With the config server answering normally, each page loads from the server under
        // /m/privacy or /m/agreement, with the xyuoo page name.
        assertTrue(awaitPage(privacy).endsWith("/m/privacy/xyuoo.html"));
        PrivacyActivity agreement = openPolicy("用户协议", 1);
        assertEquals("用户协议", title(agreement, R.id.topBar));
        assertTrue(awaitPage(agreement).endsWith("/m/agreement/xyuoo.html"));
    }

    @Test
    public void policyPagesFallBackToTheAssetPageOnAnotherCodeOrAnError() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // HTTP 200 with a code of 500 in the JSON body must still count as a failure and lead to
        // the bundled asset page.
        HttpServer other = TestSupport.answerAll(200, "{\"code\":500,\"msg\":\"busy\"}", requests);
        try {
            assertEquals("file:///android_asset/privacy_policy.html", awaitPage(openPolicy("隐私政策", 0)));
        } finally {
            // Each server is stopped in finally, even when the assertion fails, so it does not
            // keep answering later requests.
            other.stop(0);
        }
        // A 503 with an empty body also falls back, and the loading dialog must be closed
        // afterwards.
        HttpServer failing = TestSupport.answerAll(503, "", requests);
        try {
            assertEquals("file:///android_asset/user_agreement.html", awaitPage(openPolicy("用户协议", 1)));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            failing.stop(0);
        }
        // Both servers share one counter. At least two requests in total shows the pages did call
        // out before falling back.
        assertTrue(requests.get() >= 2);
    }

    @Test
    public void recommendSwitchFlipsAndIsKeptAcrossARestart() {
        ImageView icon = tab(main, "我的", SettingFragment.class).requireView().findViewById(R.id.qib_user_notice);
        // The switch starts visible and on. One click turns it off, shows the toast and leaves
        // RecommendSwitch disabled.
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(R.mipmap.ic_recommend_on, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_recommend_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(RecommendSwitch.isEnabled());

        // A second MainActivity in the same test must read the stored off state and show the off
        // icon.
        MainActivity restarted = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ImageView shown = tab(restarted, "我的", SettingFragment.class).requireView().findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.ic_recommend_off, shadowOf(shown.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void playerPlaysTheAddressLeavesFullScreenOnBackAndReleasesOnExit() {
        // Every data source is given a 5000 ms duration, so the shadow player can prepare and
        // start without a real file or network.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        // The create listener stores the shadow in a one-element array because a lambda can only
        // write through an effectively final holder. The player's state is read through this array
        // later.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = shadow);
        String address = "http://127.0.0.1/video/demo.mp4";
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class,
                new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class)
                        .putExtra("title", "演示视频").putExtra("rawId", address)).setup();
        // The stream address travels in the "rawId" extra and the heading in "title".
        SimplePlayer screen = controller.get();
        assertEquals("演示视频", title(screen, R.id.topBar));
        await(() -> player[0].getState() == ShadowMediaPlayer.State.STARTED);
        // The data source must be exactly the parsed address, with no headers.
        assertEquals(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(address), null), player[0].getDataSource());

        // After switching to full screen, the first back press only leaves full screen, and the
        // second one finishes the screen.
        click(screen.getWindow().getDecorView(), "全屏");
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        controller.destroy();
        // Destroying the activity must release the player, which leaves the shadow in the END
        // state.
        assertEquals(ShadowMediaPlayer.State.END, player[0].getState());
    }

    /**
     * Builds a result like the one a multi-select picker returns. The first URI starts the
     * ClipData and each further one is added as an item. At least one URI is required, or uris[0]
     * throws.
     */
    private static Intent picked(String... uris) {
        Intent data = new Intent();
        ClipData clip = ClipData.newRawUri("media", Uri.parse(uris[0]));
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(Uri.parse(uris[i])));
        }
        data.setClipData(clip);
        return data;
    }

    @Test
    public void pickerDemoShowsWhatWasPicked() {
        TestFragment demo = new TestFragment();
        // commitNow attaches the fragment at once, so its view exists before the clicks below.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, demo).commitNow();
        View root = demo.requireView();

        click(root, "选择多张图片");
        Intent images = shadowOf(main).getNextStartedActivityForResult().intent;
        // The multi-image request must set EXTRA_ALLOW_MULTIPLE to true. The default of false
        // makes a missing extra fail.
        assertTrue(images.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // The three picked URIs must be counted and the count reported in a dialog.
        shadowOf(main).receiveResult(images, Activity.RESULT_OK, picked("content://m/1", "content://m/2", "content://m/3"));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("选择了3张图片"));

        click(root, "选择一张图片");
        Intent one = shadowOf(main).getNextStartedActivityForResult().intent;
        // A single pick arrives as the intent's data, not as ClipData, and its URI must be shown.
        shadowOf(main).receiveResult(one, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://m/9")));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("content://m/9"));

        click(root, "选择视频");
        Intent videos = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("video/*", videos.getType());
        // Clearing the recorded dialogs first means the null check sees only dialogs from the
        // cancelled result, of which there must be none.
        ShadowDialog.reset();
        shadowOf(main).receiveResult(videos, Activity.RESULT_CANCELED, null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void closedAdsHideTheBannerAndStillRunTheTap() {
        // closeAd is a static flag, so it affects every screen created while it is set. It is put
        // back to false further down.
        AdSettings.closeAd = true;
        ShouDianTongActivity screen = launch(new Intent(RuntimeEnvironment.getApplication(), ShouDianTongActivity.class));
        assertEquals(View.GONE, screen.findViewById(R.id.banner_container).getVisibility());
        HomeFrament home = tab(main, "首页", HomeFrament.class);
        // Even with ads closed, tapping row 3 of the first home list still opens the "老子" article.
        TestSupport.tapItem(home.requireView(), R.id.rv1, 3);
        assertEquals("老子", ((DataModel) awaitStarted(ArticleDetailActivity.class).getSerializableExtra("model")).name);

        AdSettings.closeAd = false;
        ShouDianTongActivity withAds = launch(new Intent(RuntimeEnvironment.getApplication(), ShouDianTongActivity.class));
        assertEquals(View.VISIBLE, withAds.findViewById(R.id.banner_container).getVisibility());
        // With ads on, the banner container is shown while the banner view inside it is still
        // gone.
        assertEquals(View.GONE, withAds.findViewById(R.id.bannerView).getVisibility());
    }
}
