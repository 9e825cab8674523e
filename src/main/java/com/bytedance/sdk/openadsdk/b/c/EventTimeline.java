package com.bytedance.sdk.openadsdk.b.c;

import org.json.JSONObject;

/** An ad's event timeline: each call records one timestamped event; k() and a(boolean) mark it ready, l() sends it. */
public interface EventTimeline {
    void a();

    void a(int i);

    void a(int i, String str);

    void a(String str);

    void a(String str, long start, long end, int type);

    void a(JSONObject json);

    void a(boolean z);

    void b();

    void b(int i, String str);

    void b(String str);

    void b(String str, long start, long end, int type);

    void b(JSONObject json);

    void c();

    void c(String str);

    void d();

    void d(String str);

    void e();

    void e(String str);

    void f();

    void g();

    void h();

    void i();

    void j();

    void k();

    void l();

    void m();

    void n();

    void o();
}
