/*
 * Holds the state of one ad unit and builds its collaborators on first use. These are the
 * SQLite-backed CacheStore, a Loader (a ResponseGuard wrapping a RequestLoader), a TaskExecutors
 * pair, a BatchSender and a RequestDispatcher. Each lazy getter uses double-checked locking on
 * SdkSession.class, so builds are serialized across all sessions. The session id and the reporter
 * are static, so every unit in the process shares them. startSession starts the BatchSender and
 * then clears the started flag. isAllowed decides which cache entries may be tracked, using the
 * configured filter first and then the blacklist and whitelist. The numeric config getters clamp
 * out-of-range values.
 */
package com.mbridge.msdk.database;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

class SdkSession {
    private final String unitId;
    private Context context;
    private TrackerConfig config;
    private JSONObject extraJson;
    /**
     * The lazily built fields are volatile so that the unlocked first check in each getter sees a
     * fully published object.
     */
    private volatile CacheStore pageStore;
    private volatile Loader loader;
    private volatile TaskExecutors taskExecutor;
    private volatile BatchParamsBuilder paramsBuilder;
    // Stays true until startSession() has run successfully.
    private volatile boolean started = true;
    private volatile BatchSender sessionTask;
    /**
     * Built by getLimiter from the config values present at that first call.
     */
    private RequestDispatcher limiter;
    /**
     * Static, so every SdkSession in the process reports the same id; an empty string means no id
     * has been generated yet.
     */
    private static String sessionId = "";
    private List<String> blackList;
    private List<String> whiteList;
    private final AdUnit unit;

    /**
     * Static and shared by all sessions; startSession skips reporting while it is null.
     */
    private static SessionReporter sharedReporter;

    public static String appKeyEmptyMessage() {
        return StringDecryptor.decrypt("233a937a780e38c8322262915731297c3976cb84c1da17f3cb85b86f7a6b3a78", "67b7540ed158c7e5");
    }

    public static String databaseNameFormat() {
        return StringDecryptor.decrypt("c5be3fa743a5c1d2e4a366320256d6b4d2a5ee5cd5a9155a5eae2c9697d1e1ed", "67b7540ed158c7e5");
    }

    public static String logTagFilter() {
        return StringDecryptor.decrypt("606a5786e2d56aee521eead98111a264", "67b7540ed158c7e5");
    }

    public static String logTagSession() {
        return StringDecryptor.decrypt("606a5786e2d56aee521eead98111a264", "67b7540ed158c7e5");
    }

    public static String paramsBuilderMissingMessage() {
        return StringDecryptor.decrypt("0a89cded99d8c92de4ca01fe2abe7570242f370ca13b5fd585304e203adca2ed", "67b7540ed158c7e5");
    }

    public static String responseParserMissingMessage() {
        return StringDecryptor.decrypt("8b8dc6c9bc21b400c9300516df317dd4097a0c5313d652fc017445442564275a", "67b7540ed158c7e5");
    }

    public static String defaultDatabaseNameArg() {
        return StringDecryptor.decrypt("ca7552e2374e0d2a1a863d205301402f", "67b7540ed158c7e5");
    }

    public static String messageReportError() {
        return StringDecryptor.decrypt("062798a76fe68d198eab0f1d17558c462783a8a3bbff90d1f384e4e90a34bd86", "67b7540ed158c7e5");
    }

    public static String messageWhiteListError() {
        return StringDecryptor.decrypt("0e25ec790b8ef55ec3d6bd988077a84de9b2dd6d6cb28895c39ea6bbafeb95da584fd0c3f500fcfbef9a750a8ecd01a8", "67b7540ed158c7e5");
    }

    public static String defaultDatabaseNameFormat() {
        return StringDecryptor.decrypt("c5be3fa743a5c1d2e4a366320256d6b4d2a5ee5cd5a9155a5eae2c9697d1e1ed", "67b7540ed158c7e5");
    }

    public static String cacheName() {
        return StringDecryptor.decrypt("731781d98c406eec0414d52a38c53512", "67b7540ed158c7e5");
    }

    public static String appInfoMissingMessage() {
        return StringDecryptor.decrypt("85690d7c61546c4bbb258f26d417381de00ddcebfd742834ece84aef380c2dadfa9d6fed111faba6968eb5e7b568fb7b", "67b7540ed158c7e5");
    }

    public static String messageStartError() {
        return StringDecryptor.decrypt("3f846ddf3803d6423472f28045aa179a", "67b7540ed158c7e5");
    }

    public static String messageFilterError() {
        return StringDecryptor.decrypt("3474760cdd58153749440e4f3621f664629f0ac1bc1c1bfa0448ca676eec5f03", "67b7540ed158c7e5");
    }

