package com.applovin.impl.sdk;

import android.content.Context;

import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.e.r;

/**
 * Stand-in for the AppLovin SDK core object. It holds the application context and hands out the
 * services its callers use: the part's own settings manager, prefs store, counters, OMID manager,
 * creative debugger and consent state, and plain stand-ins for the rest.
 */
public class o {
    /** The SDK instance made last. */
    public static o instance;
    private static Context context;
    private final y logger = new y();
    private final r taskManager = new r();
    private final com.applovin.impl.sdk.settings.SettingsManager settings;
    private final s errors = new s();
    private final com.applovin.impl.sdk.measurement.OmidManager omidManager;
    private final com.applovin.impl.sdk.network.b_2 network = new com.applovin.impl.sdk.network.b_2();
    private final String instanceKey;
    private final p infoCollector = new p();
    private q dataCollector;
    private final com.applovin.sdk.AppLovinSdkSettings sdkSettings = new com.applovin.sdk.AppLovinSdkSettings();
    private final com.applovin.sdk.AppLovinSdk publicSdk = new com.applovin.sdk.AppLovinSdk(this);
    private final TestModeManager testMode = new TestModeManager();
    private final com.applovin.impl.mediation.AdapterInitializationManager adapters = new com.applovin.impl.mediation.AdapterInitializationManager();
    private String mediationProvider;
    private String userIdentifier;
    private final String uuid = java.util.UUID.randomUUID().toString();
    private final ConfigManager configManager = new ConfigManager();
    private final AdScreenshotManager screenshots = new AdScreenshotManager();
    private com.applovin.impl.creativedebugger.CreativeDebuggerManager creativeDebugger;
    private com.applovin.impl.b.b.ConsentStringState consentState;
    private com.applovin.impl.consent.ConsentFlowManager consentFlowManager;
    private boolean initialized = true;
    private long billingTimeoutMillis;
    private final a_2 lifecycle;
    private final com.applovin.impl.sdk.r deviceInfo = new com.applovin.impl.sdk.r(this);
    private final u cache = new u();
    private final SdkService sessions = new SdkService();
    private final SdkService consentScheduler = new SdkService();
    private final EventService events = new EventService();
    private final com.applovin.impl.sdk.array.ArrayService arrays = new com.applovin.impl.sdk.array.ArrayService();
    private final MemoryMonitor memory = new MemoryMonitor();
    private final ExtraDataStore extraData = new ExtraDataStore();
    private final PostbackService postbacks = new PostbackService(this);
    private final PostbackTracker postbackTracker = new PostbackTracker();
    private final z waterfallResponses = new z();
    private final SignalProvider signals = new SignalProvider();
    private final com.applovin.impl.mediation.MediationService mediation = new com.applovin.impl.mediation.MediationService();
    private com.applovin.impl.b.a.TermsFlowSettings termsFlowSettings;
    private final com.applovin.impl.sdk.c.PrefsStore preferences;
    private final com.applovin.impl.sdk.d.CounterStore counters;

    public o(Context context) {
        this(context, "");
    }

    public o(Context context, String instanceKey) {
        o.context = context.getApplicationContext();
        this.lifecycle = new a_2(o.context);
        this.instanceKey = instanceKey;
        this.omidManager = new com.applovin.impl.sdk.measurement.OmidManager(this);
        this.preferences = new com.applovin.impl.sdk.c.PrefsStore(this);
        this.settings = new com.applovin.impl.sdk.settings.SettingsManager(this);
        this.counters = new com.applovin.impl.sdk.d.CounterStore(this);
        o.instance = this;
    }

    /** The key of this SDK instance ("" for the default one). */
    public String ax() { return instanceKey; }

    /** Whether this is a secondary SDK instance. */
    public boolean e() { return !instanceKey.isEmpty(); }

    /** A setting's value. */
    public <T> T a(b_2<T> key) { return settings.getValue(key); }

    /** A list setting: its comma-separated values. */
    public java.util.List<String> b(b_2<String> key) { return com.applovin.impl.sdk.utils.CollectionUtils.explode(a(key)); }

