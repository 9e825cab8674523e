/*
 * Holds start and end times, a count and an error count in public fields that callers may set
 * directly or through setters, and writes all four into a JSONObject under StringDecryptor keys.
 * fillJson reads the fields at call time, so a direct field write made after a setter call is what
 * gets reported.
 */
package com.bytedance.sdk.openadsdk.video.info;

import org.json.JSONObject;

import com.bytedance.sdk.component.utils.Logger2;
import obfuscation.runtime.strings.StringDecryptor;

public class SnapshotRecord implements JsonRecord{
    public long startTime;
    public long endTime;
    public int count;
    public int errorCount = 0;

    public void setStartTime(final long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final long endTime) {
        this.endTime = endTime;
    }

    public void setCount(int c) {
        this.count = c;
    }

    public void setErrorCount(final int errorCount) {
        this.errorCount = errorCount;
    }

    @Override
    public void fillJson(final JSONObject json) {
        if (json == null) {
            return;
        }
        // A failure on one put skips the ones after it. Entries already added stay in json, and
        // the message is logged under the getLogTag4 tag.
        try {
            json.put(getStartTimeKey2(), startTime);
            json.put(getEndTimeKey2(), endTime);
            json.put(getCountKey2(), count);
            json.put(getErrorCountKey2(), errorCount);
        } catch (Throwable t) {
            Logger2.e(getLogTag4(), t.getMessage());
        }
    }

    public static String getCountKey2() {
        return StringDecryptor.decrypt("867969276a015adaddb91640cf324b9e", "4ee7b3bc386ea954");
    }

    public static String getLogTag4() {
        return StringDecryptor.decrypt("b9ff8ab7667d54ffdeef4fc1daf05d25", "4ee7b3bc386ea954");
    }

    public static String getStartTimeKey2() {
        return StringDecryptor.decrypt("d6bf44000eb2e3c631394d9d6cdd595f", "4ee7b3bc386ea954");
    }

    public static String getEndTimeKey2() {
        return StringDecryptor.decrypt("104728d692b6bb1212f73fdc1559971f", "4ee7b3bc386ea954");
    }

    public static String getErrorCountKey2() {
        return StringDecryptor.decrypt("c3714c8b454b703833f569bb2398cb32", "4ee7b3bc386ea954");
    }
}
