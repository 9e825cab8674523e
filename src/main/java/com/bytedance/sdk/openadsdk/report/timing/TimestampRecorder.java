/*
 * Writes one timestamp entry into a JSON report, after an optional chained SdkInitializer has
 * written its own entries; a timestamp of zero or less is replaced by the current time.
 */
package com.bytedance.sdk.openadsdk.report.timing;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class TimestampRecorder implements SdkInitializer {
     // Chained recorder that writes its own fields first
     SdkInitializer delegate;

    @Override
    public void writeTimestamp(JSONObject json, long timestamp) throws JSONException {
        final SdkInitializer d = delegate;
        if (d != null) {
            d.writeTimestamp(json, timestamp);
        }
        long now = timestamp;
        // Zero or negative means unset, so passing 0 writes System.currentTimeMillis() instead.
        if (now <= 0) {
            now = System.currentTimeMillis();
        }
        // This runs after the delegate, so if the delegate used the same key, org.json replaces
        // its value with this one.
        json.put(getTimestampKey(), now);
    }

    public static String getTimestampKey() {
        return StringDecryptor.decrypt("a5f39b515cd1a0b8dc06ab06642d8099", "93039406b77e87ca");
    }
}
