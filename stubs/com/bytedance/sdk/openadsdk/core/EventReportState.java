package com.bytedance.sdk.openadsdk.core;

/**
 * Stand-in for the SDK core's report-state holder: events go out at once, status 0, and it counts
 * the events handed on; the state info names that count.
 */
public class EventReportState {

    private static final EventReportState INSTANCE = new EventReportState();

    private final java.util.concurrent.atomic.AtomicInteger submitted = new java.util.concurrent.atomic.AtomicInteger();

    public static EventReportState getInstance() {
        return INSTANCE;
    }

    public boolean isImmediateReport() {
        return true;
    }

    public void onEventSubmitted() {
        submitted.incrementAndGet();
    }

    public int getStatus() {
        return 0;
    }

    public String getStateInfo() {
        return String.valueOf(submitted.get());
    }
}
