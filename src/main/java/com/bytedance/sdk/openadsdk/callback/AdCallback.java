package com.bytedance.sdk.openadsdk.callback;

/** Callback handed with an ad-info request; the bridge overrides nothing of it. */
public interface AdCallback {
}
