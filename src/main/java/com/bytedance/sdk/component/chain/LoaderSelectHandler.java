/*
 * Chooses the first lookup step from the reader's load option: memory cache first, disk cache
 * second, network otherwise. An enabled memory cache wins even when the disk cache is also on,
 * because on a miss MemoryCacheHandler goes on to LocalCacheHandler and then to DiskCacheHandler.
 * A null option goes straight to the network.
 */
package com.bytedance.sdk.component.chain;

import com.bytedance.sdk.component.imageloader.SdkInitializer;
import com.bytedance.sdk.component.cache.ResourceReader;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 加载器选择处理器：根据配置选择合适的资源加载器（内存缓存、磁盘缓存或网络）
 * 通过SdkInitializer配置决定数据来源策略
 */
public class LoaderSelectHandler extends ChainHandler {
    @Override
    public void handle(ResourceReader reader) {
        SdkInitializer loadOption = reader.getLoadOption(); // 获取资源加载配置
        if (loadOption != null) {
            if (loadOption.isMemoryCacheEnabled()) {
                // 内存缓存：转入内存缓存处理器
                reader.proceed(new MemoryCacheHandler());
                return;
            }
            if (loadOption.isDiskCacheEnabled()) {
                // 磁盘缓存：转入磁盘缓存处理器
                reader.proceed(new DiskCacheHandler());
                return;
            }
        }
        // 无本地加载配置（无缓存），转入网络处理器获取数据
        reader.proceed(new NetworkHandler());
    }

    // 处理器名称
    public static String handlerName() {
        return StringDecryptor.decrypt("aa2aeb1994ab08475178d10970cbde43", "abfc0f9bc01dd824");
    }

    @Override
    public String getName() {
        return handlerName();
    }
}
