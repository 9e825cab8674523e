package com.bytedance.sdk.component.imageloader.core;

/**
 * Stand-in for a failed load's code, message and cause.
 */
public class LoadError {

    public final int code;

    public final String message;

    public final Throwable cause;

    public LoadError(int code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
}
