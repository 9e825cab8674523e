package com.ironsource.sdk.utils;

import android.view.View;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Stand-in for the WebView SDK core's utilities: URL encoding is done here; the SDK version and
 * the network configuration belong to the absent core, so the version is empty and the
 * configuration is what the host set (empty at first).
 */
public final class SDKUtils {
    private static JSONObject networkConfiguration = new JSONObject();

    private SDKUtils() {
    }

    public static String getSDKVersion() {
        return "";
    }

    public static String encodeString(String value) {
        try {
            return value == null ? "" : URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public static String decodeString(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }

    public static JSONObject getNetworkConfiguration() {
        return networkConfiguration;
    }

    public static void setNetworkConfiguration(JSONObject configuration) {
        networkConfiguration = configuration == null ? new JSONObject() : configuration;
    }

    public static int getActivityUIFlags(boolean immersive) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        return immersive ? flags | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : flags;
    }
}
