package com.bykv.vk.openvk.preload.geckox.exception;

/**
 * A package step failed; the message names the channel and the package.
 */
public class GeckoException extends Exception {
    public GeckoException(String message, Throwable cause) {
        super(message, cause);
    }
}
