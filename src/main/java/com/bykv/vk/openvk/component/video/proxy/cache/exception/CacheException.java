package com.bykv.vk.openvk.component.video.proxy.cache.exception;

/**
 * A proxy or preload request was stopped while it ran.
 */
public class CacheException extends Exception {
    public CacheException() {
    }
}