    public static String configMissingMessage() {
        return StringDecryptor.decrypt("5ac3112697176e0fa65b0c8e008a331360195111c263823e9969591633d96fb7", "67b7540ed158c7e5");
    }

    public static String messageBlackListError() {
        return StringDecryptor.decrypt("42a765e70e77f5b7556d187a1fb79a35cc79f83cc60a917bcbd4e06cf4a3a35e678a3f12beb13346c31814637989ae35", "67b7540ed158c7e5");
    }

    /**
     * Stores only the id and the owner. AdUnit sets the context and config right after
     * construction, and everything else is built on first use.
     */
    SdkSession(final String unitId, final AdUnit unit) {
        this.unitId = unitId;
        this.unit = unit;
    }

    final String startSession() {
        String logTag = logTagSession();
        // Without a context and a config, nothing is started, the started flag is left unchanged,
        // and the caller gets "".
        if (!CollectionUtils2.isNull(context) && !CollectionUtils2.isNull(config)) {
            try {
                // The BatchSender is started before the flag is cleared, so a throw here leaves
                // the session unstarted.
                getSessionTask().start();
                started = false;
                if (TextUtils.isEmpty(sessionId)) {
                    sessionId = UUID.randomUUID().toString();
                }

                if (!CollectionUtils2.isNull(sharedReporter)) {
                    try {
                        // A failed report or periodic-reporter start is only logged; it does not
                        // undo the start or change the returned id.
                        sharedReporter.report(getSessionId(), unitId, unit);
                        PeriodicReporter.getInstance().start();
                    } catch (Exception e) {
                        if (DebugFlags.enabled) {
                            Log.e(logTag, messageReportError(), e);
                        }
                    }

                }

                return sessionId;
            } catch (Exception e) {
                if (DebugFlags.enabled) {
                    Log.e(logTag, messageStartError(), e);
                }

                // Any other failure restores the unstarted state, so a later startSession call can
                // try again.
                started = true;
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Generates the shared id on demand, so callers such as track always get a non-empty id even
     * before startSession has run.
     */
    final String getSessionId() {
        String string;
        if (TextUtils.isEmpty(sessionId)) {
            string = UUID.randomUUID().toString();
            sessionId = string;
        } else {
            string = sessionId;
        }
        return string;
    }

    final String getUnitId() {
        return unitId;
    }

    /**
     * A missing config is replaced by a default-built TrackerConfig and cached, so the other
     * getters never have to handle a null config.
     */
    final TrackerConfig getConfig() {
        TrackerConfig config = this.config;
        if (config == null) {
            config = new TrackerConfig.Builder().build();
            this.config = config;
        }
        return config;
    }

    /**
     * As with the config, a null extra object is replaced by an empty JSONObject and kept.
     */
    final JSONObject getExtra() {
        JSONObject extra = extraJson;
        if (extra == null) {
            extra = new JSONObject();
            extraJson = extra;
        }

        return extra;
    }

    final CacheStore getPageStore() {
        if (CollectionUtils2.isNull(pageStore)) {
            synchronized (SdkSession.class) {
                if (CollectionUtils2.isNull(pageStore)) {
                    String name = cacheName();
                    // The database name is formatted from the unit id, so each unit gets its own
                    // database file. An empty id uses the default format and argument instead. The
                    // store needs the context, so setContext must be called before the first use.
                    CacheStore store = new CacheStore(new DatabaseHelper(context, TextUtils.isEmpty(unitId) ? String.format(defaultDatabaseNameFormat(), defaultDatabaseNameArg()) : String.format(databaseNameFormat(), unitId), name), name);
                    pageStore = store;
                }
            }
        }

        return pageStore;
    }

    final Loader getLoader() {
        if (CollectionUtils2.isNull(loader)) {
            synchronized (SdkSession.class) {
                if (CollectionUtils2.isNull(loader)) {
                    // Building the loader also forces the page store, BatchSender and executors
                    // into existence. Those getters lock the same class monitor again, which
                    // Java's reentrant locks allow.
                    RequestLoader rg = new RequestLoader(getPageStore(), getSessionTask(), getTaskExecutor());
                    loader = new ResponseGuard(rg);
                }
            }
        }

        return loader;
    }

    final TaskExecutors getTaskExecutor() {
        if (CollectionUtils2.isNull(taskExecutor)) {
            synchronized (SdkSession.class) {
                if (CollectionUtils2.isNull(taskExecutor)) {
                    TaskExecutors executors = new TaskExecutors();
                    taskExecutor = executors;
                }
            }
        }

        return taskExecutor;
    }

    final BatchParamsBuilder getParamsBuilder() {
        // Once a non-empty params builder is cached, later config changes do not replace it.
        if (CollectionUtils2.isNull(paramsBuilder)) {
            // While the config's builder is null, each call reads the config again; once a builder
            // is found, it is cached.
            paramsBuilder = getConfig().paramsBuilder;
        }

        return paramsBuilder;
    }

    final AdUnit getUnit() {
        return unit;
    }

    final int getPageSize() {
        // Only negative sizes fall back to 50; zero is kept. For example, -1 gives 50, 0 gives 0
        // and 20 gives 20.
        return getConfig().pageSize < 0 ? 50 : getConfig().pageSize;
    }

    final int getRetryCount() {
        // Negative retry counts become 0; for example, -3 gives 0 and 2 stays 2.
        return Math.max(getConfig().maxRetries, 0);
    }

    final int getTimeout() {
        // Negative timeouts become 0, and other values pass through unchanged.
        return Math.max(getConfig().timeout, 0);
    }

    final BatchSender getSessionTask() {
        if (CollectionUtils2.isNull(sessionTask)) {
            synchronized (SdkSession.class) {
                if (CollectionUtils2.isNull(sessionTask)) {
                    BatchSender ul = new BatchSender(this);
                    sessionTask = ul;
                }
            }
        }

        return sessionTask;
    }

    /**
     * Either returns true or throws IllegalStateException, and never returns false. The checks run
     * in order: params builder, then response parser, then storage with an app id, then a
     * non-empty app key. The message names the first part that is missing.
     */
    final boolean checkConfig() throws IllegalStateException {
        if (CollectionUtils2.isNull(getConfig())) {
            throw new IllegalStateException(configMissingMessage());
        } else if (CollectionUtils2.isNull(getParamsBuilder())) {
            throw new IllegalStateException(paramsBuilderMissingMessage());
        } else if (CollectionUtils2.isNull(getConfig().responseParser)) {
            throw new IllegalStateException(responseParserMissingMessage());
        } else if (!CollectionUtils2.isNull(getConfig().storage) && !CollectionUtils2.isNull(getConfig().storage.getAppId())) {
            if (TextUtils.isEmpty(getConfig().storage.getAppKey())) {
                throw new IllegalStateException(appKeyEmptyMessage());
            } else {
                return true;
            }
        } else {
            throw new IllegalStateException(appInfoMissingMessage());
        }
    }

    final RequestDispatcher getLimiter() {
        if (CollectionUtils2.isNull(limiter)) {
            synchronized (SdkSession.class) {
                if (CollectionUtils2.isNull(limiter)) {
                    // A batch size of zero or less becomes 2. The dispatcher keeps the storage,
                    // parser and cache limit that were current at its first build, and later
                    // config changes do not rebuild it.
                    limiter = new RequestDispatcher((getConfig().batchSize <= 0 ? 2 : getConfig().batchSize), getConfig().storage, getConfig().responseParser, getConfig().cacheLimit);
                }
            }
        }

        return limiter;
    }

    final boolean isStarted() {
        return started;
    }

    final void setContext(Context context) {
        this.context = context;
    }

    final void setConfig(TrackerConfig config) {
        this.config = config;
    }

    final void setExtra(JSONObject json) {
        extraJson = json;
    }

    /**
     * Decides in this order: a configured filter's answer is final, but if the filter throws, the
     * list checks run instead. Then an empty key is rejected. If a blacklist exists, the key is
     * allowed exactly when the blacklist does not contain it, and the whitelist is not consulted.
     * Otherwise, if a whitelist exists, the key must be in it. With no lists, the key is allowed.
     * For example, with no filter, key "x" and blacklist ["y"], the result is true.
     */
    final boolean isAllowed(CacheEntry entry) {
        if (CollectionUtils2.isNull(entry)) {
            return false;
        } else {
            TrackFilter filter = getConfig().trackFilter;
            boolean hasFilter = CollectionUtils2.nonNull(filter);
            String logTag = logTagFilter();
            String key;
            boolean blocked;
            if (hasFilter) {
                try {
                    return filter.accept(entry);
                } catch (Exception e) {
                    if (DebugFlags.enabled) {
                        Log.e(logTag, messageFilterError(), e);
                    }
                }
            }

            key = entry.key();
            if (TextUtils.isEmpty(key)) {
                return false;
            } else {
                List<String> list;
                if ((list = blackList) != null) {
                    try {
                        blocked = list.contains(key);
                        return !blocked;
                    } catch (Exception e) {
                        // A blacklist error falls through to the whitelist check rather than
                        // rejecting the key.
                        if (DebugFlags.enabled) {
                            Log.e(logTag, messageBlackListError(), e);
                        }
                    }
                }

                if ((list = whiteList) != null) {
                    try {
                        return list.contains(key);
                    } catch (Exception e) {
                        if (DebugFlags.enabled) {
                            Log.e(logTag, messageWhiteListError(), e);
                        }

                        // A whitelist error allows the key.
                        return true;
                    }
                } else {
                    return true;
                }
            }
        }
    }
}
