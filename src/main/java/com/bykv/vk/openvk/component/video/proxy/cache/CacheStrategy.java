package com.bykv.vk.openvk.component.video.proxy.cache;

/**
 * The host's rule that turns a cache key into the key it wants sent with each video request.
 */
public interface CacheStrategy {
    String resolveKey(String cacheKey);
}
