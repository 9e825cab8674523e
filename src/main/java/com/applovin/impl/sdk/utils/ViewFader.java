package com.applovin.impl.sdk.utils;

import android.view.View;

/** Fades views in and out. */
public class ViewFader {

    /** Fades the view in over durationMillis, then runs then (when given). */
    public static void a(final View view, long durationMillis, final Runnable then) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(durationMillis).withEndAction(then != null ? then : () -> { }).start();
    }

    /** Fades the view out over durationMillis and hides it, then runs then (when given). */
    public static void b(final View view, long durationMillis, final Runnable then) {
        view.animate().alpha(0f).setDuration(durationMillis).withEndAction(() -> {
            view.setVisibility(View.INVISIBLE);
            if (then != null) then.run();
        }).start();
    }
}
