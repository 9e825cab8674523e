package com.bytedance.sdk.component.imageloader;

/**
 * Stand-in for the loader's disk cache of raw bytes.
 */
public interface FileCache {

    Object get(String key);

    void put(String key, byte[] bytes);
}
