/*
 * Lazily creates one shared wrapper around PglSSManager and tracks whether its setup succeeded.
 * The constructor runs initialize. Setup needs an app id from AdCoreManager, or failing that a
 * cached config string; without one it returns quietly and stays uninitialized. On success it
 * calls PglSSManager.init with that app id and sets the device id. If setup throws, it logs the
 * error and tries to load a class by name. retryAllowed records whether that load worked. Every
 * public operation first calls ensureReady, which retries setup while allowed, and returns "", an
 * empty map or nothing when not ready.
 */
package com.bytedance.sdk.openadsdk.core.security;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.DeviceInfoUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;
import com.pgl.ssdk.ces.out.PglSSConfig;
import com.pgl.ssdk.ces.out.PglSSManager;

import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

class PglManager {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    private static volatile PglManager instance;
    private PglSSManager manager;
    private volatile boolean initialized;
    /**
     * Starts true, so calls may retry setup until a failed setup also fails to load the class; an
     * early return for a missing app id never clears it.
     */
    private volatile boolean retryAllowed = true;

    public PglManager() {
        initialize();
    }

    static PglManager getInstance() {
        if (instance == null) {
            synchronized (PglManager.class) {
                if (instance == null) {
                    instance = new PglManager();
                }
            }
        }
        return instance;
    }

    /**
     * Example: no app id at construction leaves initialized false and retryAllowed true, so each
     * getToken tries setup again until an app id appears.
     */
    private boolean ensureReady() {
        if (!initialized && retryAllowed) {
            initialize();
        }
        return initialized;
    }

    private void ensureManager() {
        if (manager == null) {
            manager = PglSSManager.getInstance();
        }
    }

    // 检查探测类是否可加载，并据此决定是否允许再次初始化
    private Class loadProbeClass() {
        Class clazz = null;
        String tag = getClassLogTag();
        try {
            String className = getProbeClassName();
            clazz = Class.forName(className);
            retryAllowed = true;
            String msg = getClassFoundMessage();
            Logger2.logInfo(tag, msg);
        } catch (Throwable throwable) {
            String msg = getClassNotFoundMessage();
            Logger2.logInfo(tag, msg);
            retryAllowed = false;
        }
        return clazz;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getToken() {
        if (!ensureReady()) {
            return "";
        }
        ensureManager();
        if (manager != null) {
            return manager.getToken();
        }
        return "";
    }

    /**
     * synchronized so retries from concurrent ensureReady calls run one at a time; the inner check
     * stops a second caller from repeating a finished setup.
     */
    public synchronized void initialize() {
        if (!initialized) {
            try {
                Context context = SdkContext.getContext();
                String appId = AdCoreManager.getInstance().getAppId();
                if (TextUtils.isEmpty(appId)) {
                    String appIdConfigKey = getAppIdConfigKey();
                    // Falls back to a cached config string when AdCoreManager has no app id.
                    appId = AdCoreManager.getCachedString(appIdConfigKey, Long.MAX_VALUE);
                }
                if (TextUtils.isEmpty(appId)) {
                    return;
                }

                String deviceId = DeviceInfoUtils.getDeviceId(context);
                PglSSConfig config = PglSSConfig.builder().setAppId(appId).setOVRegionType(0).build();
                PglSSManager.init(context, config);
                ensureManager();
                if (manager != null) {
                    manager.setDeviceId(deviceId);
                }

                String logTag = getLoadLogTag();
                String successMsg = getInitSuccessMessage();
                Logger2.logInfo(logTag, successMsg);
                // Set only after every step above completes; any throwable leaves it false.
                initialized = true;
            } catch (Throwable throwable) {
                String initLogTag = getInitLogTag();
                String failedMsg = getInitFailedMessage();
                Logger2.logInfo(initLogTag, failedMsg);
                String errorLogTag = getErrorLogTag();
                String errorMsg = getInitErrorMessage();
                Logger2.logError(errorLogTag, errorMsg, throwable);
                // Its outcome decides whether ensureReady may try this method again.
                loadProbeClass();
                initialized = false;
            }
        }
    }

    public void reportEvent(String eventLabel) {
        if (!ensureReady()) {
            return;
        }
        ensureManager();
        if (manager != null) {
            manager.reportNow(eventLabel);
        }
    }

    public void setDeviceId(String deviceId) {
        if (!ensureReady()) {
            return;
        }
        ensureManager();
        if (manager == null) {
            return;
        }
        // On the main thread the update is handed to ThreadUtils.execute as a NamedRunnable; on
        // any other thread it runs at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            String threadName = getThreadName();
            NamedRunnable task = new NamedRunnable(threadName) {
                @Override
                public void run() {
                    // Checks manager again when the task actually runs.
                    if (manager != null) {
                        manager.setDeviceId(deviceId);
                    }
                }
            };
            ThreadUtils.execute(task);
        } else {
            manager.setDeviceId(deviceId);
        }
    }

