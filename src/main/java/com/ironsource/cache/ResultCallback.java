package com.ironsource.cache;

import com.ironsource.environment.cache.CacheEvent;

import java.util.ArrayList;

/**
 * Told whether a batch of stored events was reported.
 */
public interface ResultCallback {
    void onResult(ArrayList<CacheEvent> events, boolean success);
}
