package com.ralnevan.insight.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import com.ralnevan.insight.AppHolder;
import org.json.JSONArray;
import org.json.JSONObject;

/** The SDK's shared preferences: the device UUID and the headers of recent launches. */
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

    /** Stores the header of this launch; the last ten launches are kept. */
    public synchronized void saveRecord(long time, JSONObject header) {
        try {
            JSONArray records = new JSONArray(this.prefs.getString("records", "[]"));
            records.put(new JSONObject().put("time", time).put("header", header));
            while (records.length() > 10) {
                records.remove(0);
            }
            this.prefs.edit().putString("records", records.toString()).apply();
        } catch (Throwable ignored) {
        }
    }

    /**
     * The header of the launch in force at the given time (the latest one not after it), as a
     * one-element array, or an empty array.
     */
    public JSONArray getRecordsAt(long time) {
        JSONArray result = new JSONArray();
        try {
            JSONArray records = new JSONArray(this.prefs.getString("records", "[]"));
            JSONObject found = null;
            for (int i = 0; i < records.length(); i++) {
                JSONObject record = records.optJSONObject(i);
                if (record != null && record.optLong("time") <= time) {
                    found = record;
                }
            }
            if (found != null) {
                result.put(found.optJSONObject("header"));
            }
        } catch (Throwable ignored) {
        }
        return result;
    }
}
