package com.bytedance.sdk.openadsdk.core.model;

/** Stand-in for the SDK core's ad model (the parsed ad material); fields are set by the host. */
public class AdModel {

    private int playbackValue = -1;

    public int getPlaybackValue() {
        return playbackValue;
    }

    public void setPlaybackValue(int playbackValue) {
        this.playbackValue = playbackValue;
    }
}
