/*
 * Stand-in for the image preview library (not served): a builder for ImagePreviewActivity. F sets
 * the context, H the first picture, G the pictures, I the download button, J the close button, and
 * K shows the picture full screen.
 */
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class a {

    private static final a INSTANCE = new a();

    private Context context;
    private int index;
    private List<String> images = new ArrayList<>();
    private boolean showDownload;
    private boolean showClose;

    private a() {
    }

    public static a l() {
        return INSTANCE;
    }

    public a F(Context context) {
        this.context = context;
        return this;
    }

    public a H(int index) {
        this.index = index;
        return this;
    }

    public a G(List<String> images) {
        this.images = images;
        return this;
    }

    public a I(boolean showDownload) {
        this.showDownload = showDownload;
        return this;
    }

    public a J(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public void K() {
        Intent intent = new Intent(context, ImagePreviewActivity.class)
                .putExtra(ImagePreviewActivity.EXTRA_IMAGE, images.get(index))
                .putExtra(ImagePreviewActivity.EXTRA_DOWNLOAD, showDownload)
                .putExtra(ImagePreviewActivity.EXTRA_CLOSE, showClose);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        context = null;
    }
}
