/*
 * Builds JSON payloads that describe an ad's state and playback, and hands each one to
 * AdEventReporter as a named event, plus one count pair sent through StatsReporter. Each public
 * report method creates a fresh JSONObject, fills it inside a try block, and reports it even if a
 * put failed, so a payload may be partial. Every JSON key, event name, flag value and log tag
 * comes from a small static getter that runs StringDecryptor.decrypt on fixed arguments at each
 * call; nothing is cached and the class keeps no state. Several payloads begin with the shared
 * flag written by putAdFlag.
 */
package com.bytedance.sdk.openadsdk.component.stats;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.UndefinedValue;
import com.bytedance.sdk.openadsdk.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.report.LogStats;
import com.bytedance.sdk.openadsdk.stats.LogStatsCallback;
import com.bytedance.sdk.openadsdk.stats.StatsReporter;
import com.bytedance.sdk.openadsdk.utils.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 广告统计事件上报
 */
public class AdStatsReporter {

    /**
     * Sends two integers as one log record; the values are captured by the callback and read only
     * when StatsReporter asks for the record.
     */
    public static void reportCountPair(final int firstCount, final int secondCount) {
        // The record is built lazily, so the JSON and builder work happen only when the dispatcher
        // calls getLogStats, not when this method runs.
        LogStatsCallback logStatsCallback = new LogStatsCallback() {

            @Override
            public LogStats getLogStats() throws Exception {
                // Both counts go into one object that is later serialized to a string, not
                // attached as separate fields.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(getFirstCountKey(), firstCount);
                jsonObject.put(getSecondCountKey(), secondCount);
                // The builder gets the event tag as its request id and the serialized pair as its
                // ad id; an exception here escapes getLogStats, which is declared to throw.
                return ReportBuilder.create()
                        .setRequestId(getEventTag())
                        .setAdId(jsonObject.toString());
            }

            // These helpers pass a different second argument to decrypt than the outer class's
            // getters do.
            public static String getEventTag() {
                return StringDecryptor.decrypt("ac9db21cc9e53332cc746d46c8944263355adb1110238a00a1b6b6b92ecd34f8", "8ce543427ce1732a");
            }

            public static String getSecondCountKey() {
                return StringDecryptor.decrypt("ad359637bf25a21c968e2a6e0c9b4aa051aa4f4b3f664e6346c180a21ec3de6f", "8ce543427ce1732a");
            }

            public static String getFirstCountKey() {
                return StringDecryptor.decrypt("a5ce650a4a95e26812fb53d39b40a1ac", "8ce543427ce1732a");
            }
        };
        // The second argument is passed as a fixed false.
        StatsReporter.dispatchLog(getStatsTypeKey(), false, logStatsCallback);
    }

    /**
     * Reports a single enabled/disabled marker for the ad, stored as a string value rather than a
     * boolean or number.
     */
    public static void reportAdBasic(AdModel adModel) {
        JSONObject adInfoJson = new JSONObject();
        try {
            // If the put fails, the exception is logged and the event still goes out with an empty
            // object.
            adInfoJson.put(getEnabledKey(), AdModel.isEnabled(adModel) ? getTrueValue() : getFalseValue());
        } catch (JSONException e) {
            Logger2.logException(getLogTagA(), getLogTagD(), e);
        }

        AdEventReporter.reportObjectEvent(adModel, getEventNameG(), adInfoJson);
    }

    /**
     * Reports playback progress; the first int is stored under the index key and is also the
     * numeric value of the event, while the second int and the float are only in the JSON.
     */
    public static void reportAdProgress(AdModel adModel, int progress, int reportProgress, float playTime) {
        JSONObject progressJson = new JSONObject();
        try {
            // putAdFlag handles its own JSONException, so a failure there does not skip the puts
            // that follow.
            putAdFlag(progressJson, adModel);
            // The float is boxed as a double by JSONObject.put; a NaN or infinite playTime makes
            // put throw, which lands in the catch below.
            progressJson.put(getEnabledKeyE(), AdModel.isEnabled(adModel) ? getTrueValueE() : getFalseValueE());
            progressJson.put(getIndexKey(), progress);
            progressJson.put(getProgressKey(), reportProgress);
            progressJson.put(getFloatValueKey(), playTime);
        } catch (JSONException e) {
            Logger2.logException(getLogTagC(), getLogTagB(), e);
        }

        // The int progress widens to the long value expected by reportLongEvent.
        AdEventReporter.reportLongEvent(adModel, getEventNameA(), progress, progressJson);
    }

