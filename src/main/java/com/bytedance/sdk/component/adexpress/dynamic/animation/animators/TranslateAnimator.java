/*
 * Runs two animators with the same duration and shared setup. One drives the property named by
 * getOffsetPropertyName() from the view's layout width down to 0. The other drives the property
 * named by getProgressPropertyName() from 0 to 1.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.animators;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class TranslateAnimator extends BaseAnimation {
    public TranslateAnimator(View v,
            com.bytedance.sdk.component.adexpress.dynamic.info.AnimationConfig animConfig) {
        super(v, animConfig);
    }
    //从自身宽度的偏移处移回原位
    @Override
    List<ObjectAnimator> createAnimators() {
        // Needs non-null layout params. For example, a width of 300 starts the view 300 pixels
        // along and animates back to 0.
        int width = view.getLayoutParams().width;
        // Setting translationX up front places the view at its start offset during any start
        // delay.
        view.setTranslationX(width);
        ObjectAnimator mOffsetAnim = ObjectAnimator.ofFloat(view, getOffsetPropertyName(), new float[]{width, 0}).setDuration(
                (int) (animConfig.getDuration() * 1000));
        ObjectAnimator mProgressAnim = ObjectAnimator.ofFloat(view, getProgressPropertyName(), new float[]{0, 1}).
                setDuration((int) (animConfig.getDuration() * 1000));
        List<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configureAnimator(mOffsetAnim));
        animators.add(configureAnimator(mProgressAnim));

        return animators;
    }

    public static String getOffsetPropertyName() {
        return StringDecryptor.decrypt("cfbe405b68a60ac3b1ca6113aadf5f01", "3e6f4a05985a66ed");
    }

    public static String getProgressPropertyName() {
        return StringDecryptor.decrypt("e19c8d69828a9c9a2c42a6ce0d21cec5", "3e6f4a05985a66ed");
    }
}
