package com.ironsource.sdk;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * The WebView SDK's publisher facade: init, load, show, availability and release.
 */
public interface e_2 {
    void a(String appKey, String userId, com.ironsource.sdk.j.e_2 listener);

    void a(String appKey, String userId, Map<String, String> config, com.ironsource.sdk.j.e_2 listener);

    void a(Map<String, String> config, com.ironsource.sdk.j.e_2 listener);

    void a(com.ironsource.sdk.j.e_2 listener);

    void a(JSONObject config);

    void a(AdRequest request);

    void a(AdRequest request, Map<String, String> extraParams);

    void a(Activity activity, AdRequest request, Map<String, String> extraParams);

    void b(Activity activity, AdRequest request, Map<String, String> extraParams);

    boolean b(AdRequest request);

    void a(Activity activity, Map<String, String> extraParams);

    void a(Activity activity);
}
