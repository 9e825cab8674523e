package com.mbridge.msdk.foundation.same.task;

/**
 * A delayed task that fires onTimeout when it runs; posted to a handler and removed from it to
 * cancel.
 */
public abstract class TimeoutTask implements Runnable {

    public abstract void onTimeout();

    public abstract void onCancel();

    @Override
    public void run() {
        onTimeout();
    }
}
