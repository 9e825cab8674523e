package com.bytedance.sdk.openadsdk;

/** Stand-in for the SDK's ad request slot (code id, bid markup, native ad type); set by the host. */
public class AdSlot {

    public String codeId;
    public String bidAdm;
    public int nativeAdType;

    public String getCodeId() {
        return codeId;
    }

    public String getBidAdm() {
        return bidAdm;
    }

    public int getNativeAdType() {
        return nativeAdType;
    }

    // The video part: the slot's ad format, as the duration reports tag it.
    public int durationSlotType;

    public int getDurationSlotType() {
        return durationSlotType;
    }
}
