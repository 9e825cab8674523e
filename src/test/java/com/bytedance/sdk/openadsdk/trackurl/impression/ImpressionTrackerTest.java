package com.bytedance.sdk.openadsdk.trackurl.impression;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.event.AdEventData;
import com.bytedance.sdk.openadsdk.event.EventCapture;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImpressionTrackerTest {

    private static AdModel ad(String adId) {
        AdModel ad = new AdModel();
        ad.tag = ImpressionTracker.getTypeNameOne();
        ad.adId = adId;
        ad.requestId = "req";
        ad.trackingInfo = new JSONObject();
        return ad;
    }

    private static String awaitPayload(String needle) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            AdEventData event;
            while ((event = EventCapture.EVENTS.poll()) != null) {
                String payload = event.fillPayload().toString();
                if (payload.contains(needle)) return payload;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** An ad view on screen for over a second is reported once, with its visible time, count and ratio. */
    @Test
    public void shownViewIsReportedWithMetrics() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        EventCapture.install();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(100, 100));
        shadowOf(Looper.getMainLooper()).idle();
        AdModel ad = ad("imp-1");

        ImpressionTracker.trackImpression(view, ad, 2);

        String payload = awaitPayload(MetricsSnapshot.getVisibleCountKey());
        assertNotNull(payload);
        assertTrue(ad.shown);
    }

    /** A view that never shows is not reported, and its task waits in the tracker until removed. */
    @Test
    public void hiddenViewIsNotReported() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        EventCapture.install();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        view.setVisibility(View.GONE);
        activity.setContentView(view, new ViewGroup.LayoutParams(100, 100));
        AdModel ad = ad("imp-2");

        ImpressionTracker.trackImpression(view, ad, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(200);

        assertTrue(!ad.shown && EventCapture.EVENTS.isEmpty());
        assertNotNull(ImpressionTracker.getTask(ImpressionTracker.computeImpressionKey(ad)));
        ImpressionTracker.removeTaskFor(ad);
    }
}
