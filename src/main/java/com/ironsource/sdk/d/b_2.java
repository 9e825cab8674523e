/*
 * Acts as one shared front end for loading and showing banner and interstitial ads, and turns the
 * controller's callbacks into calls on each request's listener. Construction builds the cache
 * directory, the services, a session controller and the controller g, in that order. Init, load,
 * show and config calls mostly hand a Runnable to controller.a instead of calling the controller
 * directly, while availability checks and callbacks run inline. Per-request state lives in reports
 * from the session controller, found by ad unit type and id, and a load time stored in service.a
 * under the request id is read into events and cleared on load success, load failure or init
 * failure. Calling a(Activity) tears everything down and drops the singleton so the next factory
 * call builds a new one.
 */
package com.ironsource.sdk.d;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.environment.cache.CacheHelper;
import com.ironsource.sdk.cache.SettingsWrapper;
import com.ironsource.sdk.data.ConfigKeys;
import com.ironsource.sdk.data.MessageDispatcher;
import com.ironsource.sdk.data.ReportBuilder;
import com.ironsource.sdk.view.AdContainerView;
import com.ironsource.sdk.controller.FeaturesManager;
import com.ironsource.sdk.controller.g;
import com.ironsource.sdk.controller.k;
import com.ironsource.sdk.e_2;
import com.ironsource.sdk.f_2;
import com.ironsource.sdk.j.a.d_2;
import com.ironsource.sdk.utils.IronSourceStorageUtils;
import com.ironsource.sdk.utils.Logger;
import com.ironsource.sdk.utils.SDKUtils;
import com.ironsource.sdk.utils.a_2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Implements the facade interfaces and also the ad unit, banner and interstitial callback
 * interfaces, so the same object is handed to the controller as the target for results and then
 * routes them to listeners.
 */
