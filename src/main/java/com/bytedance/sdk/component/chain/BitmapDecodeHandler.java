/*
 * Decodes raw bytes into a Bitmap with the decoder that the store gives for this reader. On
 * success it hands the bitmap to ResultHandler and then puts it into the bitmap memory cache under
 * the reader's bitmap key. On a null result or any Throwable, the next step depends on callback. A
 * null callback means the bytes came from a local cache, so the chain falls back to NetworkHandler
 * to fetch again. Otherwise the network response itself could not be decoded, and ErrorHandler
 * reports code 1002.
 */
package com.bytedance.sdk.component.chain;

import android.graphics.Bitmap;

import com.bytedance.sdk.component.loader.Response;
import com.bytedance.sdk.component.cache.ResourceReader;
import com.bytedance.sdk.component.cache.ResourceStore;
import com.bytedance.sdk.component.imageloader.core.decode.BitmapDecoder;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 位图解码处理器：将字节数组数据解码为Bitmap对象
 * 在网络或缓存数据获取后进行位图解码
 * 解码成功后将结果存入内存缓存，并返回给调用者
 */
public class BitmapDecodeHandler extends ChainHandler {
    private byte[] data; // 待解码的字节数据
    /**
     * Whether this is null is what sendError uses to tell cached bytes from network bytes; it is
     * also passed to ResultHandler, which reads response headers from it.
     */
    private Response callback; // 网络响应回调（仅用于网络获取时）

    /**
     * 构造位图解码处理器
     *
     * @param data     待解码的字节数据
     * @param callback 网络响应回调（用于网络错误场景）
     */
    public BitmapDecodeHandler(byte[] data, Response callback) {
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void handle(ResourceReader reader) {
        ResourceStore r = reader.getStore(); // 获取资源存储中心
        BitmapDecoder decoder = r.getDecoder(reader); // 获取位图解码器
        try {
            // The try block also covers the proceed call and the cache put below, so a Throwable
            // from either of them is handled by the same catch and sendError.
            Bitmap b = decoder.decode(data); // 执行位图解码
            if (b != null) {
                // 解码成功：转入结果处理器返回位图
                reader.proceed(new ResultHandler<>(b, callback, false));
                // 将解码结果存入位图内存缓存
                String key = reader.getBitmapCacheKey();
                r.getBitmapCache(reader.getLoadOption()).put(key, b);
            } else {
                // 解码失败（返回null）：发送格式错误
                sendError(1002, decodeFailedMessage(), null, reader);
            }
        } catch (Throwable e) {
            // 解码异常：发送格式错误（带异常信息）
            sendError(1002, decodeErrorPrefix() + e.getMessage(), e, reader);
        }
    }

    /**
     * 发送错误消息：根据是否有网络回调选择错误处理方式
     */
    private void sendError(int code, String msg, Throwable e, ResourceReader reader) {
        // The code, message and Throwable are used only on the network path; a failure on locally
        // cached bytes drops them and retries over the network instead.
        if (callback == null) {
            // 本地数据解码失败：重新网络获取
            reader.proceed(new NetworkHandler());
        } else {
            // 网络数据解码失败：转入错误处理器返回错误
            reader.proceed(new ErrorHandler(code, msg, e));
        }
    }

    // 处理器名称
    public static String handlerName() {
        return StringDecryptor.decrypt("d713590c6d7cbfe9ce648e23b6c720f7", "e063c086e20248d6");
    }

    // 解码失败错误消息
    public static String decodeFailedMessage() {
        return StringDecryptor.decrypt("1edc713a76af991cc59bf84e7a9a45847802ef68b3d5531a0c0291b3ed8c7a66", "e063c086e20248d6");
    }

    // 解码异常错误消息前缀
    public static String decodeErrorPrefix() {
        return StringDecryptor.decrypt("b722c470c94a95090e1f00f200c65609", "e063c086e20248d6");
    }

    @Override
    public String getName() {
        return handlerName();
    }
}
