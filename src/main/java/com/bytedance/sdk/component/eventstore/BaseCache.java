package com.bytedance.sdk.component.eventstore;

/**
 * Base of the multi-level event store.
 */
public abstract class BaseCache implements CacheStore {
}
