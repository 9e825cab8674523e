package com.bytedance.sdk.openadsdk.core.video.controller;

/** A listener a host may hand a video controller. */
public interface VideoListener {
}
