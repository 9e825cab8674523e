/*
 * Holds the shared state HttpCall uses to admit and run calls: an executor for enqueue, ready and
 * running lists, and a request limit.
 */
package com.bytedance.sdk.component.net.core.impl;

import com.bytedance.sdk.component.net.core.Call;
import com.bytedance.sdk.component.net.core.Dispatcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import obfuscation.runtime.strings.StringDecryptor;

public class ThreadPoolDispatcher extends Dispatcher {
    
    private ExecutorService executorService;
    
    /**
     * Copy-on-write lists let pool threads add and remove calls concurrently without locking;
     * HttpCall compares their combined size with maxRequests.
     */
    private List<Call> runningCalls = new CopyOnWriteArrayList<>();
    
    private List<Call> readyCalls = new CopyOnWriteArrayList<>();
    
    private AtomicInteger maxRequests = new AtomicInteger(64);
    
    public ThreadPoolDispatcher() {
        if (executorService == null) {
            // No core threads and a SynchronousQueue: each task takes an idle thread or starts a
            // new one with no upper bound, and idle threads end after 20 seconds.
            executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 20, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(), new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, StringDecryptor.decrypt("c7d002cad08561c754280d3c4bb05a02936257dd2cbb043160b8ac49481586a3", "42982653110b06a8"));
                    thread.setDaemon(false);
                    thread.setPriority(Thread.MAX_PRIORITY);
                    return thread;
                }
            });
        }
    }
    
    @Override
    public void setMaxRequests(int maxRequests) {
        // A new limit affects only later admission checks in execute; calls already admitted are
        // not affected.
        this.maxRequests.set(maxRequests);
    }
    
    @Override
    public ExecutorService getExecutorService() {
        return executorService;
    }
    
    @Override
    public List<Call> getRunningCalls() {
        return runningCalls;
    }
    
    @Override
    public List<Call> getReadyCalls() {
        return readyCalls;
    }
    
    @Override
    public int getMaxRequests() {
        return maxRequests.get();
    }
}
