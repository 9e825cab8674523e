/*
 * Buffers stored records and sends them in batches from one background HandlerThread, with every
 * step driven by a message to WorkHandler. start() creates the thread and queues a store check
 * after 5 s and a timer tick after flushIntervalMs. enqueue, flushNow and both SendCallback
 * results only post messages, so flushes, counter updates and reschedules all run on the handler's
 * thread. flushBatch reads up to batchSize records from the CacheStore, marks them, lowers
 * pendingCount and submits them through the config's RequestDispatcher with a new SendCallback.
 * That callback updates record states and the backoff counter, then posts message 2 or 3, which
 * starts the next flush.
 */
package com.mbridge.msdk.database;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import obfuscation.runtime.strings.StringDecryptor;

final class BatchSender {

    /**
     * Null until start() runs, so enqueue and flushNow throw a NullPointerException if called
     * before start().
     */
    private Handler handler;
    /**
     * Starts true and becomes false at the end of start(); rescheduleTick only re-arms the
     * periodic tick while this is false.
     */
    private boolean idle = true;
    private final CacheStore store;
    /**
     * Failure backoff in seconds: each failed send uses the current value as its delay and adds
     * one, and a successful send resets it to 0.
     */
    private final AtomicInteger sequence = new AtomicInteger(0);
    /**
     * Upper bound passed to queryBatch, and the pendingCount threshold that makes an enqueue flush
     * at once.
     */
    private final int batchSize;
    /**
     * Guards the one-time resetStuckRecords call in init(); volatile, but it is only read and
     * written inside the lock.
     */
    private volatile boolean initialized = false;
    private volatile boolean loaded = false;
    /**
     * Estimate of unsent records: loaded from the store in init(), raised by enqueue and re-queued
     * failures, lowered by each submitted batch.
     */
    private final AtomicInteger pendingCount = new AtomicInteger(0);
    private final Object lock = new Object();
    private final SdkSession config;
    /**
     * Attempts allowed before a failed record is given state -1, unless the record reports
     * unlimited retries.
     */
    private final int maxRetries;
    /**
     * Delay in milliseconds between timer ticks (message 1); it comes from config.getTimeout().
     */
    private final int flushIntervalMs;

    public BatchSender(SdkSession config) {
        this.store = config.getPageStore();
        this.batchSize = config.getPageSize();
        this.flushIntervalMs = config.getTimeout();
        this.maxRetries = config.getRetryCount();
        this.config = config;
    }

    /**
     * The first store check fires 5000 ms after start and then repeats every 120000 ms from its
     * own handler case; the first tick waits flushIntervalMs.
     */
    public final void start() {
        HandlerThread thread = new HandlerThread(getThreadName());
        thread.start();
        handler = new WorkHandler(thread.getLooper(), this);
        handler.sendMessageDelayed(Message.obtain(handler, 5), 5000);
        handler.sendMessageDelayed(Message.obtain(handler, 1), flushIntervalMs);
        // Cleared only after both messages are queued; both are delayed, so no handler case can
        // read idle before this line runs.
        idle = false;
    }

    /**
     * Cancels any pending tick before posting message 7, and that case re-arms the tick after
     * flushing, so an early flush pushes the next periodic one a full interval away.
     */
    public final void flushNow() {
        handler.removeMessages(1);
        handler.sendMessage(Message.obtain(handler, 7));
    }

    final boolean isIdle() {
        return idle;
    }

    /**
     * Runs on the worker thread from message 7, and each step happens at most once per instance,
     * so later flushNow calls do not reload pendingCount from the store.
     */
    public final void init() {
        synchronized (lock) {
            if (!initialized) {
                initialized = true;
                store.resetStuckRecords();
            }
            if (!loaded) {
                loaded = true;
                // Replaces whatever enqueue has added before the first flush request with the
                // store's own count.
                pendingCount.set(store.count());
            }
        }
    }

