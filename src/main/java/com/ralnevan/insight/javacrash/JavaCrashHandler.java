/*
 * Installs itself as the process-wide default uncaught exception handler and turns each Java crash
 * into a crash data file, listener and callback notifications and an upload trigger, then hands
 * the crash to the previously installed handler. uncaughtException repeatedly calls handleCrash.
 * That method writes the file through writeCrashFile, asks the static listeners and the config
 * whether the crash is ignored, may rename the session directory, and notifies OOM, launch or Java
 * callbacks. Ignored crashes go back to the listeners through runPostCrashCallbacks; any Throwable
 * that comes back is processed as a new crash. Other crashes wait for uploads and pending crashes
 * before delegating. The instance counters crashDepth and pendingCount are changed under
 * synchronized(this), and the static crashing flag and the per-thread inJavaCrash flag mark that a
 * crash is under way. reportThrowable and reportCustomLog queue non-fatal reports on TaskExecutor
 * instead.
 */
package com.ralnevan.insight.javacrash;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ExceptionReporter;
import com.ralnevan.insight.ICrashCallback;
import com.ralnevan.insight.ICrashFilter;
import com.ralnevan.insight.IOOMCallback;
import com.ralnevan.insight.InsightCallback;
import com.ralnevan.insight.callback.CallbackManager;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.HeaderBuilder;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.runtime.CallbackRegistry;
import com.ralnevan.insight.runtime.RuntimeInfo;
import com.ralnevan.insight.runtime.TaskExecutor;
import com.ralnevan.insight.runtime.anr.CollectorManager;
import com.ralnevan.insight.upload.CrashUploader;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.DebugLogger;
import com.ralnevan.insight.util.FeatureFlags;
import com.ralnevan.insight.util.IoUtils;
import com.ralnevan.insight.util.MemoryUtils;
import com.ralnevan.insight.util.NativeCrashFiles;
import com.ralnevan.insight.util.DigestPrintWriter.DigestCallback;
import com.ralnevan.insight.util.StackTraces;
import com.ralnevan.insight.util.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

import obfuscation.runtime.strings.StringDecryptor;

