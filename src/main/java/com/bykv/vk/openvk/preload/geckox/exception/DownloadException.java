package com.bykv.vk.openvk.preload.geckox.exception;

/**
 * A package or patch download failed.
 */
public class DownloadException extends GeckoException {
    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
