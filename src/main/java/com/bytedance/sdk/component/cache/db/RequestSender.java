package com.bytedance.sdk.component.cache.db;

import java.util.List;

/**
 * Sends tracking URLs, now or from storage.
 */
public interface RequestSender {

    void submitUrls(String replacement, List<String> urls, boolean replaceRandom);

    void dispatchPending(String replacement);
}
