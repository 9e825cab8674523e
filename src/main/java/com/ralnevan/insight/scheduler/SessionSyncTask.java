/*
 * Polls the app params for a session value and hands it to the session store. Each run returns at
 * once if the store already reports a ready session. Otherwise a non-empty value other than the
 * one from getEmptySessionValue is stored and logged with a prefix. Anything else logs a
 * no-session message and schedules the next run after the interval.
 */
package com.ralnevan.insight.scheduler;

import android.os.Handler;
import android.text.TextUtils;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.util.DebugLogger;

import obfuscation.runtime.strings.StringDecryptor;

public class SessionSyncTask extends DelayedTask {
    SessionSyncTask(Handler handler, long delay, long interval) {
        super(handler, delay, interval);
    }

    public static String getNoSessionMessage() {
        return StringDecryptor.decrypt("f9de75baf1c9b2a7a0b1aa8e0f130dd66e65f9a54cbe8cca5af72557b0adc7af57502957dafdd287f49db8ae06ab4377", "c581e8048e80871f");
    }

    public static String getEmptySessionValue() {
        return StringDecryptor.decrypt("6b6ac17461300beb08d3f828a5c0568f", "c581e8048e80871f");
    }

    public static String getSessionMessagePrefix() {
        return StringDecryptor.decrypt("f9de75baf1c9b2a7a0b1aa8e0f130dd6f52e3446794ae6c906cf78b83fa26e54", "c581e8048e80871f");
    }

    @Override // java.lang.Runnable
    public void run() {
        String message;
        if (AppHolder.getSessionStore().isSessionReady()) {
            return;
        }
        String sessionValue = AppHolder.getParams().getSessionValue();
        // Only the no-value branch calls scheduleNext, so once a value is stored this task does
        // not schedule itself again.
        if (!TextUtils.isEmpty(sessionValue) && !getEmptySessionValue().equals(sessionValue)) {
            AppHolder.getSessionStore().updateSession(sessionValue);
            message = getSessionMessagePrefix() + sessionValue;
        } else {
            // no usable value yet, try again after the interval
            scheduleNext(getInterval());
            message = getNoSessionMessage();
        }
        DebugLogger.logInfoObject(message);
    }
}
