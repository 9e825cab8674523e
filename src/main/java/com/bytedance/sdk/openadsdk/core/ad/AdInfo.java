package com.bytedance.sdk.openadsdk.core.ad;

import com.bytedance.sdk.openadsdk.core.ad.rule.TrackingUrl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** An ad parsed from an XML response: media, end card, companion and its tracking URLs (meta). */
public class AdInfo {

    private final Meta meta = new Meta();
    private final Set<VerificationResource> events = new HashSet<>();
    private String adId;
    private String appName;
    private String adSlotId;
    private int interactionType;
    private int playCount;
    private String landingPageUrl;
    private double score;
    private AdEvent endCardInfo;
    private VideoAdInfo videoInfo;

    public Meta getMeta() {
        return meta;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void addEvents(Set<VerificationResource> resources) {
        events.addAll(resources);
    }

    public String getAdSlotId() {
        return adSlotId;
    }

    public void setAdSlotId(String adSlotId) {
        this.adSlotId = adSlotId;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setLandingPageUrl(String landingPageUrl) {
        this.landingPageUrl = landingPageUrl;
    }

    public void setScore(double score) {
        this.score = score;
    }

    /** The address a click on the ad opens; an end-card page's link replaces it before the click. */
    public String getDeepLink() {
        return landingPageUrl;
    }

    public void setPendingLandingUrl(String url) {
        this.landingPageUrl = url;
    }

    public AdEvent getEndCardInfo() {
        return endCardInfo;
    }

    public void setEndCardInfo(AdEvent endCardInfo) {
        this.endCardInfo = endCardInfo;
    }

    public VideoAdInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoAdInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public Set<VerificationResource> getEvents() {
        return events;
    }

    /** The ad's tracking URLs: impressions, placements, click trackers and video progress. */
    public static class Meta {
        public List<TrackingUrl> trackers = new ArrayList<>();
        private List<TrackingUrl> placements = new ArrayList<>();
        private List<TrackingUrl> trackingUrls = new ArrayList<>();
        private VideoProgressTracker progressTracker = new VideoProgressTracker(null);

        public void setTrackers(List<TrackingUrl> trackers) {
            this.trackers = trackers;
        }

        public void setPlacements(List<TrackingUrl> placements) {
            this.placements = placements;
        }

        public void setTrackingUrls(List<TrackingUrl> trackingUrls) {
            this.trackingUrls = trackingUrls;
        }

        public List<TrackingUrl> getTrackingUrls() {
            return trackingUrls;
        }

        public VideoProgressTracker getProgressTracker() {
            return progressTracker;
        }

        public void setProgressTracker(VideoProgressTracker progressTracker) {
            this.progressTracker = progressTracker;
        }

        public void onMute(long position) {
            progressTracker.reportVolume(position);
        }

        /** The tracker keeps no unmute URLs, so an unmute fires nothing. */
        public void onUnmute(long position) {
        }
    }

    /** Where the click on the ad came from (the click listener's tag). */
    private String sourceType;

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
