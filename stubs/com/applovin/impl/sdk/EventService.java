package com.applovin.impl.sdk;

import android.util.Log;

/** Stand-in for the AppLovin SDK's event service: events are logged, nothing is sent. */
public class EventService {

    public void maybeTrackAppOpenEvent() {
        Log.i("AppLovinEvents", "app open");
    }

    public void trackEvent(String name) {
        Log.i("AppLovinEvents", name);
    }

    public void trackEvent(String name, java.util.Map<String, String> parameters) {
        Log.i("AppLovinEvents", name + " " + parameters);
    }
}
