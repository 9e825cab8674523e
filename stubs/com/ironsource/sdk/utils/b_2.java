package com.ironsource.sdk.utils;

import android.content.Context;

/**
 * Stand-in for the WebView SDK core's SDK-info store: the context it was set up with and the SDK
 * version it is told.
 */
public final class b_2 {
    private static final b_2 INSTANCE = new b_2();
    public Context context;
    public String version;

    public static void a(Context context) {
        INSTANCE.context = context;
    }

    public static b_2 a() {
        return INSTANCE;
    }

    public void a(String version) {
        this.version = version;
    }
}
