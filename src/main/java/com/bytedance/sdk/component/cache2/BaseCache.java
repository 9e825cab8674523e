package com.bytedance.sdk.component.cache2;

/**
 * Base of the multi-level event store.
 */
public abstract class BaseCache implements CacheStore {
}
