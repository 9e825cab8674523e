/*
 * Holds start and end times, a count and an error count, each set on its own and defaulting to 0,
 * and writes all four into a JSONObject under keys produced by StringDecryptor. fillJson is the
 * only reader of these fields, so its output reflects the last value each setter received.
 */
package com.bytedance.sdk.openadsdk.video.info;

import org.json.JSONObject;

import com.bytedance.sdk.component.utils.Logger2;
import obfuscation.runtime.strings.StringDecryptor;

public class MetricsRecord implements JsonRecord {
    private long startTime;
    private long endTime;
    private int count;
    private int errorCount;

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
        // A failure on one put stops the rest. Entries already added stay in json, and the
        // exception message is logged under the getLogTag tag.
        try {
            json.put(getStartTimeKey(), startTime);
            json.put(getEndTimeKey(), endTime);
            json.put(getCountKey(), count);
            json.put(getErrorCountKey(), errorCount);
        } catch (Throwable t) {
            Logger2.e(getLogTag(), t.getMessage());
        }
    }

    public static String getStartTimeKey() {
        return StringDecryptor.decrypt("5559177e41829f708a0289773451765c", "5790f33f969d4001");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("630b641f16683f067ee228514370be87693f371a0ecebc75679528425d7f3414", "5790f33f969d4001");
    }

    public static String getErrorCountKey() {
        return StringDecryptor.decrypt("2442984fa14c540ac283948052d497e6", "5790f33f969d4001");
    }

    public static String getEndTimeKey() {
        return StringDecryptor.decrypt("bbbcb64038ac0755954de853b75f82dd", "5790f33f969d4001");
    }

    public static String getCountKey() {
        return StringDecryptor.decrypt("d1cb9a0fbfc89c1583811fc82646459c", "5790f33f969d4001");
    }
}
