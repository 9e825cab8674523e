package com.ironsource.sdk.controller;

import org.json.JSONObject;

/**
 * Stand-in for the WebView SDK core's controller event: its name (a) and data (b).
 */
public final class r {
    public final String a;
    public final JSONObject b;

    public r(String name, JSONObject data) {
        this.a = name;
        this.b = data;
    }
}
