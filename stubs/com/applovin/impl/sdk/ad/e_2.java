package com.applovin.impl.sdk.ad;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.o;
import com.applovin.sdk.AppLovinAd;

import org.json.JSONObject;

/** Stand-in for the AppLovin SDK's full-screen ad model, read from the ad's JSON. */
public class e_2 extends AppLovinAdBase implements AppLovinAd {

    public e_2(JSONObject adObject, o sdk) {
        super(adObject, sdk);
    }

    /** The ad's id as text. */
    public String Q() { return String.valueOf(getAdIdNumber()); }
}
