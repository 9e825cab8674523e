package com.applovin.impl.sdk.ad;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.sdk.AppLovinAdLoadListener;

/** Ad load callback that also takes the failure with its message. */
public interface i extends AppLovinAdLoadListener {
    void failedToReceiveAdV2(AppLovinError error);
}
