/*
 * Holds seven process-wide ThreadPoolExecutors, each built on the first call to its getter and
 * reused afterwards, plus a Handler on the main looper. Each pool getter is static synchronized,
 * so concurrent first calls cannot build two pools, and all getters share the class lock. Every
 * pool uses a bounded LinkedBlockingQueue with DiscardPolicy: once its threads are at the maximum
 * and its queue is full, further tasks are dropped silently and never run. Each pool names its
 * threads through its own factory.
 */
package com.mbridge.msdk.foundation.same.executor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Lazily created thread pools with different sizes and queue capacities, plus a main-thread Handler.
 */
public final class ThreadPools {
    /**
     * Public and volatile, so code outside the getter can read it directly; it stays null until
     * getCachePool first runs.
     */
    public static volatile ThreadPoolExecutor cachePool;
    private static ThreadPoolExecutor networkPool;
    private static ThreadPoolExecutor singlePool;
    private static ThreadPoolExecutor smallPool;
    private static ThreadPoolExecutor computePool;
    private static ThreadPoolExecutor parallelPool;
    private static ThreadPoolExecutor defaultPool;
    private static Handler mainHandler;

    public static synchronized ThreadPoolExecutor getCachePool() {
        if (cachePool == null) {
            ThreadFactory factory = new ThreadFactory() {
                @Override
                public final Thread newThread(Runnable r) {
                    Thread thread = Executors.defaultThreadFactory().newThread(r);
                    thread.setName(getThreadName());
                    return thread;
                }

                public static String getThreadName() {
                    return StringDecryptor.decrypt(
                        "7e38b5094915063d440cce53cafcf31770de2ed3e2c6176a28fbf1840a95a907",
                        "aa288ee5578805ee"
                    );
                }
            };
            // ThreadPoolExecutor adds threads beyond the 5 core ones only when the queue of 100 is
            // full, so up to 15 run with 100 waiting and the 116th concurrent task is discarded;
            // extra threads end after 15 ms idle.
            cachePool = new ThreadPoolExecutor(5, 15, 15, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(100), factory, new ThreadPoolExecutor.DiscardPolicy());
        }
        return cachePool;
    }

    public static synchronized ThreadPoolExecutor getNetworkPool() {
        if (networkPool == null) {
            ThreadFactory factory = new ThreadFactory() {
                @Override
                public final Thread newThread(Runnable r) {
                    Thread thread = Executors.defaultThreadFactory().newThread(r);
                    thread.setName(getThreadName());
                    return thread;
                }

                public static String getThreadName() {
                    return StringDecryptor.decrypt(
                        "c4c5d21d5f770ebe1103140adfc56825ae02495957ed49f62f3c31b399ce37b8",
                        "ce99634976461673"
                    );
                }
            };
            // Same sizes and queue as the cache pool, but extra threads end after 5 ms idle.
            networkPool = new ThreadPoolExecutor(5, 15, 5, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(100), factory, new ThreadPoolExecutor.DiscardPolicy());
        }
        return networkPool;
    }

