package com.bytedance.sdk.component.remote;

import com.bytedance.sdk.component.cache2.AppConfig;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the settings a host passes to SdkFacade.init. Built with its hooks and database
 * provider (null: the SDK's own); the rest keep plain values (mode 0, 200 ms batch delay).
 */
public class AdComponentConfig {

    private final ExecutorConfig executorConfig;

    private final AppConfig databaseProvider;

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
        return 5;
    }

    public List<CacheEntry> getPendingEvents() {
        return new ArrayList<>();
    }

    public int getBatchDelay() {
        return 200;
    }

    /** Builds the config from the host's hooks and database provider; the backup-server flag is kept as given. */
    public static class Builder {

        private ExecutorConfig executorConfig;

        private AppConfig databaseProvider;

        private boolean backupServer;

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

        public AdComponentConfig a() {
            return new AdComponentConfig(executorConfig, databaseProvider);
        }
    }
}
