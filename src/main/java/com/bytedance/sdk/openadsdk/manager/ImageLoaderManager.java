/*
 * A lazily built, process-wide singleton that holds an HTTP client and an image cache, plus
 * helpers that route image loads through the ImageLoader builder into an ImageViewCallback tied to
 * an AdModel. getInstance builds the instance on its first call from SdkContext's context. The
 * constructor sets up the NetworkManager with 10-second connect, read and write timeouts and a
 * limit of 32 concurrent requests on its dispatcher. The cache is built on the first getImageCache
 * call. loadImageWithClick also installs a click listener that reports the click to
 * CreativeInfoManager and, once an image is showing, starts an activity for the ad's click URL.
 */
package com.bytedance.sdk.openadsdk.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.sdk.component.image.ImageOption;
import com.bytedance.sdk.component.net.core.Dispatcher;
import com.bytedance.sdk.component.network.NetworkManager;
import com.bytedance.sdk.component.utils.IntentUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.ExtraItem;
import com.bytedance.sdk.openadsdk.imageloader.ImageLoader;
import com.bytedance.sdk.openadsdk.log.ImageViewCallback;
import com.bytedance.sdk.openadsdk.manager.cache.ImageCache;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * ImageLoader 管理类
 * <p>
 * 负责：
 * 2. 提供 ImageLoader 加载图片方法
 * 3. 提供图片缓存获取方法
 */
public class ImageLoaderManager {

    /**
     * The lint warning is suppressed because a static field holds an object with a Context. The
     * constructor stores the application context of the context passed in, so an Activity passed
     * in is not retained. The field is volatile so the double-checked locking in getInstance never
     * publishes a partly built instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ImageLoaderManager instance;

    private final Context appContext;

    private final NetworkManager httpClient;
    /**
     * Not final: the cache is created lazily, under the instance lock, in initImageCache.
     */
    private ImageCache imageCache;

    private ImageLoaderManager(Context context) {
        // A null context falls back to SdkContext's context.
        this.appContext = (context == null) ? SdkContext.getContext() : context.getApplicationContext();
        // 初始化网络框架
        this.httpClient = new NetworkManager.Builder()
                .setConnectTimeout(10000L, TimeUnit.MILLISECONDS)
                .setReadTimeout(10000L, TimeUnit.MILLISECONDS)
                .setWriteTimeout(10000L, TimeUnit.MILLISECONDS)
                .setLoggingEnabled(true)
                .build();
        // If the client has no dispatcher, the request limit is not set and the client's own
        // default stays in force.
        Dispatcher dispatcher = httpClient.getClient().getDispatcher();
        if (dispatcher != null) {
            dispatcher.setMaxRequests(32);
        }
    }

