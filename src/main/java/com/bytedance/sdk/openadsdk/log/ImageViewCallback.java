/*
 * Shows a loaded Bitmap in an ImageView without keeping the view alive, and reports load
 * statistics through a wrapping LoadStatsListener. Callers obtain it only through create, which
 * returns the wrapper; the wrapper forwards each result here before reporting.
 */
package com.bytedance.sdk.openadsdk.log;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.component.imageloader.LoadResult;
import com.bytedance.sdk.component.imageloader.ResultListener;
import com.bytedance.sdk.openadsdk.core.HandlerHolder;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;

import java.lang.ref.WeakReference;

import obfuscation.runtime.strings.StringDecryptor;

/** ImageView 加载完成后自动设置 Bitmap 的回调。 */
public class ImageViewCallback implements ResultListener<Bitmap> {
    /**
     * Weak, so a pending load does not keep a discarded view in memory; once the view is
     * collected, the result is dropped.
     */
    private final WeakReference<ImageView> imageRef;
    private final String tag = tagKey();

    private ImageViewCallback(ImageView imageView) {
        imageRef = new WeakReference<>(imageView);
    }

    public static ResultListener create(AdModel request, String url, ImageView imageView) {
        ImageViewCallback callback = new ImageViewCallback(imageView);
        return new LoadStatsListener<>(request, url, callback);
    }

    @Override
    public void onSuccess(LoadResult<Bitmap> result) {
        final ImageView imageView = imageRef.get();
        // The instanceof check also rejects null data.
        if (imageView != null && result.getData() instanceof Bitmap) {
            final Bitmap bitmap = result.getData();
            // On the main thread the bitmap is set at once. Elsewhere the update is posted to the
            // handler from HandlerHolder, and the view is held strongly until it runs.
            if (ThreadUtils.isMainThread()) {
                imageView.setImageBitmap(bitmap);
                return;
            }
            HandlerHolder.get().post(new Runnable() {
                @Override
                public void run() {
                    imageView.setImageBitmap(bitmap);
                }
            });
        }
    }

    public static String tagKey() {
        // 26c133aec635aa7a555d4b1b0039e367835b120793a1b17a00754b60f06a25a7
        return StringDecryptor.decrypt("26c133aec635aa7a555d4b1b0039e367835b120793a1b17a00754b60f06a25a7", "6329adedefc09444");
    }

    /**
     * Failures leave the view unchanged; reporting is done by the wrapper.
     */
    @Override
    public void onFailure(int code, String message, @Nullable Throwable error) {
    }

}
