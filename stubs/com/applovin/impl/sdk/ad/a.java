package com.applovin.impl.sdk.ad;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.o;

import org.json.JSONObject;

/** Stand-in for the AppLovin SDK's HTML ad model. */
public class a extends AppLovinAdBase {

    public a(JSONObject adObject, o sdk) {
        super(adObject, sdk);
    }
}
