package com.ralnevan.insight.upload;

import android.content.Context;
import android.content.SharedPreferences;
import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.runtime.RuntimeInfo;
import org.json.JSONArray;

/**
 * Reads the config stored by the last fetch (possibly by another process) and decides whether it
 * is time to fetch again: when none is stored or the stored one is older than an hour.
 */
public class UploadGate {
    private static final long MAX_AGE = 60 * 60 * 1000L;
    private static volatile boolean loaded;
    private static volatile long storedTime;
    private static volatile boolean hasConfig;

    public static boolean isLoaded() {
        return loaded;
    }

    public static synchronized void reload() {
        Context context = AppHolder.getContext();
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(RuntimeInfo.PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(RuntimeInfo.KEY_CONFIG, null);
        storedTime = prefs.getLong(RuntimeInfo.KEY_TIME, 0L);
        hasConfig = false;
        if (stored != null) {
            try {
                RuntimeInfo.applyConfig(new JSONArray(stored), false);
                hasConfig = true;
            } catch (Throwable ignored) {
            }
        }
        loaded = true;
    }

    public static boolean hasConfig() {
        return hasConfig;
    }

    public static boolean shouldFetch(boolean force) {
        return force || !hasConfig || System.currentTimeMillis() - storedTime > MAX_AGE;
    }
}
