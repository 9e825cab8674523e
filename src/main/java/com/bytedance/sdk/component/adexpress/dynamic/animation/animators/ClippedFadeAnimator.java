/*
 * Builds one float animator on the view, under the property name from getPropertyName, running
 * from 0 to 1 over the configured duration. Before that, it turns off child clipping on the view's
 * parent, grandparent and great-grandparent so the view can draw past them. It also stores the
 * config's clip tag on the view. createAnimators returns a one-element list holding the animator
 * after the inherited configureAnimator has processed it.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.animators;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.adexpress.dynamic.ViewTagKeys;
import com.bytedance.sdk.component.adexpress.dynamic.info.AnimationConfig;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class ClippedFadeAnimator extends BaseAnimation {

    public ClippedFadeAnimator(View view, AnimationConfig animationConfig) {
        super(view, animationConfig);
    }

    @Override
    @SuppressLint("ObjectAnimatorBinding")
    List<ObjectAnimator> createAnimators() {
        // getDuration is multiplied by 1000 for setDuration, so 0.5 becomes 500 ms, and the int
        // cast drops any fraction. The three parent casts that follow need the view attached at
        // least three levels deep, each level a ViewGroup, or the getParent chain throws.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                getPropertyName(),
                0.0f, 1.0f)
                        .setDuration((int) (animConfig.getDuration() * 1000));

        // 禁止父容器裁剪子View
        ((ViewGroup) view.getParent()).setClipChildren(false);
        // 父级容器的父容器
        ((ViewGroup) view.getParent().getParent()).setClipChildren(false);
        // 父级容器的父容器的父容器
        ((ViewGroup) view.getParent().getParent().getParent()).setClipChildren(false);

        // The clip tag is kept on the view under ViewTagKeys.TAG_CLIP, next to the animation that
        // uses the same config.
        view.setTag(ViewTagKeys.TAG_CLIP, animConfig.getClipTag());

        List<ObjectAnimator> objectAnimators = new ArrayList<>();
        objectAnimators.add(configureAnimator(animator));
        return objectAnimators;
    }

    // -------------desc: 属性--------------
    public static String getPropertyName() {
        return StringDecryptor.decrypt("89a32480214229ceaa6ba65ca8e78bb6", "3b34d4654f6dccc9");
    }
}
