package com.bytedance.sdk.component.d;

/** Stand-in for the image request a step listener hears about: its URL (a), key (b), size (c) and result type (e). */
public interface i {

    String a();

    String b();

    String c();

    String e();
}
