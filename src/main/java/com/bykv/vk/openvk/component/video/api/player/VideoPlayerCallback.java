package com.bykv.vk.openvk.component.video.api.player;

import android.view.View;

import com.bykv.vk.openvk.component.video.api.listener.VideoViewListener;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bytedance.sdk.openadsdk.core.video.controller.FullScreenListener;
import com.bytedance.sdk.openadsdk.core.video.controller.VideoListener;
import com.bytedance.sdk.openadsdk.core.video.controller.VideoStateListener;

import java.util.Map;

/** A video controller: plays a request in its view, and answers for position, mute and state. */
public interface VideoPlayerCallback {
    boolean playVideo(VideoRequest request);

    void bindVideoModel(VideoRequest request);

    void pauseVideo();

    void resumeVideo();

    void stopVideo();

    void closeVideo(boolean completed, int reason);

    void releasePlayer();

    void onDestroy();

    void onVideoStop(boolean completed, int error);

    void onVideoCoverClick(VideoViewListener listener, View coverView);

    void setFullScreenListener(FullScreenListener listener);

    void setPlayStateListener(VideoStateListener listener);

    void setVideoListener(VideoListener listener);

    void setCurrentPosition(long position);

    long getCurrentPosition();

    void setDuration(long duration);

    void setReportVideoComplete(long reportVideoComplete);

    void setAutoPlay(boolean autoPlay);

    boolean isAutoPlay();

    long getVideoPosition();

    int getBufferPercent();

    long getVideoDuration();

    long getTotalPosition();

    int getProgressPercent();

    boolean isPausedByUser();

    VideoPlayer getVideoPlayer();

    VideoRenderView getVideoSurface();

    void setExtraInfo(Map<String, Object> extraInfo);

    boolean isMuted();

    void setMuted(boolean muted);

    boolean isAdMuted();

    void setAdMuted(boolean adMuted);

    boolean isStarted();

    boolean shouldUseLegacyPlayer();

    void setControllable(boolean controllable);

    void setClickEnabled(boolean clickEnabled);
}
