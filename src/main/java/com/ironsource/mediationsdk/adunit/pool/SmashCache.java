/*
 * Caches loaded ad instances per placement, along with ad info per instance id, and tracks the
 * placement now in use, the one before it, and the instance being shown. cacheSmashes is the main
 * entry point. It releases the outgoing instances and stores the new list. It may swap the current
 * and previous placements, and it schedules a timer that later drops the older placement's list
 * and any ad info no longer referenced. setCurrentSmash, isLoadAllowed and isActivityBlocked
 * decide which instance stays alive and whether a new load may start while one is showing.
 */
package com.ironsource.mediationsdk.adunit.pool;

import android.text.TextUtils;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.LoadWhileShowSupportState;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterSettingsInterface;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.adunit.banner.manager.state.AdState;
import com.ironsource.mediationsdk.adunit.fullscreen.AdInstance;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.logger.IronLog;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import obfuscation.runtime.strings.StringDecryptor;

public final class SmashCache<Smash extends AdInstance<?>> {
    private final static String placementSwapPrefix = StringDecryptor.decrypt("3888f8aae3dc9aedcb8f51fcb69cecf6dd5c0c682ade563bb5c25420ed4ef03a", "50dbbd987ccd73e8");
    private final static String activityWarning = StringDecryptor.decrypt("e1c135f8e9fb3977519bf95e42baff6a67aae724a15b1407864e0e7f58b2153a385b52956dba3cad57e5a726c167d0a095ba019b2964c88c1f86d6128643d2ce", "50dbbd987ccd73e8");
    private final static String placementSwapSuffix = StringDecryptor.decrypt("df2ddc485c3716a4524a7b4d7bc571c70fea49ad79785c08204d945f70b95bf6", "50dbbd987ccd73e8");
    private final static String loadBlockedSuffix = StringDecryptor.decrypt("73c8c17d6c2fde388996a7be0b63de1825a70a5732c912b18c2b2c7e557dd6ff40da0c20df2629336752f743fd57a139", "50dbbd987ccd73e8");
    private final static String cacheAddMessage = StringDecryptor.decrypt("08d4c17b0353515a5522eaa58ae02cd8b86db8b94e8e5c42566230273c00ca8a", "50dbbd987ccd73e8");
    private final static String placementSwapSeparator = StringDecryptor.decrypt("6a36d78b0479577cbe7b835cbc73cccd2260fdf44ff5dced63fea5088e0628e3a1a53835fce9b17fddeac33d26279e57", "50dbbd987ccd73e8");

    /**
     * Starts empty and is replaced on every cacheSmashes call; getSmashes reads the list stored
     * under this key.
     */
    public String currentPlacement = "";
    /**
     * The instance being shown; setCurrentSmash releases the old one when it changes, and
     * releaseOthers spares it.
     */
    public AdInstance<?> currentSmash;
    /**
     * Keyed by instance id, filled by putImpressionData and pruned by the expiry task.
     */
    ConcurrentHashMap<String, AdInfo> adInfos = new ConcurrentHashMap<>();

    // Maintain a cache of all loaded smashes
    ConcurrentHashMap<String, CopyOnWriteArrayList<Smash>> smashesByPlacement = new ConcurrentHashMap<>();
    /**
     * Holds the placement that was current before the last cacheSmashes call. Example: after calls
     * with p1 and p2 it is p1, so only the third LOADED call finds it non-empty and schedules an
     * expiry.
     */
    private String previousPlacement = "";
    /**
     * When more than this many placements are cached, the listener is told after each cacheSmashes
     * call.
     */
    private final static int sizeLimit = 5;

    private CacheListener listener;
    /**
     * Delay in milliseconds before an older placement's instances and ad info are dropped.
     */
    private final int timeoutMillis;
    /**
     * Placement ids checked by isLoadAllowed when the load-while-show state is other than NONE.
     */
    private final List<String> placementIds;
    /**
     * A single timer runs every expiry task, so the cleanup happens on its thread, apart from the
     * caller's.
     */
    private final Timer expiryTimer = new Timer();

    public SmashCache(List<String> placementIds, int timeoutMillis, CacheListener listener) {
        this.placementIds = placementIds;
        this.timeoutMillis = timeoutMillis;
        this.listener = listener;
    }

