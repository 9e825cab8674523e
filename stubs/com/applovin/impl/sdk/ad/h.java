package com.applovin.impl.sdk.ad;

import com.applovin.sdk.AppLovinAdDisplayListener;

/** Stand-in for the AppLovin SDK's display listener that also hears of display failures. */
public interface h extends AppLovinAdDisplayListener {
    void onAdDisplayFailed(String errorMessage);
}
