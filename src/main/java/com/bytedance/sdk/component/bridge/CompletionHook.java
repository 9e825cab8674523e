package com.bytedance.sdk.component.bridge;

/**
 * Runs when a bridge client is finished.
 */
public interface CompletionHook {

    void complete();
}
