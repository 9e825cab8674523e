package com.applovin.impl.sdk;

import android.util.Log;

import java.util.Map;

/** Stand-in for the AppLovin SDK's error reporter: each report is logged, nothing is sent. */
public class s {

    /** Kinds of reported error. */
    public enum a { a, b, c, d, e, f, g, h }

    public void a(a kind, Map<String, String> details) {
        Log.w("AppLovinErrors", kind + " " + details);
    }

    public void a(String tag, String message, Throwable t) {
        Log.w("AppLovinErrors", tag + ": " + message, t);
    }

    public void a(String tag, Throwable t) {
        Log.w("AppLovinErrors", tag, t);
    }
}
