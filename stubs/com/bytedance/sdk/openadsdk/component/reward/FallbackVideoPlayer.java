package com.bytedance.sdk.openadsdk.component.reward;

import android.view.View;

import com.bykv.vk.openvk.component.video.api.listener.VideoViewListener;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.video.controller.AbstractVideoController;

/** Stand-in for the SDK core's player of a full-screen ad without video: nothing to play, so it never starts. */
public class FallbackVideoPlayer extends AbstractVideoController {

    public FallbackVideoPlayer(AdModel ad) {
        super(SdkContext.getContext(), ad, null);
    }

    @Override
    public boolean playVideo(VideoRequest request) {
        return false;
    }

    @Override
    public void pauseVideo() {
    }

    @Override
    public void releasePlayer() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onVideoStop(boolean completed, int error) {
    }

    @Override
    public void onVideoCoverClick(VideoViewListener listener, View coverView) {
    }
}
