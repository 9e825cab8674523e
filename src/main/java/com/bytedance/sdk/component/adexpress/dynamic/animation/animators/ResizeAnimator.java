/*
 * Builds two animators with the same duration. The first runs a float property of the view from 0
 * to 1, after the view's alpha is set to 0. The second drives an int property on a private
 * HeightUpdater from 0 up to the view's layout width or height, chosen by the config mode. When
 * the first animator ends, its listener passes the original layout height to
 * HeightUpdater.applyHeight, which either offsets children and container by translation or writes
 * the height back into the layout params. createAnimators captures startHeight and startWidth, and
 * applyHeight reads them later.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.animators;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.dynamic.info.AnimationConfig;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class ResizeAnimator extends BaseAnimation {

    /**
     * Set from the layout params in createAnimators. applyHeight subtracts it to work out
     * translation offsets.
     */
    private float startHeight;
    private float startWidth;
    /**
     * The target of the int animator and of the end-of-animation call. A new one is built on each
     * createAnimators run.
     */
    private HeightUpdater heightUpdater;

    public ResizeAnimator(View view, AnimationConfig animationConfig) {
        super(view, animationConfig);
    }

    @Override
    List<ObjectAnimator> createAnimators() {
        // 若View是ImageView且父容器是DynamicBaseWidget，则改为对容器设置动画
        if (view instanceof ImageView && view.getParent() instanceof DynamicBaseWidget) {
            // This reassigns the inherited field, so HeightUpdater and the later
            // ResizeAnimator.this.view reads both see the DynamicBaseWidget container, not the
            // ImageView.
            view = (View) view.getParent();
        }
        // Alpha is zeroed before any animator exists, so the view starts hidden no matter what
        // configureAnimator adds.
        view.setAlpha(0);

        final ObjectAnimator viewAnimator = ObjectAnimator.ofFloat(view,
                getViewProperty(),
                0.0f, 1.0f)
                        .setDuration((int) (animConfig.getDuration() * 1000));

        heightUpdater = new HeightUpdater(view);
        // LayoutParams.height may hold MATCH_PARENT (-1) or WRAP_CONTENT (-2) instead of pixels.
        // Such a value flows unchanged into the int range below and into applyHeight.
        final int height = view.getLayoutParams().height;
        startHeight = height;
        startWidth = view.getLayoutParams().width;

        String width_height_mode = animConfig.getMode();
        String property;
        int value;
        // Either mode string picks the width property with the width as end value. Any other mode,
        // null included, picks height. Example: width 300, height 120 and the first mode gives 0
        // to 300 on the width property.
        if (getFirstMode().equals(width_height_mode) || getSecondMode().equals(animConfig.getMode())) {
            property = getWidthProperty();
            value = (int) startWidth;
        } else {
            property = getHeightProperty();
            value = height;
        }

        // The target is the HeightUpdater, not the view, so the property name is resolved against
        // that object.
        final ObjectAnimator resize = ObjectAnimator.ofInt(heightUpdater,
                property,
                0, value)
                        .setDuration((int) (animConfig.getDuration() * 1000));

        // The order matters: the listener below is attached to index 0, the fade animator, not to
        // the resize one.
        List<ObjectAnimator> objectAnimators = new ArrayList<>();
        objectAnimators.add(configureAnimator(viewAnimator));
        objectAnimators.add(configureAnimator(resize));

        // 第一个动画结束后应用原始高度
        objectAnimators.get(0).addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // height is the layout height read before any animator was built, so the end of
                // the first animator restores the original value.
                heightUpdater.applyHeight(height);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
            }
        });

        return objectAnimators;
    }

    // -------------desc: 属性--------------
    public static String getViewProperty() {
        return StringDecryptor.decrypt("a9bd6706f1f60fa267199f85ee917279", "8bb53ac3c5de1c9f");
    }

    public static String getFirstMode() {
        return StringDecryptor.decrypt("6a811d15329b767a27116b0dcd39f360", "8bb53ac3c5de1c9f");
    }

    public static String getWidthProperty() {
        return StringDecryptor.decrypt("2b7321b6e1ca4fc0b30c604b8abbf316", "8bb53ac3c5de1c9f");
    }

    public static String getSecondMode() {
        return StringDecryptor.decrypt("c6b1b7fbfc15c08bedb5bf4f19cb2918", "8bb53ac3c5de1c9f");
    }

    public static String getHeightProperty() {
        return StringDecryptor.decrypt("52b27bb544bf0f278cb2c944c27c4dde", "8bb53ac3c5de1c9f");
    }

    /**
     * Wraps the target view so the int animator and the end callback act on it. It is an inner
     * class so it can read animConfig, startHeight and the outer view.
     */
    private class HeightUpdater {
        private View view;
        public HeightUpdater(View view) {
            this.view = view;
        }

        /**
         * In translate mode, each child's Y translation becomes height - startHeight and the
         * container's becomes the opposite. Example: startHeight 200 and height 150 give children
         * -50 and container +50. With the value the listener passes, both offsets are 0. Any other
         * mode writes height into the layout params and requests a layout.
         */
        public void applyHeight(int height) {
            // 模式匹配时通过translation实现，否则修改布局参数的高度
            String mode;
            mode = animConfig.getMode();
            if (getTranslateMode().equals(mode)) {
                // 移动子元素，通过移动translation来实现
                if (ResizeAnimator.this.view instanceof ViewGroup) {
                    for (int i = 0; i < ((ViewGroup) ResizeAnimator.this.view).getChildCount(); i++) {
                        ((ViewGroup) ResizeAnimator.this.view).getChildAt(i).setTranslationY(height - startHeight);
                    }
                }

                // 反向移动容器本身
                ResizeAnimator.this.view.setTranslationY(startHeight - height);
            } else {
                // Here view is HeightUpdater's own field, the same object the outer class targeted
                // when this updater was built.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
                view.requestLayout();
            }
        }
        /**
         * The mode string that applyHeight compares against to choose translation over resizing.
         */
        public static String getTranslateMode() {
            return StringDecryptor.decrypt("906a4fb3c816c2b7239ce1ae135db5bf", "79ed3fead1846c01");
        }
    }
}
