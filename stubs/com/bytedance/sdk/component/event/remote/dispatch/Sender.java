package com.bytedance.sdk.component.event.remote.dispatch;

import com.bytedance.sdk.component.dispatch.BatchCallback;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;

import java.util.List;

/**
 * Stand-in for a host's own uploader of event batches.
 */
public interface Sender {

    void dispatch(List<CacheEntry> entries, BatchCallback callback);
}
