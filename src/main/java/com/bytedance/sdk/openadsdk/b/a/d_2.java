package com.bytedance.sdk.openadsdk.b.a;

import android.content.Context;

import com.bytedance.sdk.component.remote.a_2;
import com.bytedance.sdk.openadsdk.core.o;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import obfuscation.runtime.strings.StringDecryptor;

public class d_2 {

  public static AtomicInteger a_4 = new AtomicInteger(0);
  public static final AtomicBoolean b = new AtomicBoolean(false);

  /**
   * compareAndSet lets only the first caller build and register the configuration, even under
   * concurrency. Later calls do nothing, whatever backupServerFlag they pass.
   */
  public static void a(Context context, boolean backupServerFlag) {
    if (b.compareAndSet(false, true)) {
      com.bytedance.sdk.component.e.a.b_2.a(new a_2.a()
          .a(new j())
          .b(com.bytedance.sdk.component.e.a.d.b.a.c())
          .c(com.bytedance.sdk.component.e.a.d.b.a.e())
          .a(com.bytedance.sdk.component.e.a.d.b.a.d())
          .a(backupServerFlag)
          .a(new k())
          .a(h.a)
          .b(o.d().n())
          .a(o.d().o()).a(), context);
      // Runs only on that first call, after registration.
      b();
    }
  }

  public static void b() {
    com.bytedance.sdk.component.e.a.b_2.c();
  }

  public static void c() {
    try {
      com.bytedance.sdk.component.e.a.b_2.d();
      com.bytedance.sdk.component.e.a.b_2.e();
    } catch (Throwable throwable) {
      // The message may be null.
      String errMsg = throwable.getMessage();
      com.bytedance.sdk.component.utils.l.e(dˉˏˎʻˑיU(), errMsg);
    }
  }

  public static com.bytedance.sdk.openadsdk.j.c.a a() {
    return l.a;
  }

  public static void a(com.bytedance.sdk.openadsdk.b.a_2 eventData) {
    com.bytedance.sdk.component.e.a.d.a.a record = new com.bytedance.sdk.component.e.a.d.a.a(
        eventData.d(),
        eventData);
    record.b(eventData.e() ? (byte) 1 : (byte) 2);
    record.a((byte) 0);
    // When b_2.b() reports true, initialization is tried first with o.a() and the multipro flag;
    // after the first call it does nothing. a(String) and the list task follow the same pattern.
    if (com.bytedance.sdk.component.e.a.b_2.b()) {
      a(o.a(), com.bytedance.sdk.openadsdk.multipro.b_2.c());
    }
    com.bytedance.sdk.component.e.a.b_2.a(record);
  }

  public static void a(String msg) {
    if (com.bytedance.sdk.component.e.a.b_2.b()) {
      a(o.a(), com.bytedance.sdk.openadsdk.multipro.b_2.c());
    }
    com.bytedance.sdk.component.e.a.b_2.a(msg);
  }

  public static void a(final List<String> urls) {
    // A null list schedules nothing. Otherwise the upload runs later, on the task handed to c_2.a.
    if (urls == null) {
      return;
    }
    com.bytedance.sdk.openadsdk.b.c_2.a(new com.bytedance.sdk.component.g.h(hˏـᵎˈٴʽv()) {
      @Override
      public void run() {
        if (com.bytedance.sdk.component.e.a.b_2.b()) {
          d_2.a(o.a(), com.bytedance.sdk.openadsdk.multipro.b_2.c());
        }
        com.bytedance.sdk.component.e.a.b_2.a(com.bytedance.sdk.openadsdk.core.j.a(o.a()), urls, true);
      }
    });
  }

  public static String dˉˏˎʻˑיU() {
    return StringDecryptor.decrypt("0cb78e7f5df0285caa50cd4d25612b0290fbb8334505eda5fa256db8e5896ea5",
        "ef887e8d98e6d4da");
  }

  public static String hˏـᵎˈٴʽv() {
    return StringDecryptor.decrypt("05e3703ea3b0f3c712d774fd21997c00", "ef887e8d98e6d4da");
  }
}
