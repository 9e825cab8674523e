package com.mbridge.msdk.video.dynview.render;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class AnimatorFactory {
    public ObjectAnimator createOddStarAnimator(ImageView a0) {
        return null;
    }
    public ObjectAnimator createEvenStarAnimator(ImageView a0) {
        return null;
    }
    public ObjectAnimator createCtaAnimator(View a0) {
        return null;
    }
    public void playShowAnimation(View a0, int a1) {
    }
    public ObjectAnimator createCtaAnimator(TextView a0) {
        return null;
    }
    public ObjectAnimator createAnimator(TextView a0) {
        return null;
    }
}
