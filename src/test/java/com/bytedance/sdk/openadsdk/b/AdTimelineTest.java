package com.bytedance.sdk.openadsdk.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.event.AdEventData;
import com.bytedance.sdk.openadsdk.event.EventCapture;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdTimelineTest {

    private static AdEventData awaitEvent() throws InterruptedException {
        AdEventData event = null;
        for (int i = 0; i < 100 && event == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            event = EventCapture.EVENTS.poll();
            if (event == null) Thread.sleep(50);
        }
        return event;
    }

    /** The timeline holds its events until the merge and the ready mark have both come, then sends them all as one event. */
    @Test
    public void timelineIsSentOnceMergedAndMarkedReady() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        EventCapture.install();
        AdTimeline timeline = new AdTimeline(7, "timeline-tag", new AdModel());

        timeline.a(new JSONObject().put("step", "render-t"));
        timeline.a("first-error-t");
        timeline.l();
        timeline.b(new JSONObject().put("merged", "m-t"));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        assertNull("not ready: merged but not marked", EventCapture.EVENTS.poll());

        timeline.k();
        timeline.l();

        AdEventData event = awaitEvent();
        assertNotNull(event);
        String payload = event.fillPayload().toString();
        assertTrue(payload, payload.contains("render-t") && payload.contains("m-t") && payload.contains("timeline-tag"));
        assertEquals(0, EventCapture.EVENTS.size());
    }
}
