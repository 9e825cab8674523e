/*
 * Queues ad event reports on one background HandlerThread and runs them on a cached thread pool.
 * report wraps the model, event tag and current extras map in a ReportTask and posts it as message
 * 100. The handler callback passes each such task to dispatch, which runs it at once when
 * EventReportState is in immediate mode and otherwise reposts it after a 300 ms delay. Each repost
 * raises the task's retry count, and once that count times 300 exceeds 6000 the task runs anyway
 * with its immediate flag cleared. On a pool thread ReportTask.run adds status entries to a copy
 * of its parameter map and passes it to AdEventReporter.reportMapEvent, with a report type chosen
 * by the immediate flag.
 */
package com.bytedance.sdk.openadsdk.event;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.EventReportState;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 广告事件统一分发器。
 *
 * 事件先进入后台线程的消息队列，再根据上报状态立即交由线程池执行或延迟重试。
 */
public class EventDispatcher {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed dispatcher; the first getInstance call creates the thread and handler.
     */
    private static volatile EventDispatcher instance;
    /**
     * A cached pool reuses idle workers or starts new threads, so reports sent on from dispatch
     * and enqueue can run in parallel with each other.
     */
    private final Executor executor;
    /**
     * Bound to handlerThread's looper, so handleMessage, dispatch and enqueue all run on that one
     * thread, one message at a time.
     */
    private final Handler handler;
    private HandlerThread handlerThread;
    /**
     * Each task keeps this reference at report time; null is allowed and makes run start from an
     * empty HashMap.
     */
    private Map<String, Object> extras;
    private DispatchConfig config;