    /**
     * Returns false whenever an activity is present or the adapter does not implement the settings
     * interface; only an adapter that reports needing an activity before the impression can block
     * the load.
     */
    public static boolean isActivityBlocked(AdapterBaseInterface adapter, IronSource.AD_UNIT adUnit, String instanceId) {
        IronLog.INTERNAL.verbose();

        // Blocked when there is no active activity but the adapter needs one before the impression
        if (ContextProvider.getInstance().getCurrentActiveActivity() == null && adapter instanceof AdapterSettingsInterface) {
            AdapterSettingsInterface settingsAdapter = (AdapterSettingsInterface) adapter;
            if (settingsAdapter.isUsingActivityBeforeImpression(adUnit)) {
                String message = activityWarning;
                IronLog.INTERNAL.verbose(instanceId + message);
                return true;
            }
        }
        return false;
    }

    private synchronized void releaseCurrent() {
        if (currentSmash != null) {
            currentSmash.release();
        }
    }

    /**
     * Compares against previousPlacement, not currentPlacement, because cacheSmashes calls this to
     * ask whether the showing instance belongs to the placement it is about to expire.
     */
    private synchronized boolean isCurrentActive() {
        return currentSmash != null
                && currentSmash.isActive()
                && currentSmash.getPlacementName().equals(previousPlacement);
    }

    /**
     * Iterates the list of the current placement, which in cacheSmashes is still the outgoing one,
     * because the placement fields are updated only at the end of that method.
     */
    private void releaseOthers() {
        for (AdInstance<?> smash : getSmashes()) {
            if (!smash.equals(currentSmash)) {
                smash.release();
            }
        }
    }

    /**
     * Returns null for any instance id without stored impression data.
     */
    public final AdInfo getAdInfo(String instanceId) {
        return adInfos.containsKey(instanceId)
                ? adInfos.get(instanceId)
                : null;
    }

    public final List<Smash> getSmashes() {
        CopyOnWriteArrayList<Smash> smashes = smashesByPlacement.get(currentPlacement);
        // When the current placement has no entry, a new empty list is returned, so adding to it
        // does not change the cache.
        return smashes == null ? new CopyOnWriteArrayList<Smash>() : smashes;
    }

    public final void cacheSmashes(AdState adState, CopyOnWriteArrayList<Smash> adInstances, String placementName) {
        String message = cacheAddMessage + placementName;
        IronLog.INTERNAL.verbose(message);

        // Release every smash of the current placement except the current one
        releaseOthers();

        // Only the LOADED path keeps other placements; any other state clears the whole map below.
        if (adState == AdState.LOADED) {
            smashesByPlacement.put(placementName, adInstances);

            // Without a previous placement there is nothing to swap or expire
            if (!TextUtils.isEmpty(previousPlacement)) {
                String swapMessage;
                // If the active show is for a previously fulfilled placement then we can swap showing and loaded placements...
                if (isCurrentActive()) {
                    swapMessage = placementSwapPrefix + previousPlacement + placementSwapSeparator + currentPlacement + placementSwapSuffix;
                    IronLog.INTERNAL.verbose(swapMessage);

                    String tmp = currentPlacement;
                    currentPlacement = previousPlacement;
                    previousPlacement = tmp;
                }
                // Captured now because previousPlacement is reassigned at the end of this method,
                // before the task runs.
                final String expiredPlacement = previousPlacement;
                final SmashCache<Smash> cache = this;

                expiryTimer.schedule(new TimerTask() {
                    private final String expiryDelimiter = StringDecryptor.decrypt("7d5ab1fbe16f29124a7ef40487422cf2", "3c51fd2681bcd603");
                    private final String removeSmashMessage = StringDecryptor.decrypt("917df355e01d4cce2d956a96551e60111205e7d37aed40527cc5e8b9d8a60730", "3c51fd2681bcd603");
                    private final String remainingSmashesMessage = StringDecryptor.decrypt("d92284eb2bf17d5337a3b93df78a852bcfab20296d249dde3cd0786a0a31a000", "3c51fd2681bcd603");
                    private final String removeAdInfoMessage = StringDecryptor.decrypt("e1e2e0ebd67146f92579fec15acf7abe516e9a9aff8de02c653fec176749c84c", "3c51fd2681bcd603");
                    private final String remainingAdInfosMessage = StringDecryptor.decrypt("3ed091172212c2a1c4080d53f94cfca3ac6103d0b5b3892e0233c8a9c756716b", "3c51fd2681bcd603");

                    @Override
                    public final void run() {
                        try {
                            String message = removeSmashMessage + expiredPlacement + expiryDelimiter;
                            IronLog.INTERNAL.verbose(message);
                            // The removed list is kept so that its instance ids can be checked
                            // against the lists that remain.
                            CopyOnWriteArrayList<Smash> expiredSmashes = cache.smashesByPlacement.remove(expiredPlacement);
                            message = remainingSmashesMessage + cache.smashesByPlacement.size();
                            IronLog.INTERNAL.verbose(message);

                            message = removeAdInfoMessage + expiredPlacement + expiryDelimiter;
                            IronLog.INTERNAL.verbose(message);
                            // An instance id still cached under another placement keeps its
                            // ad info.
                            if (expiredSmashes != null) {
                                for (Smash expiredSmash : expiredSmashes) {
                                    boolean stillCached = false;
                                    // Scans every remaining placement; the flag stays true once
                                    // any list holds the same instance id.
                                    for (CopyOnWriteArrayList<Smash> smashes : cache.smashesByPlacement.values()) {
                                        for (Smash smash : smashes) {
                                            stillCached |= expiredSmash.getInstanceId().equals(smash.getInstanceId());
                                        }
                                    }
                                    if (!stillCached) {
                                        cache.adInfos.remove(expiredSmash.getInstanceId());
                                    }
                                }
                            }
                            message = remainingAdInfosMessage + cache.adInfos.size();
                            IronLog.INTERNAL.verbose(message);
                        } finally {
                            // Runs even if the cleanup throws, so the task never runs again.
                            this.cancel();
                        }
                    }
                }, timeoutMillis);
            }
        } else {
            // Not loaded: keep only the given placement in the cache
            adInfos.remove(previousPlacement);
            smashesByPlacement.clear();
            smashesByPlacement.put(placementName, adInstances);
        }
        // Shifts the placements after the swap and expiry decisions have been made, so those
        // decisions see the old values.
        previousPlacement = currentPlacement;
        currentPlacement = placementName;

        // Checked after the new list is stored, so the count includes the placement just added.
        if (smashesByPlacement.size() > sizeLimit) {
            listener.onSizeLimitExceeded(smashesByPlacement.size());
        }
    }

