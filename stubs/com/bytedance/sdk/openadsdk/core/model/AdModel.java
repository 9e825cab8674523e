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
}
