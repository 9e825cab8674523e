/*
 * Loads an image from a request's URL through a builder-style loader and hands the result to a
 * LoadListener. The requested size is bounded by the screen size of the SDK context, pixels use
 * RGB_565, and a positive radius adds a blur step before delivery. Success and failure pass
 * through a LoadStatsListener wrapper to the overridable handleResponse and handleError, which
 * turn the loader's response into ImageResult or error calls. onLoadComplete runs as soon as
 * execute returns, which may be before either callback fires.
 */
package com.bytedance.sdk.openadsdk.image;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.sdk.component.adexpress.blur.BlurUtils;
import com.bytedance.sdk.component.image.BitmapTransformer;
import com.bytedance.sdk.component.image.ImageCallback;
import com.bytedance.sdk.component.image.ImageResponse;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.log.LoadStatsListener;
import com.bytedance.sdk.openadsdk.manager.ImageRequestInfo;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;

import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public class ImageLoader {

    /**
     * Hook that load calls right after issuing the request; empty here so subclasses can add
     * behaviour.
     */
    protected void onLoadComplete() {
        //给子类实现
    }

    /**
     * 加载图片
     */
    public void load(ImageRequestInfo imageRequestInfo, final LoadListener loadListener
            , int width
            , int height
            , ImageView.ScaleType scaleType
            , String tag
            , final int radius
            , AdModel adModel
    ) {
        // Tag use is switched on only when a non-empty tag is given, and maxWidth and maxHeight
        // come from the current screen size.
        com.bytedance.sdk.openadsdk.log.ImageLoader.load(imageRequestInfo.url)
                .key(imageRequestInfo.key)
                .width(width)
                .height(height)
                .maxWidth(ScreenUtils.getScreenWidth(SdkContext.getContext()))
                .maxHeight(ScreenUtils.getScreenHeight(SdkContext.getContext()))
                .tag(tag)
                .config(Bitmap.Config.RGB_565)
                .scaleType(scaleType)
                .useTag(TextUtils.isEmpty(tag) ? false : true)
                .transformer(new BitmapTransformer() {
                    @Override
                    public Bitmap transform(Bitmap bitmap) {
                        // A radius of zero or less skips the blur, so radius 0 returns the decoded
                        // bitmap unchanged.
                        if (radius <= 0) {
                            return bitmap;
                        }
                        // The blur runs only on API 17 and up; older devices get the unblurred
                        // bitmap even with a positive radius.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            return BlurUtils.blur(SdkContext.getContext(), bitmap, radius);
                        }
                        return bitmap;
                    }
                }).execute(new LoadStatsListener(adModel, imageRequestInfo.url, new ImageCallback() {
                    // The ad model and URL go to the wrapping stats listener, and both outcomes
                    // are forwarded to the overridable handlers with the caller's listener.
                    @Override
                    public void onSuccess(ImageResponse response) {
                        handleResponse(response, loadListener);
                    }

                    @Override
                    public void onFailed(int i, String s, Throwable throwable) {
                        handleError(i, s, throwable, loadListener);
                    }
                }));
        // Runs immediately after the request is handed to execute, not after the image arrives.
        onLoadComplete();
    }

    /**
     * The result is matched by type: a byte array gives a bytes-based ImageResult, a Bitmap gives
     * a bitmap result, and anything else, including null, becomes onError with code 0 and the
     * fixed error message.
     */
    protected void handleResponse(ImageResponse response, LoadListener loadListener) {
        if (loadListener != null) {
            Object data = response.getResult();
            int intExtra = getIntExtra(response);
            if (data instanceof byte[]) {
                loadListener.onSuccess(response.getUrl(), new ImageResult((byte[]) data, intExtra));
            } else if (data instanceof Bitmap) {
                // The second result is kept only when it is a Bitmap; any other value becomes
                // null.
                Bitmap secondBitmap = response.getSecondResult() instanceof Bitmap ? (Bitmap) response.getSecondResult() : null;
                loadListener.onSuccess(response.getUrl(), new ImageResult((Bitmap) data, secondBitmap, intExtra));
            } else {
                loadListener.onError(0, getErrorMessage(), null);
            }
        }
        // onFinish follows both the success and the type-mismatch error path here, but loader
        // failures routed through handleError never reach onFinish.
        if (loadListener != null) {
            loadListener.onFinish();
        }
    }

    /**
     * Returns 0 when the extras map is missing, the key is absent, or the value is not an Integer,
     * so callers cannot tell "no extra" from an extra of 0.
     */
    private int getIntExtra(ImageResponse response) {
        Map<String, Object> extras = response.getExtras();
        if (extras != null) {
            Object value = extras.get(getIntExtraKey());
            if (value != null && (value instanceof Integer)) {
                return ((Integer) value).intValue();
            }
        }
        return 0;
    }

    /**
     * Passes the loader's code, message and throwable through unchanged; unlike handleResponse, it
     * does not call onFinish.
     */
    protected void handleError(int i, String message, Throwable throwable, LoadListener loadListener) {
        if (loadListener != null) {
            loadListener.onError(i, message, throwable);
        }
    }

    /**
     * 加载图片的回调接口
     */
    public interface LoadListener {
        /**
         * 返回错误信息
         *
         * @param code      错误码
         * @param msg       错误信息
         * @param throwable 异常
         */
        void onError(int code, String msg, Throwable throwable);


        /**
         * 图片加载成功
         *
         * @param url         图片地址
         * @param imageResult 加载结果
         */
        void onSuccess(String url, ImageResult imageResult);

        /**
         * 图片加载完成
         */
        void onFinish();
    }

    /**
     * The message is rebuilt through StringDecryptor on every call; nothing is cached.
     */
    public static String getErrorMessage() {
        return StringDecryptor.decrypt("4f1ae0e13d6b4d18fdcb2df089597e3f2a92c27768511f0156131bea7f83db58", "64733a77f9735385");
    }

    /**
     * Recomputed on each call and used as the lookup key in getIntExtra.
     */
    public static String getIntExtraKey() {
        return StringDecryptor.decrypt("bd96f0854b1d8ddd5268e33168ebb12e", "64733a77f9735385");
    }

}