    /**
     * With batchSize 20, the enqueue that raises pendingCount from 19 to 20 returns true and
     * causes an immediate flush.
     */
    protected final boolean isQueueFull() {
        return pendingCount.get() >= batchSize;
    }

    /**
     * The node is only passed along as msg.obj; the worker thread counts it, and a node with
     * priority 1 flushes at once regardless of the queue size.
     */
    public final void enqueue(CacheEntry node) {
        handler.sendMessage(Message.obtain(handler, 6, node));
    }

    public static String getCleanPendingLabel() {
        return StringDecryptor.decrypt("07e7f2d33f52ddc2c8a4147032d3eb42bf463da4ade3a25fac706ff0bf83b2cb", "11c3a6dfaaa08ce2");
    }

    public static String getEmptyQueueMessage() {
        return StringDecryptor.decrypt("dcd23cc9a60756d979e7d4fefcc08c59c18bae8b41174a7afe2c5ca27a21292d860485536b10c31f6ccc7f3b3d702923", "11c3a6dfaaa08ce2");
    }

    public static String getThreadName() {
        return StringDecryptor.decrypt("a6a3e7336b8737f419472e6a2b96c7dd", "11c3a6dfaaa08ce2");
    }

    public static String getCleanStoreCountLabel() {
        return StringDecryptor.decrypt("c39c1a650032422da546408c8b8dcc9f09c59e01275225b1e5d4920ac3b27e3d", "11c3a6dfaaa08ce2");
    }

    public static String getNotReadyMessage() {
        return StringDecryptor.decrypt("813b3e1bda7e8145535178382bcd27e9a471adff480b2ead566876f39ae9ddf3815c6de5061f7142d65eccf076cfb4504f6383a47a22812ee1e0371448946578", "11c3a6dfaaa08ce2");
    }

    public static String getBatchSizeLabel() {
        return StringDecryptor.decrypt("deaa5673a647f3e6be8044c5c37b5effc23ab3d7f574fc36da35c62cd0ae1825", "11c3a6dfaaa08ce2");
    }

    public static String getReadyCheckErrorMessage() {
        return StringDecryptor.decrypt("ab96b2518c538d878b21421d7c74d5ee658bb3370ce65372436e990478e9a5eb12fb4d3b8964997df38de3f2a7aead50", "11c3a6dfaaa08ce2");
    }

    public static String getTag() {
        return StringDecryptor.decrypt("cf9b70bb8812a9ef8bfe7e2abd88b33c", "11c3a6dfaaa08ce2");
    }

    /**
     * Passes the same arguments as getCleanPendingLabel, so both return equal strings.
     */
    public static String getPendingCountLabel() {
        return StringDecryptor.decrypt("07e7f2d33f52ddc2c8a4147032d3eb42bf463da4ade3a25fac706ff0bf83b2cb", "11c3a6dfaaa08ce2");
    }

    public static String getParamsErrorMessage() {
        return StringDecryptor.decrypt("d9a5e5cca089d33c15257d134b2099743101714f3c92c276cccdefc44397dd352d1e565f10b99ade1fb39a119c77009e", "11c3a6dfaaa08ce2");
    }

    public static String getStoreLabel() {
        return StringDecryptor.decrypt("c39c1a650032422da546408c8b8dcc9f09c59e01275225b1e5d4920ac3b27e3d", "11c3a6dfaaa08ce2");
    }

    public static String getCleanedLabel() {
        return StringDecryptor.decrypt("37ffd1d2755db52634ddf0dc1531af1f559674c8b80ada75a3fb6b00918678ab", "11c3a6dfaaa08ce2");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("cf9b70bb8812a9ef8bfe7e2abd88b33c", "11c3a6dfaaa08ce2");
    }

    /**
     * Receives the outcome of one submitted batch and feeds it back to the owner through the same
     * handler, posting message 2 after success and 3 after failure.
     */
    private static final class SendCallback implements com.mbridge.msdk.database.BatchCallback {

        private final Handler handler;
        private final BatchSender owner;

