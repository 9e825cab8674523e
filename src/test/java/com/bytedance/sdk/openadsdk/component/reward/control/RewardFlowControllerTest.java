package com.bytedance.sdk.openadsdk.component.reward.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.openadsdk.component.reward.b.b_2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardFlowControllerTest {

    /**
     * The reward timeout: both the ad's and the global one must lie in 0..5000 ms, one under 1000
     * gets 1000 added and the smaller wins (300 and 2500 give 1300, sent as message 700); out of
     * range there is no timeout and the layout skips at once.
     */
    @Test
    public void theTimeoutTakesTheSmallerOfTheTwo() {
        SdkContext.init(RuntimeEnvironment.getApplication());
        List<Message> sent = new ArrayList<>();
        RewardContext context = new RewardContext();
        context.adModel = new AdModel();
        context.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                sent.add(Message.obtain(msg));
            }
        };
        context.adModel.videoTimeout = 300;
        SdkContext.getSettings().globalTimeouts.put(context.adModel.aZ(), 2500);
        RewardFlowController controller = new RewardFlowController(context);
        b_2 layout = new b_2();

        assertTrue(controller.scheduleTimeout(layout));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1300, context.t);
        assertEquals(700, sent.get(0).what);
        assertEquals(1300, sent.get(0).arg1);

        context.adModel.videoTimeout = 6000;
        controller.scheduleTimeout(layout);
        SdkContext.getSettings().globalTimeouts.clear();
        assertEquals(-1, context.t);
        assertEquals(1, layout.skips);
    }
}
