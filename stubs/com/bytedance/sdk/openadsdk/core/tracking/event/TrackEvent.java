package com.bytedance.sdk.openadsdk.core.tracking.event;

/** Stand-in for the SDK core's third-party tracking events. */
public enum TrackEvent {
    PLAY_TIMEOUT
}
