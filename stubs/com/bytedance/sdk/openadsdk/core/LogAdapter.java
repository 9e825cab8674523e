package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.report.LogStats;
import com.bytedance.sdk.openadsdk.stats2.LogStatsCallback;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the SDK core's hand-off to the log-upload component: it builds each record from its
 * callback and queues the JSON (inline ones first); a callback that fails or yields null adds nothing.
 */
public class LogAdapter {

    private final List<JSONObject> queued = Collections.synchronizedList(new ArrayList<JSONObject>());

    public void addLog(LogStatsCallback callback) {
        addLogWithFlag(callback, false);
    }

    public void addLogWithFlag(LogStatsCallback callback, boolean inline) {
        try {
            LogStats stats = callback.getLogStats();
            if (stats == null) {
                return;
            }
            if (inline) {
                queued.add(0, stats.toJson());
            } else {
                queued.add(stats.toJson());
            }
        } catch (Exception ignored) {
        }
    }

    public List<JSONObject> getQueued() {
        return queued;
    }
}
