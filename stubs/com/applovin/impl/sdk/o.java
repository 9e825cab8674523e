package com.applovin.impl.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin SDK core object (services, settings, stores). It holds the application
 * context and a logger; each accessor answers with the plain object the callers use.
 */
public class o {
    private static Context context;
    private final y logger = new y();

    public o(Context context) {
        o.context = context.getApplicationContext();
    }

    public static Context au() { return context; }

    public y F() { return logger; }
}
