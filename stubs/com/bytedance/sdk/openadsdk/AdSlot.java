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

    // Members the ad-type loaders (c.a) and the native loader call.
    public int durationSlotType;
    public float expressViewWidth;
    public float expressViewHeight;
    public java.util.Map<String, Object> requestExtraMap;

    public void setNativeAdType(int nativeAdType) {
        this.nativeAdType = nativeAdType;
    }

    public int getDurationSlotType() {
        return durationSlotType;
    }

    public void setDurationSlotType(int durationSlotType) {
        this.durationSlotType = durationSlotType;
    }

    /** Builds a slot from a load request. */
    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder withBid(String bidAdm) {
            slot.bidAdm = bidAdm;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewWidth = width;
            slot.expressViewHeight = height;
            return this;
        }

        public Builder setRequestExtraMap(java.util.Map<String, Object> extraMap) {
            slot.requestExtraMap = extraMap;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
