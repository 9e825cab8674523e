package com.applovin.impl.sdk;

import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the AppLovin SDK's in-process broadcast manager: the receivers it keeps, each with its filter. */
public class AppLovinBroadcastManager {
    private static final Map<Receiver, IntentFilter> receivers = new ConcurrentHashMap<>();

    /** Receives the broadcasts whose action its filter matches. */
    public interface Receiver {
        void onReceive(Intent intent, @Nullable Map<String, Object> map);
    }

    public static void registerReceiver(Receiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    public static void unregisterReceiver(Receiver receiver) {
        receivers.remove(receiver);
    }
}
