package com.mbridge.msdk.foundation.same.report;

/**
 * Stand-in for the SDK's batching report sender. It is never switched on here, so callers take
 * their own ReportSender2 path.
 */
public class ReportSender {
    private static final ReportSender INSTANCE = new ReportSender();

    public static ReportSender getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return false;
    }

    public void report(String data) {
    }

    public void collect(String data) {
        report(data);
    }

    public boolean isBuffering() {
        return isEnabled();
    }

    public void add(String data) {
        report(data);
    }

    public boolean isCollecting() {
        return isEnabled();
    }

    public boolean isBatchReporting() {
        return isEnabled();
    }

    public void addToBatch(String data) {
        report(data);
    }
}
