package com.applovin.creative;

import android.app.Activity;

import com.applovin.impl.a.a.b.a.b_2;

/**
 * Stand-in for the AppLovin MAX creative debugger screen (its list base, impl.a.a.b.a.a_2, is not
 * built): it keeps the recent ads it is given.
 */
public class MaxCreativeDebuggerActivity extends Activity {
    private b_2 ads;

    public void a(b_2 ads, com.applovin.impl.sdk.a_2 lifecycle) {
        this.ads = ads;
    }

    public b_2 getAds() { return ads; }
}
