package com.bytedance.sdk.openadsdk.component.reward.view;

import android.widget.FrameLayout;

/**
 * Stand-in for the SDK core's decoration of the split and overlay layouts' video and web areas
 * (their frames and shadows); the stand-in adds none.
 */
public class RewardLayoutDecorator {

    public static void decorateVideoArea(FrameLayout videoArea) {
    }

    public static void decorateBottomArea(FrameLayout bottomArea) {
    }
}
