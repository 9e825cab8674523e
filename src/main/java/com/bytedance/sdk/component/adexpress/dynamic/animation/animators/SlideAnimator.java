/*
 * Slides the view with two float animators, one per axis. Their distances come from the config in
 * dp and are converted to pixels with the global context. The config direction chooses between
 * moving out from 0 to the distance and coming in from the distance to 0. In a right-to-left
 * layout the X values are negated so the motion mirrors. The view's translationX and translationY
 * are set to the start values at once, and both animators are returned X first after
 * configureAnimator.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.animators;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.AdExpressGlobals;
import com.bytedance.sdk.component.adexpress.dynamic.info.AnimationConfig;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.adexpress.util.RtlUtils;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class SlideAnimator extends BaseAnimation {

    public SlideAnimator(View view, AnimationConfig animationConfig) {
        super(view, animationConfig);
    }

    @Override
    List<ObjectAnimator> createAnimators() {
        // Converts dp to pixels. At density 2, a distance of 10 dp becomes 20 px.
        final float slideDistanceX = DisplayUtils.dpToPx(AdExpressGlobals.getContext(), animConfig.getSlideDistanceX());
        final float slideDistanceY = DisplayUtils.dpToPx(AdExpressGlobals.getContext(), animConfig.getSlideDistanceY());

        String shake_direction= animConfig.getDirection();
        final float startX, startY, endX, endY;

        // 方向匹配时从0移动到目标距离
        if (getReverseMode().equals(shake_direction)) {
            // Only this one direction string gives the outward run. Any other value, null
            // included, takes the else branch.
            startX = 0;
            startY = 0;
            endX = slideDistanceX;
            endY = slideDistanceY;
        } else {// 否则从目标距离回到0
            // For example, an X distance of 20 px runs from 20 to 0, ending at rest.
            startX = slideDistanceX;
            startY = slideDistanceY;
            endX = 0;
            endY = 0;
        }

        // 判断是否为RTL
        boolean isRtl = RtlUtils.isRtl(view.getContext());
        // Only X is mirrored for right-to-left, and Y stays as computed. A startX of 20 becomes
        // -20 in a right-to-left layout.
        float adjustedStartX = isRtl ? -startX : startX;
        float adjustedEndX = isRtl ? -endX : endX;

        // Placing the view at its start offset now means it already sits there before either
        // animator begins.
        view.setTranslationX(adjustedStartX);
        view.setTranslationY(startY);

        final ObjectAnimator animatorX = ObjectAnimator.ofFloat(view,
                        getPropertyForDistanceX(),
                        adjustedStartX, adjustedEndX)
                        .setDuration((int) (animConfig.getDuration() * 1000));
        final ObjectAnimator animatorY = ObjectAnimator.ofFloat(view,
                        getPropertyForDistanceY(),
                        startY, endY)
                        .setDuration((int) (animConfig.getDuration() * 1000));

        List<ObjectAnimator> objectAnimators = new ArrayList<>();
        objectAnimators.add(configureAnimator(animatorX));
        objectAnimators.add(configureAnimator(animatorY));
        return objectAnimators;
    }

    // -------------desc: 属性--------------
    public static String getPropertyForDistanceY() {
        return StringDecryptor.decrypt("84873950b7c69dae621521bb1271dfc0", "f41c82198e1912c4");
    }

    public static String getPropertyForDistanceX() {
        return StringDecryptor.decrypt("7c9c7c71bdbd4ca68ae987e84b8be042", "f41c82198e1912c4");
    }

    public static String getReverseMode() {
        return StringDecryptor.decrypt("3bfd064900c399f9f869d4baff3a2ca9", "f41c82198e1912c4");
    }
}
