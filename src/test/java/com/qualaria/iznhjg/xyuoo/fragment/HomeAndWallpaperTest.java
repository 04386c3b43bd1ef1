/*
 * Drives MainActivity's home and wallpaper tabs and the article page under Robolectric, through
 * TestSupport helpers that launch activities, pick tabs, tap list rows and wait for started
 * intents. The home test checks that an item tap opens ArticleDetailActivity with the tapped
 * DataModel, and that a later doAfterAd call opens nothing more. The article tests check the HTML
 * built from asset text and the page's progress bar. The wallpaper tests switch the all-files
 * app-op on or off through allowAllFiles before tapping, so a tap either previews the picture
 * directly or first goes through the permission dialog and the settings screen.
 */
package com.qualaria.iznhjg.xyuoo.fragment;

import static com.qualaria.iznhjg.xyuoo.TestSupport.await;
import static com.qualaria.iznhjg.xyuoo.TestSupport.awaitStarted;
import static com.qualaria.iznhjg.xyuoo.TestSupport.click;
import static com.qualaria.iznhjg.xyuoo.TestSupport.launch;
import static com.qualaria.iznhjg.xyuoo.TestSupport.tab;
import static com.qualaria.iznhjg.xyuoo.TestSupport.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;

import com.qualaria.iznhjg.xyuoo.MainActivity;
import com.qualaria.iznhjg.xyuoo.R;
import com.qualaria.iznhjg.xyuoo.TestSupport;
import com.qualaria.iznhjg.xyuoo.a.ArticleContentDecoder;
import com.qualaria.iznhjg.xyuoo.activty.ArticleDetailActivity;
import com.qualaria.iznhjg.xyuoo.entity.DataModel;
import com.qualaria.iznhjg.xyuoo.view.ProgressWebView;

import cc.shinichi.library.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** Jobs 4 to 6: the home tab, the article page and the wallpapers tab, reached from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndWallpaperTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.useConfigServer();
        // Registers an external storage directory with Robolectric, so code that looks up external
        // storage finds one.
        ShadowEnvironment.addExternalDir("sdcard");
        main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Whether the user allowed the app to manage all files (the all-files access setting). */
    private static void allowAllFiles(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        // The mode is set for this app's own uid and package, the pair an AppOpsManager check for
        // the app uses. MODE_ERRORED stands for refused.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void homeTapRunsTheAdStepThenOpensTheArticleOnce() {
        HomeFrament home = tab(main, "首页", HomeFrament.class);
        tapItem(home.requireView(), R.id.rv2, 0);
        Intent opened = awaitStarted(ArticleDetailActivity.class);
        assertEquals("网工常用12款高效必备工具", ((DataModel) opened.getSerializableExtra("model")).name);

        // Running the after-ad step again by hand must not open the article a second time. The
        // null check below expects no further started activity.
        home.doAfterAd();
        TestSupport.await(() -> true);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void articlePageShowsTheReshapedAssetText() {
        DataModel model = DataModel.getData1().get(0);
        // start is given the model, and the intent it starts is then launched for real, so its
        // onCreate runs and loads the page.
        ArticleDetailActivity.start(main, model);
        ArticleDetailActivity article = launch(awaitStarted(ArticleDetailActivity.class));
        ProgressWebView webView = article.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        // The page text arrives through loadDataWithBaseURL, so the test waits for that call and
        // reads the HTML passed to it.
        await(() -> shadow.getLastLoadDataWithBaseURL() != null);

        String html = shadow.getLastLoadDataWithBaseURL().data;
        // Either marker is accepted. The checks that follow test the reshaping: images widened to
        // width="100%", every link and any "reply-read" block removed, and the loading dialog
        // closed once the text is in.
        assertTrue(html.contains("EVE") || html.contains("网络工程师"));
        assertTrue(html.contains("width=\"100%\""));
        assertFalse(html.contains("href"));
        assertFalse(html.contains("reply-read"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(model.name, ((com.qmuiteam.qmui.widget.QMUITopBarLayout) article.findViewById(R.id.topBar))
                .getTitleView().getText().toString());

        // The progress bar is the web view's first child. A progress of 40 shows it at 40, and 100
        // hides it.
        ProgressBar bar = (ProgressBar) webView.getChildAt(0);
        shadow.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void everyArticleAssetIsThereAndAMissingOneGivesAnEmptyPage() {
        // The three lists hold 22 articles together. Each content value is an asset path that
        // ArticleContentDecoder turns into HTML, and the path is also the failure message, so a
        // broken asset is named.
        List<DataModel> all = new ArrayList<>(DataModel.getData());
        all.addAll(DataModel.getData1());
        all.addAll(DataModel.getData2());
        assertEquals(22, all.size());
        for (DataModel model : all) {
            assertTrue(model.content, ArticleContentDecoder.decode(model.content).contains("<p>"));
        }
        // An asset path that does not exist decodes to an empty string rather than throwing.
        assertEquals("", ArticleContentDecoder.decode("minrenminyan/99.txt"));
    }

    @Test
    public void wallpaperTapWithPermissionPreviewsThePicture() {
        allowAllFiles(true);
        Tab2Frament wallpapers = tab(main, "壁纸", Tab2Frament.class);
        // Row 2 previews wallpaper/3.png, so the file names count from 1 while rows count from 0.
        tapItem(wallpapers.requireView(), R.id.rv, 2);
        assertEquals("file:///android_asset/wallpaper/3.png", awaitStarted(ImagePreviewActivity.class).getStringExtra("image"));
    }

    @Test
    public void wallpaperTapWithoutPermissionAsksFirst() {
        allowAllFiles(false);
        Tab2Frament wallpapers = tab(main, "壁纸", Tab2Frament.class);
        tapItem(wallpapers.requireView(), R.id.rv, 0);
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancelling closes the dialog and starts nothing, not even the settings screen.
        click(ask.getWindow().getDecorView(), "取消");
        assertFalse(ask.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        tapItem(wallpapers.requireView(), R.id.rv, 0);
        // Confirming opens the system all-files access screen.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // The permission is granted before the result comes back, so the result handler sees it
        // allowed and goes straight on to preview the first row's picture.
        allowAllFiles(true);
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals("file:///android_asset/wallpaper/1.png",
                awaitStarted(ImagePreviewActivity.class).getStringExtra("image"));
    }
}