    /**
     * Reports whether a landing page loaded, with its start and end times read from the ad's stats
     * object.
     */
    public static void reportLandingStatus(AdModel adModel, long progress, boolean isLandingOk) {
        JSONObject landingPageStatus = new JSONObject();
        try {
            // adModel must not be null here: a NullPointerException from getStats is not a
            // JSONException and is not caught.
            landingPageStatus.put(getPageStartKey(), adModel.getStats().getStartTime());
            landingPageStatus.put(getEndDurationKey(), adModel.getStats().getEndTime());
            // Success is encoded as 1 and failure as 2, so 0 never appears for this field.
            int statusCode = isLandingOk ? 1 : 2;
            landingPageStatus.put(getBoolStateKey(), statusCode);
        } catch (JSONException e) {
        }

        AdEventReporter.reportLongEvent(adModel, getEventNameD(), progress, landingPageStatus);
    }

    /**
     * Reports playback with one of two shapes, chosen by isPlayerTime.
     */
    public static void reportVideoPlayback(AdModel adModel, long progress, float playTime, boolean isPlayerTime) {
        JSONObject obj = new JSONObject();
        try {
            putAdFlag(obj, adModel);
            obj.put(getEnabledKeyB(), AdModel.isEnabled(adModel) ? getTrueValueC() : getFalseValueD());
            // With player time, both the time and a derived ratio are sent; otherwise only the
            // time is sent under a different key.
            if (isPlayerTime) {
                obj.put(getPlayerTimeKey(), playTime);
                // progress is divided by 10 and then by playTime in double arithmetic and
                // truncated, e.g. progress 5000 and playTime 20 give 5000 / 10 / 20 = 25; a
                // playTime of 0 yields Integer.MAX_VALUE for positive progress and 0 when progress
                // is also 0.
                obj.put(getDurationRatioKey(), (int) (progress * 1.0 / 10.0 / playTime));
            } else {
                obj.put(getFloatKey(), playTime);
            }
        } catch (JSONException e) {
            Logger2.logException(getLogTagE(), getLogMessage(), e);
        }
        // Unlike the long-event reports, the progress value is not passed to the reporter, only
        // the JSON.
        AdEventReporter.reportObjectEvent(adModel, getEventNameC(), obj);
    }

    /**
     * Sends the click event with no payload at all, passing an explicit null object.
     */
    public static void reportAdClick(AdModel adModel) {
        AdEventReporter.reportObjectEvent(adModel, getClickEventName(), (JSONObject) null);
    }

    /**
     * Reports a video start or stop state against the given progress value.
     */
    public static void reportVideoStatus(AdModel adModel, long progress, boolean videoStart) {
        JSONObject stateJson = new JSONObject();
        try {
            // Start is encoded as 1 and anything else as 2.
            final int statusCode = videoStart ? 1 : 2;
            stateJson.put(getBoolStateKeyB(), statusCode);
        } catch (JSONException e) {
        }

        AdEventReporter.reportLongEvent(adModel, getEventNameE(), progress, stateJson);
    }

    /**
     * Reports completion; the position argument is always included, and the display details are
     * added only when a display object is given.
     */
    public static void reportVideoCompletion(AdModel adModel, int from, UndefinedValue display) {
        JSONObject obj = new JSONObject();
        // Stays 0 when display is null, so the event then carries 0 as its numeric value.
        long loadTime = 0;
        try {
            obj.put(getEnabledKeyC(), AdModel.isEnabled(adModel) ? getTrueValueB() : getFalseValueC());
            obj.put(getPositionKey(), from);

            // Only inside this branch does the display object get touched, so a null display never
            // causes a NullPointerException here.
            if (display != null) {
                // 上报前先更新结束时间
                display.setEndTime(TimeUtils.now());
                // The ad flag is added only with display data, so a completion without display has
                // no flag field.
                putAdFlag(obj, adModel);
                obj.put(getPlayedDurationKey(), display.getPlayedDuration());
                obj.put(getClickCountKey(), display.getClickCount());
                obj.put(getPlayCountKey(), display.getPlayCount());
                obj.put(getLoadTimeKey(), display.getLoadTime());
                obj.put(getMetricGKey(), display.getMetricG());
                obj.put(getStateKey(), display.getState());
                // hasFlag is sent as 1 or 0, and the extra value below is present only when it is
                // 1, so readers must treat a missing extra value as flag 0.
                obj.put(getHasFlagKey(), display.hasFlag ? 1 : 0);
                if (display.hasFlag) {
                    obj.put(getExtraValueKey(), display.extraValue);
                }
                // The display duration becomes the event's numeric value, read after the end time
                // was set above.
                loadTime = display.getDuration();
            }
        } catch (JSONException e) {
            Logger2.logException(getLogTagF(), getLogMessageB(), e);
        }

        // Sent even if a put failed midway, so the object may hold only the fields added before
        // the exception.
        AdEventReporter.reportLongEvent(adModel, getEventNameB(), loadTime, obj);
    }

