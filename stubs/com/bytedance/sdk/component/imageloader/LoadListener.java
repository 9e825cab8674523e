package com.bytedance.sdk.component.imageloader;

/**
 * Stand-in for the listener of one load.
 */
public interface LoadListener {

    void onSuccess(LoadResult result);

    void onFailed(int code, String message, Throwable cause);
}
