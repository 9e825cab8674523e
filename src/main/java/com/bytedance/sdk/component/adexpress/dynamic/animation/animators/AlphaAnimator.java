/*
 * Builds one alpha fade for a view from a config that gives start and end opacity as percentages.
 * When the config's direction equals getSwappedDirection(), the two ends swap. BaseAnimation then
 * adds delay, repeat, interpolator and reveal.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.animators;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class AlphaAnimator extends BaseAnimation {
    public AlphaAnimator(
            View v,
            com.bytedance.sdk.component.adexpress.dynamic.info.AnimationConfig animConfig) {
        super(v, animConfig);

    }

    @Override
    List<ObjectAnimator> createAnimators() {
        // Percentages are scaled to the 0–1 alpha range, e.g. a start of 30 and an end of 100 give
        // 0.3 and 1.0.
        float alphaStart = animConfig.getStartAlpha() / 100.0F;
        float alphaEnd = animConfig.getEndAlpha() / 100.0F;
        String type = animConfig.getDirection();
        if(getSwappedDirection().equals(type)) {
            alphaStart = animConfig.getEndAlpha() / 100.0F;
            alphaEnd = animConfig.getStartAlpha() / 100.0F;
        }
        // The view takes its first-frame opacity now, so it already looks right during any start
        // delay.
        view.setAlpha(alphaStart);
        // The config duration is in seconds, e.g. 0.5 becomes 500 ms.
        ObjectAnimator mAlphaAnim = ObjectAnimator.ofFloat(view, getPropertyName(), new float[] {alphaStart, alphaEnd}).
                setDuration((int) (animConfig.getDuration() * 1000));
        List<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configureAnimator(mAlphaAnim));
        return animators;
    }

    public static String getSwappedDirection() {
        return StringDecryptor.decrypt("59d017e8f4138a3797ee9f9ee90157da", "787a15c901249aa3");
    }

    public static String getPropertyName() {
        return StringDecryptor.decrypt("c6a7837d4ac9bb1e7d41c00a3d035bf2", "787a15c901249aa3");
    }
}
