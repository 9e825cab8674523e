package com.bytedance.sdk.openadsdk.core.ad;

import com.bytedance.sdk.openadsdk.core.ad.rule.TrackingUrl;
import com.bytedance.sdk.openadsdk.core.ad.style.AdTemplate.AdSource;
import com.bytedance.sdk.openadsdk.core.ad.style.AdTemplate.ImageStyle;

import java.util.List;

/** The end card picked from an ad XML response: its size, resource and tracking URLs. */
public class AdEvent {

    private final int width;
    private final int height;
    private final AdSource source;
    private final ImageStyle style;
    private final String clickUrl;
    private final List<TrackingUrl> impressions;
    private final List<TrackingUrl> clicks;
    private final String content;

    public AdEvent(int width, int height, AdSource source, ImageStyle style, String clickUrl,
                   List<TrackingUrl> impressions, List<TrackingUrl> clicks, String content) {
        this.width = width;
        this.height = height;
        this.source = source;
        this.style = style;
        this.clickUrl = clickUrl;
        this.impressions = impressions;
        this.clicks = clicks;
        this.content = content;
    }

    /** How well a resource of w x h fits a screen of outerW x outerH: covered share over aspect gap. */
    public static float calculateScore(int outerW, int outerH, int w, int h, ImageStyle style, AdSource source) {
        if (w <= 0 || h <= 0 || outerW <= 0 || outerH <= 0) return 0f;
        float area = Math.min(1f, (float) w * h / ((float) outerW * outerH));
        float aspectGap = Math.abs((float) w / h - (float) outerW / outerH);
        return area / (1f + aspectGap);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The image to show when the end card is an image resource; null for markup. */
    public String getLandingUrl() {
        return source == AdSource.IMAGE || source == AdSource.PRIMARY ? content : null;
    }

    /** The markup (or page URL) to show when the end card is not an image resource. */
    public String buildText() {
        return source == AdSource.IMAGE || source == AdSource.PRIMARY ? null : content;
    }

    /** Fires the end card's impression URLs with the player position (-1 when none). */
    public void flush(long position) {
        TrackingUrl.dispatchTrackingUrls(impressions, null, position, null, null);
    }
}