        public SendCallback(Handler handler, BatchSender owner) {
            this.handler = handler;
            this.owner = owner;
        }

        @Override
        public final void onSuccess(com.mbridge.msdk.database.EventBatch batch) {
            List<com.mbridge.msdk.database.CacheRecord> sent = batch.getRecords();
            if (!com.mbridge.msdk.database.CollectionUtils2.isEmpty(sent)) {
                // Status 2 marks the records sent; the store check (message 5) deletes them.
                owner.store.markFailed(sent);
            }
            // A success ends the backoff, so the next failure after this one is retried with no
            // delay.
            owner.sequence.set(0);
            handler.sendMessage(Message.obtain(handler, 2));
            if (com.mbridge.msdk.database.DebugFlags.DEBUG) {
                Log.d(getCallbackLogTag(), new StringBuilder()
                    .append(getSuccessPrefix())
                    .append(batch.getRecords().size())
                    .append(getPendingLabel())
                    .append(owner.pendingCount.get())
                    .append(getStoreSizeLabel())
                    .append(owner.store.count())
                    .append(getSuccessSuffix())
                    .toString());
            }
        }

        /**
         * pendingCount was lowered by the whole batch in flushBatch, so only records put back in
         * the queue here are added again.
         */
        @Override
        public final void onFailure(com.mbridge.msdk.database.EventBatch batch,
                                      int errorCode, String errorMsg) {
            int pending = 0;
            List<com.mbridge.msdk.database.CacheRecord> records = batch.getRecords();
            if (!com.mbridge.msdk.database.CollectionUtils2.isEmpty(records)) {
                // records past their retry limit or expiry get state -1, the rest are queued again with state 3
                for (com.mbridge.msdk.database.CacheRecord r : records) {
                    if (com.mbridge.msdk.database.CollectionUtils2.isNull(r)) continue;
                    // With maxRetries 3, a record already retried 3 times is exhausted, while one
                    // retried once has its count raised to 2 and goes back to state 3.
                    boolean exhausted = !r.isUnlimitedRetry() && r.getRetryCount() >= owner.maxRetries;
                    // A record whose expiry time is already in the past is dropped even if it has
                    // retries left.
                    boolean expired = !r.isNeverExpire() && r.getExpireTime() < System.currentTimeMillis();
                    if (exhausted || expired) {
                        r.setState(-1);
                    } else {
                        r.setRetryCount(r.getRetryCount() + 1);
                        r.setState(3);
                        pending++;
                    }
                }
                // Writes every non-null record in the list back to the store, both the dropped and
                // the re-queued ones.
                owner.store.updateStatusAndRetries(records);
                owner.pendingCount.set(owner.pendingCount.get() + pending);
            }
            // Consecutive failures schedule the next flush after 0 s, 1 s, 2 s and so on, growing
            // by one second until a success resets the counter.
            int delay = owner.sequence.getAndIncrement();
            handler.sendMessageDelayed(Message.obtain(handler, 3), (long) delay * 1000L);
            if (com.mbridge.msdk.database.DebugFlags.DEBUG) {
                Log.d(getCallbackTag(), new StringBuilder()
                    .append(getFailurePrefix())
                    .append(batch.getRecords().size())
                    .append(getRetryLabel())
                    .append(owner.pendingCount.get())
                    .append(getStoreCountLabel())
                    .append(owner.store.count())
                    .append(getRetrySuffix())
                    .toString());
            }
        }

        public static String getFailurePrefix() {
            return StringDecryptor.decrypt("9b1173c866fb774eb3d8a3af0cb3ca63", "a97143011cd2d880");
        }

        public static String getPendingLabel() {
            return StringDecryptor.decrypt("6cb1a4dfef256dbaffe3ababec5060df02474c70a4bd3804d4bc9fa54ed0397f", "a97143011cd2d880");
        }

        public static String getSuccessSuffix() {
            return StringDecryptor.decrypt("c793b1803aa6deb11e199c29a4991c23", "a97143011cd2d880");
        }

