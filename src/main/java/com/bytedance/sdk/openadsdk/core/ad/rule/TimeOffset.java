/*
 * Defines a tracking URL tied to a playback time offset in milliseconds. It adds a parser that
 * turns a three-part time string into milliseconds, ordering by offset, a due-check against
 * elapsed time and JSON output. OffsetBuilder creates instances. withDuration relies on the
 * tracked flag kept by TrackingUrl, so an offset keeps reporting as due until it is marked
 * tracked.
 */
package com.bytedance.sdk.openadsdk.core.ad.rule;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class TimeOffset extends TrackingUrl implements Comparable {

    /**
     * Milliseconds. It is public and mutable, so changing it after a sort invalidates the order
     * compareOffset produced.
     */
    public long offset;

    protected TimeOffset(long offset, String url, Type type, Boolean defaultEnabled) {
        super(url, type, defaultEnabled);
        this.offset = offset;
    }

    public static String getOffsetKey() {
        return StringDecryptor.decrypt("294af2097ef62aad40849904ebff1fa1cc0bcefbea13ac136a20b29040a87fda", "be0c5c865a8307b9");
    }

    public static String getUrlKey() {
        return StringDecryptor.decrypt("c31a77d900770166259d73662ed565c0", "be0c5c865a8307b9");
    }

    public static String getSeparator() {
        return StringDecryptor.decrypt("397aaeedd9325577693c45268794fd30", "be0c5c865a8307b9");
    }

    /**
     * Returns Integer.MIN_VALUE when the input is empty, does not split into exactly three parts,
     * or has a part that fails to parse. Hours and minutes must be integers, while seconds may
     * have a fraction. Example: parts 1, 30 and 2.5 give 3600000 + 1800000 + 2500 = 5402500 ms.
     */
    public static int withEncodedParam(String offset) {
        if (TextUtils.isEmpty(offset)) return Integer.MIN_VALUE;
        // String.split takes a regular expression, so the separator is read as a pattern.
        String[] split = offset.split(getSeparator());
        if (split.length == 3) {
            float offsetFixed;
            float seconds;
            try {
                offsetFixed = (Integer.parseInt(split[0]) * 60 * 60 * 1000) + // hours
                        (Integer.parseInt(split[1]) * 60 * 1000); // minutes
                seconds = Float.parseFloat(split[2]);
            } catch (Throwable throwable) {
                return Integer.MIN_VALUE;
            }
            // The cast truncates toward zero, so fractions of a millisecond are dropped.
            return (int) (offsetFixed + seconds * 1000.0f);
        }
        return Integer.MIN_VALUE;
    }

    @Override
    public int compareTo(Object obj) {
        // Casts without a check, so comparing with any other type throws ClassCastException.
        return compareOffset((TimeOffset) obj);
    }

    public boolean withDuration(long duration) {
        // Due when the offset is at or before the elapsed duration and not yet tracked; offset
        // 5000 with duration 5000 is due.
        return offset <= duration && !isTracked();
    }

    public JSONObject getUrls() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        String url = getUrl();
        jsonObject.put(getUrlKey(), url);
        long ofset = offset;
        jsonObject.put(getOffsetKey(), ofset);
        return jsonObject;
    }

    public int compareOffset(TimeOffset timeStamp) {
        // A null argument sorts before any instance.
        if (timeStamp == null) return 1;
        else if (offset > timeStamp.offset) return 1;
        else if (offset < timeStamp.offset) return -1;
        return 0;
    }

    public static class OffsetBuilder {

        private final String url;
        private final long offset;
        /**
         * Nothing in the builder changes these, so every built offset gets Type.DEFAULT and
         * defaultEnabled false.
         */
        private Type type = Type.DEFAULT;
        private boolean defaultEnabled = false;

        public OffsetBuilder(String url, long offset) {
            this.url = url;
            this.offset = offset;
        }

        public TimeOffset build() {
            return new TimeOffset(offset, url, type, defaultEnabled);
        }
    }
}
