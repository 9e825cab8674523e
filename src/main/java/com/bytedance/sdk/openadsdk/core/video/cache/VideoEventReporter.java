/*
 * Sends three kinds of ad events through AdEventReporter: a plain event with no extra data, a play
 * event carrying a played and a total duration, and an error event carrying a code and a message.
 * Each entry point first checks the AdModel with AdTypeUtils and returns without reporting when it
 * does not qualify. The play and error paths also return on a null model. The event tags, labels,
 * JSON keys and log texts come from getters that call StringDecryptor on every use, so no value is
 * cached.
 */
package com.bytedance.sdk.openadsdk.core.video.cache;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdTypeUtils;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class VideoEventReporter {

    /**
     * No null check is made here, so a null model is handled only as far as isReportableType
     * handles it; the event is sent with a null extra.
     */
    public static void reportEvent(AdModel adModel) {
        if (!AdTypeUtils.isReportableType(adModel)) {
            return;
        }
        AdEventReporter.reportEvent(adModel, getEventTag(), getEventLabel(), null);
    }

    public static void reportPlayEvent(AdModel adModel, long playDuration, long totalDuration) {
        // A model passes if either type check accepts it, so play-reportable and plain-reportable
        // ads are both covered.
        if (adModel == null || !(AdTypeUtils.isPlayReportableType(adModel) || AdTypeUtils.isReportableType(adModel))) {
            return;
        }
        JSONObject playEventExtra = new JSONObject();
        try {
            playEventExtra.put(getPlayDurationKey(), playDuration);
            playEventExtra.put(getTotalDurationKey(), totalDuration);
        } catch (JSONException e) {
            Logger2.logException(getPlayLogTag(), getPlayLogMessage(), e);
        }
        AdEventReporter.reportEvent(adModel, getPlayEventTag(), getPlayEventLabel(), playEventExtra);
    }

    public static void reportErrorEvent(AdModel adModel, int errorCode, String errorMessage) {
        if (adModel == null || !(AdTypeUtils.isPlayReportableType(adModel) || AdTypeUtils.isReportableType(adModel))) {
            return;
        }
        JSONObject errorEventExtra = new JSONObject();
        try {
            errorEventExtra.put(getErrorCodeKey(), errorCode);
            // With org.json, putting a null value removes the key, so a null errorMessage leaves
            // the extra with only the error code.
            errorEventExtra.put(getErrorMessageKey(), errorMessage);
        } catch (JSONException e) {
            Logger2.logException(getErrorLogTag(), getErrorLogMessage(), e);
        }
        AdEventReporter.reportEvent(adModel, getErrorEventTag(), getErrorEventLabel(), errorEventExtra);
    }

    public static String getEventLabel() {

        return StringDecryptor.decrypt("e485520d8f3c43438c2e4de1f6f401f5", "b1454e4a50c458c5");
    }

    public static String getPlayEventLabel() {

        return StringDecryptor.decrypt("7cfbd3b2cfa0e0338f836ef0518213b6", "b1454e4a50c458c5");
    }

    /**
     * The three event-tag getters pass identical arguments to StringDecryptor, so plain, play and
     * error events share one tag and differ only by label.
     */
    public static String getEventTag() {

        return StringDecryptor.decrypt("62bff8b4c733a6e35a59ea95f22a0c2d571c9eb3ffe757dd1e8fa8b006353e5e", "b1454e4a50c458c5");
    }

    public static String getPlayEventTag() {

        return StringDecryptor.decrypt("62bff8b4c733a6e35a59ea95f22a0c2d571c9eb3ffe757dd1e8fa8b006353e5e", "b1454e4a50c458c5");
    }

    public static String getErrorEventTag() {

        return StringDecryptor.decrypt("62bff8b4c733a6e35a59ea95f22a0c2d571c9eb3ffe757dd1e8fa8b006353e5e", "b1454e4a50c458c5");
    }

    public static String getErrorEventLabel() {

        return StringDecryptor.decrypt("2b06b53c9139cdf51105f0825bb70ea4", "b1454e4a50c458c5");
    }

    public static String getPlayDurationKey() {

        return StringDecryptor.decrypt("17e302a6ffc95019fa6d58e244603d40e33ccbd4e6126d6aed39626351e4b3e5", "b1454e4a50c458c5");
    }

    public static String getErrorLogTag() {

        return StringDecryptor.decrypt("b7cdb23cff23bc569dae404320e91a3f", "b1454e4a50c458c5");
    }

    public static String getErrorLogMessage() {

        return StringDecryptor.decrypt("46e493af3fa42752834613e12fc6b33c795a122b1503e067e577c5c9f2cc0852", "b1454e4a50c458c5");
    }

    /**
     * Uses the same arguments as getErrorLogTag, so play and error logging share one tag.
     */
    public static String getPlayLogTag() {

        return StringDecryptor.decrypt("b7cdb23cff23bc569dae404320e91a3f", "b1454e4a50c458c5");
    }

    public static String getPlayLogMessage() {

        return StringDecryptor.decrypt("42b8c22952a61c43e004020eaa1da7ad3ebc7d3de47e8a85dec318e19ac53c39", "b1454e4a50c458c5");
    }

    public static String getErrorCodeKey() {

        return StringDecryptor.decrypt("e563974a3a160ec7e83e4a17d3d16e94", "b1454e4a50c458c5");
    }

    public static String getErrorMessageKey() {

        return StringDecryptor.decrypt("d4f1790d70acfaefa58c3dab44761038", "b1454e4a50c458c5");
    }

    public static String getTotalDurationKey() {

        return StringDecryptor.decrypt("76a31dc118c2da564d489282b98fc7e7d05744dde5cce2580b5c896ca01eaf8c", "b1454e4a50c458c5");
    }

}
