package com.bytedance.sdk.component.remote;

import com.bytedance.sdk.component.track.remote.model.CacheEntry;

import java.util.List;

/**
 * Stand-in for the host's upload tuning and result hook.
 */
public interface NetworkInfo2 {

    int getBatchSize();

    long getBatchDelay();

    String getHandlerName();

    void onResult(int code, List<CacheEntry> entries);
}
