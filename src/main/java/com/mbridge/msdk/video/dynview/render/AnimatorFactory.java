package com.mbridge.msdk.video.dynview.render;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animations for template views: the call-to-action button pulses without end.
 */
public final class AnimatorFactory {

    public ObjectAnimator createCtaAnimator(View view) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.9f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.9f, 1f));
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }
}
