package com.mbridge.msdk.database;

/**
 * The outcome of sending one batch of events.
 */
public interface BatchCallback {

    void onSuccess(EventBatch batch);

    void onFailure(EventBatch batch, int errorCode, String errorMsg);
}
