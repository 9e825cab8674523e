/*
 * Runs impression tasks on one lazily started background HandlerThread. schedule creates the
 * thread and handler on first use and posts the task as a delayed message whose what is the task's
 * key. A second schedule for a key that already has a message pending is ignored. When a message
 * fires, the handler advances the task by its state and then removes it from ImpressionTracker's
 * map, posts it again after its delay, or leaves it idle. cancel removes any pending message for a
 * task.
 */
package com.bytedance.sdk.openadsdk.trackurl.impression;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.component.utils.Logger2;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 描述：该类用于创建并管理一个Handler和HandlerThread，以便调度曝光检测任务
 <p>
 */
public class TrackerScheduler {
    private static ScheduleHandler scheduleHandler;
    private static HandlerThread handlerThread;

    public static void schedule(ImpressionTask task) {
        if (task == null) {
            return;
        }

        ensureHandler();

        // ensureHandler may have failed and only logged, leaving the handler null. In that case
        // the task is silently not scheduled.
        if (scheduleHandler == null) {
            return;
        }
        scheduleHandler.enqueue(task);

    }

    public static void cancel(ImpressionTask task) {
        if (task == null)
            return;

        if (scheduleHandler == null) {
            return;
        }

        // Exceptions here are swallowed, so cancel never passes a failure to its caller.
        try {
            int messageWhat = task.getKey();
            if (scheduleHandler.hasMessages(messageWhat)) {
                scheduleHandler.removeMessages(messageWhat);
            }
        } catch (Exception e) {
        }
    }

    public static void release() {
        // 空实现
    }

    private static class ScheduleHandler extends Handler {

        public ScheduleHandler(Looper looper) {
            super(looper);
        }

        public void enqueue(ImpressionTask task) {
            if (task == null) {
                return;
            }

            int messageWhat = task.getKey();
            // handleMessage also calls this method. The message being handled is no longer queued,
            // so this check does not block the repeat.
            if (hasMessages(messageWhat)) {
                return;
            }

            Message msg = Message.obtain();
            msg.what = messageWhat;
            msg.obj = task;
            sendMessageDelayed(msg, task.getDelay());
        }

        @Override
        public void handleMessage(Message msg) {
            ImpressionTask impressionTask = (ImpressionTask) msg.obj;
            if (impressionTask == null) {
                return;
            }

            // States 1 and 2 each get their own step. Any other state ends the task by removing
            // its map entry, without checking isFinished or repeating.
            int type = impressionTask.getState();
            if (type == 1) {
                impressionTask.handleFirstState();
            } else if (type == 2) {
                impressionTask.handleSecondState();
            } else {
                // 其他状态直接移除任务
                ImpressionTracker.removeImpression(impressionTask.getKey());
                return;
            }

            if (impressionTask.isFinished()) {
                // 任务完成后移除
                ImpressionTracker.removeImpression(impressionTask.getKey());
            } else if (impressionTask.shouldRepeat()) {
                // 需要继续时重新排队
                enqueue(impressionTask);
            }
        }
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("86374e74b637309218c319bbff7ceafc", "61de94981531c3c0");
    }

    public static String getHandlerThreadName() {
        return StringDecryptor.decrypt("ec919ca8c5e2744882951209a26fb821", "61de94981531c3c0");
    }

    public static void ensureHandler() {
        // Once the handler exists this returns at once, so the thread's liveness is only checked
        // while the handler is still null. The synchronized block repeats the test so that two
        // racing callers create only one thread.
        if (scheduleHandler != null) {
            return;
        }
        try {
            if (handlerThread == null || !handlerThread.isAlive() || scheduleHandler == null) {
                synchronized (TrackerScheduler.class) {
                    if (handlerThread == null || !handlerThread.isAlive() || scheduleHandler == null) {
                        handlerThread = new HandlerThread(getHandlerThreadName());
                        handlerThread.start();
                        // getLooper blocks until the newly started thread has prepared its looper,
                        // so the handler is bound to that thread.
                        Looper looper = handlerThread.getLooper();
                        scheduleHandler = new ScheduleHandler(looper);
                    }
                }
            }
        } catch (Throwable throwable) {
            Logger2.e(getLogTag(), throwable.getMessage());
        }
    }
}
