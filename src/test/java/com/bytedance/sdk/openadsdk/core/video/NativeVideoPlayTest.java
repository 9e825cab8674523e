package com.bytedance.sdk.openadsdk.core.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bykv.vk.openvk.component.video.api.renderview.SSRenderTextureView;
import com.bytedance.sdk.openadsdk.component.playback.VideoPlaybackController;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.video.controller.VideoStateListener;
import com.bytedance.sdk.openadsdk.core.video.controller.NativeVideoLayoutController;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoPlayerView;
import com.bytedance.sdk.openadsdk.event.AdEventData;
import com.bytedance.sdk.openadsdk.event.EventCapture;
import com.bytedance.sdk.openadsdk.event.PlayProgressTracker;
import com.bytedance.sdk.openadsdk.eventreport.VideoAdEventReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeVideoPlayTest {

    private final List<String> events = new ArrayList<>();

    private NativeVideoLayoutController playing(String url, ShadowMediaPlayer.MediaInfo media) {
        Context context = RuntimeEnvironment.getApplication();
        SdkContext.init(context);
        if (media != null) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), media);
        }
        AdModel ad = new AdModel();
        ad.video = new VideoInfo();
        ad.video.setUrl(url);
        NativeVideoLayoutController controller = new NativeVideoLayoutController(context, new FrameLayout(context), ad, new PlayProgressTracker());
        controller.setPlayStateListener(new VideoStateListener() {
            @Override
            public void onPrepared(long loadDuration, int percent) {
                events.add("prepared");
            }

            @Override
            public void onProgress(long position, long duration) {
                events.add("progress");
            }

            @Override
            public void onError(long loadDuration, int percent) {
                events.add("error");
            }

            @Override
            public void onTimeout() {
                events.add("timeout");
            }
        });
        assertTrue(controller.playVideo(AdModel.createVideoRequest(context.getCacheDir().getAbsolutePath(), ad)));
        ((TextureView) controller.getRenderView()).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        return controller;
    }

    /** playVideo puts the render view into the container and, once the surface is there, plays the video on the bykv player. */
    @Test
    public void playVideoPlaysTheAdsVideo() {
        NativeVideoLayoutController controller = playing("http://127.0.0.1:1/ad.mp4", new ShadowMediaPlayer.MediaInfo(30000, 0));
        for (int i = 0; i < 20 && !controller.isPlayerPlaying(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(controller.getRenderView() instanceof SSRenderTextureView);
        assertEquals(1, ((FrameLayout) controller.getPlayerView().getParent()).getChildCount());
        assertTrue(controller.isPlayerPlaying());
    }

    /** A played video's session is registered, so its prepare and, once it has played to the end, its completion reach the event hub. */
    @Test
    public void aPlayedVideoReportsPrepareAndCompletion() throws Exception {
        EventCapture.install();
        NativeVideoLayoutController controller = playing("http://127.0.0.1:1/done.mp4", new ShadowMediaPlayer.MediaInfo(1000, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        StringBuilder payloads = new StringBuilder();
        for (AdEventData event : EventCapture.EVENTS) {
            payloads.append(event.fillPayload()).append('\n');
        }
        assertTrue(controller.isCompleted());
        assertTrue(payloads.toString(), payloads.indexOf(VideoAdEventReporter.getPrepareEventName()) >= 0);
        assertTrue(payloads.toString(), payloads.indexOf(VideoAdEventReporter.getCompleteEventName()) >= 0);
    }

    /** A video still buffering after the 5 s timeout is reported as timed out; one the player cannot open as an error. */
    @Test
    public void slowAndBrokenVideosAreReported() {
        playing("http://127.0.0.1:1/slow.mp4", new ShadowMediaPlayer.MediaInfo(30000, 60000));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertTrue(events.toString(), events.contains("timeout"));

        events.clear();
        NativeVideoLayoutController broken = playing("http://127.0.0.1:1/none.mp4", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.toString(), events.contains("error"));
        assertTrue(!broken.isPlayerPlaying());
    }

    /** The playback controller starts the bound ad's video, reports it playing, and pauses it. */
    @Test
    public void playbackControllerPlaysAndPauses() {
        Context context = RuntimeEnvironment.getApplication();
        SdkContext.init(context);
        String url = "http://127.0.0.1:1/bound.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(30000, 0));
        AdModel ad = new AdModel();
        ad.video = new VideoInfo();
        ad.video.setUrl(url);
        FrameLayout container = new FrameLayout(context);
        VideoPlaybackController playback = new VideoPlaybackController(context);
        playback.bind(container, ad);

        assertTrue(playback.startPlay());
        ((TextureView) ((NativeVideoPlayerView) container.getChildAt(0)).getRenderView()).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(playback.isPlaying());

        playback.pause();
        assertTrue(!playback.isPlaying());
    }

    /** A paused video whose view is hidden stays paused; only becoming visible resumes it. */
    @Test
    public void hidingTheViewDoesNotResumeAPausedVideo() {
        NativeVideoLayoutController controller = playing("http://127.0.0.1:1/hidden.mp4", new ShadowMediaPlayer.MediaInfo(30000, 0));
        for (int i = 0; i < 20 && !controller.isPlayerPlaying(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        controller.pauseMediaPlayer();

        controller.onVisibilityChanged(null, null, false, false);
        assertTrue(!controller.isPlayerPlaying());
        controller.onVisibilityChanged(null, null, true, false);
        assertTrue(controller.isPlayerPlaying());
    }

    /** Landscape full screen sets the window's full-screen flag; portrait clears it again. */
    @Test
    public void landscapeSetsAndPortraitClearsTheFullScreenFlag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkContext.init(activity.getApplication());
        NativeVideoLayoutController controller = new NativeVideoLayoutController(activity, new FrameLayout(activity), new AdModel(), new PlayProgressTracker());

        controller.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        controller.setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
