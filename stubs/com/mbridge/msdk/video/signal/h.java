package com.mbridge.msdk.video.signal;

/**
 * Stand-in for the SDK's obfuscated interface h of the container signal: does nothing by default.
 */
public interface h {
    default String a() { return null; }
    default void b(String a0) { }
    default void c(String a0) { }
    default void notifyCloseBtn(int a0) { }
    default void toggleCloseBtn(int a0) { }
    default void a(String a0) { }
}