    /**
     * Reports a play time value with the ad flag and the enabled marker.
     */
    public static void reportAdDuration(AdModel adModel, long playTime) {
        JSONObject obj = new JSONObject();
        try {
            putAdFlag(obj, adModel);
            obj.put(getEnabledKeyD(), AdModel.isEnabled(adModel) ? getTrueValueD() : getFalseValueB());
        } catch (JSONException e) {
            // Only a fixed message is logged here, not the exception itself.
            Logger2.e(getLogTagG(), getLogMessageC());
        }

        AdEventReporter.reportLongEvent(adModel, getEventNameF(), playTime, obj);
    }

    /**
     * Writes 1 when the ad is non-null and flagged, and 0 otherwise, including for a null ad.
     */
    private static void putAdFlag(JSONObject obj, AdModel adModel) {
        try {
            // A null adModel is tested first, so isFlagged is never called on null.
            obj.put(getFlagKey(), (adModel != null && adModel.isFlagged()) ? 1 : 0);
        } catch (JSONException e) {
            // The exception message may be null, and it is passed to the logger as is.
            String msg = e.getMessage();
            Logger2.e(getLogTag(), msg);
        }
    }

    /**
     * Every getter from here on uses the same second argument to decrypt and recomputes its string
     * on each call.
     */
    public static String getExtraValueKey() {
        return StringDecryptor.decrypt("63ad4f2148f12ab54833a90f32de560e", "2e607e38034b787c");
    }

    /**
     * getEnabledKey, getEnabledKeyB, getEnabledKeyC, getEnabledKeyD and getEnabledKeyE all pass
     * identical arguments, so each report writes the enabled marker under the same input to
     * decrypt.
     */
    public static String getEnabledKeyE() {
        return StringDecryptor.decrypt("51ff94b374748e81a5473087d9256dcf21cd2b78fdeee6fe250d67c9c5f5400a", "2e607e38034b787c");
    }

    public static String getDurationRatioKey() {
        return StringDecryptor.decrypt("001fd0cf09708f0bad3ea2eb5a48831d", "2e607e38034b787c");
    }

    public static String getMetricGKey() {
        return StringDecryptor.decrypt("af9b21e6c3f10c7c9ad91c9c68371a7dc28c30d6a10195d3c4fb1dd2a40f85bf", "2e607e38034b787c");
    }

    public static String getEventNameF() {
        return StringDecryptor.decrypt("246785c597477db9937d668b5646b76f8a21726966590396c590bb7660f79fae", "2e607e38034b787c");
    }

    public static String getPageStartKey() {
        return StringDecryptor.decrypt("2329f630bb6e80640836eba39432f399", "2e607e38034b787c");
    }

    public static String getEnabledKeyB() {
        return StringDecryptor.decrypt("51ff94b374748e81a5473087d9256dcf21cd2b78fdeee6fe250d67c9c5f5400a", "2e607e38034b787c");
    }

    public static String getEnabledKey() {
        return StringDecryptor.decrypt("51ff94b374748e81a5473087d9256dcf21cd2b78fdeee6fe250d67c9c5f5400a", "2e607e38034b787c");
    }

    public static String getProgressKey() {
        return StringDecryptor.decrypt("0daa51d0500b33d58421f31d40003586", "2e607e38034b787c");
    }

    public static String getEventNameG() {
        return StringDecryptor.decrypt("1d9674e399403ea78287222ac437465c", "2e607e38034b787c");
    }

    public static String getPlayedDurationKey() {
        return StringDecryptor.decrypt("d8bbffc5b845f5fe0677322235ffc934f55ce99a47b794321c5af642261f767b", "2e607e38034b787c");
    }

    public static String getPlayCountKey() {
        return StringDecryptor.decrypt("089a0eca58414b1942dad2f5fd3b9f66", "2e607e38034b787c");
    }

