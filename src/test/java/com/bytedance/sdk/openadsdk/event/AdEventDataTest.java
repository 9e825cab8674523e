package com.bytedance.sdk.openadsdk.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessHelper;
import com.bytedance.sdk.openadsdk.report.timing.TimestampRecorder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdEventDataTest {

    /** Events built for an ad reach the log-upload component, stamped with their time; one not counted gets no number; the payload is filled once. */
    @Test
    public void builtEventsAreQueuedAndFilledOnce() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        MultiProcessHelper.multiProcessEnabled = false;
        EventCapture.install();
        AdModel ad = new AdModel();
        ad.width = 320;
        ad.height = 50;
        JSONObject extra = new JSONObject().put("k", 1);
        int[] filled = {0};

        new AdEventData.Builder(1000L, ad).setSource("tag").setExtra(extra).dispatch(payload -> filled[0]++);
        new AdEventData.Builder(2000L, null).dispatch(null);

        AdEventData one = EventCapture.EVENTS.poll();
        AdEventData two = EventCapture.EVENTS.poll();
        assertNotNull(one);
        assertNotNull(two);
        // Each event carries its builder's time, written in at dispatch.
        String timeKey = TimestampRecorder.getTimestampKey();
        AdEventData first = one.payload.optLong(timeKey) == 1000L ? one : two;
        AdEventData second = first == one ? two : one;
        assertEquals(2000L, second.payload.optLong(timeKey));
        assertEquals(0L, second.b());
        assertTrue(first.getUuid().length() > 0);
        JSONObject payload = first.fillPayload();
        assertSame(payload, first.fillPayload());
        assertEquals(1, filled[0]);
    }
}
