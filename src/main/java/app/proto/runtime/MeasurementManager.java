/*
 * Process-wide front end for a measurement service loaded at runtime. Public calls wrap their
 * arguments in MeasurementTask objects and queue them on a single-thread executor, so they run one
 * at a time in submission order. The constructor queues a DynamiteInitTask, and tasks reach the
 * shared service, appId and initFailed flag through the static package-level accessors. Getters
 * that need an answer hand a BundleWaiter to their task and block on it for a fixed limit,
 * returning a default when nothing arrives. Errors reported by tasks go through handleError.
 */
package app.proto.runtime;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.measurement.api.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

public final class MeasurementManager {
    /**
     * Used as the tag for every log line this class writes. Falls back to getDefaultOrigin when
     * the given origin is null or isConfigured rejects the str2/str3 pair.
     */
    private final String appId;
    /**
     * Null when the constructor exits early. Otherwise the getDefaultAppInstanceId value when
     * isConfigured rejects the pair, or the str2 argument.
     */
    private final String appInstanceId;
    /**
     * Read by generateEventId to help seed its fallback random id.
     */
    protected final com.google.android.gms.common.util.e_2 clock;
    protected final ExecutorService executor;
    @GuardedBy("listenerList")
    private final List listeners;
    private final a listenerHelper;
    /**
     * Only ever set to true, either by the constructor's early exit or by a fatal handleError;
     * nothing here clears it.
     */
    private boolean initFailed;
    /**
     * Added to the fallback id in generateEventId, pre-incremented so the first fallback adds 1.
     */
    private int sequence;
    /**
     * Stays null until setService is called. Volatile so a value written there is seen by tasks on
     * the executor thread without locking.
     */
    private volatile MeasurementService service;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile MeasurementManager instance;

    protected MeasurementManager(Context context, String str, String str2, String str3, Bundle bundle) {
        if (str == null || !isConfigured(str2, str3)) {
            this.appId = getDefaultOrigin();
        } else {
            this.appId = str;
        }
        this.clock = com.google.android.gms.common.util.h.c();
        ExecutorSetup.prepare();
        NamedThreadFactory threadFactory = new NamedThreadFactory(this);
        // One core thread, one maximum thread and an unbounded queue: tasks are never rejected for
        // capacity and run strictly in order. allowCoreThreadTimeOut lets the thread end after 60
        // idle seconds; a new one starts with the next task.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        threadPool.allowCoreThreadTimeOut(true);
        // The unconfigurable wrapper prevents casting back to ThreadPoolExecutor and resizing the
        // pool, which would break the one-at-a-time ordering.
        this.executor = Executors.unconfigurableExecutorService(threadPool);
        this.listenerHelper = new a(this);
        this.listeners = new ArrayList();
        String configuredValue;
        // An IllegalStateException from the lookup is treated the same as no configured value.
        try {
            String contextKey = com.google.android.gms.measurement.internal.q4.a(context);
            configuredValue = com.google.android.gms.measurement.internal.l7.b(context, getAppIdKey(), contextKey);
        } catch (IllegalStateException unused) {
            configuredValue = null;
        }
        // This early exit queues no init task and registers no lifecycle listener.
        if (configuredValue != null && !isMeasurementAvailable()) {
            this.appInstanceId = null;
            this.initFailed = true;
            Log.w(this.appId, getInitFailedMessage());
            return;
        }
        // Example: str2 and str3 both non-null while isMeasurementAvailable is true makes
        // isConfigured false, so the default id is used and the verbose message is logged. str2
        // null with str3 set logs the missing-config warning. Both null logs nothing.
        if (!isConfigured(str2, str3)) {
            this.appInstanceId = getDefaultAppInstanceId();
            if (str2 == null || str3 == null) {
                String str4 = this.appId;
                boolean z = true;
                boolean z2 = str2 == null;
                if (str3 != null) {
                    z = false;
                }
                // Only one of the two values was supplied.
                if (z2 ^ z) {
                    Log.w(str4, getMissingConfigWarning());
                }
            } else {
                Log.v(this.appId, getVerboseMessage());
            }
        } else {
            this.appInstanceId = str2;
        }
        execute(new DynamiteInitTask(this, str2, str3, context, bundle));
        Application applicationContext = (Application) context.getApplicationContext();
        // By this point the init task is already queued; a null application context only skips the
        // lifecycle listener.
        if (applicationContext == null) {
            Log.w(this.appId, getNullContextWarning());
            return;
        }
        applicationContext.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
    }

