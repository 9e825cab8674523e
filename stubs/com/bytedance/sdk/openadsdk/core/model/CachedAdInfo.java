package com.bytedance.sdk.openadsdk.core.model;

/** Stand-in for the SDK core's ad model rebuilt from its JSON form (a cached or handed-over ad). */
public class CachedAdInfo extends AdModel {

    private final AdJsonModel jsonModel;

    public CachedAdInfo(AdJsonModel jsonModel) {
        this.jsonModel = jsonModel;
    }

    public AdJsonModel getJsonModel() {
        return jsonModel;
    }

    /** Set by the loader when the ad came from the reward-ad cache. */
    public boolean cachedRewardAd;

    public boolean isCachedRewardAd() {
        return cachedRewardAd;
    }

    // issue 14 end cards: the reward type granted from the page, and the ad's key in the type store
    public int rewardType;

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public String getAdKey() {
        return adId;
    }
}
