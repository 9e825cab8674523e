package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.settings.SettingsManager;

/** Stand-in for the SDK core's global context holder; the host hands it the application context. */
public class SdkContext {

    private static volatile Context context;

    public static void init(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static int getTouchSlop() {
        return android.view.ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static SettingsManager getSettings() {
        return SettingsManager.getInstance();
    }

    private static final LogAdapter LOG_ADAPTER = new LogAdapter();

    public static LogAdapter getLogAdapter() {
        return LOG_ADAPTER;
    }

    /** The SDK's settings under the name the video controllers use. */
    public static SettingsManager getConfig() {
        return SettingsManager.getInstance();
    }
}
