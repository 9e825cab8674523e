package com.applovin.impl.sdk.utils;

import android.os.Build;

import com.applovin.impl.sdk.o;

import org.json.JSONObject;

/** Adds the device, app and user fields that postback responses are completed with. */
public class PostbackUrlBuilder {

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
