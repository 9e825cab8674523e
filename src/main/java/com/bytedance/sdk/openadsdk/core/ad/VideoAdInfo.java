package com.bytedance.sdk.openadsdk.core.ad;

import com.bytedance.sdk.openadsdk.core.ad.rule.TrackingUrl;
import com.bytedance.sdk.openadsdk.core.ad.style.AdTemplate.AdSource;
import com.bytedance.sdk.openadsdk.core.ad.style.AdTemplate.ImageStyle;

import java.util.List;

/** A companion of a video ad: size, visible window, resource URL, HTML and click trackers. */
public class VideoAdInfo {

    private final int width;
    private final int height;
    private final int visibleAt;
    private final int visibleUntil;
    private final AdSource source;
    private final ImageStyle style;
    private final String videoUrl;
    private final List<TrackingUrl> clickTrackers;
    private final List<TrackingUrl> creativeClicks;
    private final String html;

    public VideoAdInfo(int width, int height, int visibleAt, int visibleUntil, AdSource source, ImageStyle style,
                       String videoUrl, List<TrackingUrl> clickTrackers, List<TrackingUrl> creativeClicks, String html) {
        this.width = width;
        this.height = height;
        this.visibleAt = visibleAt;
        this.visibleUntil = visibleUntil;
        this.source = source;
        this.style = style;
        this.videoUrl = videoUrl;
        this.clickTrackers = clickTrackers;
        this.creativeClicks = creativeClicks;
        this.html = html;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
