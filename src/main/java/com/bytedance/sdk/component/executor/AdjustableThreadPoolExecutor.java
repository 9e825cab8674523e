/*
 * Wraps ThreadPoolExecutor so that each submitted task runs inside an ExecutorTask built around a
 * NamedRunnable, and so that a few specially named pools change their core size as their queue
 * fills or drains. execute wraps the task, passes it to executeInternal, then checks the busy
 * thresholds. afterExecute runs on the worker after each task and applies the idle rule. Both
 * steps act only while AsyncExecutors.isEnabled() is true. Submission failures go to runFallback,
 * which may run the task on the calling thread, and shutdown calls are ignored for certain pool
 * names.
 */
package com.bytedance.sdk.component.executor;

import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

class AdjustableThreadPoolExecutor extends ThreadPoolExecutor {
    /**
     * Also the key that picks the resize and shutdown rules; a name that matches none of the
     * getters leaves only the task wrapping and the submission fallback.
     */
    private String poolName;

    /**
     * Arguments go straight to ThreadPoolExecutor, so its checks apply: a negative core size, or a
     * maximum below the core, makes super throw IllegalArgumentException before poolName is
     * stored.
     */
    public AdjustableThreadPoolExecutor(String poolName, int corePoolSize, int maxPoolSize,
                                        long keepAliveTime, TimeUnit unit,
                                        BlockingQueue<Runnable> workQueue,
                                        ThreadFactory threadFactory, RejectedExecutionHandler handler) {

        super(corePoolSize, maxPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
        this.poolName = poolName;
    }

    /**
     * Calls super.execute rather than this.execute, so the task is not wrapped a second time and
     * the resize check does not repeat. An OutOfMemoryError, such as one raised while starting a
     * worker thread, and every other Throwable both end in runFallback instead of reaching the
     * caller.
     */
    private void executeInternal(Runnable command) {
        try {
            super.execute(command);
        } catch (OutOfMemoryError error) {
            handleOutOfMemory(command, error);
        } catch (Throwable e) {
            runFallback(command, e);
        }
    }

    /**
     * Runs on the worker thread after each task finishes and lowers a matching pool's core size
     * once its queue is empty; equals confirms the hash match because different names can share a
     * hash code.
     */
    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);

