package com.bytedance.sdk.openadsdk.core.video.controller;

import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;

/** A play request of an ad's video: the request, where it is cached from (cacheInfo) and whether it starts muted. */
public class VideoPlayModel extends VideoRequest {
    public int cacheInfo;
    public boolean muted;

    public VideoPlayModel(String videoUrl, VideoInfo cacheInfo, VideoInfo proxyInfo, int sourceType, int mode) {
        super(videoUrl, cacheInfo, proxyInfo, sourceType, mode);
    }

    public boolean isMuted() {
        return muted;
    }
}
