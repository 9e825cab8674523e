package com.bytedance.sdk.openadsdk.stats;

import com.bytedance.sdk.openadsdk.report.LogStats;

/** Builds a log-stats record when the log adapter takes it; null means nothing to send. */
public interface LogStatsCallback {
    LogStats getLogStats() throws Exception;
}
