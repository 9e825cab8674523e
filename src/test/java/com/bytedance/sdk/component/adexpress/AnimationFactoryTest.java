package com.bytedance.sdk.component.adexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.animation.animators.AlphaAnimator;
import com.bytedance.sdk.component.adexpress.dynamic.animation.animators.AnimationFactory;
import com.bytedance.sdk.component.adexpress.dynamic.animation.animators.BaseAnimation;
import com.bytedance.sdk.component.adexpress.dynamic.info.AnimationConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationFactoryTest {

    /** A node's alpha animation starts from its start alpha over the configured time. */
    @Test
    public void alphaAnimationIsBuiltFromTheNodeConfig() throws Exception {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(RuntimeEnvironment.getApplication());
        parent.addView(view);
        AnimationConfig config = new AnimationConfig(new JSONObject()
                .put("animationType", AnimationFactory.getAlphaType())
                .put("startAlpha", 40).put("endAlpha", 100).put("duration", 1.5));
        BaseAnimation animation = AnimationFactory.getInstance().createAnimation(view, config);
        assertTrue(animation instanceof AlphaAnimator);
        assertEquals(0.4f, view.getAlpha(), 0.001f);
        assertEquals(1500, animation.animators.get(0).getDuration());
        assertTrue(!parent.getClipChildren());
    }

    /** The reversed direction fades from the end alpha to the start alpha, also after a start delay. */
    @Test
    public void reversedAlphaAnimationWithADelayStartsFromTheEndAlpha() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        AnimationConfig config = new AnimationConfig(new JSONObject()
                .put("animationType", AnimationFactory.getAlphaType()).put("direction", AlphaAnimator.getSwappedDirection())
                .put("startAlpha", 40).put("endAlpha", 100).put("duration", 1).put("delay", 0.5));
        AnimationFactory.getInstance().createAnimation(view, config);
        assertEquals(1.0f, view.getAlpha(), 0.001f);
    }

    /** The shake swings to the amount and then to the other side. */
    @Test
    public void shakeRotateSwingsToBothSides() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        AnimationConfig config = new AnimationConfig(new JSONObject()
                .put("animationType", AnimationFactory.getShakeRotateType()).put("shakeAmount", 10).put("duration", 1));
        ObjectAnimator shake = AnimationFactory.getInstance().createAnimation(view, config).animators.get(0);
        shake.setCurrentFraction(0.25f);
        assertEquals(10f, (float) shake.getAnimatedValue(), 0.001f);
        shake.setCurrentFraction(0.75f);
        assertEquals(-10f, (float) shake.getAnimatedValue(), 0.001f);
    }

    @Test
    public void unknownAnimationTypeGivesNoAnimation() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        assertNull(AnimationFactory.getInstance().createAnimation(view,
                new AnimationConfig(new JSONObject().put("animationType", "none"))));
    }
}
