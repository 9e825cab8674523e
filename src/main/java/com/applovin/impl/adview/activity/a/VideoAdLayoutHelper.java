/*
 * Lays out the views of a full-screen video ad inside the inherited container, where each child
 * added later draws over the ones added before it. The eleven-argument a(...) adds the content and
 * ad views in an order set by isOverlayVideo(). It then adds an optional web view sized from the
 * ad's VideoTrackingConfig, and then whichever optional controls are non-null. Only at the end
 * does it attach the container to the given ViewGroup or make it the activity's content view. The
 * four-argument a(...) works on that same container: it shows one view, moves it to the front, and
 * adds a close button, progress bar and companion view using their overlay settings.
 */
package com.applovin.impl.adview.activity.a;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.applovin.adview.AppLovinAdView;
import com.applovin.impl.adview.h;
import com.applovin.impl.adview.w;
import com.applovin.impl.adview.n;
import com.applovin.impl.adview.v;
import com.applovin.impl.adview.VideoTrackingConfig;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.utils.ActivityUtils;
import com.applovin.impl.sdk.utils.ViewFader;
import com.applovin.impl.sdk.utils.ViewUtils;
import com.applovin.sdk.AppLovinSdkUtils;

/**
 * Uses ad, activity, sdk, container and matchParams from AdLayoutHelper; neither method here
 * removes views itself, so each call only appends to container.
 */
public class VideoAdLayoutHelper extends AdLayoutHelper {
    public VideoAdLayoutHelper(e_2 ad, Activity activity, o coreSdk) {
        super(ad, activity, coreSdk);
    }

