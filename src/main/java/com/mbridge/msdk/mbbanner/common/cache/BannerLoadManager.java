/*
 * Coordinates banner loading through a lazily created singleton that owns four concurrent maps
 * keyed by placement id: cached unit info, an in-flight flag, a Handler for delayed reloads and a
 * refresh state. loadBanner rejects a call when the context, config or listener is missing or a
 * load is already in flight. Otherwise it marks the placement busy and hands off to a BannerLoader
 * whose finish callback clears the flag. scheduleLoad posts one delayed reload per placement that
 * calls loadBanner unless the placement is busy or its state is 2 or 4. setState moves between
 * those states and can resume reloads, while clearAll and cancelHandler drop pending work.
 */
package com.mbridge.msdk.mbbanner.common.cache;

import android.content.Context;
import android.os.Handler;

import com.mbridge.msdk.config.AdConfig;
import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.Placement2;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.mbbanner.common.report.BannerReporter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import obfuscation.runtime.strings.StringDecryptor;

public class BannerLoadManager {
    private static final String TAG = "a";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile BannerLoadManager instance;
    private Context context;
    private com.mbridge.msdk.mbbanner.common.util.BannerCallbackDispatcher dispatcher;
    private Map<String, com.mbridge.msdk.mbbanner.common.request.BannerUnitInfo> bannerInfos;
    /**
     * True from the start of loadBanner until the loader's finish callback; both new loads and
     * scheduled reloads for the placement check it.
     */
    private Map<String, Boolean> loadingFlags;
    /**
     * One Handler per placement, each holding at most the last reload task that scheduleLoad
     * posted.
     */
    private Map<String, Handler> handlers;
    /**
     * Written only by setState, and a missing entry reads as 0.
     */
    private Map<String, Integer> states;

    private BannerLoadManager() {
        // Read once here and never reassigned, so if it is null every loadBanner call fails.
        context = SdkController.getInstance().getContext();
        dispatcher = new com.mbridge.msdk.mbbanner.common.util.BannerCallbackDispatcher();
        bannerInfos = new ConcurrentHashMap<>();
        loadingFlags = new ConcurrentHashMap<>();
        handlers = new ConcurrentHashMap<>();
        states = new ConcurrentHashMap<>();
    }

