package com.bytedance.sdk.component.cache3;

import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;

import java.util.List;

/**
 * Stand-in for the mode-1 hand-off of events through the SDK's provider. Here the provider's
 * process is this one: entries go to the in-process queue and string events to ComponentManager's
 * tracking sender; release and flush have nothing to do.
 */
public class CacheProvider {

    public static void sendRelease() {
    }

    public static void flush() {
    }

    public static void sendEvent(CacheEntry entry) {
        ComponentManager.getInstance().enqueue(entry);
    }

    public static void sendSingle(String event) {
        ComponentManager.getInstance().enqueueEvent(event);
    }

    public static void sendBatch(String event, List<String> events, boolean forceSend) {
        ComponentManager.getInstance().enqueueEvent(event, events, forceSend);
    }
}
