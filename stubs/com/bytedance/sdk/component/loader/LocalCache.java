package com.bytedance.sdk.component.loader;

/**
 * Stand-in for a local byte store the loader reads by cache name.
 */
public interface LocalCache {

    byte[] load(String name);
}
