/*
 * Sends a byte array, taken from a cache or from a network response, to the next step according to
 * the reader's result type. For the value type the bytes must be an image. Images go to
 * BitmapDecodeHandler. Non-images either retry over the network when callback is null (cached
 * bytes) or fail with code 1001. The bytes type skips decoding and delivers the array through
 * ResultHandler, flagged by whether the data is animated. Any other type is decoded when the data
 * is an image and otherwise delivered as raw bytes.
 */
package com.bytedance.sdk.component.chain;

import com.bytedance.sdk.component.loader.Response;
import com.bytedance.sdk.component.imageloader.StringValue;
import com.bytedance.sdk.component.cache.ResourceReader;
import com.bytedance.sdk.component.imageloader.core.util.ImageFormatUtils;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 字节数据加载器：将字节数组包装为加载器，用于处理本地缓存或网络获取的字节数据
 * 根据资源类型和数据格式选择合适的处理Handler（解码Bitmap、结果处理等）
 */
public class BytesLoader implements ChainStep {
    private byte[] data; // 字节数据
    /**
     * A null value marks bytes that came from a cache; it is passed on unchanged to
     * BitmapDecodeHandler and ResultHandler, which read it the same way.
     */
    private Response callback; // 网络响应（可为null）

    /**
     * 构造字节加载器
     *
     * @param data     字节数据数组
     * @param callback 网络响应（网络获取时有效，本地加载为null）
     */
    public BytesLoader(byte[] data, Response callback) {
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void handle(ResourceReader reader) {
        StringValue type = reader.getResultType(); // 获取资源类型
        // data must be non-null; its length is recorded before any branch is chosen, so the size
        // is set even when the bytes are later rejected.
        reader.setSize(data.length); // 设置数据总大小

        ChainHandler nextHandler = null;
        switch (type) {
            case value: // 图片类型
                // 图片数据：检查格式是否合法，合法则解码，否则报错
                if (ImageFormatUtils.isImage(data)) {
                    nextHandler = new BitmapDecodeHandler(data, callback);
                } else {
                    if (callback == null) {
                        // 本地缓存无callback，即将重新网络获取
                        nextHandler = new NetworkHandler();
                    } else {
                        // 网络响应返回了非图片数据，转入错误处理
                        nextHandler = new ErrorHandler(1001, unsupportedSourceMessage(), null);
                    }
                }
                break;
            case bytes: // 原始数据类型
                // 原始数据类型：直接返回字节数据
                nextHandler = new ResultHandler<>(data, callback, ImageFormatUtils.isAnimated(data));
                break;
            default: // 其他类型
                // 优先尝试解析为Bitmap，失败则返回字节数据
                if (ImageFormatUtils.isImage(data)) {
                    nextHandler = new BitmapDecodeHandler(data, callback);
                } else {
                    nextHandler = new ResultHandler<>(data, callback, ImageFormatUtils.isAnimated(data));
                }
                break;
        }
        reader.proceed(nextHandler);
    }

    @Override
    public String getName() {
        return loaderName();
    }

    // 加载器名称
    public static String loaderName() {
        return StringDecryptor.decrypt("4154409fb6e10b855dd7fd6f04967467", "5ff4b5a8c5a03e44");
    }

    // 非图片数据的错误消息
    public static String unsupportedSourceMessage() {
        return StringDecryptor.decrypt("9d4cd5eaedee8cff254719bd5efe1718f2c7fa866f619acba973f3dc061c46f0", "5ff4b5a8c5a03e44");
    }
}
