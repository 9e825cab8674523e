package com.iab.omid.library.applovin;

import android.content.Context;

import com.iab.omid.library.applovin.internal.AdSessionRegistry;
import com.iab.omid.library.applovin.utils.JsonUtils;
import com.iab.omid.library.applovin.utils.OutputDeviceMonitor;
import com.iab.omid.library.applovin.utils.AdSessionValidator;

/**
 * Stand-in for the measurement library's entry point (activation and version). Activation keeps
 * the application context for the sessions, sets up the display metrics, the device category
 * and the output-device receiver; the receiver is registered once.
 */
public final class Omid {

    private static final String VERSION = "1.0";

    private static boolean active;

    private Omid() {
    }

    public static void activate(Context context) {
        AdSessionValidator.a(context, "Application Context cannot be null");
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AdSessionRegistry.getInstance().setContext(appContext);
        JsonUtils.init(appContext);
        if (!active) {
            com.iab.omid.library.applovin.utils.a.a(appContext);
            OutputDeviceMonitor.registerStatusReceiver(appContext);
            active = true;
        }
    }

    public static boolean isActive() {
        return active;
    }

    public static String getVersion() {
        return VERSION;
    }
}
