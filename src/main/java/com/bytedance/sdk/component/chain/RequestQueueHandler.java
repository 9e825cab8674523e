package com.bytedance.sdk.component.chain;

import com.bytedance.sdk.component.cache.ResourceReader;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 请求排队处理器：对相同标签的重复请求进行排队，避免重复加载
 * 维护请求监听器列表，只有第一个请求会触发实际加载，其余请求复用结果
 */
public class RequestQueueHandler extends ChainHandler {

    @Override
    public void handle(ResourceReader reader) {
        String tag = reader.getRequestTag(); // 获取请求标签
        Map<String, List<ResourceReader>> listenerMap = reader.getStore().getPendingRequests(); // 获取请求监听器映射表
        List<ResourceReader> listeners = null;

        // 同步获取或创建监听器列表
        synchronized (listenerMap) {
            listeners = listenerMap.get(tag);
            if (listeners == null) {
                listeners = new LinkedList<>(); // 创建新的监听器列表
                listenerMap.put(tag, listeners);
            }
        }

        // 同步添加当前请求到监听器列表
        synchronized (listeners) {
            // The list is put back into the map while its own lock is held. A newly created list
            // already became visible to other requests when it was registered above.
            listeners.add(reader);
            listenerMap.put(tag, listeners);

            // 只有第一个请求才继续链式调用（触发实际加载），其余请求等待结果
            if (listeners.size() <= 1) {
                reader.proceed(new LoaderSelectHandler());
            }
        }
    }

    @Override
    public String getName() {
        return handlerName();
    }

    // 处理器名称
    public static String handlerName() {
        return StringDecryptor.decrypt("7ff90219786a7c1386f8ab668b5cf0af", "e188e4603aea449f");
    }

    /**
     * 将字符串中每个字符与其下标做异或运算
     */
    public static String xorWithIndex(String s) {
        // Each char is XORed with its index, e.g. "ab" becomes "ac". Applying it twice restores
        // the input, and an empty string stays empty.
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= i;
        }
        return new String(chars);
    }
}
