package com.applovin.impl.sdk.array;

import android.util.Log;

/**
 * Stand-in for the AppLovin SDK's Array (AppHub) service. The AppHub app is not on this device,
 * so there is no version, token or package, and direct download is unknown.
 */
public class ArrayService {

    public void collectAppHubData() {
        Log.i("AppLovinSdk", "AppHub not installed");
    }

    public Boolean getIsDirectDownloadEnabled() { return null; }

    public long getAppHubVersionCode() { return -1L; }

    public String getRandomUserToken() { return null; }

    public String getAppHubPackageName() { return null; }
}
