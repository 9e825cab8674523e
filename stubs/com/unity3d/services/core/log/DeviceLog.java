package com.unity3d.services.core.log;

import android.util.Log;

/**
 * Stand-in for the Unity Ads device log: debug lines go to the platform log.
 */
public class DeviceLog {

    private static final String TAG = "UnityAds";

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
