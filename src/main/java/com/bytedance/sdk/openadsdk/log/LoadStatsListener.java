/*
 * Wraps a ResultListener so each image load also emits an ad event with timing and size
 * statistics. Each callback first forwards to the optional delegate. Then, if the ad model yields
 * a non-empty ad id, it reports a success or error event through AdEventReporter. A ReportCallback
 * writes the statistics lazily, putting a JSON string of the fields, plus the elapsed time again,
 * into the event's extra object.
 */
package com.bytedance.sdk.openadsdk.log;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.component.imageloader.LoadResult;
import com.bytedance.sdk.component.imageloader.ResultListener;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.report.timing.ReportCallback;
import com.bytedance.sdk.openadsdk.utils.AdUtils;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class LoadStatsListener<T> implements ResultListener<T> {
    private final ResultListener<T> delegate;
    private final AdModel request;
    private final String url;
    /**
     * Captured at construction with the monotonic clock, so elapsed times cover the span from
     * creating the listener to the callback and are unaffected by wall-clock changes.
     */
    private final long startTime = SystemClock.elapsedRealtime();

    public LoadStatsListener(AdModel request, String url, ResultListener<T> delegate) {
        this.delegate = delegate;
        this.request = request;
        this.url = url;
    }

    @Override
    public void onSuccess(LoadResult<T> result) {
        ResultListener<T> delegate = this.delegate;
        if (delegate != null) {
            // The delegate sees the result before any reporting work, even when no ad id is found.
            delegate.onSuccess(result);
        }
        // Elapsed and timestamp are fixed here, when the result arrives, not when the reporter
        // later runs fill.
        final long elapsed = SystemClock.elapsedRealtime() - startTime;
        final String logId = AdUtils.getAdId(request);
        // An empty or null ad id skips reporting entirely.
        if (!TextUtils.isEmpty(logId)) {
            // Integer division truncates: a 1536-byte result reports 1, and anything under 1024
            // bytes reports 0.
            int sizeInKb = result.getSize() / 1024;
            // Cache hits are sent as 1 and network loads as 0.
            final int cacheFlag = result.isFromCache() ? 1 : 0;
            // The event time is wall-clock, separate from the monotonic elapsed value.
            final long timestamp = System.currentTimeMillis();
            String eventType = successEventType();
            final int sizeKb = sizeInKb;
            ReportCallback callback = new ReportCallback() {
                @Override
                public void fill(JSONObject extra) throws JSONException {
                    JSONObject statsJson = new JSONObject();
                    long elapsedValue = elapsed;
                    String elapsedKey = elapsedKey();
                    statsJson.put(elapsedKey, elapsedValue);
                    String urlValue = url;
                    String urlKey = urlKey();
                    statsJson.put(urlKey, urlValue);
                    int sizeValue = sizeKb;
                    String sizeKey = sizeKey();
                    statsJson.put(sizeKey, sizeValue);
                    int cacheValue = cacheFlag;
                    String fromCacheKey = fromCacheKey();
                    statsJson.put(fromCacheKey, cacheValue);
                    String statsJsonStr = statsJson.toString();
                    String statsJsonKey = statsJsonKey();
                    extra.put(statsJsonKey, statsJsonStr);
                    // Elapsed is also written at the top level of extra, under the same key it has
                    // inside the string.
                    long elapsedValue2 = elapsed;
                    extra.put(elapsedKey, elapsedValue2);
                }

                // Key names are computed at run time; the failure callback uses its own set of
                // helpers for the same roles.
                public static String elapsedKey() {
                    // f7787536717d705d1596abf56f4e5e6c
                    return StringDecryptor.decrypt("f7787536717d705d1596abf56f4e5e6c", "1d307683c902e7ae");
                }

                public static String fromCacheKey() {
                    // 08912ed4e120e07b316d269b55724d88
                    return StringDecryptor.decrypt("08912ed4e120e07b316d269b55724d88", "1d307683c902e7ae");
                }

                public static String sizeKey() {
                    // 6715385718f535e952f2e6459fc8a0ff
                    return StringDecryptor.decrypt("6715385718f535e952f2e6459fc8a0ff", "1d307683c902e7ae");
                }

                public static String urlKey() {
                    // 042dbf1c91fe2aa8d93c1bd9c97b83d6
                    return StringDecryptor.decrypt("042dbf1c91fe2aa8d93c1bd9c97b83d6", "1d307683c902e7ae");
                }

                public static String statsJsonKey() {
                    // b870904b21a1b697aae8bc55e42e093f
                    return StringDecryptor.decrypt("b870904b21a1b697aae8bc55e42e093f", "1d307683c902e7ae");
                }
            };
            AdEventReporter.reportAdAction(timestamp, request, logId, eventType,
                    null, null, callback);
        }
    }

    /**
     * status, message and throwable are passed to the delegate unchanged; throwable may be null
     * and is not reported.
     */
    @Override
    public void onFailure(int status, String message, @Nullable Throwable throwable) {
        final int code = status;
        if (delegate != null) {
            delegate.onFailure(status, message, throwable);
        }
        final AdModel req = request;
        // A null ad model, or one without an ad id, skips reporting; the delegate has already been
        // called.
        if (req != null) {
            final String logId = AdUtils.getAdId(req);
            if (!TextUtils.isEmpty(logId)) {
                String eventType = errorEventType();
                final long elapsed = SystemClock.elapsedRealtime() - startTime;
                final long timestamp = System.currentTimeMillis();
                ReportCallback callback = new ReportCallback() {
                    @Override
                    public void fill(JSONObject extra) throws JSONException {
                        JSONObject statsJson = new JSONObject();
                        int statusCode = code;
                        String statusCodeKey = statusCodeKey();
                        statsJson.put(statusCodeKey, statusCode);
                        String msg = message;
                        String msgKey = messageKey();
                        statsJson.put(msgKey, msg);
                        long elapsedValue = elapsed;
                        String elapsedKey = elapsedKey();
                        statsJson.put(elapsedKey, elapsedValue);
                        String urlValue = url;
                        String urlKey = urlKey();
                        statsJson.put(urlKey, urlValue);
                        String statsJsonStr = statsJson.toString();
                        String statsJsonKey = statsJsonKey();
                        extra.put(statsJsonKey, statsJsonStr);
                        long elapsedV2 = elapsed;
                        extra.put(elapsedKey, elapsedV2);
                    }

                    public static String urlKey() {
                        // f7e6d8a289449cbeed74abe9d66b0726
                        return StringDecryptor.decrypt("f7e6d8a289449cbeed74abe9d66b0726", "ab41643f3c09e4ab");
                    }

                    public static String statusCodeKey() {
                        // cc5aeef4430a60e5f478afbfd47a446e
                        return StringDecryptor.decrypt("cc5aeef4430a60e5f478afbfd47a446e", "ab41643f3c09e4ab");
                    }

                    public static String messageKey() {
                        // 80fb4315ed862e559cc7e25bf746ade7
                        return StringDecryptor.decrypt("80fb4315ed862e559cc7e25bf746ade7", "ab41643f3c09e4ab");
                    }

                    public static String statsJsonKey() {
                        // ebd32cbddfca98b5eabd1f848f4e8826
                        return StringDecryptor.decrypt("ebd32cbddfca98b5eabd1f848f4e8826", "ab41643f3c09e4ab");
                    }

                    public static String elapsedKey() {
                        // 69c22f9606e4b8bd61c80e2dced680dd
                        return StringDecryptor.decrypt("69c22f9606e4b8bd61c80e2dced680dd", "ab41643f3c09e4ab");
                    }
                };
                AdEventReporter.reportAdAction(timestamp, req, logId, eventType,
                        null, null, callback);
            }
        }
    }

    /**
     * Event type names for the two outcomes: onFailure uses errorEventType and onSuccess uses
     * successEventType.
     */
    public static String errorEventType() {
        // 8dfcb4770d8de01b4a49078d537d6e389b72e1a12dc24ad62eea74b1c49f62d3
        return StringDecryptor.decrypt("8dfcb4770d8de01b4a49078d537d6e389b72e1a12dc24ad62eea74b1c49f62d3", "8b6d0951492993dd");
    }

    public static String successEventType() {
        // 00be9ce2b9437444d0e503851219305d53d1e4bf6879808c6c707a9f716b9613
        return StringDecryptor.decrypt("00be9ce2b9437444d0e503851219305d53d1e4bf6879808c6c707a9f716b9613", "8b6d0951492993dd");
    }

}
