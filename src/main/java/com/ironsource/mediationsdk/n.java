package com.ironsource.mediationsdk;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * Time left on a countdown that only runs in the foreground: a(duration) sets it, b(now) takes
 * off the time run since it was last resumed, c(now) resumes it, b() reads it, c() resets it.
 * Its static helpers put a banner into its layout and describe the banner's size.
 */
public final class n {
    private long remaining;
    private long resumedAt;

    public final void a(long duration) {
        remaining = duration;
        resumedAt = System.currentTimeMillis();
    }

    public final void b(long now) {
        remaining = Math.max(0, remaining - (now - resumedAt));
        resumedAt = now;
    }

    public final void c(long now) {
        resumedAt = now;
    }

    public final long b() {
        return remaining;
    }

    public final void c() {
        remaining = 0;
        resumedAt = 0;
    }

    /** Adds the banner's size to event params. */
    public static void a(Map<String, Object> params, ISBannerSize size) {
        if (size != null) {
            params.put("bannerSize", size.toString());
        }
    }

    /** The banner size used for a smart banner on a large screen. */
    public static ISBannerSize a() {
        return ISBannerSize.LEADERBOARD;
    }

    /** Puts the loaded banner view into the layout, in place of any earlier one. */
    public static void a(IronSourceBannerLayout layout, View adView, FrameLayout.LayoutParams layoutParams) {
        layout.removeAllViews();
        layout.addView(adView, layoutParams);
    }

    /** Empties and destroys the layout. */
    public static void b(IronSourceBannerLayout layout) {
        layout.removeAllViews();
        layout.destroy();
    }
}
