package com.applovin.impl.adview;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.network.j;
import com.applovin.sdk.AppLovinPostbackListener;

/**
 * Stand-in for the AppLovin SDK's ad view controller, which fires postbacks from the ad's web
 * view. There is no ad web view here, so the postback goes through the postback service.
 */
public class AdController {

    public static void dispatch(j request, o sdk, AppLovinPostbackListener listener) {
        sdk.ai().dispatch(request, listener);
    }
}
