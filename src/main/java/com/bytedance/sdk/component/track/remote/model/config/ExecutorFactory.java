package com.bytedance.sdk.component.track.remote.model.config;

/**
 * Limits of the event queues and caches.
 */
public class ExecutorFactory {
}