    public static BannerLoadManager getInstance() {
        if (instance == null) {
            synchronized (BannerLoadManager.class) {
                if (instance == null) {
                    instance = new BannerLoadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Schedules a delayed reload for the given unit, replacing any pending one.
     */
    public final void scheduleLoad(final String unitId, final String placementId, final com.mbridge.msdk.mbbanner.common.request.BannerRequestConfig config, final com.mbridge.msdk.mbbanner.common.listener.BannerLoadListener listener) {
        // An interval of zero or less turns auto refresh off, so nothing is posted.
        if (config == null || config.getRefreshInterval() <= 0) {
            return;
        }

        Handler handler;
        if (handlers.containsKey(placementId)) {
            handler = handlers.get(placementId);
        } else {
            // The no-argument Handler binds to the calling thread's Looper, so the first
            // scheduleLoad for a placement fixes the thread its reloads run on, and that thread
            // needs a Looper.
            handler = new Handler();
            handlers.put(placementId, handler);
        }

        Runnable task = new Runnable() {
            @Override
            public void run() {
                // A busy placement makes the reload do nothing, and this task posts nothing
                // further itself.
                boolean isLoading = loadingFlags != null && loadingFlags.containsKey(placementId) && loadingFlags.get(placementId);
                if (isLoading) {
                    return;
                }

                // Paused states (2 or 4) report a failure instead of reloading
                if (states.containsKey(placementId)) {
                    int state = states.get(placementId);
                    if (state == 2 || state == 4) {
                        if (dispatcher != null) {
                            // The failure goes out with code 1 and does not reach loadBanner.
                            Placement2 placement = new Placement2(1, getCancelMessage());
                            dispatcher.notifyLoadFailed(listener, placement, placementId, null);
                        }
                        return;
                    }
                }

                // Each reload gets a fresh id, the MD5 of a generated id, stored on the shared
                // config so the load and the stat report carry the same value.
                String requestId = SameMD5.getMD5(AdUtils.generateRequestId());
                // Marking the config and reporting are best effort; any exception is swallowed so
                // the load still runs.
                try {
                    config.setAutoRefresh(true);
                    config.setRequestId(requestId);
                    BannerReporter.reportStat(getReportEventName(), placementId, requestId, getReportExtra(), 296);
                } catch (Exception ignored) {
                }

                loadBanner(unitId, placementId, config, listener);
            }

            // Reason text for the code-1 failure of a paused placement.
            public static String getCancelMessage() {
                return StringDecryptor.decrypt(
                        "51d0f049bd56f5125469bcdf3c539fc77889d419e9c7947289913f4f884a94671d716a8c7bf57b2a424838caf84b2247",
                        "3033e980c144f108"
                );
            }

            // Event name given to BannerReporter.reportStat for each scheduled reload.
            public static String getReportEventName() {
                return StringDecryptor.decrypt(
                        "74796a24bddf7953751e41641027c28b",
                        "3033e980c144f108"
                );
            }

            public static String getReportExtra() {
                return StringDecryptor.decrypt(
                        "890e94424e551d332450246bd5418f45",
                        "3033e980c144f108"
                );
            }
        };

        // Clearing first keeps one pending reload per placement, so a second call within the
        // interval pushes the reload to a full interval after that call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(task, config.getRefreshInterval());
    }

    public final void loadBanner(final String unitId, final String placementId, final com.mbridge.msdk.mbbanner.common.request.BannerRequestConfig config, final com.mbridge.msdk.mbbanner.common.listener.BannerLoadListener listener) {
        // A null context fails with code 0 before any other check.
        if (context == null) {
            Placement2 placement = new Placement2(0, getNoContextMessage());
            dispatcher.notifyLoadFailed(listener, placement, placementId, null);
            return;
        }

        // A null config or listener fails with code 0, and a placement already loading fails with
        // code 16; the dispatcher is called even when the listener is null.
        if (config == null || listener == null || (loadingFlags != null && loadingFlags.containsKey(placementId) && loadingFlags.get(placementId))) {
            if (config == null || listener == null) {
                Placement2 placement = new Placement2(0, getInvalidParamsMessage());
                dispatcher.notifyLoadFailed(listener, placement, placementId, null);
            } else {
                Placement2 placement = new Placement2(16, getAlreadyLoadingMessage());
                dispatcher.notifyLoadFailed(listener, placement, placementId, null);
            }
            return;
        }

        // Set before the request so overlapping calls are refused; if the loader never calls back,
        // the placement stays blocked until clearAll.
        loadingFlags.put(placementId, true);

        com.mbridge.msdk.mbbanner.common.request.BannerUnitInfo bannerInfo;
        // Unit info is built once per placement and reused on later loads.
        if (bannerInfos.containsKey(placementId)) {
            bannerInfo = bannerInfos.get(placementId);
        } else {
            String appId = SdkController.getInstance().getAppKey();
            ConfigCacheManager configManager = ConfigCacheManager.getInstance();
            AdConfig adConfig = configManager.getEntryAndMarkRead(appId, placementId);
            // Takes the version of the cached config, or of a default config when the cache has no
            // entry, as the last constructor argument.
            int requestCount = (adConfig == null ? AdConfig.createDefault(placementId) : adConfig).getVersion() * 1;
            bannerInfo = new com.mbridge.msdk.mbbanner.common.request.BannerUnitInfo(placementId, "", 0, requestCount);
            bannerInfos.put(placementId, bannerInfo);
        }

        BannerLoader loader = new BannerLoader(context, bannerInfo, listener, dispatcher);
        loader.requestBanner(unitId, placementId, config, new com.mbridge.msdk.mbbanner.common.listener.LoadFinishCallback() {
            @Override
            public void onLoadFinished(String pid) {
                // Holds the singleton's lock, clears the request tag and resets the flag for the
                // id the loader reports.
                synchronized (BannerLoadManager.getInstance()) {
                    config.setRequestTag("");
                    loadingFlags.put(pid, false);
                }
            }
        });
    }

    /**
     * Afterwards every placement is back at state 0, nothing is loading, and unit info is rebuilt
     * from config on its next load.
     */
    public final void clearAll() {
        if (bannerInfos != null) bannerInfos.clear();
        if (loadingFlags != null) loadingFlags.clear();
        if (handlers != null) {
            for (Map.Entry<String, Handler> entry : handlers.entrySet()) {
                if (entry.getValue() != null) {
                    entry.getValue().removeCallbacksAndMessages(null);
                }
            }
            handlers.clear();
        }
        if (states != null) states.clear();
    }

    /**
     * Flags and state stay as they are, and a later scheduleLoad creates a new Handler.
     */
    public final void cancelHandler(String placementId) {
        if (handlers.containsKey(placementId)) {
            handlers.get(placementId).removeCallbacksAndMessages(null);
            handlers.remove(placementId);
        }
    }

    /**
     * Updates the refresh state of a unit; state 3 resumes a paused unit by scheduling a reload.
     */
    public final void setState(int state, String unitId, String placementId, com.mbridge.msdk.mbbanner.common.request.BannerRequestConfig config, com.mbridge.msdk.mbbanner.common.listener.BannerLoadListener listener) {
        int currentState = states.containsKey(placementId) ? states.get(placementId) : 0;

        switch (state) {
            // State 1 is accepted from any state and cancels a pending reload without posting a
            // new one.
            case 1:
                if (handlers.containsKey(placementId)) {
                    handlers.get(placementId).removeCallbacksAndMessages(null);
                }
                states.put(placementId, state);
                break;

            case 2:
                // State 2 is accepted only from 1 and is otherwise ignored.
                if (currentState == 1) {
                    if (handlers.containsKey(placementId)) {
                        handlers.get(placementId).removeCallbacksAndMessages(null);
                    }
                    states.put(placementId, state);
                }
                break;

            case 3:
                // State 3 is never stored: from 2 or 4 it sets 1 and schedules a reload, otherwise
                // nothing changes. If scheduleLoad returns early, for example with a zero
                // interval, the state is 1 but no reload is posted.
                if (currentState == 2 || currentState == 4) {
                    states.put(placementId, 1);
                    scheduleLoad(unitId, placementId, config, listener);
                }
                break;

            case 4:
                // From 0 the state stays 0; otherwise the pending reload is cancelled and 4
                // stored. So 1 then 4 then 3 ends at 1 with a reload posted.
                if (currentState == 0) {
                    states.put(placementId, 0);
                } else {
                    if (handlers.containsKey(placementId)) {
                        handlers.get(placementId).removeCallbacksAndMessages(null);
                    }
                    states.put(placementId, state);
                }
                break;
        }
    }

    // Methods to get obfuscated error messages
    public static String getInvalidParamsMessage() {
        // Reason text for the code-0 failure when config or listener is null.
        return StringDecryptor.decrypt(
                "df8d9addb50d1a7a2786413c1cfcb4ed522ab900cc8ba15d0e2d107849d8d75981baf6a34e28f584a6baacd343f3b371",
                "f6e978c1e8a992b3"
        );
    }

    public static String getNoContextMessage() {
        // Reason text for the code-0 failure when the context is null.
        return StringDecryptor.decrypt(
                "c4f3fed81af04f503b2596ef9a90fb4e533e88ead5683767c3995d4d6aa0ba59",
                "f6e978c1e8a992b3"
        );
    }

    public static String getAlreadyLoadingMessage() {
        // Reason text for the code-16 failure when a load is already in flight.
        return StringDecryptor.decrypt(
                "cd1053804f82f838f1bfdbe5bcace20a6accdc3cd3b88cad29fed34a28199a6c",
                "f6e978c1e8a992b3"
        );
    }
}
