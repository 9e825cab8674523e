/*
 * Configures and starts the SdkFacade logging component once, then routes single events, plain
 * messages and URL lists into it. The static flag b ensures only one configuration. Each send
 * method first checks whether the facade is uninitialized and, if so, calls a(Context, boolean)
 * using the multi-process setting as the second argument.
 */
package com.bytedance.sdk.openadsdk.b.a;

import android.content.Context;

import com.bytedance.sdk.component.cache.json.JsonRecord;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.remote.AdComponentConfig;
import com.bytedance.sdk.component.remote.SdkFacade;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessHelper;
import com.bytedance.sdk.openadsdk.stats.SdkReportConfig;
import com.bytedance.sdk.openadsdk.stats.SqliteDatabaseProvider;
import com.bytedance.sdk.openadsdk.stats.StatsDispatcher;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import obfuscation.runtime.strings.StringDecryptor;

public class d_2 {

  public static AtomicInteger a_4 = new AtomicInteger(0);
  /**
   * Set by the first call to a(Context, boolean) and never reset here.
   */
  public static final AtomicBoolean b = new AtomicBoolean(false);

  public static void a(Context context, boolean backupServerFlag) {
    // Only the first caller builds the config and starts the facade. Later callers, including
    // those passing a different backupServerFlag, do nothing.
    if (b.compareAndSet(false, true)) {
      // The batch delay and retry limit are read from the settings at this moment, so later
      // changes to the settings do not reach the facade.
      SdkFacade.init(new AdComponentConfig.Builder()
          .a(new SdkReportConfig())
          .b(com.bytedance.sdk.component.e.a.d.b.LogStoreConfigs.memoryConfig())
          .c(com.bytedance.sdk.component.e.a.d.b.LogStoreConfigs.defaultConfig())
          .a(com.bytedance.sdk.component.e.a.d.b.LogStoreConfigs.mmapConfig())
          .a(backupServerFlag)
          .a(SqliteDatabaseProvider.INSTANCE)
          .a(StatsDispatcher.instance)
          .b(SdkContext.getSettings().getLogBatchDelay())
          .a(SdkContext.getSettings().getLogRetryLimit()).a(), context);
      // start runs only after init has been given the config.
      b();
    }
  }

  public static void b() {
    SdkFacade.start();
  }

  /**
   * Runs preload and then release. Any Throwable is logged with its message, which may be null.
   */
  public static void c() {
    try {
      SdkFacade.preload();
      SdkFacade.release();
    } catch (Throwable throwable) {
      String errMsg = throwable.getMessage();
      com.bytedance.sdk.component.utils.Logger2.e(dˉˏˎʻˑיU(), errMsg);
    }
  }

  public static com.bytedance.sdk.openadsdk.j.c.a a() {
    return l.a;
  }

  public static void a(com.bytedance.sdk.openadsdk.b.LogEvent eventData) {
    // The record is built from eventData.d() together with the event itself.
    JsonRecord record = new JsonRecord(
        eventData.d(),
        eventData);
    // The status is 1 when eventData.e() is true and 2 otherwise.
    record.setStatusFlag(eventData.e() ? (byte) 1 : (byte) 2);
    record.setMode((byte) 0);
    // Lazy start. If b is already set, this call does nothing, even while the facade still reports
    // itself as uninitialized.
    if (SdkFacade.isUninitialized()) {
      a(SdkContext.getContext(), MultiProcessHelper.isMultiProcessEnabled());
    }
    SdkFacade.dispatch(record);
  }

  public static void a(String msg) {
    if (SdkFacade.isUninitialized()) {
      a(SdkContext.getContext(), MultiProcessHelper.isMultiProcessEnabled());
    }
    SdkFacade.logEvent(msg);
  }

  /**
   * A null list is dropped at once. An empty list is still posted and dispatched.
   */
  public static void a(final List<String> urls) {
    if (urls == null) {
      return;
    }
    // The work is posted to the main thread, so the lazy start and the send run there rather than
    // on the caller's thread.
    AdEventReporter.runOnMainThread(new NamedRunnable(hˏـᵎˈٴʽv()) {
      @Override
      public void run() {
        if (SdkFacade.isUninitialized()) {
          d_2.a(SdkContext.getContext(), MultiProcessHelper.isMultiProcessEnabled());
        }
        SdkFacade.logEventWithParams(com.bytedance.sdk.openadsdk.core.j.a(SdkContext.getContext()), urls, true);
      }
    });
  }

  /**
   * Returns the log tag used by c().
   */
  public static String dˉˏˎʻˑיU() {
    return StringDecryptor.decrypt("0cb78e7f5df0285caa50cd4d25612b0290fbb8334505eda5fa256db8e5896ea5",
        "ef3844a1cd5017d6");
  }

  public static String hˏـᵎˈٴʽv() {
    return StringDecryptor.decrypt("05e3703ea3b0f3c712d774fd21997c00", "ef3844a1cd5017d6");
  }
}
