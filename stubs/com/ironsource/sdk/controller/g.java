package com.ironsource.sdk.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.sdk.service.d_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the WebView SDK core's controller manager: it owns the web controller (a_4) and
 * runs tasks on the main looper. The controller's script, which would answer the commands, is
 * absent, so each command is only kept, by name, in commands, and each ad request in requests with its reply callback in replies;
 * ads' event receivers are kept by ad id in b.
 */
public class g {
    public final A a_4;
    public final List<String> commands = new ArrayList<>();
    public final Map<String, n.b_2> b = new HashMap<>();
    public final List<h.b_2> requests = new ArrayList<>();
    public final List<h.c_2> replies = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public g(Context context, com.ironsource.sdk.controller.c_2 activityHolder, d_2 services, k sessions, com.ironsource.environment.thread.a executor,
             int debugMode, JSONObject dataManagerConfig, String appKey, String userId) {
        this.a_4 = new A(context);
    }

    public void a(h.b_2 request, h.c_2 reply) {
        requests.add(request);
        replies.add(reply);
    }

    public void a(Runnable task) {
        handler.post(task);
    }

    public void a(String appKey, String userId, com.ironsource.sdk.g.c_2 report, com.ironsource.sdk.j.a.BannerCallbacks callbacks) {
        commands.add("initBanner " + report.b);
    }

    public void a(String appKey, String userId, com.ironsource.sdk.g.c_2 report, com.ironsource.sdk.j.a.InterstitialCallbacks callbacks) {
        commands.add("initInterstitial " + report.b);
    }

    public void a(com.ironsource.sdk.g.c_2 report, Map<String, String> params, com.ironsource.sdk.j.a.BannerCallbacks callbacks) {
        commands.add("loadBanner " + report.b);
    }

    public void a(com.ironsource.sdk.g.c_2 report, Map<String, String> params, com.ironsource.sdk.j.a.InterstitialCallbacks callbacks) {
        commands.add("loadInterstitial " + report.b);
    }

    public void b(com.ironsource.sdk.g.c_2 report, Map<String, String> params, com.ironsource.sdk.j.a.InterstitialCallbacks callbacks) {
        commands.add("showInterstitial " + report.b);
    }

    public void a(com.ironsource.sdk.g.c_2 report) {
        commands.add("load " + report.b);
    }

    public void a(String appKey, String userId, com.ironsource.sdk.j.e_2 listener) {
        commands.add("init " + appKey);
    }

    public void a(String appKey, String userId, Map<String, String> config, com.ironsource.sdk.j.e_2 listener) {
        commands.add("init " + appKey);
    }

    public void a(Map<String, String> params, com.ironsource.sdk.j.e_2 listener) {
        commands.add("show");
    }

    public void a(JSONObject config) {
        commands.add("config");
    }

    public void a(Context context) {
        commands.add("resume");
    }

    public void b(Activity activity) {
        commands.add("pause");
    }

    public void d() {
    }

    public void e() {
    }

    public void destroy() {
        commands.add("destroy");
    }
}
