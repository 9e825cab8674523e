package com.bytedance.sdk.openadsdk.component.playback;

import android.content.Context;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.video.controller.VideoStateListener;
import com.bytedance.sdk.openadsdk.core.video.controller.NativeVideoLayoutController;
import com.bytedance.sdk.openadsdk.event.PlayProgressTracker;
import com.bytedance.sdk.openadsdk.eventreport.VideoAdEventReporter;
import com.bytedance.sdk.openadsdk.video.info.VideoReportParams;

/**
 * A native ad's video in its container: a NativeVideoLayoutController plays it there and keeps
 * the quartile marks of its reports in a PlayProgressTracker.
 */
public class NativeVideoPlayer {
    private final NativeVideoLayoutController controller;
    private final PlayProgressTracker tracker = new PlayProgressTracker();

    public NativeVideoPlayer(Context context, FrameLayout container, AdModel ad) {
        controller = new NativeVideoLayoutController(context, container, ad, tracker);
    }

    public NativeVideoLayoutController getVideoController() {
        return controller;
    }

    public boolean play(VideoRequest request) {
        return controller.playVideo(request);
    }

    /** Pauses the controller's player. */
    public void pause() {
        if (controller.getVideoPlayer() instanceof com.bytedance.sdk.openadsdk.core.video.controller.NativeVideoPlayer) {
            ((com.bytedance.sdk.openadsdk.core.video.controller.NativeVideoPlayer) controller.getVideoPlayer()).pause();
        }
    }

    public void resume() {
        controller.resumeVideo();
    }

    public void release() {
        controller.releasePlayer();
    }

    public long getCurrentPosition() {
        return controller.getVideoPosition();
    }

    public long getDuration() {
        return controller.getVideoDuration();
    }

    /** The time played before the current position: the controller's stored play position. */
    public long getElapsedTime() {
        return controller.getCurrentPosition();
    }

    public void setVideoStateListener(VideoStateListener listener) {
        controller.setPlayStateListener(listener);
    }

    /** 1 playing, 2 paused, 0 idle (no player). */
    public int getPlayState() {
        if (controller.isPlayerPlaying()) {
            return 1;
        }
        return controller.isPlayerIdle() ? 0 : 2;
    }

    /** Reports the status the builder carries, as the skip report of this player's session. */
    public void report(VideoReportParams.Builder builder) {
        VideoAdEventReporter.reportVideoSkip(controller.getPlayerView(), builder, tracker);
    }
}
