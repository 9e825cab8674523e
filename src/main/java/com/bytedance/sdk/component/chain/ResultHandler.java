/*
 * Delivers a finished value to waiting listeners: a decoded Bitmap, an object from the memory
 * cache or raw bytes. It looks up the pending-request list for the reader's tag. If there is one,
 * each queued reader gets onSuccess with a result built from that reader, the shared value, the
 * response headers and the flag. The list and its map entry are then cleared, so the next request
 * with that tag starts a new load. Without a list, only this reader is notified.
 */
package com.bytedance.sdk.component.chain;

import com.bytedance.sdk.component.imageloader.LoadListener;
import com.bytedance.sdk.component.loader.Response;
import com.bytedance.sdk.component.cache.ResourceReader;
import com.bytedance.sdk.component.imageloader.core.ResultBuilder;

import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 结果处理器：将加载完成的资源结果回调给所有等待该资源的请求
 * 同时通知同一标签的多个请求（请求排队机制）
 *
 * @param <T> 资源数据类型（byte[]、Bitmap等）
 */
public class ResultHandler<T> extends ChainHandler {
    private T value; // 加载完成的资源数据
    private Response callback; // 网络响应回调（可为null）
    /**
     * BytesLoader passes isAnimated here; bitmap results and memory-cache hits pass false.
     */
    private boolean cached; // 结果标志（原始数据由其格式判定，位图结果为false）

    /**
     * 构造结果处理器
     *
     * @param value   资源数据
     * @param callback 网络响应回调
     * @param cached  结果标志
     */
    public ResultHandler(T value, Response callback, boolean cached) {
        this.value = value;
        this.callback = callback;
        this.cached = cached;
    }

    /**
     * 获取响应头（仅网络加载时有）
     */
    private Map<String, String> headers() {
        // Headers exist only when the value came with a network response; values from a cache give
        // null.
        if (callback != null) {
            return callback.getHeaders();
        }
        return null;
    }

    @Override
    public void handle(ResourceReader reader) {
        String tag = reader.getRequestTag(); // 获取请求标签
        Map<String, List<ResourceReader>> listenerMap = reader.getStore().getPendingRequests();
        List<ResourceReader> runnable = listenerMap.get(tag);

        if (runnable == null) {
            // 无重复请求：直接回调当前请求
            notifyCallback(reader);
        } else {
            // 有重复请求：同步回调所有等待该资源的请求
            synchronized (runnable) {
                for (ResourceReader r : runnable) {
                    notifyCallback(r);
                }
                // 清理已处理的请求列表
                runnable.clear();
                listenerMap.remove(tag);
            }
        }
    }

    /**
     * 回调单个请求的结果
     */
    private void notifyCallback(ResourceReader reader) {
        LoadListener l = reader.getListener(); // 获取请求监听器
        // Readers without a listener are skipped, but they are still removed from the queue along
        // with the rest.
        if (l != null) {
            // 构造结果对象并回调
            l.onSuccess(new ResultBuilder().build(reader, value, headers(), cached));
        }
    }

    @Override
    public String getName() {
        return handlerName();
    }

    // 处理器名称
    public static String handlerName() {
        return StringDecryptor.decrypt("6c00a458b6e6e0ad8c40c27547a1c10b", "10bb73b11bf47411");
    }
}
