package com.ralnevan.insight;

import org.json.JSONArray;

/** A crash and OOM callback that also receives the log lines gathered for the crash. */
public interface InsightCallback extends ICrashCallback, IOOMCallback {
    void onOomCrash(CrashType type, Throwable throwable, Thread thread, long time, JSONArray logs);

    void onCrashWithLogs(CrashType type, String stack, Thread thread, JSONArray logs);
}
