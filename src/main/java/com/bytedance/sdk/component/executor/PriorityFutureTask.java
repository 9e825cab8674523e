package com.bytedance.sdk.component.executor;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A future task with a priority and a type; a priority queue takes the higher priority first.
 */
public class PriorityFutureTask<V> extends FutureTask<V> implements Comparable<PriorityFutureTask<V>> {

    private final int priority;

    private final int type;

    public PriorityFutureTask(Callable<V> callable, int priority, int type) {
        super(callable);
        this.priority = priority;
        this.type = type;
    }

    public PriorityFutureTask(Runnable runnable, V result, int priority, int type) {
        super(runnable, result);
        this.priority = priority;
        this.type = type;
    }

    public int getPriority() {
        return priority;
    }

    public int getType() {
        return type;
    }

    @Override
    public int compareTo(PriorityFutureTask<V> other) {
        return Integer.compare(other.priority, priority);
    }
}
