/*
 * Turns LogStatsCallback payloads into JsonRecord entries and hands them to SdkFacade.dispatch. It
 * is exposed as a single shared EventListener. Calls made on the main thread are posted through
 * ThreadUtils, while calls from other threads run inline. flush has no effect.
 */
package com.bytedance.sdk.openadsdk.stats;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.remote.SdkFacade;
import com.bytedance.sdk.component.cache.json.JsonRecord;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.logging.dispatch.EventListener;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessHelper;
import com.bytedance.sdk.openadsdk.report.LogStats;
import com.bytedance.sdk.openadsdk.utils.IdUtils;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class StatsDispatcher implements EventListener {
    /**
     * The private constructor makes this the only instance.
     */
    public static final StatsDispatcher instance = new StatsDispatcher();

    private StatsDispatcher() {}

    @Override
    public void report(LogStatsCallback logCallback) {
         // The single-argument form passes false, so its records get status flag 3.
         report(logCallback,false);
    }

    @Override
    public void report(LogStatsCallback logCallback, boolean sdkFacadeListener) {

        dispatch(new NamedRunnable(getThreadName()) {
            @Override
            public void run() {
                // Any Throwable from the callback, the JSON conversion or the dispatch is
                // swallowed, so reporting failures never reach the caller.
                try {
                    LogStats logStats = logCallback.getLogStats();
                    // A null LogStats means there is nothing to send, and no record is created.
                    if (logStats == null) {
                        return;
                    }
                    JSONObject data = logStats.toJson();
                    // Each record gets a fresh id from IdUtils.
                    JsonRecord jsonRecord = new JsonRecord(IdUtils.generateId(), data);
                    jsonRecord.setMode((byte) 0);
                    // The status flag is 2 when sdkFacadeListener is true and 3 otherwise.
                    jsonRecord.setStatusFlag(sdkFacadeListener ? (byte) 2 : (byte) 3);
                    jsonRecord.setTypeFlag((byte) 1);
                    // When SdkFacade reports itself uninitialized, d_2.a is called first with the
                    // context and the multi-process flag, and only then is the record dispatched.
                    if (SdkFacade.isUninitialized()) {
                        com.bytedance.sdk.openadsdk.b.a.d_2.a(SdkContext.getContext(), MultiProcessHelper.isMultiProcess());
                    }
                    SdkFacade.dispatch(jsonRecord);
                } catch (Throwable e) {
                }
            }
        });
    }

    private void dispatch(NamedRunnable runnable) {
        if (runnable == null) {
            return;
        }
        // Main-thread calls are posted with a delay of 5. On any other thread the runnable
        // executes synchronously, so report blocks until dispatch returns.
        if (ThreadUtils.isMainThread()) {
            ThreadUtils.postDelayed(runnable, 5);
        } else {
            runnable.run();
        }
    }

    /**
     * Supplies the name given to each NamedRunnable created by report.
     */
    public static String getThreadName() {
        return StringDecryptor.decrypt("99c29b95201e2bd4b7e6a9d9ec5dd4ca", "f110497c96716063");
    }

    @Override
    public void flush() {
    }


}