    /**
     * Passes the same arguments as getEndDurationKey, so the player time in reportVideoPlayback
     * and the end time in reportLandingStatus use one key input.
     */
    public static String getPlayerTimeKey() {
        return StringDecryptor.decrypt("6f45af62668daa5efb0d026b981156c8", "2e607e38034b787c");
    }

    public static String getFloatValueKey() {
        return StringDecryptor.decrypt("fa4809cfd08e4b3c7d6b2479bd33ab3d", "2e607e38034b787c");
    }

    /**
     * The true-value getters here and below (plain, B, C, D, E) pass identical arguments.
     */
    public static String getTrueValue() {
        return StringDecryptor.decrypt("f34aa9d9f81d3137418b2ca23ed65846", "2e607e38034b787c");
    }

    /**
     * Shares its arguments with getLogTagA, C, E, F and G; only getLogTagB and getLogTagD differ.
     */
    public static String getLogTag() {
        return StringDecryptor.decrypt("cc3f526aa307577099cc78d2deaabb615588a93a4ba56da011b024423a1e2758", "2e607e38034b787c");
    }

    public static String getLoadTimeKey() {
        return StringDecryptor.decrypt("53d5db347439bcd1274898783ac00d71", "2e607e38034b787c");
    }

    public static String getLogMessage() {
        return StringDecryptor.decrypt("20657bc38bbc913882b7a28f72367d370830a7a067b93d80a6d088cf97470463", "2e607e38034b787c");
    }

    public static String getFlagKey() {
        return StringDecryptor.decrypt("1a69b9651b0c2cb7d37e2a67c733f868", "2e607e38034b787c");
    }

    public static String getLogMessageB() {
        return StringDecryptor.decrypt("d02a6e8f859d139b4d302f126873f2d92d13a2bd49934dcbfc2c0e0445a140906a426492488044aad31c432da5289835", "2e607e38034b787c");
    }

    public static String getEndDurationKey() {
        return StringDecryptor.decrypt("6f45af62668daa5efb0d026b981156c8", "2e607e38034b787c");
    }

    public static String getEventNameA() {
        return StringDecryptor.decrypt("f6e517809d777ad772604f56f7d98057", "2e607e38034b787c");
    }

    public static String getLogTagA() {
        return StringDecryptor.decrypt("cc3f526aa307577099cc78d2deaabb615588a93a4ba56da011b024423a1e2758", "2e607e38034b787c");
    }

    public static String getTrueValueE() {
        return StringDecryptor.decrypt("f34aa9d9f81d3137418b2ca23ed65846", "2e607e38034b787c");
    }

    public static String getPositionKey() {
        return StringDecryptor.decrypt("8c0977f35e6419442cbb10eec67e478d49bb10c57ab1decd80d1f2630cb2309d", "2e607e38034b787c");
    }

    public static String getFloatKey() {
        return StringDecryptor.decrypt("3fabafdf365d0a9834e39b0519e6c377", "2e607e38034b787c");
    }

    public static String getStatsTypeKey() {
        return StringDecryptor.decrypt("516db47024a66613baca57dc58e86893d3057a39a89e345218255d73c4119686", "2e607e38034b787c");
    }

    public static String getTrueValueB() {
        return StringDecryptor.decrypt("f34aa9d9f81d3137418b2ca23ed65846", "2e607e38034b787c");
    }

    /**
     * The false-value getters (plain, B, C, D, E) pass identical arguments, distinct from the
     * true-value ones.
     */
    public static String getFalseValue() {
        return StringDecryptor.decrypt("d821977c89062df65ed68a71c6e260e3", "2e607e38034b787c");
    }

    public static String getBoolStateKey() {
        return StringDecryptor.decrypt("5302fa80cd477c30914a8afe7f9d68b4", "2e607e38034b787c");
    }

    public static String getLogTagB() {
        return StringDecryptor.decrypt("750fdc0c6508041afd02fea2baf45a31c63b91edb4bd418e496e705ce95a3d92", "2e607e38034b787c");
    }

    public static String getTrueValueC() {
        return StringDecryptor.decrypt("f34aa9d9f81d3137418b2ca23ed65846", "2e607e38034b787c");
    }

    public static String getStateKey() {
        return StringDecryptor.decrypt("ffb42b5c21642d8544916788357bc733", "2e607e38034b787c");
    }

    public static String getFalseValueB() {
        return StringDecryptor.decrypt("d821977c89062df65ed68a71c6e260e3", "2e607e38034b787c");
    }

