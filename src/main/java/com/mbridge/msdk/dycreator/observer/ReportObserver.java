package com.mbridge.msdk.dycreator.observer;

/**
 * An observer of a described view, told when its report data changes.
 */
public interface ReportObserver {
    void onData(Object data);
}
