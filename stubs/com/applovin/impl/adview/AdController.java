package com.applovin.impl.adview;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.network.j;
import com.applovin.sdk.AppLovinPostbackListener;

/**
 * Stand-in for the AppLovin SDK's ad view controller, which fires postbacks from the ad's web
 * view. Here the postback goes through the postback service; the controller keeps the web view
 * an ad was rendered into.
 */
public class AdController {

    public static void dispatch(j request, o sdk, AppLovinPostbackListener listener) {
        sdk.ai().dispatch(request, listener);
    }

    private d_2 webView;

    /** The ad's web view, once an ad is rendered. */
    public d_2 s() { return webView; }

    public void a(d_2 webView) { this.webView = webView; }

    /** The shown ad's stats tracker. */
    public void a(com.applovin.impl.sdk.d.d_2 statsTracker) { }

    /** The listener of a video inside the ad's html. */
    public void a(g listener) { }

    /** The html video plays. */
    public void m() { }

    /** The html video ended. */
    public void n() { }
}
