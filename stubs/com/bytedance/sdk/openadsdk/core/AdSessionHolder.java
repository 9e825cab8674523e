package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.model.AdJsonModel;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

/** Stand-in for the SDK core's in-process hand-off of the ad to show between launcher and activity. */
public class AdSessionHolder {

    private static final AdSessionHolder INSTANCE = new AdSessionHolder();

    private AdModel adModel;
    private AdJsonModel adJsonModel;

    public static AdSessionHolder getInstance() {
        return INSTANCE;
    }

    public AdModel getAdModel() {
        return adModel;
    }

    public AdJsonModel getAdJsonModel() {
        return adJsonModel;
    }

    public void setAdJsonModel(AdJsonModel adJsonModel) {
        this.adJsonModel = adJsonModel;
    }

    public void reset() {
        adModel = null;
        adJsonModel = null;
    }
}
