package com.ralnevan.insight.entity;

import com.ralnevan.insight.upload.UploadCache;

/**
 * An "ensure" (soft assertion) report. Its name is the key the upload cache queues it under and
 * the server config may block.
 */
public class CrashBody extends CacheEntry {
    public static CrashBody create(StackTraceElement thrower, String stack, String msg, String threadName, boolean isJava, String logType, String name) {
        CrashBody body = new CrashBody();
        body.put("event_time", System.currentTimeMillis());
        body.put("class_ref", thrower.getClassName());
        body.put("method", thrower.getMethodName());
        body.put("line_num", thrower.getLineNumber());
        body.put("stack", stack);
        body.put("message", msg);
        body.put("crash_thread_name", threadName);
        body.put("ensure_type", isJava ? "java" : "native");
        body.put("log_type", logType);
        body.put(UploadCache.getDataKey(), name);
        body.put(UploadCache.getEntryKey(), name);
        return body;
    }
}