    /**
     * Passing the same instance again (by equals) keeps it alive; passing a different one or null
     * releases the old instance first.
     */
    public final synchronized void setCurrentSmash(AdInstance<?> smash) {
        IronLog.INTERNAL.verbose();

        // Release the current smash (if it exists)
        if (currentSmash != null && !currentSmash.equals(smash)) {
            releaseCurrent();
        }

        currentSmash = smash;
    }

    public final void putImpressionData(String instanceId, ImpressionData impressionData) {
        // Empty ids and null data are ignored; otherwise any earlier ad info for the same instance
        // id is replaced.
        if (!TextUtils.isEmpty(instanceId) && impressionData != null) {
            adInfos.put(instanceId, new AdInfo(impressionData));
        }
    }

    /**
     * The activity check applies in every state; the checks on the showing instance apply only
     * when the state is LOADED.
     */
    public final synchronized boolean isLoadAllowed(AdState adState, String instanceId, String placementId, LoadWhileShowSupportState loadWhileShowSupportState, AdapterBaseInterface adapter, IronSource.AD_UNIT adUnit) {
        boolean isAllowed;
        String message;
        isAllowed = !isActivityBlocked(adapter, adUnit, instanceId);

        if (isAllowed && adState == AdState.LOADED) {
            // With an active current smash, the instance and the placement decide whether a load may proceed
            isAllowed = currentSmash == null
                    || !currentSmash.isActive()
                    || (loadWhileShowSupportState != LoadWhileShowSupportState.LOAD_WHILE_SHOW_BY_NETWORK || !currentSmash.getInstanceId().equals(instanceId))
                    && (loadWhileShowSupportState != LoadWhileShowSupportState.NONE && !placementIds.contains(placementId) || !currentSmash.getPlacement().equals(placementId));
        }

        // Example: an active instance i1 on placement p1 under LOAD_WHILE_SHOW_BY_NETWORK blocks a
        // load for i1. Under NONE, a load for i2 on p1 is blocked and a load for i2 on p2 is
        // allowed.
        if (!isAllowed) {
            message = loadBlockedSuffix;
            IronLog.INTERNAL.verbose(instanceId + message);
        }
        return isAllowed;
    }
}
