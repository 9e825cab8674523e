package com.bytedance.sdk.openadsdk.logging.dispatch;

import com.bytedance.sdk.openadsdk.stats.LogStatsCallback;

/** Takes the log stats a callback yields and passes them on to the log-upload component. */
public interface EventListener {

    void report(LogStatsCallback logCallback);

    void report(LogStatsCallback logCallback, boolean sdkFacadeListener);

    void flush();
}
