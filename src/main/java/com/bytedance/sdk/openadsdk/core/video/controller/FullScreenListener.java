package com.bytedance.sdk.openadsdk.core.video.controller;

/** Hears a video enter or leave full screen. */
public interface FullScreenListener {
    void onFullScreenChanged(boolean fullScreen);
}
