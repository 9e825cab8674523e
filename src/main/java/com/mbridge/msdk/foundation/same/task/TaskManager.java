/*
 * Runs BaseTask objects on an executor and keeps the unfinished ones in a map keyed by task id so
 * cancelAll can stop them. Each constructor uses SharedThreadPool's executor unless a stored
 * switch turns that off, in which case it builds a private pool. registerTask replaces the task's
 * state listener with one that removes the task from the map once it finishes or is cancelled.
 * That listener cancels every tracked task if one starts running after the weakly held Context has
 * been collected, and then forwards the state to the caller's listener.
 */
package com.mbridge.msdk.foundation.same.task;

import android.content.Context;

import com.mbridge.msdk.foundation.tools.PreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

public final class TaskManager {
    ThreadPoolExecutor executor;

    HashMap<Long, BaseTask> tasks;

    WeakReference<Context> contextRef;

    public TaskManager(Context context, int threadCount) {
        boolean useOptimizedPool = PreferenceUtil.getInstance().getBoolean(getUseSharedPoolKey(), true);
        if (!useOptimizedPool) {
            // A thread count of 0 gives 1 core and 5 maximum threads. Otherwise n gives n core and
            // 2n+1 maximum, for example 3 gives 3 and 7.
            if (threadCount == 0) {
                this.executor = new ThreadPoolExecutor(1, 5, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), new ThreadPoolExecutor.DiscardPolicy());
            } else {
                this.executor = new ThreadPoolExecutor(threadCount, threadCount * 2 + 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), new ThreadPoolExecutor.DiscardPolicy());
            }
            this.executor.allowCoreThreadTimeOut(true);
        } else {
            this.executor = SharedThreadPool.getExecutor();
        }
        this.tasks = new HashMap<>();
        this.contextRef = new WeakReference<>(context);
    }

    public TaskManager(Context context) {
        // This key is built from the same arguments as getUseSharedPoolKey, so one stored switch
        // governs both constructors.
        boolean useSharedPool = PreferenceUtil.getInstance().getBoolean(getSharedPoolSwitchKey(), true);

        if (!useSharedPool) {
            boolean useCachedPool = PreferenceUtil.getInstance().getBoolean(getCachedPoolKey(), true);
            int coreSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
            if (useCachedPool) {
                this.executor = new ThreadPoolExecutor(coreSize, coreSize, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), new ThreadPoolExecutor.DiscardPolicy());
            } else {
                this.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), new ThreadPoolExecutor.DiscardPolicy());
            }
            this.executor.allowCoreThreadTimeOut(true);
        } else {
            this.executor = SharedThreadPool.getExecutor();
        }

        this.tasks = new HashMap<>();
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Called before executor.execute so the wrapping listener is in place before the task can
     * change state. It overwrites any stateListener the task already had.
     */
    private synchronized void registerTask(BaseTask art, BaseTask.StateListener listener) {
        this.tasks.put(art.id, art);
        art.stateListener = new BaseTask.StateListener() {
            @Override
            public final void onStateChanged(BaseTask.State state) {
                synchronized (TaskManager.this) {
                    if (state == BaseTask.State.FINISHED) {
                        TaskManager.this.tasks.remove(Long.valueOf(art.id));
                    } else if (state == BaseTask.State.CANCELLED) {
                        TaskManager.this.tasks.remove(Long.valueOf(art.id));
                    } else if (state == BaseTask.State.RUNNING && TaskManager.this.contextRef.get() == null) {
                        TaskManager.this.cancelAll();
                    }
                }
                // The caller's listener is called outside the lock, after the map has been
                // updated.
                if (listener != null) {
                    listener.onStateChanged(state);
                }
            }
        };
    }

    /**
     * If any stop call throws, the loop ends, later tasks are not stopped, the map is not cleared
     * and the exception is swallowed.
     */
    public final synchronized void cancelAll() {
        try {
            for (Map.Entry<Long, BaseTask> entry : this.tasks.entrySet()) {
                entry.getValue().stop();
            }
            this.tasks.clear();
        } catch (Exception ignored) {
            // ignore
        }
    }

    public final void execute(BaseTask task) {
        this.registerTask(task, null);
        this.executor.execute(task);
    }

    public final void executeWithListener(BaseTask task, BaseTask.StateListener statusListener) {
        this.registerTask(task, statusListener);
        this.executor.execute(task);
    }


    public static String getUseSharedPoolKey() {
        return StringDecryptor.decrypt("a33327a8707fbbf1eb6c5c899ce7fdb4", "9ac7279a48d88b25");
    }

    public static String getSharedPoolSwitchKey() {
        return StringDecryptor.decrypt("a33327a8707fbbf1eb6c5c899ce7fdb4", "9ac7279a48d88b25");
    }

    public static String getCachedPoolKey() {
        return StringDecryptor.decrypt("d03210dbee9ad730401a341119401c3e", "9ac7279a48d88b25");
    }
}