        public static String getStoreSizeLabel() {
            return StringDecryptor.decrypt("fc17a519e5239d5d52ba15b5fb6642e1c62b5be342eb6bc82f550ea41d8a9c2d", "a97143011cd2d880");
        }

        public static String getCallbackTag() {
            return StringDecryptor.decrypt("4e83ecbf6b92b81315a8f532cc078fc2", "a97143011cd2d880");
        }

        public static String getSuccessPrefix() {
            return StringDecryptor.decrypt("371b6ad1b45044d5aeaa1b67647f4eba", "a97143011cd2d880");
        }

        public static String getRetrySuffix() {
            return StringDecryptor.decrypt("c793b1803aa6deb11e199c29a4991c23", "a97143011cd2d880");
        }

        public static String getRetryLabel() {
            return StringDecryptor.decrypt("6cb1a4dfef256dbaffe3ababec5060df02474c70a4bd3804d4bc9fa54ed0397f", "a97143011cd2d880");
        }

        public static String getStoreCountLabel() {
            return StringDecryptor.decrypt("fc17a519e5239d5d52ba15b5fb6642e1c62b5be342eb6bc82f550ea41d8a9c2d", "a97143011cd2d880");
        }

        public static String getCallbackLogTag() {
            return StringDecryptor.decrypt("4e83ecbf6b92b81315a8f532cc078fc2", "a97143011cd2d880");
        }
    }

    /**
     * Runs on the HandlerThread looper created in start(), so store access and counter updates
     * from the cases below run one at a time.
     */
    private static final class WorkHandler extends Handler {

        private final BatchSender owner;

        public WorkHandler(Looper looper, BatchSender owner) {
            super(looper);
            this.owner = owner;
        }

        private void logState(String prefix) {
            String msg = prefix
                + owner.pendingCount.get()
                + getCountSuffix()
                + owner.store.count();
            Log.d(getStateTag(), msg);
        }

        /**
         * Removes any pending tick and, unless the owner is idle, posts a fresh one
         * flushIntervalMs ahead, so at most one periodic tick is ever queued.
         */
        private void rescheduleTick() {
            String tag = getWorkerTag();
            try {
                removeMessages(1);
            } catch (Exception e) {
                if (com.mbridge.msdk.database.DebugFlags.DEBUG) {
                    Log.e(tag, getRemoveErrorMessage(), e);
                }
            }
            if (!owner.isIdle()) {
                try {
                    sendMessageDelayed(Message.obtain(this, 1), owner.flushIntervalMs);
                } catch (Exception e) {
                    if (com.mbridge.msdk.database.DebugFlags.DEBUG) {
                        Log.e(tag, getRescheduleErrorMessage(), e);
                    }
                }
            }
        }

