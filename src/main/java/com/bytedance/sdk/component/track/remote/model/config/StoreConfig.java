package com.bytedance.sdk.component.track.remote.model.config;

/**
 * Limits of one event store or queue: how many entries it keeps, how many are read per page,
 * the task id its rows are tagged with, the most rows before it counts as over the limit, and how
 * many entries make an upload and a batch. The shared default keeps 100 entries, pages of 100,
 * task 0, 1000 rows, and uploads and batches of 10.
 */
public class StoreConfig {

    private static final StoreConfig DEFAULT = new StoreConfig(100, 100, 0, 1000, 10, 10);

    private final int limit;

    private final int pageSize;

    private final int taskId;

    private final int maxCount;

    private final int uploadThreshold;

    private final int maxBatchSize;

    public StoreConfig(int limit, int pageSize, int taskId, int maxCount, int uploadThreshold, int maxBatchSize) {
        this.limit = limit;
        this.pageSize = pageSize;
        this.taskId = taskId;
        this.maxCount = maxCount;
        this.uploadThreshold = uploadThreshold;
        this.maxBatchSize = maxBatchSize;
    }

    public static StoreConfig getInstance() {
        return DEFAULT;
    }

    public int getLimit() {
        return limit;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getUploadThreshold() {
        return uploadThreshold;
    }

    public int getMaxBatchSize() {
        return maxBatchSize;
    }
}
