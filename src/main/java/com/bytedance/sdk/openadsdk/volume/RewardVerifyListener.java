package com.bytedance.sdk.openadsdk.volume;

/** Told when the page's JS verifies the reward: its type and amount. */
public interface RewardVerifyListener {

    void onRewardVerify(int rewardType, long rewardAmount);

    /** Whether the reward has been verified already. */
    boolean isRewardVerified();

    /** The page's render result, handed on to its web container. */
    void onRenderResult(com.bytedance.sdk.component.adexpress.render.RenderData renderData);
}
