package com.ironsource.sdk.service;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the WebView SDK core's service manager: it keeps the app key, user id and the
 * service settings it is given.
 */
public class d_2 {
    private static final d_2 INSTANCE = new d_2();
    public String appKey;
    public String userId;
    public JSONObject settings = new JSONObject();

    public static d_2 a() {
        return INSTANCE;
    }

    public void b() {
    }

    public void a(Context context, String appKey, String userId) {
        this.appKey = appKey;
        this.userId = userId;
    }

    public void b(String appKey) {
        this.appKey = appKey;
    }

    public void a(String userId) {
        this.userId = userId;
    }

    public void a(JSONObject settings) {
        this.settings = settings;
    }
}
