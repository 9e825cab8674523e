package com.ironsource.sdk.service;

import android.content.Context;

/**
 * Stand-in for the WebView SDK core's background services (their start steps); the services are
 * absent, so each step does nothing.
 */
public class c_2 {
    public void a() {
    }

    public void a(Context context) {
    }

    public void b() {
    }

    public void b(Context context) {
    }

    public void c() {
    }

    public void d() {
    }
}
