/*
 * Reads a context's display metrics and turns pixels into dp by dividing by the density.
 */
package com.qualaria.iznhjg.xyuoo.ad;

import android.content.Context;

/**
 * Screen sizes for ad requests: pixels, and dp for express ads.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getExpressWidthDp(Context context) {
        // For example, 1080 px at density 3.0 gives 360 dp.
        return getScreenWidth(context) / context.getResources().getDisplayMetrics().density;
    }

    public static float getExpressHeightDp(Context context, int heightPx) {
        return heightPx / context.getResources().getDisplayMetrics().density;
    }
}
