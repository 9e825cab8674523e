package com.bytedance.sdk.component.image;

import com.bytedance.sdk.component.imageloader.LoadResult;
import com.bytedance.sdk.component.imageloader.ResultListener;

/** Stand-in for the image loader's callback: a ResultListener that hears the result as an ImageResponse. */
public abstract class ImageCallback<T> implements ResultListener<T> {

    public abstract void onSuccess(ImageResponse response);

    public abstract void onFailed(int code, String message, Throwable cause);

    @Override
    public void onSuccess(LoadResult<T> result) {
        onSuccess(new ImageResponse(result));
    }

    @Override
    public void onFailure(int code, String message, Throwable cause) {
        onFailed(code, message, cause);
    }
}
