package com.mbridge.msdk.video.dynview.render;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animations for template views: the call-to-action button and the rating stars pulse without
 * end (neighbouring stars in turn), and a view fades in when shown.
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

    public ObjectAnimator createOddStarAnimator(View view) {
        return createStarAnimator(view, 1f, 1.2f, 1f);
    }

    public ObjectAnimator createEvenStarAnimator(View view) {
        return createStarAnimator(view, 1.2f, 1f, 1.2f);
    }

    private ObjectAnimator createStarAnimator(View view, float... scales) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, scales),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, scales));
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }

    public void playShowAnimation(View view, int duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        animator.setDuration(duration);
        animator.start();
    }
}