    /**
     * contentView and adView are used without null checks and must be non-null; every other view
     * argument is skipped when null. The order of the blocks below decides which views draw over
     * which, and the companion view, added last, is topmost.
     */
    public void a(ImageView imageView, n closeButton, w clickableWebView, com.applovin.impl.adview.a controlsView, ProgressBar progressBar, h adOverlayView, View contentView, AppLovinAdView adView, @Nullable v companionAdView, @Nullable ImageView iconView, @Nullable ViewGroup viewGroup) {
        // Placements other than the four edges keep full-screen params. Edge placements fill one
        // dimension and wrap the other.
        FrameLayout.LayoutParams showLayoutParams = matchParams;
        // Example: TOP gives width MATCH_PARENT, height WRAP_CONTENT and gravity TOP, so a 300 px
        // tall content view spans the full width and hugs the top edge.
        if (ad.getPlacement() == e_2.Placement.TOP) {
            showLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        } else if (ad.getPlacement() == e_2.Placement.BOTTOM) {
            showLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        } else if (ad.getPlacement() == e_2.Placement.LEFT) {
            showLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.LEFT);
        } else if (ad.getPlacement() == e_2.Placement.RIGHT) {
            showLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT);
        }
        if (ad.isOverlayVideo()) {
            // Overlay order from bottom to top is ad view, touch blocker, then content.
            adView.setLayoutParams(matchParams);
            container.addView(adView);
            // Near-opaque layer that swallows all touches meant for the ad view below
            View blockerView = new View(activity);
            blockerView.setLayoutParams(matchParams);
            blockerView.setBackgroundColor(Color.argb(254, 0, 0, 0));
            blockerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            container.addView(blockerView);
            // contentView is added after the blocker, so it stays drawn above it and receives its
            // own touches.
            contentView.setLayoutParams(showLayoutParams);
            container.addView(contentView);
        } else {
            // Without overlay video, the content goes in first. The ad view is placed above it but
            // set INVISIBLE, so it keeps its layout without being drawn.
            contentView.setLayoutParams(showLayoutParams);
            container.addView(contentView);
            adView.setLayoutParams(matchParams);
            container.addView(adView);
            adView.setVisibility(View.INVISIBLE);
        }
        if (clickableWebView != null) {
            final VideoTrackingConfig videoTrackingConfig = ad.getVideoTrackingConfig();
            // When sdk.a(b_2.weightedWebViewLayout) is true, the web view's size comes from
            // LinearLayout weights out of 100 and follows the container's size. Otherwise, pixel
            // sizes are computed once from the host size.
            if (sdk.a(b_2.weightedWebViewLayout)) {
                LinearLayout linearLayout = new LinearLayout(activity);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setWeightSum(100.0f);
                linearLayout.setGravity(videoTrackingConfig.getGravity());
                FrameLayout.LayoutParams parentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                LinearLayout childLayout = new LinearLayout(activity);
                childLayout.setOrientation(LinearLayout.HORIZONTAL);
                childLayout.setWeightSum(100.0f);
                childLayout.setGravity(videoTrackingConfig.getGravity());
                // Example: heightPercent 40 and widthPercent 25 give the row 40 of 100 vertical
                // weight and the web view 25 of 100 of the row, so on a 1000x2000 container it
                // gets about 250x800 px, less the margins.
                LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, videoTrackingConfig.getHeightPercent());
                LinearLayout.LayoutParams webViewParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, videoTrackingConfig.getWidthPercent());
                // The margin is configured in dp and converted to pixels, then applied to all four
                // sides.
                int videoTrackingMargin = AppLovinSdkUtils.dpToPx(activity, videoTrackingConfig.getMarginDp());
                webViewParams.setMargins(videoTrackingMargin, videoTrackingMargin, videoTrackingMargin, videoTrackingMargin);
                childLayout.addView(clickableWebView, webViewParams);
                linearLayout.addView(childLayout, childLayoutParams);
                container.addView(linearLayout, parentParams);
            } else {
                // Example: a 1080x1920 host with widthPercent 50 and heightPercent 25 gives a
                // 540x480 px web view, and the int cast drops any fraction. These sizes are fixed
                // at this call and do not follow later changes to the host's size.
                double widthRatio = videoTrackingConfig.getWidthPercent() / 100.0;
                double heightRatio = videoTrackingConfig.getHeightPercent() / 100.0;
                int hostWidth = 0;
                int hostHeight = 0;
                if (viewGroup != null) {
                    hostWidth = viewGroup.getWidth();
                    hostHeight = viewGroup.getHeight();
                } else {
                    Point screenSize = com.applovin.impl.sdk.utils.h.b(activity);
                    hostWidth = screenSize.x;
                    hostHeight = screenSize.y;
                }
                FrameLayout.LayoutParams webViewParams2 = new FrameLayout.LayoutParams((int) (hostWidth * widthRatio), (int) (hostHeight * heightRatio), videoTrackingConfig.getGravity());
                int margin = AppLovinSdkUtils.dpToPx(activity, videoTrackingConfig.getMarginDp());
                webViewParams2.setMargins(margin, margin, margin, margin);
                container.addView(clickableWebView, webViewParams2);
            }
            // A positive delay hides the web view now and runs ViewFader.a with fadeInDuration
            // after the delay converted by ActivityUtils.toMillis. A delay of zero or less leaves
            // the web view visible and schedules nothing.
            if (videoTrackingConfig.getFadeInDelay() > 0.0f) {
                clickableWebView.setVisibility(View.INVISIBLE);
                final long fadeInDelayMs = ActivityUtils.toMillis(videoTrackingConfig.getFadeInDelay());
                final long fadeInDuration = videoTrackingConfig.getFadeInDuration();
                AppLovinSdkUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewFader.a(clickableWebView, fadeInDuration, null);
                    }
                }, fadeInDelayMs);
            }
            // Scheduled independently of the fade-in: both delays count from this call, so a
            // fade-out delay shorter than the fade-in delay makes ViewFader.b run first.
            if (videoTrackingConfig.getFadeOutDelay() > 0.0f) {
                final long fadeOutDelayMs = ActivityUtils.toMillis(videoTrackingConfig.getFadeOutDelay());
                final long fadeOutDuration = videoTrackingConfig.getFadeOutDuration();
                AppLovinSdkUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewFader.b(clickableWebView, fadeOutDuration, null);
                    }
                }, fadeOutDelayMs);
            }
        }
        if (closeButton != null) {
            // The close button goes in a top corner, left or right according to the ad.
            placeCloseButton(ad.getCloseButtonSize(), (ad.isCloseOnLeft() ? Gravity.LEFT : Gravity.RIGHT) | Gravity.TOP, closeButton);
        }
        if (imageView != null) {
            placeMuteButton(imageView);
        }
        // The controls fill the container and are added after everything above, so they draw over
        // those views.
        if (controlsView != null) {
            container.addView(controlsView, matchParams);
        }
        if (adOverlayView != null) {
            // The indicator is a square of b_2.indicatorSize dp, placed by b_2.indicatorGravity
            // with a b_2.indicatorMargin dp margin on each side.
            int indicatorSize = AppLovinSdkUtils.dpToPx(activity, sdk.a(b_2.indicatorSize));
            FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(indicatorSize, indicatorSize, sdk.a(b_2.indicatorGravity));
            int indicatorMargin = AppLovinSdkUtils.dpToPx(activity, sdk.a(b_2.indicatorMargin));
            indicatorParams.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin);
            container.addView(adOverlayView, indicatorParams);
        }
        if (progressBar != null) {
            // The bar is 20 px tall. Its bottom margin is the raw sdk.a(b_2.progressBarMargin)
            // value used as pixels, with no dpToPx step, unlike the other margins here.
            FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20, Gravity.BOTTOM);
            progressParams.setMargins(0, 0, 0, sdk.a(b_2.progressBarMargin));
            container.addView(progressBar, progressParams);
        }
        if (iconView != null) {
            // A non-null iconView requires the ad to be a video-ad XML ad (impl.c.VastAd). Any other ad type throws
            // ClassCastException here.
            com.applovin.impl.c.VastAd vastAd = (com.applovin.impl.c.VastAd) ad;
            // The icon is added only when aX() is true. It is sized from aW().c() and aW().d() as
            // dp values and pinned bottom-left with a b_2.iconMargin dp margin.
            if (vastAd.aX()) {
                int iconWidth = AppLovinSdkUtils.dpToPx(activity, vastAd.aW().c());
                int iconHeight = AppLovinSdkUtils.dpToPx(activity, vastAd.aW().d());
                int iconMargin = AppLovinSdkUtils.dpToPx(activity, sdk.a(b_2.iconMargin));
                FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(iconWidth, iconHeight, Gravity.BOTTOM | Gravity.LEFT);
                iconParams.setMargins(iconMargin, iconMargin, iconMargin, iconMargin);
                container.addView(iconView, iconParams);
            }
        }
        if (companionAdView != null) {
            container.addView(companionAdView, matchParams);
        }
        // The container is attached only once all children are in place; with no viewGroup, it
        // replaces the activity's whole content view.
        if (viewGroup != null) {
            viewGroup.addView(container);
        } else {
            activity.setContentView(container);
        }
    }

    /**
     * Shows the given view and moves it to the front of container, then adds the overlay close
     * button, progress bar and companion view after it so they draw above it. The close side here
     * comes from isCloseOnLeftOverlay(), not isCloseOnLeft().
     */
    public void a(n closeButton, @Nullable v companionAdView, View view, @Nullable ProgressBar progressBar) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        ViewUtils.moveToFront(container, view);
        if (closeButton != null) {
            placeCloseButton(ad.getCloseButtonSize(), (ad.isCloseOnLeftOverlay() ? Gravity.LEFT : Gravity.RIGHT) | Gravity.TOP, closeButton);
        }
        if (progressBar != null) {
            int progressBarGravity = Gravity.BOTTOM;
            // Gravity is bottom by default and top when the setting is false.
            if (!sdk.a(b_2.overlayProgressBarAtBottom)) {
                progressBarGravity = Gravity.TOP;
            }
            // Only the bottom margin is set, and it moves the bar only when its gravity is BOTTOM.
            FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20, progressBarGravity);
            progressParams.setMargins(0, 0, 0, sdk.a(b_2.overlayProgressBarMargin));
            container.addView(progressBar, progressParams);
        }
        if (companionAdView != null) {
            container.addView(companionAdView, matchParams);
        }
    }
}
