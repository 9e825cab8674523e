package com.bytedance.sdk.component.e.a.d.b;

import com.bytedance.sdk.component.track.remote.model.config.ExecutorFactory;

/**
 * The log-upload component's own limits for three of its event stores (memory, default and mmap),
 * which a host hands back through the config builder. They keep the shared limits; each store's
 * rows carry its own task id.
 */
public class a {

    private static final ExecutorFactory DEFAULTS = ExecutorFactory.getInstance();

    /** The memory store's limits. */
    public static ExecutorFactory c() {
        return copy(1);
    }

    /** The mmap store's limits. */
    public static ExecutorFactory d() {
        return copy(3);
    }

    /** The default (database) store's limits. */
    public static ExecutorFactory e() {
        return copy(2);
    }

    private static ExecutorFactory copy(int taskId) {
        return new ExecutorFactory(DEFAULTS.getLimit(), DEFAULTS.getPageSize(), taskId, DEFAULTS.getMaxCount(),
                DEFAULTS.getUploadThreshold(), DEFAULTS.getMaxBatchSize());
    }
}
