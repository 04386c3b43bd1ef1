/*
 * Stand-in for the image preview library (not served): a builder for ImagePreviewActivity.
 * setContext sets the context, setIndex the first picture, setImageList the pictures, setShowDownButton the
 * download button, setShowCloseButton the close button, and start shows the picture full screen.
 */
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<String> images = new ArrayList<>();
    private boolean showDownload;
    private boolean showClose;

    private ImagePreview() {
    }

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> images) {
        this.images = images;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownload) {
        this.showDownload = showDownload;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public void start() {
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
