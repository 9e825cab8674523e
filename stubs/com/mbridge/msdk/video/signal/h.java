package com.mbridge.msdk.video.signal;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public interface h {
    default String a() { return null; }
    default void b(String a0) { }
    default void c(String a0) { }
    default void notifyCloseBtn(int a0) { }
    default void toggleCloseBtn(int a0) { }
    default void a(String a0) { }
}
