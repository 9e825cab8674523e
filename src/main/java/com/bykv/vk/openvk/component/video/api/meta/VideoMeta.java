package com.bykv.vk.openvk.component.video.api.meta;

import com.bykv.vk.openvk.component.video.api.model.VideoInfo;

/** A video's metadata as a template shows it: the video info with a duration factor. */
public class VideoMeta extends VideoInfo {
    private final int factor = 1;

    public int getFactor() {
        return factor;
    }
}