        // An empty or null name is skipped here, which also keeps hashCode from being called on
        // null.
        if (AsyncExecutors.isEnabled() && !TextUtils.isEmpty(poolName)) {
            BlockingQueue<Runnable> workQueue = getQueue();
            if (workQueue != null) {
                // pool names are matched by hash code first, then by value
                int poolType = -1;
                switch (poolName.hashCode()) {
                    case 3366:
                        if (poolName.equals(getIdleBasePoolName())) {
                            poolType = 0;
                        }
                        break;
                    case 107332:
                        if (poolName.equals(getIdleLargePoolName())) {
                            poolType = 1;
                        }
                        break;
                    case 2993840:
                        if (poolName.equals(getIdleSmallPoolName())) {
                            poolType = 2;
                        }
                        break;
                    default:
                        break;
                }
                // Idle targets: the first and third types go back to core size 2 and the second to
                // 4, and only while the queue holds nothing, so a pool raised to 8 stays at 8
                // until a worker finishes with an empty queue.
                switch (poolType) {
                    case 0:
                        adjustCoreSize(workQueue, 2);
                        break;
                    case 1:
                        adjustCoreSize(workQueue, 4);
                        break;
                    case 2:
                        adjustCoreSize(workQueue, 2);
                        break;
                    default:
                        break;
                }
            }
        }

    }

    /**
     * Any task that is not already a NamedRunnable is wrapped in one named by
     * getDefaultThreadName, so ExecutorTask always receives a NamedRunnable. The busy check runs
     * after submission, so the queue size it reads may already include this task.
     */
    @Override
    public void execute(final Runnable runnable) {
        if (runnable instanceof NamedRunnable) {
            executeInternal(new ExecutorTask((NamedRunnable) runnable, this));
        } else {
            executeInternal(new ExecutorTask(new NamedRunnable(getDefaultThreadName()) {
                @Override
                public void run() {
                    runnable.run();
                }
            }, this));
        }
        // Same gate and name matching as afterExecute, but against the busy-name getters.
        if (AsyncExecutors.isEnabled() && !TextUtils.isEmpty(poolName)) {
            BlockingQueue<Runnable> workQueue = getQueue();
            if (workQueue != null) {
                // pool names are matched by hash code first, then by value
                int poolType = -1;
                switch (poolName.hashCode()) {
                    case 3366:
                        if (poolName.equals(getBusyBasePoolName())) {
                            poolType = 0;
                        }
                        break;
                    case 107332:
                        if (poolName.equals(getBusyLargePoolName())) {
                            poolType = 1;
                        }
                        break;
                    case 2993840:
                        if (poolName.equals(getBusySmallPoolName())) {
                            poolType = 2;
                        }
                        break;
                    default:
                        break;
                }
                // Busy rules as (target core, queue threshold): the first type uses
                // (AsyncExecutors.baseSize + 2, twice the current core), the second (8, 8) and the
                // third (5, 5). For example, a second-type pool whose queue reaches 8 tasks is
                // raised to core 8, and afterExecute later drops it back to 4 once the queue is
                // empty.
                switch (poolType) {
                    case 0:
                        adjustCoreSizeIfBusy(workQueue, AsyncExecutors.baseSize + 2, getCorePoolSize() * 2);
                        break;
                    case 1:
                        adjustCoreSizeIfBusy(workQueue, 8, 8);
                        break;
                    case 2:
                        adjustCoreSizeIfBusy(workQueue, 5, 5);
                        break;
                    default:
                        break;
                }
            }

        }
    }

    /**
     * A pool whose name equals either shutdown-name getter ignores this call and keeps accepting
     * tasks; every other pool shuts down as usual.
     */
    @Override
    public void shutdown() {
        if (!getShutdownBasePoolName().equals(poolName)
                && !getShutdownSmallPoolName().equals(poolName)) {
            super.shutdown();
        }
    }

    /**
     * For the same kind of protected name nothing is interrupted or drained, and an immutable
     * empty list is returned in place of the pending tasks.
     */
    @Override
    public List<Runnable> shutdownNow() {
        if (!getShutdownNowBasePoolName().equals(poolName)
                && !getShutdownNowSmallPoolName().equals(poolName)) {
            return super.shutdownNow();
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Sends the error to the same fallback that handles every other submission failure.
     */
    private void handleOutOfMemory(Runnable command, OutOfMemoryError error) {
        runFallback(command, error);
    }

    // runs the rejected task on the calling thread unless that is the main thread
    private void runFallback(final Runnable command, Throwable error) {

        // Comparing loopers detects the main thread. A background caller runs the wrapped task
        // inline and logs anything it throws; on the main thread the task is dropped and only the
        // submission error is logged.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            try {
                command.run();
            } catch (Throwable e) {
                Logger2.error("", getHandlerLogTag(), e);
            }
        } else {
            Logger2.error("", getHandlerLogTag(), error);
        }
    }

    /**
     * Changes the core size only when it differs from the target and the queue is empty, so the
     * pool never shrinks while work is waiting. An exception from setCorePoolSize, such as the one
     * a negative size raises, is logged and the old size is kept.
     */
    private void adjustCoreSize(BlockingQueue<Runnable> workQueue, int size) {
        final String TAG = getAdjustLogTag();
        if ((getCorePoolSize() != size) && (workQueue != null) && workQueue.size() <= 0) {
            try {
                setCorePoolSize(size);
                Logger2.info(TAG, getSetCoreSizeMessage(), poolName,
                        getCoreSizeLabel(), Integer.valueOf(getCorePoolSize()),
                        getMaxSizeLabel(), Integer.valueOf(getMaximumPoolSize()));
            } catch (Exception e) {
                Logger2.error(TAG, e.getMessage());
            }
        }
    }

    /**
     * Busy counterpart: changes the core size when it differs and the queue holds at least
     * busyThreshold tasks. With an unbounded LinkedBlockingQueue the pool never starts threads
     * beyond its core size, so raising the core is what adds workers.
     */
    private void adjustCoreSizeIfBusy(BlockingQueue<Runnable> workQueue, int coreSize, final int busyThreshold) {
        final String TAG = getAdjustBusyLogTag();
        if ((getCorePoolSize() != coreSize) && (workQueue != null) && workQueue.size() >= busyThreshold) {
            try {
                setCorePoolSize(coreSize);
                Logger2.info(TAG, getSetBusyCoreSizeMessage(), poolName,
                        getBusyCoreSizeLabel(), Integer.valueOf(getCorePoolSize()),
                        getBusyMaxSizeLabel(), Integer.valueOf(getMaximumPoolSize()));
            } catch (Exception e) {
                Logger2.error(TAG, e.getMessage());
            }
        }
    }

    public String getPoolName() {
        return poolName;
    }

    /**
     * Each static getter returns StringDecryptor.decrypt on fixed arguments, recomputed on every
     * call. Several getters pass identical arguments, for example every small-pool getter and
     * every base-pool getter.
     */
    public static String getSetCoreSizeMessage() {
        return StringDecryptor.decrypt("97d33a320913c81821aa44519768c0713d9a639116fb98ba12a60a212a93b7152fec8a127af7b556ab034c8d665fd6b5",
                "8d6aa9688a1861ba");
    }

    public static String getSetBusyCoreSizeMessage() {
        return StringDecryptor.decrypt("465adb251c2c54693cb4b7b9ec4069aefdbf437f186c5dbb080518636fe1e4bc093fc12d65d34dfdb6099a4ca0317d0d",
                "8d6aa9688a1861ba");
    }

    public static String getMaxSizeLabel() {
        return StringDecryptor.decrypt("3cf0c673a0f8041ba52e1db28e502844", "8d6aa9688a1861ba");
    }

    public static String getShutdownSmallPoolName() {
        return StringDecryptor.decrypt("fb07cae3dfc05e719a4ee8315bcb705a", "8d6aa9688a1861ba");
    }

    public static String getShutdownNowBasePoolName() {
        return StringDecryptor.decrypt("2b21acff8dd02c80a244e84dbe3ead2c", "8d6aa9688a1861ba");
    }

    public static String getBusySmallPoolName() {
        return StringDecryptor.decrypt("fb07cae3dfc05e719a4ee8315bcb705a", "8d6aa9688a1861ba");
    }

    public static String getIdleLargePoolName() {
        return StringDecryptor.decrypt("f6e9aef838a85f00541cfc4417f14bae", "8d6aa9688a1861ba");
    }

    public static String getBusyMaxSizeLabel() {
        return StringDecryptor.decrypt("3cf0c673a0f8041ba52e1db28e502844", "8d6aa9688a1861ba");
    }

    public static String getDefaultThreadName() {
        return StringDecryptor.decrypt("5454f3965baf4c1c761c5b2d2c1830e5", "8d6aa9688a1861ba");
    }

    public static String getBusyBasePoolName() {
        return StringDecryptor.decrypt("2b21acff8dd02c80a244e84dbe3ead2c", "8d6aa9688a1861ba");
    }

    public static String getShutdownBasePoolName() {
        return StringDecryptor.decrypt("2b21acff8dd02c80a244e84dbe3ead2c", "8d6aa9688a1861ba");
    }

    public static String getCoreSizeLabel() {
        return StringDecryptor.decrypt("4757012187f65d26c1e6f634b7bb3b87", "8d6aa9688a1861ba");
    }

    public static String getAdjustBusyLogTag() {
        return StringDecryptor.decrypt("aef2528be64c7a8b115d72e55bd6e6046c4b67937e81c3a7524813295dde0e46",
                "8d6aa9688a1861ba");
    }

    public static String getIdleSmallPoolName() {
        return StringDecryptor.decrypt("fb07cae3dfc05e719a4ee8315bcb705a", "8d6aa9688a1861ba");
    }

    public static String getBusyLargePoolName() {
        return StringDecryptor.decrypt("f6e9aef838a85f00541cfc4417f14bae", "8d6aa9688a1861ba");
    }

    public static String getAdjustLogTag() {
        return StringDecryptor.decrypt("aef2528be64c7a8b115d72e55bd6e6046c4b67937e81c3a7524813295dde0e46",
                "8d6aa9688a1861ba");
    }

    public static String getIdleBasePoolName() {
        return StringDecryptor.decrypt("2b21acff8dd02c80a244e84dbe3ead2c", "8d6aa9688a1861ba");
    }

    public static String getBusyCoreSizeLabel() {
        return StringDecryptor.decrypt("4757012187f65d26c1e6f634b7bb3b87", "8d6aa9688a1861ba");
    }

    public static String getShutdownNowSmallPoolName() {
        return StringDecryptor.decrypt("fb07cae3dfc05e719a4ee8315bcb705a", "8d6aa9688a1861ba");
    }

    public static String getHandlerLogTag() {
        return StringDecryptor.decrypt("ed0b84b04e76ff1cebd0a80f4d5041b5", "8d6aa9688a1861ba");
    }

    /**
     * Fields left unset keep their defaults: core size 1, keep-alive of 30 seconds, and priority
     * 5, which equals Thread.NORM_PRIORITY. maxSize has no setter, so it stays Integer.MAX_VALUE.
     */
    public static class Builder {
        private RejectedExecutionHandler rejectedHandler;
        private String threadName = getDefaultPoolName();
        private int coreSize = 1;
        private long keepAliveTime = 30L;
        private TimeUnit keepAliveTimeUnit = TimeUnit.SECONDS;
        private int maxSize = Integer.MAX_VALUE;
        private BlockingQueue<Runnable> workQueue = null;
        private ThreadFactory threadFactory = null;
        private int threadPriority = 5;

        public Builder setThreadName(String name) {
            threadName = name;
            return this;
        }

        public Builder setThreadPriority(int priority) {
            threadPriority = priority;
            return this;
        }

        public Builder setCoreSize(int coreSize) {
            this.coreSize = coreSize;
            return this;
        }

        public Builder setKeepAliveTime(long keepAliveTime) {
            this.keepAliveTime = keepAliveTime;
            return this;
        }

        public Builder setTimeUnit(TimeUnit timeUnit) {
            keepAliveTimeUnit = timeUnit;
            return this;
        }

        public Builder setWorkQueue(BlockingQueue<Runnable> workQueue) {
            this.workQueue = workQueue;
            return this;
        }

        public Builder setThreadFactory(ThreadFactory threadFactory) {
            this.threadFactory = threadFactory;
            return this;
        }

        public Builder setRejectedHandler(RejectedExecutionHandler handler) {
            rejectedHandler = handler;
            return this;
        }

        /**
         * Fills in missing collaborators and stores them back in the builder: a thread factory
         * from ThreadFactoryProvider built from the priority and thread name, the default
         * rejection handler from AsyncExecutors, and a new unbounded LinkedBlockingQueue.
         */
        public AdjustableThreadPoolExecutor build() {
            if (threadFactory == null) {
                threadFactory = ThreadFactoryProvider.getInstance().createThreadFactory(threadPriority, threadName);
            }

            if (rejectedHandler == null) {
                rejectedHandler = AsyncExecutors.defaultRejectedHandler();
            }

            if (workQueue == null) {
                workQueue = new LinkedBlockingQueue<Runnable>();
            }

            // threadName becomes the poolName that drives the resize and shutdown rules.
            return new AdjustableThreadPoolExecutor(threadName, coreSize, maxSize, keepAliveTime,
                    keepAliveTimeUnit, workQueue, threadFactory, rejectedHandler);
        }

        public static String getDefaultPoolName() {
            return StringDecryptor.decrypt("3c3a47f93996669b2047f3dbba398079", "4beae66a23e48f67");
        }
    }
}
