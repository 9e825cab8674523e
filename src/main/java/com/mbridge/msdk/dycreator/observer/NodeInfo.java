package com.mbridge.msdk.dycreator.observer;

/**
 * An observer of a described view, told when its effect data changes.
 */
public interface NodeInfo {
    void onData(Object data);
}
