package com.mbridge.msdk.dycreator.observer;

/**
 * An observer of a described view, told when its data changes.
 */
public interface DataObserver {
    void onData(Object data);
}
