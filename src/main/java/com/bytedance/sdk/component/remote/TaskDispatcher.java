/*
 * Routes SDK lifecycle and event calls to one of two back ends chosen by the configured mode: 0
 * goes to ProviderTrigger, 1 to CacheProvider, and any other mode does nothing. init copies config
 * values into the ComponentManager singleton. preload, start, dispatch and the two logging methods
 * read that state back and return early when config, context or executor is missing. They hand off
 * to ComponentManager when it is disabled or when checkNetwork returns true. Otherwise the
 * back-end call runs on the config's executor when the caller is on the main thread, and inline on
 * any other thread.
 */
package com.bytedance.sdk.component.remote;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.component.cache3.CacheProvider;
import com.bytedance.sdk.component.cache3.ProviderTrigger;
import com.bytedance.sdk.component.dispatch.queue.RequestDispatcher;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.storage.DatabaseProvider;
import com.bytedance.sdk.component.task.PriorityTask;
import com.bytedance.sdk.component.cache4.LogHelper;
import com.bytedance.sdk.component.cache4.StringTable;
import com.bytedance.sdk.component.utils.NetworkUtils;

import java.util.List;
import java.util.concurrent.Executor;

import obfuscation.runtime.strings.StringDecryptor;

public class TaskDispatcher {

    /**
     * The single shared instance holds no fields; all state it reads and writes lives in
     * ComponentManager.
     */
    public static final TaskDispatcher instance = new TaskDispatcher();



    /**
     * The result decides whether a back-end call is handed to the executor (main thread) or run in
     * place.
     */
    private boolean isMainThread() {
        Thread currentThread = Thread.currentThread();
        Thread mainThread = Looper.getMainLooper().getThread();
        return currentThread == mainThread;
    }

    /**
     * The config is dereferenced here, so a null config throws before any ComponentManager state
     * is set.
     */
    private void prepareComponents(AdComponentConfig config, Context context) {
        TagLogger.log(context, getCacheTag());
        TagLogger.log(config, getPrepareTag());
        TagLogger.log(config.getExecutorConfig(), getConfigTag());
    }

    public void init(AdComponentConfig config, Context context) {

        prepareComponents(config, context);

        ComponentManager.getInstance().setContext(context);

        ComponentManager.getInstance().setMode(config.getMode());
        ComponentManager.getInstance().setCacheKey(config.getCacheKey());
        ComponentManager.getInstance().setBlockedUrls(config.getBlockedUrls());
        ComponentManager.getInstance().setTableName(config.getTableName());
        ComponentManager.getInstance().setDefaultKey(config.getDefaultKey());
        // A null database provider in the config falls back to DatabaseProvider.INSTANCE.
        ComponentManager.getInstance().setDatabaseProvider(config.getDatabaseProvider()==null? DatabaseProvider.INSTANCE : config.getDatabaseProvider());

        ComponentManager.getInstance().setRetryLimit(config.getRetryLimit());
        ComponentManager.getInstance().setExecutorConfig(config.getExecutorConfig());
        // Pending events from the config go into the in-process queue before the batch delay from
        // the same config is set.
        for (CacheEntry pending : config.getPendingEvents()) com.bytedance.sdk.component.dispatch.TaskDispatcher.INSTANCE.submit(pending, 0);
        RequestDispatcher.setBatchDelay(config.getBatchDelay());

        // Runs last, after every ComponentManager setter, so a failure in any setter stops init
        // before the names load.
        loadNamesSafely(config);
    }

    public void preload() {

        ExecutorConfig executorConfig = ComponentManager.getInstance().getConfig();
        // Missing config, context or executor makes preload a silent no-op.
        if (executorConfig== null || ComponentManager.getInstance().getContext() == null ||executorConfig.getExecutor() == null) {
            return;
        }
        if (ComponentManager.getInstance().isEnabled()) {
            // A true result cancels the preload and returns, so the back-end preload runs only
            // when checkNetwork returns false.
            boolean networkAvailable = checkNetwork(ComponentManager.getInstance().getContext(), executorConfig);
            if (networkAvailable) {
                ComponentManager.getInstance().cancelPreload();
                return;
            }

            if (isMainThread()) {
                executorConfig.getExecutor().execute(new PriorityTask(getPreloadTaskName()) {
                    @Override
                    public void run() {
                        preloadByType(executorConfig.getMode());
                    }
                });
            } else {
                preloadByType(executorConfig.getMode());
            }
        } else {
            ComponentManager.getInstance().cancelPreload();
        }

    }

