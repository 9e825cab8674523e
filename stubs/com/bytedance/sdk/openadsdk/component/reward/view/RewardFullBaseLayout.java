package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the SDK's root layout of the reward and full-screen activities. */
public class RewardFullBaseLayout extends FrameLayout {

    public RewardFullBaseLayout(Context context) {
        super(context);
    }
}
