/*
 * Maps an animation config to one concrete BaseAnimation subclass by comparing the config's
 * animation type against twelve type strings, one getter each. Checks run in a fixed order and the
 * first equal string wins. A null config or an unmatched type yields null. Before matching,
 * clipping is lifted on the view's parent and grandparent so moved or scaled content can draw
 * beyond their bounds. The only state is the lazily created singleton.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.animators;

import android.view.View;
import android.view.ViewGroup;

import obfuscation.runtime.strings.StringDecryptor;

public class AnimationFactory {
    /**
     * Marked volatile so the double-checked locking in getInstance() hands other threads a fully
     * constructed instance.
     */
    private volatile static AnimationFactory instance;

    private AnimationFactory(){}

    /**
     * The outer null check skips locking once the instance exists. The inner check, made under the
     * class lock, stops two threads that both saw null from each creating an instance.
     */
    public static AnimationFactory getInstance() {
        if (instance == null) {
            synchronized (AnimationFactory.class) {
                if (instance == null) {
                    instance = new AnimationFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null both for a null config and for an unknown type, so callers must check. Building
     * the animation also builds its animators through the BaseAnimation constructor, but nothing
     * here starts them.
     */
    public BaseAnimation createAnimation(View v, com.bytedance.sdk.component.adexpress.dynamic.info.AnimationConfig animConfig) {
        BaseAnimation animation = null;
        // This check comes before the clipping changes, so a null config leaves the view hierarchy
        // untouched.
        if (animConfig == null) {
            return animation;
        }
        //解除控件父容器的裁剪限制
        if(v.getParent() !=null){
            ((ViewGroup)v.getParent()).setClipChildren(false);
        }
        // Parent and grandparent both get clipping turned off, so the animated view is not cut off
        // at either level. Each must be a ViewGroup when present, because the casts are unchecked.
        if(v.getParent() !=null && v.getParent().getParent()!=null){
            ((ViewGroup)v.getParent().getParent()).setClipChildren(false);
        }
        // equals is called on the constant, so a null animation type matches nothing and ends at
        // the final null return.
        String type = animConfig.getAnimationType();
        if (getScaleType().equals(type)) {
            animation = new ScaleAnimator(v, animConfig);
            return animation;
        }

        // Re-reading the type yields the same value each time. Order matters only if two getters
        // returned equal strings, in which case the earlier branch wins.
        type = animConfig.getAnimationType();
        if (getSlideType().equals(type)) {
            animation = new SlideAnimator(v, animConfig);
            return animation;
        }

        type = animConfig.getAnimationType();
        if (getClippedFadeType().equals(type)) {
            animation = new ClippedFadeAnimator(v, animConfig);
            return animation;
        }
        type = animConfig.getAnimationType();
        if (getTagType().equals(type)) {
            animation = new TagAnimation(v, animConfig);
            return animation;
        }

        type = animConfig.getAnimationType();
        if (getShakeType().equals(type)) {
            animation = new ShakeAnimator(v, animConfig);
            return animation;
        }

        type = animConfig.getAnimationType();
        if (getDirectionFadeType().equals(type)) {
            animation = new DirectionFadeAnimator(v, animConfig);
            return animation;
        }
        type = animConfig.getAnimationType();
        if (getShakeRotateType().equals(type)) {
            animation = new ShakeRotateAnimator(v, animConfig);
            return animation;
        }
        type = animConfig.getAnimationType();
        if (getAlphaType().equals(type)) {
            animation = new AlphaAnimator(v, animConfig);
            return animation;
        }
        type = animConfig.getAnimationType();
        if (getResizeType().equals(type)) {
            animation = new ResizeAnimator(v, animConfig);
            return animation;
        }

        type = animConfig.getAnimationType();
        if (getRotateType().equals(type)) {
            animation = new RotateAnimator(v, animConfig);
            return animation;
        }

        type = animConfig.getAnimationType();
        if (getTranslateType().equals(type)) {
            animation = new TranslateAnimator(v, animConfig);
            return animation;
        }
        type = animConfig.getAnimationType();
        if (getImageFadeType().equals(type)) {
            animation = new ImageFadeAnimator(v, animConfig);
            return animation;
        }
        // Reached when the type matched none of the twelve getters.
        return animation;
    }

    /**
     * Each type getter computes its string on every call instead of caching it.
     */
    public static String getShakeRotateType() {
        return StringDecryptor.decrypt("9b458d9e2b3efec9d775043d018a1e89", "aa6ba292e8b1204a");
    }

    public static String getTagType() {
        return StringDecryptor.decrypt("95a1afbcee96667d151ce0dde8025694", "aa6ba292e8b1204a");
    }

    public static String getAlphaType() {
        return StringDecryptor.decrypt("f5b8539783679ec376c4bae50fd80145", "aa6ba292e8b1204a");
    }

    public static String getDirectionFadeType() {
        return StringDecryptor.decrypt("12223977b94eca51d6374473ade8e1ed", "aa6ba292e8b1204a");
    }

    public static String getImageFadeType() {
        return StringDecryptor.decrypt("c82a2e66bdef1501324c6f191d417246", "aa6ba292e8b1204a");
    }

    public static String getScaleType() {
        return StringDecryptor.decrypt("5c5916d4489b29c84f666668b796b294", "aa6ba292e8b1204a");
    }

    public static String getRotateType() {
        return StringDecryptor.decrypt("af19a1b3944090d1fe605bdd225d2136", "aa6ba292e8b1204a");
    }

    public static String getClippedFadeType() {
        return StringDecryptor.decrypt("b932a6f76db929c9f20171ef14f7e3ec", "aa6ba292e8b1204a");
    }

    public static String getResizeType() {
        return StringDecryptor.decrypt("64c93deb869891102cb1dfc60a0d8adb", "aa6ba292e8b1204a");
    }

    public static String getTranslateType() {
        return StringDecryptor.decrypt("8c3381e3b4e0cd9401ace19e812a82c5", "aa6ba292e8b1204a");
    }

    public static String getShakeType() {
        return StringDecryptor.decrypt("a1149faff090692d52d104fa484862ce", "aa6ba292e8b1204a");
    }

    public static String getSlideType() {
        return StringDecryptor.decrypt("6f5f6fda187f5b6154265fcf79ace684", "aa6ba292e8b1204a");
    }
}