    /**
     * Mode 0 calls ProviderTrigger.sendInit and mode 1 calls CacheProvider.sendRelease; any other
     * mode does nothing.
     */
    private void preloadByType(int type) {
        if (type == 0) {
            ProviderTrigger.sendInit();
        } else if (type == 1) {
            CacheProvider.sendRelease();
        }
    }

    private void preloadRequest(CacheEntry entry) {

        ExecutorConfig executorConfig = ComponentManager.getInstance().getConfig();
        // A null entry is dropped without being queued, unlike the disabled path below.
        if ( entry == null || executorConfig== null || ComponentManager.getInstance().getContext() == null ||executorConfig.getExecutor() == null) {
            return;
        }

        if (ComponentManager.getInstance().isEnabled()) {
            boolean networkAvailable = checkNetwork(ComponentManager.getInstance().getContext(), executorConfig);
            LogHelper.debug(getPreloadLogPrefix() + networkAvailable);
            if (networkAvailable) {
                // A true check queues the entry in ComponentManager instead of sending it to a
                // back end.
                ComponentManager.getInstance().enqueue(entry);
            } else {
                LogHelper.debug(getStartCheckPrefix() + isMainThread());
                if (isMainThread()) {

                    executorConfig.getExecutor().execute(new PriorityTask(getDispatchTaskName()) {
                        @Override
                        public void run() {
                            dispatchByType(entry, executorConfig.getMode());
                        }
                    });

                } else {
                    dispatchByType(entry, executorConfig.getMode());
                }
            }
        } else {
            // A disabled component also queues the entry rather than discarding it.
            ComponentManager.getInstance().enqueue(entry);
        }

    }

