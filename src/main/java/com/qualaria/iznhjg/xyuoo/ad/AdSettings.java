package com.qualaria.iznhjg.xyuoo.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.qualaria.iznhjg.xyuoo.App;
import com.qualaria.iznhjg.xyuoo.R;

/**
 * Ad switches that LauncherActivity fills from the remote config, and the per-store entries that
 * the fallback config stores, kept across launches.
 */
public class AdSettings {

    /** Umeng statistics app key. */
    public static final String APP_KEY = "xyuoo_umeng_app_key";

    /** The splash ad slot of this app. */
    private static final String SPLASH_CODE_ID = "xyuoo_splash";

    public static boolean closeAd;

    public static int adMode;

    public static boolean showSplash = true;

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    private static String channel() {
        return App.getContext().getString(R.string.channel_id);
    }

    /**
     * The config key of this app's store channel, as the fallback config stored it; "1" until it
     * is stored, which sends the launch to the fallback request.
     */
    public static String getChannelCode() {
        return preferences().getString(channel(), "1");
    }

    public static String getCodeId() {
        return SPLASH_CODE_ID;
    }

    /**
     * True when the app is the huawei store's build.
     */
    public static boolean zolIsHuawei() {
        return "huawei".equals(channel());
    }

    private static void store(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void setAppName(String appName) {
        store("appName", appName);
    }

    public static void setHuawei(String huawei) {
        store("huawei", huawei);
    }

    public static void setVivo(String vivo) {
        store("vivo", vivo);
    }

    public static void setXiaomi(String xiaomi) {
        store("xiaomi", xiaomi);
    }

    public static void setOppo(String oppo) {
        store("oppo", oppo);
    }

    public static void setThree(String three) {
        store("three", three);
    }
}
