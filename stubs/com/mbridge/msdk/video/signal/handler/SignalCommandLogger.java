package com.mbridge.msdk.video.signal.handler;

/**
 * Stand-in for the SDK's base of the container signal: the part's own default signal commands
 * (video.signal.a.ContainerSignalLogger, which logs each and answers the default signal), under the names the
 * container signal calls, in the same order as the interface h.
 */
public class SignalCommandLogger extends com.mbridge.msdk.video.signal.a.ContainerSignalLogger {
    public String getSignal() {
        return a();
    }
    public void logData(String a0) {
        b(a0);
    }
    public void logMessage(String a0) {
        c(a0);
    }
    public void logName(String a0) {
        a(a0);
    }
}
