/*
 * Stores the config's target value on the view under ViewTagKeys.TARGET_VALUE, then animates the
 * property named by getPropertyName() from 0 to 1. Duration comes from the config, while delay and
 * repeat come from configureAnimator.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.animators;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.ViewTagKeys;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class TagAnimation extends BaseAnimation {
    public TagAnimation(View v, com.bytedance.sdk.component.adexpress.dynamic.info.AnimationConfig animConfig) {
        super(v, animConfig);
    }

    @SuppressLint("ObjectAnimatorBinding")
    @Override
    List<ObjectAnimator> createAnimators() {
        view.setTag(ViewTagKeys.TARGET_VALUE, animConfig.getTargetValue());
        // ObjectAnimator finds that property's setter on the view by reflection, which the
        // ObjectAnimatorBinding lint suppression above covers.
        ObjectAnimator mTagAnim = ObjectAnimator.ofFloat(view, getPropertyName(), new float[]{0, 1})
                .setDuration((int) (animConfig.getDuration() * 1000));
        List<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configureAnimator(mTagAnim));
        return animators;
    }

    public static String getPropertyName() {
        return StringDecryptor.decrypt("fafa4ac6be76d6510c3665b85521d2e0", "708f9da0a027b135");
    }
}
