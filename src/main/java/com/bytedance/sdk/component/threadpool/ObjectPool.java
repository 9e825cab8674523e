package com.bytedance.sdk.component.threadpool;

import java.util.ArrayDeque;

/**
 * Keeps up to a fixed number of released objects for reuse.
 */
class ObjectPool<T> {

    private final int maxSize;

    private final ArrayDeque<T> items = new ArrayDeque<>();

    private ObjectPool(int maxSize) {
        this.maxSize = maxSize;
    }

    static <T> ObjectPool<T> create(int maxSize) {
        return new ObjectPool<>(maxSize);
    }

    synchronized T acquire() {
        return items.pollFirst();
    }

    /**
     * False when the pool is full or already holds the object; the caller then disposes of it.
     */
    synchronized boolean release(T item) {
        if (items.size() >= maxSize || items.contains(item)) {
            return false;
        }
        items.addLast(item);
        return true;
    }
}
