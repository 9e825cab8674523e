/*
 * Fetches the resource with the store's fetcher, using the reader's URL, parameters and method,
 * and marks the result as not from cache. An HTTP 200 body goes to BytesLoader with the response
 * attached, so a decode failure becomes an error instead of a new fetch. The bytes are then
 * written on the store's executor to the raw memory cache and the disk cache, as the load option
 * allows. Any other status, and any Throwable, ends in ErrorHandler.
 */
package com.bytedance.sdk.component.chain;

import com.bytedance.sdk.component.loader.Fetcher;
import com.bytedance.sdk.component.imageloader.FileCache;
import com.bytedance.sdk.component.loader.Response;
import com.bytedance.sdk.component.imageloader.SdkInitializer;
import com.bytedance.sdk.component.cache.ResourceReader;
import com.bytedance.sdk.component.cache.ResourceStore;
import com.bytedance.sdk.component.imageloader.net.FetchRequest;

import java.net.HttpURLConnection;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 网络处理器：发起实际的网络请求获取资源数据
 * 请求成功后将数据存入缓存，并传递给下一处理器
 */
public class NetworkHandler extends ChainHandler {
    @Override
    public void handle(ResourceReader reader) {
        ResourceStore store = reader.getStore(); // 获取资源存储中心
        Fetcher fetcher = store.getFetcher(); // 获取网络获取器

        // Set before the fetch, so it stays false even when the request fails.
        reader.setFromCache(false); // 标记结果不是来自缓存
        try {
            // 创建网络请求对象
            FetchRequest request = new FetchRequest(reader.getUrl(), reader.getRequestParams(), reader.getRequestMethod());
            // 执行网络请求
            Response r = fetcher.fetchResponse(request);
            int statusCode = r.getCode();
            // Extra is saved for every response before the status check, so it is present on
            // failures too.
            reader.setExtra(r.getExtra()); // 保存响应附加信息

            // Only 200 counts as success; other 2xx codes such as 204 take the error path, with
            // the status code as the error code.
            if (r.getCode() == HttpURLConnection.HTTP_OK) {
                // 请求成功：获取数据并传递给下一处理器
                byte[] bytes = (byte[]) r.getBody();
                reader.proceed(new BytesLoader(bytes, r));

                // 异步将数据存入缓存
                store.getExecutor().submit(new Runnable() {
                    @Override
                    public void run() {
                        // The task runs after proceed, so the key and the option are read from the
                        // reader at that later time; with a null option nothing is cached.
                        String key = reader.getRawCacheKey(); // 获取缓存键
                        SdkInitializer option = reader.getLoadOption(); // 获取加载配置
                        if (option == null) {
                            return;
                        }
                        if (option.isMemoryCacheEnabled()) {
                            // 内存缓存
                            store.getRawCache(reader.getLoadOption()).put(key, bytes);
                        }
                        if (option.isDiskCacheEnabled()) {
                            // 文件缓存
                            FileCache fileCache = store.getDiskCache(reader.getLoadOption());
                            fileCache.put(key, bytes);
                        }
                    }
                });
            } else {
                // 非200响应：记录错误并传递错误处理
                store.getLogger().log(String.valueOf(r));
                Object responseObj = r.getBody();
                Throwable throwable = null;
                // A failed response may carry its cause in the body; a body that is not a
                // Throwable is dropped.
                if (responseObj instanceof Throwable) {
                    throwable = (Throwable) responseObj;
                }
                sendError(statusCode, r.getMessage(), throwable, reader);
            }
        } catch (Throwable e) {
            // 网络异常：捕获错误并传递给错误处理器
            sendError(1004, networkErrorMessage(), e, reader);
        }
    }

    // 发送错误信息到错误处理器
    private void sendError(int code, String msg, Throwable e, ResourceReader reader) {
        reader.proceed(new ErrorHandler(code, msg, e));
    }

    @Override
    public String getName() {
        return handlerName();
    }

    // 处理器名称
    public static String handlerName() {
        return StringDecryptor.decrypt("b842d9e2d912c9e48b706813521b787e", "46c6fbc877faa080");
    }

    // 网络异常错误消息
    public static String networkErrorMessage() {
        return StringDecryptor.decrypt("9bc7e034b9912c9f5d7dd3824f42734b0b2662a71808500c34472a44516a94a0", "46c6fbc877faa080");
    }
}
