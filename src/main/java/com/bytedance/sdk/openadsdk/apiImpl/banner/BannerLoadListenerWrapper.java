/*
 * Forwards banner load results to a wrapped listener, delivering each callback through
 * ThreadUtils.post instead of calling it directly. A null listener makes both callbacks do
 * nothing.
 */
package com.bytedance.sdk.openadsdk.apiImpl.banner;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 包装banner加载监听器
 */
public class BannerLoadListenerWrapper implements PAGBannerAdLoadListener {

    private final PAGBannerAdLoadListener mLoadListener;

    public BannerLoadListenerWrapper(PAGBannerAdLoadListener listener) {
        mLoadListener = listener;
    }

    /**
     * 此方法在banner广告数据返回成功之后回调。
     *
     * @param banner 得到的banner广告数据。
     */
    @Override
    public void onAdLoaded(PAGBannerAd banner) {
        // A load success goes through notifyLoaded, so both callbacks share the same null check
        // and posting path.
        notifyLoaded(banner);
    }

    /**
     * 广告请求失败的回调方法。
     *
     * @param code 错误代码。
     * @param message 错误信息。
     */
    @Override
    public void onError(final int code, final String message) {
        if (mLoadListener == null) {
            return;
        }

        // A null message is replaced by the text from getDefaultErrorMessage, so the wrapped
        // listener never receives null here. An empty string passes through unchanged.
        final String msg;
        if (message == null) {
            msg = getDefaultErrorMessage();
        } else {
            msg = message;
        }

        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                mLoadListener.onError(code, msg);
            }
        });
    }

    /**
     * 处理广告加载成功的逻辑。
     * 该方法负责通知监听器广告加载成功。
     */
    public void notifyLoaded(final PAGBannerAd banner) {
        // 检查监听器是否为空，为空则不进行通知
        if (mLoadListener == null) {
            return;
        }

        // 创建一个Runnable对象，通知监听器广告已加载
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                // 广告加载成功，通过监听器通知
                mLoadListener.onAdLoaded(banner);
            }
        });
    }

    /**
     * Decrypts on each call; the same two fixed arguments are passed every time.
     */
    public static String getDefaultErrorMessage() {
        return StringDecryptor.decrypt("baa8a25e5ac80e414b8f62f913e7698f3d9962bd487bfafec2da613c2b1c7b65",
                "a7a766ef8689fe7f");
    }
}
