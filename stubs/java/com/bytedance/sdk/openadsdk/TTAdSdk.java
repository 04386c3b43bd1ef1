/*
 * Stand-in for the ad SDK (an ad service, not rebuilt): it starts at once and its ad manager
 * answers every ad request with no fill.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    /**
     * personalized is whether the user allows personalised ads; with no ads served it changes nothing.
     */
    public static void init(Context context, boolean personalized, Callback callback) {
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
