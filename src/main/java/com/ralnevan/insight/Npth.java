package com.ralnevan.insight;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import com.ralnevan.insight.anr.DataCollector;
import com.ralnevan.insight.anr.LooperMonitor;
import com.ralnevan.insight.entity.HeaderBuilder;
import com.ralnevan.insight.internal.LaunchCrashHandler;
import com.ralnevan.insight.javacrash.JavaCrashHandler;
import com.ralnevan.insight.javacrash.JavaCrashWriter;
import com.ralnevan.insight.runtime.PreferenceStore;
import com.ralnevan.insight.runtime.SdkInitializer;
import com.ralnevan.insight.runtime.TaskExecutor;
import com.ralnevan.insight.runtime.anr.ActivityLifecycleTracker;
import com.ralnevan.insight.scheduler.TaskRunner;
import com.ralnevan.insight.upload.CrashUploader;
import com.ralnevan.insight.upload.UploadCache;
import com.ralnevan.insight.upload.ConfigFetcher;
import com.ralnevan.insight.util.MemoryUtils;

/**
 * The SDK's facade. init installs the crash handler with its two writers, starts the lifecycle
 * tracker, looper monitor and main-thread history, and then, off the main thread, uploads what
 * the last run stored, starts the config fetch, the ensure-cache flush and the session sync, and
 * keeps this launch's header and the time the start finished for later reports.
 */
public final class Npth {
    private static volatile boolean initialized;
    private static volatile boolean stopUpload;

    private Npth() {
    }

    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        long now = System.currentTimeMillis();
        long processStart = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? now - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()) : now;
        AppHolder.init(context, processStart);
        final Context ctx = AppHolder.getContext();
        MemoryUtils.setProcessName(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : ctx.getApplicationInfo().processName);
        JavaCrashHandler handler = JavaCrashHandler.getInstance();
        handler.setJavaCallback(new JavaCrashWriter(ctx));
        handler.setLaunchCallback(new LaunchCrashHandler(ctx));
        ActivityLifecycleTracker.getInstance();
        LooperMonitor.install();
        DataCollector.getInstance();
        final boolean mainProcess = MemoryUtils.isMainProcess(ctx);
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                CrashUploader.getInstance().start(mainProcess);
                ConfigFetcher.start();
                UploadCache.getInstance().scheduleFlush();
                TaskRunner.create(new Handler(Looper.getMainLooper()), ctx).runAll();
                PreferenceStore.getInstance().saveRecord(AppHolder.getInitTime(), HeaderBuilder.create());
                SdkInitializer.markFinished(AppHolder.getSessionId(), System.currentTimeMillis());
            }
        });
    }


    public static boolean isStopUpload() {
        return stopUpload;
    }

    public static void stopUpload() {
        stopUpload = true;
    }

    /** True once a Java crash is being handled in this process. */
    public static boolean hasCrash() {
        return JavaCrashHandler.isCrashing();
    }

    /** True when this thread crashed again while a Java crash was being handled. */
    public static boolean hasCrashWhenJavaCrash() {
        return JavaCrashHandler.isInJavaCrash();
    }
}
