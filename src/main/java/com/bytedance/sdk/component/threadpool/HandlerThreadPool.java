/*
 * Lends out handler-backed threads. obtain takes an SdkInitializer from the pool built by
 * ObjectPool.create(2) when acquire returns one; if not, it starts a new HandlerThread. release
 * gives the handler back to the pool, or destroys it when the pool refuses it. getInstance returns
 * one process-wide instance from a lazy holder, and getHandler keeps a single shared handler
 * obtained under a fixed name.
 */
package com.bytedance.sdk.component.threadpool;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.MessageQueue;

import com.bytedance.sdk.component.utils.SafeHandler;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 可复用的HandlerThread池
 */
public class HandlerThreadPool  {

    private final ObjectPool<SdkInitializer> threadPool = ObjectPool.create(2);
    /**
     * volatile so that the double-checked lock in getHandler hands other threads a fully assigned
     * handler.
     */
    private volatile Handler handler;

    public Handler getHandler() {
        if (handler == null) {
            synchronized (HandlerThreadPool.class) {
                // Checked again inside the class lock so that two racing first callers create only
                // one handler.
                if (handler == null) {
                    handler = obtain(getHandlerName());
                }
            }
        }
        return handler;
    }

    private static class Holder {
        private static final HandlerThreadPool instance =
                new HandlerThreadPool();
    }

    public static HandlerThreadPool getInstance() {
        return Holder.instance;
    }

    private HandlerThreadPool() {
    }

    //队列空闲时退出looper，否则每秒重试
    private void quitWhenIdle(final Handler quitHandler, final Handler watcherHandler) {
        // Runs only on API 23 and above, where MessageQueue.isIdle exists; on older versions it
        // returns without quitting. Retries go to watcherHandler, so that handler's looper must
        // keep running until quitHandler's queue drains.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            MessageQueue queue = quitHandler.getLooper().getQueue();
            if (queue.isIdle()) {
                quitHandler.removeCallbacksAndMessages(null);
                quitHandler.getLooper().quit();
            } else {
                watcherHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        quitWhenIdle(quitHandler, watcherHandler);
                    }
                }, 1000);
            }
        }
    }


    private SdkInitializer createThread(SafeHandler.HandlerCallback handlerCallBack, String name) {
        HandlerThread handlerThread = new HandlerThread(name);
        handlerThread.start();
        return new SdkInitializer(handlerThread, handlerCallBack);
    }


    public SafeHandler obtain(SafeHandler.HandlerCallback handlerCallBack, final String name) {
        SdkInitializer handler = threadPool.acquire();
        if (handler != null) {
            handler.setCallback(handlerCallBack);
            // A reused thread keeps its old name until this posted task runs on that thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Thread.currentThread().setName(name);
                }
            });
        } else {
            handler = createThread(handlerCallBack, name);
        }
        return handler;
    }

    public SafeHandler obtain(String name) {
        return obtain(null, name);
    }

    /**
     * Returns false for handlers this pool did not create and leaves them untouched. True means
     * the handler was either pooled or destroyed.
     */
    public boolean release(SafeHandler safeHandler) {
        if (safeHandler instanceof SdkInitializer) {
            SdkInitializer handler = (SdkInitializer) safeHandler;
            //回收到池子的不被销毁
            if (!threadPool.release(handler)) {
                handler.destroy();
            }
            return true;
        }
        return false;
    }

    public static String getHandlerName() {
        return StringDecryptor.decrypt("418a9f4d9fe978b136ef3f58c65995a7",
                "a9bdb5a413c2b8c9");
    }

}
