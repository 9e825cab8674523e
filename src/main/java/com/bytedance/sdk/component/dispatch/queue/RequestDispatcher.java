/*
 * Runs a dedicated looper thread that drains a shared priority queue of cache entries, saves each
 * data entry through a CacheStore, and sends stored batches either through a Sender taken from
 * ComponentManager or through the request client on a configured Executor. Message 1 starts
 * processLoop, which blocks the thread while polling, turns ControlRequest items into changes of
 * the int state and calls dispatchRequest to load and route batches; messages 2 and 3 are delayed
 * retries and message 11 flushes the small-entry buffer pending. Send results arrive on other
 * threads and go through handleResult into applyResult, which holds lock while it updates
 * TaskDispatcher's running and paused flags, schedules backoff retries and wakes a waitAndRetry
 * call blocked on the same monitor. The handler exists only after onLooperPrepared, and several
 * paths dereference it without a null check, so the thread must be started first.
 */
package com.bytedance.sdk.component.dispatch.queue;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.bytedance.sdk.component.eventstore.CacheStore;
import com.bytedance.sdk.component.eventstore.MultiLevelCache;
import com.bytedance.sdk.component.cache4.Counter;
import com.bytedance.sdk.component.cache4.LogHelper;
import com.bytedance.sdk.component.cache4.StringTable;
import com.bytedance.sdk.component.dispatch.BatchCallback;
import com.bytedance.sdk.component.event.remote.dispatch.Sender;
import com.bytedance.sdk.component.dispatch.TaskDispatcher;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.event.remote.model.ControlRequest;
import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.component.remote.ExecutorConfig;
import com.bytedance.sdk.component.remote.Listener;
import com.bytedance.sdk.component.remote.NetworkInfo2;
import com.bytedance.sdk.component.remote.SdkFacade;
import com.bytedance.sdk.component.task.PriorityTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Being a HandlerThread, its Looper runs handleMessage on this thread, and the class is also the
 * Handler.Callback. While handleMessage is inside processLoop, no other message can be delivered,
 * so much of the code clears running to let the loop return.
 */
public class RequestDispatcher extends HandlerThread implements Handler.Callback {
    /**
     * Null until onLooperPrepared runs. Volatile because addRequest, sendDelayed and the result
     * path read it from threads other than the dispatcher thread.
     */
    private volatile Handler handler;

    /**
     * Persistence layer. save stores an entry under the current state, trim's boolean is used by
     * tryLoad as "more to load", fetch returns the next batch for a state, and removeAll receives
     * the final result code with the sent entries.
     */
    protected CacheStore strategy;
    /**
     * Loop condition for processLoop; starts true. scheduleRequest only posts a new message 1
     * while it is false, so clearing it both ends the current loop and allows a later restart.
     */
    private volatile boolean running = true;
    /**
     * Monitor shared by waitAndRetry, which waits on it after a state-2 send, and applyResult,
     * which notifies it once a result has been applied.
     */
    private final Object lock = new Object();
    private Sender sender;
    private final long waitMillis = 5000L;
    /**
     * waitMillis in nanoseconds, 5000 × 1,000,000 = 5,000,000,000, so it can be compared with
     * System.nanoTime differences.
     */
    private final long maxWaitNanos = waitMillis * 1000000;
    /**
     * Incremented before each send and decremented when that send's result or failure comes back;
     * shouldRetry only lets the loop stop when it is zero.
     */
    private final AtomicInteger inFlightCount = new AtomicInteger(0);
    /**
     * Wall-clock times of the last scheduled primary and secondary retries, used to space them at
     * least 30 s and 15 s apart; 0 means no recent retry.
     */
    private volatile long lastPrimaryRetry = 0;
    private volatile long lastSecondaryRetry = 0;
    /**
     * Shared by all instances. enqueueBatch overwrites it with the NetworkInfo2 value whenever the
     * config provides one.
     */
    private static int batchSize = 10;
    /**
     * Buffer of single entries held back for batching. Only code reached on the dispatcher thread
     * touches it, which is why a plain ArrayList is used; copies are taken before entries leave
     * this thread.
     */
    private final List<CacheEntry> pending = new ArrayList<>();
    /**
     * Default delay in milliseconds for the message 11 flush timer when no NetworkInfo2 delay is
     * available.
     */
    private static int batchDelay = 200;
    /**
     * Counts consecutive empty 60 s polls; handleRequest and handleSingle reset it to 0 whenever
     * anything arrives.
     */
    private final AtomicInteger idleCount = new AtomicInteger(0);
    /**
     * Step counters for the backoff in sendDelayed; they are reset to 0 on recovery in
     * dispatchRequest and applyResult.
     */
    private final AtomicInteger primaryRetryCount = new AtomicInteger(0);
    private final AtomicInteger secondaryRetryCount = new AtomicInteger(0);
    /**
     * Message codes for the handler; applyResult uses the literals 2 and 3 for the same retry
     * messages, and 11 is the flush timer.
     */
    private final int loopMessage = 1;
    private final int primaryRetryMessage = 2;
    private final int secondaryRetryMessage = 3;
    /**
     * Supplied by the caller and shared with producers: addRequest and enqueueTask add to it,
     * processLoop and trimQueue take from it.
     */
    private final PriorityBlockingQueue<CacheEntry> queue;
    /**
     * Current load mode. Values written here are 1, 2, 4, 5, 7 and any ControlRequest control
     * type; it selects what tryLoad, fetch and save work on and is read from other threads, hence
     * volatile.
     */
    private volatile int state;

    /**
     * Only names the thread and creates the store; nothing runs until start() is called and
     * onLooperPrepared posts the first message.
     */
    public RequestDispatcher(PriorityBlockingQueue<CacheEntry> queue) {
        super(threadName());
        this.queue = queue;
        this.strategy = new MultiLevelCache();
    }

    /**
     * Used when a backoff retry fires. A dead thread is restarted through TaskDispatcher; a live
     * thread whose loop has stopped gets a control type 6, which enqueueTask queues regardless of
     * tryLoad and which wakes the loop via scheduleRequest.
     */
    private void checkState() {
        if (!isAlive()) {
            LogHelper.debug(threadNotAliveMessage());
            TaskDispatcher.INSTANCE.startThread();
        } else if (!isRunning()) {
            LogHelper.debug(notRunningMessage());
            enqueueTask(6);
        }

    }

    /**
     * Runs inside message 1 and keeps the dispatcher thread busy until running is cleared. Each
     * pass polls for up to 60 s: a control request may change state, a data entry is saved and
     * then dispatched, and an empty poll triggers a state-1 load pass until four empty polls in a
     * row have happened.
     */
    private void processLoop() {
        while (this.isRunning()) {
            try {
                // The Counter.add calls here and below only bump memoryTracker metrics; no result
                // is read from them, so they do not steer control flow.
                Counter.add(TaskDispatcher.memoryTracker.getResponseBytes(), 1);
                CacheEntry request = this.queue.poll(60000L, TimeUnit.MILLISECONDS);
                // Read after the poll, so it counts the items still waiting behind this one;
                // handleRequest treats 0 as "this control request was the last item".
                int pendingSize = this.queue.size();
                LogHelper.debug(queueSizePrefix() + pendingSize);
                // ControlRequest is itself a CacheEntry, so this test has to come first or control
                // requests would be saved to the store as data.
                if (request instanceof ControlRequest) {
                    this.handleRequest(request, pendingSize);
                } else if (request != null) {
                    // The entry is saved before dispatchRequest so the following fetch can pick it
                    // up from the store.
                    this.handleSingle(request);
                    this.dispatchRequest(request);
                } else {
                    int idle = this.idleCount.incrementAndGet();
                    Counter.add(TaskDispatcher.memoryTracker.getWriteBytes(), 1);
                    // Checked on every empty poll; once it is true the loop ends for good through
                    // stopDispatch instead of merely idling.
                    if (this.shouldRetry(idle)) {
                        this.stopDispatch();
                        return;
                    }

                    // From the fourth empty poll on, the loop keeps polling but stops running load
                    // passes until something arrives and resets idleCount.
                    if (idle >= 4) {
                        continue;
                    }

                    LogHelper.debug(idlePollPrefix() + idle);
                    // An empty poll is treated as a chance to send anything already stored, so the
                    // load pass runs in state 1 with no triggering entry.
                    this.state = 1;
                    this.dispatchRequest((CacheEntry) null);
                }
            } catch (Throwable e) {
                LogHelper.error(loopErrorPrefix() + e.getMessage());
                Counter.add(TaskDispatcher.memoryTracker.getLoadCount(), 1);
            }
        }

    }

