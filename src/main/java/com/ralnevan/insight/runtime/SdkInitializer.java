package com.ralnevan.insight.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import com.ralnevan.insight.AppHolder;

/**
 * Remembers when each session's SDK start finished, so a later crash report can tell whether the
 * crash came soon after start.
 */
public class SdkInitializer {
    private static SharedPreferences prefs() {
        return AppHolder.getContext().getSharedPreferences("insight_init", Context.MODE_PRIVATE);
    }

    public static void markFinished(String session, long time) {
        prefs().edit().putString(session, String.valueOf(time)).apply();
    }

    /** The finish time of the session as text, or null when it never finished. */
    public static String getFinishTime(long crashTime, String session) {
        return prefs().getString(session, null);
    }

    public static void clear() {
        prefs().edit().clear().apply();
    }
}
