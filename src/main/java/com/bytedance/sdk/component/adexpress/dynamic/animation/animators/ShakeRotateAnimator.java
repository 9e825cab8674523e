/*
 * Builds one float animator whose keyframe amplitude is the config's shake amount, used as given
 * with no dp conversion, over the configured duration. It passes through configureAnimator and is
 * returned alone in a list.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.animators;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.info.AnimationConfig;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Swings the named property 0 → amount → 0 → -amount → 0, to one side and then the other, and it
 * ends at rest.
 */
public class ShakeRotateAnimator extends BaseAnimation {

    public ShakeRotateAnimator(View view, AnimationConfig animationConfig) {
        super(view, animationConfig);
    }

    /**
     * Negating getShakeAmount makes the swing symmetric. Amount 10 gives 0, 10, 0, -10, 0 at
     * quarter steps of the duration, and amount 0 leaves the property at 0 the whole time.
     */
    @Override
    List<ObjectAnimator> createAnimators() {
        // 震动动画
        final ObjectAnimator shake = ObjectAnimator.ofFloat(view,
            getPropertyName(),
            0f, animConfig.getShakeAmount(), 0f, -animConfig.getShakeAmount(), 0f)
                .setDuration((int) (animConfig.getDuration() * 1000));

        List<ObjectAnimator> objectAnimators = new ArrayList<>();
        objectAnimators.add(configureAnimator(shake));
        return objectAnimators;
    }

    // -------------desc: 属性--------------
    public static String getPropertyName() {
        return StringDecryptor.decrypt("127b102bc3bac86167e66d46ffc1ab8c", "94924cc89885fee9");
    }
}
