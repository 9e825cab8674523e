/*
 * Spins the view one full turn by running one float property from 0 to 360 over the configured
 * duration. The animator passes through configureAnimator and is returned alone in a list.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.animators;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.info.AnimationConfig;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class RotateAnimator extends BaseAnimation {

    public RotateAnimator(View view, AnimationConfig animationConfig) {
        super(view, animationConfig);
    }

    @Override
    List<ObjectAnimator> createAnimators() {
        // The int literals widen to float. The duration is multiplied by 1000, so 2 becomes 2000
        // ms.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                getPropertyName(),
                0, 360)
                        .setDuration((int) (animConfig.getDuration() * 1000));

        List<ObjectAnimator> objectAnimators = new ArrayList<>();
        objectAnimators.add(configureAnimator(animator));
        return objectAnimators;
    }


    // -------------desc: 属性--------------
    public static String getPropertyName() {
        return StringDecryptor.decrypt("92b9f984ac9def6e43fae6933fc84ba2", "782c981242bf9fcc");
    }
}
