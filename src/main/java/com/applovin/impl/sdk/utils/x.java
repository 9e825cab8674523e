package com.applovin.impl.sdk.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.Nullable;

/** Fades views in and out over a duration, then runs the given action, if any. */
public class x {
    /** Makes the view visible, fading it in. */
    public static void a(View view, long durationMillis, @Nullable Runnable onEnd) {
        view.setVisibility(View.VISIBLE);
        fade(view, 0f, 1f, durationMillis, onEnd);
    }

    /** Fades the view out, leaving it invisible. */
    public static void b(final View view, long durationMillis, @Nullable final Runnable onEnd) {
        fade(view, 1f, 0f, durationMillis, new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.INVISIBLE);
                if (onEnd != null) onEnd.run();
            }
        });
    }

    private static void fade(View view, float from, float to, long durationMillis, @Nullable final Runnable onEnd) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(durationMillis);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (onEnd != null) onEnd.run();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }
}
