package com.qualaria.iznhjg.xyuoo.a;

import com.qualaria.iznhjg.xyuoo.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads an article's text from its asset.
 */
public class ArticleContentDecoder {

    /**
     * The UTF-8 text of the asset at assetPath, or an empty page when there is no such asset.
     */
    public static String decode(String assetPath) {
        try (InputStream in = App.getContext().getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
