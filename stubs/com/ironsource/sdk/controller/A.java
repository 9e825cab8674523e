package com.ironsource.sdk.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.ironsource.sdk.g.b_2;
import com.ironsource.sdk.j.VideoEventsListener;

import org.json.JSONArray;

/**
 * Stand-in for the WebView SDK core's web controller: its container frame (i), the full-screen
 * view's listeners (v, l_3), its saved state (m) and view state (j). The controller's script is
 * absent, so the commands sent to it are only kept in the last* fields; a command is the script
 * function's name with its parameters as a JSON array.
 */
public class A {
    public enum g {
        a,
        b
    }

    public final FrameLayout i;
    public VideoEventsListener v;
    public z l_3;
    public b_2 m = new b_2();
    public g j = g.a;
    public View h_3;
    public WebChromeClient g_3 = new WebChromeClient();
    public String lastEvent;
    public boolean visible;
    public String lastCommand;

    public A(Context context) {
        this.i = new FrameLayout(context);
    }

    public void a(b_2 state) {
        this.m = state;
    }

    public void a(String viewType, String event) {
        lastEvent = event;
    }

    public void a(boolean visible, String event) {
        this.visible = visible;
        lastEvent = event;
    }

    public void a(Context context) {
    }

    public void b(Activity activity) {
    }

    public void i() {
    }

    public void j() {
    }

    public static String buildParameters(String action, String sessionId, String a, String b, String c, String d,
                                         String e, String f, String g, boolean flag) {
        JSONArray params = new JSONArray();
        for (String value : new String[]{action, sessionId, a, b, c, d, e, f, g}) {
            if (value != null) {
                params.put(value);
            }
        }
        return params.put(flag).toString();
    }

    public static String buildCommand(String function, String params) {
        return function + "(" + params + ")";
    }

    public void sendCommand(String command) {
        lastCommand = command;
    }
}
