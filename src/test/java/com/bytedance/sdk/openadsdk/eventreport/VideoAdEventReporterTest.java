package com.bytedance.sdk.openadsdk.eventreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.video.controller.VideoPlayModel;
import com.bytedance.sdk.openadsdk.core.video.controller.NativeVideoPlayer;
import com.bytedance.sdk.openadsdk.event.AdEventData;
import com.bytedance.sdk.openadsdk.event.PlayProgressTracker;
import com.bytedance.sdk.openadsdk.event.EventCapture;
import com.bytedance.sdk.openadsdk.video.info.VideoReportParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoAdEventReporterTest {

    private AdModel ad;
    private VideoPlayModel request;

    @Before
    public void setUp() {
        SdkContext.init(RuntimeEnvironment.getApplication());
        ad = new AdModel();
        ad.video = new VideoInfo();
        ad.video.setUrl("http://127.0.0.1:1/v.mp4");
        request = AdModel.createVideoRequest(RuntimeEnvironment.getApplication().getCacheDir().getAbsolutePath(), ad);
        EventCapture.install();
    }

    private static List<String> drain(int expected) throws Exception {
        List<String> payloads = new ArrayList<>();
        for (int i = 0; i < 40 && payloads.size() < expected; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AdEventData event;
            while ((event = EventCapture.EVENTS.poll()) != null) {
                payloads.add(event.fillPayload().toString());
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return payloads;
    }

    /** A player's session is registered, and its prepare report carries the session's id and video URL. */
    @Test
    public void aRegisteredPlayerReportsItsPlayback() throws Exception {
        NativeVideoPlayer player = new NativeVideoPlayer();
        PlayProgressTracker tracker = new PlayProgressTracker();
        tracker.markStart(1000L);
        VideoReportParams.Builder params = new VideoReportParams.Builder();
        params.setAutoPlay(false);
        params.setDuration(30000L);

        VideoAdEventReporter.registerSession(ad, player, request);
        VideoAdEventReporter.reportVideoPrepare(RuntimeEnvironment.getApplication(), player, params, tracker);

        List<String> payloads = drain(2);
        assertEquals(2, payloads.size());
        for (String payload : payloads) {
            assertTrue(payload, payload.contains(VideoAdEventReporter.getSessionIdKey()) && payload.contains("v.mp4"));
        }
        assertTrue(payloads.get(1), payloads.get(1).contains(VideoAdEventReporter.getPrepareEventName()));
    }

    /** Reports need a registered session; completion ends it, so a second completion sends nothing. */
    @Test
    public void completionEndsTheSession() throws Exception {
        NativeVideoPlayer player = new NativeVideoPlayer();
        VideoReportParams.Builder params = new VideoReportParams.Builder();
        params.setEventInfo(ad.video);

        VideoAdEventReporter.reportVideoComplete(player, params);
        assertEquals(0, drain(1).size());

        VideoAdEventReporter.registerSession(ad, player, request);
        VideoAdEventReporter.reportVideoComplete(player, params);
        VideoAdEventReporter.reportVideoComplete(player, params);
        assertEquals(2, drain(3).size());
    }
}