    private void loadNamesSafely(AdComponentConfig config) {
        // On any thread other than the main looper thread, including one with no looper (myLooper
        // is null), the names load inline.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            StringTable.loadNames();
            return;
        }
        ExecutorConfig executorConfig = config.getExecutorConfig();
        // On the main thread the load is skipped entirely when there is no executor config or
        // callback executor.
        if (executorConfig == null) {
            return;
        }
        Executor executor = executorConfig.getCallbackExecutor();
        if (executor == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                StringTable.loadNames();
            }
        });
    }


    /**
     * Null context or config gives false. Mode 2 always gives true, and mode 1 returns
     * isNetworkAllowed. Any other mode, 0 included, asks NetworkUtils.
     */
    private boolean checkNetwork(Context context,ExecutorConfig config){
        if (context ==null||config == null) {
            return false;
        }
        if(config.getMode() == 2) {
           return true;
        } else if(config.getMode() == 1){
            return config.isNetworkAllowed();
        }else {
            try {
                return  NetworkUtils.isNetworkAvailable(context);
            } catch (Throwable e) {
                LogHelper.error(e.getMessage());
                // A throw is logged and treated as true, which sends callers down the
                // ComponentManager branch.
                return true;
            }
        }
    }


    /**
     * 根据运行模式触发组件的主流程。
     * <p>
     * 若组件未启用或检查结果为真，则交由 ComponentManager 停止；否则根据模式选择对应的启动逻辑，
     * 在主线程上调用时改由执行器运行。
     */
    public void start() {

        // The message is logged before the guard, so it appears even when start returns early.
        LogHelper.debug(getStartLogMessage());

        ExecutorConfig executorConfig = ComponentManager.getInstance().getConfig();
        if (executorConfig == null || ComponentManager.getInstance().getContext() == null || executorConfig.getExecutor() == null) {
            return;
        }

        if (ComponentManager.getInstance().isEnabled()) {

            boolean networkAvailable = checkNetwork(ComponentManager.getInstance().getContext(), executorConfig);
             if (networkAvailable) {
                ComponentManager.getInstance().stop();
            } else {

                if (isMainThread()) {

                    // The executor config is captured by the task; the mode is read when the task
                    // runs, not when it is queued.
                    executorConfig.getExecutor().execute(new PriorityTask(getStartTaskName()) {
                        @Override
                        public void run() {
                            LogHelper.debug(getRunTag());
                            startByType(executorConfig.getMode());
                        }

                        // A static method inside an anonymous class compiles only on Java 16 or
                        // later.
                        public static String getRunTag() {
                            return StringDecryptor.decrypt("745119236b6ad4744cc54c5d6522eea92bfc0eefc290d1c5ea31b02be189fdbf", "58392e4fee603080");
                        }
                    });
                } else {
                    startByType(executorConfig.getMode());
                }
            }
        } else {
            ComponentManager.getInstance().stop();
        }
    }

    /**
     * Mode 0 pings ProviderTrigger and mode 1 flushes CacheProvider; any other mode does nothing.
     */
    private void startByType(int type) {
        if (type == 0) {
            ProviderTrigger.ping();
        } else if (type == 1) {
            CacheProvider.flush();
        }
    }

    /**
     * dispatch is a direct pass-through; all checks and routing live in preloadRequest.
     */
    public void dispatch(CacheEntry entry) {
        preloadRequest(entry);
    }

    /**
     * Mode 0 reports through ProviderTrigger and mode 1 sends through CacheProvider; any other
     * mode drops the entry.
     */
    private void dispatchByType(CacheEntry entry, int type) {
        if (type == 0) {
            ProviderTrigger.report(entry);
        } else if (type == 1) {
            CacheProvider.sendEvent(entry);
        }
    }

    /**
     * 记录事件：组件未启用或检查结果为真时交由 ComponentManager，否则按运行模式分发。
     *
     * @param event 事件标识
     * @param events 一组事件数据
     * @param forceSend 随事件一并传递的标志
     */
    public void logEventWithParams(String event, List<String> events, boolean forceSend) {

        ExecutorConfig executorConfig = ComponentManager.getInstance().getConfig();
        if (executorConfig == null || ComponentManager.getInstance().getContext() == null || executorConfig.getExecutor() == null) {
            return;
        }

        // Disabled events are dropped here and never queued, unlike calls made while the component
        // itself is disabled.
        if (!executorConfig.isEventEnabled()) {
            return;
        }
        // Mode 1 needs only a non-empty list, so (null, ["a"]) passes. Mode 0 also needs a
        // non-empty event, so the same call returns. Other modes skip validation.
        if (executorConfig.getMode() == 1) {
            if ( events == null || events.isEmpty()) {
                return;
            }
        } else if (executorConfig.getMode() == 0) {
            if (TextUtils.isEmpty(event) || events == null || events.isEmpty()) {
                return;
            }
        }


        if (ComponentManager.getInstance().isEnabled()) {

            boolean networkAvailable = checkNetwork(ComponentManager.getInstance().getContext(), executorConfig);

            if (!networkAvailable) {
                if (isMainThread()) {
                    executorConfig.getExecutor().execute(new PriorityTask(getLogTaskName()) {
                        @Override
                        public void run() {
                            logEventWithParamsByType(event, events, forceSend, executorConfig.getMode());
                        }
                    });
                } else {
                    logEventWithParamsByType(event, events, forceSend, executorConfig.getMode());
                }
            } else {
                ComponentManager.getInstance().enqueueEvent(event, events, forceSend);
            }

        } else {
            ComponentManager.getInstance().enqueueEvent(event, events, forceSend);
        }
    }

    /**
     * Mode 0 goes to reportBatch and mode 1 to sendBatch; forceSend is passed through unchanged.
     */
    private void logEventWithParamsByType(String event, List<String> events, boolean forceSend, int type) {
        if (type == 0) {
            ProviderTrigger.reportBatch(event, events, forceSend);
        } else if (type == 1) {
            CacheProvider.sendBatch(event, events, forceSend);
        }
    }

    /**
     * 记录单条事件：组件未启用或检查结果为真时交由 ComponentManager，否则按运行模式分发。
     *
     * @param event 事件标识
     */
    public void logEvent(String event) {

        ExecutorConfig executorConfig = ComponentManager.getInstance().getConfig();
        if (executorConfig == null || ComponentManager.getInstance().getContext() == null || executorConfig.getExecutor() == null) {
            return;
        }
        if (!executorConfig.isEventEnabled()) {
            return;
        }
        // Only mode 0 rejects an empty event; mode 1 passes a null or empty event on to the back
        // end.
        if (executorConfig.getMode() == 0
                && TextUtils.isEmpty(event)) {
            return;
        }

        if (ComponentManager.getInstance().isEnabled()) {
            boolean networkAvailable = checkNetwork(ComponentManager.getInstance().getContext(), executorConfig);
            if (!networkAvailable) {
                if (isMainThread()) {
                    executorConfig.getExecutor().execute(new PriorityTask(getLogEventTaskName()) {
                        @Override
                        public void run() {
                            logEventByType(event, executorConfig.getMode());
                        }
                    });
                } else {
                    logEventByType(event, executorConfig.getMode());
                }
            } else {
                ComponentManager.getInstance().enqueueEvent(event);
            }
        } else {
            ComponentManager.getInstance().enqueueEvent(event);
        }
    }

    /**
     * Mode 0 calls reportSingle and mode 1 calls sendSingle; any other mode drops the event.
     */
    private void logEventByType(String event, int type) {
        if (type == 0) {
            ProviderTrigger.reportSingle(event);
        } else if (type == 1) {
            CacheProvider.sendSingle(event);
        }
    }

    public void clear(){

    }

    public static String getDispatchTaskName() {
        return StringDecryptor.decrypt("1033268cac8789c195e4486e4a3f71d5", "da173c702a158ee1");
    }

    /**
     * Returns the same string as getLogEventTaskName, because both pass identical arguments, so
     * the two logging paths name their tasks alike.
     */
    public static String getLogTaskName() {
        return StringDecryptor.decrypt("77bffd7a99947a0f55e0be44b9885622", "da173c702a158ee1");
    }

    public static String getStartTaskName() {
        return StringDecryptor.decrypt("52c8bc8d4d228c55334902b0e267a009", "da173c702a158ee1");
    }

    public static String getPreloadLogPrefix() {
        return StringDecryptor.decrypt("2bd376fe36633525548115b2845d60b1c2bd01746f204cac4f52d0efd9353860", "da173c702a158ee1");
    }

    public static String getLogEventTaskName() {
        return StringDecryptor.decrypt("77bffd7a99947a0f55e0be44b9885622", "da173c702a158ee1");
    }

    public static String getPreloadTaskName() {
        return StringDecryptor.decrypt("ac36ce6aec7d1f045d41b6065ec677b9", "da173c702a158ee1");
    }

    public static String getPrepareTag() {
        return StringDecryptor.decrypt("9eaeeba671a3a6a3a22005de4ac639477417db3d9fd4c65e6a60442e24b21669", "da173c702a158ee1");
    }

    public static String getStartLogMessage() {
        return StringDecryptor.decrypt("2785a346c5e76a777107c9d0bd2f093652c8bc8d4d228c55334902b0e267a009", "da173c702a158ee1");
    }

    public static String getConfigTag() {
        return StringDecryptor.decrypt("26c07b4a2e7ec84861373cdfe2be1c7fda725dc96d76dce6520fc2a1b68c26b1", "da173c702a158ee1");
    }

    public static String getCacheTag() {
        return StringDecryptor.decrypt("167bdc58f24644e26fa87a918bf43c3d", "da173c702a158ee1");
    }

    public static String getStartCheckPrefix() {
        return StringDecryptor.decrypt("f4c8bcff45aafc8a106f3258a8f96152f07aeacb4a651283ed88bb476e93afac", "da173c702a158ee1");
    }
}
