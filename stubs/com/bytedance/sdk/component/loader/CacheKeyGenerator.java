package com.bytedance.sdk.component.loader;

/**
 * Stand-in for the loader's cache key maker: a key over all parts, and a short key over the first.
 */
public interface CacheKeyGenerator {

    String generateKey(CacheKeyParts parts);

    String generateShortKey(CacheKeyParts parts);
}
