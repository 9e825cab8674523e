package com.mbridge.msdk.video.signal;

import com.mbridge.msdk.video.module.MBridgeVideoView;

/**
 * Stand-in for the SDK's obfuscated interface f of the video-view signal: does nothing by default.
 */
public interface f_2 {
    default void a(int a0) { }
    default void a(int a0, String a1) { }
    default void a(MBridgeVideoView.a a0) { }
    default void a(Object a0) { }
    default void a(int a0, int a1, int a2, int a3) { }
}
