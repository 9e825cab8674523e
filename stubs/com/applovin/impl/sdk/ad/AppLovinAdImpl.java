package com.applovin.impl.sdk.ad;

import com.applovin.impl.sdk.o;

import org.json.JSONObject;

/** Stand-in for the AppLovin SDK's direct-sold ad model. */
public class AppLovinAdImpl extends e_2 {

    public AppLovinAdImpl(JSONObject adObject, o sdk) {
        super(adObject, sdk);
    }
}
