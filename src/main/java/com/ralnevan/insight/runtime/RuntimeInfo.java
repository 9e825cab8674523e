package com.ralnevan.insight.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import com.ralnevan.insight.AppHolder;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The server's configuration for this app. The fetched array holds one config object; it is kept
 * in memory and in shared preferences, so other processes and later runs read the same values.
 * Until a config is loaded every switch has its default: reporting on, no ignored keys.
 */
public class RuntimeInfo {
    public static final String PREFS = "insight_runtime";
    public static final String KEY_CONFIG = "config";
    public static final String KEY_TIME = "config_time";
    private static volatile JSONObject config;
    /** 0: no config, 1: read back from storage, 2: fetched from the server in this process. */
    private static volatile int state;

    /** The first object in the array becomes the config; fromServer also stores it. */
    public static synchronized void applyConfig(JSONArray array, boolean fromServer) {
        if (array == null) {
            return;
        }
        JSONObject first = array.optJSONObject(0);
        if (first == null) {
            return;
        }
        config = first;
        state = fromServer ? 2 : 1;
        if (fromServer) {
            SharedPreferences prefs = prefs();
            if (prefs != null) {
                prefs.edit().putString(KEY_CONFIG, array.toString()).putLong(KEY_TIME, System.currentTimeMillis()).apply();
            }
        }
        JSONArray ignored = first.optJSONArray("ignored_digests");
        if (ignored != null) {
            for (int i = 0; i < ignored.length(); i++) {
                synchronized (AppHolder.getConfig()) {
                    AppHolder.getConfig().ignoredDigests.add(ignored.optString(i));
                }
            }
        }
    }

    static SharedPreferences prefs() {
        Context context = AppHolder.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isConfigLoaded() {
        return config != null;
    }

    public static int getRunningState() {
        return state;
    }

    /** Reporting switch of the config; on while no config says otherwise. */
    public static boolean isEnabled() {
        JSONObject c = config;
        return c == null || c.optInt("enable", 1) == 1;
    }

    /** Events are filtered by the config's key list only once a config is loaded and enabled. */
    public static boolean isActive() {
        return isConfigLoaded() && isEnabled();
    }

    /** The value at the given path of nested objects, or 0 when any step is missing. */
    public static int getInt(String[] path) {
        JSONObject node = config;
        for (int i = 0; node != null && i < path.length - 1; i++) {
            node = node.optJSONObject(path[i]);
        }
        return node == null || path.length == 0 ? 0 : node.optInt(path[path.length - 1], 0);
    }

    public static boolean isUploadAllEnabled() {
        return getInt(new String[]{"upload_all"}) == 1;
    }

    public static boolean isMultiProcess() {
        return getInt(new String[]{"multi_process"}) == 1;
    }

    public static boolean shouldCopyLegacyLog() {
        return getInt(new String[]{"copy_legacy_log"}) == 1;
    }

    /** An owner is known once the config it needs has been loaded. */
    public static boolean isValidOwner(Object owner) {
        return isConfigLoaded();
    }

    /** A key is valid unless the loaded config blocks it. */
    public static boolean isValidKey(Object owner, String key) {
        JSONObject c = config;
        if (c == null) {
            return true;
        }
        JSONArray blocked = c.optJSONArray("blocked_keys");
        if (blocked != null) {
            for (int i = 0; i < blocked.length(); i++) {
                if (key.equals(blocked.optString(i))) {
                    return false;
                }
            }
        }
        return true;
    }
}
