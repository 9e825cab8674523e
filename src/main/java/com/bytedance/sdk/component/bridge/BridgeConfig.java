package com.bytedance.sdk.component.bridge;

import java.util.concurrent.Executor;

/**
 * Where the URL permission rules are kept, and how many match results are cached.
 */
public class BridgeConfig {

    public interface Storage {

        void load(String key, Callback callback);

        void save(String key, String value);

        interface Callback {

            void onSuccess(String value);

            void onFailure(Throwable e);
        }
    }

    /**
     * Pages the host trusts, with methods blocked on them.
     */
    public interface ConfigItem {

        boolean matches(String url);

        boolean isBlocked(String url, String method);
    }

    private final int cacheSize;

    private final Storage storage;

    private final Executor executor;

    public BridgeConfig(int cacheSize, Storage storage, Executor executor) {
        this.cacheSize = cacheSize;
        this.storage = storage;
        this.executor = executor;
    }

    int getCacheSize() {
        return cacheSize;
    }

    Storage getStorage() {
        return storage;
    }

    Executor getExecutor() {
        return executor;
    }
}
