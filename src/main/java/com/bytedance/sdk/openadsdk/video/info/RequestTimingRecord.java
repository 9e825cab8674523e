/*
 * Carries a request time, response time and retry count, set through the shared setStartTime,
 * setEndTime and setCount names, and writes them into a JSONObject under StringDecryptor keys. A
 * null target is skipped and errors are logged.
 */
package com.bytedance.sdk.openadsdk.video.info;

import org.json.JSONObject;

import com.bytedance.sdk.component.utils.Logger2;
import obfuscation.runtime.strings.StringDecryptor;

public class RequestTimingRecord implements JsonRecord {
    private long requestTime;
    private long responseTime;
    /**
     * Starts at 0, so a record whose setCount is never called still writes 0.
     */
    private int retryCount = 0;

    public void setStartTime(final long startTime) {
        this.requestTime = startTime;
    }

    public void setEndTime(final long endTime) {
        this.responseTime = endTime;
    }

    public void setCount(int c) {
        this.retryCount = c;
    }

    @Override
    public void fillJson(final JSONObject json) {
        if (json == null) {
            return;
        }
        // Written in the order request, response, retry. A throw stops at that point and keeps the
        // earlier entries.
        try {
            json.put(getRequestTimeKey(), requestTime);
            json.put(getResponseTimeKey(), responseTime);
            json.put(getRetryCountKey(), retryCount);
        } catch (Throwable t) {
            Logger2.e(getLogTag6(), t.getMessage());
        }
    }

    public static String getRetryCountKey() {
        return StringDecryptor.decrypt("c42619ba9d723b1a7ebae19a76d81978", "301bea787311ca5d");
    }

    public static String getRequestTimeKey() {
        return StringDecryptor.decrypt("7dbcd2bd7e7b824cda06eb85d9d22a90", "301bea787311ca5d");
    }

    public static String getLogTag6() {
        return StringDecryptor.decrypt("e65b06afb376680344ab2f78826b950e", "301bea787311ca5d");
    }

    public static String getResponseTimeKey() {
        return StringDecryptor.decrypt("90cc475126abec112a70fe09183ab7af", "301bea787311ca5d");
    }
}
