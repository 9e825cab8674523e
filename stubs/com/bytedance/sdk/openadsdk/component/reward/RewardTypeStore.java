package com.bytedance.sdk.openadsdk.component.reward;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the SDK core's store of the reward type granted to each ad, by the ad's key. */
public class RewardTypeStore {

    private static final Map<String, Integer> TYPES = new ConcurrentHashMap<>();

    public static void save(String adKey, int rewardType) {
        if (adKey != null) {
            TYPES.put(adKey, rewardType);
        }
    }
}
