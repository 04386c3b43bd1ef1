package com.qualaria.iznhjg.xyuoo;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for code that has none at hand.
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
