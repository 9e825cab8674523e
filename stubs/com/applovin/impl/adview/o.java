package com.applovin.impl.adview;

import android.content.Context;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/** Stand-in for the AppLovin SDK's ad view of a full-screen ad. */
public class o extends AppLovinAdView {

    public o(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(sdk, size, context);
    }
}
