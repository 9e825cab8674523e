package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.ads.a.a_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxAdListener;

/**
 * Stand-in for the AppLovin SDK's adapter listener: display events go straight to the ad
 * object's listener; the load events are for the subclass.
 */
public abstract class a implements MaxAdListener {
    private final a_2 listener;

    public a(a_2 listener) {
        this.listener = listener;
    }

    public void onAdDisplayed(MaxAd ad) { listener.onAdDisplayed(ad); }

    public void onAdHidden(MaxAd ad) { listener.onAdHidden(ad); }

    public void onAdClicked(MaxAd ad) { listener.onAdClicked(ad); }

    public void onAdDisplayFailed(MaxAd ad, MaxError error) { listener.onAdDisplayFailed(ad, error); }
}
