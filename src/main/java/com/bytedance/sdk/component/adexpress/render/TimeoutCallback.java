package com.bytedance.sdk.component.adexpress.render;

/**
 * The caller's side of a timed render: whether it has finished, who gets the result, and whether
 * a failure is handled elsewhere (for example by a fallback renderer).
 */
public interface TimeoutCallback {

    boolean isFinished();

    void setFinished(boolean finished);

    ResultCallback getResultCallback();

    boolean shouldHandleFailure(TimeoutListener listener);

    void onFailureHandled(TimeoutListener listener);
}
