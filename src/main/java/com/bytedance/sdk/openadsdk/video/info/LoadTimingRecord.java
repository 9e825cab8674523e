/*
 * Records a load start time, end time and count from setters and writes the three into a caller's
 * JSONObject. A null object is ignored, and any exception from key lookup or put is logged with
 * its message rather than passed on.
 */
package com.bytedance.sdk.openadsdk.video.info;

import org.json.JSONObject;

import com.bytedance.sdk.component.utils.Logger2;
import obfuscation.runtime.strings.StringDecryptor;

public class LoadTimingRecord implements JsonRecord {
    private long loadStartTime;
    private long loadEndTime;
    private int loadCount;

    public void setStartTime(final long startTime) {
        this.loadStartTime = startTime;
    }

    public void setEndTime(final long endTime) {
        this.loadEndTime = endTime;
    }

    public void setCount(int c) {
        loadCount = c;
    }

    @Override
    public void fillJson(final JSONObject json) {
        if (json == null) {
            return;
        }
        // The order is start, end, count. If one put fails, the later ones are skipped while the
        // earlier entries stay in json.
        try {
            json.put(getLoadStartTimeKey(), loadStartTime);
            json.put(getLoadEndTimeKey(), loadEndTime);
            json.put(getLoadCountKey(), loadCount);
        } catch (Throwable t) {
            Logger2.e(getLogTag8(), t.getMessage());
        }
    }

    public static String getLoadEndTimeKey() {
        return StringDecryptor.decrypt("762b37950f7d553fc1063586f9c2cfa2eec5367f22b86f9a278fceb940b3fc6d", "82715eb18bade613");
    }

    public static String getLoadStartTimeKey() {
        return StringDecryptor.decrypt("71e6f4e6465a2fc1d6c8bb060c295f86968abe3ecb3379e91a2db61f2a017abb", "82715eb18bade613");
    }

    public static String getLogTag8() {
        return StringDecryptor.decrypt("6c31852abcd778844e95366f9eb323f8", "82715eb18bade613");
    }

    public static String getLoadCountKey() {
        return StringDecryptor.decrypt("9196b0f3e8674482f02e83239621154a", "82715eb18bade613");
    }
}
