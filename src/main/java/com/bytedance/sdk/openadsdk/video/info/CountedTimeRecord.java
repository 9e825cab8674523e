/*
 * Holds a start time, end time and count, set through setters or the public fields, and copies
 * them into a caller's JSONObject under keys built by StringDecryptor. fillJson does nothing for a
 * null object and logs the message rather than throwing if writing fails.
 */
package com.bytedance.sdk.openadsdk.video.info;

import org.json.JSONObject;

import com.bytedance.sdk.component.utils.Logger2;
import obfuscation.runtime.strings.StringDecryptor;

public class CountedTimeRecord implements JsonRecord {
    public long startTime;
    public long endTime;
    public int count;

    public void setStartTime(final long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final long endTime) {
        this.endTime = endTime;
    }

    public void setCount(int c) {
        this.count = c;
    }

    @Override
    public void fillJson(final JSONObject json) {
        if (json == null) {
            return;
        }
        // Entries are written in the order start, count, end. A failure partway leaves the earlier
        // entries in json and skips the rest.
        try {
            json.put(getStartTimeKey6(), startTime);
            json.put(getCountKey3(), count);
            json.put(getEndTimeKey6(), endTime);
        } catch (Throwable t) {
            Logger2.e(getLogTag13(), t.getMessage());
        }
    }

    public static String getStartTimeKey6() {
        return StringDecryptor.decrypt("5dcf3963936e474cca0e862f2481323c", "05f06c11e4716b93");
    }

    public static String getEndTimeKey6() {
        return StringDecryptor.decrypt("6ce9e690ab0f53bc35a3e6101a49e0c7", "05f06c11e4716b93");
    }

    public static String getLogTag13() {
        return StringDecryptor.decrypt("9fe301f7973507210beebc7e66953f89", "05f06c11e4716b93");
    }

    public static String getCountKey3() {
        return StringDecryptor.decrypt("e03fa725c9da7f3f39a04601e0e936cd", "05f06c11e4716b93");
    }
}
