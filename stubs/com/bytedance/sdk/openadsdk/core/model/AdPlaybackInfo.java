package com.bytedance.sdk.openadsdk.core.model;

/**
 * Stand-in for the SDK core's playback page of an ad: a web page shown with the video, either
 * below it (split layout, 1) or under it (overlay layout, 2), and whether the page has loaded.
 */
public class AdPlaybackInfo {

    public int layout;
    public boolean loaded;

    public boolean isLoaded() {
        return loaded;
    }

    public static boolean isSplitLayout(AdModel ad) {
        return ad != null && ad.playbackInfo != null && ad.playbackInfo.layout == 1;
    }

    public static boolean isOverlayLayout(AdModel ad) {
        return ad != null && ad.playbackInfo != null && ad.playbackInfo.layout == 2;
    }

    // For the reward controls: the page's show report is sent once
    public boolean reportOnce;

    public static boolean isReportSuppressed(AdModel ad) {
        return ad != null && ad.playbackInfo != null && ad.playbackInfo.reportOnce;
    }

    // For the reward video player: the page's play time stands for the video's
    public double duration;

    public double getDuration() {
        return duration;
    }

    public static boolean hasPlaybackInfo(AdModel ad) {
        return ad != null && ad.playbackInfo != null;
    }

    // The landing-page client's checks (core.widget.webclient.AdWebViewClient).
    public static boolean isValid(AdModel ad) {
        return AdModel.isValid(ad);
    }

    public static boolean hasPlayableAd(AdModel ad) {
        return AdTypeUtils.isPlayableAd(ad);
    }
}
