package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.stats.StatsDispatcher;
import com.bytedance.sdk.openadsdk.stats.LogStatsCallback;

/**
 * Stand-in for the SDK core's hand-off to the log-upload component: each record's callback goes to
 * the part's own StatsDispatcher (the component's event listener), which builds the record and
 * dispatches it to the component.
 */
public class LogAdapter {

    public void addLog(LogStatsCallback callback) {
        StatsDispatcher.instance.report(callback);
    }

    public void addLogWithFlag(LogStatsCallback callback, boolean flag) {
        StatsDispatcher.instance.report(callback, flag);
    }
}
