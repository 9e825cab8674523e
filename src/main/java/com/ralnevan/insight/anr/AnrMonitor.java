/*
 * Collects ANR reports for the current process from two sources: the process error state fetched
 * through MemoryUtils, and trace files that a FileObserver hands to an AnrCallback for parsing.
 * captureAnr prefers a new error state for this pid, drops a state equal to the last one reported,
 * and allows at most one capture every 5 seconds. Otherwise it returns the last parsed trace.
 * fromCache records which source gave the last report. A trace can only be pending after
 * watchTraceFile has started an observer. All state is static and shared.
 */
package com.ralnevan.insight.anr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.FileObserver;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ralnevan.insight.AnrCallback;
import com.ralnevan.insight.ExceptionReporter;
import com.ralnevan.insight.util.FeatureFlags;
import com.ralnevan.insight.util.MemoryUtils;
import com.ralnevan.insight.util.StackTraces;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class AnrMonitor {
    /**
     * Written on the observer's event thread and read by captureAnr; both sides take the
     * AnrMonitor class lock.
     */
    private static volatile String pendingTrace;
    private static FileObserver traceObserver;
    /**
     * -1 means nothing has been captured yet, so the first throttle check compares against uptime
     * plus 1.
     */
    private static long lastCaptureTime = -1L;
    private static boolean fromCache;
    /**
     * Last reported error state, used to drop repeats; clearLastErrorState resets it.
     */
    private static ActivityManager.ProcessErrorStateInfo lastErrorState;

    public static String getStackKey() {
        return StringDecryptor.decrypt("2a3f4dfc07e3a6e7f9ac7ffee986a8b503157bb651324e08c4e824e5a22fefab", "7e3f40dcc2ddf4bd");
    }

    public static String getSkipReport() {
        return StringDecryptor.decrypt("89ee767b7d06055f7c4c611916e618b2", "7e3f40dcc2ddf4bd");
    }

    static String captureAnr(Context context, int timeout) {
        // When feature bit 256 is set, the skip text is returned without touching the throttle
        // time or the error state.
        if (FeatureFlags.isEnabled(256)) {
            fromCache = false;
            return getSkipReport();
        } else if (SystemClock.uptimeMillis() - lastCaptureTime < 5000L) {
            // at most one capture every 5 seconds
            return null;
        } else {
            try {
                ActivityManager.ProcessErrorStateInfo errorState = MemoryUtils.waitForProcessErrorState(context, timeout);
                // A null state, or one belonging to another pid, falls through to the cached
                // trace.
                if (errorState != null && android.os.Process.myPid() == errorState.pid) {
                    // A repeat of the last state returns null without reading pendingTrace or
                    // updating the throttle time.
                    if (lastErrorState == null || !AnrInfoFormatter.isSameErrorState(lastErrorState, errorState)) {
                        lastErrorState = errorState;
                        // Drops any trace parsed so far, so a later call cannot return it after
                        // this report.
                        pendingTrace = null;
                        lastCaptureTime = SystemClock.uptimeMillis();
                        fromCache = false;
                        return AnrInfoFormatter.formatErrorState(errorState);
                    }

                    return null;
                }
            } catch (Throwable ignored) {
            }

            // Read and clear under the lock so a trace stored by onEvent meanwhile is not
            // overwritten.
            String trace;
            synchronized (AnrMonitor.class) {
                trace = pendingTrace;
                pendingTrace = null;
            }
            // When nothing is pending the result is null, and the throttle time stays unchanged,
            // so the next call may capture at once.
            if (trace != null) {
                fromCache = true;
                lastCaptureTime = SystemClock.uptimeMillis();
                return trace;
            } else {
                return null;
            }
        }
    }

    public static JSONObject buildStackJson(boolean flag) {
        try {
            // Reads the main thread's current stack. On any failure the error is reported under
            // the log tag and null is returned.
            StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();
            JSONObject json = new JSONObject();
            json.put(getStackMarkerKey(), 1);
            json.put(getStackKey(), StackTraces.formatStackTrace(stackTrace));
            return json;
        } catch (Throwable throwable) {
            ExceptionReporter.getInstance().report(getLogTag(), throwable);
            return null;
        }
    }

    public static void watchTraceFile(String dirPath, AnrCallback callback) {
        // Stops the previous observer so that only the newest directory is watched.
        if (traceObserver != null) {
            traceObserver.stopWatching();
        }

        // 136 = CLOSE_WRITE | MOVED_TO
        traceObserver = new FileObserver(dirPath, 136) {
            public static String getEventTag() {
                return StringDecryptor.decrypt("1aae9d204fff7bf4861ee75d6f4bd06f", "5a19504302e663c0");
            }

            @Override
            public void onEvent(int event, @Nullable String path) {
                // Events with a null or empty file name are ignored.
                if (!TextUtils.isEmpty(path)) {
                    try {
                        // The callback receives the watched directory and the file name from the
                        // event. A null result also replaces the pending trace.
                        String parsed = callback.parseTrace(dirPath, path);
                        synchronized (AnrMonitor.class) {
                            // A later event overwrites an earlier trace that captureAnr has not
                            // yet taken.
                            pendingTrace = parsed;
                        }
                    } catch (Throwable throwable) {
                        ExceptionReporter.getInstance().report(getEventTag(), throwable);
                    }

                }
            }
        };
        traceObserver.startWatching();
    }

    /**
     * Set true only when captureAnr returns a cached trace, and false on the skip and fresh-state
     * paths. Calls that return null leave it as it was.
     */
    public static boolean isFromCache() {
        return fromCache;
    }

    /**
     * After this, the next error state is reported even if it equals the previous one.
     */
    public static void clearLastErrorState() {
        lastErrorState = null;
    }

    public static String getStackMarkerKey() {
        return StringDecryptor.decrypt("c08b1b60d1f8b60d7a10209bb63a336b", "7e3f40dcc2ddf4bd");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("5709cc5c2aad225fb9496f959523d652", "7e3f40dcc2ddf4bd");
    }
}
