package com.bytedance.sdk.component.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A thread factory for one pool: threads take the pool name with a running number and the given
 * priority, and are never daemons.
 */
public class NumberValue implements ThreadFactory {

    private final AtomicInteger number = new AtomicInteger(1);

    private final int priority;

    private final String name;

    public NumberValue(int priority, String name) {
        this.priority = priority;
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name + "-" + number.getAndIncrement());
        thread.setDaemon(false);
        thread.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority)));
        return thread;
    }
}
