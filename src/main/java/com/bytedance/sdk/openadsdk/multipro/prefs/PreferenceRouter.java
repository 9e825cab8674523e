/*
 * Static entry points for reading and writing preferences by store name. Every method first
 * returns early when SdkContext has no context, giving back the caller's default for getters, and
 * maps a null or empty name to a default. When MultiProcessHelper reports multi-process mode, the
 * call is forwarded to the matching MultiProcessSp put, get or remove method. Otherwise writes go
 * through the private putValue or PreferenceHelper, and reads go through MultiProcessSp's read
 * methods with the local context. Local writes here neither check nor update PreferenceHelper's
 * value cache.
 */
package com.bytedance.sdk.openadsdk.multipro.prefs;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.component.ComponentPreferences;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessHelper;

import obfuscation.runtime.strings.StringDecryptor;

public class PreferenceRouter {
    /**
     * Name used whenever the caller passes a null or empty store name.
     */
    public static String getDefaultSpName(){return StringDecryptor.decrypt("df155c8c49211fbf8560e2c937d3af9e", "6c82fe978ca6ddf3");}

    /**
     * Checked first by every public method, so nothing is read or written before the SDK context
     * is set.
     */
    private static boolean isContextUnavailable() {
        return SdkContext.getContext() == null;
    }

    private static String resolveName(String spName) {
        return TextUtils.isEmpty(spName) ? getDefaultSpName() : spName;
    }

    /**
     * In single-process mode a null value matches no type in putToEditor, so nothing is stored.
     */
    public static void putBoolean(String spName, String key, Boolean value) {
        if (isContextUnavailable()) return;

        if (MultiProcessHelper.isMultiProcess()) {
            MultiProcessSp.putBoolean(resolveName(spName), key, value);
        } else {
            putValue(resolveName(spName), key, value);
        }
    }

    public static String getString(String spName, String key, String defaultValue) {
        if (isContextUnavailable()) return defaultValue;
        if (MultiProcessHelper.isMultiProcess()) {
            return MultiProcessSp.getString(resolveName(spName), key, defaultValue);
        } else {
            // Reads go straight to MultiProcessSp.readString with the SDK context, without
            // consulting PreferenceHelper's cache.
            return MultiProcessSp.readString(SdkContext.getContext(), resolveName(spName), key, defaultValue);
        }
    }

    public static void putLong(String spName, String key, Long value) {
        if (isContextUnavailable()) return;

        if (MultiProcessHelper.isMultiProcess()) {
            MultiProcessSp.putLong(resolveName(spName), key, value);
        } else {
            putValue(resolveName(spName), key, value);
        }
    }

    public static void putString(String spName, String key, String value) {
        if (isContextUnavailable()) return;

        if (MultiProcessHelper.isMultiProcess()) {
            MultiProcessSp.putString(resolveName(spName), key, value);
        } else {
            putValue(resolveName(spName), key, value);
        }
    }

    public static void putInt(String spName, String key, Integer value) {
        if (isContextUnavailable()) return;

        if (MultiProcessHelper.isMultiProcess()) {
            MultiProcessSp.putInteger(resolveName(spName), key, value);
        } else {
            putValue(resolveName(spName), key, value);
        }
    }

    public static int getInt(String spName, String key, int value) {
        if (isContextUnavailable()) return value;
        if (MultiProcessHelper.isMultiProcess()) {
            return MultiProcessSp.getInt(resolveName(spName), key, value);
        } else {
            return MultiProcessSp.readInt(SdkContext.getContext(), resolveName(spName), key, value);
        }
    }

    public static boolean getBoolean(String spName, String key, boolean value) {
        if (isContextUnavailable()) return value;
        if (MultiProcessHelper.isMultiProcess()) {
            return MultiProcessSp.getBoolean(resolveName(spName), key, value);
        } else {
            return MultiProcessSp.readBoolean(SdkContext.getContext(), resolveName(spName), key, value);
        }
    }

    public static long getLong(String spName, String key, long value) {
        if (isContextUnavailable()) return value;
        if (MultiProcessHelper.isMultiProcess()) {
            return MultiProcessSp.getLong(resolveName(spName), key, value);
        } else {
            return MultiProcessSp.readLong(SdkContext.getContext(), resolveName(spName), key, value);
        }
    }

    public static void removeValue(String spName, String key) {
        if (isContextUnavailable()) return;
        // Only this method swallows failures; clearValues and the put and get methods let
        // exceptions reach the caller.
        try {
            if (MultiProcessHelper.isMultiProcess()) {
                MultiProcessSp.removeValue(resolveName(spName), key);
            } else {
                PreferenceHelper.removeValue(SdkContext.getContext(), resolveName(spName), key);
            }
        } catch (Throwable e) {
        }
    }

    public static void clearValues(String spName) {
        if (isContextUnavailable()) return;
        if (MultiProcessHelper.isMultiProcess()) {
            MultiProcessSp.clearByName(resolveName(spName));
        } else {
            // Clears the store locally through PreferenceHelper, which also empties its cache for
            // the name.
            PreferenceHelper.clearValues(SdkContext.getContext(), resolveName(spName));
        }
    }
    /**
     * 写入键值对到指定 SP
     *
     * @param spName SP 名称
     * @param key 键名
     * @param value 值，支持 Integer/Long/Float/Boolean/String 类型
     */
    private static <T> void putValue(String spName, String key, T value) {
        // Uses the same routing test as PreferenceHelper, so a local write lands in the backend
        // that its reads use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && AdCoreManager.shouldUseComponentPreferences(spName)) {
            ComponentPreferences sharedPreferences = ComponentPreferences.getInstance(SdkContext.getContext(), resolveName(spName));
            ComponentPreferences.EditorImpl edit = sharedPreferences.edit();
            PreferenceHelper.putToComponentEditor(edit, key,value);
            edit.apply();
        } else {
            SharedPreferences sp = PreferenceHelper.getPreferences(SdkContext.getContext(), resolveName(spName));
            // If preferences cannot be obtained, the write is dropped without notice.
            if (sp == null) return;
            SharedPreferences.Editor editor = sp.edit();
            PreferenceHelper.putToEditor(editor, key, value);
            editor.apply();
        }
    }
}
