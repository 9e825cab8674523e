package com.applovin.impl.sdk;

import android.util.Log;

/** Stand-in for the AppLovin SDK's start-up consent prompt hook: nothing is shown, the call is logged. */
public class af {

    public static void a(o sdk) {
        Log.i("AppLovinSdk", "start-up prompt skipped");
    }
}