    /**
     * Clearing running makes processLoop's return leave the loop for good; TaskDispatcher is then
     * asked to quit.
     */
    private void stopDispatch() {
        Counter.add(TaskDispatcher.memoryTracker.getTrimCount(), 1);
        this.setRunning(false);
        TaskDispatcher.INSTANCE.quit();
        LogHelper.warn(stopMessage());
    }

    /**
     * Only acts on a backlog of 100 or more, and then takes exactly 100 items: data entries are
     * saved through handleSingle (which rewrites state), control requests in that slice are
     * discarded with a log line, and a null poll is only logged.
     */
    private void trimQueue() {
        if (this.queue.size() >= 100) {
            for (int i = 0; i < 100; ++i) {
                CacheEntry t = this.queue.poll();
                if (t instanceof ControlRequest) {
                    LogHelper.debug(trimControlMessage());
                } else if (t != null) {
                    this.handleSingle(t);
                } else {
                    LogHelper.error(trimNullMessage());
                }
            }
        }

    }

    /**
     * State 1 never qualifies, and nothing qualifies while TaskDispatcher.running is false, so
     * state-1 load passes skip the reset block in dispatchRequest.
     */
    private boolean isActiveState() {
        return TaskDispatcher.INSTANCE.running && (this.state == 4 || this.state == 7 || this.state == 6 || this.state == 5 || this.state == 2);
    }

    /**
     * When the queue is empty and a flush timer is pending, ends the loop so the looper can
     * deliver message 11; processLoop would otherwise hold the thread for up to 60 s per poll.
     */
    private void waitIdle() {
        try {
            if (this.queue.size() == 0 && this.handler.hasMessages(11) && this.isRunning()) {
                this.setRunning(false);
            }
        } catch (Exception e) {
            LogHelper.error(e.getMessage());
        }

    }

