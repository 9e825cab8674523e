package com.bytedance.sdk.openadsdk.core.model;

import com.bytedance.sdk.openadsdk.core.model.video.AdVideoInfo;

import java.util.List;

/** Stand-in for the SDK core's ad made of a whole response: its ads and, optionally, one video shown for all. */
public class CachedAdInfo extends AdModel {
    private final AdJsonModel info;
    public AdVideoInfo videoInfo;

    public CachedAdInfo(AdJsonModel info) {
        this.info = info;
    }

    public List<AdModel> getAdList() {
        return info.getAds();
    }

    public boolean hasVideoInfo() {
        return videoInfo != null;
    }

    public AdVideoInfo getAdVideoInfo() {
        return videoInfo;
    }
}
