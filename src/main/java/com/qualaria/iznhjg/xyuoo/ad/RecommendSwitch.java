/*
 * Keeps the switch in the "recommend" preferences and passes it to TTAdSdk.init; getAdManager
 * hands out the SDK's manager for ad requests.
 */
package com.qualaria.iznhjg.xyuoo.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qualaria.iznhjg.xyuoo.App;

/**
 * The user's personalised-recommendation switch, kept across restarts and handed to the ad SDK
 * when it starts.
 */
public class RecommendSwitch {

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("recommend", Context.MODE_PRIVATE);
    }

    /**
     * The switch is read only once, here, so a later setEnabled takes effect at the next init.
     */
    public static void init(TTAdSdk.Callback callback) {
        TTAdSdk.init(App.getContext(), isEnabled(), callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static boolean isEnabled() {
        // Defaults to on until setEnabled stores a value.
        return preferences().getBoolean("enabled", true);
    }

    public static void setEnabled(boolean enabled) {
        preferences().edit().putBoolean("enabled", enabled).apply();
    }
}
