package com.bytedance.sdk.component.bridge;

/**
 * A failed call; its code goes back to JS.
 */
public class BridgeException extends RuntimeException {

    final int code;

    BridgeException(int code) {
        this.code = code;
    }

    BridgeException(int code, String message) {
        super(message);
        this.code = code;
    }
}
