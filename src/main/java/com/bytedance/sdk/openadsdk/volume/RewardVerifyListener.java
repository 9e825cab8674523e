package com.bytedance.sdk.openadsdk.volume;

/** Told when the page's JS verifies the reward: its type and amount. */
public interface RewardVerifyListener {

    void onRewardVerify(int rewardType, long rewardAmount);
}
