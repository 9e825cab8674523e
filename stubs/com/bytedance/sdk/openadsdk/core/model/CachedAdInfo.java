package com.bytedance.sdk.openadsdk.core.model;

import com.bytedance.sdk.openadsdk.core.model.video.AdVideoInfo;

import java.util.List;

/** Stand-in for the SDK core's ad made of a whole response (a cached or handed-over ad): its ads and, optionally, one video shown for all. */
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

    public AdJsonModel getJsonModel() {
        return info;
    }

    /** Set by the loader when the ad came from the reward-ad cache. */
    public boolean cachedRewardAd;

    public boolean isCachedRewardAd() {
        return cachedRewardAd;
    }

    // For the end cards: the reward type granted from the page, and the ad's key in the type store
    public int rewardType;

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public String getAdKey() {
        return adId;
    }
}
