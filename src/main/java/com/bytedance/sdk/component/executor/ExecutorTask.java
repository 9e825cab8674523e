package com.bytedance.sdk.component.executor;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The unit the adjustable pools run: a NamedRunnable runs under its own name on the worker
 * thread, which gets its old name back afterwards.
 */
public class ExecutorTask<V> extends PriorityFutureTask<V> {

    private final String name;

    public ExecutorTask(Runnable runnable, V result, int priority, int type) {
        super(runnable, result, priority, type);
        this.name = runnable instanceof NamedRunnable ? ((NamedRunnable) runnable).getName() : null;
    }

    public ExecutorTask(NamedRunnable runnable, ThreadPoolExecutor executor) {
        this(runnable, null, runnable.getPriority(), 0);
    }

    @Override
    public void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        if (name != null) {
            thread.setName(name);
        }
        try {
            super.run();
        } finally {
            thread.setName(oldName);
        }
    }
}
