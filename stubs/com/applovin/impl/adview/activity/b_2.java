package com.applovin.impl.adview.activity;

import android.app.Activity;

import com.applovin.impl.sdk.ad.e_2;

/** Stand-in for the AppLovin SDK's record of the ad an activity shows; nothing is kept here. */
public class b_2 {

    public b_2(Activity activity) {
    }

    public void a(e_2 ad) {
    }
}
