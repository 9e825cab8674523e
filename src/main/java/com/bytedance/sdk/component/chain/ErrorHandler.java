/*
 * Records a LoadError on the reader and reports the failure to listeners. If the store's
 * pending-request map holds a list under the reader's request tag, every queued reader gets
 * onFailed. RequestQueueHandler adds the reader that ran the load to that list too. The list and
 * its map entry are then removed, so a later request with the same tag starts a fresh load.
 * Without a list, only this reader is told.
 */
package com.bytedance.sdk.component.chain;

import com.bytedance.sdk.component.imageloader.LoadListener;
import com.bytedance.sdk.component.imageloader.core.LoadError;
import com.bytedance.sdk.component.cache.ResourceReader;

import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 错误处理器：将加载错误信息写入请求，并通知所有等待该资源的请求
 * 网络请求失败或数据格式错误时触发
 */
public class ErrorHandler extends ChainHandler {
    private int code; // 错误码
    private String message; // 错误消息
    /**
     * May be null; it is passed to LoadError and onFailed as it is.
     */
    private Throwable cause; // 异常原因（可为null）

    /**
     * 构造错误处理器
     *
     * @param code    错误码
     * @param message 错误消息
     * @param cause   异常原因（可为null）
     */
    public ErrorHandler(int code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    /**
     * 通知单个请求的错误回调
     */
    private void notifyCallback(ResourceReader reader) {
        LoadListener l = reader.getListener();
        // Readers without a listener are skipped; only the reader passed to handle gets setError.
        if (l != null) {
            l.onFailed(code, message, cause);
        }
    }

    @Override
    public void handle(ResourceReader reader) {
        // 将错误信息存入reader
        reader.setError(new LoadError(code, message, cause));

        String tag = reader.getRequestTag();
        Map<String, List<ResourceReader>> listeners = reader.getStore().getPendingRequests();
        List<ResourceReader> runnable = listeners.get(tag);

        if (runnable == null) {
            // 无重复请求：直接通知当前请求错误
            notifyCallback(reader);
        } else {
            // 有重复请求：同步通知所有等待该资源的请求错误
            synchronized (runnable) {
                for (ResourceReader r : runnable) {
                    notifyCallback(r);
                }
                // 清理已处理的请求列表和映射表
                runnable.clear();
                listeners.remove(tag);
            }
        }
    }

    @Override
    public String getName() {
        return handlerName();
    }

    // 处理器名称
    public static String handlerName() {
        return StringDecryptor.decrypt("3ecb5ca510bcc77df49e4225acbc4248", "2d4ce0949a36db6e");
    }
}
