package com.mbridge.msdk.video.signal.handler;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class SignalCommandLogger {
    public String getSignal() {
        return null;
    }
    public void logData(String a0) {
    }
    public void logMessage(String a0) {
    }
    public void notifyCloseBtn(int a0) {
    }
    public void toggleCloseBtn(int a0) {
    }
    public void logName(String a0) {
    }
}
