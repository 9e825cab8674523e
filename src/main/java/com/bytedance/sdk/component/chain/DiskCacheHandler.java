/*
 * Looks up the raw bytes for the reader's raw cache key in the disk cache selected by the load
 * option. A missing cache or a missing entry sends the request to NetworkHandler. A hit goes to
 * BytesLoader with a null response, so bytes that cannot be used lead to a network retry. The hit
 * is then stored in the raw memory cache, where LocalCacheHandler finds it next time.
 */
package com.bytedance.sdk.component.chain;

import com.bytedance.sdk.component.imageloader.FileCache;
import com.bytedance.sdk.component.cache.ResourceReader;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 磁盘缓存处理器：从磁盘缓存读取原始数据
 * 命中则交给字节加载器并写入内存缓存，未命中则转入网络请求
 */
public class DiskCacheHandler extends ChainHandler {
    @Override
    public void handle(ResourceReader reader) {
        String key = reader.getRawCacheKey(); // 获取原始数据缓存键
        FileCache cache = reader.getStore().getDiskCache(reader.getLoadOption()); // 获取文件缓存

        if (cache == null) {
            // 无文件缓存：重新网络请求
            reader.proceed(new NetworkHandler());
            return;
        }

        byte[] bytes = (byte[]) cache.get(key); // 读取缓存字节数据
        if (bytes == null) {
            // 缓存数据为空：重新网络请求
            reader.proceed(new NetworkHandler());
            return;
        }

        // 缓存有效：将字节数据返回，同时存入内存缓存
        reader.proceed(new BytesLoader(bytes, null));
        // 将资源存入原始数据内存缓存
        reader.getStore().getRawCache(reader.getLoadOption()).put(key, bytes);
    }

    @Override
    public String getName() {
        return handlerName();
    }

    // 处理器名称
    public static String handlerName() {
        return StringDecryptor.decrypt("b8035ac294a4ac2c67c394867e7e09c9", "1ed04c8533a4fd05");
    }
}
