package com.bytedance.sdk.openadsdk.b.a;

/** The one degrade-component handle that d_2.a() returns. */
public class l {

  public static final com.bytedance.sdk.openadsdk.j.c.a a = new com.bytedance.sdk.openadsdk.j.c.a();
}
