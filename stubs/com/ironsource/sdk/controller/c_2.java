package com.ironsource.sdk.controller;

import android.app.Activity;

/**
 * Stand-in for the WebView SDK core's activity holder: the host's current activity.
 */
public class c_2 {
    private Activity activity;

    public void a(Activity activity) {
        this.activity = activity;
    }

    public void b() {
        activity = null;
    }

    public Activity a() {
        return activity;
    }
}
