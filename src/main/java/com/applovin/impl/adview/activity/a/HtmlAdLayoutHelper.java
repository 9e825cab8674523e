package com.applovin.impl.adview.activity.a;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.applovin.adview.AppLovinAdView;
import com.applovin.impl.adview.n;
import com.applovin.impl.adview.v;
import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.o;

/**
 * Lays out an HTML ad: the ad view fills the frame, the close button goes in its corner above it
 * and the companion on top; the frame then goes into the host group, or becomes the activity's
 * content.
 */
public class HtmlAdLayoutHelper extends AdLayoutHelper {
    public HtmlAdLayoutHelper(e_2 ad, Activity activity, o sdk) {
        super(ad, activity, sdk);
    }

    public void a(@Nullable n closeButton, @Nullable v companionView, AppLovinAdView adView, @Nullable ViewGroup viewGroup) {
        adView.setLayoutParams(matchParams);
        container.addView(adView);
        if (closeButton != null) {
            placeCloseButton(ad.getCloseButtonSize(), (ad.isCloseOnLeft() ? Gravity.LEFT : Gravity.RIGHT) | Gravity.TOP, closeButton);
        }
        if (companionView != null) {
            container.addView(companionView, matchParams);
        }
        attach(viewGroup);
    }
}
