package com.applovin.impl.sdk;

import android.content.Intent;
import android.content.IntentFilter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the AppLovin SDK's in-process broadcasts: receivers registered with an intent filter. */
public class AppLovinBroadcastManager {

    /** Hears a broadcast with its extra values. */
    public interface Receiver {
        void onReceive(Intent intent, Map<String, Object> data);
    }

    private static final Map<Receiver, IntentFilter> receivers = new ConcurrentHashMap<>();

    public static void registerReceiver(Receiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    public static void unregisterReceiver(Receiver receiver) {
        receivers.remove(receiver);
    }
}
