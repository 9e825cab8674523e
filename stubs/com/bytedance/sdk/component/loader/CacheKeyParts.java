package com.bytedance.sdk.component.loader;

/**
 * Stand-in for what a cache key is made from: the address first, then the variant parts.
 */
public interface CacheKeyParts {

    String getPartA();

    String getPartB();

    String getPartC();

    String getPartD();
}
