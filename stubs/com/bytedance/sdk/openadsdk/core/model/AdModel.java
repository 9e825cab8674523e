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
    public String title;

    public org.json.JSONObject getExtraJson() {
        return extraJson;
    }

    public String getId() {
        return adId;
    }

    public boolean hasVideo() {
        return videoInfo != null;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getAppName() {
        return appName;
    }

    public String getTitle() {
        return title;
    }
}
