/*
 * Builds the payloads for banner analytics events and hands them to the inherited send methods of
 * BaseAdUnitEvents, each with a BANNER_ EventId constant. Each report method creates a new
 * HashMap, fills it using keys from the static getters, and passes it on, so calls share no state
 * beyond the handler given to the constructor. Optional entries are left out of the map rather
 * than stored as null or empty, and only reportFullEvent attaches a duration. The static getters
 * call StringDecryptor.decrypt on every invocation and cache nothing, so each report repeats the
 * decryption for every key it uses.
 */
package com.ironsource.mediationsdk.adunit.events;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class BannerEvents extends BaseAdUnitEvents {

    /**
     * The handler goes straight to BaseAdUnitEvents, which holds it and does the sending that
     * every report method here relies on.
     */
    public BannerEvents(final AdUnitEventHandler eventHandler) {
        super(eventHandler);
    }

    /**
     * Key for the optional second value of reportPair, written only when that value is non-empty.
     */
    public static String getPairOptionalKey() {
        return StringDecryptor.decrypt("453b5ad907afc8329986168481d838b3", "17a7841b724e2566");
    }

    public static String getFullEventThirdKey() {
        return StringDecryptor.decrypt("99b7dc05e32d3534c76425be83d81fb4", "17a7841b724e2566");
    }

    public static String getEntryFirstKey() {
        return StringDecryptor.decrypt("c5066c56edac94dbe0a6c2c3d8ef1155", "17a7841b724e2566");
    }

    public static String getFullEventSecondKey() {
        return StringDecryptor.decrypt("29270eda4dd084e4bb26eaade3df140b", "17a7841b724e2566");
    }

    public static String getEntrySecondKey() {
        return StringDecryptor.decrypt("14c967a0be8846f8b0a32b226272deb3", "17a7841b724e2566");
    }

    public static String getInfoKey() {
        return StringDecryptor.decrypt("c5066c56edac94dbe0a6c2c3d8ef1155", "17a7841b724e2566");
    }

    /**
     * One of the two values reportFlag can store under getFlagKey, chosen when its argument is
     * true.
     */
    public static String getFlagSetValue() {
        return StringDecryptor.decrypt("f596e2523815405f7a4adb25acfe115f", "17a7841b724e2566");
    }

    /**
     * The value reportFlag stores under getFlagKey when its argument is false.
     */
    public static String getFlagUnsetValue() {
        return StringDecryptor.decrypt("89f01dab675cdf80d84864a32413ed96", "17a7841b724e2566");
    }

    public static String getChangeKey() {
        return StringDecryptor.decrypt("c5066c56edac94dbe0a6c2c3d8ef1155", "17a7841b724e2566");
    }

    public static String getActivityPresentKey() {
        return StringDecryptor.decrypt("453b5ad907afc8329986168481d838b3", "17a7841b724e2566");
    }

    public static String getNoticeKey() {
        return StringDecryptor.decrypt("c5066c56edac94dbe0a6c2c3d8ef1155", "17a7841b724e2566");
    }

    public static String getUpdateKey() {
        return StringDecryptor.decrypt("c5066c56edac94dbe0a6c2c3d8ef1155", "17a7841b724e2566");
    }

    public static String getFullEventFirstKey() {
        return StringDecryptor.decrypt("c5066c56edac94dbe0a6c2c3d8ef1155", "17a7841b724e2566");
    }

    public static String getProgressKey() {
        return StringDecryptor.decrypt("c5066c56edac94dbe0a6c2c3d8ef1155", "17a7841b724e2566");
    }

    public static String getEntryOptionalKey() {
        return StringDecryptor.decrypt("453b5ad907afc8329986168481d838b3", "17a7841b724e2566");
    }

    public static String getFlagKey() {
        return StringDecryptor.decrypt("53f3accbe51ee3c145bbc1d08dae6c14", "17a7841b724e2566");
    }

    public static String getFullEventLongKey() {
        return StringDecryptor.decrypt("3dd0a95af0cda1ece96203d1e5b2d511", "17a7841b724e2566");
    }

    public static String getFullEventNumberKey() {
        return StringDecryptor.decrypt("54d692766bb89a089937a54a13fa128f", "17a7841b724e2566");
    }

    public static String getActionKey() {
        return StringDecryptor.decrypt("c5066c56edac94dbe0a6c2c3d8ef1155", "17a7841b724e2566");
    }

    public static String getTriggerKey() {
        return StringDecryptor.decrypt("c5066c56edac94dbe0a6c2c3d8ef1155", "17a7841b724e2566");
    }

    public static String getFullEventOptionalKey() {
        return StringDecryptor.decrypt("ffcafb39ba97cfc4ce8acd730b0950b2", "17a7841b724e2566");
    }

    public static String getOutcomeKey() {
        return StringDecryptor.decrypt("c5066c56edac94dbe0a6c2c3d8ef1155", "17a7841b724e2566");
    }

    /**
     * Fixed value that reportWithActivity stores under getActivityPresentKey whenever a non-null
     * activity is passed.
     */
    public static String getActivityPresentValue() {
        return StringDecryptor.decrypt("019c082ae8bfc624b683d8f169b9d9aea182c0b6d4296bcf6d072719b3025612",
                "17a7841b724e2566");
    }

    public static String getCallbackKey() {
        return StringDecryptor.decrypt("c5066c56edac94dbe0a6c2c3d8ef1155", "17a7841b724e2566");
    }

    public static String getActivityReportValueKey() {
        return StringDecryptor.decrypt("c5066c56edac94dbe0a6c2c3d8ef1155", "17a7841b724e2566");
    }

    public static String getEntryNumberKey() {
        return StringDecryptor.decrypt("44988835b205defe4130ce3ae89cdbbb", "17a7841b724e2566");
    }

    public static String getPairKey() {
        return StringDecryptor.decrypt("c5066c56edac94dbe0a6c2c3d8ef1155", "17a7841b724e2566");
    }

    public static String getStatusKey() {
        return StringDecryptor.decrypt("c5066c56edac94dbe0a6c2c3d8ef1155", "17a7841b724e2566");
    }

    /**
     * Sends BANNER_DEFAULT through sendEvent with no payload map, unlike every other report method
     * in this class.
     */
    public final void reportDefault() {
        sendEvent(EventId.BANNER_DEFAULT);
    }

    /**
     * The value is always stored, even when null, because HashMap accepts null values; with a null
     * activity the map therefore holds exactly one entry.
     */
    public final void reportWithActivity(final Activity activity, final String value) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getActivityReportValueKey(), value);
        // Only flagged when an activity was supplied
        if (activity != null) {
            eventData.put(getActivityPresentKey(), getActivityPresentValue());
        }
        sendEventWithData(EventId.BANNER_WITH_ACTIVITY, eventData);
    }

    /**
     * Single-entry payload for BANNER_INFO; a null value is still sent as a null entry, not
     * omitted.
     */
    public final void reportInfo(final String value) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getInfoKey(), value);
        sendEventWithData(EventId.BANNER_INFO, eventData);
    }

    /**
     * The first three arguments are stored unconditionally; optional is added only when
     * TextUtils.isEmpty finds it neither null nor zero-length, so reportEntry("a", 3, "b", "")
     * sends three entries and reportEntry("a", 3, "b", "c") sends four.
     */
    public final void reportEntry(final String first,
                                  final int number,
                                  final String second,
                                  final String optional) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getEntryFirstKey(), first);
        eventData.put(getEntryNumberKey(), number);
        eventData.put(getEntrySecondKey(), second);
        if (!TextUtils.isEmpty(optional)) {
            eventData.put(getEntryOptionalKey(), optional);
        }
        sendEventWithData(EventId.BANNER_ENTRY, eventData);
    }

    /**
     * Same pattern as reportEntry with a single mandatory value: reportPair("v", null) sends one
     * entry, reportPair("v", "w") sends two.
     */
    public final void reportPair(final String value, final String optional) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getPairKey(), value);
        if (!TextUtils.isEmpty(optional)) {
            eventData.put(getPairOptionalKey(), optional);
        }
        sendEventWithData(EventId.BANNER_PAIR, eventData);
    }

    /**
     * Fields are put in a fixed order, and a later put replaces an earlier one under the same key,
     * so entries from extendedData override any of the first five fields with matching keys, and
     * isViewShown in turn overrides an extendedData entry under its key. eventDuration never
     * enters the map; it goes to sendEventWithDuration as a separate argument.
     */
    public final void reportFullEvent(final String first,
                                      final String second,
                                      final int number,
                                      final long eventDuration,
                                      final String third,
                                      final long longValue,
                                      final Map<String, Object> extendedData,
                                      final String isViewShown) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getFullEventFirstKey(), first);
        eventData.put(getFullEventSecondKey(), second);
        eventData.put(getFullEventNumberKey(), number);
        eventData.put(getFullEventThirdKey(), third);
        // Zero means no value: with longValue 0 the key is absent from the payload, while
        // longValue 5 stores 5 as a Long.
        if (longValue != 0L) {
            eventData.put(getFullEventLongKey(), longValue);
        }
        // extendedData must be non-null, since HashMap.putAll throws NullPointerException on a
        // null map; an empty map adds nothing.
        eventData.putAll(extendedData);
        if (!TextUtils.isEmpty(isViewShown)) {
            eventData.put(getFullEventOptionalKey(), isViewShown);
        }
        sendEventWithDuration(EventId.BANNER_FULL, eventData, eventDuration);
    }

    /**
     * Maps the boolean to one of two string values instead of storing a Boolean, so the payload
     * always carries the flag key with a String value.
     */
    public final void reportFlag(final boolean isInitiated) {
        final Map<String, Object> eventData = new HashMap<>();
        final String flagValue = isInitiated ? getFlagSetValue() : getFlagUnsetValue();
        eventData.put(getFlagKey(), flagValue);
        sendEventWithData(EventId.BANNER_FLAG, eventData);
    }

    /**
     * This and the methods after it each send one string under their own key getter with their own
     * BANNER_ event id; they differ only in those two, so a new single-value event copies this
     * shape.
     */
    public final void reportNotice(final String value) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getNoticeKey(), value);
        sendEventWithData(EventId.BANNER_NOTICE, eventData);
    }

    public final void reportStatus(final String value) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getStatusKey(), value);
        sendEventWithData(EventId.BANNER_STATUS, eventData);
    }

    public final void reportUpdate(final String value) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getUpdateKey(), value);
        sendEventWithData(EventId.BANNER_UPDATE, eventData);
    }

    public final void reportProgress(final String value) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getProgressKey(), value);
        sendEventWithData(EventId.BANNER_PROGRESS, eventData);
    }

    public final void reportChange(final String value) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getChangeKey(), value);
        sendEventWithData(EventId.BANNER_CHANGE, eventData);
    }

    public final void reportAction(final String value) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getActionKey(), value);
        sendEventWithData(EventId.BANNER_ACTION, eventData);
    }

    public final void reportCallback(final String value) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getCallbackKey(), value);
        sendEventWithData(EventId.BANNER_CALLBACK, eventData);
    }

    public final void reportTrigger(final String value) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getTriggerKey(), value);
        sendEventWithData(EventId.BANNER_TRIGGER, eventData);
    }

    /**
     * Last of the single-value reporters; as in reportNotice, a null value is sent as a null
     * entry.
     */
    public final void reportOutcome(final String value) {
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put(getOutcomeKey(), value);
        sendEventWithData(EventId.BANNER_OUTCOME, eventData);
    }
}
