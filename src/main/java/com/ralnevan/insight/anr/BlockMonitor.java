/*
 * Detects long main-looper work in two cooperating ways. Looper dispatch callbacks from the
 * listener installed by startMonitoring drive onTick, which groups message start and end times
 * into Records kept in a fixed-size ring. Separately, a sampler on its own Scheduler thread wakes
 * every 300 ms, watches the shared tick counter for lack of progress, and captures the main
 * thread's stack trace into a Sample ring. The constructor only starts sampling when forced or
 * when enabled is set, and records exist only after startMonitoring or init, which must run before
 * toJsonArray has anything to export.
 */
package com.ralnevan.insight.anr;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ralnevan.insight.runtime.Scheduler;
import com.ralnevan.insight.runtime.ThreadCpu;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class BlockMonitor {
    /**
     * Gate read only by the constructors: unless it is true or force is passed, no scheduler is
     * created and sampling never starts.
     */
    public static boolean enabled;
    /**
     * Extra unchanged sampler runs required between two stack captures of the same stall; with the
     * 300 ms period, 2 means captures are at least 600 ms apart.
     */
    private static int stallTickThreshold = 2;
    private final Scheduler scheduler;
    private RecordBuffer records;
    private SamplePool sampleBuffer;
    private int eventCount = 0;
    /**
     * Bumped by onTick at every message start and end and masked to 16 bits, so it wraps from
     * 65535 to 0. It is volatile because sampleTask reads it on the scheduler thread.
     */
    private volatile int tick = 0;
    private String previousStack;
    private String currentStack;
    private int recordCapacity = 100;
    private int stallThresholdMs = 200;
    /**
     * The value -1 means not yet seen; onTick fills startUptime, lastUptime, threadId and
     * threadCpuStart on its first call.
     */
    private long startUptime = -1L;
    private long lastUptime = -1L;
    private int threadId = -1;
    private long threadCpuStart = -1L;
    private BlockListener blockListener;
    private volatile boolean started = false;
    private boolean recording = false;
    /**
     * Set from onMessageStart until onMessageEnd; sampleTask only captures a stack while it is
     * true.
     */
    private volatile boolean blocked = false;
    private Runnable sampleTask = new Runnable() {

        private long lastRunTime = 0;
        private int lastTick = -1;
        private int sameTickCount = 0;
        private long stallStart;

        private int reportedCount = 0;

        @Override
        public void run() {

            long time = SystemClock.uptimeMillis();
            Sample entry = sampleBuffer.obtain();

            // An unchanged tick since the previous run means no message started or ended during
            // the last period. A change restarts the stall clock and the capture count.
            if (lastTick == BlockMonitor.this.tick) {
                this.sameTickCount++;
            } else {
                this.sameTickCount = 0;
                this.reportedCount = 0;

                this.stallStart = time;
            }

            this.lastTick = BlockMonitor.this.tick;

            // Check if the same tick appears too many times, meaning a blocking condition may have occurred
            if (this.sameTickCount > 0 && this.sameTickCount - this.reportedCount >= stallTickThreshold
                    && this.lastRunTime != 0 && time - this.stallStart > 700 && blocked) {
                // Example: the tick last changed at the run at t=0, and runs at 300, 600 and 900
                // give counts 1, 2 and 3. Only at 900 are both 3 - 0 >= 2 and 900 - 0 > 700 true,
                // so the stack is taken and reportedCount becomes 3; the next capture needs count
                // 5. The lastRunTime check excludes the first run.
                entry.stackTrace = Looper.getMainLooper().getThread().getStackTrace();
                this.reportedCount = this.sameTickCount;
            }

            entry.blockedFlag = blocked;

            entry.sampleTime = time;

            // Record delay value
            entry.delayMs = time - this.lastRunTime - 300L;

            // delayMs above is how late this run started past the 300 ms period, read before
            // lastRunTime is overwritten; on the first run lastRunTime is 0, so it holds uptime
            // minus 300. intervalMs is the time spent in this run so far.
            this.lastRunTime = SystemClock.uptimeMillis();
            entry.intervalMs = this.lastRunTime - time;
            entry.sampleTick = BlockMonitor.this.tick;

            // Reposting on every pass keeps sampling going while the scheduler runs; samples land
            // in a 300-entry ring.
            scheduler.postDelayed(sampleTask, 300L);
            sampleBuffer.push(entry);
        }
    };

    Callback callback = new Callback() {
    };

    public BlockMonitor(int size) {
        this(size, false);
    }

    /**
     * Without force or enabled, scheduler and sampleBuffer stay null and sampleTask is never
     * posted; otherwise the first sample runs 300 ms after construction. The record ring is
     * created later, by startMonitoring.
     */
    public BlockMonitor(int size, boolean force) {
        boolean create;
        if (!force && !BlockMonitor.enabled) {
            create = false;
        } else {
            create = true;
        }

        Scheduler newScheduler;
        if (create) {
            newScheduler = new Scheduler(BlockMonitor.getThreadName());
            this.scheduler = newScheduler;
            newScheduler.start();
            this.sampleBuffer = new SamplePool(300);
            newScheduler.postDelayed(this.sampleTask, 300L);
        } else {
            this.scheduler = null;
        }

    }

    public interface Callback {
    }

    private void recordEvent(int flag, long time, String stack) {
        this.recordEventTimed(flag, time, stack, true);
    }

    /**
     * Appends one Record spanning startUptime to time, then opens a new window at time with
     * eventCount 0. With measureCpu, thread CPU time since the last measured record is charged
     * here and the baseline moves. Without it, cpuTime is -1 and the baseline stays, so the next
     * measured record absorbs that CPU time. baseTime is the previous tick, so endTime - baseTime
     * in the JSON is 0 when time is lastUptime.
     */
    private void recordEventTimed(int flag, long time, String stack, boolean measureCpu) {
        this.recording = true;
        Record record = this.records.obtain(flag);
        record.wallTime = time - this.startUptime;
        if (measureCpu) {
            long cpuNow = SystemClock.currentThreadTimeMillis();
            record.cpuTime = cpuNow - this.threadCpuStart;
            this.threadCpuStart = cpuNow;
        } else {
            record.cpuTime = -1L;
        }

        record.eventCount = this.eventCount;
        record.currentStack = stack;
        record.previousStack = this.previousStack;
        record.startTime = this.startUptime;
        record.endTime = time;
        record.baseTime = this.lastUptime;
        this.records.push(record);
        this.eventCount = 0;
        this.startUptime = time;
    }

    /**
     * Runs at every message start and end with the dispatch time. Messages accumulate in one open
     * window until the window outlasts stallThresholdMs. eventCount counts finished messages in
     * the window, since onMessageEnd increments it before calling here.
     */
    private void onTick(boolean isStart, long time) {
        this.tick = this.tick + 1 & 65535;
        this.recording = false;
        if (this.startUptime < 0L) {
            this.startUptime = time;
        }

        if (this.lastUptime < 0L) {
            this.lastUptime = time;
        }

        if (this.threadId < 0) {
            this.threadId = android.os.Process.myTid();
            this.threadCpuStart = SystemClock.currentThreadTimeMillis();
        }

        // The outer test asks whether the whole window is too long, the inner one whether the
        // latest gap alone is. Example with 300 ms: startUptime 1000, lastUptime 1100, a message
        // ending at 1500 with eventCount 3 gives a flag 9 record of 100 ms covering two messages,
        // then a flag 8 record of 400 ms.
        if (time - this.startUptime > (long) this.stallThresholdMs) {
            if (time - this.lastUptime > (long) this.stallThresholdMs) {
                // Here the long gap lies between the previous tick and this start. With no
                // finished messages, the whole window becomes flag 1. Otherwise, those messages
                // are flushed as flag 9 ending at lastUptime, then the gap as flag 1.
                // getSyntheticStack passes the same arguments as getMainStackName.
                if (isStart) {
                    if (this.eventCount == 0) {
                        this.recordEvent(1, time, BlockMonitor.getMainStackName());
                    } else {
                        this.recordEvent(9, this.lastUptime, this.previousStack);
                        this.recordEventTimed(1, time, BlockMonitor.getSyntheticStack(), false);
                    }
                } else {
                    // Here the message that just ended alone exceeded the threshold and becomes
                    // flag 8 with its own stack. When earlier messages share the window,
                    // eventCount is lowered so the flag 9 record counts only them, then restored
                    // to 1 for this message.
                    if (this.eventCount == 1) {
                        this.recordEventTimed(8, time, this.currentStack, true);
                    } else {
                        this.eventCount = this.eventCount - 1;
                        this.recordEventTimed(9, this.lastUptime, this.previousStack, false);
                        this.eventCount = 1;
                        this.recordEventTimed(8, time, this.currentStack, true);
                    }
                }
            } else {
                // No single gap was long, but together the window was, so everything up to now is
                // flushed as one flag 9 record.
                this.recordEvent(9, time, this.currentStack);
            }
        }

        // Updated last so the gap checks above compare against the previous tick rather than this
        // one.
        this.lastUptime = time;
    }

    /**
     * Called by startMonitoring before the RecordBuffer is built, so capacity 100 and a 300 ms
     * threshold apply to all recording.
     */
    private void resetThresholds() {
        this.recordCapacity = 100;
        this.stallThresholdMs = 300;
    }

    /**
     * Builds a standalone Record for the in-progress window without pushing it. wallTime runs from
     * the last tick; cpuTime is ThreadCpu's reading for the recorded thread minus threadCpuStart;
     * flag stays at its default 0.
     */
    public Record createRecord(long time) {
        Record record = new Record();
        record.currentStack = this.currentStack;
        record.previousStack = this.previousStack;
        record.wallTime = time - this.lastUptime;
        record.cpuTime = threadCpuMillis(this.threadId) - this.threadCpuStart;
        record.eventCount = this.eventCount;
        return record;
    }

    /**
     * Runs once per instance because of started. It creates the record ring and the dispatch
     * listener, then registers that listener through LooperMonitor.
     */
    public void startMonitoring() {
        if (!this.started) {
            this.started = true;
            this.resetThresholds();
            this.records = new RecordBuffer(this.recordCapacity);
            this.blockListener = new BlockListener() {
                // Placed in currentStack after every message ends, so between messages
                // currentStack holds this text.
                public static String getDefaultStack() {
                    return StringDecryptor.decrypt("3eaa3858b7d31d5fa35d20d4debf8934048b695e45a35ed6039b5f9b31e9ff6d", "d9d192f4518d70fb");
                }

                // currentStack and blocked are set before onTick, so the sampler can capture a
                // stack as soon as the tick moves.
                @Override
                public void onMessageStart(String message) {
                    BlockMonitor.this.blocked = true;
                    BlockMonitor.this.currentStack = message;
                    super.onMessageStart(message);
                    BlockMonitor.this.onTick(true, BlockListener.dispatchTime);
                }

                @Override
                public boolean isEnabled() {
                    return true;
                }

                // Order matters: eventCount includes this message before onTick, and records made
                // there still see this message in currentStack and the prior one in previousStack.
                // Only afterwards do the stacks shift and blocked clear.
                @Override
                public void onMessageEnd(String message) {
                    super.onMessageEnd(message);
                    BlockMonitor.this.eventCount = BlockMonitor.this.eventCount + 1;
                    BlockMonitor.this.onTick(false, BlockListener.dispatchTime);
                    BlockMonitor monitor = BlockMonitor.this;
                    monitor.previousStack = BlockMonitor.this.currentStack;
                    BlockMonitor.this.currentStack = getDefaultStack();
                    BlockMonitor.this.blocked = false;
                }
            };
            LooperMonitor.install();
            LooperMonitor.addPrinter(this.blockListener);
            MessageQueueReader.getFirstMessage(MessageQueueReader.getMainQueue());
        }

    }

    void init() {
        this.startMonitoring();
    }

    /**
     * Exports records oldest first, numbering non-null ones from 1. Any Throwable, including the
     * one from a null ring before startMonitoring, ends the loop and returns what was collected so
     * far.
     */
    public JSONArray toJsonArray() {
        JSONArray array = new JSONArray();

        try {
            List<Record> list = this.records.snapshot();
            if (list == null) {
                return array;
            }

            int index = 0;
            for (Record record : list) {
                if (record != null) {
                    ++index;
                    array.put(record.toJson().put(BlockMonitor.getIndexKey(), index));
                }
            }
        } catch (Throwable ignored) {
        }

        return array;
    }

    /**
     * A negative tid returns 0 without calling ThreadCpu, and a failing call also yields 0.
     */
    private static long threadCpuMillis(int tid) {
        long cpuTime = 0L;
        if (tid < 0) {
            return 0L;
        } else {
            try {
                cpuTime = ThreadCpu.getCpuTime(tid);
            } catch (Throwable ignored) {
            }

            return cpuTime;
        }
    }

    /**
     * Trims a stack string in several optional passes. Each separator goes to String.split, so it
     * is treated as a regular expression. Null or empty input returns getEmptyStack, and any
     * exception returns fallback.
     */
    public static String normalizeStack(String stack) {
        String prefixB = getPrefixB();
        String prefixA = getPrefixA();
        String separator = getSplitSepA();
        if (TextUtils.isEmpty(stack)) {
            return getEmptyStack();
        } else {
            // Returned when parsing fails part way through
            String fallback = stack;
            try {
                String suffix = "";
                // The suffix comes from the original input, only when SepD splits it into exactly
                // two pieces, and is appended to whatever the later passes leave.
                String[] parts = stack.split(getSplitSepD());
                if (parts.length == 2) {
                    suffix = parts[1];
                }

                // When both boundary and suffix marker are present, fallback narrows to the text
                // before the split marker. stack then becomes that text plus what follows the
                // first SepB. If SepB is absent, index 1 throws and the narrowed fallback is
                // returned.
                String current = getBoundary();
                if (stack.contains(current)) {
                    current = getSuffixMarker();
                    if (stack.contains(current)) {
                        current = stack.split(getSplitMarker())[0];
                        fallback = current;
                        stack = current + stack.split(getSplitSepB())[1];
                    }
                }

                current = stack;
                // Keeps the text before the first separator. Because split drops trailing empty
                // strings, a separator only at the very end gives one piece and leaves the text
                // unchanged.
                if (stack.contains(separator)) {
                    String[] pieces = stack.split(separator);

                    if (pieces.length > 1) {
                        current = pieces[0];
                    }
                }

                stack = current;
                // Applies only when the stack marker and prefixB are both present and the text
                // does not end with the end marker. It takes the second SepC piece if there is
                // one, then removes every prefixB occurrence.
                if (current.contains(getStackMarker())) {
                    if (current.contains(prefixB)) {
                        if (!current.endsWith(getEndMarker())) {
                            String[] pieces = current.split(getSplitSepC());
                            if (pieces.length > 1) {
                                current = pieces[1];
                            }

                            stack = current.replace(prefixB, "");
                        }
                    }
                }

                current = stack;
                // replace removes every occurrence of prefixA, not just the leading one.
                if (stack.startsWith(prefixA)) {
                    current = stack.replace(prefixA, "");
                }

                return current + suffix;
            } catch (final Throwable t) {
                return fallback;
            }
        }
    }

    public static String getSyntheticStack() {
        return StringDecryptor.decrypt("7f3d018b4f11a8c9069f30254b4d0258cdd4e3ed536c687647e25613213a003c", "70cd9fc57691c055");
    }

    /**
     * Each of these getters returns a fixed string from StringDecryptor.decrypt; normalizeStack
     * uses the separators and markers, toJsonArray the index key and the constructor the thread
     * name.
     */
    public static String getSplitSepD() {
        return StringDecryptor.decrypt("fa68621fe116c44948d3ee5c7d4ab92b", "70cd9fc57691c055");
    }

    public static String getStackMarker() {
        return StringDecryptor.decrypt("6e003d0cd8e9a722ad377db642012c0e", "70cd9fc57691c055");
    }

    public static String getEndMarker() {
        return StringDecryptor.decrypt("1d2425767f0d70954d2c37e5cce6563e", "70cd9fc57691c055");
    }

    public static String getSplitSepC() {
        return StringDecryptor.decrypt("ff902c094a102fb621e06e022d9829ca", "70cd9fc57691c055");
    }

    public static String getSplitSepB() {
        return StringDecryptor.decrypt("480495117afcf12e80ba2c5fb0654a18", "70cd9fc57691c055");
    }

    public static String getSplitMarker() {
        return StringDecryptor.decrypt("6760b394d6ce425f995b43319e2a146c", "70cd9fc57691c055");
    }

    public static String getSplitSepA() {
        return StringDecryptor.decrypt("0c4044221677aa2cf250092017bbad75", "70cd9fc57691c055");
    }

    public static String getSuffixMarker() {
        return StringDecryptor.decrypt("aa3eff51e3605c2c5957e2c8c3890484", "70cd9fc57691c055");
    }

    public static String getMainStackName() {
        return StringDecryptor.decrypt("7f3d018b4f11a8c9069f30254b4d0258cdd4e3ed536c687647e25613213a003c", "70cd9fc57691c055");
    }

    public static String getBoundary() {
        return StringDecryptor.decrypt("3d6a060974d2199c22cf0ee52f8d87f6", "70cd9fc57691c055");
    }

    public static String getIndexKey() {
        return StringDecryptor.decrypt("b8cf19a45938f47f391262a04ed14336", "70cd9fc57691c055");
    }

    public static String getPrefixA() {
        return StringDecryptor.decrypt("4a87bbc409c560e1ca7e8d7c5e5cd822", "70cd9fc57691c055");
    }

    public static String getEmptyStack() {
        return StringDecryptor.decrypt("b5eea138ccbb4e4d3f0bffcfe2de89d6", "70cd9fc57691c055");
    }

    public static String getThreadName() {
        return StringDecryptor.decrypt("91b4f2a3d3f6f97fb21871c076c34580", "70cd9fc57691c055");
    }

    public static String getPrefixB() {
        return StringDecryptor.decrypt("c314b1b7cdd04791f6af678bb540c5f2", "70cd9fc57691c055");
    }

    /**
     * Fixed-capacity ring of Records that recycles the most recently overwritten entry.
     */
    private static class RecordBuffer {
        int capacity;
        Record spare;
        int cursor;
        List<Record> records = new ArrayList();

        RecordBuffer(int capacity) {
            this.capacity = capacity;
        }

        /**
         * Reuses the spare left by the last overwrite when there is one; only a single spare is
         * kept.
         */
        Record obtain(int flag) {
            Record record;
            if (this.spare != null) {
                record = this.spare;
                record.flag = flag;
                this.spare = null;
            } else {
                record = new Record();
                record.flag = flag;
            }

            return record;
        }

        /**
         * Example with capacity 3 after pushing A, B, C, D: the list is [D, B, C] with cursor 1,
         * so the copy is B, C, D, oldest first. When just filled, cursor equals capacity and the
         * first loop adds nothing.
         */
        List<Record> snapshot() {
            ArrayList result = new ArrayList();
            int position;
            int head;
            if (this.records.size() == this.capacity) {
                for(position = this.cursor; position < this.records.size(); ++position) {
                    result.add((Record) this.records.get(position));
                }

                for(head = 0; head < this.cursor; ++head) {
                    result.add((Record) this.records.get(head));
                }
            } else {
                for(position = 0; position < this.records.size(); ++position) {
                    result.add((Record) this.records.get(position));
                }
            }

            return result;
        }

        /**
         * While filling, cursor becomes the next free index. Once full, it wraps modulo capacity
         * to overwrite the oldest entry, which is cleared and kept as spare.
         */
        void push(Record record) {
            if (this.records.size() < this.capacity) {
                this.records.add(record);
                this.cursor = this.records.size();
            } else {
                this.cursor %= this.capacity;
                Record replaced = (Record)this.records.set(this.cursor, record);
                replaced.clear();
                this.spare = replaced;
                ++this.cursor;
            }

        }
    }

    public static class Record {
        int flag;
        public long startTime;
        public String previousStack;
        String currentStack;
        long wallTime;
        long cpuTime;
        int eventCount;
        String tag;
        StageTimes timing;
        long endTime;
        long baseTime;

        /**
         * The count is written under two keys, and duration is endTime - baseTime. A JSONException
         * stops filling but still returns the partly built object.
         */
        public JSONObject toJson() {
            JSONObject json = new JSONObject();

            try {
                json.put(getKeyStack(), BlockMonitor.normalizeStack(this.currentStack));
                json.put(getKeyCpuTime(), this.cpuTime);
                json.put(getKeyWallTime(), this.wallTime);
                json.put(getKeyFlag(), this.flag);
                json.put(getKeyCount(), this.eventCount);
                json.put(getKeyCountCopy(), this.eventCount);
                json.put(getKeyDuration(), this.endTime - this.baseTime);
                json.put(getKeyStart(), this.startTime);
                json.put(getKeyEnd(), this.endTime);
                this.fillJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return json;
        }

        private void fillJson(JSONObject json) throws JSONException {

            String label = tag;
            json.put(getKeyTag(), label);
            json.put(getKeyTagCopy(), tag);
            boolean hasTiming;
            if (timing != null) {
                hasTiming = true;
            } else {
                hasTiming = false;
            }

            json.put(getKeyHasDetail(), hasTiming);
            if (timing != null) {
                // Nanosecond stamps become milliseconds by integer division, and each value is the
                // difference between adjacent stages. The six values telescope, so they always sum
                // to endTime minus enqueueNanos / 1000000. Example: baseTime 100 and enqueue at 90
                // ms give 10.
                long value = baseTime - timing.enqueueNanos / 1000000L;
                json.put(getKeySchedDelay(), value);
                value = timing.dispatchNanos / 1000000L - baseTime;
                json.put(getKeyRunTime(), value);
                value = timing.runNanos / 1000000L - timing.dispatchNanos / 1000000L;
                json.put(getKeyWaitTime(), value);
                value = timing.finishNanos / 1000000L - timing.runNanos / 1000000L;
                json.put(getKeyPhaseC(), value);
                value = timing.endNanos / 1000000L - timing.finishNanos / 1000000L;
                json.put(getKeyPhaseD(), value);
                value = endTime - timing.endNanos / 1000000L;
                json.put(getKeyTail(), value);
            }

        }

        /**
         * Fields left untouched here (startTime, endTime, baseTime, cpuTime) are all rewritten by
         * recordEventTimed before a recycled record is pushed.
         */
        void clear() {
            this.flag = -1;
            this.previousStack = null;
            this.currentStack = null;
            this.eventCount = -1;
            this.wallTime = -1L;
            this.tag = null;
            this.timing = null;
            this.previousStack = null;
        }

        public static String getKeyCountCopy() {
            return StringDecryptor.decrypt("06085fcf1fe1a69b1dc42d4fb915a46d", "d9d839a9ff0b2a95");
        }

        public static String getKeyPhaseD() {
            return StringDecryptor.decrypt("5bd2247a8c43604d7ba01a8de86b8db2acd5f76075db0e54299a15f543a21e65", "d9d839a9ff0b2a95");
        }

        public static String getKeyCpuTime() {
            return StringDecryptor.decrypt("e87c1abbfd8a84f9b34f84617c9e3356", "d9d839a9ff0b2a95");
        }

        public static String getKeyFlag() {
            return StringDecryptor.decrypt("3bf0c73f68ae6a8b3668d4d75624bffb", "d9d839a9ff0b2a95");
        }

        public static String getKeyStack() {
            return StringDecryptor.decrypt("22621939e926883aeefe2cb6af108a36", "d9d839a9ff0b2a95");
        }

        public static String getKeyTagCopy() {
            return StringDecryptor.decrypt("ff5c7b283b53df810d78e3cedb3efada", "d9d839a9ff0b2a95");
        }

        public static String getKeyDuration() {
            return StringDecryptor.decrypt("42221ef4c8e5017de9e2c6991442d0b8", "d9d839a9ff0b2a95");
        }

        public static String getKeyPhaseC() {
            return StringDecryptor.decrypt("9f95966c77e0239be47fba36e5f4bbda", "d9d839a9ff0b2a95");
        }

        public static String getKeyTag() {
            return StringDecryptor.decrypt("f88a2c3416a2221a73366434f6985453", "d9d839a9ff0b2a95");
        }

        public static String getKeyRunTime() {
            return StringDecryptor.decrypt("a7794ec27664ee7f6c79060134ea449a", "d9d839a9ff0b2a95");
        }

        public static String getKeyWallTime() {
            return StringDecryptor.decrypt("26530fe58dce43452a9c781d7eea3e29", "d9d839a9ff0b2a95");
        }

        public static String getKeySchedDelay() {
            return StringDecryptor.decrypt("8bf1c6d6a7fd02cc61baf8d52b2da665", "d9d839a9ff0b2a95");
        }

        public static String getKeyHasDetail() {
            return StringDecryptor.decrypt("609919a0461b9dd3d1a880ebece0dd06", "d9d839a9ff0b2a95");
        }

        public static String getKeyEnd() {
            return StringDecryptor.decrypt("41fb9220986e51edbb781da535980b34", "d9d839a9ff0b2a95");
        }

        public static String getKeyStart() {
            return StringDecryptor.decrypt("e3890cf9ac71bc764dba605a2e93d914", "d9d839a9ff0b2a95");
        }

        public static String getKeyCount() {
            return StringDecryptor.decrypt("4f4bce2dc8a20a2894b9820b1d8280a5", "d9d839a9ff0b2a95");
        }

        public static String getKeyTail() {
            return StringDecryptor.decrypt("7dc1d95b3f8edd2338553e7a0947ebc2", "d9d839a9ff0b2a95");
        }

        public static String getKeyWaitTime() {
            return StringDecryptor.decrypt("89ec4478f65f9b32fd990ea883e90e4f9975da3f2d366213f8094a2c3cbcaf91", "d9d839a9ff0b2a95");
        }
    }

    /**
     * Same ring scheme as RecordBuffer, holding sampler output with one recycled spare.
     */
    private static class SamplePool {
        private int cursor;
        final int capacity;
        final List<Sample> samples;
        Sample spare;

        public SamplePool(int capacity) {
            this.cursor = 0;
            this.capacity = capacity;
            this.samples = new ArrayList(capacity);
        }

        Sample obtain() {
            Sample sample;
            if (this.spare != null) {
                sample = this.spare;
                this.spare = null;
            } else {
                sample = new Sample();
            }

            return sample;
        }

        void push(Sample sample) {
            if (this.samples.size() < this.capacity) {
                this.samples.add(sample);
                this.cursor = this.samples.size();
            } else {
                this.cursor %= this.capacity;
                Sample replaced = this.samples.set(this.cursor, sample);
                replaced.reset();
                this.spare = replaced;
                ++this.cursor;
            }

        }
    }

    private static class Sample {
        long sampleTime;
        long intervalMs;
        long delayMs;
        boolean blockedFlag;
        int sampleTick;
        StackTraceElement[] stackTrace;

        /**
         * stackTrace is nulled because run sets it only during a stall, so a recycled sample must
         * not keep an earlier capture. blockedFlag is written on every run anyway.
         */
        void reset() {
            this.sampleTime = -1L;
            this.intervalMs = -1L;
            this.delayMs = -1L;
            this.sampleTick = -1;
            this.stackTrace = null;
        }
    }

    /**
     * Nanosecond timestamps for one message's stages, turned into millisecond differences by
     * Record.fillJson.
     */
    public static class StageTimes {
        long enqueueNanos;
        long dispatchNanos;
        long runNanos;
        long finishNanos;
        long endNanos;
    }
}