    /** The task manager. */
    public r G() { return taskManager; }

    /** The settings manager. */
    public com.applovin.impl.sdk.settings.SettingsManager H() { return settings; }

    /** The network service. */
    public com.applovin.impl.sdk.network.b_2 I() { return network; }

    /** Whether start-up succeeded (true until it reports a failure). */
    public boolean c() { return initialized; }

    /** Whether start-up failed. */
    public boolean d() { return !initialized; }

    /** Start-up's result. */
    public void a(boolean succeeded) { initialized = succeeded; }

    /** Restarts start-up after a failure (not here). */
    public void m() { }

    /** How long the billing client may run after start-up. */
    public void a(long timeoutMillis) { billingTimeoutMillis = timeoutMillis; }

    /** The SDK key ("" here). */
    public String j() { return ""; }

    /** The activity lifecycle manager. */
    public a_2 E() { return lifecycle; }

    /** The current activity, or null. */
    public android.app.Activity at() { return lifecycle.a(); }

    /** The newer device info provider. */
    public com.applovin.impl.sdk.r L() { return deviceInfo; }

    /** The file cache. */
    public u S() { return cache; }

    private final com.applovin.impl.mediation.h shownAds = new com.applovin.impl.mediation.h();

    public com.applovin.impl.mediation.h ao() { return shownAds; }

    /** The session tracker. */
    public SdkService Y() { return sessions; }

    /** The consent dialog scheduler. */
    public SdkService ap() { return consentScheduler; }

    /** The event service. */
    public EventService x() { return events; }

    /** The mediation service. */
    public com.applovin.impl.mediation.MediationService am() { return mediation; }

    /** The last waterfall response per ad unit. */
    public z aq() { return waterfallResponses; }

    /** The signal collector. */
    public SignalProvider ak() { return signals; }

    /** Whether a list setting (comma-separated labels) names the format. */
    public boolean a(b_2<String> key, com.applovin.mediation.MaxAdFormat format) {
        return format != null && com.applovin.impl.sdk.utils.CollectionUtils.explode(a(key)).contains(format.getLabel());
    }

    /** Records how tracked postbacks went. */
    public PostbackTracker getPostbackTracker() { return postbackTracker; }

    /** The postback service. */
    public PostbackService ai() { return postbacks; }

    /** The consent string state, read from the CMP's preferences. */
    public synchronized com.applovin.impl.b.b.ConsentStringState ab() {
        if (consentState == null) consentState = new com.applovin.impl.b.b.ConsentStringState(this);
        return consentState;
    }

    /** Tells the SDK the consent values changed (it re-reads them on its next request here). */
    public void k() { }

    /** The Array (AppHub) service. */
    public com.applovin.impl.sdk.array.ArrayService af() { return arrays; }

    /** The memory watcher. */
    public MemoryMonitor U() { return memory; }

    /** Extra data the app attached. */
    public ExtraDataStore t() { return extraData; }

    /** The host app. */
    public AppInfo az() { return new AppInfo(context); }

    /** Whether the app asked for test ads. */
    public boolean aB() { return testMode.a(); }

    /** Whether ad tracking is allowed (the advertising id is unavailable here, so it is not). */
    public boolean C() { return false; }

    /** The app's locale. */
    public String aC() { return java.util.Locale.getDefault().toString(); }

    /** The terms and privacy flow settings. */
    public synchronized com.applovin.impl.b.a.TermsFlowSettings aa() {
        if (termsFlowSettings == null) termsFlowSettings = com.applovin.impl.consent.ConsentFlowManager.loadSettings(context);
        return termsFlowSettings;
    }

    /** The Open Measurement manager. */
    public com.applovin.impl.sdk.measurement.OmidManager ad() { return omidManager; }

    /** The newer data collector, when it is in use (null otherwise). */
    public q M() { return dataCollector; }

    public void a(q collector) { dataCollector = collector; }

    /** The device and app info collector. */
    public p K() { return infoCollector; }

