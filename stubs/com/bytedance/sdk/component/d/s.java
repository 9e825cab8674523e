package com.bytedance.sdk.component.d;

/** Stand-in for the image loader's step listener: told when a named step of a request starts (a) and ends (b). */
public interface s {

    void a(String event, i request);

    void b(String event, i request);
}
