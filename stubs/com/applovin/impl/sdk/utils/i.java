package com.applovin.impl.sdk.utils;

import android.util.Log;

import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.o;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the AppLovin SDK's server API helper. Endpoints are the settings bj (primary) and
 * bk (backup) followed by the path, so a test points them at this machine; the standard request
 * parameters are the SDK version and the app's package; of a response, only its "settings"
 * object is applied (through the settings manager), the other parts are not acted on.
 */
public class i {

    public static String a(String path, o sdk) {
        return sdk.a(b_2.bj) + path;
    }

    public static String b(String path, o sdk) {
        return sdk.a(b_2.bk) + path;
    }

    public static String a(String base, String path, o sdk) {
        return base + path;
    }

    public static String l(o sdk) {
        return a("", sdk);
    }

    public static String m(o sdk) {
        return b("", sdk);
    }

    public static Map<String, String> e(o sdk) {
        Map<String, String> params = new HashMap<>();
        params.put("sdk_version", AppLovinSdk.VERSION);
        params.put("package_name", o.au().getPackageName());
        return params;
    }

    public static void e(JSONObject response, o sdk) {
        JSONObject settings = response != null ? response.optJSONObject("settings") : null;
        if (settings != null) sdk.H().updateFromJson(settings);
    }

    public static void d(JSONObject response, o sdk) {
    }

    public static void f(JSONObject response, o sdk) {
    }

    public static void g(JSONObject response, o sdk) {
    }

    public static int g(o sdk) {
        return 0;
    }

    /** A failed API call's status. */
    public static void a(int statusCode, o sdk) {
        Log.w("AppLovinSdk", "API request failed with status " + statusCode);
    }
}
