package com.mbridge.msdk.video.signal.handler;

/**
 * Stand-in for the SDK's base of the container signal: no signal, and its calls do nothing.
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
