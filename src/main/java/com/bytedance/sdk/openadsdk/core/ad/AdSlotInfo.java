package com.bytedance.sdk.openadsdk.core.ad;

/** The ad slot a video progress tracker reports for. */
public class AdSlotInfo {

    private final String adSlotId;

    public AdSlotInfo(String adSlotId) {
        this.adSlotId = adSlotId;
    }

    public String getAdSlotId() {
        return adSlotId;
    }
}
