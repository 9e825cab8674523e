package com.bytedance.sdk.openadsdk.core.video.controller;

/** Hears a video's playback: prepared, progress, error and the buffering timeout; durations in ms, percents 0-100. */
public interface VideoStateListener {
    void onPrepared(long loadDuration, int percent);

    void onProgress(long position, long duration);

    void onError(long loadDuration, int percent);

    void onTimeout();
}
