/*
 * Scales the view on both axes with two float animators of equal duration. The constructor turns
 * off child and padding clipping on the direct parent, and on up to two further ancestors while
 * they are DynamicBaseWidgets, so the scaled view is not cut off. createAnimators reads the start
 * scales and the direction from the config. One of two direction strings scales from the start
 * values up to 1, and any other direction scales from 1 to those values. The scale tag is stored
 * under TAG_SCALE, and the X and Y animators are returned in that order after configureAnimator.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.animators;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.adexpress.dynamic.ViewTagKeys;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.dynamic.info.AnimationConfig;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class ScaleAnimator extends BaseAnimation {
    public ScaleAnimator(View view, AnimationConfig animationConfig) {
        super(view, animationConfig);
        //关闭父容器及上两层DynamicBaseWidget的裁剪
        //当前View的容器
        ViewGroup viewParent = (ViewGroup) view.getParent();
        if (viewParent != null) {
            viewParent.setClipChildren(false);
            viewParent.setClipToPadding(false);
            //父级容器的父容器
            ViewGroup viewParentParent = (ViewGroup) viewParent.getParent();
            // The walk stops at the first ancestor that is not a DynamicBaseWidget. For example,
            // if the grandparent is a plain FrameLayout, only the direct parent is changed.
            if (viewParentParent != null && viewParentParent instanceof DynamicBaseWidget) {
                viewParentParent.setClipChildren(false);
                viewParentParent.setClipToPadding(false);
                ViewGroup viewParentParentParent = (ViewGroup) viewParentParent.getParent();
                if (viewParentParentParent != null && viewParentParentParent instanceof DynamicBaseWidget) {
                    viewParentParentParent.setClipChildren(false);
                    viewParentParentParent.setClipToPadding(false);
                }
            }
        }
    }

    @Override
    List<ObjectAnimator> createAnimators() {
        // The config values are doubles and are narrowed to float here for ofFloat.
        float startScaleX = (float) animConfig.getStartScaleX();
        float startScaleY = (float) animConfig.getStartScaleY();

        float finalScaleX = 1.0f;
        float finalScaleY = 1.0f;

        // 缩放方向
        String scale_direction = animConfig.getDirection();

        // 方向匹配时从起始值缩放到1，否则从1缩放到起始值
        if (getFirstMode().equals(scale_direction) || getSecondMode().equals(scale_direction)) {
            // This branch scales up to full size from the configured start. For example, start 0.5
            // and 0.8 run 0.5 to 1 on X and 0.8 to 1 on Y.
            finalScaleX = 1.0f;
            finalScaleY = 1.0f;
        } else {
            // Any other direction, null included, swaps the ends. The same start values now run 1
            // to 0.5 on X and 1 to 0.8 on Y.
            finalScaleX = startScaleX;
            finalScaleY = startScaleY;
            startScaleX = 1.0f;
            startScaleY = 1.0f;
        }

        // 保存Tag
        view.setTag(ViewTagKeys.TAG_SCALE, animConfig.getScaleTag());

        // Both axes use the same duration, scaled by 1000 into milliseconds, so they stay in step.
        final ObjectAnimator animatorX = ObjectAnimator.ofFloat(view,
                getPropertyForStartX(),
                startScaleX, finalScaleX)
                           .setDuration((int) (animConfig.getDuration() * 1000));

        final ObjectAnimator animatorY = ObjectAnimator.ofFloat(view,
                getPropertyForStartY(),
                startScaleY, finalScaleY)
                           .setDuration((int) (animConfig.getDuration() * 1000));

        List<ObjectAnimator> objectAnimators = new ArrayList<>();
        objectAnimators.add(configureAnimator(animatorX));
        objectAnimators.add(configureAnimator(animatorY));
        return objectAnimators;
    }

    // -------------desc: 属性--------------
    public static String getPropertyForStartX() {
        // Every name in this class is computed by a StringDecryptor call on each use, with one
        // shared key argument.
        return StringDecryptor.decrypt("8ecc58a412cb7d47e0ac5a266ad907c3", "8eabbe58ab9a9c75");
    }

    public static String getSecondMode() {
        return StringDecryptor.decrypt("f6b0fc3a9fcdb82062b2d93cc12ebb7a121801614e54eba3e2c54040d6481ad2",
                "8eabbe58ab9a9c75");
    }

    public static String getPropertyForStartY() {
        return StringDecryptor.decrypt("203f0fca5b73b2c250889b541db5abb3", "8eabbe58ab9a9c75");
    }

    public static String getFirstMode() {
        return StringDecryptor.decrypt("e0dca63a7260bb2bd0c6371767d7569b", "8eabbe58ab9a9c75");
    }
}
