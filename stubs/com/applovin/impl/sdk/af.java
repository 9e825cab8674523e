package com.applovin.impl.sdk;

import android.util.Log;

/**
 * Stand-in for the AppLovin SDK's AppHub reporter (the maker's other apps on the device): nothing
 * is collected or shown here, each call is logged.
 */
public class af {

    public static void a(o sdk) {
        Log.i("AppLovinSdk", "AppHub check skipped");
    }

    public void collectAppHubData() {
        Log.i("AppLovinSdk", "AppHub data not collected");
    }
}