    /**
     * Double-checked creation. Later calls return the first instance and ignore their arguments,
     * though context must still be non-null.
     */
    public static MeasurementManager getInstance(Context context, String str, String str2, String str3, Bundle bundle) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        if (instance == null) {
            synchronized (MeasurementManager.class) {
                if (instance == null) {
                    instance = new MeasurementManager(context, str, str2, str3, bundle);
                }
            }
        }
        return instance;
    }

    /**
     * A fatal error (z true) latches initFailed and only logs a warning. A non-fatal one is logged
     * under getErrorEventName and, when z2 is set, also queued as a health report through
     * logLevelMessage.
     */
    private final void handleError(Exception exc, boolean z, boolean z2) {
        this.initFailed |= z;
        if (z) {
            Log.w(this.appId, getFatalErrorMessage(), exc);
            return;
        }
        String errorEventName = getErrorEventName();
        if (z2) {
            logLevelMessage(5, errorEventName, exc, null, null);
        }
        Log.w(this.appId, errorEventName, exc);
    }

    private final void dispatchEvent(String str, String str2, Bundle bundle, boolean z, boolean z2, Long l) {
        execute(new LogEventTask(this, l, str, str2, bundle, z, z2));
    }

    private final void execute(MeasurementTask task) {
        this.executor.execute(task);
    }

    /**
     * True only when both strings are non-null and isMeasurementAvailable returns false; a null in
     * either gives false.
     */
    private final boolean isConfigured(String str, String str2) {
        return (str2 == null || str == null || isMeasurementAvailable()) ? false : true;
    }

    /**
     * Blocks the caller until the task answers or the 5000 limit passes; a null result gives an
     * empty list. Called from the executor's own thread, a getter like this one would always run
     * out its wait, because the queued task cannot start until the calling task returns.
     */
    public final List getConditionalUserProperties(String str, String str2) {
        BundleWaiter waiter = new BundleWaiter();
        execute(new GetConditionalUserPropertiesTask(this, str, str2, waiter));
        List list = (List) BundleWaiter.getValueFromBundle(waiter.waitForBundle(5000), List.class);
        return list == null ? Collections.emptyList() : list;
    }

    public final a getListenerHelper() {
        return this.listenerHelper;
    }

    /**
     * Keeps only Double, Long and String values. For example, a reply holding a=3L and b=true
     * yields a map with only a=3. No reply, or an empty bundle, gives an empty map.
     */
    public final Map getUserProperties(String str, String str2, boolean z) {
        BundleWaiter waiter = new BundleWaiter();
        execute(new GetUserPropertiesTask(this, str, str2, z, waiter));
        Bundle waitForBundle = waiter.waitForBundle(5000);
        if (waitForBundle == null || waitForBundle.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap hashMap = new HashMap(waitForBundle.size());
        for (String str3 : waitForBundle.keySet()) {
            Object obj = waitForBundle.get(str3);
            if ((obj instanceof Double) || (obj instanceof Long) || (obj instanceof String)) {
                hashMap.put(str3, obj);
            }
        }
        return hashMap;
    }

    public final void beginAdUnitExposure(String str) {
        execute(new BeginAdUnitExposureTask(this, str));
    }

    public final void endAdUnitExposure(String str) {
        execute(new EndAdUnitExposureTask(this, str));
    }

    public final String getCachedAppInstanceId() {
        BundleWaiter waiter = new BundleWaiter();
        execute(new CachedAppInstanceTask(this, waiter));
        return waiter.getStringValue(500);
    }

    /**
     * Returns the value fixed in the constructor without queuing a task, unlike
     * getCachedAppInstanceId.
     */
    public final String getAppInstanceId() {
        return this.appInstanceId;
    }

    public final String getCurrentScreenClass() {
        BundleWaiter waiter = new BundleWaiter();
        execute(new ScreenClassTask(this, waiter));
        return waiter.getStringValue(500);
    }

    public final String getCurrentScreenName() {
        BundleWaiter waiter = new BundleWaiter();
        execute(new ScreenNameTask(this, waiter));
        return waiter.getStringValue(500);
    }

    public final String getGmpAppId() {
        BundleWaiter waiter = new BundleWaiter();
        execute(new GetGmpAppIdTask(this, waiter));
        // Waits only 50, the shortest limit in this class.
        return waiter.getStringValue(50);
    }

    public final int getMaxUserProperties(String str) {
        BundleWaiter waiter = new BundleWaiter();
        execute(new GetMaxUserPropertiesTask(this, str, waiter));
        // Falls back to 25 when no Integer arrives within 10000.
        Integer num = (Integer) BundleWaiter.getValueFromBundle(waiter.waitForBundle(10000), Integer.class);
        if (num == null) {
            return 25;
        }
        return num.intValue();
    }

    public final long generateEventId() {
        BundleWaiter waiter = new BundleWaiter();
        execute(new GenerateEventIdTask(this, waiter));
        Long valueOf = waiter.getLongValue(500);
        if (valueOf == null) {
            // No value from the service in time: fall back to a locally generated id.
            return new Random(System.nanoTime() ^ this.clock.a()).nextLong() + ++this.sequence;
        }
        return valueOf.longValue();
    }

    public final Bundle performAction(Bundle bundle, boolean z) {
        BundleWaiter waiter = new BundleWaiter();
        execute(new PerformActionTask(this, bundle, waiter));
        // The task is queued either way; with z false the reply is never read and null is returned
        // at once.
        if (z) {
            return waiter.waitForBundle(5000);
        }
        return null;
    }

    public final void logLevelMessage(int i, String str, Object obj, Object obj2, Object obj3) {
        execute(new HealthDataTask(this, false, 5, str, obj, null, null));
    }

    public final void logAppEvent(String str, String str2, Bundle bundle) {
        // logAppEvent passes the caller's origin and true as the first flag; logEventInternal
        // passes a null origin and false. Both pass true as the second flag.
        dispatchEvent(str, str2, bundle, true, true, null);
    }

    public final void logEventInternal(@NonNull String str, Bundle bundle) {
        dispatchEvent(null, str, bundle, false, true, null);
    }

    public final void clearConditionalUserProperty(String str, String str2, Bundle bundle) {
        execute(new ClearConditionalUserPropertyTask(this, str, str2, bundle));
    }

    /**
     * Loads the module named by getModuleName under the d_4 policy and wraps the object that d
     * returns for getRemoteCreatorMethodName. A DynamiteModule.a failure is reported as fatal,
     * which sets initFailed, and null is returned.
     */
    protected final MeasurementService loadDynamiteModule(Context context, boolean z) {
        try {
            return MeasurementServiceStub.asInterface(DynamiteModule.e(context, DynamiteModule.d_4, getModuleName())
                    .d(getRemoteCreatorMethodName()));
        } catch (DynamiteModule.a e) {
            handleError(e, true, false);
            return null;
        }
    }

    protected final boolean isMeasurementAvailable() {
        try {
            // Passing false for initialize checks only that the class is present, without running
            // its static initializers; only ClassNotFoundException maps to false.
            Class.forName(getSdkClassName(), false, getClass().getClassLoader());
            return true;
        } catch (ClassNotFoundException unused) {
            return false;
        }
    }

    public final void setConsentBundle(Bundle bundle) {
        execute(new SetConsentTask(this, bundle));
    }

    public final void setCurrentScreen(Activity activity, String str, String str2) {
        execute(new SetScreenTask(this, activity, str, str2));
    }

    public final void setDataCollectionEnabled(boolean z) {
        execute(new CollectionToggleTask(this, z));
    }

    public final void setConditionalUserProperty(Bundle bundle) {
        execute(new SetConditionalUserPropertyTask(this, bundle));
    }

    public final void setUserProperty(String str, String str2, Object obj, boolean z) {
        execute(new SetUserPropertyTask(this, str, str2, obj, z));
    }

    /**
     * These static accessors let tasks in this package reach private state. setService is the only
     * place in this class that assigns service.
     */
    static void setService(MeasurementManager manager, MeasurementService service) {
        manager.service = service;
    }

    static void reportError(MeasurementManager manager, Exception exc, boolean z, boolean z2) {
        manager.handleError(exc, z, z2);
    }

    static void executeTask(MeasurementManager manager, MeasurementTask task) {
        manager.execute(task);
    }

    static boolean isInitFailed(MeasurementManager manager) {
        return manager.initFailed;
    }

    static boolean isConfiguredFor(MeasurementManager manager, String str, String str2) {
        return manager.isConfigured(str, str2);
    }

    static MeasurementService getService(MeasurementManager manager) {
        return manager.service;
    }

    static String getAppIdOf(MeasurementManager manager) {
        return manager.appId;
    }

    public static String getNullContextWarning() {
        return StringDecryptor.decrypt("41408177a4c052196907aa34d695e3a45d95146ded0d0e2aab11b03533bde70071e904f16731c56ffcc33964376a623775e1cc9f0a2a30df17e7928d16ee1455",
                "d3613ae6c2969a2c");
    }

    public static String getVerboseMessage() {
        return StringDecryptor.decrypt("3f94146f715326d5fd3deb12234b18aedf6138b6da378da1456ac452e68c908dc0f5102f3f74636aadeadec2d2596c2139a228fb0c259c372bcfc04e5ae97f4906e21251fd4e95590ab7d2313fcdb594631d3127b939d1c0dffb1cb46ae3a89b",
                "d3613ae6c2969a2c");
    }

    public static String getDefaultAppInstanceId() {
        return StringDecryptor.decrypt("3fc2bae23750c4fbb2ee4bb660246ac4", "d3613ae6c2969a2c");
    }

    public static String getErrorEventName() {
        return StringDecryptor.decrypt("917f499148a606dade27d73cc5018c16e888a3ce8b5003e0dac1628aa48ed317e4109a8ce113066f403a344bce74ac73",
                "d3613ae6c2969a2c");
    }

    /**
     * Class name probed by isMeasurementAvailable.
     */
    public static String getSdkClassName() {
        return StringDecryptor.decrypt("c8ce689930f37a4b859d0d41206908f808ad90f651d128da1126e3163390debcac9d5631fe5118b50d88ce5216996265",
                "d3613ae6c2969a2c");
    }

    public static String getInitFailedMessage() {
        return StringDecryptor.decrypt("796f71a95d4fcbe42c48274aea32d4433689a13b8a4f72d6385902bf7bcc6e3070ed4e4192521458f19ea90a788e8b06a868fdfbed1125ef04a87ef488a999b080f31b56a896960bbef58696912407bd0569543fa90dbe2ae5fb32f61f9359f40f0437b05e00a1f59df5ac3c370706f7eae814d5e7a94589a65bc70eb766463042bf11e4444ad82cf26b0277d0904dd2b707ebb525bca212fa4d7261216713dfbe9af7a36b5d4dc2ba7638bb182364de8d666e654af617d768ac8cb32b4776cd",
                "d3613ae6c2969a2c");
    }

    public static String getRemoteCreatorMethodName() {
        return StringDecryptor.decrypt("27e9e178ae96aa8e82133a82d2b88944ec1ad89f143e642b971286359b717fef3881d926b683b00c6b86859c9a2691973dbed300eb2258cdfc5180d765c16193bec66a5c2ddd86116730c86f79725598",
                "d3613ae6c2969a2c");
    }

    public static String getFatalErrorMessage() {
        return StringDecryptor.decrypt("459998ced35f3b7f04cd3c3292d573772ea51c3cfc58e9326f791b21f4845541259b34ee047f59767e453c861a665ce03391582f8818ffa7a364c201a247005d",
                "d3613ae6c2969a2c");
    }

    /**
     * Key passed to l7.b together with the q4.a value of the context in the constructor.
     */
    public static String getAppIdKey() {
        return StringDecryptor.decrypt("11c113c1b54c022935f39242e1352cd0", "d3613ae6c2969a2c");
    }

    public static String getModuleName() {
        return StringDecryptor.decrypt("27e9e178ae96aa8e82133a82d2b88944ec1ad89f143e642b971286359b717fefe87a583d07c60767931d0677656821b0",
                "d3613ae6c2969a2c");
    }

    public static String getDefaultOrigin() {
        return StringDecryptor.decrypt("74f15a6d491e91bc288ec35bf044f383", "d3613ae6c2969a2c");
    }

    /**
     * Logged by the constructor when exactly one of str2 and str3 is null.
     */
    public static String getMissingConfigWarning() {
        return StringDecryptor.decrypt("d8bf9d683378ba01eb09a8c0bcfb49fcf2c1561475d76cdaee5ab723fe2643e50021b8019c968c7fcc17b3a24342234478704f1b3a478e7dfd4d3f6508e0975d0d6223f30f04a0482af4c6507bc9065b",
                "d3613ae6c2969a2c");
    }
}