    public static ImageLoaderManager getInstance() {
        // The first check avoids locking once the instance exists; the second check stops two
        // threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (ImageLoaderManager.class) {
                if (instance == null) {
                    instance = new ImageLoaderManager(SdkContext.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * Synchronizing on the instance means concurrent first calls create only one cache.
     */
    private synchronized void initImageCache() {
        if (this.imageCache == null) {
            this.imageCache = new ImageCache();
        }
    }

    /**
     * 获取网络客户端
     *
     * @return 网络客户端
     */
    public NetworkManager getHttpClient() {
        return httpClient;
    }

    /**
     * 获取图片缓存
     *
     * @return 图片缓存
     */
    public ImageCache getImageCache() {
        initImageCache();
        return imageCache;
    }

    /**
     * 加载图片
     *
     * @param url                          图片 URL
     * @param placeholderResourceId        占位图
     * @param errorPlaceholderResourceId   错误占位图
     * @param imageView                    图片视图
     * @param adModel                      图片数据模型
     */
    public void loadImage(String url, int placeholderResourceId, int errorPlaceholderResourceId, ImageView imageView, AdModel adModel) {
        // The decoded size is capped at the screen size, which is measured with SdkContext's
        // context rather than appContext.
        ImageLoader
                .load(url)
                .placeholder(placeholderResourceId)
                .error(errorPlaceholderResourceId)
                .maxWidth(ScreenUtils.getScreenWidth(SdkContext.getContext()))
                .maxHeight(ScreenUtils.getScreenHeight(SdkContext.getContext()))
                .option(ImageOption.STANDARD)
                .into(ImageViewCallback.create(adModel, url, imageView));
    }

    /**
     * 加载图片（带点击源，更新到 creative）
     *
     * @param resId      占位图
     * @param imageView  图片视图
     * @param adModel    图片数据模型
     */
    public void loadImageWithClick(int resId, ImageView imageView, final AdModel adModel) {
        // adModel must be non-null, because getImageUrl is called on it before any check. The same
        // resource serves as both the placeholder and the error image.
        ImageLoader
                .load(adModel.getImageUrl())
                .placeholder(resId)
                .error(resId)
                .maxWidth(ScreenUtils.getScreenWidth(SdkContext.getContext()))
                .maxHeight(ScreenUtils.getScreenHeight(SdkContext.getContext()))
                .option(ImageOption.STANDARD)
                .into(ImageViewCallback.create(adModel, adModel.getImageUrl(), imageView));
        // The listener is installed only for a non-null view, but the load above runs either way.
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                public void handleClick(View view) {
                    // Clicks that come before an image is shown still log and report in onClick,
                    // but they do not navigate.
                    if (imageView.getDrawable() != null) {
                        // 跳转到指定的点击源 URL
                        Intent intent = new Intent();
                        final String url = adModel.getClickUrl();
                        intent.setAction(getIntentAction());
                        intent.setData(Uri.parse(url));

                        // If the activity cannot be started, the exception is swallowed so the
                        // click does not crash the app.
                        try {
                            IntentUtils.startActivity(SdkContext.getContext(), intent, null);
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onClick(View v) {
                    // The click is logged and reported to CreativeInfoManager before handleClick
                    // decides whether to navigate.
                    Logger.d(getLogTag());
                    getClickTag();
                    // Creative 更新
                    CreativeInfoManager.onViewClicked(getCreativeTag(), v);
                    handleClick(v);
                }

                // The log tag, the creative tags and the intent action are each resolved through
                // StringDecryptor with this listener's key on every call.
                public static String getLogTag() {
                    return StringDecryptor.decrypt("3cb96ecd95704b3909cb8fc4a2824e604aa9b56f1fa6e6d26c1da2b75be5a7ad2c5f5f74fe00270c8a6653432e35f850ac9d935ebf3745c01f3cf6dd71efa4fca164d5c94041bdf604ba289a2daff9a94bfe3718c514829a8163d208823d7fa6", "9f287bcf3738ab9b");
                }

                public static String getClickTag() {
                    return StringDecryptor.decrypt("a73dd3528ce4dd07e02957b9826e784c3e3cbfa821a26340683992f576762425", "9f287bcf3738ab9b");
                }

                public static String getCreativeTag() {
                    return StringDecryptor.decrypt("a73dd3528ce4dd07e02957b9826e784c3e3cbfa821a26340683992f576762425", "9f287bcf3738ab9b");
                }

                public static String getIntentAction() {
                    return StringDecryptor.decrypt("d2271d7b0d75cf684687627e80a37e1b493cf43cc216f8b326b195dfb7e807ee", "9f287bcf3738ab9b");
                }
            });
        }
    }

    /**
     * 直接使用 ExtraItem 加载图片
     *
     * @param extraItem  ExtraItem 对象
     * @param imageView  图片视图
     * @param adModel    广告模型
     */
    public void loadImageFromModel(ExtraItem extraItem, ImageView imageView, AdModel adModel) {
        // Nothing loads when the item is null, its URL is empty or the view is null. This path
        // also sets no placeholder and no size cap.
        if (extraItem == null || TextUtils.isEmpty(extraItem.getUrl()) || imageView == null) {
            return;
        }
        ImageLoader
                .load(extraItem)
                .option(ImageOption.STANDARD)
                .into(ImageViewCallback.create(adModel, extraItem.getUrl(), imageView));
    }
}
