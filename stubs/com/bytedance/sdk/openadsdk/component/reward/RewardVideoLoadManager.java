package com.bytedance.sdk.openadsdk.component.reward;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;

/** Stand-in for the SDK core's reward-video preloader: it keeps the slot whose next ad is to be loaded. */
public class RewardVideoLoadManager {

    private static volatile RewardVideoLoadManager instance;

    public volatile AdSlot nextSlot;

    public static RewardVideoLoadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RewardVideoLoadManager.class) {
                if (instance == null) instance = new RewardVideoLoadManager();
            }
        }
        return instance;
    }

    public void loadNext(AdSlot slot) {
        nextSlot = slot;
    }
}