public class JavaCrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Static listeners read by index in notifyCallbacks and runPostCrashCallbacks; if a read
     * throws, the remaining listeners are skipped.
     */
    private static ArrayList<CrashListener> callbacks;
    /**
     * Set to true by the first handleCrash call and never cleared in this class, so any later
     * crash sees it already set.
     */
    private static volatile boolean crashing;
    private static JavaCrashHandler instance;
    /**
     * Per-thread flag, set only on a thread whose crash starts while crashing is already true;
     * read through isInJavaCrash.
     */
    private static volatile ThreadLocal<Boolean> inJavaCrash;
    /**
     * Header JSON built by HeaderBuilder during handleCrash; passed to InsightCallback
     * implementations in notifyOomCallbacks and recordCallbackTimings, and null until a crash has
     * been handled.
     */
    private JSONArray logs;
    /**
     * Raised on every handleCrash entry and lowered only on the ignored path; at 3 or more, new
     * crashes are dropped unless flag 65536 is on.
     */
    private volatile int crashDepth;
    private CrashCallback javaCallback;
    private CrashCallback launchCallback;
    /**
     * Number of crashes still being processed; waitForPendingCrashes polls for it to reach zero.
     */
    private volatile int pendingCount;
    /**
     * Handler that was the default before installHandler ran; the target of
     * delegateToDefaultHandler.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Used as a set: only the keys matter, and each value is a fresh placeholder Object.
     */
    private ConcurrentHashMap<String, Object> customKeys = new ConcurrentHashMap<String, Object>();
    /**
     * Crash data files keyed by file name, filled in writeCrashFile and emptied in handleCrash
     * when flag 1 is on.
     */
    private ConcurrentHashMap<String, Object> crashFiles = new ConcurrentHashMap<String, Object>();
    /**
     * Runs for ignored crashes: calls onCrashIgnored on each listener in order and returns the
     * first Throwable a listener throws, so uncaughtException handles it as the next crash. On the
     * main thread it then re-enters Looper.loop so the thread keeps running messages, and a
     * Throwable escaping the loop is returned the same way. It returns null when the loop ends
     * normally or off the main thread, which ends the uncaughtException loop.
     */
    private static Throwable runPostCrashCallbacks(Throwable throwable, Thread thread) {
        for (int index = 0; index < JavaCrashHandler.callbacks.size(); ++index) {
            CrashListener listener;
            try {
                listener = JavaCrashHandler.callbacks.get(index);
            } catch (Throwable ignored) {
                break;
            }

            try {
                listener.onCrashIgnored(throwable, thread);
            } catch (Throwable failure) {
                return failure;
            }
        }

        // Looper.loop is entered only when the current thread's looper is the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            try {
                Looper.loop();
            } catch (Throwable failure) {
                return failure;
            }
        }

        return null;
    }
    static  {
        JavaCrashHandler.callbacks = new ArrayList<>();
        JavaCrashHandler.inJavaCrash = new ThreadLocal<>();
    }
    /**
     * Installing in the constructor means the first getInstance call replaces the process default
     * handler.
     */
    private JavaCrashHandler() {
        this.crashDepth = 0;
        this.pendingCount = 0;
        this.installHandler();
    }

    /**
     * Tag passed to ExceptionReporter when a listener's onCrash throws in notifyCallbacks.
     */
    public static String logTag() {
        return StringDecryptor.decrypt("c566e852935cec7a66f227bb27b89384", "cf767a8e9975ca75");
    }

    public static String nativeEndMarker() {
        return StringDecryptor.decrypt("232d084895339376933b619c6a32e92b", "cf767a8e9975ca75");
    }

    /**
     * ORs together the int result of every listener's onCrash; handleCrash treats bit 1 as "ignore
     * this crash". For example, listeners returning 0 and then 1 give flags 1, so the crash is
     * ignored. A listener that throws is reported and adds nothing, and a failed list read returns
     * the flags gathered so far.
     */
    private static int notifyCallbacks(Throwable throwable, Thread thread) {
        int flags = 0;
        for (int index = 0; index < JavaCrashHandler.callbacks.size(); ++index) {
            CrashListener listener;
            try {
                listener = JavaCrashHandler.callbacks.get(index);
            } catch (Throwable ignored) {
                return flags;
            }

            try {
                flags |= listener.onCrash(throwable, thread);
            } catch (Throwable failure) {
                ExceptionReporter.getInstance().report(JavaCrashHandler.logTag(), failure);
            }
        }

        return flags;
    }

    public static String entrySeparator() {
        return StringDecryptor.decrypt("2b05071e74eec5185f0d8f5ffd16f783", "cf767a8e9975ca75");
    }

    public static String printStackFailure() {
        return StringDecryptor.decrypt("d43df7232122b6bfd8f04f46fcda2590dce14fefbb436dd235ab616c6ef01911be020c6c0c0af28c2284c4c752ce084e",
                "cf767a8e9975ca75");
    }

    public static String printStreamFailure() {
        return StringDecryptor.decrypt("32870161fb7e42f58a65a95fde8a73f601765f540947e78182eb295b8bba8d6d",
                "cf767a8e9975ca75");
    }

    /**
     * Creates the single instance lazily on first call, which also installs it as the default
     * handler.
     */
    public static JavaCrashHandler getInstance() {
        if (JavaCrashHandler.instance == null) {
            JavaCrashHandler.instance = new JavaCrashHandler();
        }

        return JavaCrashHandler.instance;
    }

    public static String javaCallbackPrefix() {
        return StringDecryptor.decrypt("8e7b7310a4e2f01c463447bc0ca2dedb6e14c23ab84b2c778ea850f8b05e0446b1e77d798dbaaf77191cd20f8def8adc",
                "cf767a8e9975ca75");
    }

    public static String dataFileName() {
        return StringDecryptor.decrypt("c716ad33e121592cedb4a25511f94b9b", "cf767a8e9975ca75");
    }

    public static String callbackFailurePrefix() {
        return StringDecryptor.decrypt("c2ea163691253f8bda405dd04485c674", "cf767a8e9975ca75");
    }

    public static String callbackTimingPrefix() {
        return StringDecryptor.decrypt("6fc0c5bce53a92d21622faea41dff78f", "cf767a8e9975ca75");
    }

    /**
     * Records dataFile in crashFiles, creates its directory and file, then writes one of two
     * layouts. When nativeWriter is true, strings go through a NativeImpl file descriptor: memory
     * info, message, class name with an optional prefixed message, thread name, an end marker, and
     * the stack from StackTraces.writeThrowableToNative; this path always returns null. Otherwise
     * a FileOutputStream appends memory info, message, toString, thread name, a trailer and a
     * digested stack trace, and the digest string from printDigestedStackTrace is returned. If
     * that step fails, the result is null.
     */
    private String writeCrashFile(File dataFile, boolean isOom, Throwable crashException, String sessionName, Thread crashThread, boolean nativeWriter) {
        String filePath = dataFile.getAbsolutePath();
        this.crashFiles.put(dataFile.getName(), dataFile);
        // Failures while creating or preparing the file are swallowed; the later open then decides
        // whether anything is written.
        try {
            (dataFile.getParentFile()).mkdirs();
            dataFile.createNewFile();
            NativeImpl.prepareFile(filePath);
        } catch (Throwable ignored) {
        }

        String separator = JavaCrashHandler.entrySeparator();
        String digestValue = null;
        if (nativeWriter) {
            int nativeFd = NativeImpl.openFile(filePath);
            // Only a positive descriptor is used; otherwise nothing is written and null is
            // returned.
            if (nativeFd > 0) {
                try {
                    NativeImpl.writeString(nativeFd, MemoryUtils.getMemoryInfo(AppHolder.getContext()));
                    NativeImpl.writeString(nativeFd, separator);
                    NativeImpl.writeString(nativeFd, crashException.getMessage());
                    NativeImpl.writeString(nativeFd, separator);
                    NativeImpl.writeString(nativeFd, crashException.getClass().getName());
                    if (crashException.getMessage() != null) {
                        NativeImpl.writeString(nativeFd, JavaCrashHandler.exceptionMessagePrefix());
                        NativeImpl.writeString(nativeFd, crashException.getMessage());
                    }

                    NativeImpl.writeString(nativeFd, separator);
                    NativeImpl.writeString(nativeFd, crashThread.getName());
                    NativeImpl.writeString(nativeFd, separator);
                } catch (Throwable ignored) {
                }

                // Kept in a separate try so the end marker and separator are still written if the
                // header block threw part-way.
                try {
                    NativeImpl.writeString(nativeFd, JavaCrashHandler.nativeEndMarker());
                    NativeImpl.writeString(nativeFd, separator);
                } catch (Throwable ignored) {
                }

                // The descriptor is closed only after the stack frames have been written through
                // it.
                StackTraces.writeThrowableToNative(crashException, nativeFd);
                NativeImpl.closeFile(nativeFd);
            }

            return digestValue;
        }

        FileOutputStream fos;
        // Opened in append mode; if opening fails, the method returns null with nothing written.
        try {
            fos = new FileOutputStream(dataFile, true);
        } catch (Throwable ignored) {
            return digestValue;
        }

        try {
            // With flag 32768 on, the header block is skipped by throwing into its own catch; the
            // trailer and stack trace are still attempted.
            if (FeatureFlags.isEnabled(32768)) {
                throw new RuntimeException(JavaCrashHandler.writeFailureMessage());
            }

            fos.write((MemoryUtils.getMemoryInfo(AppHolder.getContext()) + separator).getBytes());
            fos.write((crashException.getMessage() + separator).getBytes());
            fos.write((crashException + separator).getBytes());
            fos.write((crashThread.getName() + separator).getBytes());
        } catch (Throwable ignored) {
        }

        try {
            // Separate try, so the trailer is written even when the header failed.
            fos.write(JavaCrashHandler.trailerBytes().getBytes());
        } catch (Throwable ignored) {
        }

        try {
            // With flag 8192 on, the digested trace is skipped and control goes to the plain
            // printStackTrace fallback below.
            if (FeatureFlags.isEnabled(8192)) {
                throw new RuntimeException(JavaCrashHandler.printStreamFailure());
            }

            // On the main thread, frames are kept only up to the marker line
            digestValue = StackTraces.printDigestedStackTrace(crashException, crashThread, new PrintStream(fos), Looper.getMainLooper() == Looper.myLooper() ? new DigestCallback() {
                // Once a line containing the marker has been seen, accept returns false for that
                // line and every line after it.
                boolean markerSeen;

                public static String ignoreFrameMarker() {
                    return StringDecryptor.decrypt("0bfc230c60bb14f01808c9515aafeda765d5fb1f7bdd298f037ad98ebb1d4fa0",
                            "451a13fb7f011b36");
                }

                @Override
                public boolean accept(String line) {
                    if (!this.markerSeen && line.contains(ignoreFrameMarker())) {
                        this.markerSeen = true;
                    }

                    return !this.markerSeen;
                }
            } : new DigestCallback());
            IoUtils.closeQuietly(fos);
        } catch (Throwable digestFailure) {
            try {
                // With flag 16384 on, the plain print is skipped as well, and the failure text
                // plus both throwables are written instead.
                if (FeatureFlags.isEnabled(16384)) {
                    throw new RuntimeException(JavaCrashHandler.printStackFailure());
                }

                crashException.printStackTrace(new PrintStream(fos));
            } catch (Throwable printFailure) {
                try {
                    fos.write(JavaCrashHandler.printStackFailed().getBytes());
                    fos.write((digestFailure + separator).getBytes());
                    fos.write((printFailure + separator).getBytes());
                } catch (Throwable ignored) {
                }
            }
        }

        IoUtils.closeQuietly(fos);
        return digestValue;
    }

    /**
     * Handles one crash and returns a Throwable for uncaughtException to process next, or null to
     * stop.
     */
    private Throwable handleCrash(Thread crashThread, Throwable crashException) {
        // Because crashDepth drops only on the ignored path, once three crashes have taken the
        // non-ignored path, every later one returns null here unless flag 65536 is on.
        if (this.crashDepth >= 3 && !FeatureFlags.isEnabled(65536)) {
            return null;
        }

        synchronized (this) {
            ++this.crashDepth;
            ++this.pendingCount;
        }
        // An earlier or concurrent crash already set crashing, so this thread is marked as
        // crashing inside a crash.
        if (JavaCrashHandler.crashing) {
            JavaCrashHandler.inJavaCrash.set(Boolean.TRUE);
        }

        JavaCrashHandler.crashing = true;
        long crashTime = System.currentTimeMillis();
        // A crash inside the launch period, as judged by LaunchPeriod, is typed LAUNCH for the
        // directory name, the dispatch and the callback choice; otherwise it is JAVA.
        boolean launchCrash = JavaCrashHandler.isOverLimit(crashTime);
        boolean outOfMemory = false;
        try {
            outOfMemory = StackTraces.isOutOfMemory(crashException);
        } catch (Throwable ignored) {
        }

        boolean nativeOom = false;
        // The message check runs only for out-of-memory throwables; a true result selects the
        // native writer and the OOM callbacks.
        if (outOfMemory) {
            try {
                nativeOom = StackTraces.isOutOfMemoryMessage(crashException);
            } catch (Throwable ignored) {
            }
        }

        boolean earlyOomNotify = false;
        boolean ignoredCrash = false;
        try {
            // The session name is first built with the last argument false; ignored or header-less
            // crashes get a second name with true, and the directory is renamed to it below.
            String sessionName = AppHolder.createCrashDirName(crashTime, launchCrash ? CrashType.LAUNCH : CrashType.JAVA, outOfMemory, false);
            File dataDir = new File(StoragePaths.getBaseDir(AppHolder.getContext()), sessionName);
            File dataFile = new File(dataDir, JavaCrashHandler.dataFileName());
            String digestValue = this.writeCrashFile(dataFile, outOfMemory, crashException, sessionName, crashThread, nativeOom);
            // Ignored if any listener sets bit 1 or the config ignores the digest; on the native
            // writer path the digest is null, so only listeners can mark the crash ignored.
            ignoredCrash = ((JavaCrashHandler.notifyCallbacks(crashException, crashThread) & 1) != 0) || (digestValue != null && AppHolder.getConfig().isCrashIgnored(digestValue));
            this.logs = HeaderBuilder.build(crashException, crashThread, dataDir);
            if ((this.logs == null) || ignoredCrash) {
                sessionName = AppHolder.createCrashDirName(crashTime, launchCrash ? CrashType.LAUNCH : CrashType.JAVA, outOfMemory, true);
                File renamedDir = new File(StoragePaths.getBaseDir(AppHolder.getContext()), sessionName);
                // dataFile is pointed into the renamed directory using dataDirFileName, which
                // calls StringDecryptor.decrypt with the same arguments as dataFileName.
                dataDir.renameTo(renamedDir);
                dataFile = new File(renamedDir, JavaCrashHandler.dataDirFileName());
            }

            NativeCrashFiles.dumpLogcatState();
            CrashUploader.getInstance().postUpload();
            // When RuntimeInfo reports 1 at the two-part lookup path, OOM callbacks run here,
            // before the crash callbacks; otherwise they run in the finally block.
            earlyOomNotify = this.isEarlyOomNotify();
            if (nativeOom && earlyOomNotify) {
                this.notifyOomCallbacks(crashThread, crashException, launchCrash, crashTime);
            }

            if (FeatureFlags.isEnabled(1)) {
                this.crashFiles.clear();
            }

            CrashType crashType;
            if (launchCrash) {
                crashType = CrashType.LAUNCH;
            } else {
                crashType = CrashType.JAVA;
            }

            DebugLogger.logInfoObject(JavaCrashHandler.logPrefix() + launchCrash);

            // Dispatched before the crash filter runs, so CallbackManager sees every crash that
            // reaches this point.
            CallbackManager.getInstance().dispatchCrash(crashType, crashTime, sessionName);
            // At most one of the two callbacks runs: launchCallback takes precedence for launch
            // crashes it accepts, otherwise javaCallback is tried.
            boolean shouldHandle = this.shouldHandleCrash(crashThread, crashException);
            if (shouldHandle && this.launchCallback != null && launchCrash && this.launchCallback.accepts(crashException)) {
                this.launchCallback.onCrash(crashTime, crashThread, crashException, sessionName, dataFile, digestValue, ignoredCrash);
                String message = JavaCrashHandler.launchCallbackPrefix() + crashException.toString();
                DebugLogger.logInfoObject(message);
            } else if (shouldHandle && this.javaCallback != null && this.javaCallback.accepts(crashException)) {
                this.javaCallback.onCrash(crashTime, crashThread, crashException, sessionName, dataFile, digestValue, ignoredCrash);
                String message = JavaCrashHandler.javaCallbackPrefix() + crashException.toString();
                DebugLogger.logInfoObject(message);
            }
        } catch (Throwable failure) {
            // Any failure in the steps above is logged unless it is itself an out-of-memory error;
            // the finally block still runs.
            if (!StackTraces.isOutOfMemory(failure)) {
                DebugLogger.logErrorThrowable(failure);
            }
        } finally {
            // Ignored crashes go back to the listeners instead of the default handler
            if (ignoredCrash) {
                // OOM callbacks that were not notified early still run for ignored crashes.
                try {
                    if (nativeOom && !earlyOomNotify) {
                        this.notifyOomCallbacks(crashThread, crashException, launchCrash, crashTime);
                    }
                } catch (Throwable ignored) {
                }

                // Undoing both counters here lets later crashes pass the depth check again.
                synchronized (this) {
                    --this.pendingCount;
                    --this.crashDepth;
                }

                // The return inside finally discards any exception from the try and hands control
                // to the post-crash listeners.
                return JavaCrashHandler.runPostCrashCallbacks(crashException, crashThread);
            }

            // For crashes that are not ignored: late OOM notification, a wait for uploads, a wait
            // for other pending crashes, then the previous default handler; the method returns
            // null afterwards.
            try {
                if (nativeOom && !earlyOomNotify) {
                    this.notifyOomCallbacks(crashThread, crashException, launchCrash, crashTime);
                }

                this.waitForCrashDirs();
                this.waitForPendingCrashes();
                this.delegateToDefaultHandler(crashThread, crashException);
            } catch (Throwable ignored) {
            }
        }

        return null;
    }

    /**
     * Notifies every registered OOM callback with the LAUNCH or JAVA type. InsightCallback
     * implementations also receive the header logs. A throwing callback is logged, and the next
     * callback still runs.
     */
    private void notifyOomCallbacks(Thread thread, Throwable throwable, boolean isLaunch, long timestamp) {
        List<IOOMCallback> oomCallbacks = CallbackRegistry.getInstance().getOomCallbacks();
        CrashType type;
        if (isLaunch) {
            type = CrashType.LAUNCH;
        } else {
            type = CrashType.JAVA;
        }

        for (IOOMCallback callback : oomCallbacks) {
            try {
                if (callback instanceof InsightCallback) {
                    ((InsightCallback) callback).onOomCrash(type, throwable, thread, timestamp, logs);
                } else {
                    callback.onCrash(type, throwable, thread, timestamp);
                }
            } catch (Throwable ex) {
                DebugLogger.logWarnThrowable(ex);
            }
        }
    }

    /**
     * Returns true when LaunchPeriod counts the given time as part of the launch period.
     */
    public static boolean isOverLimit(long sessionStartTime) {
        return LaunchPeriod.isLaunchPeriod(sessionStartTime);
    }

    public static String launchCallbackPrefix() {
        return StringDecryptor.decrypt("8e7b7310a4e2f01c463447bc0ca2dedb6e14c23ab84b2c778ea850f8b05e0446b1e77d798dbaaf77191cd20f8def8adc",
                "cf767a8e9975ca75");
    }

    /**
     * Queues a non-fatal report on TaskExecutor: builds a CrashEntity from the throwable, sets a
     * flag key to 1, and passes it through CollectorManager as CUSTOM_JAVA. If the collector
     * returns null, the report is dropped. A null throwable is ignored, and all failures are
     * swallowed.
     */
    public static void reportThrowable(final Throwable throwable) {
        if (throwable == null) {
            return;
        }

        try {
            TaskExecutor.getInstance().post(new Runnable() {
                public static String javaCrashFlagKey() {
                    return StringDecryptor.decrypt("34d5e11d1170fc9bb8b2b9ce00ae7fe9", "e3bde9fc7ed5edb4");
                }

                @Override
                public void run() {
                    try {
                        Context ctx = AppHolder.getContext();
                        CrashEntity entity = CrashEntity.create(System.currentTimeMillis(), ctx, null, throwable);
                        entity.put(javaCrashFlagKey(), Integer.valueOf(1));
                        entity = CollectorManager.getInstance().collect(CrashType.CUSTOM_JAVA, entity);
                        if (entity != null) {
                            com.ralnevan.insight.upload.ReportWriter.getInstance().postMarkAsync(entity.getJson());
                        }
                    } catch (Throwable ignored) {
                    }
                }
            });
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns true when no filter is set or the filter throws; otherwise it returns the filter's
     * own result.
     */
    private boolean shouldHandleCrash(Thread thread, Throwable crashThrowable) {
        boolean isCrashTerminated = false;
        boolean shouldCrash = true;
        ICrashFilter filter = AppHolder.getCallbackCenter().getCrashFilter();
        if (filter != null) {
            try {
                isCrashTerminated = filter.onJavaCrashFilter(crashThrowable, thread);
                shouldCrash = isCrashTerminated;
            } catch (Throwable ex) {
                shouldCrash = true;
            }
        }

        return shouldCrash;
    }

    /**
     * Like reportThrowable, but the entity holds only the given text under the message key plus a
     * flag key set to 1; null text is ignored.
     */
    public static void reportCustomLog(final String customLog) {
        if (customLog == null) {
            return;
        }

        try {
            TaskExecutor.getInstance().post(new Runnable() {
                public static String customFlagKey() {
                    return StringDecryptor.decrypt("3be21af10b6b2335824ea0f1abb1c70b", "78740ba4cfbe5a5c");
                }

                public static String messageKey() {
                    return StringDecryptor.decrypt("6c6d3fb14af63de7ccef496427ecd5b0", "78740ba4cfbe5a5c");
                }

                @Override
                public void run() {
                    try {
                        CrashEntity entity = new CrashEntity();
                        entity.put(messageKey(), customLog);
                        entity.put(customFlagKey(), Integer.valueOf(1));
                        entity = CollectorManager.getInstance().collect(CrashType.CUSTOM_JAVA, entity);
                        if (entity != null) {
                            com.ralnevan.insight.upload.ReportWriter.getInstance().postMarkAsync(entity.getJson());
                        }
                    } catch (Throwable ignored) {
                    }
                }
            });
        } catch (Throwable ignored) {
        }
    }

    private void delegateToDefaultHandler(Thread thread, Throwable throwable) {
        // Delegation is skipped when there is no previous handler, when it is this handler (which
        // would re-enter uncaughtException), or when flag 512 is on.
        if (defaultHandler != null && defaultHandler != JavaCrashHandler.this && !FeatureFlags.isEnabled(512)) {
            this.defaultHandler.uncaughtException(thread, throwable);
        }
    }

    /**
     * A thread that never set the flag reads null, which counts as false.
     */
    public static boolean isInJavaCrash() {
        Boolean flag = JavaCrashHandler.inJavaCrash.get();
        return flag != null && flag.booleanValue();
    }

    public static boolean isCrashing() {
        return JavaCrashHandler.crashing;
    }

    /**
     * Replaces the default handler only when it is not already this one, keeping the old handler
     * for delegation.
     */
    private void installHandler() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != JavaCrashHandler.this) {
            this.defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(JavaCrashHandler.this);
        }

    }

    /**
     * Removes this crash from pendingCount, then polls every 50 ms for up to 10 000 ms until other
     * crashes finish. For example, with two threads crashing, the count is 2; the first thread
     * lowers it to 1 and waits until the second thread finishes or the time runs out.
     */
    private void waitForPendingCrashes() {
        synchronized (this) {
            --this.pendingCount;
        }

        long start = SystemClock.uptimeMillis();
        while (pendingCount != 0 && SystemClock.uptimeMillis() - start < 10000L) {
            SystemClock.sleep(50L);
        }
    }

    /**
     * Returns at once when both the base and the default crash directories are empty. Otherwise it
     * polls UploadStatus.isDone every 500 ms and gives up after 10 000 ms, which is about 20
     * polls.
     */
    private void waitForCrashDirs() {
        File baseDir = StoragePaths.getBaseDir(AppHolder.getContext());
        File defaultDir = StoragePaths.getDefaultDir();
        if (CrashFileUtils.isDirectoryEmpty(baseDir)) {
            if (CrashFileUtils.isDirectoryEmpty(defaultDir)) {
                return;
            }
        }

        long now = SystemClock.uptimeMillis();
        while (!com.ralnevan.insight.upload.UploadStatus.isDone()) {
            if (SystemClock.uptimeMillis() - now >= 10000L) {
                break;
            }

            try {
                SystemClock.sleep(500L);
            } catch (Throwable ignored) {
            }
        }
    }

    public static String dataDirFileName() {
        return StringDecryptor.decrypt("c716ad33e121592cedb4a25511f94b9b", "cf767a8e9975ca75");
    }

    public static String printStackFailed() {
        return StringDecryptor.decrypt("d552598bd9d66e6a16d9632bd7d77063", "cf767a8e9975ca75");
    }

    /**
     * Early OOM notification is on only when RuntimeInfo returns exactly 1 for the two-part path.
     */
    private boolean isEarlyOomNotify() {
        String[] lookupPath = new String[]{JavaCrashHandler.lookupPathFirst(), JavaCrashHandler.lookupPathSecond()};
        return RuntimeInfo.getInt(lookupPath) == 1;
    }

    public static String lookupPathFirst() {
        return StringDecryptor.decrypt("0e4c9499183cafc11801417419f63d94ce94399aeb634f98ac81f4a48dceb89b",
                "cf767a8e9975ca75");
    }

    public static String lookupPathSecond() {
        return StringDecryptor.decrypt("0b3904b2f6533cb2527cc2a8a22cde8b", "cf767a8e9975ca75");
    }

    public static String exceptionMessagePrefix() {
        return StringDecryptor.decrypt("f56cc7ae650f216fc374f9e17c29c5ec", "cf767a8e9975ca75");
    }

    public static String logPrefix() {
        return StringDecryptor.decrypt("8e7b7310a4e2f01c463447bc0ca2dedb61f9908eb3c3ff6da90556bc36516cbe8c13d597a5b67e413e46e0f6797606d6",
                "cf767a8e9975ca75");
    }

    public void setLaunchCallback(CrashCallback callback) {
        this.launchCallback = callback;
    }

    /**
     * Records the key as present; hasCustomKey answers from the same map.
     */
    public void markCustomKey(String key) {
        this.customKeys.put(key, new Object());
    }

    /**
     * Chooses the launch or Java callback list from isLaunch and calls each callback with a fresh
     * stack trace string. InsightCallback implementations also get the header logs. Elapsed uptime
     * in milliseconds is stored in the entity's extras under a prefix plus the callback's class
     * name, so a callback taking 12 ms stores "12". When a callback throws, the time goes under
     * the failure prefix instead, and the loop moves on.
     */
    public void recordCallbackTimings(Thread thread, Throwable throwable, boolean isLaunch, CrashEntity entity) {
        List<ICrashCallback> callbacks;
        CrashType crashType;
        if (isLaunch) {
            callbacks = CallbackRegistry.getInstance().getLaunchCrashCallbacks();
            crashType = CrashType.LAUNCH;
        } else {
            callbacks = CallbackRegistry.getInstance().getJavaCrashCallbacks();
            crashType = CrashType.JAVA;
        }

        for (ICrashCallback callback : callbacks) {
            long callbackStart = SystemClock.uptimeMillis();
            try {
                if (callback instanceof InsightCallback) {
                    ((InsightCallback) callback).onCrashWithLogs(crashType, StackTraces.getStackTraceString(throwable), thread, logs);
                } else {
                    callback.onCrash(crashType, StackTraces.getStackTraceString(throwable), thread);
                }

                entity.putExtra(JavaCrashHandler.callbackTimingPrefix() + callback.getClass().getName(), String.valueOf(SystemClock.uptimeMillis() - callbackStart));
            } catch (Throwable ex) {
                DebugLogger.logWarnThrowable(ex);
                entity.putExtra(JavaCrashHandler.callbackFailurePrefix() + callback.getClass().getName(), String.valueOf(SystemClock.uptimeMillis() - callbackStart));
            }

        }
    }

    public static String writeFailureMessage() {
        return StringDecryptor.decrypt("9d90e32eae2fccd46e66c9916392e8ace6c0f454f2fc36d6bccbdcd49c0944cebe020c6c0c0af28c2284c4c752ce084e",
                "cf767a8e9975ca75");
    }

    public void setJavaCallback(CrashCallback callback) {
        this.javaCallback = callback;
    }

    public static String trailerBytes() {
        return StringDecryptor.decrypt("09e84577060866bf6bceeb9e492b3ae8", "cf767a8e9975ca75");
    }

    public boolean hasCustomKey(String key) {
        return this.customKeys.containsKey(key);
    }

    @Override
    public void uncaughtException(Thread crashThread, Throwable crashException) {
        do {
            crashException = this.handleCrash(crashThread, crashException);
        } while (crashException != null);
    }
}
