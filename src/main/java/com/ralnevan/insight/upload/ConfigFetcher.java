package com.ralnevan.insight.upload;

import androidx.annotation.Nullable;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.entity.HeaderBuilder;
import com.ralnevan.insight.util.MemoryUtils;
import com.ralnevan.insight.util.NetworkUtils;
import com.ralnevan.insight.util.DebugLogger;
import com.ralnevan.insight.runtime.RuntimeInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class ConfigFetcher {
    private static Runnable retryTask = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            if (NetworkUtils.isNetworkAvailable(AppHolder.getContext())) {
                ConfigFetcher.fetchNow();
            }
            // The loop reposts itself while budget remains: every 15 s in the main process, every
            // 60 s elsewhere. Each fetchConfig takes one unit, and a success sets it to 0, which ends
            // the loop.
            if (ConfigFetcher.retryBudget > 0) {
                if (MemoryUtils.isMainProcess(AppHolder.getContext())) {
                    com.ralnevan.insight.runtime.TaskExecutor.getScheduler().postDelayed(ConfigFetcher.retryTask, 15000L);
                } else {
                    com.ralnevan.insight.runtime.TaskExecutor.getScheduler().postDelayed(ConfigFetcher.retryTask, 60000L);
                }
            }
        }
    };
    private static int retryBudget = 0;

    public static String getArrayLogPrefix() {
        return StringDecryptor.decrypt("68e0e22be6237f11c4936937dd824abadd336ab79f09a874e52ffe3f3546348b", "bd7d7b97e26e9ea4");
    }

    public static String getErrorTag() {
        return StringDecryptor.decrypt("7f63139d1e127b4304d0bc40ff54c80c", "bd7d7b97e26e9ea4");
    }

    public static void start() {
        retryBudget = 40;
        com.ralnevan.insight.runtime.TaskExecutor.getScheduler().post(retryTask);
    }

    public static void checkAndFetch() {
        if (!UploadGate.isLoaded()) {
            UploadGate.reload();
        }
        // Both a network connection and shouldFetch(false) are required. The gate is reloaded
        // first only if it has not loaded yet.
        if (NetworkUtils.isNetworkAvailable(AppHolder.getContext()) && UploadGate.shouldFetch(false)) {
            fetchConfig();
        }
    }

    public static boolean shouldSkip() {
        return false;
    }

    public static void stop() {
    }

    public static String getDataKey() {
        return StringDecryptor.decrypt("500643e2fcf10688fed70ed9f0f50301", "bd7d7b97e26e9ea4");
    }

    static void fetchNow() {
        fetchConfig();
    }

    @Nullable
    private static byte[] fetchConfigBytes() {
        try {
            // Any error becomes null, so fetchConfig handles it the same as a fetch that returned no
            // config.
            return NodeInfo.postBytes(AppHolder.getConfig().getConfigUrl(), null, HeaderBuilder.create().toString().getBytes());
        } catch (Throwable th) {
            DebugLogger.logErrorThrowable(th);
            return null;
        }
    }

    /**
     * Synchronized because retryTask, checkAndFetch and fetchNow can all reach this from
     * different threads, and the budget is read and then written.
     */
    private static synchronized void fetchConfig() {
        JSONArray configArray;
        int i = retryBudget;
        if (i > 0) {
            retryBudget = i - 1;
        }
        DebugLogger.logInfoObject(getFetchStartMessage());
        if (MemoryUtils.isMainProcess(AppHolder.getContext())) {
            configArray = null;
            try {
                byte[] configBytes = fetchConfigBytes();
                if (configBytes != null) {
                    configArray = new JSONObject(new String(configBytes)).optJSONArray(getDataKey());
                }
            } catch (Throwable th) {
                DebugLogger.logErrorWithCause(getErrorTag(), th);
            }
            DebugLogger.logInfoObject(getArrayLogPrefix() + configArray);
            if (configArray == null) {
                // A failed main-process fetch costs 10 extra units. Starting from 40, the budget
                // goes 39→29, 28→18, 17→7, 6→-4, so four failed fetches stop the retry loop. Runs
                // with no network never reach fetchConfig and cost nothing.
                retryBudget -= 10;
                return;
            }
            RuntimeInfo.applyConfig(configArray, true);
        } else {
            // Other processes fetch nothing themselves and only re-read the gate. Their budget is
            // cleared only once a config is present.
            UploadGate.reload();
            if (!UploadGate.hasConfig()) {
                return;
            }
        }
        // Zero stops retryTask from reposting itself.
        retryBudget = 0;
    }

    public static String getFetchStartMessage() {
        return StringDecryptor.decrypt("d4d1b51dfdf585b23407a420d7bab6f95bf15450cfd11fbf5dd52952a3ede4d9", "bd7d7b97e26e9ea4");
    }
}
