/*
 * Builds "ensure" crash records from a throwable or a raw stack-frame array and passes each one to
 * the collector and the upload cache. The public entry points post the work to TaskExecutor, so
 * capture runs on the executor's thread, and a failure to post is silently dropped. Throwables go
 * through reportInternal or postReport into doReport, while raw frame arrays go through
 * reportStack into reportStackElement. Both paths attach caller extras as one JSON object, collect
 * the record as CrashType.ENSURE, queue it for upload and log a debug line. The class holds no
 * state of its own.
 */
package com.ralnevan.insight.ensure;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashBody;
import com.ralnevan.insight.entity.HeaderBuilder;
import com.ralnevan.insight.upload.UploadCache;
import com.ralnevan.insight.util.DebugLogger;
import com.ralnevan.insight.util.StackTraces;
import com.ralnevan.insight.runtime.anr.CollectorManager;
import com.ralnevan.insight.runtime.TaskExecutor;

import java.util.Map;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class EnsureCrashReporter {

    public static String objectKey() {
        return StringDecryptor.decrypt("cd5f8f81d8a4c5fbc76c3850122cb90f0f3b16f0a67109196801cb624f75360d","1755a0b6b8df3ecd");
    }

    public static String logPrefix() {
        return StringDecryptor.decrypt("2ce3a972cbf1d9dbfd669a430bddad42","1755a0b6b8df3ecd");
    }

    /**
     * Returns null only for a null or empty array. If skipFrame is at or beyond the array length,
     * the loop never runs and an empty string is returned, which the caller treats as nothing to
     * report.
     */
    @Nullable
    private static String joinStackTrace(StackTraceElement[] stackTrace, int skipFrame) {
        if (stackTrace != null && stackTrace.length > 0) {
            StringBuilder stack = new StringBuilder();
            for (int i = skipFrame; i < stackTrace.length; i++) {
                StackTraces.appendFrame(stackTrace[i], stack);
            }
            return stack.toString();
        }
        return null;
    }

    /**
     * Unlike reportEnsureAsync, this lets the caller pass an owner object, which adds a header
     * entry and is handed to UploadCache as the owner, and it lets the caller choose the log type.
     */
    public static void postReport(final Object object, final Throwable throwable, final String msg, final boolean isJava, final Map<String, String> extraInfos, final String logType, @NonNull final String defaultEnsureName) {
        try {
            TaskExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    doReport(object, throwable, msg, isJava, extraInfos, logType, defaultEnsureName);
                }
            });
        } catch (Throwable ignored) {

        }
    }

    /**
     * Uses defaultName() as the ensure name and attaches no extras.
     */
    public static void reportEnsure(Throwable throwable, String msg, boolean isJava) {
        reportEnsureWithName(throwable, msg, isJava, defaultName());
    }

    public static void reportEnsureWithName(Throwable throwable, String msg, boolean isJava, @NonNull String ensureName) {
        reportEnsureAsync(throwable, msg, isJava, null, ensureName);
    }

    public static void reportEnsureAsync(final Throwable throwable, final String msg, final boolean isJava, final Map<String, String> info, @NonNull final String ensureName) {
        try {
            TaskExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Because the record is built inside run, the thread name stored in the
                    // CrashBody is the executor thread's name, not the caller's.
                    reportInternal(null,throwable,msg,isJava,info,ensureName);
                }
            });
        } catch (Throwable ignored) {

        }

    }

    public static String extraKey() {
        return StringDecryptor.decrypt("d0e0526bc4297191b0a4ef24cdd92eda","1755a0b6b8df3ecd");
    }

    public static String defaultName() {
        return StringDecryptor.decrypt("4d0ef7432c54022edba8fa6cf95718b67746c04e5f1efc3c121bb9ac0a2dbdfe","1755a0b6b8df3ecd");
    }

    /**
     * A null map adds nothing, while an empty map adds an empty JSON object under extraKey(). Any
     * exception is swallowed, so the record is still reported, only without extras.
     */
    private static void putExtraData(final Map<String, String> info, final CrashBody ensure) {
        try {
            final JSONObject jsonObject = new JSONObject();
            if (info != null) {
                for (String key : info.keySet()) {
                    jsonObject.put(key, info.get(key));
                }
                ensure.put(extraKey(), jsonObject);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * The common string is used as the record's log type, and the tag from stackTag() fills the
     * name slot.
     */
    public static void reportStack(final StackTraceElement[] stacks, final int size, @Nullable final String msg, final String common, final Map<String, String> extra) {
        try {
            TaskExecutor.getInstance().post(new Runnable() {
                public String stackTag() {
                    return StringDecryptor.decrypt("df17dd11416ecad1a6ded6758c960ca2e070ca47f2ed52c4f072904bd539397c","763a5a3764467144");
                }

                @Override
                public void run() {
                    reportStackElement(stacks, size, msg, common, stackTag(), extra);
                }
            });
        } catch (Throwable ignored) {

        }
    }

    private static void reportStackElement(StackTraceElement[] stackTrace, int size, @Nullable String msg, String common, @NonNull String type, Map<String, String> extra) {
        try {
            // At least size + 2 frames are required. For example, with size 2 and a length of 4
            // the check passes: the thrower is frame 2 and the joined stack holds frames 2 and 3.
            // With a length of 3 the call returns without reporting.
            if (stackTrace != null && stackTrace.length > size + 1) {
                StackTraceElement thrower = stackTrace[size];
                if (thrower == null) {
                    return;
                }

                final String stack = joinStackTrace(stackTrace, size);
                if (TextUtils.isEmpty(stack)) {
                    return;
                }
                // The Java flag is always true on this path, since frames come from a JVM stack
                // array.
                final CrashBody ensure = CrashBody.create(thrower, stack, msg, Thread.currentThread().getName(), true, common, type);
                putExtraData(extra, ensure);
                CollectorManager.getInstance().collect(CrashType.ENSURE, ensure);
                UploadCache.add(ensure);
                DebugLogger.logDebugObject(logPrefix() + msg);
            }
        } catch (Throwable throwable) {
            DebugLogger.logWarnThrowable(throwable);
        }
    }

    /**
     * Passes defaultTag() as the log type and never supplies an owner object, so no header is
     * added and the upload owner is null.
     */
    private static void reportInternal(final Object object, final Throwable throwable, final String msg, final boolean isJava, final Map<String, String> extraInfos, @NonNull final String defaultEnsureName) {
        doReport(object, throwable, msg, isJava, extraInfos, defaultTag(), defaultEnsureName);
    }

    private static void doReport(Object object, Throwable throwable, String msg, boolean isJava, Map<String, String> extraInfos, String logType, @NonNull String defaultEnsureName) {
        if (throwable == null) {
            return;
        }

        try {
            StackTraceElement[] stack = throwable.getStackTrace();
            // An empty stack array throws here. The exception is caught below, logged as a
            // warning, and the report is dropped.
            StackTraceElement thrower = stack[0];
            if (thrower == null) {
                return;
            }
            final String stackTrace = StackTraces.getStackTraceString(throwable);
            if (TextUtils.isEmpty(stackTrace)) {
                return;
            }
            final CrashBody ensure = CrashBody.create(thrower, stackTrace, msg, Thread.currentThread().getName(), isJava, logType, defaultEnsureName);
            // The header is built only when an owner object exists, using the same stack array
            // that supplied the thrower.
            if (object != null) {
                ensure.put(objectKey(), HeaderBuilder.build(object, throwable, stack));
            }
            putExtraData(extraInfos, ensure);
            CollectorManager.getInstance().collect(CrashType.ENSURE, ensure);
            // Unlike the stack-array path, the record is queued together with its owner object,
            // which may be null.
            UploadCache.addWithOwner(object, ensure);
            DebugLogger.logDebugObject(ensureLogPrefix() + msg);
        } catch (Throwable error) {
            DebugLogger.logWarnThrowable(error);
        }
    }

    public static String ensureLogPrefix() {
        return StringDecryptor.decrypt("fca7f3cf68dc8a695b7933b7d9570547b0c20e828c8629bd586eabbf3525beb8","1755a0b6b8df3ecd");
    }

    public static String defaultTag() {
        return StringDecryptor.decrypt("dd91697fbe9f18ffb7ec6f9cf56299ca471ed6074d606cd3eddade727d23bba3","1755a0b6b8df3ecd");
    }
}
