package com.mbridge.msdk.foundation.tools;

import android.content.Context;

import com.mbridge.msdk.foundation.controller.SdkController;

import org.json.JSONObject;

/**
 * Reads the SDK's feature switches from its preferences. A scoped or nested switch is an int
 * inside a JSON object kept under the scope's key; the caller's default decides when it is absent.
 */
public final class PreferenceUtil {
    private static volatile PreferenceUtil instance;

    private PreferenceUtil() {
    }

    public static PreferenceUtil getInstance() {
        if (instance == null) {
            synchronized (PreferenceUtil.class) {
                if (instance == null) {
                    instance = new PreferenceUtil();
                }
            }
        }
        return instance;
    }

    private static Context context() {
        return SdkController.getInstance().getContext();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return (Boolean) SharedPrefsUtil.get(context(), key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return (Integer) SharedPrefsUtil.get(context(), key, defaultValue);
    }

    public int getScopedInt(String scope, String key, int defaultValue) {
        try {
            String json = (String) SharedPrefsUtil.get(context(), scope, "");
            if (json != null && json.length() > 0) {
                return new JSONObject(json).optInt(key, defaultValue);
            }
        } catch (Exception e) {
            Logger2.e("PreferenceUtil", e.getMessage());
        }
        return defaultValue;
    }

    public int getNestedInt(String outerKey, String key, int defaultValue) {
        return getScopedInt(outerKey, key, defaultValue);
    }
}
