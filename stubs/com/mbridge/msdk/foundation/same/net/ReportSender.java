package com.mbridge.msdk.foundation.same.net;

import com.mbridge.msdk.foundation.same.net.error.NetError;

/**
 * Stand-in for the SDK's TCP report channel. Its hosts are not reachable here, so every send
 * ends in the listener's error path (code 12, connection failed).
 */
public class ReportSender {
    private static final ReportSender INSTANCE = new ReportSender();

    public static ReportSender getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void send(String host, int port, String data, boolean isSetting, ResponseListener listener) {
        if (listener != null) {
            listener.onError(new NetError(12, null));
        }
    }

    public boolean isBatchReporting() {
        return false;
    }
    public void addToBatch(String a0) {
    }
    public boolean isCollecting() {
        return false;
    }
    public void collect(String a0) {
    }
    public void send(String a0) {
    }
    public boolean isBatchEnabled() {
        return false;
    }
    public void addReport(String a0) {
    }
    public boolean isBuffering() {
        return false;
    }
    public void add(String a0) {
    }
}
