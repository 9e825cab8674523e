/*
 * Builds payloads for interstitial analytics events and sends them through BaseAdUnitEvents with
 * INTERSTITIAL_ EventId constants. Each report method fills a new HashMap using keys from the
 * static getters, which call StringDecryptor.decrypt on every use. reportDefault is the only
 * method that sends no map, and reportLoadResult is the only one with an entry that can be left
 * out.
 */
package com.ironsource.mediationsdk.adunit.events;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class InterstitialEvents extends BaseAdUnitEvents {

    public InterstitialEvents(final AdUnitEventHandler eventHandler) {
        super(eventHandler);
    }

    public static String getStatusKey() {
        return StringDecryptor.decrypt("a03cb290c04f9b949293c098687122c8", "bc1b84fd2468b427");
    }

    public static String getLoadResultCodeKey() {
        return StringDecryptor.decrypt("671deaa54e8a206c795ecfb541ca8ac4", "bc1b84fd2468b427");
    }
    public static String getNoticeKey() {
        return StringDecryptor.decrypt("4c70fcf7ade05342c213f9c63c75137b", "bc1b84fd2468b427");
    }
    public static String getLoadResultDescriptionKey() {
        return StringDecryptor.decrypt("1c78b65cd62dc4de9860df44c52f0686", "bc1b84fd2468b427");
    }
    public static String getLoadResultTimeKey() {
        return StringDecryptor.decrypt("e6f65653d1022c4c172ba402129655f2", "bc1b84fd2468b427");
    }

    public static String getInfoKey() {
        return StringDecryptor.decrypt("4c70fcf7ade05342c213f9c63c75137b", "bc1b84fd2468b427");
    }

    public static String getLoadTimeKey() {
        return StringDecryptor.decrypt("e6f65653d1022c4c172ba402129655f2", "bc1b84fd2468b427");
    }

    public final void reportDefault() {
        sendEvent(EventId.INTERSTITIAL_DEFAULT);
    }

    /**
     * timeToLoad is autoboxed, so the payload value is a Long rather than an Integer.
     */
    public final void reportLoadTime(long timeToLoad) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getLoadTimeKey(), timeToLoad);
        sendEventWithData(EventId.INTERSTITIAL_LOAD_TIME, eventData);
    }

    /**
     * time and code are always stored; description is dropped when null or empty, so
     * reportLoadResult(120, 3, "") sends two entries and reportLoadResult(120, 3, "x") sends
     * three.
     */
    public final void reportLoadResult(long time, int code, String description) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getLoadResultTimeKey(), time);
        eventData.put(getLoadResultCodeKey(), code);
        if (!TextUtils.isEmpty(description)) {
            eventData.put(getLoadResultDescriptionKey(), description);
        }
        sendEventWithData(EventId.INTERSTITIAL_LOAD_RESULT, eventData);
    }

    /**
     * Single-entry payload; unlike the description in reportLoadResult, a null value here is
     * stored as a null entry rather than omitted.
     */
    public final void reportInfo(String value) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getInfoKey(), value);
        sendEventWithData(EventId.INTERSTITIAL_INFO, eventData);
    }

    public final void reportNotice(final String value) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getNoticeKey(), value);
        sendEventWithData(EventId.INTERSTITIAL_NOTICE, eventData);
    }

    public final void reportStatus(String value) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getStatusKey(), value);
        sendEventWithData(EventId.INTERSTITIAL_STATUS, eventData);
    }

}
