/*
 * Measures one network request and serializes the result as a JSON string. markStart records a
 * start point on SystemClock.elapsedRealtime, markFirstByte and markCompleted store offsets from
 * it, and markCompleted also hands this object to StatsReporter.reportEvent. Calls must follow
 * that order: without markStart the start stays 0 and both offsets become time since boot. Setters
 * return this for chaining and may be called in any order before markCompleted.
 */
package com.bytedance.sdk.openadsdk.report;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.net.core.RequestBody;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.stats.StatsReporter;
import com.bytedance.sdk.openadsdk.utils.AdUtils;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class RequestStats {


    private String requestUrl;
    private long startTime;
    /**
     * Milliseconds between markStart and markCompleted.
     */
    private long totalTime;
    /**
     * Milliseconds from markStart to markFirstByte; 0 means unmarked and is left out of the JSON.
     */
    private long firstByteTime;
    private int responseSize;
    private int requestSize;
    private String errorMessage;
    private int statusCode;
    private boolean fromCache = false;
    /**
     * Public and not final, so any class can reassign these for every user of RequestStats.
     */
    public static String NULL_RESPONSE_MESSAGE = "response is null";

    public static int defaultErrorCode = -10;

    public static String getKeyRequestUrl() {
        return StringDecryptor.decrypt("2dec00bde320f57a277a455387bae7be", "a4e7c08e599c321c");
    }

    public static String getKeyStatusCode() {
        return StringDecryptor.decrypt("4acb9fe54412f9959200d2ed84faf51f", "a4e7c08e599c321c");
    }

    public static String getKeyFirstByteTime() {
        return StringDecryptor.decrypt("9b860aa04128935c2920b7f3d8fdfa38", "a4e7c08e599c321c");
    }

    public static String getKeyFromCache() {
        return StringDecryptor.decrypt("588f359b088b085bd23022b05bc22e77", "a4e7c08e599c321c");
    }

    public static String getKeyErrorMessage() {
        return StringDecryptor.decrypt("82ca20d9884f398feb1ef452a87e3f77", "a4e7c08e599c321c");
    }

    public static String getKeyNetworkInfo() {
        return StringDecryptor.decrypt("5ffb9aecf535573ce92a72b8cc31eae4", "a4e7c08e599c321c");
    }

    public static String getKeyScreenInfo() {
        return StringDecryptor.decrypt("1a9fe66da38b775f6bd25f6e74767b48", "a4e7c08e599c321c");
    }

    public static String getKeyResponseSize() {
        return StringDecryptor.decrypt("fa33df71edd2a76e0b71094566d338be", "a4e7c08e599c321c");
    }

    public static String getKeyRequestSize() {
        return StringDecryptor.decrypt("14ff980ce41ef2ac895425b751a54d4f", "a4e7c08e599c321c");
    }

    public static String getKeyTotalTime() {
        return StringDecryptor.decrypt("5b0c1718f25d5b55fcd6510aa23bbe1f", "a4e7c08e599c321c");
    }


    public RequestStats setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    /**
     * Counts bytes in the platform default charset, UTF-8 on Android, so "é" counts 2, not 1. Null
     * or empty input leaves the previous size in place rather than resetting it to 0.
     */
    public RequestStats setRequestSize(String requestBodyStr) {
        if (!TextUtils.isEmpty(requestBodyStr)) {
            byte[] requestBytes = requestBodyStr.getBytes();
            if (requestBytes != null) {
                requestSize = requestBytes.length;
            }
        }
        return this;
    }

    /**
     * Same rules as setRequestSize, applied to the response size.
     */
    public RequestStats setResponseSize(String responseStr) {

        if (!TextUtils.isEmpty(responseStr)) {
            byte[] responseBytes = responseStr.getBytes();
            if (responseBytes != null) {
                responseSize = responseBytes.length;
            }
        }
        return this;
    }

    public RequestStats setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;

    }

    @NonNull
    @Override
    public String toString() {
        // Keys here are used exactly as returned by StringDecryptor.decrypt, without the
        // RequestParams.xorStringByIndex step that ReportBuilder applies.
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put(getKeyRequestUrl(), requestUrl);
            jsonObject.put(getKeyTotalTime(), this.totalTime);
            jsonObject.put(getKeyRequestSize(), this.requestSize);
            jsonObject.put(getKeyResponseSize(), this.responseSize);
            // The cache flag is sent as 1 or 0, and a cached result never carries an error message
            // even if one was set.
            jsonObject.put(getKeyFromCache(), this.fromCache ? 1 : 0);
            if (!this.fromCache && !TextUtils.isEmpty(this.errorMessage)){
                jsonObject.put(getKeyErrorMessage(), this.errorMessage);

            }
            jsonObject.put(getKeyScreenInfo(), AdUtils.getScreenInfo(SdkContext.getContext()));
            jsonObject.put(getKeyNetworkInfo(), AdUtils.getNetworkInfo());
            if (firstByteTime > 0) {
                jsonObject.put(getKeyFirstByteTime(), firstByteTime);
            }

            // Always written, so a request that never got setStatusCode reports 0.
            jsonObject.put(getKeyStatusCode(), this.statusCode);
        } catch (Exception e) {
            // no-op
        }
        // On any exception, the entries added so far are still returned as a string.
        return jsonObject.toString();
    }

    /**
     * Overwrites requestSize from the body. STRING bodies with non-empty content count the bytes
     * of that text, BYTES bodies count the array length, and null bodies or other types leave the
     * size unchanged. A later setRequestSize call replaces this value.
     */
    public RequestStats applyNetworkResponse(RequestBody requestBody) {
        if (requestBody != null) {
            if (requestBody.type == RequestBody.BodyType.STRING && !TextUtils.isEmpty(requestBody.content)) {
                this.requestSize = requestBody.content.getBytes().length;
            }

            if (requestBody.type == RequestBody.BodyType.BYTES && requestBody.bytes != null) {
                this.requestSize = requestBody.bytes.length;
            }
        }
        return this;
    }

    public void markFirstByte() {
        this.firstByteTime = SystemClock.elapsedRealtime() - startTime;
    }

    /**
     * Each call sends a report, so calling it twice reports the same request twice, with a larger
     * total time.
     */
    public void markCompleted() {
        this.totalTime = SystemClock.elapsedRealtime() - startTime;
        StatsReporter.reportEvent(this);
    }

    public void markStart() {
        startTime = SystemClock.elapsedRealtime();
    }

    public RequestStats setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }


    public RequestStats setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
        return this;
    }
}
