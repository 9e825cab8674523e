package com.bytedance.sdk.component.executor;

/**
 * A task with a thread name and a priority; the executors rename their worker after it while it
 * runs. Priority 5 unless given.
 */
public abstract class NamedRunnable implements Runnable {

    private final String name;

    private final int priority;

    public NamedRunnable(String name) {
        this(name, 5);
    }

    public NamedRunnable(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }
}
