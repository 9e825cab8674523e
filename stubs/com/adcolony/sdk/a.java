package com.adcolony.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AdColony SDK core's static entry: the context the host configured it with,
 * the controller k, the message handlers registered by name, and e, the test mode flag under which
 * a fixed advertising id is used.
 */
class a {

    static boolean e;

    private static Context context;
    private static final k controller = new k();
    private static final Map<String, q$a> handlers = new HashMap<>();

    static Context a() {
        return context;
    }

    /** Where the host (the SDK's configure call) hands in its context. */
    static void a(Context hostContext) {
        context = hostContext;
    }

    static void a(String message, q$a handler) {
        handlers.put(message, handler);
    }

    static k b() {
        return controller;
    }
}
