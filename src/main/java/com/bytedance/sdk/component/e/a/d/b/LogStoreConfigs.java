package com.bytedance.sdk.component.e.a.d.b;

import com.bytedance.sdk.component.track.remote.model.config.StoreConfig;

/**
 * The log-upload component's own limits for three of its event stores (memory, default and mmap),
 * which a host hands back through the config builder. They keep the shared limits; each store's
 * rows carry its own task id.
 */
public class LogStoreConfigs {

    private static final StoreConfig DEFAULTS = StoreConfig.getInstance();

    /** The memory store's limits. */
    public static StoreConfig memoryConfig() {
        return copy(1);
    }

    /** The mmap store's limits. */
    public static StoreConfig mmapConfig() {
        return copy(3);
    }

    /** The default (database) store's limits. */
    public static StoreConfig defaultConfig() {
        return copy(2);
    }

    private static StoreConfig copy(int taskId) {
        return new StoreConfig(DEFAULTS.getLimit(), DEFAULTS.getPageSize(), taskId, DEFAULTS.getMaxCount(),
                DEFAULTS.getUploadThreshold(), DEFAULTS.getMaxBatchSize());
    }
}
