package com.mbridge.msdk.video.signal.handler;

import com.mbridge.msdk.video.module.MBridgeVideoView;

/**
 * Stand-in for the SDK's base of the web-view signal to the video view: its calls do nothing.
 */
public class VideoViewSignalLogger {
    public void logStatus(int a0) {
    }
    public void logStatusMessage(int a0, String a1) {
    }
    public void logViewState(MBridgeVideoView.VideoProgress a0) {
    }
    public void logObject(Object a0) {
    }
    public void logLayoutChange(int a0, int a1, int a2, int a3) {
    }
}
