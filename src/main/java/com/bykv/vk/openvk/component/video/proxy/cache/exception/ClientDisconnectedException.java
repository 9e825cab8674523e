package com.bykv.vk.openvk.component.video.proxy.cache.exception;

/**
 * Writing to the player's socket failed: the player went away.
 */
public class ClientDisconnectedException extends Exception {
    public ClientDisconnectedException(Throwable cause) {
        super(cause);
    }
}
