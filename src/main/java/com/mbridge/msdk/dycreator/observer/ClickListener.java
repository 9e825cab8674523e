package com.mbridge.msdk.dycreator.observer;

/**
 * An observer of a described view, told when its click data changes.
 */
public interface ClickListener {
    void onData(Object data);
}