    private EventDispatcher() {
        executor = Executors.newCachedThreadPool();
        config = DispatchConfig.create();
        if (handlerThread == null) {
            // Runs at background priority and is started here, before its looper is read below,
            // since getLooper returns null for a thread that is not alive.
            handlerThread = new HandlerThread(getThreadName(), Process.THREAD_PRIORITY_BACKGROUND);
            handlerThread.start();
        }

        //分发消息在独立的后台线程上处理
        handler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ReportTask task = null;
                // Only messages with what 100 whose obj is a ReportTask are dispatched; any other
                // message is consumed and dropped.
                if (msg.what == 100) {
                    if (msg.obj != null) {
                        if (msg.obj instanceof ReportTask) {
                            task = (ReportTask) msg.obj;
                        }
                    }
                    if (task != null) {
                        dispatch(task);
                    }
                }
                // Returning true marks the message as handled, so the Handler's own handleMessage
                // is not called.
                return true;
            }
        });
    }

    /**
     * 根据当前上报状态决定是立即在线程池中执行，还是放回消息队列延迟分发
     */
    private void dispatch(final ReportTask task) {
        if (task == null) {
            return;
        }
        // The state is checked again each time a reposted task comes back, so a waiting task runs
        // as soon as immediate mode turns on.
        if (EventReportState.getInstance().isImmediateReport()) {
            execute(task.setImmediate(true));
        } else {
            enqueue(task);
        }
    }

    /**
     * 直接在线程池中执行，不会发送消息队列中
     */
    private void execute(final ReportTask task) {
        if (task == null) {
            return;
        }
        // The task's run method executes on a pool thread, not on the handler thread.
        executor.execute(task);
    }

    public static EventDispatcher getInstance() {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * The map is stored by reference and shared by every later report until it is replaced. Each
     * ReportTask.run writes its keys into its own copy of this map on a pool thread.
     */
    public EventDispatcher withExtras(Map<String, Object> extras) {
        this.extras = extras;
        return getInstance();
    }

    public void report(AdModel model, String eventTag) {
        // May be called from any thread; the message is built here and processed later on the
        // handler thread.
        Message message = handler.obtainMessage();
        message.what = 100;
        // The task keeps the extras map that is current now, so a later withExtras call does not
        // change this report.
        message.obj = ReportTask.create(model, eventTag, extras);
        message.sendToTarget();
        // Notified right after posting, before the task has been dispatched.
        EventReportState.getInstance().onEventSubmitted();
    }

    /**
     * 累计延迟超过上限时不再等待，直接执行；否则按固定间隔重新入队
     */
    private void enqueue(final ReportTask task) {
        if (task == null) {
            return;
        }
        // The count starts at 0, so the first pass through here makes it 1.
        task.incrementRetry();
        int delay = task.getRetryCount() * config.delayMillis;
        // With the default config, retry 1 gives 300, which is not over 6000, so the task is
        // reposted; retry 20 gives 6000, still reposted; retry 21 gives 6300 and the task runs.
        // That is about 20 reposts, roughly 6 seconds, if immediate mode never turns on.
        boolean throwOff = delay > config.threshold;
        if (throwOff) {
            // Clearing the flag makes run use the default report type and add the state info
            // entry.
            execute(task.setImmediate(false));
        } else {
            Message message = handler.obtainMessage();
            message.what = 100;
            message.obj = task;
            // The delay passed is the fixed delayMillis; the product above only feeds the
            // threshold test. Message 100 brings the task back through handleMessage and dispatch.
            handler.sendMessageDelayed(message, config.delayMillis);
        }
    }

    //延迟分发配置：每次重试的间隔与累计延迟上限（毫秒）
    private static class DispatchConfig {
        /**
         * Interval in milliseconds between reposts in enqueue.
         */
        public int delayMillis = 300;
        /**
         * Limit in milliseconds that retryCount times delayMillis must exceed before a waiting
         * task is run anyway.
         */
        public int threshold = 6000;

        public static DispatchConfig create() {
            return new DispatchConfig();
        }
    }

    /**
     * One report: model, event tag and parameters, plus the retry count that enqueue raises and
     * the flag that run reads to pick the report type.
     */
    private static class ReportTask implements Serializable, Runnable {
        public AdModel model;
        public String eventTag;
        public Map<String, Object> params;
        public final AtomicInteger retryCount = new AtomicInteger(0);
        /**
         * Both are set on the handler thread and read on a pool thread; the atomic types make
         * those writes visible there.
         */
        public final AtomicBoolean immediate = new AtomicBoolean(false);

        public ReportTask(AdModel model, String eventTag, Map<String, Object> params) {
            this.model = model;
            this.eventTag = eventTag;
            this.params = params;
        }

        public static ReportTask create(AdModel model, String eventTag, Map<String, Object> params) {
            return new ReportTask(model, eventTag, params);
        }

        public void incrementRetry() {
            retryCount.incrementAndGet();
        }

        @Override
        public void run() {
            // A null model or a null or empty event tag skips the report and only logs a message.
            if (model != null && !TextUtils.isEmpty(eventTag)) {
                // Tasks from dispatch arrive with the flag set; tasks that reached the threshold
                // arrive with it cleared.
                String report_type = immediate.get() ? getImmediateTag() : getDefaultTag();
                // A null map becomes a new empty HashMap.
                if (params == null) {
                    params = new HashMap<>();
                } else {
                    params = new HashMap<>(params);
                }
                if (model != null) {
                   // The flag entry is added only when the model's mode is 0 and holds the
                   // negation of isFlagged.
                   if(model.getMode()==0){
                       params.put(getFlagKey(), model != null && !model.isFlagged());
                   }
                }
                // The status is read when the task runs, not when report was called, so a queued
                // task carries the state at send time.
                params.put(getStatusKey(), EventReportState.getInstance().getStatus());
                String stateInfo = EventReportState.getInstance().getStateInfo();
                if (!immediate.get()) {
                    params.put(getStateInfoKey(), stateInfo);
                }
                // The entries above are put after the copy, so they replace any caller values
                // under the same keys.
                AdEventReporter.reportMapEvent(model, eventTag, report_type, params);
            } else {
                Logger2.log(getNullTaskMessage());
            }
        }

        /**
         * Returns this so the call can be passed straight to execute.
         */
        public ReportTask setImmediate(boolean isImmediate) {
            immediate.set(isImmediate);
            return this;
        }

        public int getRetryCount() {
            return retryCount.get();
        }

        /**
         * 获取立即执行时使用的上报类型。
         *
         * @return 立即执行时的上报类型字符串。
         */
        public static String getImmediateTag() {
            // Each getter below calls decrypt again on every call with nothing cached, so run
            // repeats this work for every report.
            return StringDecryptor.decrypt("fd77263e015ab173350e0e3edf13f52b", "9646c7169b46b018");
        }

        /**
         * 获取标志参数的键。
         *
         * @return 标志参数的键。
         */
        public static String getFlagKey() {
            return StringDecryptor.decrypt("edfa4b39713513129e237735ebacea13", "9646c7169b46b018");
        }

        /**
         * 获取非立即执行时使用的上报类型。
         *
         * @return 非立即执行时的上报类型字符串。
         */
        public static String getDefaultTag() {
            return StringDecryptor.decrypt("1187a81b1d06f04f9ca566b0554f1d9e", "9646c7169b46b018");
        }

        /**
         * 获取任务缺少广告数据或事件标签时输出的日志内容。
         *
         * @return 日志内容字符串。
         */
        public static String getNullTaskMessage() {
            return StringDecryptor.decrypt("06dd6595455a041da4593d06b3f29f7e6c22619d2768ea25031527d28eb76e201d719d798e19e67fb6aa05f02b11b704", "9646c7169b46b018");
        }

        /**
         * 获取状态参数的键。
         *
         * @return 状态参数的键。
         */
        public static String getStatusKey() {
            return StringDecryptor.decrypt("57be92522fa4cf4ba186606274089f27", "9646c7169b46b018");
        }

        /**
         * 获取状态信息参数的键，仅在非立即执行时写入。
         *
         * @return 状态信息参数的键。
         */
        public static String getStateInfoKey() {
            return StringDecryptor.decrypt("d829692e725e42791f5c534401b3ecda", "9646c7169b46b018");
        }
    }

    /**
     * 获取线程名称。
     *
     * @return 线程名称的字符串表示。
     */
    public static String getThreadName() {
        // Used by the constructor to name the HandlerThread.
        return StringDecryptor.decrypt("dc6bae33e463f1c680e58416cbede2a0fa1d9aff2f4313a6082ae7cddf1abbcb", "aaafc4ea451925db");
    }
}
