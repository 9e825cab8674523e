/*
 * Stores a start and end time from two setters and writes both into a caller's JSONObject under
 * keys from StringDecryptor. Their order is not checked, and write failures are logged.
 */
package com.bytedance.sdk.openadsdk.video.info;

import org.json.JSONObject;

import com.bytedance.sdk.component.utils.Logger2;
import obfuscation.runtime.strings.StringDecryptor;

public class TimeRangeRecord implements JsonRecord {
    private long startTime;
    private long endTime;

    public void setStartTime(final long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final long endTime) {
        this.endTime = endTime;
    }

    @Override
    public void fillJson(final JSONObject json) {
        if (json == null) {
            return;
        }
        // If the start entry fails, the end entry is not written; a null json returns before
        // either.
        try {
            json.put(getStartTimeKey3(), startTime);
            json.put(getEndTimeKey3(), endTime);
        } catch (Throwable t) {
            Logger2.e(getLogTag5(), t.getMessage());
        }
    }

    public static String getLogTag5() {
        return StringDecryptor.decrypt("5518ec80f71b216a52c3ece16f610215bd8cd1288d1bef13b9e9c93127590617", "d9faacf5640b6e0f");
    }

    public static String getStartTimeKey3() {
        return StringDecryptor.decrypt("4a5b28c26f63bb291905b134e77235e2", "d9faacf5640b6e0f");
    }

    public static String getEndTimeKey3() {
        return StringDecryptor.decrypt("f185f5da07594954794f90ea8b6f9d5b", "d9faacf5640b6e0f");
    }
}
