package com.applovin.impl.sdk.utils;

import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Small helpers used by the ad views and debugger screens. */
public class w {

    /** Moves the value under one key to another key; nothing happens when the first is absent. */
    public static void a(String fromKey, String toKey, Map<String, Object> map) {
        if (map.containsKey(fromKey)) map.put(toKey, map.remove(fromKey));
    }

    /** The map's values as text; null values are left out. */
    public static Map<String, String> a(Map<String, Object> map) {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() != null) out.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return out;
    }

    /** The colour a colour string ("#RRGGBB" or "#AARRGGBB") names, 0 when there is none. */
    public static long c(String color) {
        if (color == null || color.isEmpty()) return 0L;
        try {
            return android.graphics.Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }

    /** Whether a random draw falls within the given percentage. */
    public static boolean b(int percent) {
        return Math.random() * 100 < percent;
    }

    /** Whether the caller runs on the main thread. */
    public static boolean b() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Whether any of the named classes can be loaded. */
    public static boolean b(List<String> classNames) {
        for (String className : classNames) {
            try {
                Class.forName(className);
                return true;
            } catch (Throwable ignored) {
            }
        }
        return false;
    }

    /** Whether the app runs in its main process. */
    public static boolean a(android.content.Context context, com.applovin.impl.sdk.o sdk) {
        String process = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P ? android.app.Application.getProcessName() : context.getPackageName();
        return context.getPackageName().equals(process);
    }

    /** The app's package name. */
    public static String f() {
        return com.applovin.impl.sdk.o.au().getPackageName();
    }

    /** The device model. */
    public static String g() {
        return android.os.Build.MODEL;
    }

    /** A copy of the macros (none when null). */
    public static Map<String, String> a(Map<String, String> macros, com.applovin.impl.sdk.o sdk) {
        return macros != null ? new HashMap<>(macros) : new HashMap<>();
    }

    /** The ad to show for a preloaded ad: the ad itself. */
    public static com.applovin.sdk.AppLovinAd a(com.applovin.sdk.AppLovinAd ad, com.applovin.impl.sdk.o sdk) {
        return ad;
    }

    /** Whether custom post bodies may be sent from this context (whenever there is one). */
    public static boolean g(android.content.Context context) {
        return context != null;
    }

    /** Whether the SDK runs in its debug build (never here). */
    public static boolean d() {
        return false;
    }

    /** Shows a message dialog over the activity; nothing happens without one. */
    public static void a(String title, String message, android.content.Context context) {
        if (!(context instanceof android.app.Activity) || ((android.app.Activity) context).isFinishing()) return;
        new android.app.AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /** Logs that an ad unit's waterfall came back empty. */
    public static void a(String adUnitId, com.applovin.mediation.MaxAdFormat format, org.json.JSONObject response, com.applovin.impl.sdk.o sdk) {
        com.applovin.impl.sdk.y.f("MediationWaterfall", "Empty waterfall for " + format + " ad unit " + adUnitId);
    }

    /** The cache file name for a resource: the ad's origin prefix and the URL's last path segment. */
    public static String a(android.net.Uri uri, String origin, com.applovin.impl.sdk.o sdk) {
        return (origin != null ? origin : "") + uri.getLastPathSegment();
    }

    /** Closes the stream, ignoring failures. */
    public static void a(java.io.Closeable closeable, com.applovin.impl.sdk.o sdk) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }

    /** Whether the app muted ads. */
    public static boolean c(com.applovin.impl.sdk.o sdk) {
        return sdk.ay().isMuted();
    }

    /** The class name of the app's launcher activity, or null. */
    public static String b(android.content.Context context) {
        android.content.Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return launch != null && launch.getComponent() != null ? launch.getComponent().getClassName() : null;
    }

    /** The ad's actions due once its reward is settled (its "post_reward_actions"), when the reward flow completed. */
    public static List<String> a(boolean rewardCompleted, com.applovin.impl.sdk.ad.e_2 ad, com.applovin.impl.sdk.o sdk, android.app.Activity activity) {
        List<String> actions = new java.util.ArrayList<>();
        org.json.JSONArray array = ad.getJsonObject().optJSONArray("post_reward_actions");
        for (int i = 0; rewardCompleted && array != null && i < array.length(); i++) actions.add(array.optString(i));
        return actions;
    }
}
