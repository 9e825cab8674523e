package com.applovin.impl.adview.activity.a;

import android.app.Activity;
import android.view.Gravity;
import android.widget.ImageView;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.applovin.adview.AppLovinAdView;
import com.applovin.impl.adview.n;
import com.applovin.impl.adview.v;
import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.o;

/**
 * Lays out an HTML ad that plays its video in its web view: the ad view fills the frame, and the
 * buttons, loading indicator and companion go above it in that order.
 */
public class WebVideoAdLayoutHelper extends AdLayoutHelper {
    public WebVideoAdLayoutHelper(e_2 ad, Activity activity, o sdk) {
        super(ad, activity, sdk);
    }

    public void a(@Nullable ImageView muteButton, @Nullable n closeButton, @Nullable n skipButton, @Nullable com.applovin.impl.adview.a loadingIndicator, @Nullable v companionView, AppLovinAdView adView, @Nullable ViewGroup viewGroup) {
        adView.setLayoutParams(matchParams);
        container.addView(adView);
        if (closeButton != null) {
            placeCloseButton(ad.getCloseButtonSize(), (ad.isCloseOnLeft() ? Gravity.LEFT : Gravity.RIGHT) | Gravity.TOP, closeButton);
        }
        if (skipButton != null) {
            placeCloseButton(ad.getCloseButtonSize(), (ad.isCloseOnLeftOverlay() ? Gravity.LEFT : Gravity.RIGHT) | Gravity.TOP, skipButton);
        }
        if (muteButton != null) {
            placeMuteButton(muteButton);
        }
        if (loadingIndicator != null) {
            container.addView(loadingIndicator, matchParams);
        }
        if (companionView != null) {
            container.addView(companionView, matchParams);
        }
        attach(viewGroup);
    }
}
