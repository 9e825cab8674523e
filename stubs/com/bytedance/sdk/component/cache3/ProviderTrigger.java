package com.bytedance.sdk.component.cache3;

import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;

import java.util.List;

/**
 * Stand-in for the mode-0 hand-off of events to the SDK's main process. Here that process is
 * this one: entries go to the in-process queue and string events to ComponentManager's tracking
 * sender; start and ping have nothing to wake.
 */
public class ProviderTrigger {

    public static void sendInit() {
    }

    public static void ping() {
    }

    public static void report(CacheEntry entry) {
        ComponentManager.getInstance().enqueue(entry);
    }

    public static void reportSingle(String event) {
        ComponentManager.getInstance().enqueueEvent(event);
    }

    public static void reportBatch(String event, List<String> events, boolean forceSend) {
        ComponentManager.getInstance().enqueueEvent(event, events, forceSend);
    }
}
