package com.bytedance.sdk.component.remote;

import android.content.Context;

import com.bytedance.sdk.component.cache.db.RequestDispatcher;
import com.bytedance.sdk.component.cache.db.RequestSender;
import com.bytedance.sdk.component.cache.db.SqliteCacheDao;
import com.bytedance.sdk.component.eventstore.AppConfig;
import com.bytedance.sdk.component.dispatch.queue.ResponseInfo;
import com.bytedance.sdk.component.dispatch.TaskDispatcher;
import com.bytedance.sdk.component.event.remote.dispatch.Sender;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.track.remote.model.config.StoreConfig;

import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for the event SDK's process-wide state: the context and settings SdkFacade.init hands
 * over, the store limits, and the in-process queue that entries go to (dispatch.TaskDispatcher).
 * The upload client is the host's (setRequestClient); without one, uploads end in the
 * dispatcher's own error path. The batch sender is the settings' (getSender); where they give
 * none, batches go to the upload client. Policy, cipher and encoder are not set: every tier is
 * allowed and data is stored as given. String events are tracking URLs: a list goes to the
 * tracking sender (cache.db.RequestDispatcher over its SQLite store) with the event as the macro
 * replacement, a single event resends the stored ones; preloading has nothing to cancel.
 */
public class ComponentManager {

    private static final ComponentManager INSTANCE = new ComponentManager();

    private static RequestClient requestClient;

    private volatile Context context;

    private volatile ExecutorConfig executorConfig;

    private volatile AppConfig databaseProvider;

    private int mode;

    private String cacheKey;

    private List<String> blockedUrls;

    private String tableName;

    private String defaultKey;

    private int retryLimit;

    public static ComponentManager getInstance() {
        return INSTANCE;
    }

    public static RequestClient getRequestClient() {
        return requestClient;
    }

    /**
     * The host installs its upload client here.
     */
    public static void setRequestClient(RequestClient client) {
        requestClient = client;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ExecutorConfig getConfig() {
        return executorConfig;
    }

    public ExecutorConfig getExecutorConfig() {
        return executorConfig;
    }

    public void setExecutorConfig(ExecutorConfig executorConfig) {
        this.executorConfig = executorConfig;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setBlockedUrls(List<String> blockedUrls) {
        this.blockedUrls = blockedUrls;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setDefaultKey(String defaultKey) {
        this.defaultKey = defaultKey;
    }

    public void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
    }

    public void setDatabaseProvider(AppConfig databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public AppConfig getDbProvider() {
        return databaseProvider;
    }

    public AppConfig getAppConfig() {
        return databaseProvider;
    }

    public AppConfig getDbConfig() {
        return databaseProvider;
    }

    public StoreConfig getMemoryConfig() {
        return StoreConfig.getInstance();
    }

    public StoreConfig getDefaultConfig() {
        return StoreConfig.getInstance();
    }

    public StoreConfig getMmapConfig() {
        return StoreConfig.getInstance();
    }

    public StoreConfig getAssetConfig() {
        return StoreConfig.getInstance();
    }

    /**
     * True once SdkFacade.init has given a context and settings.
     */
    public boolean isEnabled() {
        return context != null && executorConfig != null;
    }

    public int getCurrentEnv() {
        return mode;
    }

    /** The batch sender the host's settings hand over, if any. */
    public Sender getSender() {
        ExecutorConfig config = executorConfig;
        return config == null ? null : config.getSender();
    }

    public Policy getPolicy() {
        return Policy.ALWAYS;
    }

    public Cipher getCipher() {
        return Cipher.PLAIN;
    }

    public Encoder getEncoder() {
        return Encoder.PLAIN;
    }

    public int getCacheEntryCount() {
        return TaskDispatcher.INSTANCE.getTaskQueue().size();
    }

    public void enqueue(CacheEntry entry) {
        TaskDispatcher.INSTANCE.submit(entry, 0);
    }

    public void enqueueEvent(String event) {
        getTrackingSender().dispatchPending(event);
    }

    public void enqueueEvent(String event, List<String> events, boolean forceSend) {
        getTrackingSender().submitUrls(event, events, forceSend);
    }

    private RequestSender getTrackingSender() {
        return new RequestDispatcher(context, new SqliteCacheDao(context));
    }

    public void stop() {
        TaskDispatcher.INSTANCE.quit();
    }

    public void cancelPreload() {
    }

    /**
     * The host's upload client.
     */
    public interface RequestClient {

        ResponseInfo send(List<CacheEntry> entries);

        ResponseInfo send(JSONObject body);
    }

    public interface Policy {
        Policy ALWAYS = context -> true;

        boolean isEnabled(Context context);
    }

    public interface Cipher {
        Cipher PLAIN = value -> value;

        String decrypt(String value);
    }

    public interface Encoder {
        Encoder PLAIN = value -> value;

        String encode(String value);
    }
}
