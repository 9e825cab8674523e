package com.ironsource.mediationsdk.adunit.adapter.internal.listener;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the mediation core's banner adapter listener: a loaded banner comes with its view;
 * the banner's clicks, leaving the app and full-screen presentations are told as they happen.
 */
public interface AdapterBannerListener extends AdapterAdListener {
    void onAdLoadSuccess(View adView, FrameLayout.LayoutParams layoutParams);

    void onAdClicked();

    void onAdLeftApplication();

    void onAdScreenPresented();
}
