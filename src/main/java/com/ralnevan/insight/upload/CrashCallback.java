/*
 * Keeps a queue of one-shot listeners and notifies them when a crash is dispatched. dispatch
 * builds a single CrashInfo from the crash JSON, passes that same instance to every callback it
 * polls, and then drops the queue. CrashInfo picks which JSON object holds the crash record by
 * crash type, and reads the message, timestamp and a type-specific field from it.
 */
package com.ralnevan.insight.upload;

import androidx.annotation.Nullable;

import com.ralnevan.insight.CrashType;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class CrashCallback {
    private static ConcurrentLinkedQueue<CrashCallback> callbacks = new ConcurrentLinkedQueue<>();

    public abstract void onCrash(CrashType crashType, CrashInfo crashInfo);

    static void dispatch(CrashType crashType, JSONObject json) {
        // Read into a local so the null check and the draining loop work on the same queue.
        ConcurrentLinkedQueue<CrashCallback> queue = callbacks;
        if (queue == null || queue.isEmpty()) {
            return;
        }
        CrashInfo crashInfo = new CrashInfo(json, crashType);
        while (!queue.isEmpty()) {
            // poll can still return null if another thread empties the queue between isEmpty and
            // poll.
            CrashCallback callback = queue.poll();
            if (callback != null) {
                callback.onCrash(crashType, crashInfo);
            }
        }
        // After a dispatch the field is null, so any later dispatch returns at the first check.
        callbacks = null;
    }

    public static class CrashInfo {
        private CrashType crashType;
        private JSONObject data;

        @Nullable
        private JSONObject extra;

        CrashInfo(JSONObject json, CrashType crashType) {
            this.crashType = crashType;
            // A LAUNCH record is the first object of the array under the launch key; other types
            // use the JSON as given. extra is always read from the top-level JSON, not from data.
            if (crashType == CrashType.LAUNCH) {
                this.data = ((JSONArray) json.opt(getLaunchArrayKey())).optJSONObject(0);
            } else {
                this.data = json;
            }
            this.extra = json.optJSONObject(getExtraKey());
        }

        public static String getExtraKey() {
            return StringDecryptor.decrypt("5f0fbe8bbabbea62d0eb12b50401470d", "c6b7842fc381e325");
        }

        public static String getMessageKey() {
            return StringDecryptor.decrypt("61fbc8a304e252dcdc9c03559a5bec13a1ea3ad8076587cce06dabb9dae6ac64", "c6b7842fc381e325");
        }

        public static String getTimestampKey() {
            return StringDecryptor.decrypt("9780e0efa47f4d5569805ff01044e823", "c6b7842fc381e325");
        }

        public static String getTypeKey() {
            return StringDecryptor.decrypt("fbf3ba609233662180f6ded1f907fd16", "c6b7842fc381e325");
        }

        public static String getLaunchArrayKey() {
            return StringDecryptor.decrypt("fbf3ba609233662180f6ded1f907fd16", "c6b7842fc381e325");
        }

        public static String getJavaKey() {
            return StringDecryptor.decrypt("c3d25ac1cc91d1f51e3ca2051a94b098", "c6b7842fc381e325");
        }

        @Nullable
        public String getMessage() {
            return this.data.optString(getMessageKey(), null);
        }

        public long getTimestamp() {
            // Returns -1 when the timestamp key is missing or not a number.
            return this.data.optLong(getTimestampKey(), -1);
        }

        @Nullable
        public String getTypeValue() {
            int ordinal = this.crashType.ordinal();
            String typeKey = getTypeKey();
            // the key depends on the crash type's ordinal
            switch (ordinal) {
                case 1:
                    return this.data.optString(typeKey, null);
                case 0:
                    return this.data.optString(getJavaKey(), null);
                case 2:
                    return this.data.optString(typeKey, null);
                default:
                    return null;
            }
        }
    }
}
