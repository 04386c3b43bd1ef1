/*
 * Displays one article taken from the launching intent. The stored content is decoded, reshaped
 * with Jsoup on a worker thread, and the result is loaded into the web view back on the UI thread.
 * start is the entry point; it packs the model into the intent that initData later reads.
 */
package com.qualaria.iznhjg.xyuoo.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qualaria.iznhjg.xyuoo.R;
import com.qualaria.iznhjg.xyuoo.a.ArticleContentDecoder;
import com.qualaria.iznhjg.xyuoo.ad.AdActivity;
import com.qualaria.iznhjg.xyuoo.entity.DataModel;
import com.qualaria.iznhjg.xyuoo.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initData() {
        topBar.addLeftImageButton(R.mipmap.ic_back, R.id.topbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The extra must be present and hold a DataModel, because a null here fails on the next
        // line. start stores it under this same "model" key.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.name);
        loadContent(ArticleContentDecoder.decode(model.content));
    }

    /**
     * The loading tip is shown before the thread starts and is hidden only inside the final post,
     * so it stays up for the whole parse.
     */
    private void loadContent(final String content) {
        showLoading("加载中...");
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                Document doc = Jsoup.parse(content);
                doc.getElementsByClass("single-content");

                Elements imgElements = doc.getElementsByTag("img");
                // Dropping the inline style and forcing width to 100% makes every image scale to
                // the web view's width instead of keeping its own size.
                for (Element imgElement : imgElements) {
                    imgElement.removeAttr("style");
                    imgElement.attr("width", "100%").attr("height", "auto");
                }

                Elements links = doc.getElementsByTag("a");
                // Removing href leaves the link text visible but makes it lead nowhere.
                for (Element element : links) {
                    element.removeAttr("href");
                }

                Elements reviewElements = doc.getElementsByClass("reply-read");
                // getElementsByClass returns an empty list when nothing matches, so remove() then
                // changes nothing.
                if (reviewElements != null) {
                    reviewElements.remove();
                }

                final String finalHtml = doc.html();

                // The runnable is queued on the UI thread through the top bar, because
                // dismissLoadingDialog and loadDataWithBaseURL must not run on this worker thread.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // The base URL is null, so relative paths in the html have nothing to
                        // resolve against.
                        webView.loadDataWithBaseURL(null, finalHtml, "text/html", "utf-8", null);
                    }
                });
            }
        };
        thread.start();
    }

    /**
     * Passes the model as a Serializable extra under the "model" key, which is the key initData
     * reads.
     */
    public static void start(Context ctx, DataModel model) {
        Intent intent = new Intent(ctx, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        ctx.startActivity(intent);
    }
}
