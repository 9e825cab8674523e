package com.applovin.impl.adview.activity.a;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.applovin.adview.AppLovinAdView;
import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.adview.h;
import com.applovin.impl.adview.n;
import com.applovin.impl.adview.v;
import com.applovin.impl.adview.w;
import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.o;

/**
 * Stand-in for the AppLovin SDK's layout of a video full-screen ad: the video under its controls,
 * then, once the video ends, the ad view with its close button and progress bar.
 */
public class c_2 extends d_2 {

    public c_2(e_2 ad, Activity activity, o sdk) {
        super(ad, activity, sdk);
    }

    /** Lays out the video and its controls; null views are skipped. */
    public void a(ImageView muteButton, n closeButton, w overlay, com.applovin.impl.adview.a loadingIndicator, ProgressBar progressBar, h countdown, View videoView, AppLovinAdView adView, v templateOverlay, ImageView placeholder, ViewGroup container) {
        add(videoView);
        add(adView);
        if (adView != null) adView.setVisibility(View.GONE);
        add(placeholder);
        add(overlay);
        add(loadingIndicator);
        add(progressBar);
        add(countdown);
        add(templateOverlay);
        add(muteButton);
        add(closeButton);
        show(container);
    }

    /** Shows the ad view after the video, with its close button and progress bar. */
    public void a(n closeButton, v templateOverlay, AppLovinAdView adView, ProgressBar progressBar) {
        if (adView != null) {
            add(adView);
            adView.setVisibility(View.VISIBLE);
            adView.bringToFront();
        }
        add(progressBar);
        add(templateOverlay);
        if (closeButton != null) add(closeButton);
    }

    /** Hides a view of the video's controls. */
    public void a(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }
}
