package com.ralnevan.insight;

import android.app.Application;
import android.content.Context;
import com.ralnevan.insight.upload.CrashUploader;
import com.ralnevan.insight.util.MemoryUtils;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

/**
 * Process-wide state of the SDK: the application context, its configuration, the registered
 * callbacks, the current session and the start times that every report carries.
 */
public class AppHolder {
    private static final AppHolder INSTANCE = new AppHolder();
    private static Application application;
    private static Context context;
    private static final Config config = new Config();
    private static final CallbackCenter callbackCenter = new CallbackCenter();
    private static final ConfigManager configManager = new ConfigManager();
    private static final SessionStore sessionStore = new SessionStore();
    private static final Params params = new Params();
    private static final String sessionId = UUID.randomUUID().toString();
    private static final String launchId = String.valueOf(System.currentTimeMillis());
    private static long startTime;
    private static long initTime;
    private static boolean debugMode;
    private static boolean nativeCrashEnabled;
    private static boolean looperMonitorEnabled;
    private static boolean detailEnabled;
    private static final Map<String, Object> runtimeParams = new ConcurrentHashMap<>();
    private EncryptImpl encryptImpl = new EncryptImpl();

    public static void init(Context ctx, long processStart) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (context instanceof Application) {
            application = (Application) context;
        }
        startTime = processStart;
        initTime = System.currentTimeMillis();
    }

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public EncryptImpl getEncryptImpl() {
        return this.encryptImpl;
    }

    public void setEncryptImpl(EncryptImpl encryptImpl) {
        this.encryptImpl = encryptImpl;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static Application getApplication() {
        return application;
    }

    public static Config getConfig() {
        return config;
    }

    public static CallbackCenter getCallbackCenter() {
        return callbackCenter;
    }

    public static ConfigManager getConfigManager() {
        return configManager;
    }

    public static SessionStore getSessionStore() {
        return sessionStore;
    }

    public static Params getParams() {
        return params;
    }

    /**
     * Name of a crash directory: time, type name, session, flags and time again, joined by "_",
     * then the uploader's crash suffix, which marks it as a crash directory for the next launch.
     * The flags are the OOM mark and, for an ignored crash, the uploader's skip marker, so it is
     * never chosen as its group's latest crash.
     */
    public static String createCrashDirName(long time, CrashType type, boolean oom, boolean ignored) {
        String flags = (oom ? "1" : "0") + (ignored ? CrashUploader.skipMarker() : "0");
        return time + "_" + type.getName() + "_" + getSessionId() + "_" + flags + "_" + time + CrashUploader.crashFileSuffix();
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static long getStartTime() {
        return startTime;
    }

    public static long getInitTime() {
        return initTime;
    }

    /** Session data added to every report: the session and launch ids. */
    public static JSONObject getSessionInfo() {
        Map<String, Object> info = new ConcurrentHashMap<>();
        info.put("session_id", sessionId);
        info.put("launch_id", launchId);
        String session = sessionStore.session;
        if (session != null) {
            info.put("sync_session", session);
        }
        return new JSONObject(info);
    }

    public static Map<String, Object> getRuntimeParams() {
        return runtimeParams;
    }

    public static String getProcessName() {
        return context == null ? null : MemoryUtils.getProcessName(context);
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static String getLaunchId() {
        return launchId;
    }

    /** The session directory the native handler writes its logcat lines into. */
    public static String getLogcatPath() {
        return sessionId;
    }

    public static boolean isNativeCrashEnabled() {
        return nativeCrashEnabled;
    }

    public static void setNativeCrashEnabled(boolean enabled) {
        nativeCrashEnabled = enabled;
    }

    public static boolean isLooperMonitorEnabled() {
        return looperMonitorEnabled;
    }

    public static void setLooperMonitorEnabled(boolean enabled) {
        looperMonitorEnabled = enabled;
    }

    public static boolean isDetailEnabled() {
        return detailEnabled;
    }

    /** The app's settings for the SDK, set by the host before init. */
    public static class Config {
        public String appId;
        public String configUrl;
        public int logcatDumpCount = 100;
        public int logcatLevel = 0;
        public boolean apmExists;
        public final Set<String> ignoredDigests = new HashSet<>();

        public String getAppId() {
            return this.appId;
        }

        public String getConfigUrl() {
            return this.configUrl;
        }

        public int getLogcatDumpCount() {
            return this.logcatDumpCount;
        }

        public int getLogcatLevel() {
            return this.logcatLevel;
        }

        public boolean isApmExists() {
            return this.apmExists;
        }

        /** True when the server config lists this stack digest as one not to report. */
        public synchronized boolean isCrashIgnored(String digest) {
            return this.ignoredDigests.contains(digest);
        }
    }

    /** The callbacks the app registers. */
    public static class CallbackCenter {
        private volatile ICrashFilter crashFilter;
        private final Map<CrashType, List<AttachUserData>> attachUserData = new ConcurrentHashMap<>();
        private final Map<CrashType, List<AttachUserData>> asyncAttachUserData = new ConcurrentHashMap<>();
        private final Map<String, String> customData = new ConcurrentHashMap<>();

        public ICrashFilter getCrashFilter() {
            return this.crashFilter;
        }

        public void setCrashFilter(ICrashFilter filter) {
            this.crashFilter = filter;
        }

        public List<AttachUserData> getAttachUserData(CrashType type) {
            return this.attachUserData.get(type);
        }

        public List<AttachUserData> getAsyncAttachUserData(CrashType type) {
            return this.asyncAttachUserData.get(type);
        }

        public void addAttachUserData(AttachUserData data, CrashType type, boolean async) {
            Map<CrashType, List<AttachUserData>> map = async ? this.asyncAttachUserData : this.attachUserData;
            List<AttachUserData> list;
            synchronized (map) {
                list = map.get(type);
                if (list == null) {
                    list = new CopyOnWriteArrayList<>();
                    map.put(type, list);
                }
            }
            list.add(data);
        }

        public JSONObject getCustomData() {
            return new JSONObject(this.customData);
        }

        public void putCustomData(String key, String value) {
            this.customData.put(key, value);
        }
    }

    /** Holds the app's common parameters; without any, plugin and patch info are empty. */
    public static class ConfigManager {
        private volatile ICommonParams commonParams = new ICommonParams() {
            @Override
            public Map<String, Integer> getPluginInfo() {
                return new ConcurrentHashMap<>();
            }

            @Override
            public List<String> getPatchInfo() {
                return new ArrayList<>();
            }
        };

        public ICommonParams getCommonParams() {
            return this.commonParams;
        }

        public void setCommonParams(ICommonParams params) {
            this.commonParams = params;
        }
    }

    /** The session id taken from the host once it has one (see SessionSyncTask). */
    public static class SessionStore {
        private volatile String session;

        public boolean isSessionReady() {
            return this.session != null;
        }

        public void updateSession(String value) {
            this.session = value;
        }
    }

    /** Values the host provides on request. */
    public static class Params {
        private volatile String sessionValue;

        public String getSessionValue() {
            return this.sessionValue;
        }

        public void setSessionValue(String value) {
            this.sessionValue = value;
        }
    }

    /** Encrypts upload fields; without a host cipher the bytes go out as they are. */
    public static class EncryptImpl {
        public byte[] encrypt(byte[] data) {
            return data;
        }
    }
}