    public static synchronized ThreadPoolExecutor getSinglePool() {
        if (singlePool == null) {
            ThreadFactory factory = new ThreadFactory() {
                @Override
                public final Thread newThread(Runnable r) {
                    Thread thread = Executors.defaultThreadFactory().newThread(r);
                    thread.setName(getThreadName());
                    return thread;
                }

                public static String getThreadName() {
                    return StringDecryptor.decrypt("c90deb3d49fe6b45da9ee9760d8cc057", "aec07d4684ad0ad2");
                }
            };
            // One thread and a queue of one allow one running task and one waiting task; a third
            // submitted meanwhile is dropped.
            singlePool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(1), factory, new ThreadPoolExecutor.DiscardPolicy());
        }
        return singlePool;
    }

    public static synchronized ThreadPoolExecutor getSmallPool() {
        if (smallPool == null) {
            ThreadFactory factory = new ThreadFactory() {
                @Override
                public final Thread newThread(Runnable r) {
                    Thread thread = Executors.defaultThreadFactory().newThread(r);
                    thread.setName(getThreadName());
                    return thread;
                }

                public static String getThreadName() {
                    return StringDecryptor.decrypt(
                        "33bd519a4b37dede1e86cd9c948728f38d07a423af63fe9a06f250347ded8e5d",
                        "0f3c704c72532535"
                    );
                }
            };
            // The 2 core threads fill first, then the queue of 10, then growth to 5 threads; with
            // 5 running and 10 queued the next task is discarded, and extra threads end as soon as
            // they are idle.
            smallPool = new ThreadPoolExecutor(2, 5, 0, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(10), factory, new ThreadPoolExecutor.DiscardPolicy());
        }
        return smallPool;
    }

    public static synchronized ThreadPoolExecutor getComputePool() {
        if (computePool == null) {
            ThreadFactory factory = new ThreadFactory() {
                @Override
                public final Thread newThread(Runnable r) {
                    Thread thread = Executors.defaultThreadFactory().newThread(r);
                    thread.setName(getThreadName());
                    return thread;
                }

                public static String getThreadName() {
                    return StringDecryptor.decrypt(
                        "2fba27685455be71c904cccd8d552d3fbdc7ec4d775f7585b059819e8e09d7af",
                        "acb15eaeeefc9092"
                    );
                }
            };
            // For example, 4 processors give 9 threads; core and maximum are equal, so the pool
            // never grows, and with 9 running and 30 queued the 40th task is dropped.
            int poolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
            computePool = new ThreadPoolExecutor(poolSize, poolSize, 0, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(30), factory, new ThreadPoolExecutor.DiscardPolicy());
        }
        return computePool;
    }

    public static synchronized ThreadPoolExecutor getParallelPool() {
        if (parallelPool == null) {
            ThreadFactory factory = new ThreadFactory() {
                @Override
                public final Thread newThread(Runnable r) {
                    Thread thread = Executors.defaultThreadFactory().newThread(r);
                    thread.setName(getThreadName());
                    return thread;
                }

                public static String getThreadName() {
                    return StringDecryptor.decrypt(
                        "9ab96d4d68487f831b2d18558a79d11b434294145bcaf601ac48a01b67d8d16f",
                        "40b3c6f393535d92"
                    );
                }
            };
            // Sized like the compute pool but a separate executor, so tasks in one never take
            // threads or queue slots from the other.
            int poolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
            parallelPool = new ThreadPoolExecutor(poolSize, poolSize, 0, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(30), factory, new ThreadPoolExecutor.DiscardPolicy());
        }
        return parallelPool;
    }

    public static synchronized ThreadPoolExecutor getDefaultPool() {
        if (defaultPool == null) {
            ThreadFactory factory = new ThreadFactory() {
                @Override
                public final Thread newThread(Runnable r) {
                    // Unlike the other pools this uses new Thread(r), so each thread takes its
                    // daemon status and priority from the thread creating it instead of the
                    // defaults of Executors.defaultThreadFactory.
                    Thread thread = new Thread(r);
                    thread.setName(getThreadName());
                    return thread;
                }

                public static String getThreadName() {
                    return StringDecryptor.decrypt("944dda1eabc9f6aef13cae3bf45465a4", "13ce73b54e2f277c");
                }
            };
            int poolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
            // With 4 processors this is 9 core threads and a queue of 30, then growth to 18
            // threads, whose extras end after 5 ms idle.
            defaultPool = new ThreadPoolExecutor(poolSize, poolSize * 2, 5, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(30), factory, new ThreadPoolExecutor.DiscardPolicy());
        }
        return defaultPool;
    }

    /**
     * Get the Handler bound to the main looper
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new MainHandler();
        }
        return mainHandler;
    }

    /**
     * Bound to the main looper, so messages and runnables posted through it run on the main
     * thread; handleMessage adds nothing to the base Handler behavior.
     */
    private static final class MainHandler extends Handler {
        public MainHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
