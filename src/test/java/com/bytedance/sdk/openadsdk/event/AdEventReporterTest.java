package com.bytedance.sdk.openadsdk.event;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.event.EventCapture;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdEventReporterTest {

    /** An ad event reported through the hub is built off the main thread and queued with its label and extra. */
    @Test
    public void reportedEventReachesTheQueue() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        EventCapture.install();

        AdEventReporter.reportEvent(new AdModel(), "tag-x", "label-x", new JSONObject().put("k", "v-x"));

        AdEventData event = null;
        for (int i = 0; i < 100 && event == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            event = EventCapture.EVENTS.poll();
            if (event == null) Thread.sleep(50);
        }
        assertNotNull(event);
        String payload = event.fillPayload().toString();
        assertTrue(payload, payload.contains("label-x") && payload.contains("v-x"));
    }
}
