package com.mbridge.msdk.click.retry;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the SDK's cache of clicks waiting for a retry, written from ClickRetryReporter's calls:
 * at most the given number of entries by URL, the least recently used dropped first. keys() is a
 * copy, since the reporter removes entries while it walks them.
 */
public class RetryReportCache {
    private final Map<String, RetryClickInfo> entries;

    public RetryReportCache(final int capacity) {
        entries = new LinkedHashMap<String, RetryClickInfo>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, RetryClickInfo> eldest) {
                return size() > capacity;
            }
        };
    }

    public synchronized Set<String> keys() {
        return new HashSet<>(entries.keySet());
    }

    public synchronized void put(String key, RetryClickInfo info) {
        entries.put(key, info);
    }

    public synchronized RetryClickInfo get(String key) {
        return entries.get(key);
    }

    public synchronized Object remove(String key) {
        return entries.remove(key);
    }
}
