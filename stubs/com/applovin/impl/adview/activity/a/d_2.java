package com.applovin.impl.adview.activity.a;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.impl.adview.n;
import com.applovin.impl.adview.v;
import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.o;

/**
 * Stand-in for the AppLovin SDK's layout of an html full-screen ad: the ad view fills a frame,
 * the buttons and overlays go on top; the frame goes into the container, or becomes the
 * activity's content when there is none.
 */
public class d_2 {
    protected final Activity activity;
    protected final FrameLayout frame;

    public d_2(e_2 ad, Activity activity, o sdk) {
        this.activity = activity;
        this.frame = new FrameLayout(activity);
    }

    /** Lays the views out; null views are skipped. */
    public void a(ImageView muteButton, n closeButton, n skipButton, com.applovin.impl.adview.a loadingIndicator, v overlay, AppLovinAdView adView, ViewGroup container) {
        add(adView);
        add(loadingIndicator);
        add(overlay);
        add(muteButton);
        add(closeButton);
        add(skipButton);
        show(container);
    }

    /** Shows the close button on top of the ad. */
    public void a(n closeButton) {
        if (closeButton.getParent() == null) add(closeButton);
        closeButton.setVisibility(View.VISIBLE);
        closeButton.bringToFront();
    }

    protected void add(View view) {
        if (view != null && view.getParent() == null) frame.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    protected void show(ViewGroup container) {
        if (container != null) container.addView(frame);
        else activity.setContentView(frame);
    }
}
