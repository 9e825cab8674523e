package com.bytedance.sdk.component.dispatch;

import com.bytedance.sdk.component.dispatch.queue.BatchResult;

import java.util.List;

/**
 * Hears the results of a batch a Sender uploaded.
 */
public interface BatchCallback {

    void onResult(List<BatchResult> results);
}
