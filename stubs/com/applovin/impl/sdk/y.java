package com.applovin.impl.sdk;

import android.util.Log;

/**
 * Stand-in for the AppLovin SDK's logger: every call goes to android.util.Log under the given tag.
 * The static a() says whether verbose logging is on (always here).
 */
public class y {

    public static boolean a() { return true; }

    public static void c(String tag, String message, Throwable t) { Log.e(tag, message, t); }

    public static void f(String tag, String message) { Log.i(tag, message); }

    public static void h(String tag, String message) { Log.w(tag, message); }

    public static void j(String tag, String message) { Log.w(tag, message); }

    public void a(String tag, String message) { Log.v(tag, message); }

    public void a(String tag, String message, Throwable t) { Log.e(tag, message, t); }

    public void b(String tag, String message) { Log.d(tag, message); }

    public void b(String tag, String message, Throwable t) { Log.e(tag, message, t); }

    public void c(String tag, String message) { Log.i(tag, message); }

    public void d(String tag, String message) { Log.w(tag, message); }

    public void e(String tag, String message) { Log.e(tag, message); }
}
