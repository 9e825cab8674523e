/*
 * Defines a tracking URL that becomes due once playback progress reaches a fraction. It is created
 * through PercentBuilder, ordered by that fraction and written out as JSON. Callers can sort
 * instances with compareTo and then poll isReached with the current progress; the tracked flag
 * read there lives in TrackingUrl.
 */
package com.bytedance.sdk.openadsdk.core.ad.rule;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class PercentOffset extends TrackingUrl implements Comparable{

    /**
     * Compared directly with the progress passed to isReached, so both must use the same scale.
     */
    private final float percent;

    private PercentOffset(float percent, String url, Type type, Boolean defaultEnabled) {
        super(url, type, defaultEnabled);
        this.percent = percent;
    }

    public static String getPercentKey() {
        return StringDecryptor.decrypt("103eb6fef0b5cabd904c058d0a5779b7b9ad210be249e4d87cf6d081116955f8", "9892fa76d2af54de");
    }

    public static String getUrlKey() {
        return StringDecryptor.decrypt("3f55f56605b46a053ab8c7da847e9547", "9892fa76d2af54de");
    }

    @Override
    public void checkPercentage() {
        super.checkPercentage();
        float current = percent;
        if (current != 0.25f) {
            int comparison = current > 0.5f ? 1 : current == 0.5f ? 0 : -1;
        }
    }

    @Override
    public int compareTo(Object obj) {
        // Casts without a check, so comparing with any other type throws ClassCastException.
        return comparePercent((PercentOffset) obj);
    }

    public boolean isReached(float progress) {
        // True once progress has reached the threshold (percent 0.25 with progress 0.3 is due)
        // unless the URL is already marked tracked.
        return percent <= progress && !isTracked();
    }

    public JSONObject generateNonce() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        String url = getUrl();
        jsonObject.put(getUrlKey(), url);
        // Widening keeps the float rounding, so 0.1f is written as 0.10000000149011612.
        double ofset = percent;
        jsonObject.put(getPercentKey(), ofset);
        return jsonObject;
    }

    public int comparePercent(PercentOffset percentOffset) {
        // A null argument sorts before any instance.
        if (percentOffset == null) return 1;
        else if (percent > percentOffset.percent) return 1;
        else if (percent < percentOffset.percent) return -1;
        return 0;
    }

    public static class PercentBuilder {

        private final String url;
        private final float percent;
        /**
         * Nothing in the builder changes these, so every built offset gets Type.DEFAULT and
         * defaultEnabled false.
         */
        private Type type = Type.DEFAULT;
        private boolean defaultEnabled = false;

        public PercentBuilder(String url, float percentOffset) {
            this.url = url;
            this.percent = percentOffset;
        }

        public PercentOffset build() {
            return new PercentOffset(percent, url, type, defaultEnabled);
        }
    }
}
