/*
 * Keeps one lazily created instance holding an EventTracker. init must set the tracker before any
 * dispatch call; until then, dispatches are logged at debug level and dropped. dispatch is
 * shorthand for dispatchWithParams with a new empty map.
 */
package com.ironsource.sdk.data;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class MessageDispatcher {
    private static MessageDispatcher instance = null;

    private com.ironsource.events.EventTracker sender;

    private MessageDispatcher() {
    }

    public static String logTag() {
        return StringDecryptor.decrypt("5969948ba57ece3680035dc6afc10603", "3d0d7590d1e63ab1");
    }

    public static String callbackIdKey() {
        return StringDecryptor.decrypt("ffd258c281f807bd9faba88534c01777", "3d0d7590d1e63ab1");
    }

    public static String notInitializedMessage() {
        return StringDecryptor.decrypt("59c90cb0877be918813efa53d1bf191d32eb52007fa8ce7a3a4ed60596d5b18a9bd57615a31be788d6174155b6f60aac",
                "3d0d7590d1e63ab1");
    }

    private static MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }

    /**
     * A null eventRequest leaves the current tracker untouched. If the tracker constructor throws,
     * the exception is printed and the previous tracker, null on the first call, stays in place. A
     * later successful call replaces the tracker.
     */
    public static void init(com.ironsource.events.EventRequest eventRequest, DeviceInfoCollector deviceInfoCollector) {
        if (eventRequest != null) {
            try {
                getInstance().sender = new com.ironsource.events.EventTracker(eventRequest, deviceInfoCollector);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void dispatch(ConfigKeys.KeyEntry keyEntry) {
        dispatchWithParams(keyEntry, new HashMap());
    }

    /**
     * Tracks under keyEntry.value, first putting keyEntry.id into the caller's map under the
     * callback-id key. A null map skips that step and is passed to track as null.
     */
    public static void dispatchWithParams(ConfigKeys.KeyEntry keyEntry, Map<String, Object> map) {
        com.ironsource.events.EventTracker eventTracker = getInstance().sender;
        if (eventTracker == null) {
            Log.d(logTag(), notInitializedMessage());
            return;
        }
        if (map != null) {
            map.put(callbackIdKey(), keyEntry.id);
        }
        eventTracker.track(keyEntry.value, map);
    }
}
