package com.ralnevan.insight.runtime;

/**
 * The SDK's two worker threads: the default one for collecting reports and a second one, the
 * scheduler, for upload queues and retries.
 */
public class TaskExecutor extends Scheduler {
    private static volatile TaskExecutor instance;
    private static volatile Scheduler scheduler;

    private TaskExecutor() {
        super("insight-default");
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    TaskExecutor executor = new TaskExecutor();
                    executor.start();
                    instance = executor;
                }
            }
        }
        return instance;
    }

    public static Scheduler getScheduler() {
        if (scheduler == null) {
            synchronized (TaskExecutor.class) {
                if (scheduler == null) {
                    Scheduler s = new Scheduler("insight-upload");
                    s.start();
                    scheduler = s;
                }
            }
        }
        return scheduler;
    }
}