    /**
     * Passes the same arguments as getBoolStateKey, so the landing and video status codes share
     * one key input.
     */
    public static String getBoolStateKeyB() {
        return StringDecryptor.decrypt("5302fa80cd477c30914a8afe7f9d68b4", "2e607e38034b787c");
    }

    public static String getLogTagC() {
        return StringDecryptor.decrypt("cc3f526aa307577099cc78d2deaabb615588a93a4ba56da011b024423a1e2758", "2e607e38034b787c");
    }

    public static String getEventNameB() {
        return StringDecryptor.decrypt("80d1890c0a08f4b34cf5979cce2392045b2ce25cea28baa6db95a1f2d5043f32", "2e607e38034b787c");
    }

    public static String getFalseValueC() {
        return StringDecryptor.decrypt("d821977c89062df65ed68a71c6e260e3", "2e607e38034b787c");
    }

    public static String getClickEventName() {
        return StringDecryptor.decrypt("cda7d1cfe9ff73443f83ab65ae6e1d24", "2e607e38034b787c");
    }

    public static String getEventNameC() {
        return StringDecryptor.decrypt("6198484334e712fbe6dd7e4df23a3061", "2e607e38034b787c");
    }

    public static String getFalseValueD() {
        return StringDecryptor.decrypt("d821977c89062df65ed68a71c6e260e3", "2e607e38034b787c");
    }

    public static String getClickCountKey() {
        return StringDecryptor.decrypt("c1063daffee84a39c4ae534921e710af", "2e607e38034b787c");
    }

    public static String getEventNameD() {
        return StringDecryptor.decrypt("326ec0f54ca2f3125e05d0a6783a0b288bf9cd8106bf5ffeb09e65f107e915a4", "2e607e38034b787c");
    }

    /**
     * Used as the second log argument in reportAdBasic, alongside getLogTagA as the first.
     */
    public static String getLogTagD() {
        return StringDecryptor.decrypt("d17f9d040096790bfb7a14259598b00c703f57cc57643040645185b879a82ee6", "2e607e38034b787c");
    }

    public static String getIndexKey() {
        return StringDecryptor.decrypt("b1039a4d8796398292f4d59ccb4af7d1", "2e607e38034b787c");
    }

    public static String getHasFlagKey() {
        return StringDecryptor.decrypt("8bdb50eb64170aa0a190640287a02a17", "2e607e38034b787c");
    }

    public static String getTrueValueD() {
        return StringDecryptor.decrypt("f34aa9d9f81d3137418b2ca23ed65846", "2e607e38034b787c");
    }

    public static String getLogTagE() {
        return StringDecryptor.decrypt("cc3f526aa307577099cc78d2deaabb615588a93a4ba56da011b024423a1e2758", "2e607e38034b787c");
    }

    public static String getEnabledKeyC() {
        return StringDecryptor.decrypt("51ff94b374748e81a5473087d9256dcf21cd2b78fdeee6fe250d67c9c5f5400a", "2e607e38034b787c");
    }

    public static String getFalseValueE() {
        return StringDecryptor.decrypt("d821977c89062df65ed68a71c6e260e3", "2e607e38034b787c");
    }

    public static String getLogTagF() {
        return StringDecryptor.decrypt("cc3f526aa307577099cc78d2deaabb615588a93a4ba56da011b024423a1e2758", "2e607e38034b787c");
    }

    /**
     * Used only by reportAdDuration, where the exception itself is not logged.
     */
    public static String getLogMessageC() {
        return StringDecryptor.decrypt("57a309c6e2eac3c886d79a7ba8216e9de909ce750127d4d55d63a2b25e076842e73ee9850f4e889e31ffcd03ebd65af1", "2e607e38034b787c");
    }

    public static String getEventNameE() {
        return StringDecryptor.decrypt("a94d942ff5d6ae72afe4e837469b0e588bf9cd8106bf5ffeb09e65f107e915a4", "2e607e38034b787c");
    }

    public static String getLogTagG() {
        return StringDecryptor.decrypt("cc3f526aa307577099cc78d2deaabb615588a93a4ba56da011b024423a1e2758", "2e607e38034b787c");
    }

    public static String getEnabledKeyD() {
        return StringDecryptor.decrypt("51ff94b374748e81a5473087d9256dcf21cd2b78fdeee6fe250d67c9c5f5400a", "2e607e38034b787c");
    }


}
