package com.mbridge.msdk.dycreator.observer;

/**
 * An observer of a described view, told when its effect data changes.
 */
public interface EffectObserver {
    void onData(Object data);
}