public final class b_2 implements c_2, e_2, f_2, com.ironsource.sdk.j.a.AdUnitCallbacks, com.ironsource.sdk.j.a.BannerCallbacks,
        com.ironsource.sdk.j.a.InterstitialCallbacks, d_2 {
    /**
     * Created lazily under the class lock by getInstance or createInstance, and set back to null
     * by the teardown in a(Activity).
     */
    private static b_2 instance;
    /**
     * Both constructors set it from helpers that pass identical arguments.
     */
    private final String logTag;

    /**
     * Holds the current Activity for the controller; initialize fills it only when the Context is
     * an Activity, and load, show, resume and a(Activity, Map) update it before reaching the
     * controller.
     */
    private com.ironsource.sdk.controller.c_2 activityHolder;
    private long lastInitTime;
    /**
     * Set by a(appKey, userId, config, listener) and a(config, listener); a(Activity, Map) reads
     * it when its Runnable runs, so it is null if neither was called first.
     */
    com.ironsource.sdk.j.e_2 listener;
    /**
     * Set from the network configuration in registerActivityCallbacks; while true, the host pause
     * and resume calls b(Activity) and c(Activity) return at once.
     */
    private boolean lifecycleEnabled = false;
    /**
     * Read in initialize for the debug mode and data manager config handed to the controller.
     */
    private FeaturesManager featuresManager = FeaturesManager.getInstance();
    /**
     * The service singleton prepared by initServices; a(JSONObject) later hands it a boolean flag.
     */
    private com.ironsource.sdk.service.d_2 serviceManager;
    private com.ironsource.sdk.service.c_2 serviceStarter;

    /**
     * Still null in an instance built by getInstance until an init call stores them; the appKey
     * constructor sets them before initialize so the services and controller receive them.
     */
    String appKey;
    String userId;

    /**
     * Null after a(Activity) or when initialize threw before building it; most methods below call
     * it directly, so they expect a completed initialize and no prior teardown.
     */
    public g controller;
    /**
     * Turns requests into reports and finds reports again by ad unit type and id; startLoad,
     * a(AdRequest), show and every callback go through it.
     */
    k sessionController;

    /**
     * Used by getInstance; appKey and userId are still null when initialize runs, so the services
     * and controller get nulls.
     */
    private b_2(Context context) {
        logTag = logTagForContext();
        initialize(context);
    }

    /**
     * Used by createInstance; the keys are assigned before initialize so initServices and the
     * controller constructor see them.
     */
    private b_2(String appKey, String userId, Context context) {
        logTag = logTagForAppKey();
        this.appKey = appKey;
        this.userId = userId;
        initialize(context);
    }

    /**
     * Returns null for a null report; otherwise it casts report.g, which throws ClassCastException
     * if g holds some other type.
     */
    private static com.ironsource.sdk.j.BannerListener toBannerListener(com.ironsource.sdk.g.c_2 report) {
        if (report == null) {
            return null;
        }
        return (com.ironsource.sdk.j.BannerListener) report.g;
    }

    /**
     * Same as toBannerListener, casting report.g to InterstitialListener instead.
     */
    private static com.ironsource.sdk.j.InterstitialListener toInterstitialListener(com.ironsource.sdk.g.c_2 report) {
        if (report == null) {
            return null;
        }
        return (com.ironsource.sdk.j.InterstitialListener) report.g;
    }

    public static synchronized b_2 getInstance(Context context) {
        // Delegates with webviewType 0.
        return getInstance(context, 0);
    }

    public static synchronized b_2 getInstance(Context context, int webviewType) {
        // webviewType is not used; once an instance exists, later calls return it whatever Context
        // they pass.
        Logger.i(instanceLogTag(), instanceLogMessage());

        if (instance == null) {
            instance = new b_2(context);
        }

        return instance;
    }

    public static synchronized e_2 createInstance(String appKey, String userId, Context context) {
        // The first call dispatches event key2001 and builds the instance with the keys. Later
        // calls keep the existing object and only pass appKey and userId to the service singleton,
        // leaving this instance's appKey and userId fields unchanged.
        if (instance == null) {
            MessageDispatcher.dispatch(ConfigKeys.key2001);
            instance = new b_2(appKey, userId, context);
        } else {
            com.ironsource.sdk.service.d_2.a().b(appKey);
            com.ironsource.sdk.service.d_2.a().a(userId);
        }

        return instance;
    }

    private void initialize(Context context) {
        // Builds everything in dependency order: storage, cache directory, SDK version, services,
        // session and activity holders, then the controller that takes them all. The whole body is
        // one try, so an exception stops at that step, is only printed, and leaves every field
        // assigned after it unset.
        try {
            // Kept for the lifecycle flag; the cache settings below read the network configuration
            // again through a separate call.
            JSONObject networkConfiguration = SDKUtils.getNetworkConfiguration();
            com.ironsource.sdk.utils.b_2.a(context);

            // init cacheDirectory path
            SettingsWrapper settingsWrapper = new SettingsWrapper(SDKUtils.getNetworkConfiguration().optJSONObject(cacheConfigKey()));

            // The cache directory is prepared before the services and controller are created.
            IronSourceStorageUtils.initializeCacheDirectory(context, settingsWrapper);

            com.ironsource.sdk.utils.b_2.a().a(SDKUtils.getSDKVersion());

            serviceManager = initServices(context);

            sessionController = new k();

            activityHolder = new com.ironsource.sdk.controller.c_2();
            // A non-Activity Context such as an Application leaves the holder empty until a later
            // call supplies an Activity.
            if (context instanceof Activity) {
                activityHolder.a((Activity) context);
            }

            // The same debug mode is given to the controller and to Logger.
            int debugMode = featuresManager.getDebugMode();

            // Receives the activity holder, services, session controller, a thread helper and the
            // current appKey and userId, which are null on the getInstance path.
            controller = new g(context, activityHolder,
                    serviceManager, sessionController, com.ironsource.environment.thread.a.a, debugMode, featuresManager.getDataManagerConfig(), appKey, userId);

            Logger.enableLogging(debugMode);
            Logger.i(initLogTag(), initLogMessage());

            // Runs after the controller exists, since the callbacks it may register are given this
            // instance.
            registerActivityCallbacks(context, networkConfiguration);

            serviceStarter = new com.ironsource.sdk.service.c_2();
            // A fixed entry goes into CacheHelper before the service starter runs its six calls in
            // the order shown.
            CacheHelper.putValue(environmentEntryKey(), environmentEntryValue());
            serviceStarter.a();
            serviceStarter.a(context);
            serviceStarter.b();
            serviceStarter.c();
            serviceStarter.b(context);
            serviceStarter.d();
            lastInitTime = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private com.ironsource.sdk.service.d_2 initServices(Context context) {
        // Calls b() and then a(context, appKey, userId) on the singleton before returning it for
        // storing in serviceManager.
        com.ironsource.sdk.service.d_2 instance = com.ironsource.sdk.service.d_2.a();
        instance.b();
        instance.a(context, appKey, userId);
        return instance;
    }

    /**
     * The flag comes from the network configuration and defaults to false. The callbacks are
     * registered on the application context.
     * Any Throwable is reported as event h.t with its message, and lifecycleEnabled is then
     * cleared because nothing was registered.
     */
    private void registerActivityCallbacks(Context context, JSONObject config) {
        lifecycleEnabled = config.optBoolean(lifecycleConfigKey(), false);

        if (lifecycleEnabled) {
            try {
                FacadeActivityCallbacks activityCallbacks = new FacadeActivityCallbacks(this);
                // If the application context is not an Application, this cast throws and control
                // passes to the catch below.
                Application application = (Application) context.getApplicationContext();
                application.registerActivityLifecycleCallbacks(activityCallbacks);
            } catch (Throwable t) {
                lifecycleEnabled = false;
                ReportBuilder data = new ReportBuilder();
                data.add(lifecycleErrorKey(), t.getMessage());
                MessageDispatcher.dispatchWithParams(ConfigKeys.key2021, data.data);
            }
        }
    }

    // -- internal helpers
    private void startLoad(final com.ironsource.sdk.AdRequest request, final Map<String, String> params) {
        // Only logs on the caller's thread; the report lookup, the load-start event and both
        // controller calls happen later, when the Runnable handed to controller.a runs.
        Logger.d(startLoadLogTag(), startLoadMessagePrefix() + request.id);

        controller.a(new Runnable() {
            // Keys for the parameters of the load-start event built in run.
            public static String startLoadSummaryKey() {
                return StringDecryptor.decrypt("3c653fbee89949df3f581589e93f82f9", "b292968042095813");
            }

            public static String startLoadSecondFlagKey() {
                return StringDecryptor.decrypt("c2b4b8fddb8e3b2043143b8cf6da7dce", "b292968042095813");
            }

            public static String startLoadFirstFlagKey() {
                return StringDecryptor.decrypt("88bff02abe56abe8b00bea83fbe3a6ccbf1d1a51a2404d990925a754e6a42198", "b292968042095813");
            }

            public static String startLoadTimeKey() {
                return StringDecryptor.decrypt("5b7dfab398aba96d3ff67cf7d3513f10", "b292968042095813");
            }

            public static String startLoadTextKey() {
                return StringDecryptor.decrypt("91a064a31b7fe1a05406d1aa39b5ebd0d0ea26151f2a67a91a71f353c2db94ee", "b292968042095813");
            }

            @Override
            public final void run() {
                com.ironsource.sdk.g.d_2.e_2 adUnitType;
                // request.a() true selects the banner type e_2.a; any other request becomes
                // interstitial type e_2.c, and that choice fixes both the report type and which
                // callbacks overload is used.
                if (request.a()) {
                    adUnitType = com.ironsource.sdk.g.d_2.e_2.a;
                } else {
                    adUnitType = com.ironsource.sdk.g.d_2.e_2.c;
                }

                // The report obtained here is what the controller and every later callback for
                // this request work with.
                com.ironsource.sdk.g.c_2 report = sessionController.a(adUnitType, request);

                ReportBuilder data = new ReportBuilder();
                // The time entry reads the load time that a(AdRequest, Map) stored under
                // request.id just before calling startLoad.
                data.add(startLoadFirstFlagKey(), request.d)
                        .add(startLoadSecondFlagKey(), request.h)
                        .add(startLoadTextKey(), request.name)
                        .add(startLoadSummaryKey(), com.ironsource.sdk.d_2.a(request))
                        .add(startLoadTimeKey(), com.ironsource.sdk.service.a.c(request.id));

                MessageDispatcher.dispatchWithParams(ConfigKeys.key2007, data.data);

                // Each branch first calls controller.a with the keys and report, then the load
                // with params; the cast picks the overload so this facade gets banner or
                // interstitial callbacks.
                if (adUnitType == com.ironsource.sdk.g.d_2.e_2.a) {
                    controller.a(appKey, userId, report, (com.ironsource.sdk.j.a.BannerCallbacks) b_2.this);
                    controller.a(report, params, (com.ironsource.sdk.j.a.BannerCallbacks) b_2.this);
                } else {
                    controller.a(appKey, userId, report, (com.ironsource.sdk.j.a.InterstitialCallbacks) b_2.this);
                    controller.a(report, params, (com.ironsource.sdk.j.a.InterstitialCallbacks) b_2.this);
                }
            }
        });
    }

    @Override
    public final g a() {
        // Returns null after a(Activity) has torn the controller down.
        return controller;
    }

    @Override
    public final void a(Activity activity) {
        try {
            // Teardown order: a_2.a(), release the activity holder, pass the activity to
            // controller.b, destroy the controller, then drop it. An exception ends the teardown
            // at that step and is ignored.
            Logger.i(destroyLogTag(), destroyLogMessage());
            a_2.a();
            activityHolder.b();
            controller.b(activity);
            controller.destroy();

            controller = null;
        } catch (Exception e) {
            // teardown errors are ignored
        }

        // Runs even when the teardown threw, so the next getInstance or createInstance builds a
        // new facade.
        instance = null;
    }

    @Override
    public final void a(com.ironsource.sdk.j.e_2 listener) {
        final com.ironsource.sdk.j.e_2 adEvents = listener;

        // appKey and userId are the fields as they are when the Runnable runs, so an init call
        // that changes them in between is seen here.
        controller.a(new Runnable() {
            @Override
            public void run() {
                controller.a(appKey, userId, adEvents);
            }
        });
    }

    @Override
    public final void a(String appKey, String userId, com.ironsource.sdk.j.e_2 listener) {
        // Stored before posting so later calls such as a(Map, listener) use these keys; the
        // Runnable itself uses the parameters.
        this.appKey = appKey;
        this.userId = userId;

        final com.ironsource.sdk.j.e_2 adEvents = listener;

        controller.a(new Runnable() {
            @Override
            public void run() {
                controller.a(appKey, userId, adEvents);
            }
        });
    }

    @Override
    public final void a(String appKey, String userId, Map<String, String> config, com.ironsource.sdk.j.e_2 listener) {
        this.appKey = appKey;
        this.userId = userId;
        // Kept for a(Activity, Map), which hands it to the controller.
        this.listener = listener;

        final com.ironsource.sdk.j.e_2 adEvents = listener;
        final Map<String, String> adConfig = config;

        controller.a(new Runnable() {
            @Override
            public void run() {
                controller.a(appKey, userId, adConfig, adEvents);
            }
        });
    }

    @Override
    public final void a(Map<String, String> config, com.ironsource.sdk.j.e_2 adEvents) {
        // Replaces the stored listener; appKey and userId come from the fields when the Runnable
        // runs.
        this.listener = adEvents;
        final Map<String, String> adConfig = config;
        controller.a(new Runnable() {
            @Override
            public void run() {
                controller.a(appKey, userId, adConfig, adEvents);
            }
        });
    }

    @Override
    public final void a(JSONObject config) {
        final JSONObject adConfig = config;

        // The do-while(false) lets each missing precondition break out to the controller call
        // below, which is posted even when config is null or lacks the flag key.
        do {
            if (adConfig == null) {
                break;
            }

            String flagKey = configFlagKey();
            if (!adConfig.has(flagKey)) {
                break;
            }

            try {
                JSONObject serviceConfig = new JSONObject();
                String flagValue = adConfig.getString(flagKey);
                // Boolean.parseBoolean gives true only for "true" in any letter case; for example
                // "yes" or "1" gives false.
                boolean flag = Boolean.parseBoolean(flagValue);
                // The flag reaches the services under a different key from the one it was read
                // from.
                serviceConfig.put(serviceFlagKey(), flag);
                serviceManager.a(serviceConfig);
            } catch (JSONException e) {
                // A JSONException skips only the service update; the config is still posted to the
                // controller.
                e.printStackTrace();
            }
        } while (false);

        controller.a(new Runnable() {
            @Override
            public void run() {
                controller.a(adConfig);
            }
        });
    }

    @Override
    public final void a(com.ironsource.sdk.AdRequest request) {
        final com.ironsource.sdk.AdRequest adRequest = request;
        // Logs, then in the Runnable gets a banner-type report for the request, dispatches event
        // key2027 and hands the report to controller.a.
        Logger.d(requestLogTag(), requestMessagePrefix() + adRequest.id);
        controller.a(new Runnable() {
            // Keys for the parameters of the event built in run.
            public static String requestFlagKey() {
                return StringDecryptor.decrypt("1a5a3ff2b2776f2a5aa9a194830d2c57d3a5804e56659dfb6b6f29c571bbac60", "084057f51ccc745c");
            }

            public static String requestSummaryKey() {
                return StringDecryptor.decrypt("8b91bf68aaffef04b67f2eefbb0846ac", "084057f51ccc745c");
            }

            public static String requestTextKey() {
                return StringDecryptor.decrypt("383461bb93ae38b4f0db56554b2a543effedc5ea7b70b754f6481594d7c3fa5e", "084057f51ccc745c");
            }

            @Override
            public void run() {
                // Always uses type e_2.a whatever request.a() returns, unlike startLoad.
                com.ironsource.sdk.g.c_2 report = sessionController.a(com.ironsource.sdk.g.d_2.e_2.a, adRequest);
                ReportBuilder data = new ReportBuilder();
                data.add(requestFlagKey(), adRequest.d)
                        .add(requestTextKey(), adRequest.name)
                        .add(requestSummaryKey(), com.ironsource.sdk.d_2.a(adRequest));
                MessageDispatcher.dispatchWithParams(ConfigKeys.key2027, data.data);
                controller.a(report);
            }
        });
    }

    /**
     * extraParams must be a non-null mutable map, because the load time is put into it before
     * anything else. The time is also kept by service.a under request.id, so the load events and
     * the failure path below can read it back.
     */
    @Override
    public final void a(com.ironsource.sdk.AdRequest request, Map<String, String> extraParams) {
        // Holds the key under which extraParams keeps the value that may be decoded in place.
        String decodedParams = encodedParamKey();
        // One timestamp is written to extraParams, stored in service.a under request.id and sent
        // with event key2005, so all three agree.
        long loadTime = System.currentTimeMillis();
        extraParams.put(loadTimeParamKey(), String.valueOf(loadTime));
        com.ironsource.sdk.service.a.a(request.id, loadTime);
        ReportBuilder data = new ReportBuilder();
        data.add(loadFirstFlagKey(), request.d)
                .add(loadSecondFlagKey(), request.h)
                .add(loadTextKey(), request.name)
                .add(loadSummaryKey(), com.ironsource.sdk.d_2.a(request))
                .add(loadTimeKey(), loadTime);
        MessageDispatcher.dispatchWithParams(ConfigKeys.key2005, data.data);
        Logger.d(loadLogTag(), loadMessagePrefix() + request.id);

        // Decoding runs only if request.d or request.h is true; with both false, startLoad gets
        // the map with nothing but the load time added.
        if (request.d || request.h) {
            try {
                String encodedString = extraParams.get(decodedParams);
                // If decoding throws, the put never happens and the map keeps the undecoded value
                // under that key. The load is then abandoned.
                extraParams.put(decodedParams, SDKUtils.decodeString(encodedString));
            } catch (Exception e) {
                // This failure event is built before service.a.b clears the stored time, so it can
                // still read the load time for request.id.
                ReportBuilder data2 = new ReportBuilder()
                        .add(decodeErrorKey(), e.getMessage())
                        .add(loadFirstFlagKey(), request.d)
                        .add(loadSecondFlagKey(), request.h)
                        .add(loadTextKey(), request.name)
                        .add(loadSummaryKey(), com.ironsource.sdk.d_2.a(request))
                        .add(loadTimeKey(), com.ironsource.sdk.service.a.c(request.id));
                // After this clear, a failed decode leaves no stored load time for request.id.
                com.ironsource.sdk.service.a.b(request.id);
                MessageDispatcher.dispatchWithParams(ConfigKeys.key2010, data2.data);
                e.printStackTrace();
                Logger.d(loadLogTag(), decodeErrorMessagePrefix() + e.getMessage());
                // The load is not started, so the request's listener is told that it failed.
                if (request.listener instanceof com.ironsource.sdk.j.BannerListener) {
                    ((com.ironsource.sdk.j.BannerListener) request.listener).onBannerLoadFail(e.getMessage());
                } else if (request.listener instanceof com.ironsource.sdk.j.InterstitialListener) {
                    ((com.ironsource.sdk.j.InterstitialListener) request.listener).onInterstitialLoadFailed(e.getMessage());
                }
                return;
            }

            // Loading continues here only when decoding succeeded.
            startLoad(request, extraParams);
        } else {
            // No decoding is needed, so the load starts with the map as given plus the load time.
            startLoad(request, extraParams);
        }
    }

    @Override
    public final void a(Activity activity, com.ironsource.sdk.AdRequest request, Map<String, String> extraParams) {
        // Records the activity before the load so the controller has it when the posted work runs.
        activityHolder.a(activity);
        a(request, extraParams);
    }

    @Override
    public final void b(Activity activity, com.ironsource.sdk.AdRequest request, Map<String, String> extraParams) {
        activityHolder.a(activity);
        // The holder is updated before the lookup, so it changes even when no report exists.
        Logger.i(showLogTag(), showMessagePrefix() + request.id);
        // The show looks the report up by request.id under type e_2.c.
        com.ironsource.sdk.g.c_2 report = sessionController.a(com.ironsource.sdk.g.d_2.e_2.c, request.id);
        // With no report for request.id the show stops here: no listener call, no event and no
        // controller call.
        if (report == null) {
            return;
        }
        controller.a(new Runnable() {
            @Override
            public void run() {
                // Passes this facade as the callbacks target for the show.
                controller.b(report, extraParams, b_2.this);
            }
        });
    }

    /**
     * Runs on the caller's thread. It returns false when no report exists for request.id, and
     * otherwise report.f.
     */
    @Override
    public final boolean b(com.ironsource.sdk.AdRequest request) {
        Logger.d(availabilityLogTag(), availabilityMessagePrefix() + request.id);
        com.ironsource.sdk.g.c_2 report = sessionController.a(com.ironsource.sdk.g.d_2.e_2.c, request.id);
        if (report == null) {
            return false;
        }
        return report.f;
    }

    @Override
    public final void a(Activity activity, Map<String, String> extraParams) {
        // A null activity leaves the previously held one in place.
        if (activity != null) {
            activityHolder.a(activity);
        }

        controller.a(new Runnable() {
            @Override
            public void run() {
                // listener is the field as it is when the Runnable runs.
                controller.a(extraParams, listener);
            }
        });
    }

    /**
     * Does nothing while lifecycleEnabled is true. That flag comes from config and is cleared
     * when callback registration failed.
     */
    @Override
    public final void b(Activity activity) {
        if (lifecycleEnabled) {
            return;
        }

        d(activity);
    }

    @Override
    public final void c(Activity activity) {
        // Skipped under the same flag as b(Activity).
        if (lifecycleEnabled) {
            return;
        }

        e(activity);
    }

    @Override
    public final void d(Activity activity) {
        // Calls controller.e() before controller.b(activity); any exception, including one from a
        // null controller, is printed and ignored.
        try {
            controller.e();

            controller.b(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void e(Activity activity) {
        // Unlike d(Activity) there is no catch, so an exception from the controller reaches the
        // caller; the holder is updated before controller.d() and controller.a(activity).
        activityHolder.a(activity);

        controller.d();

        controller.a(activity);
    }

    @Override
    public final void b(com.ironsource.sdk.g.d_2.e_2 adUnitType, String placementId) {
        // A null report or type e_2.e means no listener call; interstitial clicks return early, so
        // the banner check is reached only for other types.
        com.ironsource.sdk.g.c_2 report = getAdUnit(adUnitType, placementId);
        if (report != null && adUnitType != com.ironsource.sdk.g.d_2.e_2.e) {
            if (adUnitType == com.ironsource.sdk.g.d_2.e_2.c) {
                com.ironsource.sdk.j.InterstitialListener listener = toInterstitialListener(report);
                if (listener != null) {
                    listener.onInterstitialClick();
                }
                return;
            }
            if (adUnitType == com.ironsource.sdk.g.d_2.e_2.a) {
                com.ironsource.sdk.j.BannerListener bannerListener = toBannerListener(report);
                if (bannerListener != null) {
                    bannerListener.onBannerClick();
                }
            }
        }
    }

    @Override
    public final void b(final String isDemandSourceId) {
        // The load-success event always carries the id; type, flag and load time are added only
        // when a report exists.
        com.ironsource.sdk.g.c_2 report = getAdUnit(com.ironsource.sdk.g.d_2.e_2.c, isDemandSourceId);
        //BUILD - Report - LOAD SUCCESS
        ReportBuilder builder = new ReportBuilder().add(loadSuccessIdKey(), isDemandSourceId);

        if (report != null) {
            com.ironsource.sdk.g.d_2.e_2 state = com.ironsource.sdk.a.g.a(report, com.ironsource.sdk.g.d_2.e_2.c);
            builder.add(loadSuccessTypeKey(), state)
                    .add(loadSuccessFlagKey(), com.ironsource.sdk.a.g.a(report))
                    .add(loadSuccessTimeKey(), com.ironsource.sdk.service.a.c(report.b));
            // The time was read into the event on the line above; clearing first would make the
            // event read a time already removed.
            com.ironsource.sdk.service.a.b(report.b);
            com.ironsource.sdk.j.InterstitialListener listener = toInterstitialListener(report);
            if (listener != null) {
                listener.onInterstitialLoadSuccess();
            }
        }
        //BUILD - Report - LOAD SUCCESS
        MessageDispatcher.dispatchWithParams(ConfigKeys.key2011, builder.data);
    }

    @Override
    public final void b(String isDemandSourceId, int amount) {
        com.ironsource.sdk.g.c_2 report = getAdUnit(com.ironsource.sdk.g.d_2.e_2.c, isDemandSourceId);
        // Needs both a report and an interstitial listener; the amount is passed through
        // unchanged.
        com.ironsource.sdk.j.InterstitialListener listener = toInterstitialListener(report);
        if (report != null && listener != null) {
            listener.onInterstitialAdRewarded(isDemandSourceId, amount);
        }
    }

    @Override
    public final void b(final String isDemandSourceId, final String error) {
        com.ironsource.sdk.g.c_2 report = getAdUnit(com.ironsource.sdk.g.d_2.e_2.c, isDemandSourceId);
        //BUILD - Report - LOAD FAILD
        ReportBuilder builder = new ReportBuilder();
        // The load-failed event always carries the error and id, even when no report is found.
        builder.add(loadFailedErrorKey(), error).add(loadFailedIdKey(), isDemandSourceId);
        if (report != null) {
            com.ironsource.sdk.g.d_2.e_2 state = com.ironsource.sdk.a.g.a(report, com.ironsource.sdk.g.d_2.e_2.c);
            // The mode is f.b_2.a when report.e is 2 and f.b_2.b for any other value, for example
            // 3.
            Object loadType = report.e == 2 ? com.ironsource.sdk.f.b_2.a : com.ironsource.sdk.f.b_2.b;
            builder.add(loadFailedTypeKey(), state)
                    .add(loadFailedModeKey(), loadType)
                    .add(loadFailedFlagKey(), com.ironsource.sdk.a.g.a(report))
                    .add(loadFailedTimeKey(), com.ironsource.sdk.service.a.c(report.b));
            // Cleared after the time was read into the event, as in the load-success callback.
            com.ironsource.sdk.service.a.b(report.b);
            com.ironsource.sdk.j.InterstitialListener listener = toInterstitialListener(report);
            if (listener != null) {
                listener.onInterstitialLoadFailed(error);
            }
        }
        //BUILD - Report - LOAD FAILD
        MessageDispatcher.dispatchWithParams(ConfigKeys.key2006, builder.data);
    }

    @Override
    public final void c(String placementId) {
        // Looks up only interstitial reports; an unknown or empty id does nothing.
        com.ironsource.sdk.g.c_2 report = getAdUnit(com.ironsource.sdk.g.d_2.e_2.c, placementId);
        if (report != null) {
            com.ironsource.sdk.j.InterstitialListener listener = toInterstitialListener(report);
            if (listener != null) {
                listener.onInterstitialShowSuccess();
            }
        }
    }

    @Override
    public final void c(final String placementId, String error) {
        com.ironsource.sdk.g.c_2 report = getAdUnit(com.ironsource.sdk.g.d_2.e_2.c, placementId);
        if (report != null) {
            com.ironsource.sdk.j.InterstitialListener listener = toInterstitialListener(report);
            if (listener != null) {
                listener.onInterstitialShowFailed(error);
            }
        }
    }

    @Override
    public final void c(com.ironsource.sdk.g.d_2.e_2 adUnitType, String placementId) {
        // Only interstitial opens reach a listener; e_2.e and banner reports are found but nothing
        // is called.
        com.ironsource.sdk.g.c_2 report = getAdUnit(adUnitType, placementId);
        if (report == null) {
            return;
        }

        if (adUnitType == com.ironsource.sdk.g.d_2.e_2.c) {
            com.ironsource.sdk.j.InterstitialListener listener = toInterstitialListener(report);
            if (listener != null) {
                listener.onInterstitialOpen();
            }
        } else if (adUnitType == com.ironsource.sdk.g.d_2.e_2.e) {
            // nothing to notify
        }
    }

    @Override
    public final void a(com.ironsource.sdk.g.d_2.e_2 adUnitType, String placementId) {
        com.ironsource.sdk.g.c_2 report = getAdUnit(adUnitType, placementId);
        // Only the interstitial type reaches onInterstitialClose; banner and e_2.e closes notify
        // no one.
        if (report != null && adUnitType != com.ironsource.sdk.g.d_2.e_2.e && adUnitType == com.ironsource.sdk.g.d_2.e_2.c) {
            com.ironsource.sdk.j.InterstitialListener listener = toInterstitialListener(report);
            if (listener != null) {
                listener.onInterstitialClose();
            }
        }
    }

    @Override
    public final void a(com.ironsource.sdk.g.d_2.e_2 adUnitType, String placementId, com.ironsource.sdk.g.a adData) {
        com.ironsource.sdk.g.c_2 report = getAdUnit(adUnitType, placementId);
        if (report != null) {
            // report.a(2) runs for every type that has a report, including e_2.e, before any
            // listener is told.
            report.a(2);
            if (adUnitType != com.ironsource.sdk.g.d_2.e_2.e) {
                if (adUnitType == com.ironsource.sdk.g.d_2.e_2.c) {
                    com.ironsource.sdk.j.InterstitialListener listener = toInterstitialListener(report);
                    if (listener != null) {
                        listener.onInterstitialInitSuccess();
                    }
                    return;
                }
                if (adUnitType == com.ironsource.sdk.g.d_2.e_2.a) {
                    com.ironsource.sdk.j.BannerListener bannerListener = toBannerListener(report);
                    if (bannerListener != null) {
                        bannerListener.onBannerInitSuccess();
                    }
                }
            }
        }
    }

    @Override
    public final void a(com.ironsource.sdk.g.d_2.e_2 adUnitType, String placementId, String error) {
        com.ironsource.sdk.g.c_2 report = getAdUnit(adUnitType, placementId);
        // Event key2008 goes out in every case with id, type and error; time and flag are added,
        // the stored time cleared and report.a(3) applied only when a report exists.
        ReportBuilder builder = new ReportBuilder().add(initFailedIdKey(), placementId)
                .add(initFailedTypeKey(), adUnitType)
                .add(initFailedErrorKey(), error);
        if (report != null) {
            builder.add(initFailedTimeKey(), com.ironsource.sdk.service.a.c(report.b));
            builder.add(initFailedFlagKey(), com.ironsource.sdk.a.g.a(report));
            com.ironsource.sdk.service.a.b(report.b);
            report.a(3);
            if (adUnitType != com.ironsource.sdk.g.d_2.e_2.e) {
                if (adUnitType == com.ironsource.sdk.g.d_2.e_2.c) {
                    com.ironsource.sdk.j.InterstitialListener listener = toInterstitialListener(report);
                    if (listener != null) {
                        listener.onInterstitialInitFailed(error);
                    }
                } else if (adUnitType == com.ironsource.sdk.g.d_2.e_2.a) {
                    // Banner listeners learn of an init failure through onBannerLoadFail.
                    com.ironsource.sdk.j.BannerListener bannerListener = toBannerListener(report);
                    if (bannerListener != null) {
                        bannerListener.onBannerLoadFail(error);
                    }
                }
            }
        }
        MessageDispatcher.dispatchWithParams(ConfigKeys.key2008, builder.data);
    }

    @Override
    public final void a(com.ironsource.sdk.g.d_2.e_2 adUnitType, String placementId, String eventName, JSONObject eventData) {
        com.ironsource.sdk.g.c_2 report = getAdUnit(adUnitType, placementId);
        // Needs a report and a non-empty event name; eventData must be non-null whenever a
        // listener or holder is found, because the id is put into it before anything else.
        if (report != null && !TextUtils.isEmpty(eventName)) {
            try {
                Logger.i(eventLogTag(), eventMessagePrefix() + eventName + eventMessageInfix() + report.a);
                String idKey = eventIdKey();
                if (adUnitType == com.ironsource.sdk.g.d_2.e_2.c) {
                    com.ironsource.sdk.j.InterstitialListener listener = toInterstitialListener(report);
                    if (listener != null) {
                        eventData.put(idKey, placementId);
                        listener.onInterstitialEventNotificationReceived(eventName, eventData);
                    }
                    return;
                }
                if (adUnitType == com.ironsource.sdk.g.d_2.e_2.e) {
                    // For e_2.e, report.g is cast to the imported banner layout's nested type a,
                    // and the id is added only when g is non-null; no listener is called.
                    if ((IronSourceBannerLayout.a) report.g != null) {
                        eventData.put(idKey, placementId);
                    }
                    return;
                }
                if (adUnitType == com.ironsource.sdk.g.d_2.e_2.a) {
                    com.ironsource.sdk.j.BannerListener bannerListener = toBannerListener(report);
                    if (bannerListener != null) {
                        eventData.put(idKey, placementId);
                        // Among banner events only one matching bannerEventName, ignoring case,
                        // triggers onBannerShowSuccess; others just get the id added.
                        if (eventName.equalsIgnoreCase(bannerEventName())) {
                            bannerListener.onBannerShowSuccess();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void a(String placementId) {
        // This and the next two e_2.e callbacks only perform the lookup and do nothing with the
        // result.
        getAdUnit(com.ironsource.sdk.g.d_2.e_2.e, placementId);
    }

    @Override
    public final void a(String placementId, int value) {
        getAdUnit(com.ironsource.sdk.g.d_2.e_2.e, placementId);
    }

    @Override
    public final void a(String placementId, String value) {
        getAdUnit(com.ironsource.sdk.g.d_2.e_2.e, placementId);
    }

    @Override
    public final void a(String placementId, AdContainerView bannerView) {
        com.ironsource.sdk.g.c_2 report = getAdUnit(com.ironsource.sdk.g.d_2.e_2.a, placementId);
        if (report != null) {
            com.ironsource.sdk.j.BannerListener bannerListener = toBannerListener(report);
            if (bannerListener != null) {
                // report.h is passed to onBannerLoadSuccess along with the view.
                bannerListener.onBannerLoadSuccess(report.h, bannerView);
            }
        }
    }

    @Override
    public final void d(String placementId, String error) {
        // Banner load failure from the controller; no event is dispatched here, unlike the
        // interstitial load-failure callback.
        com.ironsource.sdk.g.c_2 report = getAdUnit(com.ironsource.sdk.g.d_2.e_2.a, placementId);
        if (report != null) {
            com.ironsource.sdk.j.BannerListener listener = toBannerListener(report);
            if (listener != null) {
                listener.onBannerLoadFail(error);
            }
        }
    }

    private com.ironsource.sdk.g.c_2 getAdUnit(com.ironsource.sdk.g.d_2.e_2 adUnitType, String placementId) {
        // A null or empty id returns null without asking the session controller, so every callback
        // above does nothing for it.
        if (TextUtils.isEmpty(placementId)) {
            return null;
        }

        return sessionController.a(adUnitType, placementId);
    }

    //obfuscated
    public static String loadSuccessTypeKey() {
        // Each helper from here returns StringDecryptor.decrypt of fixed arguments;
        // loadSuccessTypeKey, loadSummaryKey, initFailedTypeKey and loadFailedTypeKey pass
        // identical ones.
        return StringDecryptor.decrypt("feebaad62747c1438ea45283ceaeab81", "d717e47994786411");
    }

    public static String startLoadLogTag() {
        // startLoadLogTag, eventLogTag, showLogTag, initLogTag, destroyLogTag, instanceLogTag,
        // availabilityLogTag, loadLogTag and requestLogTag all pass identical arguments.
        return StringDecryptor.decrypt("791c03df9347bce945d53abc84b6af6402a074752a0e1c17bfac72e5bf45fce2", "d717e47994786411");
    }

    public static String eventLogTag() {
        return StringDecryptor.decrypt("791c03df9347bce945d53abc84b6af6402a074752a0e1c17bfac72e5bf45fce2", "d717e47994786411");
    }

    public static String lifecycleConfigKey() {
        // Key of the boolean read from the network configuration in registerActivityCallbacks.
        return StringDecryptor.decrypt("6b6f1f7bfea22865135d94fb37849552fb54cd891ed0fe2595280b614bc7835d", "d717e47994786411");
    }

    public static String loadFailedErrorKey() {
        // loadFailedErrorKey, decodeErrorKey and initFailedErrorKey pass identical arguments.
        return StringDecryptor.decrypt("eb3ac5d0aa5315ef2617101a30f2c6b9", "d717e47994786411");
    }

    public static String initFailedFlagKey() {
        // initFailedFlagKey, loadSuccessFlagKey, loadFailedFlagKey and loadFirstFlagKey pass
        // identical arguments.
        return StringDecryptor.decrypt("3ac4d2c33639f4d6c6e193378d9ba290cde62ad4e574c4e36b2eaae8be182ecd", "d717e47994786411");
    }

    public static String initFailedTimeKey() {
        // initFailedTimeKey, loadFailedTimeKey, loadTimeKey and loadSuccessTimeKey pass identical
        // arguments.
        return StringDecryptor.decrypt("80227821a66b110e37059ce6b94b90d8", "d717e47994786411");
    }

    public static String logTagForContext() {
        // Same arguments as logTagForAppKey, so both constructors give logTag one value.
        return StringDecryptor.decrypt("8fbb23c1af6726c76453b68d8af1af86", "d717e47994786411");
    }

    public static String logTagForAppKey() {
        return StringDecryptor.decrypt("8fbb23c1af6726c76453b68d8af1af86", "d717e47994786411");
    }

    public static String decodeErrorMessagePrefix() {
        return StringDecryptor.decrypt("7584a5c279460c6b226411b5f7ce7a981b9690607228f5fae54a0197e7839f3076b7f6347931dba75ddbb61da4ae49cd", "d717e47994786411");
    }

    public static String decodeErrorKey() {
        return StringDecryptor.decrypt("eb3ac5d0aa5315ef2617101a30f2c6b9", "d717e47994786411");
    }

    public static String loadSuccessIdKey() {
        // loadSuccessIdKey, loadTextKey, initFailedIdKey and loadFailedIdKey pass identical
        // arguments.
        return StringDecryptor.decrypt("0382e65b725cd95660ca71c18ac5a1e01e2e8ea0e6e7d38d48ba34f4b34cc327", "d717e47994786411");
    }

    public static String eventIdKey() {
        return StringDecryptor.decrypt("8f90fa0d0aa9f5357d6b101cb993ea9f1e2e8ea0e6e7d38d48ba34f4b34cc327", "d717e47994786411");
    }

    public static String environmentEntryValue() {
        // Value of the CacheHelper entry written in initialize under environmentEntryKey.
        return StringDecryptor.decrypt("ba86a335f4a492b285af9afb3ce27104", "d717e47994786411");
    }

    public static String encodedParamKey() {
        // Key of the extraParams entry decoded in place by a(AdRequest, Map).
        return StringDecryptor.decrypt("04fe126665fd5ee576d57ec30f1c6411", "d717e47994786411");
    }

    public static String initLogMessage() {
        return StringDecryptor.decrypt("c7484cb7282c51cdc153992e71c48f23", "d717e47994786411");
    }

    public static String serviceFlagKey() {
        // Key for the flag handed to serviceManager by a(JSONObject).
        return StringDecryptor.decrypt("b82c122ab9cfee30a42943012edd379e", "d717e47994786411");
    }

    public static String loadTimeParamKey() {
        // Key under which the load time is written into extraParams.
        return StringDecryptor.decrypt("662867fd647d85837e587a503fd34380", "d717e47994786411");
    }

    public static String eventMessagePrefix() {
        return StringDecryptor.decrypt("1853958da30ab0838219f9992d3aafc4ea3e8604a067205a8cb354aa0cfae16f", "d717e47994786411");
    }

    public static String loadTextKey() {
        return StringDecryptor.decrypt("0382e65b725cd95660ca71c18ac5a1e01e2e8ea0e6e7d38d48ba34f4b34cc327", "d717e47994786411");
    }

    public static String loadMessagePrefix() {
        return StringDecryptor.decrypt("e82b4f24b7bc04c379f9cbe7fda96317", "d717e47994786411");
    }

    public static String showLogTag() {
        return StringDecryptor.decrypt("791c03df9347bce945d53abc84b6af6402a074752a0e1c17bfac72e5bf45fce2", "d717e47994786411");
    }

    public static String loadFailedTimeKey() {
        return StringDecryptor.decrypt("80227821a66b110e37059ce6b94b90d8", "d717e47994786411");
    }

    public static String initLogTag() {
        return StringDecryptor.decrypt("791c03df9347bce945d53abc84b6af6402a074752a0e1c17bfac72e5bf45fce2", "d717e47994786411");
    }

    public static String requestMessagePrefix() {
        return StringDecryptor.decrypt("5f18759e738cbaccb75137db46e41b951e2e8ea0e6e7d38d48ba34f4b34cc327", "d717e47994786411");
    }

    public static String loadSecondFlagKey() {
        return StringDecryptor.decrypt("27e24c55fbbe0f6230f7108120ebf341", "d717e47994786411");
    }

    public static String destroyLogTag() {
        return StringDecryptor.decrypt("791c03df9347bce945d53abc84b6af6402a074752a0e1c17bfac72e5bf45fce2", "d717e47994786411");
    }

    public static String loadSuccessFlagKey() {
        return StringDecryptor.decrypt("3ac4d2c33639f4d6c6e193378d9ba290cde62ad4e574c4e36b2eaae8be182ecd", "d717e47994786411");
    }

    public static String environmentEntryKey() {
        return StringDecryptor.decrypt("e2a97e6066ee1b03c1a1274d44c9f12a", "d717e47994786411");
    }

    public static String instanceLogTag() {
        return StringDecryptor.decrypt("791c03df9347bce945d53abc84b6af6402a074752a0e1c17bfac72e5bf45fce2", "d717e47994786411");
    }

    public static String initFailedErrorKey() {
        return StringDecryptor.decrypt("eb3ac5d0aa5315ef2617101a30f2c6b9", "d717e47994786411");
    }

    public static String loadSummaryKey() {
        return StringDecryptor.decrypt("feebaad62747c1438ea45283ceaeab81", "d717e47994786411");
    }

    public static String availabilityLogTag() {
        return StringDecryptor.decrypt("791c03df9347bce945d53abc84b6af6402a074752a0e1c17bfac72e5bf45fce2", "d717e47994786411");
    }

    public static String initFailedIdKey() {
        return StringDecryptor.decrypt("0382e65b725cd95660ca71c18ac5a1e01e2e8ea0e6e7d38d48ba34f4b34cc327", "d717e47994786411");
    }

    public static String lifecycleErrorKey() {
        // lifecycleErrorKey and loadFailedModeKey pass identical arguments.
        return StringDecryptor.decrypt("8ac9edd4110f22f0ca15601d353e74d5", "d717e47994786411");
    }

    public static String startLoadMessagePrefix() {
        return StringDecryptor.decrypt("8f49588b6bdf4ab186aa8fe2e516b5379b4f0d9522d824cc14a1129242893d86", "d717e47994786411");
    }

    public static String loadFailedFlagKey() {
        return StringDecryptor.decrypt("3ac4d2c33639f4d6c6e193378d9ba290cde62ad4e574c4e36b2eaae8be182ecd", "d717e47994786411");
    }

    public static String destroyLogMessage() {
        return StringDecryptor.decrypt("83080f467b1b7834dc20e7dd7bc8188d", "d717e47994786411");
    }

    public static String eventMessageInfix() {
        return StringDecryptor.decrypt("fd6f426330a7a734000bc23c276f83652039945250026eb5f9bc2b3f1a553cff", "d717e47994786411");
    }

    public static String instanceLogMessage() {
        return StringDecryptor.decrypt("567a92ab999a004e8a7eb6d94ee2353b", "d717e47994786411");
    }

    public static String availabilityMessagePrefix() {
        return StringDecryptor.decrypt("75026036368b7c729ae4b860ce50faae", "d717e47994786411");
    }

    public static String loadFailedModeKey() {
        return StringDecryptor.decrypt("8ac9edd4110f22f0ca15601d353e74d5", "d717e47994786411");
    }

    public static String loadLogTag() {
        return StringDecryptor.decrypt("791c03df9347bce945d53abc84b6af6402a074752a0e1c17bfac72e5bf45fce2", "d717e47994786411");
    }

    public static String initFailedTypeKey() {
        return StringDecryptor.decrypt("feebaad62747c1438ea45283ceaeab81", "d717e47994786411");
    }

    public static String loadFailedIdKey() {
        return StringDecryptor.decrypt("0382e65b725cd95660ca71c18ac5a1e01e2e8ea0e6e7d38d48ba34f4b34cc327", "d717e47994786411");
    }

    public static String loadFailedTypeKey() {
        return StringDecryptor.decrypt("feebaad62747c1438ea45283ceaeab81", "d717e47994786411");
    }

    public static String loadFirstFlagKey() {
        return StringDecryptor.decrypt("3ac4d2c33639f4d6c6e193378d9ba290cde62ad4e574c4e36b2eaae8be182ecd", "d717e47994786411");
    }

    public static String loadTimeKey() {
        return StringDecryptor.decrypt("80227821a66b110e37059ce6b94b90d8", "d717e47994786411");
    }

    public static String configFlagKey() {
        // Key whose presence in the config lets a(JSONObject) update the services.
        return StringDecryptor.decrypt("50bb3c005306a81d16f839d9455358d0cb62a3182fc9664e817a9e2b94151d9d", "d717e47994786411");
    }

    public static String showMessagePrefix() {
        return StringDecryptor.decrypt("a2bc20cfc34f4fdc11346c1fe4dab8e8", "d717e47994786411");
    }

    public static String loadSuccessTimeKey() {
        return StringDecryptor.decrypt("80227821a66b110e37059ce6b94b90d8", "d717e47994786411");
    }

    public static String bannerEventName() {
        // Event name compared ignoring case in the banner branch of the event-notification
        // callback.
        return StringDecryptor.decrypt("3d4da07da0f975a9767af0a520ea33f9", "d717e47994786411");
    }

    public static String requestLogTag() {
        return StringDecryptor.decrypt("791c03df9347bce945d53abc84b6af6402a074752a0e1c17bfac72e5bf45fce2", "d717e47994786411");
    }

    public static String cacheConfigKey() {
        // Key of the network-configuration object wrapped in SettingsWrapper for the cache
        // directory.
        return StringDecryptor.decrypt("4239a510709626daf39adeab6252ccab", "d717e47994786411");
    }
}