    /** The public settings. */
    public com.applovin.sdk.AppLovinSdkSettings ay() { return sdkSettings; }

    /** The public SDK object. */
    public com.applovin.sdk.AppLovinSdk aA() { return publicSdk; }

    /** The test mode state. */
    public TestModeManager as() { return testMode; }

    /** The mediation adapter manager. */
    public com.applovin.impl.mediation.AdapterInitializationManager al() { return adapters; }

    /** The mediation provider's name (null until set). */
    public String u() { return mediationProvider; }

    public void d(String provider) { mediationProvider = provider; }

    /** Whether the app set the mediation provider itself. */
    public boolean f() { return false; }

    /** The preferences store. */
    public com.applovin.impl.sdk.c.PrefsStore N() { return preferences; }

    public <T> void a(com.applovin.impl.sdk.c.PrefsKey<T> key, T value) { preferences.a(key, value); }

    public <T> T b(com.applovin.impl.sdk.c.PrefsKey<T> key, T defaultValue) { return preferences.b(key, defaultValue); }

    public <T> T b(com.applovin.impl.sdk.c.PrefsKey<T> key) { return preferences.b(key, null); }

    public <T> T b(com.applovin.impl.sdk.c.PrefsKey<T> key, T defaultValue, android.content.SharedPreferences store) { return preferences.b(key, defaultValue, store); }

    public <T> void a(com.applovin.impl.sdk.c.PrefsKey<T> key, T value, android.content.SharedPreferences store) { preferences.a(key, value, store); }

    /** The event counters. */
    public com.applovin.impl.sdk.d.CounterStore J() { return counters; }

    /** The user id the app set (null until set). */
    public String q() { return userIdentifier; }

    /** The app's own id for the device, when set. */
    public String r() { return null; }

    /** The segment the app set, when set. */
    public String s() { return null; }

    public void e(String userIdentifier) { this.userIdentifier = userIdentifier; }

    /** This install's id. */
    public String getUuid() { return uuid; }

    /** Extra parameters per ad unit. */
    public ExtraDataStore getExtraParametersStore() { return extraData; }

    /** The app's configuration. */
    public ConfigManager getConfigManager() { return configManager; }

    /** A second configuration, when one was loaded (none here). */
    public Object getAlternateConfig() { return null; }

    public ConfigManager getAlternateConfigManager() { return configManager; }

    /** Screenshots of shown ads. */
    public AdScreenshotManager getAdScreenshotManager() { return screenshots; }

    /** The creative debugger. */
    public synchronized com.applovin.impl.creativedebugger.CreativeDebuggerManager ac() {
        if (creativeDebugger == null) creativeDebugger = new com.applovin.impl.creativedebugger.CreativeDebuggerManager(this);
        return creativeDebugger;
    }

    /** The consent flow manager. */
    public synchronized com.applovin.impl.consent.ConsentFlowManager getConsentFlowManager() {
        if (consentFlowManager == null) consentFlowManager = new com.applovin.impl.consent.ConsentFlowManager(this);
        return consentFlowManager;
    }

    /** Whether a consent flow state was stored. */
    public boolean hasConsentFlowState() { return b(com.applovin.impl.sdk.c.PrefsKey.consentFlowFlag) != null; }

    /** Whether the app turned the consent flow off (it did not here). */
    public boolean isFlowDisabled() { return false; }

    /** The error reporter. */
    public s ag() { return errors; }

    public static Context au() { return context; }

    public y F() { return logger; }

    private j orientation;
    private final FullscreenAdTracker fullscreenAds = new FullscreenAdTracker();

    /** The orientation watcher. */
    public synchronized j Z() {
        if (orientation == null) orientation = new j(context);
        return orientation;
    }

    /** The record of the full-screen ad on screen. */
    public FullscreenAdTracker V() { return fullscreenAds; }

    /** The ad service, which tracks what shown ads do. */
    public AppLovinAdServiceImpl v() { return publicSdk.getAdService(); }
}