        /**
         * Overrides dispatchMessage rather than handleMessage; super.dispatchMessage runs first,
         * then the switch below acts on msg.what for every message.
         */
        @Override
        public final void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 2: // sent after a batch succeeded
                case 3: // sent after a batch failed
                    rescheduleTick();
                    if (com.mbridge.msdk.database.DebugFlags.DEBUG) {
                        logState(getSendResultMessage());
                    }
                    flushBatch();
                    break;
                case 5: // store check, repeated every two minutes
                    if (com.mbridge.msdk.database.DebugFlags.DEBUG) {
                        logState(getCheckMessage());
                    }
                    // Returns the number of deleted rows; only the debug log uses it, and
                    // pendingCount is not adjusted by it.
                    int cleaned = owner.store.deleteStale();
                    if (com.mbridge.msdk.database.DebugFlags.DEBUG) {
                        Log.d(getLogTag(), new StringBuilder()
                            .append(getCleanedLabel())
                            .append(cleaned)
                            .append(getCleanPendingLabel())
                            .append(owner.pendingCount.get())
                            .append(getCleanStoreCountLabel())
                            .append(owner.store.count())
                            .toString());
                    }
                    sendMessageDelayed(Message.obtain(this, 5), 120000L);
                    break;
                case 6: // record queued
                    // Counted before the null check, so a message whose obj is not a CacheEntry
                    // still raises the pending count.
                    owner.pendingCount.incrementAndGet();
                    Object obj = msg.obj;
                    CacheEntry node = (obj instanceof CacheEntry) ? (CacheEntry) obj : null;
                    if (com.mbridge.msdk.database.DebugFlags.DEBUG &&
                        !com.mbridge.msdk.database.CollectionUtils2.isNull(node)) {
                        Object[] args = new Object[] {node.getName()};
                        logState(String.format(getEnqueueFormat(), args));
                    }
                    // Priority 1 skips the size threshold, so that record goes out in a flush
                    // right away.
                    boolean burst = com.mbridge.msdk.database.CollectionUtils2.nonNull(node)
                        && node.getPriority() == 1;
                    if (burst || owner.isQueueFull()) {
                        rescheduleTick();
                        if (com.mbridge.msdk.database.DebugFlags.DEBUG) {
                            logState(getQueueFullMessage());
                        }
                        flushBatch();
                    }
                    break;
                case 7: // flush requested
                    // A flush request also performs the one-time store reset and count load before
                    // sending.
                    owner.init();
                    rescheduleTick();
                    if (com.mbridge.msdk.database.DebugFlags.DEBUG) {
                        logState(getFlushRequestMessage());
                    }
                    flushBatch();
                    break;
                // Also handles message 1, the periodic tick scheduled by start() and
                // rescheduleTick.
                default:
                    rescheduleTick();
                    if (com.mbridge.msdk.database.DebugFlags.DEBUG) {
                        logState(getTickMessage());
                    }
                    flushBatch();
                    break;
            }
        }

        /**
         * Sends at most one batch per call, and a later message starts the next one; any exception
         * inside is caught and logged in debug builds and the batch is dropped from this attempt.
         */
        private void flushBatch() {
            try {
                List<CacheRecord> batch =
                    owner.store.queryBatch(owner.batchSize);
                String tag = getTag();
                // Nothing to send: the counter and callback are left untouched and no request is
                // made.
                if (com.mbridge.msdk.database.CollectionUtils2.isEmpty(batch)) {
                    if (com.mbridge.msdk.database.DebugFlags.DEBUG) {
                        Log.d(tag, getEmptyQueueMessage());
                    }
                    return;
                }
                boolean ready;
                try {
                    ready = owner.config.checkConfig();
                } catch (IllegalStateException e) {
                    if (com.mbridge.msdk.database.DebugFlags.DEBUG) {
                        Log.e(tag, getReadyCheckErrorMessage(), e);
                    }
                    ready = false;
                }
                // When the config is not ready, the records stay unmarked and pendingCount stays
                // the same, so the next tick or message reads the same batch again.
                if (!ready) {
                    if (com.mbridge.msdk.database.DebugFlags.DEBUG) {
                        Log.e(tag, getNotReadyMessage());
                    }
                    return;
                }
                // Marking and the counter update happen after the readiness check and before
                // submit.
                owner.store.markDone(batch);
                // Drops by the full batch size before the result is known; onFailure adds back
                // only the records it re-queues.
                owner.pendingCount.set(owner.pendingCount.get() - batch.size());
                if (com.mbridge.msdk.database.DebugFlags.DEBUG) {
                    Log.d(tag, new StringBuilder()
                        .append(getBatchSizeLabel())
                        .append(batch.size())
                        .append(getPendingCountLabel())
                        .append(owner.pendingCount.get())
                        .append(getStoreLabel())
                        .append(owner.store.count())
                        .toString());
                }
                RequestDispatcher limiter =
                    owner.config.getLimiter();
                // Each flush installs a new callback on the shared dispatcher, replacing the
                // listener set by the previous flush.
                BatchCallback callback =
                    new SendCallback(owner.handler, owner);
                limiter.setListener(callback);
                // If building the parameters throws, the batch is still submitted with this empty
                // map.
                Map<String, String> events = new HashMap<>();
                try {
                    events = owner.config.getParamsBuilder()
                        .buildParams(owner.config.getUnit(), batch, owner.config.getExtra());
                } catch (Exception e) {
                    if (com.mbridge.msdk.database.DebugFlags.DEBUG) {
                        Log.e(tag, getParamsErrorMessage(), e);
                    }
                }
                // The last argument is always true here, because an empty batch has already
                // returned earlier.
                limiter.submit(new EventBatch(batch),
                    events,
                    !com.mbridge.msdk.database.CollectionUtils2.isEmpty(batch));
            } catch (Exception e) {
                if (com.mbridge.msdk.database.DebugFlags.DEBUG) {
                    Log.e(getHandlerTag(), getFlushErrorMessage(), e);
                }
            }
        }

        public static String getHandlerTag() {
            return StringDecryptor.decrypt("358184b6c596a85218e77d1e413a6494", "648c2b1adabf2738");
        }

        public static String getEnqueueFormat() {
            return StringDecryptor.decrypt("e40cc329d438e22bb83c3cd3f7afdc452fd6e9389770471385c45e7b1b03e4c901c4ca6c26d024dd2ac4096b208087b5", "648c2b1adabf2738");
        }

        public static String getFlushErrorMessage() {
            return StringDecryptor.decrypt("2de77d76ccd2e54575c3c5a168fbfc70", "648c2b1adabf2738");
        }

        public static String getFlushRequestMessage() {
            return StringDecryptor.decrypt("8066149ea5f786ebd1d417e051d244d5e34b970ded4e18566a8039a9f89758e2b882a28ba5a0401362f0f9896be8db92", "648c2b1adabf2738");
        }

        public static String getWorkerTag() {
            return StringDecryptor.decrypt("358184b6c596a85218e77d1e413a6494", "648c2b1adabf2738");
        }

        public static String getRescheduleErrorMessage() {
            return StringDecryptor.decrypt("1071b87e0cf741e308c594665e99955e76bce804e63dcef4231ffd1a964d4d42", "648c2b1adabf2738");
        }

        public static String getCountSuffix() {
            return StringDecryptor.decrypt("051ac71ab7b62e29f1ab3e4e373ed5ec57b3cd6bf9605788e8924150f6c8fb49", "648c2b1adabf2738");
        }

        public static String getCheckMessage() {
            return StringDecryptor.decrypt("7b37ec8e93d90f8485eb782617430c13d11ac27893210cedceec7dd5c0d6cac9b00cc33b2250b954396bdca4a686373f", "648c2b1adabf2738");
        }

        public static String getSendResultMessage() {
            return StringDecryptor.decrypt("9b57e957e7d4f5317fc8e3bcb28dd67f1b8cc79c2e9fe0a3155f0b5cf36116cc99af027f9abc4375a233df2a01656a20fc5365f40df1266a49e7b16efc654338", "648c2b1adabf2738");
        }

        public static String getStateTag() {
            return StringDecryptor.decrypt("358184b6c596a85218e77d1e413a6494", "648c2b1adabf2738");
        }

        public static String getTickMessage() {
            return StringDecryptor.decrypt("5802ab8ee0d8ce3e8d1431e0bd3c25a65692511470b6a6ee4d3a89cefbdd4247b882a28ba5a0401362f0f9896be8db92", "648c2b1adabf2738");
        }

        public static String getRemoveErrorMessage() {
            return StringDecryptor.decrypt("7eae926ee3e3105b449de8685fe9709555b37fba418ba86a2af38df59b19ac44", "648c2b1adabf2738");
        }

        public static String getQueueFullMessage() {
            return StringDecryptor.decrypt("5090d51e071625a904281ef09a790cfb4beead1f701fe7f53c100edd41064fbd333fe21ec5358c9a8e693628daf4e45bfa936eebb5ae361a7e5fe13ff5b9cb6b", "648c2b1adabf2738");
        }
    }
}
