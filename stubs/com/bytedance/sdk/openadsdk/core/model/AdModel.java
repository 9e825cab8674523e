package com.bytedance.sdk.openadsdk.core.model;

/** Stand-in for the SDK core's ad model (the parsed ad material); fields are set by the host. */
public class AdModel {

    private int playbackValue = -1;
    private String extra;
    private int adType;
    private int startOffset;

    public int getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getPlaybackValue() {
        return playbackValue;
    }

    public void setPlaybackValue(int playbackValue) {
        this.playbackValue = playbackValue;
    }

    // Members the event hub (event.AdEventReporter, AdEventData) calls under the obfuscated names.
    public boolean flagged;
    public int mode;
    public int width;
    public int height;
    public String adId;
    public String logExtra;
    public String adTypeLabel;
    public String price;
    public String tag;
    public String extraInfo;
    public String scaledText;
    public String resourceUrl;
    public String resourceId;
    public int mapValue;
    public int configId;
    public int renderMode;
    public int sourceFlag;
    public long createSeconds;
    public boolean dynamic;
    public boolean preloaded;
    public boolean urlTask;
    public java.util.List<String> showUrls;
    public java.util.List<String> clickUrls;
    public java.util.Map<String, Object> bidInfo;
    public com.bytedance.sdk.openadsdk.AdSlot adSlot;
    public final Source source = new Source();

    /** The ad's source record; l() is its label. */
    public static class Source {
        public String label;

        public String l() {
            return label;
        }
    }

    public boolean isFlagged() {
        return flagged;
    }

    public int getMode() {
        return mode;
    }

    public String getTag() {
        return tag;
    }

    public int p() {
        return width;
    }

    public int o() {
        return height;
    }

    public Source K() {
        return source;
    }

    public int bs() {
        return sourceFlag;
    }

    public String Y() {
        return adId;
    }

    public String bc() {
        return logExtra;
    }

    public String ac() {
        return adTypeLabel;
    }

    public String Z() {
        return price;
    }

    public java.util.List<String> S() {
        return showUrls;
    }

    public java.util.List<String> T() {
        return clickUrls;
    }

    public int M() {
        return renderMode;
    }

    /** The ad's video as JSON; null without a video. */
    public org.json.JSONObject ao() {
        return video == null ? null : video.toJson();
    }

    public boolean br() {
        return dynamic;
    }

    public int be() {
        return mapValue;
    }

    public int aZ() {
        return configId;
    }

    public long ba() {
        return createSeconds;
    }

    public String H() {
        return extraInfo;
    }

    public String z() {
        return scaledText;
    }

    public java.util.Map<String, Object> ai() {
        return bidInfo;
    }

    public boolean az() {
        return preloaded;
    }

    public boolean bd() {
        return urlTask;
    }

    public com.bytedance.sdk.openadsdk.AdSlot D() {
        return adSlot;
    }

    public String af() {
        return resourceUrl;
    }

    public String P() {
        return resourceId;
    }

    /** Parses a time in seconds from text; 0 when it is not a number. */
    public static long b(String text) {
        try {
            return Long.parseLong(text);
        } catch (Exception e) {
            return 0L;
        }
    }

    public boolean enabled;

    public final UndefinedValue stats = new UndefinedValue();

    public static boolean isEnabled(AdModel ad) {
        return ad != null && ad.enabled;
    }

    public UndefinedValue getStats() {
        return stats;
    }

    public String imageUrl;
    public String clickUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    // For the reward controls: where the model came from, and how it was last restored
    public int restoreReason;

    public int getSource() {
        return sourceFlag;
    }

    public void setSource(int source, int reason) {
        this.sourceFlag = source;
        this.restoreReason = reason;
    }

    // For the end card: the ad's parsed XML material (end card, trackers)
    public com.bytedance.sdk.openadsdk.core.ad.AdInfo adInfo2;

    public com.bytedance.sdk.openadsdk.core.ad.AdInfo au() {
        return adInfo2;
    }

