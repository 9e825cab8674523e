package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.o;

import org.json.JSONObject;

/** Stand-in for the AppLovin SDK's native ad model. */
public class AppLovinNativeAdImpl extends AppLovinAdBase {

    public AppLovinNativeAdImpl(JSONObject adObject, o sdk) {
        super(adObject, sdk);
    }
}
