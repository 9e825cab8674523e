package com.ralnevan.insight.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashMap;
import java.util.Map;

/**
 * Rate filter for uploads: a report key is let through at most three times a day. The counts are
 * read when the filter is made and written back by save.
 */
public class UploadRateFilter {
    private static final int MAX_PER_DAY = 3;
    private final SharedPreferences prefs;
    private final long day;
    private final Map<String, Integer> counts = new HashMap<>();

    public UploadRateFilter(Context context) {
        this.prefs = context.getSharedPreferences("insight_rate", Context.MODE_PRIVATE);
        this.day = System.currentTimeMillis() / (24 * 3600 * 1000L);
        if (this.prefs.getLong("day", -1) == this.day) {
            for (Map.Entry<String, ?> e : this.prefs.getAll().entrySet()) {
                if (e.getValue() instanceof Integer) {
                    this.counts.put(e.getKey(), (Integer) e.getValue());
                }
            }
        }
    }

    public boolean allow(String key) {
        Integer count = this.counts.get(key);
        int next = count == null ? 1 : count + 1;
        this.counts.put(key, next);
        return next <= MAX_PER_DAY;
    }

    public void save() {
        SharedPreferences.Editor editor = this.prefs.edit().clear().putLong("day", this.day);
        for (Map.Entry<String, Integer> e : this.counts.entrySet()) {
            editor.putInt(e.getKey(), e.getValue());
        }
        editor.apply();
    }
}
