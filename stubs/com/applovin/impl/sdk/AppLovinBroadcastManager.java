package com.applovin.impl.sdk;

import android.content.Intent;
import android.content.IntentFilter;

import java.util.Map;

/**
 * Stand-in for the AppLovin SDK's in-process broadcasts: receivers register with an intent filter.
 * Nothing here sends a broadcast, so no receiver is kept.
 */
public class AppLovinBroadcastManager {

    /** Hears a broadcast with its extra values. */
    public interface Receiver {
        void onReceive(Intent intent, Map<String, Object> data);
    }

    public static void registerReceiver(Receiver receiver, IntentFilter filter) {
    }

    public static void unregisterReceiver(Receiver receiver) {
    }
}
