package com.ironsource.mediationsdk.adunit.adapter.utility;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

/**
 * Stand-in for the mediation core's ad info: built from an impression's data.
 */
public class AdInfo {
    private final ImpressionData impressionData;

    public AdInfo(ImpressionData impressionData) {
        this.impressionData = impressionData;
    }

    public ImpressionData getImpressionData() {
        return impressionData;
    }
}
