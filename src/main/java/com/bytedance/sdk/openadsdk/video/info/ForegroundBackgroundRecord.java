/*
 * Pairs two times, given through setStartTime and setEndTime, and writes them into a JSONObject
 * under two keys from StringDecryptor, logging instead of throwing on failure.
 */
package com.bytedance.sdk.openadsdk.video.info;

import org.json.JSONObject;

import com.bytedance.sdk.component.utils.Logger2;
import obfuscation.runtime.strings.StringDecryptor;

public class ForegroundBackgroundRecord implements JsonRecord {
    private long foregroundTime;
    private long backgroundTime;

    /**
     * setStartTime fills foregroundTime and setEndTime fills backgroundTime, so callers using the
     * common setter names fill these two fields.
     */
    public void setStartTime(final long startTime) {
        this.foregroundTime = startTime;
    }

    public void setEndTime(final long endTime) {
        this.backgroundTime = endTime;
    }

    @Override
    public void fillJson(final JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            json.put(getForegroundTimeKey(), foregroundTime);
            json.put(getBackgroundTimeKey(), backgroundTime);
        } catch (Throwable t) {
            Logger2.e(getLogTag7(), t.getMessage());
        }
    }

    public static String getLogTag7() {
        return StringDecryptor.decrypt("706f573d542333dc60f3540a30b5d1ba", "a18140db9715942a");
    }

    public static String getBackgroundTimeKey() {
        return StringDecryptor.decrypt("cf7b40d81638e46d610088f38baee97c", "a18140db9715942a");
    }

    public static String getForegroundTimeKey() {
        return StringDecryptor.decrypt("2b8b9e61174ca4371a30885062689e90", "a18140db9715942a");
    }
}
