/*
 * Animates one float property of the view between 0 and 1 over the configured duration. The
 * direction depends on layout direction: 0 to 1 normally, and 1 to 0 when RtlUtils reports
 * right-to-left for the view's context. Before building the animator, it stores the config's
 * direction tag on the view under TAG_DIRECTION. The single animator goes through the inherited
 * configureAnimator and is returned in a one-element list.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.animators;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.ViewTagKeys;
import com.bytedance.sdk.component.adexpress.dynamic.info.AnimationConfig;
import com.bytedance.sdk.component.adexpress.util.RtlUtils;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class DirectionFadeAnimator extends BaseAnimation {

    public DirectionFadeAnimator(View view, AnimationConfig animationConfig) {
        super(view, animationConfig);
    }

    @Override
    @SuppressLint("ObjectAnimatorBinding")
    List<ObjectAnimator> createAnimators() {
        // 保存Tag
        view.setTag(ViewTagKeys.TAG_DIRECTION, animConfig.getDirectionTag());

        // 判断是否为RTL
        boolean isRtl = false;
        if (view != null) {
            isRtl = RtlUtils.isRtl(view.getContext());
        }

        // LTR从0到1，RTL从1到0
        int fromValue, toValue;
        // In a right-to-left layout the run is the mirror of the usual one: 1 to 0 instead of 0 to
        // 1.
        if (isRtl) {
            fromValue = 1;
            toValue = 0;
        } else {
            fromValue = 0;
            toValue = 1;
        }

        // The int endpoints widen to float for ofFloat. The duration is scaled by 1000, so 1.2
        // becomes 1200 ms.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                        getPropertyName(),
                        fromValue, toValue)
                .setDuration((int) (animConfig.getDuration() * 1000));

        List<ObjectAnimator> objectAnimators = new ArrayList<>();
        objectAnimators.add(configureAnimator(animator));
        return objectAnimators;
    }

    // -------------desc: 属性--------------
    public static String getPropertyName() {
        return StringDecryptor.decrypt("5e10cfbaf00c59fd79fa0de171d0efce", "3d61b1f445d0cb43");
    }
}
