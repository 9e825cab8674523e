package com.bytedance.sdk.component.remote;

import com.bytedance.sdk.component.eventstore.AppConfig;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.track.remote.model.config.StoreConfig;
import com.bytedance.sdk.openadsdk.logging.dispatch.EventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the settings a host passes to SdkFacade.init. Built with its hooks, database
 * provider (null: the SDK's own), store limits, stats listener, retry limit and batch delay (5 and
 * 200 ms unless set); the rest keep plain values (mode 0).
 */
public class AdComponentConfig {

    private final ExecutorConfig executorConfig;

    private final AppConfig databaseProvider;

    private int retryLimit = 5;

    private int batchDelay = 200;

    public AdComponentConfig(ExecutorConfig executorConfig, AppConfig databaseProvider) {
        this.executorConfig = executorConfig;
        this.databaseProvider = databaseProvider;
    }

    public ExecutorConfig getExecutorConfig() {
        return executorConfig;
    }

    public int getMode() {
        return 0;
    }

    public String getCacheKey() {
        return null;
    }

    public List<String> getBlockedUrls() {
        return null;
    }

    public String getTableName() {
        return null;
    }

    public String getDefaultKey() {
        return null;
    }

    public AppConfig getDatabaseProvider() {
        return databaseProvider;
    }

    public int getRetryLimit() {
        return retryLimit;
    }

    public List<CacheEntry> getPendingEvents() {
        return new ArrayList<>();
    }

    public int getBatchDelay() {
        return batchDelay;
    }

    /** Builds the config from the host's hooks and database provider; the backup-server flag is kept as given. */
    public static class Builder {

        private ExecutorConfig executorConfig;

        private AppConfig databaseProvider;

        private boolean backupServer;

        /** The store limits (memory, default, mmap) and the stats listener are kept with the settings. */
        private StoreConfig memoryConfig;

        private StoreConfig defaultConfig;

        private StoreConfig mmapConfig;

        private EventListener eventListener;

        private int retryLimit = 5;

        private int batchDelay = 200;

        public Builder a(ExecutorConfig executorConfig) {
            this.executorConfig = executorConfig;
            return this;
        }

        public Builder a(boolean backupServer) {
            this.backupServer = backupServer;
            return this;
        }

        public Builder a(AppConfig databaseProvider) {
            this.databaseProvider = databaseProvider;
            return this;
        }

        public Builder b(StoreConfig memoryConfig) {
            this.memoryConfig = memoryConfig;
            return this;
        }

        public Builder c(StoreConfig defaultConfig) {
            this.defaultConfig = defaultConfig;
            return this;
        }

        public Builder a(StoreConfig mmapConfig) {
            this.mmapConfig = mmapConfig;
            return this;
        }

        public Builder a(EventListener eventListener) {
            this.eventListener = eventListener;
            return this;
        }

        public Builder b(int batchDelay) {
            this.batchDelay = batchDelay;
            return this;
        }

        public Builder a(int retryLimit) {
            this.retryLimit = retryLimit;
            return this;
        }

        public AdComponentConfig a() {
            AdComponentConfig config = new AdComponentConfig(executorConfig, databaseProvider);
            config.retryLimit = retryLimit;
            config.batchDelay = batchDelay;
            return config;
        }
    }
}
