package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.impl.adview.AdController;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for the AppLovin SDK's ad view: a layout that holds the ad's controller and the
 * listeners told of the ad's clicks and display.
 */
public class AppLovinAdView extends FrameLayout {
    private final AppLovinSdk sdk;
    private final AppLovinAdSize size;
    private final AdController controller = new AdController();
    private AppLovinAdClickListener adClickListener;
    private AppLovinAdDisplayListener adDisplayListener;

    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
        this.sdk = sdk;
        this.size = size;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        this.adClickListener = listener;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.adDisplayListener = listener;
    }

    public AdController getController() {
        return controller;
    }

    /** Removes the ad's views; the view shows nothing after this. */
    public void destroy() {
        removeAllViews();
    }
}
