/*
 * Collects a URL, start and end times, an integer status, an error message and a detail string,
 * then writes all six into a caller's JSONObject under keys from StringDecryptor. Values are
 * whatever the setters last stored, and unset longs and the int are written as 0. Errors while
 * writing are logged under a fixed tag instead of being thrown.
 */
package com.bytedance.sdk.openadsdk.video.info;

import org.json.JSONObject;

import com.bytedance.sdk.component.utils.Logger2;
import obfuscation.runtime.strings.StringDecryptor;

public class DetailedEventRecord implements  JsonRecord {
    private String url;
    private long startTime;
    private long endTime;
    private int status;
    private String errorMessage;
    private String detail;

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setEndTime(final long endTime) {
        this.endTime = endTime;
    }

    public void setDetail(final String detail) {
        this.detail = detail;
    }

    public void setStartTime(final long startTime) {
        this.startTime = startTime;
    }

    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Stores its argument in status, which fillJson writes under the getStatusKey key; this class
     * has no separate count field.
     */
    public void setCount(int status) {
        this.status = status;
    }

    @Override
    public void fillJson(final JSONObject json) {
        if (json == null) {
            return;
        }
        // The String fields go through put(String, Object), and org.json removes the key rather
        // than storing null. So an unset url, errorMessage or detail leaves no entry. A throw
        // partway keeps the entries already written.
        try {
            json.put(getUrlKey(), url);
            json.put(getStartTimeKey4(), startTime);
            json.put(getEndTimeKey4(), endTime);
            json.put(getStatusKey(), status);
            json.put(getErrorMessageKey(), errorMessage);
            json.put(getDetailKey(), detail);
        } catch (Throwable t) {
            Logger2.e(getLogTag10(), t.getMessage());
        }
    }

    public static String getErrorMessageKey() {
        return StringDecryptor.decrypt("d025df36e1abe159e6c638f0be96d542", "abfc10ad3e61f626");
    }

    public static String getStartTimeKey4() {
        return StringDecryptor.decrypt("075096d394e17c3fc531ebe546666fb3", "abfc10ad3e61f626");
    }

    public static String getLogTag10() {
        return StringDecryptor.decrypt("a3afdb1419d11a01762ca776441acb8618db9bb10615c5121937e91815f8d7f7", "abfc10ad3e61f626");
    }

    public static String getDetailKey() {
        return StringDecryptor.decrypt("3d9694ae6bd033e9afb8030dc1426aa38bb1557016acfb046412c79fc09bede4", "abfc10ad3e61f626");
    }

    public static String getUrlKey() {
        return StringDecryptor.decrypt("e4dcbc01d6f9c92a5e227f5ef037cd55", "abfc10ad3e61f626");
    }

    public static String getStatusKey() {
        return StringDecryptor.decrypt("75cc2e006a69289b1e879cd2415ce05a", "abfc10ad3e61f626");
    }

    public static String getEndTimeKey4() {
        return StringDecryptor.decrypt("5e7560a76ac855131b6e6985ca84898b", "abfc10ad3e61f626");
    }
}
