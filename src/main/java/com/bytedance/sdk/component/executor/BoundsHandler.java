package com.bytedance.sdk.component.executor;

import com.bytedance.sdk.component.geometry.Bounds;

/** Takes the bounds (pool sizes and limits) the executors report. */
public interface BoundsHandler {
    void handle(Bounds bounds);
}
