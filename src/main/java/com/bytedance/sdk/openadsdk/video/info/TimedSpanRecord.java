/*
 * Describes a named span with a start time, end time and duration, each set by its own setter, and
 * writes the four into a JSONObject under StringDecryptor keys. The duration is stored as passed
 * and never computed from the two times. For example, start 1000 and end 1500 still report a
 * duration of 0 unless setDuration(500) is called.
 */
package com.bytedance.sdk.openadsdk.video.info;

import org.json.JSONObject;

import com.bytedance.sdk.component.utils.Logger2;
import obfuscation.runtime.strings.StringDecryptor;

public class TimedSpanRecord implements JsonRecord {
    private String name;
    private long startTime;
    private long endTime;
    private long duration;

    public void setName(final String name) {
        this.name = name;
    }

    public void setEndTime(final long endTime) {
        this.endTime = endTime;
    }

    public void setDuration(final long duration) {
        this.duration = duration;
    }

    public void setStartTime(final long startTime) {
        this.startTime = startTime;
    }


    @Override
    public void fillJson(final JSONObject json) {
        if (json == null) {
            return;
        }
        // An unset name is null, and org.json drops that key instead of writing null. A throw on
        // any put skips the remaining entries and is logged.
        try {
            json.put(getNameKey(), name);
            json.put(getStartTimeKey5(), startTime);
            json.put(getEndTimeKey5(), endTime);
            json.put(getDurationKey(), duration);
        } catch (Throwable t) {
            Logger2.e(getLogTag12(), t.getMessage());
        }
    }

    public static String getStartTimeKey5() {
        return StringDecryptor.decrypt("d987657e69fa0b759ffd1243bee3eecb", "4b890380b12abdeb");
    }

    public static String getEndTimeKey5() {
        return StringDecryptor.decrypt("23c275360c4c934b08b8177530fe8af3", "4b890380b12abdeb");
    }

    public static String getLogTag12() {
        return StringDecryptor.decrypt("d83af7142fc1fc959919c68cd9885b5f3f77486e296fd1865f64c1d3ad7b9194", "4b890380b12abdeb");
    }

    public static String getNameKey() {
        return StringDecryptor.decrypt("be1f3a44440c39b3a94345a65ce543e1", "4b890380b12abdeb");
    }

    public static String getDurationKey() {
        return StringDecryptor.decrypt("c9a0275b313f3585f959575dc5eefaec", "4b890380b12abdeb");
    }
}
