/*
 * Hands out the URLs of one source list across a bounded number of rounds, with URLs marked slow
 * placed after the others and URLs marked failed placed last. The marks live in two static sets
 * shared by every instance. A handle's markFailed or markSlow therefore changes only the order of
 * CacheSource objects built afterwards. Callers alternate hasNext and next, and each returned
 * handle has its index set to a running attempt number.
 */
package com.bykv.vk.openvk.component.video.proxy.cache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import obfuscation.runtime.strings.StringDecryptor;

public class CacheSource {
    /** 代理资源无效 */
    private static final Set<String> failedUrls = new HashSet<>();
    /** 代理资源较慢 */
    private static final Set<String> slowUrls   = new HashSet<>();

    private final ArrayList<SourceHandle> handles;
    private final int size;
    private final int maxRounds;

    private int index = -1;
    private int round;

    CacheSource(List<String> orginSourceList) {
        if (orginSourceList.isEmpty()) {
            throw new IllegalArgumentException(emptyUrlListMessage());
        }

        size    = orginSourceList.size();
        handles = new ArrayList<>(size);

        ArrayList<SourceHandle> failed = null;
        ArrayList<SourceHandle> slow   = null;

        for (String orgin : orginSourceList) {
            SourceHandle handle = new SourceHandle(orgin);
            // A URL found in both sets is treated as failed, because this test runs first.
            if (failedUrls.contains(orgin)) {
                if (failed == null) failed = new ArrayList<>();
                failed.add(handle);
                continue;
            }
            if (slowUrls.contains(orgin)) {
                if (slow == null) slow = new ArrayList<>();
                slow.add(handle);
                continue;
            }
            handles.add(handle);
        }
        if (slow != null)   handles.addAll(slow);
        if (failed != null) handles.addAll(failed);

        Integer timeout = VideoCacheManager.timeout;
        // A positive VideoCacheManager.timeout sets the round count. Otherwise a list of two or
        // more URLs gets one round and a single URL gets two, so a lone URL is still tried twice.
        maxRounds = (timeout != null) && (timeout > 0) ? timeout : ((size >= 2) ? 1 : 2);
    }

    CacheSource(String orginSource) {
        handles   = new ArrayList<>(1);
        handles.add(new SourceHandle(orginSource));
        size      = 1;
        maxRounds = 1;
    }

    boolean hasNext() {
        return round < maxRounds;
    }

    SourceHandle next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reaching the last handle resets index to -1 and advances round, so handle.index counts
        // attempts from 0. With size 3 the calls give 0, 1, then 2 (computed as 1*3-1), and a
        // further round would continue with 3.
        int realIndex = index + 1;
        if (realIndex >= size - 1) {
            index = -1;
            ++round;
        } else {
            index = realIndex;
        }
        SourceHandle handle = handles.get(realIndex);
        handle.index = round * size + index;
        return handle;
    }

    public class SourceHandle {

        final String url;
        int index;

        SourceHandle(String url) {
            this.url = url;
        }

        void markFailed() {
            failedUrls.add(url);
        }

        void markSlow() {
            slowUrls.add(url);
        }

        @Override
        public String toString() {
            return url;
        }
    }

    public static String emptyUrlListMessage() {
        return StringDecryptor.decrypt("a52aec4d45e14ecaa0b6b953e5ccb8559b124e34c67cbab7bc8b6db25ba2e4d5", "bfa52a23e6bbf433");
    }
}
