package com.applovin.impl.adview.activity.a;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.applovin.impl.adview.n;
import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.o;
import com.applovin.sdk.AppLovinSdkUtils;

/**
 * Base of the full-screen layout helpers: the ad, its activity and core, and the frame the
 * presenter's views are added to, which becomes the activity's content.
 */
public class AdLayoutHelper {
    protected final e_2 ad;
    protected final Activity activity;
    protected final o sdk;
    protected final FrameLayout container;
    protected final FrameLayout.LayoutParams matchParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);

    public AdLayoutHelper(e_2 ad, Activity activity, o sdk) {
        this.ad = ad;
        this.activity = activity;
        this.sdk = sdk;
        container = new FrameLayout(activity);
        container.setBackgroundColor(Color.BLACK);
        container.setLayoutParams(matchParams);
    }

    /** Hides a view that is done with, such as the video's controls once it has ended. */
    public void a(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** Shows the close button in its top corner, on the side the ad asks for. */
    public void a(n closeButton) {
        placeCloseButton(ad.getCloseButtonSize(), (ad.isCloseOnLeft() ? Gravity.LEFT : Gravity.RIGHT) | Gravity.TOP, closeButton);
        closeButton.setVisibility(View.VISIBLE);
    }

    /** Adds the close button, sizeDp square, at the gravity given, once, and raises it above the other views. */
    protected void placeCloseButton(int sizeDp, int gravity, n closeButton) {
        if (closeButton.getParent() == null) {
            int size = AppLovinSdkUtils.dpToPx(activity, sizeDp);
            container.addView(closeButton, new FrameLayout.LayoutParams(size, size, gravity));
        }
        closeButton.bringToFront();
    }

    /** Puts the frame into the host group, or makes it the activity's content without one. */
    protected void attach(@Nullable ViewGroup viewGroup) {
        if (viewGroup != null) {
            viewGroup.addView(container);
        } else {
            activity.setContentView(container);
        }
    }

    protected void placeMuteButton(ImageView muteButton) {
        int buttonSize = AppLovinSdkUtils.dpToPx(activity, sdk.a(b_2.muteButtonSize));
        // Mute button size, gravity and margin come from settings and are converted from dp to
        // px.
        FrameLayout.LayoutParams muteButtonParams = new FrameLayout.LayoutParams(buttonSize, buttonSize, sdk.a(b_2.muteButtonGravity));
        int buttonMargin = AppLovinSdkUtils.dpToPx(activity, sdk.a(b_2.muteButtonMargin));
        muteButtonParams.setMargins(buttonMargin, buttonMargin, buttonMargin, buttonMargin);
        container.addView(muteButton, muteButtonParams);
    }
}
