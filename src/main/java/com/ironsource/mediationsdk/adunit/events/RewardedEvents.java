/*
 * Sends two rewarded-ad events through BaseAdUnitEvents: one carries a number, the other two
 * strings joined by the value from getSeparator. The keys and the separator come from
 * StringDecryptor.decrypt on every call, and each report builds its own HashMap.
 */
package com.ironsource.mediationsdk.adunit.events;

import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class RewardedEvents extends BaseAdUnitEvents {

    public RewardedEvents(final AdUnitEventHandler eventHandler) {
        super(eventHandler);
    }

    public static String getSeparator() {
        return StringDecryptor.decrypt("915817b4e1279170398c6aaa07cbcff8", "28cb8ce186b971f6");
    }

    public static String getJoinedKey() {
        return StringDecryptor.decrypt("4c1c24fca4a6e561dc5d392f3aacc520", "28cb8ce186b971f6");
    }

    public static String getNumberKey() {
        return StringDecryptor.decrypt("a22978d52509efb8ea1d0ea17ef132a3", "28cb8ce186b971f6");
    }

    /**
     * The long is autoboxed, so the payload holds a Long under getNumberKey.
     */
    public final void reportNumber(final long number) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getNumberKey(), number);
        sendEventWithData(EventId.REWARDED_NUMBER, eventData);
    }

    /**
     * Concatenates first, separator and second into one value; Java string concatenation turns a
     * null argument into "null", so reportJoined(null, "b") stores "null", then the separator,
     * then "b", instead of failing.
     */
    public final void reportJoined(final String first,
                                   final String second) {
        final Map<String, Object> eventData = new HashMap<>();
        final String joined = first + getSeparator() + second;
        eventData.put(getJoinedKey(), joined);
        sendEventWithData(EventId.REWARDED_JOINED, eventData);
    }

}
