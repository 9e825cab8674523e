package com.mbridge.msdk.video.signal;

import com.mbridge.msdk.video.module.MBridgeVideoView;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public interface f_2 {
    default void a(int a0) { }
    default void a(int a0, String a1) { }
    default void a(MBridgeVideoView.a a0) { }
    default void a(Object a0) { }
    default void a(int a0, int a1, int a2, int a3) { }
}
