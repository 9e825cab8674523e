package com.bytedance.sdk.openadsdk.b;

import com.bytedance.sdk.component.cache.json.CacheStorage;

/** A log event for the upload component: its id, whether it is sent first, and its data by key. */
public interface LogEvent extends CacheStorage {

  String d();

  boolean e();
}
