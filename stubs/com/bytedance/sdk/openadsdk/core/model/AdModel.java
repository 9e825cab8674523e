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
    public String mapValue;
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
    public org.json.JSONObject videoInfo;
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

    public org.json.JSONObject ao() {
        return videoInfo;
    }

    public boolean br() {
        return dynamic;
    }

    public String be() {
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

    // issue 14 reward controls: where the model came from, and how it was last restored
    public int restoreReason;

    public int getSource() {
        return sourceFlag;
    }

    public void setSource(int source, int reason) {
        this.sourceFlag = source;
        this.restoreReason = reason;
    }

    // issue 14 end card: the ad's parsed XML material (end card, trackers)
    public com.bytedance.sdk.openadsdk.core.ad.AdInfo2 adInfo2;

    public com.bytedance.sdk.openadsdk.core.ad.AdInfo2 au() {
        return adInfo2;
    }

    // issue 14 end cards: the end-card template, texts, images and style flags of the ad
    public int templateType;
    public int styleType;
    public int cardType;
    public int interactionType;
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
    public AppInfo appInfo;
    public java.util.List<ExtraItem> imageList;
    public final TrackingInfo trackingInfo = new TrackingInfo();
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

    public int getInteractionType() {
        return interactionType;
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
        return appInfo;
    }

    public java.util.List<ExtraItem> getImageList() {
        return imageList;
    }

    public TrackingInfo getTrackingInfo() {
        return trackingInfo;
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
}
