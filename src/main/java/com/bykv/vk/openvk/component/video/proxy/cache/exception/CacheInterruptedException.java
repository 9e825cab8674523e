package com.bykv.vk.openvk.component.video.proxy.cache.exception;

/**
 * A source's content no longer matches what is cached for it; the request gives up.
 */
public class CacheInterruptedException extends Exception {
    public CacheInterruptedException(String message) {
        super(message);
    }
}
