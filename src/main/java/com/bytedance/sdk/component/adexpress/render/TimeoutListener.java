package com.bytedance.sdk.component.adexpress.render;

/**
 * A render that can be started against a timeout, paused, resumed and released.
 */
public interface TimeoutListener {

    boolean start(TimeoutCallback callback);

    void pause();

    void resume();

    void release();
}
