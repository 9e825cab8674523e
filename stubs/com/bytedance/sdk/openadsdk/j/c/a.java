package com.bytedance.sdk.openadsdk.j.c;

/** Stand-in for the SDK core's degrade-component handle that b.a.d_2.a() hands out; it holds nothing. */
public class a {
}
