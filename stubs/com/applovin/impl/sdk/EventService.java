package com.applovin.impl.sdk;

import android.util.Log;

/** Stand-in for the AppLovin SDK's event service: events are logged, nothing is sent. */
public class EventService {

    public void maybeTrackAppOpenEvent() {
        Log.i("AppLovinEvents", "app open");
    }
}
