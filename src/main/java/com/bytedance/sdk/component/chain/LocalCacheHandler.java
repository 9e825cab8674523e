/*
 * Checks the raw-bytes memory cache for this load option, using the reader's raw cache key. A hit
 * goes to BytesLoader with a null response, so bytes that cannot be used trigger a network retry
 * rather than an error. A miss moves on to DiskCacheHandler.
 */
package com.bytedance.sdk.component.chain;

import com.bytedance.sdk.component.cache.ResourceReader;
import com.bytedance.sdk.component.cache.ResourceStore;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 原始数据缓存处理器：尝试从内存中的原始数据缓存读取资源，命中则交给字节加载器，未命中则进入磁盘缓存处理
 */
public class LocalCacheHandler extends ChainHandler {
    @Override
    public void handle(ResourceReader reader) {
        ResourceStore store = reader.getStore(); // 获取资源存储中心

        // 从原始数据内存缓存中读取缓存数据
        byte[] cache = store.getRawCache(reader.getLoadOption()).get(reader.getRawCacheKey());
        if (cache == null) {
            // 缓存未命中：进入磁盘缓存处理器
            reader.proceed(new DiskCacheHandler());
        } else {
            // 缓存命中：将字节数据传递给加载器
            reader.proceed(new BytesLoader(cache, null));
        }
    }

    @Override
    public String getName() {
        return handlerName();
    }

    // 处理器名称
    public static String handlerName() {
        return StringDecryptor.decrypt("ba76f4dfd0e3f04de7dc683cc9b87fde", "3bee2f25dbfbea83");
    }
}
