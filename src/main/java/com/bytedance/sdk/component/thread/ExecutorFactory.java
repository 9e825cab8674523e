/*
 * Builds a new single-worker thread pool on each call, naming its threads through
 * NamedThreadFactory.
 */
package com.bytedance.sdk.component.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

public class ExecutorFactory {
    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    public static ExecutorService newExecutor() {
        // The unbounded queue accepts every task, so the pool stays at one thread and the maximum
        // of 2 is never used. The core timeout lets that thread exit after 30 idle seconds.
        ExecutorService executor = new ThreadPoolExecutor(
                1,
                2,
                30L,
                keepAliveUnit,
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory(getPoolNamePrefix()));

        ((ThreadPoolExecutor) executor).allowCoreThreadTimeOut(true);
        return executor;
    }

    public static String getPoolNamePrefix() {
        return StringDecryptor.decrypt("4f7847f806210ef1e8313651c0cd06ac", "0f28240950772fd6");
    }
}
