package com.bytedance.sdk.component.imageloader;

/**
 * Stand-in for the typed listener of one image load: the result, or a code, message and cause.
 */
public interface ResultListener<T> {

    void onSuccess(LoadResult<T> result);

    void onFailure(int code, String message, Throwable cause);
}
