package com.applovin.impl.sdk.utils;

import android.os.Build;

import com.applovin.impl.sdk.o;

import org.json.JSONObject;

/** Adds the device, app and user fields that postback responses are completed with. */
public class PostbackUrlBuilder {

    /** The ad request endpoint, a setting. */
    public static String getEndpointUrl(o sdk) {
        return sdk.a(com.applovin.impl.sdk.c.b_2.adEndpoint);
    }

    public static String getBackupEndpointUrl(o sdk) {
        return sdk.a(com.applovin.impl.sdk.c.b_2.adBackupEndpoint);
    }

    public static void appendDeviceInfo(JSONObject json, o sdk) {
        JsonUtils.putString(json, "model", Build.MODEL);
        JsonUtils.putString(json, "os", Build.VERSION.RELEASE);
    }

    public static void appendAppInfo(JSONObject json, o sdk) {
        JsonUtils.putString(json, "package_name", o.au().getPackageName());
    }

    public static void appendUserInfo(JSONObject json, o sdk) {
        JsonUtils.putStringIfValid(json, "user_id", sdk.q());
    }
}
