package com.applovin.impl.adview;

import com.applovin.impl.sdk.ad.e_2;
import com.applovin.sdk.AppLovinAdDisplayListener;

/** Stand-in for the AppLovin SDK's screen shown after a reward; there is none here, so nothing is shown. */
public class q {

    public static void a(e_2 ad, AppLovinAdDisplayListener listener, String title, Object message, Object action) {
    }
}
