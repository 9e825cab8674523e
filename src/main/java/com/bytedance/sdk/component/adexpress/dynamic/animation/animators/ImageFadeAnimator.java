/*
 * Fades one float property from 0 to 1 over the configured duration. When the view is an ImageView
 * whose direct parent is a DynamicImageView, the animation moves to that container instead. In
 * that case, child clipping is turned on for both the container and its parent before the animator
 * is built. The animator passes through configureAnimator and is returned in a one-element list.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.animators;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicImageView;
import com.bytedance.sdk.component.adexpress.dynamic.info.AnimationConfig;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class ImageFadeAnimator extends BaseAnimation {

    public ImageFadeAnimator(View view, AnimationConfig animationConfig) {
        super(view, animationConfig);
    }

    @Override
    List<ObjectAnimator> createAnimators() {
        // 若View是ImageView且父容器是DynamicImageView，则改为对容器设置动画
        if (view instanceof ImageView && view.getParent() instanceof DynamicImageView) {
            // Assigning the inherited view field makes the container the target for the rest of
            // this object's life, not just this call. The container's parent must be a ViewGroup,
            // or the cast two lines down throws.
            view = (View) view.getParent();
            ((ViewGroup) view).setClipChildren(true);
            //容器的父容器同样开启裁剪
            ((ViewGroup) view.getParent()).setClipChildren(true);

        }

        // The duration is scaled by 1000 into milliseconds, so 0.25 becomes 250 ms.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                        getPropertyName(),
                        0.0f, 1.0f)
                .setDuration((int) (animConfig.getDuration() * 1000));

        List<ObjectAnimator> objectAnimators = new ArrayList<>();
        objectAnimators.add(configureAnimator(animator));
        return objectAnimators;
    }

    // -------------desc: 属性--------------
    public static String getPropertyName() {
        return StringDecryptor.decrypt("a8879342240293761f882097db5beb16", "1862ad165f4b8aa6");
    }
}