    /**
     * Called on the dispatcher thread right after a batch has been handed off. In state 2 it then
     * blocks on lock for up to 5 s so the next load waits for applyResult, and requeues a type-2
     * load only when it was woken early and no retry mode is active.
     */
    private void waitAndRetry() {
        if (this.handler.hasMessages(11)) {
            this.waitIdle();
        } else {
            // With no flush timer pending, the loop is kept alive or restarted; scheduleRequest
            // ignores this while running is true.
            this.scheduleRequest(1);
        }

        LogHelper.debug(afterSendStatePrefix() + this.state);
        Counter.add(TaskDispatcher.memoryTracker.getSyncBytes(), 1);
        if (this.state == 2) {
            Counter.add(TaskDispatcher.memoryTracker.getResponseElapsed(), 1);
            synchronized (this.lock) {
                try {
                    long start = System.nanoTime();
                    this.lock.wait(waitMillis);
                    long elapsed = System.nanoTime() - start;
                    LogHelper.debug(waitElapsedPrefix() + elapsed + waitStartLabel() + start + retryFlagLabel() + (TaskDispatcher.INSTANCE.running || TaskDispatcher.INSTANCE.paused));
                    // Woken up by the timeout rather than by a result
                    if (elapsed >= this.maxWaitNanos || this.maxWaitNanos - elapsed < 50000000L) {
                        // Reached for a wait of 5 s or more and also within 50 ms of it, e.g. an
                        // elapsed 4,960,000,000 ns leaves 40,000,000 < 50,000,000; no requeue
                        // happens then.
                        LogHelper.error(waitTimeoutMessage());
                        Counter.add(TaskDispatcher.memoryTracker.getResponseCount(), 1);
                        return;
                    }

                    // applyResult set one of these flags (codes 509, 0 or -2), so a scheduled
                    // retry owns the next step instead of an immediate reload.
                    if (TaskDispatcher.INSTANCE.running || TaskDispatcher.INSTANCE.paused) {
                        Counter.add(TaskDispatcher.memoryTracker.getRequestElapsed(), 1);
                        LogHelper.error(retryFlagSetMessage());
                        return;
                    }

                    LogHelper.warn(requeueMessage());
                    Counter.add(TaskDispatcher.memoryTracker.getLoadBytes(), 1);
                    // Woken by applyResult without a retry mode; a control type 2 is queued only
                    // if tryLoad reports more to load.
                    this.enqueueTask(2);
                } catch (InterruptedException e) {
                    LogHelper.error(waitInterruptedPrefix() + e.getMessage());
                }

            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case loopMessage:
                try {
                    LogHelper.debug(startLoopMessage());
                    Counter.add(TaskDispatcher.memoryTracker.getRequestBytes(), 1);
                    // running may have been cleared to end an earlier loop, so it is set again
                    // before looping.
                    this.setRunning(true);
                    this.processLoop();
                } catch (Throwable e1) {
                    LogHelper.error(handleMessageErrorPrefix() + e1.getMessage());
                }
                break;
            // Both retry kinds take the same path; they differ only in delay and in which flags
            // applyResult set before scheduling them.
            case primaryRetryMessage:
            case secondaryRetryMessage:
                try {
                    LogHelper.debug(retryTriggeredMessage());
                    this.resetAndRetry();
                } catch (Throwable e2) {
                    LogHelper.error(handleMessageErrorPrefix() + e2.getMessage());
                }
                break;
            case 11:
                try {
                    LogHelper.debug(timerFlushMessage());
                    // The copy, not pending itself, is handed to dispatchList because the executor
                    // or Sender may use the list on another thread after pending is cleared here.
                    List<CacheEntry> list = new ArrayList<>(this.pending);
                    this.pending.clear();
                    // immediate is false, so the response is applied through applyResult and the
                    // state-2 wait in waitAndRetry can be woken.
                    this.dispatchList(list, false, timerFlushReason());
                    this.waitAndRetry();
                } catch (Throwable e3) {
                    LogHelper.error(handleMessageErrorPrefix() + e3.getMessage());
                }
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
        this.handler = new Handler(this.getLooper(), this);
        TaskDispatcher.INSTANCE.setHandler(this.handler);
        this.handler.sendEmptyMessage(1);
        LogHelper.debug(looperPreparedMessage());
    }

    /**
     * Static, so it changes the fallback delay for every instance; a NetworkInfo2 delay in the
     * config still takes precedence in enqueueBatch.
     */
    public static void setBatchDelay(int delay) {
        RequestDispatcher.batchDelay = delay;
        LogHelper.infoTagged(batchDelayLogTag(), batchDelayMessagePrefix() + delay);
    }

    /**
     * Static and only lasting until enqueueBatch next sees a NetworkInfo2, whose batch size then
     * replaces it.
     */
    public static void setBatchSize(int size) {
        RequestDispatcher.batchSize = size;
        LogHelper.infoTagged(batchSizeLogTag(), batchSizeMessagePrefix() + size);
    }

    /**
     * Runs when a primary or secondary retry message fires: makes sure the thread and loop are
     * alive, then asks for a state-1 load through a control request.
     */
    private void resetAndRetry() {
        LogHelper.debug(resetMessage());
        this.checkState();
        Counter.add(TaskDispatcher.memoryTracker.getPreloadCount(), 1);
        this.enqueueTask(1);
    }

    /**
     * Posts message 1 only when the loop is stopped and no message 1 is already queued; msg only
     * selects which counter is bumped (1 from waitAndRetry, 2 from addRequest, 3 from
     * enqueueTask). Before the handler exists nothing is posted, and queued items wait for the
     * message 1 sent by onLooperPrepared.
     */
    private void scheduleRequest(int msg) {
        if (!this.isRunning()) {
            if (this.handler == null) {
                return;
            }

            Counter.add(TaskDispatcher.memoryTracker.getSyncCount(), 1);
            if (!this.handler.hasMessages(loopMessage)) {
                if (msg == 1) {
                    Counter.add(TaskDispatcher.memoryTracker.getGcCount(), 1);
                } else if (msg == 2) {
                    Counter.add(TaskDispatcher.memoryTracker.getGcBytes(), 1);
                } else if (msg == 3) {
                    Counter.add(TaskDispatcher.memoryTracker.getGcElapsed(), 1);
                }

                this.handler.sendEmptyMessage(loopMessage);
            }
        } else {
            Counter.add(TaskDispatcher.memoryTracker.getSyncElapsed(), 1);
        }

    }

    /**
     * Clearing it does not interrupt a poll in progress, so processLoop may take up to 60 s more
     * to return.
     */
    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isRunning() {
        return this.running;
    }

    /**
     * Callable from any thread. Type 6 is always queued; any other type is queued only when
     * tryLoad reports something to load, and the loop is then woken if it was stopped. Exceptions
     * are logged and swallowed.
     */
    public void enqueueTask(int type) {
        try {
            boolean hasNext = tryLoad(type, TaskDispatcher.INSTANCE.running);
            LogHelper.warn(enqueueTaskPrefix() + hasNext + typeLabel() + type);
            if (type == 6 || hasNext) {
                ControlRequest req = new ControlRequest();
                req.setControlType(type);
                this.queue.add(req);
                this.scheduleRequest(3);
            }
        } catch (Throwable e1) {
            LogHelper.error(e1.getMessage());
        }

    }

    /**
     * Runs up to seven load passes: each asks tryLoad, fetches a batch for the current state and
     * routes it through dispatchBatch, stopping at the first pass that reports nothing more.
     * Before that, in an active state it may return early or reset the retry bookkeeping.
     */
    private void dispatchRequest(CacheEntry request) {
        int batchCount = 0;
        if (this.isActiveState()) {
            LogHelper.warn(activeStatePrefix() + StringTable.getStringByIndex(this.state));
            Counter.add(TaskDispatcher.memoryTracker.getTrimBytes(), 1);
            // Queued items come first: the loop will reach this method again after handling them.
            if (this.queue.size() != 0) {
                return;
            }

            // A primary retry is due, so the loop is ended to let the looper deliver message 2
            // when its delay expires.
            if (this.handler.hasMessages(primaryRetryMessage)) {
                this.setRunning(false);
                return;
            }

            // Treats reaching an active state with an empty queue as recovery: clears
            // TaskDispatcher.running and all retry timestamps and counters so later backoff starts
            // again from step one.
            TaskDispatcher.INSTANCE.running = false;
            this.lastSecondaryRetry = 0L;
            this.lastPrimaryRetry = 0L;
            this.primaryRetryCount.set(0);
            this.secondaryRetryCount.set(0);
        }

        boolean hasNext;
        do {
            // TaskDispatcher.running is re-read each pass because applyResult may change it from
            // another thread during the loop.
            hasNext = this.tryLoad(this.state, TaskDispatcher.INSTANCE.running);
            StringTable.logPlayState(hasNext, this.state, request);
            Counter.add(TaskDispatcher.memoryTracker.getRequestCount(), 1);
            if (hasNext) {
                List<CacheEntry> batch = this.strategy.fetch(this.state, -1, null);
                // A null batch and an empty batch both end at waitIdle, the empty one through
                // dispatchBatch.
                if (batch != null) {
                    LogHelper.warn(fetchedSizePrefix() + batch.size() + batchCountLabel() + batchCount);
                    this.dispatchBatch(batch);
                } else {
                    LogHelper.info(fetchEmptyMessage());
                    this.waitIdle();
                }
            } else {
                this.waitIdle();
            }

            // Counted after the pass, so passes run with batchCount 0 through 6, seven in all,
            // before the limit stops the loop.
            ++batchCount;
            LogHelper.info(loopCountPrefix() + batchCount);
        } while (hasNext && batchCount <= 6);

    }

    /**
     * Reports nothing to load unless a config exists and is ready for the current environment;
     * otherwise the answer comes from strategy.trim for the given state and running flag.
     */
    public boolean tryLoad(int type, boolean running) {
        ExecutorConfig config = ComponentManager.getInstance().getConfig();
        if (config != null && config.isReady(ComponentManager.getInstance().getCurrentEnv())) {
            return this.strategy.trim(type, running);
        } else {
            LogHelper.error(configNotReadyMessage());
            return false;
        }
    }

    /**
     * Null requests are ignored. An immediate request skips both queue and store and is sent alone
     * with immediate set, so handleResult discards its response; it is dropped with a log line if
     * the thread has not prepared its looper yet. Other requests are queued and the loop is woken
     * if stopped.
     */
    public void addRequest(CacheEntry request, boolean immediate) {
        if (request == null) {
            return;
        }

        LogHelper.debug(addRequestPrefix() + immediate + runningLabel() + this.running + kindLabel() + (int) request.getTypeFlag());
        if (immediate) {
            if (this.handler != null) {
                List<CacheEntry> list = new ArrayList<>(1);
                list.add(request);
                this.dispatchList(list, true, immediateReason());
            } else {
                LogHelper.error(immediateNoHandlerMessage());
            }
        } else {
            this.queue.add(request);
            this.scheduleRequest(2);
        }

    }

    // True once enough empty polls happened with nothing in flight and no retry pending
    private boolean shouldRetry(int idle) {
        // idle counts consecutive 60 s polls, so the earliest stop comes after four empty polls,
        // about 240 s without input.
        return idle >= 4 && this.inFlightCount.get() == 0 && !TaskDispatcher.INSTANCE.running && !TaskDispatcher.INSTANCE.paused;
    }

    /**
     * With nothing behind it, the control type becomes the new state and, except for 6, a load
     * pass runs. With items waiting, only types 1 and 2 act and any other type is dropped; type 2
     * first drains up to 100 backlog items into the store.
     */
    private void handleRequest(CacheEntry request, int pendingSize) {
        this.idleCount.set(0);
        LogHelper.debug(controlRequestMessage());
        if (pendingSize == 0) {
            this.state = ((ControlRequest) request).getControlType();
            // Type 6 only records the state and wakes the loop; no load pass runs for it.
            if (this.state != 6) {
                Counter.add(TaskDispatcher.memoryTracker.getEvictCount(), 1);
                this.dispatchRequest(request);
            }
        } else {
            ControlRequest c = (ControlRequest) request;
            if (c.getControlType() == 1) {
                this.state = 1;
                this.dispatchRequest(request);
            } else if (c.getControlType() == 2) {
                LogHelper.debug(beforeTrimPrefix() + pendingSize);
                this.trimQueue();
                LogHelper.debug(afterTrimPrefix() + pendingSize);
                // Set after trimQueue because handleSingle inside it rewrites state to 4, 5 or 7.
                this.state = 2;
                this.dispatchRequest(request);
            }
        }

    }

    /**
     * Collects single entries that may wait. With batchSize 10, holding 7 and receiving 3 reaches
     * 10 and sends at once; fewer with an empty queue arms the flush timer and ends the loop;
     * fewer with a non-empty queue waits for those items to add more here.
     */
    private void enqueueBatch(List<CacheEntry> list) {
        this.pending.addAll(list);
        LogHelper.infoTagged(pendingLogTag(), pendingSizePrefix() + this.pending.size());
        ExecutorConfig config = ComponentManager.getInstance().getConfig();
        // Static field, so the value from the config applies to all instances and overrides
        // setBatchSize.
        if (config != null && config.getNetworkInfo2() != null) {
            batchSize = config.getNetworkInfo2().getBatchSize();
        }

        if (this.pending.size() >= batchSize) {
            // The timer is cancelled because this flush already sends everything that message 11
            // would have sent.
            if (this.handler.hasMessages(11)) {
                this.handler.removeMessages(11);
            }

            List<CacheEntry> sendList = new ArrayList<>(this.pending);
            this.pending.clear();
            this.dispatchList(sendList, false, batchFullReason());
            this.waitAndRetry();
            LogHelper.infoTagged(pendingLogTag(), batchFlushedPrefix() + batchSize);
        } else if (this.queue.size() == 0) {
            // Ending the loop and removing any queued message 1 leaves the looper free to deliver
            // message 11 after the delay.
            this.setRunning(false);
            if (this.handler.hasMessages(11)) {
                this.handler.removeMessages(11);
            }

            if (this.handler.hasMessages(loopMessage)) {
                this.handler.removeMessages(loopMessage);
            }

            // The NetworkInfo2 delay wins over batchDelay when the config provides one.
            long delay = batchDelay;
            if (config != null && config.getNetworkInfo2() != null) {
                delay = config.getNetworkInfo2().getBatchDelay();
            }

            this.handler.sendEmptyMessageDelayed(11, delay);
            LogHelper.infoTagged(pendingLogTag(), delayedFlushPrefix() + delay);
        } else {
            LogHelper.debug(queueNotEmptyPrefix() + this.queue.size() + pendingRunningLabel() + this.running);
        }

    }

    /**
     * Derives the state from TaskDispatcher's flags, running first: running gives 5, paused gives
     * 7, neither gives 4. The entry is saved under that state, so the next fetch for it can
     * include this entry.
     */
    private void handleSingle(CacheEntry entry) {
        this.idleCount.set(0);
        if (TaskDispatcher.INSTANCE.running) {
            this.state = 5;
        } else if (TaskDispatcher.INSTANCE.paused) {
            this.state = 7;
        } else {
            this.state = 4;
        }

        Counter.add(TaskDispatcher.memoryTracker.getWriteCount(), 1);
        this.strategy.save(entry, this.state);
        StringTable.recordProgressEvent(entry);
    }

    /**
     * Buffered entries are flushed first so they leave ahead of the list that forced a send, each
     * followed by waitAndRetry.
     */
    private void dispatchWithTag(List<CacheEntry> list, String tag) {
        this.flushPending(tag);
        this.dispatchList(list, false, tag);
        this.waitAndRetry();
    }

    /**
     * Multiple entries, or any batch when StringTable.isPlayerStopped is true, go out at once. A
     * single entry is routed by its fields: mode 1 first, then type flag 0 with mode 2 (status 3
     * sends now, others are buffered), then type flags 1, 3 and 2; a null entry or any other
     * combination is only logged and not sent.
     */
    private void dispatchBatch(List<CacheEntry> list) {
        // An empty batch means nothing to send, so the loop may stop if a flush timer is waiting.
        if (list.size() == 0) {
            this.waitIdle();
            LogHelper.debug(emptyBatchMessage());
        } else {
            StringTable.reportBatchStats(list, this.queue.size());
            int size = list.size();
            String tag = dispatchLogTag();
            if (size > 1 || StringTable.isPlayerStopped()) {
                LogHelper.infoTagged(tag, multipleEntriesMessage());
                this.dispatchWithTag(list, multipleEntriesReason());
                return;
            }

            CacheEntry first = list.get(0);
            if (first == null) {
                LogHelper.debug(nullEntryMessage());
            } else if (first.getMode() == 1) {
                this.dispatchWithTag(list, modeOneReason());
                LogHelper.infoTagged(tag, modeOneMessage());
            } else if (first.getTypeFlag() == 0 && first.getMode() == 2) {
                if (first.getStatusFlag() == 3) {
                    this.dispatchWithTag(list, subKindThreeReason());
                } else {
                    this.enqueueBatch(list);
                }
            } else if (first.getTypeFlag() == 1) {
                LogHelper.infoTagged(tag, kindOneMessage());
                this.dispatchWithTag(list, kindOneReason());
            } else if (first.getTypeFlag() == 3) {
                this.dispatchWithTag(list, kindThreeReason());
            } else if (first.getTypeFlag() == 2) {
                LogHelper.infoTagged(tag, kindTwoMessage());
                this.dispatchWithTag(list, kindTwoReason());
            } else {
                LogHelper.debug(unhandledEntryMessage());
            }
        }

    }

    /**
     * ComponentManager is asked for a Sender on every call; with one the list goes through
     * sendBatch, otherwise through the executor path. The start time is taken here so reported
     * timings include the hand-off.
     */
    private void dispatchList(List<CacheEntry> list, boolean immediate, String reason) {
        long startTime = System.currentTimeMillis();
        StringTable.logBatchReport(list, this.state, reason);
        this.sender = ComponentManager.getInstance().getSender();
        if (this.sender != null) {
            this.sendBatch(list, immediate, startTime);
        } else {
            this.executeAsync(list, immediate, startTime);
        }

    }

    /**
     * Reads the first entry, so the list must hold at least one entry; a mode-1 first entry
     * selects the priority executor. Without a config or executor the list is not sent,
     * inFlightCount is not touched and no result ever reaches applyResult.
     */
    private void executeAsync(List<CacheEntry> list, boolean immediate, long startTime) {
        ExecutorConfig config = ComponentManager.getInstance().getConfig();
        if (config != null) {
            Executor exec = config.getExecutor();
            if (list.get(0).getMode() == 1) {
                exec = config.getPriorityExecutor();
            }

            if (exec == null) {
                return;
            }

            // Incremented before execute so shouldRetry cannot see zero while the task is queued.
            this.inFlightCount.incrementAndGet();
            exec.execute(new PriorityTask(sendTaskName()) {
                @Override
                public void run() {
                    // state is read when the task runs, not when it was submitted.
                    RequestDispatcher.this.processResponse(list, immediate, startTime, RequestDispatcher.this.state);
                }
            });
        }

    }

    /**
     * Runs on the executor thread. The first entry's type flag picks the format for the whole
     * list: flag 0 sends the entries themselves and notifies listeners, anything else sends a JSON
     * object holding an array of every entry's payload. If sending throws, the counter is balanced
     * but handleResult is never called, so a state-2 waiter sleeps out its 5 s.
     */
    private void processResponse(List<CacheEntry> list, boolean immediate, long startTime, int state) {
        try {
            CacheEntry first = list.get(0);
            Counter.add(TaskDispatcher.memoryTracker.getCloseCount(), 1);
            ResponseInfo resp;
            if (first.getTypeFlag() == 0) {
                resp = ComponentManager.getRequestClient().send(list);
                this.notifyListeners(resp, list);
                if (resp != null) {
                    StringTable.reportBatchStats(list, resp.count);
                }
            } else {
                JSONObject body = new JSONObject();
                try {
                    JSONArray payloads = new JSONArray();
                    for (CacheEntry entry : list) {
                        payloads.put(entry.getPayload());
                    }

                    body.put(payloadArrayKey(), payloads);
                } catch (Exception e) {
                    LogHelper.error(jsonErrorPrefix() + e.getMessage());
                }

                resp = ComponentManager.getRequestClient().send(body);
            }

            // Decremented before handleResult so the count no longer includes this send when the
            // result is applied.
            this.inFlightCount.decrementAndGet();
            this.handleResult(immediate, resp, list, startTime);
        } catch (Throwable e) {
            LogHelper.error(sendErrorPrefix() + e.getMessage());
            Counter.add(TaskDispatcher.memoryTracker.getLoadCount(), 1);
            this.inFlightCount.decrementAndGet();
        }

    }

    /**
     * Only for a non-null successful response, and only when callbacks exist: for each mode-1
     * entry, every non-null listener is called with two strings taken from that entry through
     * StringTable.
     */
    private void notifyListeners(ResponseInfo response, List<CacheEntry> list) {
        if (response != null && response.success) {
            List<Listener> callbacks = SdkFacade.getCallbacks();
            if (list != null && callbacks != null && callbacks.size() != 0) {
                for (CacheEntry entry : list) {
                    if (entry.getMode() == 1) {
                        String playUrl = StringTable.getPlayUrl(entry);
                        String videoUrl = StringTable.extractVideoUrl(entry);

                        for (Listener listener : callbacks) {
                            if (listener != null) {
                                listener.onEvent(playUrl, videoUrl);
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Immediate sends and null responses stop here, so they neither update the store nor wake a
     * waiter. Otherwise the code is normalised before applyResult: a timeout becomes -1, a
     * negative code -2, and 510 or 511 become -2.
     */
    private void handleResult(boolean immediate, ResponseInfo response, List<CacheEntry> list, long startTime) {
        if (!immediate && response != null) {
            int code = response.code;
            // Stays -2 unless the check below keeps the code: a failed 503 gives -2, a failed 509
            // or 404 keeps its code, a failed 600 gives -2, and a successful response keeps its
            // normalised code.
            int result = -2;
            if (response.timeout) {
                code = -1;
            } else if (code < 0) {
                code = -2;
            }

            if (code == 510 || code == 511) {
                code = -2;
            }

            // Server error codes outside the handled ones are treated as failure
            if (response.success || (code < 500 || code >= 509) && code <= 513) {
                result = code;
            }

            if (list != null) {
                LogHelper.debug(resultCodePrefix() + result + listSizeLabel() + list.size() + inFlightLabel() + this.inFlightCount.get());
            }

            this.applyResult(result, list, startTime);
        }

    }

    /**
     * Holds lock for the whole update so it is ordered with the wait in waitAndRetry. -2 and 0
     * switch to paused mode with a secondary retry, -1 and 200 leave any retry mode and queue a
     * type-2 load, 509 switches to running mode with a primary retry, and other codes change no
     * flags. The early returns skip the final notify.
     */
    private void applyResult(int code, List<CacheEntry> list, long startTime) {
        synchronized (this.lock) {
            // A null handler means the looper was never prepared; nothing is recorded then.
            if (list == null || this.handler == null) {
                return;
            }

            // The store and NetworkInfo2 both see the final code, including -2 for failures.
            StringTable.reportResult(code, list, startTime);
            this.strategy.removeAll(code, list);
            ExecutorConfig config = ComponentManager.getInstance().getConfig();
            if (config != null) {
                NetworkInfo2 networkConfig = config.getNetworkInfo2();
                if (networkConfig != null) {
                    networkConfig.onResult(code, list);
                }
            }

            switch (code) {
                case -2:
                case 0:
                    TaskDispatcher.INSTANCE.running = false;
                    TaskDispatcher.INSTANCE.paused = true;
                    if (this.handler.hasMessages(3)) {
                        LogHelper.debug(secondaryRetryPendingMessage());
                        return;
                    }

                    // Spacing rule: a failure 10 s after the last scheduled secondary retry gives
                    // 10,000 < 15,000 and schedules nothing.
                    if (System.currentTimeMillis() - this.lastSecondaryRetry < 15000L) {
                        LogHelper.debug(secondaryRetryTooSoonMessage());
                        return;
                    }

                    this.lastSecondaryRetry = System.currentTimeMillis();
                    // A pending primary retry is cancelled so only one kind of retry is waiting at
                    // a time.
                    if (this.handler.hasMessages(2)) {
                        this.handler.removeMessages(2);
                    }

                    this.sendDelayed(3, 15000L);
                    break;
                case -1:
                case 200:
                    // Only acts when a retry mode was active; in normal operation a 200 changes
                    // nothing here.
                    if (TaskDispatcher.INSTANCE.running || TaskDispatcher.INSTANCE.paused) {
                        TaskDispatcher.INSTANCE.running = false;
                        TaskDispatcher.INSTANCE.paused = false;
                        if (this.handler.hasMessages(2)) {
                            this.handler.removeMessages(2);
                        }

                        if (this.handler.hasMessages(3)) {
                            this.handler.removeMessages(3);
                        }

                        this.lastSecondaryRetry = 0L;
                        this.lastPrimaryRetry = 0L;
                        this.primaryRetryCount.set(0);
                        this.secondaryRetryCount.set(0);
                        LogHelper.debug(recoveredMessage());
                        Counter.add(TaskDispatcher.memoryTracker.getEvictBytes(), 1);
                        // Queued only if tryLoad, now with running false, reports something to
                        // load.
                        this.enqueueTask(2);
                    }
                    break;
                case 509:
                    TaskDispatcher.INSTANCE.running = true;
                    TaskDispatcher.INSTANCE.paused = false;
                    LogHelper.debug(code509Message());
                    if (this.handler.hasMessages(2)) {
                        LogHelper.debug(primaryRetryPendingMessage());
                        return;
                    }

                    // A second 509 20 s after the last scheduled primary retry gives 20,000 <
                    // 30,000 and is ignored.
                    if (System.currentTimeMillis() - this.lastPrimaryRetry < 30000L) {
                        LogHelper.debug(primaryRetryTooSoonMessage());
                        return;
                    }

                    this.lastPrimaryRetry = System.currentTimeMillis();
                    LogHelper.debug(primaryRetryScheduledMessage());
                    // A waiting secondary retry is dropped in favour of the primary one.
                    if (this.handler.hasMessages(3)) {
                        this.handler.removeMessages(3);
                    }

                    this.sendDelayed(2, 30000L);
                    break;
                default:
                    break;
            }

            // Only the dispatcher thread waits on lock, and only in state 2, so a single notify is
            // enough to wake it.
            if (this.state == 2) {
                LogHelper.debug(notifyWaiterMessage());
                this.lock.notify();
            }

        }

        LogHelper.info(resultStatePrefix() + this.running + queueSizeLabel() + this.queue.size() + stateLabel() + this.state);
    }

    /**
     * Accepts only messages 2 and 3; the delay is multiplied by a step that cycles 1, 2, 3, 4.
     * Without a handler nothing is scheduled.
     */
    public void sendDelayed(int what, long delay) {
        if (this.handler == null) {
            LogHelper.error(noHandlerMessage());
        } else {
            Message msg = Message.obtain();
            msg.what = what;
            String prefix = sendDelayedPrefix();
            // The delay grows with each retry and wraps after four steps
            if (what == 2) {
                int count = this.primaryRetryCount.incrementAndGet();
                // With the 30000 ms primary delay: count 1 gives 30 s, 2 gives 60 s, 4 gives 120
                // s, and 5 wraps back to 30 s.
                long backoff = ((count - 1) % 4 + 1) * delay;
                LogHelper.debug(prefix + what + primaryRetryLabel() + count + delayLabel() + backoff);
                this.handler.sendMessageDelayed(msg, backoff);
            } else if (what == 3) {
                int count = this.secondaryRetryCount.incrementAndGet();
                LogHelper.debug(prefix + what + secondaryRetryLabel() + count);
                // With the 15000 ms secondary delay the waits are 15, 30, 45 and 60 s, then 15 s
                // again.
                this.handler.sendMessageDelayed(msg, ((count - 1) % 4 + 1) * delay);
            } else {
                LogHelper.error(unsupportedWhatMessage());
            }
        }

    }

    /**
     * The timer is cancelled first so message 11 cannot later send the same entries again.
     * Buffered entries are sent as their own batch, followed by the same wait handling as any
     * other send.
     */
    private void flushPending(String tag) {
        if (this.handler.hasMessages(11)) {
            this.handler.removeMessages(11);
        }

        if (this.pending.size() != 0) {
            List<CacheEntry> list = new ArrayList<>(this.pending);
            this.pending.clear();
            this.dispatchList(list, false, flushReasonPrefix() + tag);
            this.waitAndRetry();
            String msg = flushedSizePrefix() + list.size();
            LogHelper.warnTagged(flushLogTag(), msg);
        } else {
            LogHelper.debug(nothingPendingPrefix() + tag);
        }

    }

    /**
     * One increment per dispatch, matched by one decrement in the callback however many results it
     * carries, or in the catch if dispatch throws. Each BatchResult carries its own entries and
     * response and is applied separately through handleResult.
     */
    private void sendBatch(final List<CacheEntry> list, final boolean immediate, final long startTime) {
        this.inFlightCount.incrementAndGet();
        Counter.add(TaskDispatcher.memoryTracker.getCloseCount(), 1);

        try {
            this.sender.dispatch(list, new BatchCallback() {
                @Override
                public void onResult(List<BatchResult> resultList) {
                    try {
                        // Decremented before the empty check so an empty or null result list still
                        // balances the counter.
                        RequestDispatcher.this.inFlightCount.decrementAndGet();
                        if (resultList == null || resultList.size() == 0) {
                            return;
                        }

                        int length = resultList.size();

                        for (int i = 0; i < length; ++i) {
                            BatchResult result = resultList.get(i);
                            if (result != null) {
                                ResponseInfo respInfo = result.getInfo();
                                List<CacheEntry> entries = result.getEntries();
                                // Entries and response come from the result, not from the original
                                // list, so each sub-batch is applied with its own code.
                                RequestDispatcher.this.handleResult(immediate, respInfo, entries, startTime);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            LogHelper.error(senderErrorPrefix() + e.getMessage());
            Counter.add(TaskDispatcher.memoryTracker.getLoadCount(), 1);
            this.inFlightCount.decrementAndGet();
        }

    }

    /**
     * This and each static String method after it returns what StringDecryptor.decrypt gives for
     * one fixed argument pair, computed anew on every call; they supply log text, send reasons,
     * log tags, the thread name and a JSON key.
     */
    public static String flushReasonPrefix() {
        return StringDecryptor.decrypt("7437e1dcd8097be5cb67804e015c4d98", "ee8615f04b09e1a9");
    }

    public static String loopErrorPrefix() {
        return StringDecryptor.decrypt("f9b0fd4f495b220dd3b1d6ddc2a6283b", "ee8615f04b09e1a9");
    }

    public static String waitInterruptedPrefix() {
        return StringDecryptor.decrypt("d84efdc3214e5f5de73641f692851067", "ee8615f04b09e1a9");
    }

    public static String batchSizeMessagePrefix() {
        return StringDecryptor.decrypt("117ddc83a6f40f065c9693476b50a4ea", "ee8615f04b09e1a9");
    }

    public static String sendTaskName() {
        return StringDecryptor.decrypt("5a0633ab4d8dc0f6019221aed48eaafa", "ee8615f04b09e1a9");
    }

    public static String activeStatePrefix() {
        return StringDecryptor.decrypt("92e9395ef747312e25cd19725bbc1872", "ee8615f04b09e1a9");
    }

    public static String idlePollPrefix() {
        return StringDecryptor.decrypt("8883e66c45c23f24fbdeaf91bd08dcca", "ee8615f04b09e1a9");
    }

    public static String kindTwoReason() {
        return StringDecryptor.decrypt("cf23ac26cdeb07b0de11e268c2cb4703", "ee8615f04b09e1a9");
    }

    public static String runningLabel() {
        return StringDecryptor.decrypt("1310c89e72ecfb59dfbbe33dded49865", "ee8615f04b09e1a9");
    }

    public static String code509Message() {
        return StringDecryptor.decrypt("f0498fe4f9e093526853dbe90fb28791ee199b98bfda414b3a6123a71bf700865474fbd6faa9ec5c9743ac31734a1517c24c05e0199e64a34a1139b6199cf1cb", "ee8615f04b09e1a9");
    }

    public static String resultStatePrefix() {
        return StringDecryptor.decrypt("8fb15d26f7b93cbd6cbe54af43060e99a5008ff92f16c7208b99c77bb28bc5c9", "ee8615f04b09e1a9");
    }

    public static String batchDelayMessagePrefix() {
        return StringDecryptor.decrypt("a8150d1f8633925610881d2048d97de772162eee557dc2fb7181152d523667ee", "ee8615f04b09e1a9");
    }

    public static String subKindThreeReason() {
        return StringDecryptor.decrypt("49e53d48bd398eb0fb61a6c9fc8cb675", "ee8615f04b09e1a9");
    }

    public static String secondaryRetryLabel() {
        return StringDecryptor.decrypt("17ca3a2a16c6263af91f4f84ff1ab46e", "ee8615f04b09e1a9");
    }

    public static String kindOneReason() {
        return StringDecryptor.decrypt("8e964c03e0bddbffa1db3746a72a7e05", "ee8615f04b09e1a9");
    }

    public static String handleMessageErrorPrefix() {
        return StringDecryptor.decrypt("a59bd66828997b1f95ba54d876df8379", "ee8615f04b09e1a9");
    }

    public static String addRequestPrefix() {
        return StringDecryptor.decrypt("10a74d971932aea0ca940f65eb85bb4d72162eee557dc2fb7181152d523667ee", "ee8615f04b09e1a9");
    }

    public static String queueSizePrefix() {
        return StringDecryptor.decrypt("cc84b4cfdfcd51d58bb50228be3632e2", "ee8615f04b09e1a9");
    }

    /**
     * Reason passed with a buffer flush that was triggered by reaching batchSize.
     */
    public static String batchFullReason() {
        return StringDecryptor.decrypt("52d527211188e37e25d2c94b7fefc8af2abaf06601517f336d3560273fc5ea8a", "ee8615f04b09e1a9");
    }

    public static String nullEntryMessage() {
        return StringDecryptor.decrypt("7368bd6786c0eabf52c6be04fda8fccc32b2b477579c36066d4fea183ed33143", "ee8615f04b09e1a9");
    }

    public static String trimControlMessage() {
        return StringDecryptor.decrypt("c5a0acb239fe106df63b08c63025766f", "ee8615f04b09e1a9");
    }

    public static String primaryRetryTooSoonMessage() {
        return StringDecryptor.decrypt("b0db56ad5e65f8d6393c634b2e60f596f35e3478e36fc83c0c8c2d925d55bb2a", "ee8615f04b09e1a9");
    }

    public static String nothingPendingPrefix() {
        return StringDecryptor.decrypt("500c339f7de70f84752132042767ec82aa2a18db55fe78bb9a9debea8d8e5429", "ee8615f04b09e1a9");
    }

    public static String listSizeLabel() {
        return StringDecryptor.decrypt("c41bd09ee25082ee76f86edbf36a72ee", "ee8615f04b09e1a9");
    }

    public static String unhandledEntryMessage() {
        return StringDecryptor.decrypt("7368bd6786c0eabf52c6be04fda8fccc49df0140126d7f44d5cf5b470898eed0", "ee8615f04b09e1a9");
    }

    public static String modeOneMessage() {
        return StringDecryptor.decrypt("7050693ff7760dad26d19eba879457b073163875b0281a5c52489c7abb4a067ea2cb297b729e92381ce792df8fbb119e", "ee8615f04b09e1a9");
    }

    public static String configNotReadyMessage() {
        return StringDecryptor.decrypt("300b182ae43f741ee63ad95dd3f6c88b32893cb9faf139173f1cbe5efb49918872162eee557dc2fb7181152d523667ee", "ee8615f04b09e1a9");
    }

    public static String waitTimeoutMessage() {
        return StringDecryptor.decrypt("163a96909f1649544e13fbc7831bd9bf4f0af34e52a8160867c3dc2b265a643a", "ee8615f04b09e1a9");
    }

    public static String batchCountLabel() {
        return StringDecryptor.decrypt("a6318b18cc767594bd85af5d8e4f5f68", "ee8615f04b09e1a9");
    }

    public static String kindTwoMessage() {
        return StringDecryptor.decrypt("7050693ff7760dad26d19eba879457b0cd724d269f4aef97d7932d8ac7c6141a108d87f0cb9baea8c132df2a219c84c1", "ee8615f04b09e1a9");
    }

    public static String sendDelayedPrefix() {
        return StringDecryptor.decrypt("dc776945cb7ad622ac61e487803e1cceb634f57320a85d6be2961f9029724e9d", "ee8615f04b09e1a9");
    }

    /**
     * Reason passed when a multi-entry batch is sent at once.
     */
    public static String multipleEntriesReason() {
        return StringDecryptor.decrypt("8834d63e4fdd648d4aafef726bca5865", "ee8615f04b09e1a9");
    }

    public static String notifyWaiterMessage() {
        return StringDecryptor.decrypt("cd95d7baa23c0fd0ad9c7ee531cd7c9b", "ee8615f04b09e1a9");
    }

    public static String retryFlagLabel() {
        return StringDecryptor.decrypt("134fae2c5b1be0024f48a3966f3e8d77", "ee8615f04b09e1a9");
    }

    public static String threadNotAliveMessage() {
        return StringDecryptor.decrypt("04acd7f3d206f3392a2a1aa4b03450cc", "ee8615f04b09e1a9");
    }

    public static String afterTrimPrefix() {
        return StringDecryptor.decrypt("b8d35649d09290dcb124f2e1ef32f157", "ee8615f04b09e1a9");
    }

    public static String timerFlushMessage() {
        return StringDecryptor.decrypt("63470dd237306e5eb7d4775a32147e61", "ee8615f04b09e1a9");
    }

    /**
     * Used by the constructor as this thread's name.
     */
    public static String threadName() {
        return StringDecryptor.decrypt("aa4e1888d0049b5fe1a3626d7a57fb6b", "ee8615f04b09e1a9");
    }

    public static String batchFlushedPrefix() {
        return StringDecryptor.decrypt("f982b2f837d9102e579f57ba60a7c9d2148767a1ce17e06e3f4dfcbadd42693d", "ee8615f04b09e1a9");
    }

    public static String emptyBatchMessage() {
        return StringDecryptor.decrypt("cb86676bfb00b8d50561a74fb47a62f9ebe13b0465bd90682cdee4910186ab39", "ee8615f04b09e1a9");
    }

    public static String afterSendStatePrefix() {
        return StringDecryptor.decrypt("77d45e23bcb57190ffe04a5274e76648c3d74977142fab3dd93c5df981d7cb98", "ee8615f04b09e1a9");
    }

    public static String modeOneReason() {
        return StringDecryptor.decrypt("ccee78a3dad0974799d791c869bb974f", "ee8615f04b09e1a9");
    }

    public static String waitStartLabel() {
        return StringDecryptor.decrypt("a793ad428d2818aa31a3649b44be3dd8", "ee8615f04b09e1a9");
    }

    public static String typeLabel() {
        return StringDecryptor.decrypt("a90eee0cfb6d64d8b3df088c17134279", "ee8615f04b09e1a9");
    }

    /**
     * Reason passed for the one-entry list sent by addRequest in immediate mode.
     */
    public static String immediateReason() {
        return StringDecryptor.decrypt("6435c54a33b17528731e438765f76e85c420fd880f40011ad45f7dcf2448c729", "ee8615f04b09e1a9");
    }

    public static String stopMessage() {
        return StringDecryptor.decrypt("e71f2e7dd4839b9b6990afed396cea08", "ee8615f04b09e1a9");
    }

    public static String delayLabel() {
        return StringDecryptor.decrypt("589b2128451d6083bb40bde66036c919", "ee8615f04b09e1a9");
    }

    public static String beforeTrimPrefix() {
        return StringDecryptor.decrypt("07c9190094eb557b08f900a7915a95e2", "ee8615f04b09e1a9");
    }

    public static String pendingRunningLabel() {
        return StringDecryptor.decrypt("d61a0053ad4497709859b2732cf2eae6", "ee8615f04b09e1a9");
    }

    public static String loopCountPrefix() {
        return StringDecryptor.decrypt("7c7bfb984415d7c17b4f9fe4fa64781e", "ee8615f04b09e1a9");
    }

    /**
     * dispatchLogTag, batchDelayLogTag, pendingLogTag and batchSizeLogTag use the same arguments
     * as this method, so they yield the same tag.
     */
    public static String flushLogTag() {
        return StringDecryptor.decrypt("7602753e05811c7ec77c3da1dc5d6443", "ee8615f04b09e1a9");
    }

    public static String dispatchLogTag() {
        return StringDecryptor.decrypt("7602753e05811c7ec77c3da1dc5d6443", "ee8615f04b09e1a9");
    }

    public static String enqueueTaskPrefix() {
        return StringDecryptor.decrypt("67c30a78518ae62dc7f1f93ce2a634e3", "ee8615f04b09e1a9");
    }

    /**
     * Same arguments as typeLabel, so both labels yield the same text.
     */
    public static String stateLabel() {
        return StringDecryptor.decrypt("a90eee0cfb6d64d8b3df088c17134279", "ee8615f04b09e1a9");
    }

    public static String queueNotEmptyPrefix() {
        return StringDecryptor.decrypt("b1d4777d3274ed3f4f1601cd57480759206e6033d77566785a084a845c68fa8d", "ee8615f04b09e1a9");
    }

    public static String batchDelayLogTag() {
        return StringDecryptor.decrypt("7602753e05811c7ec77c3da1dc5d6443", "ee8615f04b09e1a9");
    }

    public static String retryTriggeredMessage() {
        return StringDecryptor.decrypt("f0498fe4f9e093526853dbe90fb28791e6eef3a281ba5d9822da0e0debae7702534d0027aca5bc4e148bed82b2bff13e6e85a4b3565c52a7539725e0ca02c92e", "ee8615f04b09e1a9");
    }

    public static String controlRequestMessage() {
        return StringDecryptor.decrypt("9e8e42f0b8a30d56fafb99807aefa8cff545f5ec704d69e80703c4e17e9ce7c0", "ee8615f04b09e1a9");
    }

    public static String delayedFlushPrefix() {
        return StringDecryptor.decrypt("f982b2f837d9102e579f57ba60a7c9d2866dbdaefdc805d6305ea3c0e85d506b03924e55c9423d6de00a2e1353b76f90", "ee8615f04b09e1a9");
    }

    public static String looperPreparedMessage() {
        return StringDecryptor.decrypt("fb704e7e849964f42c7ce41ceb080a2472162eee557dc2fb7181152d523667ee", "ee8615f04b09e1a9");
    }

    public static String fetchEmptyMessage() {
        return StringDecryptor.decrypt("f9ddfdd87b3f19d1ef7006a78b967736", "ee8615f04b09e1a9");
    }

    public static String requeueMessage() {
        return StringDecryptor.decrypt("acbdc6a29f898a803fd540011fbc12f0c48be1fd830a01f4a528b51df076cb5f565b6a2116bd1244a8f24aa2249e9864", "ee8615f04b09e1a9");
    }

    public static String noHandlerMessage() {
        return StringDecryptor.decrypt("f2c7602bd6b86c70bc46e7f4ba03bcc272162eee557dc2fb7181152d523667ee", "ee8615f04b09e1a9");
    }

    public static String kindLabel() {
        return StringDecryptor.decrypt("8de7e5c88647b04b5db4bb37952decf4", "ee8615f04b09e1a9");
    }

    public static String recoveredMessage() {
        return StringDecryptor.decrypt("eb88ea49d2efd07adb4d8755bc3f5eccd5ced0e8f9e6e497a854de112c475f70", "ee8615f04b09e1a9");
    }

    public static String notRunningMessage() {
        return StringDecryptor.decrypt("67e68f4f2b94a8c4145bb073de11b5d5d42796d8cb566d59bd707834c9bb3fb7", "ee8615f04b09e1a9");
    }

    /**
     * Reason passed for the flush run by message 11.
     */
    public static String timerFlushReason() {
        return StringDecryptor.decrypt("60737fe67598d4e0bb7a70e6f11c72b372162eee557dc2fb7181152d523667ee", "ee8615f04b09e1a9");
    }

    public static String secondaryRetryPendingMessage() {
        return StringDecryptor.decrypt("d6c41bee984e6a7e52b84f0b60c756c61f6525cfe7c518818512b617ee3043a3", "ee8615f04b09e1a9");
    }

    public static String trimNullMessage() {
        return StringDecryptor.decrypt("de754ab0619f928525d67fede5450120", "ee8615f04b09e1a9");
    }

    public static String pendingSizePrefix() {
        return StringDecryptor.decrypt("5f14426266b907d67cb4697446a449da396a04c54abe5594677349bb786df39a", "ee8615f04b09e1a9");
    }

    public static String retryFlagSetMessage() {
        return StringDecryptor.decrypt("163a96909f1649544e13fbc7831bd9bf8a78dd5cc6ef694a184dfa2aa3e6d61e", "ee8615f04b09e1a9");
    }

    public static String secondaryRetryTooSoonMessage() {
        return StringDecryptor.decrypt("d6c41bee984e6a7e52b84f0b60c756c6726598c3474d13a61688f00c2223b29e", "ee8615f04b09e1a9");
    }

    public static String immediateNoHandlerMessage() {
        return StringDecryptor.decrypt("d212f32384c41e5734f9ff1c77abdecb8bbc2e41c533624652fc27cc954cc21b72162eee557dc2fb7181152d523667ee", "ee8615f04b09e1a9");
    }

    public static String inFlightLabel() {
        return StringDecryptor.decrypt("31bb06966a0d827d72f40393144365cc", "ee8615f04b09e1a9");
    }

    public static String multipleEntriesMessage() {
        return StringDecryptor.decrypt("5bbd01224109bc89a546aee16ed43277924563b830bbbbc4f1a16a1b502eabe9108d87f0cb9baea8c132df2a219c84c1", "ee8615f04b09e1a9");
    }

    public static String pendingLogTag() {
        return StringDecryptor.decrypt("7602753e05811c7ec77c3da1dc5d6443", "ee8615f04b09e1a9");
    }

    public static String flushedSizePrefix() {
        return StringDecryptor.decrypt("420b67f1a692273c8c14ea078427bcce5950f0a3aa84b2e818d97007fad2ed3f", "ee8615f04b09e1a9");
    }

    public static String senderErrorPrefix() {
        return StringDecryptor.decrypt("921491f1200a77128e98512723febdd15c77e87177016410399d5a858fdd67f2", "ee8615f04b09e1a9");
    }

    public static String resultCodePrefix() {
        return StringDecryptor.decrypt("8d2cba0cf3e76267565c62e5113700dfe5faf4f029c0e336240ed62b5cc693f2", "ee8615f04b09e1a9");
    }

    public static String unsupportedWhatMessage() {
        return StringDecryptor.decrypt("dc776945cb7ad622ac61e487803e1cce1cb5b13ef615299041c414af2229381a", "ee8615f04b09e1a9");
    }

    public static String batchSizeLogTag() {
        return StringDecryptor.decrypt("7602753e05811c7ec77c3da1dc5d6443", "ee8615f04b09e1a9");
    }

    public static String kindThreeReason() {
        return StringDecryptor.decrypt("56afd5c37551e374395bb55119502cca", "ee8615f04b09e1a9");
    }

    public static String primaryRetryScheduledMessage() {
        return StringDecryptor.decrypt("f0498fe4f9e093526853dbe90fb28791ee199b98bfda414b3a6123a71bf7008694ce9e6f2d97f231859da26cbb681e9d907d96477c9ab70d286f747bd66b010b", "ee8615f04b09e1a9");
    }

    public static String resetMessage() {
        return StringDecryptor.decrypt("4c6b62b81de1774ac5bfaea31bd8a8500f96fd8b6e83b4363e20e1a34d1a57ff11b8b4915020de1ece7e6571439b617c", "ee8615f04b09e1a9");
    }

    public static String sendErrorPrefix() {
        return StringDecryptor.decrypt("a85b9d4889b0ed341a56bb7b2ac390e572162eee557dc2fb7181152d523667ee", "ee8615f04b09e1a9");
    }

    public static String primaryRetryPendingMessage() {
        return StringDecryptor.decrypt("b0db56ad5e65f8d6393c634b2e60f5968a76d83035b28b073258c531b8e318ac", "ee8615f04b09e1a9");
    }

    public static String fetchedSizePrefix() {
        return StringDecryptor.decrypt("7a0ca10df61cd96f55a577e5f44cb1d8", "ee8615f04b09e1a9");
    }

    public static String jsonErrorPrefix() {
        return StringDecryptor.decrypt("dcd65525291a19f8574be4328027a4ac", "ee8615f04b09e1a9");
    }

    public static String startLoopMessage() {
        return StringDecryptor.decrypt("f27b6f147e422c18fa22a035c6efa67225a797683af9e81836c9a2b5a4f4e1c5", "ee8615f04b09e1a9");
    }

    public static String primaryRetryLabel() {
        return StringDecryptor.decrypt("e076700cb1b39ec453d5085ee9375566", "ee8615f04b09e1a9");
    }

    public static String kindOneMessage() {
        return StringDecryptor.decrypt("c2323c2cfd8cbd6e4262da8829631f15b894fa3786599f4d3ab14029a442439d72162eee557dc2fb7181152d523667ee", "ee8615f04b09e1a9");
    }

    public static String queueSizeLabel() {
        return StringDecryptor.decrypt("c265ef513597808f22a65fd0a73ee699", "ee8615f04b09e1a9");
    }

    public static String waitElapsedPrefix() {
        return StringDecryptor.decrypt("61703dde025630265be344368fca7f99a183fff186a389374ab4426855096465", "ee8615f04b09e1a9");
    }

    /**
     * Key under which processResponse stores the payload array in the JSON body.
     */
    public static String payloadArrayKey() {
        return StringDecryptor.decrypt("4d8c3091bddc995dbcbf8218aeaa5e4d", "ee8615f04b09e1a9");
    }
}
