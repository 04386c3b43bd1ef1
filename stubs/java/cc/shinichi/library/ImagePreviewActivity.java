/*
 * Stand-in for the image preview library (not served): shows one picture full screen, with a
 * download button that saves it to the app's pictures folder and a close button.
 */
package cc.shinichi.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ImagePreviewActivity extends Activity {

    static final String EXTRA_IMAGE = "image";
    static final String EXTRA_DOWNLOAD = "download";
    static final String EXTRA_CLOSE = "close";
    private static final String ASSET_PREFIX = "file:///android_asset/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub reads one image address from the intent and shows only that picture, unlike
        // the library's preview activity, which pages through the whole list given to
        // ImagePreview, starting at the chosen index.
        String image = getIntent().getStringExtra(EXTRA_IMAGE);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
        Glide.with(this).load(image).into(imageView);

        LinearLayout buttons = new LinearLayout(this);
        root.addView(buttons, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        if (getIntent().getBooleanExtra(EXTRA_DOWNLOAD, false)) {
            addButton(buttons, "下载", v -> new Thread(() -> save(image)).start());
        }
        if (getIntent().getBooleanExtra(EXTRA_CLOSE, false)) {
            addButton(buttons, "关闭", v -> finish());
        }
        setContentView(root);
    }

    private void addButton(LinearLayout parent, String text, View.OnClickListener listener) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.DKGRAY);
        button.setPadding(40, 24, 40, 24);
        button.setOnClickListener(listener);
        parent.addView(button);
    }

    private void save(String image) {
        File target = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                image.substring(image.lastIndexOf('/') + 1));
        String message;
        try (InputStream in = image.startsWith(ASSET_PREFIX)
                ? getAssets().open(image.substring(ASSET_PREFIX.length())) : new URL(image).openStream();
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            message = "已保存到 " + target.getPath();
        } catch (IOException e) {
            message = "保存失败";
        }
        String shown = message;
        runOnUiThread(() -> Toast.makeText(this, shown, Toast.LENGTH_SHORT).show());
    }
}
