/*
 * Shakes the view along one float property through five keyframes: 0, +20 dp, 0, -20 dp and 0. The
 * dp values are converted to pixels with the global context, not the view's. The run takes the
 * configured duration and ends where it started. The one animator passes through configureAnimator
 * and is returned in a list.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.animators;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.AdExpressGlobals;
import com.bytedance.sdk.component.adexpress.dynamic.info.AnimationConfig;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class ShakeAnimator extends BaseAnimation {

    public ShakeAnimator(View view, AnimationConfig animationConfig) {
        super(view, animationConfig);
    }

    /**
     * The keyframes sit at equal fractions of the duration, so a 1 s run gives four 250 ms legs.
     * At density 3, 20 dp becomes 60 px. The amplitude is fixed and does not come from the config.
     */
    @Override
    List<ObjectAnimator> createAnimators() {
        // 摇动动画
        final ObjectAnimator shake = ObjectAnimator.ofFloat(view,
                        getPropertyName(),
                        0f,
                        DisplayUtils.dpToPx(AdExpressGlobals.getContext(), 20),
                        0f,
                        -DisplayUtils.dpToPx(AdExpressGlobals.getContext(), 20),
                        0f)
                        .setDuration((int) (animConfig.getDuration() * 1000));

        List<ObjectAnimator> objectAnimators = new ArrayList<>();
        objectAnimators.add(configureAnimator(shake));
        return objectAnimators;
    }

    // -------------desc: 属性--------------
    public static String getPropertyName() {
        return StringDecryptor.decrypt("1d4fc909e052dfbbc89b6d9db6ebc203", "c4f4dfd9dca9c9ee");
    }
}
