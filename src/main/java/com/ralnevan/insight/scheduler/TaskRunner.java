/*
 * Builds the delayed tasks for the current process and starts them. Only the main process gets a
 * SessionSyncTask, first run at 0 ms and repeating every 15000 ms. In any other process the list
 * is empty and runAll just logs a count of 0.
 */
package com.ralnevan.insight.scheduler;

import android.content.Context;
import android.os.Handler;

import com.ralnevan.insight.util.DebugLogger;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class TaskRunner {
    private List<DelayedTask> tasks = new ArrayList(3);

    private TaskRunner(Handler handler, Context context) {
        if (com.ralnevan.insight.util.MemoryUtils.isMainProcess(context)) {
            this.tasks.add(new SessionSyncTask(handler, 0L, 15000L));
        }
    }

    public static TaskRunner create(Handler handler, Context context) {
        return new TaskRunner(handler, context);
    }

    public static String getStartMessage() {
        return StringDecryptor.decrypt("00628d509d6c4d95d424d2293058559dd09210444c333d2a1a86a52bb4f53a06f6a5c5e715e9afb96aa1540e2edd5630", "2fb5ea8a26796d1c");
    }

    public void runAll() {
        DebugLogger.logInfoObject(getStartMessage() + this.tasks.size());
        for (DelayedTask delayedTask : this.tasks) {
            // A Throwable from one start is swallowed so the remaining tasks still start.
            try {
                delayedTask.start();
            } catch (Throwable unused) {
            }
        }
    }
}
