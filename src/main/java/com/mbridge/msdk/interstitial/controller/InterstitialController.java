/*
 * Drives one interstitial ad unit through validation, loading, showing and lifecycle callbacks.
 * Every outcome goes into a main-looper Handler, so listener callbacks run on the main thread.
 * initParams must succeed before load or show do any work. Both of those refresh the unit's
 * AdConfig through loadCampaignCache, then hand off to an InterstitialLoader whose LoadCallback
 * races a 30-second LoadTimeoutTask to report the result. A ready campaign is shown by starting
 * MBInterstitialActivity, and the ShowSession registered for the unit id turns show events back
 * into Handler messages. Static maps keyed by unit or placement id are shared by every controller
 * in the process.
 */
package com.mbridge.msdk.interstitial.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.config.AdConfig;
import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.config.NodeInfo;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.report.ReportManager;
import com.mbridge.msdk.interstitial.loader.InterstitialLoader;
import com.mbridge.msdk.interstitial.view.MBInterstitialActivity;
import com.mbridge.msdk.out.InterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class InterstitialController {
    private String unitId;
    private String placementId;
    private String userData;
    private Context context;
    private Handler handler;
    private InterstitialListener listener;
    private AdConfig unitSetting;
    /**
     * Set true on a show-success message (what 3) and false on a close message (what 7).
     * getResponseToken uses it to choose between the request id and the load token.
     */
    public boolean showing = false;
    /**
     * Process-wide table from placement id to priority, read and written through
     * getPlacementPriority and putPlacementPriority.
     */
    public static Map<String, Integer> placementPriorities = new HashMap<>();
    public static String sharedTag;
    /**
     * Written by load with version times read timeout from the unit's AdConfig, keyed by unit id.
     * Loading the same unit id from two controllers overwrites the earlier value.
     */
    public static Map<String, Integer> placementLimits = new HashMap<>();
    /**
     * Holds one ShowSession per unit id. showCampaign replaces the entry on every show, so only
     * the newest controller for a unit id stays reachable through it.
     */
    public static Map<String, ShowSession> showSessions = new HashMap<>();
    /**
     * Token received by LoadCallback.onLoaded; getResponseToken returns it while no ad is showing.
     */
    private String loadToken = "";
    /**
     * Request id of the campaign last passed to showCampaign; getResponseToken returns it while
     * showing.
     */
    private String requestId = "";
    /**
     * Reset to false at the start of every initParams call and set true only after a String unit
     * id was stored. load and show refuse to proceed while it is false.
     */
    private boolean paramsValid = false;
    /**
     * Copied from ids at each show. When it is empty, the show-success, show-fail and close
     * reports add the unit id to the report map instead.
     */
    private String localRequestId;
    /**
     * Built by initParams from the placement and unit id and passed to every listener callback. It
     * is null until initParams succeeds.
     */
    private MBridgeIds ids;

    private String label = labelText();

    /**
     * Builds the main-looper Handler that maps what codes to listener callbacks: 1 load success, 2
     * load fail, 3 show success, 4 show fail, 6 click, 7 close; any other code is ignored. If
     * construction throws, handler stays null and every sender below drops its message without
     * notice.
     */
    public InterstitialController() {
        try {
            this.handler = new Handler(Looper.getMainLooper()) {
                @Override
                public final void handleMessage(Message msg) {
                    if (msg == null) return;
                    int what = msg.what;
                    String message;
                    switch (what) {
                        case 1:
                            if (InterstitialController.this.listener != null) {
                                InterstitialController.this.listener.onInterstitialLoadSuccess(InterstitialController.this.ids);
                            }
                            return;
                        // The text from defaultErrorMessage is used unless obj is a non-empty
                        // String, so sendLoadFailed(null) still reaches the listener with a
                        // message.
                        case 2:
                            if (InterstitialController.this.listener != null) {
                                message = defaultErrorMessage();
                                if (msg.obj != null && msg.obj instanceof String) {
                                    String tempMsg = (String) msg.obj;
                                    if (!TextUtils.isEmpty(tempMsg)) {
                                        message = tempMsg;
                                    }
                                }
                                InterstitialController.this.listener.onInterstitialLoadFail(InterstitialController.this.ids, message);
                            }
                            return;
                        case 3:
                            // showing is updated before the listener check, so getResponseToken
                            // switches to the request id even when no listener is set.
                            InterstitialController.this.showing = true;
                            if (InterstitialController.this.listener != null) {
                                InterstitialController.this.listener.onInterstitialShowSuccess(InterstitialController.this.ids);
                                // The report runs only when a listener is set. Because it sits in
                                // its own try, a failure while building or sending it cannot undo
                                // the callback that already ran.
                                try {
                                    Map<String, String> map = new HashMap<>();
                                    if (TextUtils.isEmpty(InterstitialController.this.localRequestId)) {
                                        map.put(reportUnitIdKey(), InterstitialController.this.ids.getUnitId());
                                    }
                                    ReportManager.getInstance().report(showSuccessEventName(), InterstitialController.this.localRequestId, map);
                                } catch (Exception ignored) {
                                    // report failures are ignored
                                }
                            }
                            return;
                        case 4:
                            if (InterstitialController.this.listener != null) {
                                // Unlike case 2, a non-String obj first becomes an empty string,
                                // which the next check then replaces with the default message.
                                message = msg.obj != null && msg.obj instanceof String ? (String) msg.obj : "";
                                if (TextUtils.isEmpty(message)) {
                                    message = defaultErrorMessage();
                                }
                                InterstitialController.this.listener.onInterstitialShowFail(InterstitialController.this.ids, message);
                                // The show-fail report carries the final error message under
                                // errorMessageKey plus two keys with empty values. As in the other
                                // reports, the unit id is added only when localRequestId is empty.
                                try {
                                    Map<String, String> map = new HashMap<>();
                                    map.put(leadingBlankKey(), "");
                                    map.put(errorMessageKey(), message);
                                    map.put(trailingBlankKey(), "");
                                    if (TextUtils.isEmpty(InterstitialController.this.localRequestId)) {
                                        map.put(reportUnitIdKey(), InterstitialController.this.ids.getUnitId());
                                    }
                                    ReportManager.getInstance().report(showFailEventName(), InterstitialController.this.localRequestId, map);
                                } catch (Exception ignored) {
                                    // report failures are ignored
                                }
                            }
                            return;
                        case 7:
                            // Cleared before the listener check, mirroring case 3.
                            InterstitialController.this.showing = false;
                            if (InterstitialController.this.listener != null) {
                                InterstitialController.this.listener.onInterstitialClosed(InterstitialController.this.ids);
                                try {
                                    Map<String, String> map = new HashMap<>();
                                    if (TextUtils.isEmpty(InterstitialController.this.localRequestId)) {
                                        map.put(reportUnitIdKey(), InterstitialController.this.ids.getUnitId());
                                    }
                                    ReportManager.getInstance().report(closeEventName(), InterstitialController.this.localRequestId, map);
                                } catch (Exception ignored) {
                                    // report failures are ignored
                                }
                            }
                            return;
                        // Clicks are forwarded to the listener without any report.
                        case 6:
                            if (InterstitialController.this.listener != null) {
                                InterstitialController.this.listener.onInterstitialAdClick(InterstitialController.this.ids);
                            }
                            return;
                        default:
                    }
                }
                // Text helpers for the handler. Each returns StringDecryptor.decrypt of fixed
                // arguments and is evaluated anew on every call.
                public static String defaultErrorMessage() {
                    return StringDecryptor.decrypt("d8d35d815104acbd72d099cf8ba9ca881ce23b736038857043dfa4adfe43c32c", "e96a8fb8a4364666");
                }
                public static String reportUnitIdKey() {
                    return StringDecryptor.decrypt("c58c704ba1a51334360d9dcd199d6e9a", "e96a8fb8a4364666");
                }
                public static String leadingBlankKey() {
                    return StringDecryptor.decrypt("c51b8868a2009ec2848875b8b9571c31", "e96a8fb8a4364666");
                }
                public static String errorMessageKey() {
                    return StringDecryptor.decrypt("e5797ab03cb2b67875e44dbfdd553155", "e96a8fb8a4364666");
                }
                public static String showFailEventName() {
                    return StringDecryptor.decrypt("ebf9d0d2c46b58d231dbf040dc0eb6e7", "e96a8fb8a4364666");
                }
                public static String showSuccessEventName() {
                    return StringDecryptor.decrypt("7b5fe8f48e32ada79130f03a42d66585", "e96a8fb8a4364666");
                }
                public static String closeEventName() {
                    return StringDecryptor.decrypt("4dd202b457a39bb6ba94ac3bf3797185", "e96a8fb8a4364666");
                }
                public static String trailingBlankKey() {
                    return StringDecryptor.decrypt("1567723c4ad9f29ee4c30b377266f496", "e96a8fb8a4364666");
                }
            };
        } catch (Exception e) {
            // The nested try also guards the stack-trace print, so no exception leaves the
            // constructor.
            try {
                e.printStackTrace();
            } catch (Exception temp_ee) {
                temp_ee.printStackTrace();
            }
        }
    }

    /**
     * The handler reads this field when each message is processed. A listener set after load still
     * receives the result, and setting null drops later callbacks.
     */
    public final void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the unit id, optional user data and optional placement id from map. Returns true only
     * when context and map are non-null and the unit-id entry is a String. Example: a map holding
     * only a String unit id yields ids with the previous placement id (null on a first call) and
     * returns true. A map whose unit-id value is an Integer returns false and leaves unitId and
     * context unchanged.
     */
    public final boolean initParams(Context context, Map<String, Object> map) {
        String userKey = userDataKey();
        String idKey = unitIdParamKey();
        try {
            // Cleared first, so a failed or throwing call leaves the controller unusable for load
            // and show, even after an earlier success.
            this.paramsValid = false;
            if (map == null) return false;
            if (context == null) return false;
            if (map.containsKey(idKey) && map.get(idKey) instanceof String) {
                if (map.containsKey(userKey) && map.get(userKey) instanceof String) {
                    this.userData = (String) map.get(userKey);
                }
                this.unitId = (String) map.get(idKey);
                this.context = context;
                String placementKey = MBridgeConstans.PLACEMENT_ID;
                // The placement value is cast without a type check. A non-String value throws
                // ClassCastException, which the catch turns into a false result after unitId and
                // context were already assigned.
                if (map.containsKey(placementKey) && map.get(placementKey) != null) {
                    this.placementId = (String) map.get(placementKey);
                }
                this.ids = new MBridgeIds(this.placementId, this.unitId);
                this.paramsValid = true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.paramsValid = false;
        }
        return this.paramsValid;
    }

    /**
     * Validates state, refreshes the unit config, records the per-unit limit and starts an
     * asynchronous load. Every failure, including an exception, is reported as a load failure
     * (what 2) and never thrown.
     */
    public final void load() {
        try {
            // Checks run in the order context, unit id, paramsValid, so the first missing piece
            // decides which message the listener gets.
            if (this.context == null) {
                sendLoadFailed(nullContextLoadMessage());
                return;
            }
            if (TextUtils.isEmpty(this.unitId)) {
                sendLoadFailed(emptyUnitIdLoadMessage());
                return;
            }
            if (!this.paramsValid) {
                sendLoadFailed(invalidParamsMessage());
                return;
            }
            loadCampaignCache();
            try {
                // A non-positive read timeout or version is clamped to 1 before multiplying.
                // Example: read timeout 5 and version 2 store 10; read timeout 0 and version 3
                // store 1 × 3 = 3.
                AdConfig adConfig = this.unitSetting;
                if (adConfig != null) {
                    int readTimeout = adConfig.getReadTimeout();
                    int version = this.unitSetting.getVersion();
                    if (readTimeout <= 0) readTimeout = 1;
                    if (version <= 0) version = 1;
                    int result = version * readTimeout;
                    if (placementLimits != null && !TextUtils.isEmpty(this.unitId)) {
                        placementLimits.put(this.unitId, result);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // false marks this as a plain load, so an exception while starting it is reported as a
            // load failure.
            loadCampaignAsync(false);
        } catch (Exception e) {
            e.printStackTrace();
            sendLoadFailed(loadExceptionMessage());
        }
    }

    /**
     * Creates a fresh InterstitialLoader per call and pairs it with a LoadCallback and a
     * LoadTimeoutTask that share that loader. The timeout is posted before loadAd, so even a
     * callback made synchronously inside loadAd can cancel it. isPrepareCall is passed to the
     * loader. It also decides whether an exception here is reported: a prepare call started by
     * show stays silent.
     */
    private void loadCampaignAsync(boolean isPrepareCall) {
        try {
            InterstitialLoader loader = new InterstitialLoader(this.context, this.unitId, this.placementId, this.userData, isPrepareCall);
            LoadTimeoutTask timeoutTask = new LoadTimeoutTask(loader);
            loader.setListener(new LoadCallback(loader, timeoutTask));
            if (this.handler != null) {
                // If neither LoadCallback method removes the task within 30000 ms, LoadTimeoutTask
                // reports the failure.
                this.handler.postDelayed(timeoutTask, 30000L);
            }
            loader.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
            if (!isPrepareCall) {
                sendLoadFailed(asyncLoadExceptionMessage());
            }
        }
    }

    /**
     * Posts what 2 with message as obj; the handler substitutes its default text when message is
     * null or empty. Nothing is sent if the handler was never created.
     */
    private void sendLoadFailed(String message) {
        try {
            if (this.handler != null) {
                Message msg = Message.obtain();
                msg.obj = message;
                msg.what = 2;
                this.handler.sendMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both tokens start as empty strings, so before any load or show this returns an empty string.
     */
    public final String getResponseToken() {
        if (this.showing) {
            return this.requestId;
        }
        return this.loadToken;
    }

    /**
     * Validates like load but reports through show-fail (what 4). It captures the local request id
     * for reports, then shows a cached ready campaign, or loads one on demand if none is ready.
     */
    public final void show() {
        try {
            if (this.context == null) {
                sendShowFailed(nullContextMessage());
                return;
            }
            if (TextUtils.isEmpty(this.unitId)) {
                sendShowFailed(missingUnitIdMessage());
                return;
            }
            if (!this.paramsValid) {
                sendShowFailed(notInitializedMessage());
                return;
            }
            MBridgeIds bridgeIds = this.ids;
            if (bridgeIds != null) {
                // Captured here because the show-success, show-fail and close reports in the
                // handler read it.
                this.localRequestId = bridgeIds.getLocalRequestId();
            }
            loadCampaignCache();
            requestCampaign(true);
        } catch (Exception e) {
            e.printStackTrace();
            sendShowFailed(showExceptionMessage());
        }
    }

    /**
     * Same as sendLoadFailed but with what 4, so the listener's show-fail callback and the
     * show-fail report follow.
     */
    private void sendShowFailed(String message) {
        try {
            if (this.handler != null) {
                Message msg = Message.obtain();
                msg.obj = message;
                msg.what = 4;
                this.handler.sendMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests entry settings for the unit, then takes the cached AdConfig for the app key and
     * unit id. When the cache has none, a minimal config for the unit is used, so unitSetting is
     * non-null afterwards unless an exception occurs.
     */
    private void loadCampaignCache() {
        try {
            preloadCampaign();
            this.unitSetting = ConfigCacheManager.getInstance().getEntryAndMarkRead(SdkController.getInstance().getAppKey(), this.unitId);
            if (this.unitSetting == null) {
                this.unitSetting = AdConfig.createMinimal(this.unitId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception from the settings request is swallowed, so the cache lookup in
     * loadCampaignCache still runs.
     */
    private void preloadCampaign() {
        try {
            new NodeInfo().requestEntrySettings(this.context, null, null, this.unitId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isLoad true (from show) falls back to an asynchronous prepare load when no ready campaign
     * exists. isLoad false (from LoadCallback.onLoaded after a ready result) reports a no-ad show
     * failure instead, which keeps a load-then-show cycle from repeating.
     */
    private void requestCampaign(boolean isLoad) {
        try {
            // A separate loader built with the prepare flag set is used just for this lookup.
            CampaignEx cachedUnit = new InterstitialLoader(this.context, this.unitId, this.placementId, this.userData, true).getReadyCampaign();
            if (cachedUnit != null) {
                showCampaign(cachedUnit);
            } else if (isLoad) {
                loadCampaignAsync(true);
            } else {
                sendShowFailed(noAdMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception here is reported as a show failure only when a listener is set.
            if (this.listener != null) {
                sendShowFailed(requestExceptionMessage());
            }
        }
    }

    /**
     * Registers a new ShowSession under the unit id before launching the activity, then sends the
     * unit id and the campaign as intent extras. requestId is taken from the campaign here;
     * getResponseToken returns it once the show-success message sets showing.
     */
    private void showCampaign(CampaignEx unit) {
        ShowSession session = new ShowSession();
        if (showSessions != null && !TextUtils.isEmpty(this.unitId)) {
            showSessions.put(this.unitId, session);
        }
        Intent activityIntent = new Intent(this.context, MBInterstitialActivity.class);
        // NEW_TASK is required when the stored context is not an Activity.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!TextUtils.isEmpty(this.unitId)) {
            activityIntent.putExtra(unitIdExtraKey(), this.unitId);
        }
        if (unit != null) {
            this.requestId = unit.getRequestId();
            activityIntent.putExtra(campaignExtraKey(), unit);
        }
        Context activityContext = this.context;
        if (activityContext != null) {
            startActivitySafely(activityContext, activityIntent);
        }
    }

    /**
     * Returns 0 for an empty id, an unknown id, a stored null or any exception, so callers cannot
     * tell a stored 0 from a missing entry.
     */
    public static int getPlacementPriority(String placementId) {
        try {
            if (!TextUtils.isEmpty(placementId) && placementPriorities != null && placementPriorities.containsKey(placementId)) {
                Integer priority = placementPriorities.get(placementId);
                if (priority != null) {
                    return priority;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Empty placement ids are ignored; a repeated id overwrites the earlier priority.
     */
    public static void putPlacementPriority(String placementId, int priority) {
        try {
            if (placementPriorities != null && !TextUtils.isEmpty(placementId)) {
                placementPriorities.put(placementId, priority);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the result of one loader. It holds that loader and its timeout task so it can
     * cancel the timeout and detach itself when done.
     */
    public final class LoadCallback {
        private InterstitialLoader loader;
        private LoadTimeoutTask timeoutTask;

        public LoadCallback(InterstitialLoader loader, LoadTimeoutTask timeoutTask) {
            this.loader = loader;
            this.timeoutTask = timeoutTask;
        }

        /**
         * Stores the token first, then cancels the timeout. A ready result goes straight to
         * requestCampaign(false), which shows the campaign or reports no ad. A not-ready result is
         * reported as load success (what 1) only when a listener and a handler exist. Nothing is
         * sent when timeoutTask is null.
         */
        public final void onLoaded(boolean ready, String token) {
            try {
                InterstitialController.this.loadToken = token;
                if (this.timeoutTask != null) {
                    if (InterstitialController.this.handler != null) {
                        InterstitialController.this.handler.removeCallbacks(this.timeoutTask);
                    }
                    if (ready) {
                        InterstitialController.this.requestCampaign(false);
                        return;
                    } else if (InterstitialController.this.listener != null && InterstitialController.this.handler != null) {
                        InterstitialController.this.handler.sendEmptyMessage(1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Detaches and drops the loader, cancels the timeout, then routes err by isLoad: true
         * reports a show failure, false a load failure. Either is sent only when a listener is
         * set.
         */
        public final void onLoadFailed(boolean isLoad, String err) {
            try {
                if (this.loader != null) {
                    this.loader.setListener(null);
                    this.loader = null;
                }
                if (this.timeoutTask != null) {
                    if (InterstitialController.this.handler != null) {
                        InterstitialController.this.handler.removeCallbacks(this.timeoutTask);
                    }
                    if (isLoad) {
                        if (InterstitialController.this.listener != null) {
                            InterstitialController.this.sendShowFailed(err);
                        }
                    } else if (InterstitialController.this.listener != null) {
                        InterstitialController.this.sendLoadFailed(err);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bridges the shown ad back to this controller. Each method posts the matching what code, so
     * its listener callback runs on the main thread.
     */
    public final class ShowSession {
        /**
         * Goes through sendShowFailed, so an empty errorMessage becomes the default message and a
         * show-fail report is made.
         */
        public final void onShowFail(String errorMessage) {
            try {
                InterstitialController.this.sendShowFailed(errorMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void onClose() {
            try {
                if (InterstitialController.this.handler != null) {
                    InterstitialController.this.handler.sendEmptyMessage(7);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void onClick() {
            try {
                if (InterstitialController.this.handler != null) {
                    InterstitialController.this.handler.sendEmptyMessage(6);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void onShowSuccess() {
            try {
                if (InterstitialController.this.handler != null) {
                    InterstitialController.this.handler.sendEmptyMessage(3);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posted with a 30-second delay by loadCampaignAsync and removed by LoadCallback. When it
     * runs, the load is treated as failed and the loader's listener is cleared.
     */
    public final class LoadTimeoutTask implements Runnable {
        private InterstitialLoader loader;

        public LoadTimeoutTask(InterstitialLoader loader) {
            this.loader = loader;
        }

        @Override
        public final void run() {
            try {
                // loader is nulled at the end of run, so a second run returns here without
                // reporting twice.
                if (this.loader == null) {
                    return;
                }
                // isVideoEnabled picks the channel: true reports a show failure whether or not a
                // listener is set, false reports a load failure only when one is set.
                boolean isVideo = this.loader.isVideoEnabled();
                String batchError = timeoutMessage();
                if (isVideo) {
                    InterstitialController.this.sendShowFailed(batchError);
                } else if (InterstitialController.this.listener != null) {
                    InterstitialController.this.sendLoadFailed(batchError);
                }
                this.loader.setListener(null);
                this.loader = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        public static String timeoutMessage() {
            return StringDecryptor.decrypt("b4b37443146d5d5ec8819c1f66b93c8e", "a5345d66d6a036a6");
        }
    }

    /**
     * Logs, returns without launching for a null intent, passes the intent to
     * BrandSafetyUtils.detectAdClick with a fixed tag, then starts it from context. context must
     * be non-null; showCampaign checks this before calling.
     */
    public static void startActivitySafely(final Context context, final Intent intent) {
        Logger.d(startActivityLogMessage());
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, clickDetectTag());
        context.startActivity(intent);
    }

    /**
     * The remaining helpers each return StringDecryptor.decrypt of fixed arguments on every call.
     * Several pass identical arguments, such as the load and show variants of the null-context,
     * unit-id and not-initialized messages, and the four exception messages.
     */
    public static String startActivityLogMessage() {
        return StringDecryptor.decrypt("ec70df4fc48977e00143d1c29f2bd5c13a6fba54f913036ec302e4eaae972324f3ab422878ee6fb35b9ee188d9c23b8032de049a31a77f467b6c5e90c72da0af9a8b1251478ac2ea3a14e43e6ccd05fbfda67f35c686c9e2a6415de816a28b41279b1951958e4b5feeb60b065344cdce", "731fcf1eaeb61ecf");
    }

    public static String clickDetectTag() {
        return StringDecryptor.decrypt("61aebf950ac19948d006361535314247d3d4e4d91f62af9c32a7d3a250c2801c", "731fcf1eaeb61ecf");
    }

    public static String nullContextMessage() {
        return StringDecryptor.decrypt("12e87060390db6aec86c81974b957204", "731fcf1eaeb61ecf");
    }

    public static String missingUnitIdMessage() {
        return StringDecryptor.decrypt("7a3c94d5652f534e629aaa0782f62cbf", "731fcf1eaeb61ecf");
    }

    public static String notInitializedMessage() {
        return StringDecryptor.decrypt("a03d6149e7062412b21fadc482a99171", "731fcf1eaeb61ecf");
    }

    /**
     * Map key under which initParams looks for the unit id; userDataKey supplies the key for the
     * optional user data.
     */
    public static String unitIdParamKey() {
        return StringDecryptor.decrypt("4088033250993edfd9a2c8d8a841a9ff", "731fcf1eaeb61ecf");
    }

    /**
     * Intent extra names under which showCampaign puts the unit id and the campaign.
     */
    public static String unitIdExtraKey() {
        return StringDecryptor.decrypt("b256cffbfae37440a0f06ea76e226779", "731fcf1eaeb61ecf");
    }

    public static String campaignExtraKey() {
        return StringDecryptor.decrypt("d497c1d94f93a803dec6bdac499ca871", "731fcf1eaeb61ecf");
    }

    public static String nullContextLoadMessage() {
        return StringDecryptor.decrypt("12e87060390db6aec86c81974b957204", "731fcf1eaeb61ecf");
    }

    public static String emptyUnitIdLoadMessage() {
        return StringDecryptor.decrypt("7a3c94d5652f534e629aaa0782f62cbf", "731fcf1eaeb61ecf");
    }

    public static String invalidParamsMessage() {
        return StringDecryptor.decrypt("a03d6149e7062412b21fadc482a99171", "731fcf1eaeb61ecf");
    }

    public static String asyncLoadExceptionMessage() {
        return StringDecryptor.decrypt("0af46366065d19ed5ac53ffe82881abe359fc72445f48b6210dfe97c9e7ae8e5", "731fcf1eaeb61ecf");
    }

    /**
     * Sent as a show failure when a load reported ready but requestCampaign(false) then finds no
     * ready campaign.
     */
    public static String noAdMessage() {
        return StringDecryptor.decrypt("e9ff5b80c994596634d07c9988ae5b96cd3aaf8c4ab7861c1a7899d08c06402b", "731fcf1eaeb61ecf");
    }

    public static String userDataKey() {
        return StringDecryptor.decrypt("7bc46dc362c50025ffeb5e6ebc00599e", "731fcf1eaeb61ecf");
    }

    public static String requestExceptionMessage() {
        return StringDecryptor.decrypt("0af46366065d19ed5ac53ffe82881abe359fc72445f48b6210dfe97c9e7ae8e5", "731fcf1eaeb61ecf");
    }

    public static String showExceptionMessage() {
        return StringDecryptor.decrypt("0af46366065d19ed5ac53ffe82881abe359fc72445f48b6210dfe97c9e7ae8e5", "731fcf1eaeb61ecf");
    }

    public static String loadExceptionMessage() {
        return StringDecryptor.decrypt("0af46366065d19ed5ac53ffe82881abe359fc72445f48b6210dfe97c9e7ae8e5", "731fcf1eaeb61ecf");
    }

    /**
     * Supplies the initial value of the label field.
     */
    public static String labelText() {
        return StringDecryptor.decrypt("aa922f8a305bd7243c0bcb0fa9ae8894e0d05e770754b616fa4cc28e6742c384", "731fcf1eaeb61ecf");
    }
}