    // Members the click handlers and the deep-link handler call.
    /** ap(): 0 forbids launching the ad's app. be() (mapValue) is the report mode: 0 adds the skip and min-version flags to open events. */
    public int openAppMode = 1;
    public LinkInfo appInfo;
    public DeepLinkInfo deepLink;
    public String targetUrl;
    public String appLink;
    public int interactionType;
    public int adStyle;
    public int adSlotType;
    public int videoMode;
    public int videoClickStrategy;
    public int clickReportMode;
    public int clickTargetStrictMode;
    public int otherAreaStrictMode;
    public boolean trackingEnabled;
    public org.json.JSONObject videoClickInfo;
    public final Tracking tracking = new Tracking();
    public int clickCount;
    private boolean clickFlag;
    private int clickProgress;
    private boolean playStatePending = true;
    public boolean playStateActive;

    public static boolean hasVideo(AdModel ad) {
        return ad != null && ad.hasVideo();
    }

    public LinkInfo aa() {
        return appInfo;
    }

    public DeepLinkInfo getDeepLink() {
        return deepLink;
    }

    /** Whether the ad's app was opened; set once an open succeeds. */
    public boolean c() {
        return enabled;
    }

    public void c(boolean opened) {
        enabled = opened;
    }

    /** 0 forbids launching the ad's app. */
    public int ap() {
        return openAppMode;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getAppLink() {
        return appLink;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public int getAdSlotType() {
        return adSlotType;
    }

    public int getVideoMode() {
        return videoMode;
    }

    public int getVideoClickStrategy() {
        return videoClickStrategy;
    }

    public int getClickReportMode() {
        return clickReportMode;
    }

    public int getClickTargetStrictMode() {
        return clickTargetStrictMode;
    }

    public int getOtherAreaStrictMode() {
        return otherAreaStrictMode;
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public org.json.JSONObject getVideoClickInfo() {
        return videoClickInfo;
    }

    public Tracking getTracking() {
        return tracking;
    }

    /** Counts the clicks on the ad. */
    public void markClicked() {
        clickCount++;
    }

    public int getClickCount() {
        return clickCount;
    }

    public boolean isClickFlagSet() {
        return clickFlag;
    }

    public void setClickFlag(boolean clickFlag) {
        this.clickFlag = clickFlag;
    }

    public int getClickProgress() {
        return clickProgress;
    }

    public void setClickProgress(int clickProgress) {
        this.clickProgress = clickProgress;
    }

    public boolean isPlayStateActive() {
        return playStateActive;
    }

    /** The play state is reported with one click only: once no longer pending, it counts as reported. */
    public boolean isClickStateReported() {
        return !playStatePending;
    }

    public void setPlayStatePending(boolean pending) {
        this.playStatePending = pending;
    }

    /** The ad's video trackers: the click tag, and the progress handed to the end, pause and default trackers. */
    public static class Tracking {
        public String clickTag;
        private final ProgressTracker endTracker = new ProgressTracker();
        private final ProgressTracker pauseTracker = new ProgressTracker();
        private final ProgressTracker defaultTracker = new ProgressTracker();

        public void setClickTag(String clickTag) {
            this.clickTag = clickTag;
        }

        public ProgressTracker getEndTracker() {
            return endTracker;
        }

        public ProgressTracker getPauseTracker() {
            return pauseTracker;
        }

        public ProgressTracker getDefaultTracker() {
            return defaultTracker;
        }
    }

    /** Keeps the progress it is given; report() also marks it reported. */
    public static class ProgressTracker {
        public long progress = -1;
        public boolean reported;

        public void setProgress(long progress) {
            this.progress = progress;
        }

        public void report(long progress) {
            this.progress = progress;
            this.reported = true;
        }
    }

    // Members the express-template JSON (NativeExpressJsonHelper), the native loader and the
    // app-open factory call.
    public String label;
    public String adData;
    public boolean playable;
    public double rating;
    public int status;
    public int sourceType;
    public int cacheDirType;
    public boolean nativeAd;
    public boolean primaryType;
    public ExtraItem primaryExtra;
    public java.util.List<ExtraItem> extraItems;
    public ImageInfo imageInfo;
    public VideoParams videoParams;
    public com.bykv.vk.openvk.component.video.api.meta.VideoMeta videoMeta;
    public com.bykv.vk.openvk.component.video.api.model.VideoInfo secondaryVideo;

    /** An image of the ad: its URL, the key it is cached under, its text and its source. */
    public static class ImageInfo {
        public String imageUrl;
        public String cacheKey;
        public String text;
        public String source;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCacheKey() {
            return cacheKey;
        }

        public String getText() {
            return text;
        }

        public String getSource() {
            return source;
        }
    }

    /** The video values a template shows: size, duration, progress and an extra. */
    public static class VideoParams {
        public long size;
        public long duration;
        public int progress;
        public String extra;

        public long getSize() {
            return size;
        }

        public long getDuration() {
            return duration;
        }

        public int getProgress() {
            return progress;
        }

        public String getExtra() {
            return extra;
        }
    }

    public String getId() {
        return adId;
    }

    public String getLabel() {
        return label;
    }

    public String getAdData() {
        return adData;
    }

    public boolean getPlayable() {
        return playable;
    }

    public String getPrice() {
        return price;
    }

    public double getRating() {
        return rating;
    }

    public int getStatus() {
        return status;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getCacheDirType() {
        return cacheDirType;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public boolean isNativeAd() {
        return nativeAd;
    }

    public ExtraItem getPrimaryExtra() {
        return primaryExtra;
    }

    public java.util.List<ExtraItem> getExtraItems() {
        return extraItems;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    public VideoParams getVideoParams() {
        return videoParams;
    }

    public com.bykv.vk.openvk.component.video.api.meta.VideoMeta getVideoMeta() {
        return videoMeta;
    }

    public com.bykv.vk.openvk.component.video.api.model.VideoInfo getVideo() {
        return video;
    }

    public com.bykv.vk.openvk.component.video.api.model.VideoInfo getSecondaryVideo() {
        return secondaryVideo;
    }

    public static boolean isPrimaryType(AdModel ad) {
        return ad != null && ad.primaryType;
    }


    // The per-ad event timeline (b.o) records the ad's template id under x().
    public String templateId;

    public String x() {
        return templateId;
    }

    // The ad's video material: the one video getVideo(), getVideoInfo(), hasVideo() and ao() read.
    public com.bykv.vk.openvk.component.video.api.model.VideoInfo video;

    public com.bykv.vk.openvk.component.video.api.model.VideoInfo getVideoInfo() {
        return video;
    }

    public String reportExtra;

    public String getReportExtra() {
        return reportExtra;
    }

    // For the end cards: the end-card template, texts, images and style flags of the ad
    public int templateType;
    public int styleType;
    public int cardType;
    public boolean endCard;
    public boolean showIcon;
    public boolean skipEnabled;
    public boolean disabled;
    public boolean restricted;
    public boolean interactionDisabled;
    public boolean fullInteraction;
    public boolean endCardAd;
    public boolean autoEndCard;
    public boolean muteStyle;
    public boolean countdownStyle;
    public boolean fullscreenVideo;
    public boolean compactStyle;
    public float interactionPercent;
    public float displayPercent;
    public String title;
    public String description;
    public String subtitle;
    public Object eventValue;
    public ExtraItem icon;
    public AppInfo app;
    public java.util.List<ExtraItem> imageList;
    public final TrackingInfo videoTracking = new TrackingInfo();
    public AdPlaybackInfo playbackInfo;

    public int getTemplateType() {
        return templateType;
    }

    public int getStyleType() {
        return styleType;
    }

    public int getCardType() {
        return cardType;
    }

    public boolean hasEndCard() {
        return endCard;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    public boolean isSkipEnabled() {
        return skipEnabled;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public static boolean isRestricted(AdModel ad) {
        return ad != null && ad.restricted;
    }

    public boolean isInteractionDisabled() {
        return interactionDisabled;
    }

    public static boolean isFullInteractionStyle(AdModel ad) {
        return ad != null && ad.fullInteraction;
    }

    public float getInteractionPercent() {
        return interactionPercent;
    }

    public float getDisplayPercent() {
        return displayPercent;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Object getEventValue() {
        return eventValue;
    }

    public ExtraItem getIcon() {
        return icon;
    }

    public AppInfo getAppInfo() {
        return app;
    }

    public java.util.List<ExtraItem> getImageList() {
        return imageList;
    }

    public TrackingInfo getVideoTracking() {
        return videoTracking;
    }

    /** The advertised app: its name, store score and number of ratings. */
    public static class AppInfo {
        public String appName;
        public double score;
        public int commentCount;

        public String getAppName() {
            return appName;
        }

        public double getScore() {
            return score;
        }

        public int getCommentCount() {
            return commentCount;
        }

        // For the playable: the app's package and its video
        public String packageName;
        public String videoPath;

        public String getPackageName() {
            return packageName;
        }

        public String getVideoPath() {
            return videoPath;
        }
    }

    /** The ad's third-party tracking; its tracker keeps the events it is told of. */
    public static class TrackingInfo {
        public Tracker tracker;

        public Tracker getTracker() {
            return tracker;
        }
    }

    public static class Tracker {
        public final java.util.List<com.bytedance.sdk.openadsdk.core.tracking.event.TrackEvent> events =
                new java.util.ArrayList<>();

        public void track(com.bytedance.sdk.openadsdk.core.tracking.event.TrackEvent event) {
            events.add(event);
        }
    }

    // For the reward controls: the reward the ad grants, its report fields and its render kind
    public boolean expressAd;
    public int rewardType;
    public boolean rewardEnabled;
    public boolean rewardGiven;
    public org.json.JSONObject rewardExtras;
    public String version;

    public boolean isExpressAd() {
        return expressAd;
    }

    public int getRewardType() {
        return rewardType;
    }

    public boolean isRewardEnabled() {
        return rewardEnabled;
    }

    public boolean isRewardGiven() {
        return rewardGiven;
    }

    public void markRewardGiven(boolean given) {
        rewardGiven = given;
    }

    public org.json.JSONObject getRewardExtras() {
        return rewardExtras;
    }

    public String getLogExtra() {
        return logExtra;
    }

    public String getVersion() {
        return version;
    }


    // Members the impression tracker (trackurl.impression) calls.
    public boolean shown;
    public boolean showTracking;
    public boolean trackingUrls;
    public boolean trackingDisabled;
    public boolean specialType;
    public String requestId;
    public org.json.JSONObject trackingInfo;

    public void markShown() {
        shown = true;
    }

    public boolean hasShowTracking() {
        return showTracking;
    }

    public boolean useTrackingUrls() {
        return trackingUrls;
    }

    public boolean isTrackingDisabled() {
        return trackingDisabled;
    }

    public static boolean isValid(AdModel ad) {
        return ad != null && ad.adId != null;
    }

    public org.json.JSONObject getTrackingInfo() {
        return trackingInfo;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAdId() {
        return adId;
    }

    // The ad record the event batch carries is "<last seen time>,<session count>"; each part reads 0 when absent.
    public static long parseTimestamp(String record) {
        return b(recordPart(record, 0));
    }

    public static int parseSessionCount(String record) {
        return (int) b(recordPart(record, 1));
    }

    private static String recordPart(String record, int index) {
        String[] parts = record == null ? new String[0] : record.split(",");
        return index < parts.length ? parts[index].trim() : "";
    }

    // Members the landing-page tracker (event.WebPageTracker) calls.
    public org.json.JSONObject extraJson;
    public String creativeId;
    public String appName;

    public org.json.JSONObject getExtraJson() {
        return extraJson;
    }

    public boolean hasVideo() {
        return video != null;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getAppName() {
        return appName;
    }

    // The native video controller's view of the ad, as the host sets it.
    public int playerType;
    public int videoTag;
    public int slotType;
    public int layoutType;
    public int orientation;
    public int playMode;
    public int videoPosition;
    public String videoCover;
    public String cacheKey;
    public long progress;
    public java.util.List<String> playTrackUrls;
    public com.bytedance.sdk.openadsdk.core.ad.AdInfo adInfo;
    public android.util.Size defaultSize = new android.util.Size(0, 0);

    public int getPlayerType() {
        return playerType;
    }

    public int getVideoTag() {
        return videoTag;
    }

    public int getSlotType() {
        return slotType;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getVideoPosition() {
        return videoPosition;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public java.util.List<String> getPlayTrackUrls() {
        return playTrackUrls;
    }

    public com.bytedance.sdk.openadsdk.core.ad.AdInfo getAdInfo() {
        return adInfo;
    }

    public android.util.Size getDefaultSize() {
        return defaultSize;
    }

    /** A video ad: one with video material. */
    public boolean isVideoEnabled() {
        return video != null;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    /** How far the video has played, in percent of its duration. */
    public float getProgressPercent() {
        long duration = video == null ? 0 : video.getDuration() * 1000;
        return duration <= 0 ? 0 : Math.min(100F, progress * 100F / duration);
    }

    /** The play request of the ad's video, cached under the given directory. */
    public static com.bytedance.sdk.openadsdk.core.video.controller.VideoPlayModel createVideoRequest(String cacheDir, AdModel ad) {
        return new com.bytedance.sdk.openadsdk.core.video.controller.VideoPlayModel(cacheDir, ad.getVideoInfo(), ad.getVideoInfo(), 0, 0);
    }

    // For the reward video player: the slot, the playback page and the video file name
    public String fileName;

    public com.bytedance.sdk.openadsdk.AdSlot getAdSlot() {
        return adSlot;
    }

    public AdPlaybackInfo getPlaybackInfo() {
        return playbackInfo;
    }

    public String getFileName() {
        return fileName;
    }

    // For the playable and loading page: the loading page, the playable's bridge and duration, the ad's extra data
    public boolean loadingPageEnabled;
    public String bridgeParam;
    public int playableDuration;
    public final ExtraData extraData = new ExtraData();

    public boolean isLoadingPageEnabled() {
        return loadingPageEnabled;
    }

    public static boolean hasLoadingPage(AdModel ad) {
        return ad != null && ad.loadingPageEnabled;
    }

    public String getBridgeParam() {
        return bridgeParam;
    }

    public int getPlayableDuration() {
        return playableDuration;
    }

    public ExtraData getExtraInfo() {
        return extraData;
    }

    /** The ad's extra data: its JSON (the loading style among others) and the value reports carry. */
    public static class ExtraData {
        public String extraJson;
        public Object reportValue;

        public String getExtraJson() {
            return extraJson;
        }

        public Object getReportValue() {
            return reportValue;
        }
    }

    // The app-open ad's type flag (AdTypeUtils.hasTypeFlag), as the host sets it.
    public boolean typeFlag;

    // Members the show/event tracker (events.AdTrackManager) calls: a model built from a page's ad JSON.
    public org.json.JSONObject json;
    public String pageUrl;

    public static AdModel newInstance() {
        return new AdModel();
    }

    /** Keeps the ad JSON the page sent; the core's field parsing is not in the sources. */
    public void parse(org.json.JSONObject json) {
        this.json = json;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public LinkInfo getLinkInfo() {
        return appInfo;
    }

    // For the reward flow (RewardFlowController, the obfuscated q's names): its timeouts, delays and flags
    public int videoTimeout;
    public int rewardDelay;
    public int rewardSeconds;
    public boolean timeoutDisabled;
    public boolean atFlag;
    public boolean anFlag;
    public boolean rewardReported;
    public boolean rewardCompleted;
    public boolean tB;
    public boolean tC;
    public boolean tK;
    public boolean tL;
    public boolean oB;
    public boolean oC;
    public boolean oG;

    public int as() {
        return videoTimeout;
    }

    public boolean at() {
        return atFlag;
    }

    public boolean an() {
        return anFlag;
    }

    public boolean d() {
        return timeoutDisabled;
    }

    public int ar() {
        return rewardDelay;
    }

    public int aq() {
        return rewardSeconds;
    }

    public static boolean b(AdModel ad) {
        return ad != null && ad.rewardReported;
    }

    public static boolean a(AdModel ad) {
        return ad != null && ad.rewardCompleted;
    }

    /** The core's verdict whether the flow goes on, given the playable's flags; the host sets it. */
    public boolean flowContinues;

    public static boolean a(AdModel ad, boolean playable, boolean ready, boolean blocked) {
        return ad != null && ad.flowContinues;
    }
}
