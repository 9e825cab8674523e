package com.bykv.vk.openvk.component.video.proxy.cache.exception;

/**
 * A source answered with an unusable response; the next source is tried.
 */
public class CacheFailureException extends java.io.IOException {
    public CacheFailureException(String message) {
        super(message);
    }
}
