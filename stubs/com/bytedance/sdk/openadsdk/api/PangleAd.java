package com.bytedance.sdk.openadsdk.api;

/** Stand-in for the SDK's public ad object type a click handler opens the ad for. */
public interface PangleAd {
}
