/*
 * Fills in the cache keys when a request has none, then queues it. Both keys come from the store's
 * key generator and are set together, and only when the bitmap key is empty, so a preset bitmap
 * key leaves the raw key as it was. RequestQueueHandler runs next on every path.
 */
package com.bytedance.sdk.component.chain;

import android.text.TextUtils;

import com.bytedance.sdk.component.loader.CacheKeyGenerator;
import com.bytedance.sdk.component.cache.ResourceReader;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 缓存键填充处理器：在位图缓存键为空时为请求生成缓存键
 * 随后转入请求排队处理
 */
public class HeaderFillHandler extends ChainHandler {
    @Override
    public void handle(ResourceReader reader) {
        if (TextUtils.isEmpty(reader.getBitmapCacheKey())) {
            CacheKeyGenerator c = reader.getStore().getKeyGenerator(); // 获取缓存键生成器
            reader.setBitmapCacheKey(c.generateKey(reader)); // 生成位图缓存键
            reader.setRawCacheKey(c.generateShortKey(reader)); // 生成原始数据缓存键
        }
        reader.proceed(new RequestQueueHandler()); // 转入请求排队处理
    }

    @Override
    public String getName() {
        return handlerName();
    }

    // 处理器名称
    public static String handlerName() {
        return StringDecryptor.decrypt("720732dbcebe4864ad0d0075bb7dad2f", "da19344917a82061");
    }
}
