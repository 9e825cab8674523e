package com.ralnevan.insight.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import com.ralnevan.insight.AppHolder;
import org.json.JSONArray;
import org.json.JSONObject;

/** The SDK's shared preferences: the device UUID and the stored header records. */
public class PreferenceStore {
    private static volatile PreferenceStore instance;
    private final SharedPreferences prefs;

    private PreferenceStore(Context context) {
        this.prefs = context.getSharedPreferences("insight_prefs", Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance() {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    instance = new PreferenceStore(AppHolder.getContext());
                }
            }
        }
        return instance;
    }

    public String getStoredUuid(String defaultValue) {
        return this.prefs.getString("uuid", defaultValue);
    }

    public void saveUuid(String uuid) {
        this.prefs.edit().putString("uuid", uuid).apply();
    }

    /** The stored records whose time is not after the given time, oldest first. */
    public JSONArray getRecordsAt(long time) {
        JSONArray result = new JSONArray();
        try {
            JSONArray records = new JSONArray(this.prefs.getString("records", "[]"));
            for (int i = 0; i < records.length(); i++) {
                JSONObject record = records.optJSONObject(i);
                if (record != null && record.optLong("time") <= time) {
                    result.put(record);
                }
            }
        } catch (Throwable ignored) {
        }
        return result;
    }
}
