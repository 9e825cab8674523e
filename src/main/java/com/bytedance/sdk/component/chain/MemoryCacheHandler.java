/*
 * Serves a request straight from the bitmap memory cache when its result type is value or auto.
 * For the bytes type the bitmap cache is never read. On a miss, or for any other type, the chain
 * moves on to the raw-bytes lookup in LocalCacheHandler.
 */
package com.bytedance.sdk.component.chain;

import com.bytedance.sdk.component.imageloader.StringValue;
import com.bytedance.sdk.component.cache.ResourceReader;
import com.bytedance.sdk.component.cache.ResourceStore;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 内存缓存处理器：尝试从位图内存缓存中读取资源，命中则直接返回，未命中则进入原始数据缓存处理
 */
public class MemoryCacheHandler extends ChainHandler {
    @Override
    public void handle(ResourceReader reader) {
        ResourceStore r = reader.getStore(); // 获取资源存储中心
        StringValue type = reader.getResultType(); // 获取资源类型
        Object result = null;

        // 仅位图及自动类型读取位图内存缓存
        if (type == StringValue.value || type == StringValue.auto) {
            result = r.getBitmapCache(reader.getLoadOption()).get(reader.getBitmapCacheKey()); // 尝试从缓存读取结果
        }

        if (result == null) {
            // 无缓存结果：转入原始数据缓存处理器
            reader.proceed(new LocalCacheHandler());
        } else {
            // 缓存命中：直接返回结果，不触发网络请求
            reader.proceed(new ResultHandler<>(result, null, false));
        }
    }

    @Override
    public String getName() {
        return handlerName();
    }

    // 处理器名称
    public static String handlerName() {
        return StringDecryptor.decrypt("5cdc54bb591a383cfa11b9429c3ad412", "691a0fbe27ef5368");
    }
}
