package com.bytedance.sdk.openadsdk.volume;

/** Told when the playable page says it is ready. */
public interface PlayableCallback {

    void onReady();
}