    public Map<String, String> getFeatureHash(String featureType, byte[] data) {
        if (ensureReady()) {
            // Uses the manager set during setup; a null result from the SDK becomes an empty map,
            // so callers never get null.
            Map<String, String> result = manager.getFeatureHash(featureType, data);
            if (result != null) {
                return result;
            }
        }
        return new HashMap<>();
    }

    /**
     * All getters here pass the same second argument; getLoadLogTag, getClassLogTag and
     * getInitLogTag also share the first, so they return the same tag.
     */
    public static String getAppIdConfigKey() {
        return StringDecryptor.decrypt("3f552ef7754e7bf7d79e8fc37a6502d7", "8c59573c93398acd");
    }

    public static String getInitErrorMessage() {
        return StringDecryptor.decrypt("53652cbac3d58137ed5e57a8508f01a95984c7c1610d601d6f5791ca32b25afa58d9d485c8663feddf1699e4f670636b7b91aad79a8d24c170dfd04b2af6f970283acb74e459dfab8bf015359b2ed092", "8c59573c93398acd");
    }

    public static String getLoadLogTag() {
        return StringDecryptor.decrypt("cc3c347669fdfa6110731efa9d626ad2", "8c59573c93398acd");
    }

    public static String getErrorLogTag() {
        return StringDecryptor.decrypt("251d249b127379ce1d33627d1258d35c", "8c59573c93398acd");
    }

    public static String getProbeClassName() {
        return StringDecryptor.decrypt("96782c141909c98b69cb192dd41d92d2a8b25eba67248885f73c5930254cce2870f418276d67396b68e7ae32001e8d6b", "8c59573c93398acd");
    }

    public static String getClassLogTag() {
        return StringDecryptor.decrypt("cc3c347669fdfa6110731efa9d626ad2", "8c59573c93398acd");
    }

    public static String getInitFailedMessage() {
        return StringDecryptor.decrypt("5f867f0ac7a5a039d53bc04c1e6933d6", "8c59573c93398acd");
    }

    public static String getInitSuccessMessage() {
        return StringDecryptor.decrypt("4f3b67dbd96d1d3c111d12618c34edbe", "8c59573c93398acd");
    }

    public static String getInitLogTag() {
        return StringDecryptor.decrypt("cc3c347669fdfa6110731efa9d626ad2", "8c59573c93398acd");
    }

    public static String getThreadName() {
        return StringDecryptor.decrypt("b31fd899b105cc98dd686b059a2f6cdc", "8c59573c93398acd");
    }

    public static String getClassNotFoundMessage() {
        return StringDecryptor.decrypt("3ac20dac1ab2c977ec8f3d1273f01695b259092c4016240f655675e5a06e60c8", "8c59573c93398acd");
    }

    public static String getClassFoundMessage() {
        return StringDecryptor.decrypt("67a59a1dcca72992604f9a1efec26111", "8c59573c93398acd");
    }
}
