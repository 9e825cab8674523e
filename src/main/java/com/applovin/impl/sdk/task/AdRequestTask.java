/*
 * Turns one ad's JSON, its metadata and its zone into an ad object and hands that ad, with the
 * listener, to an HtmlAdCacheTask on the SDK task queue. The listener is not called here; only the
 * cache task receives it.
 */
package com.applovin.impl.sdk.task;

import com.applovin.impl.sdk.e.SdkTask;
import com.applovin.impl.sdk.e.HtmlAdCacheTask;
import com.applovin.impl.sdk.e.r;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Builds an ad from the response JSON and schedules an HtmlAdCacheTask for it. The task's priority is picked
 * from the ad's size and type.
 */
public class AdRequestTask extends SdkTask {
    private final JSONObject adObject;
    private final AppLovinAdLoadListener listener;
    private final JSONObject metadata;
    private final com.applovin.impl.sdk.ad.b_2 adZone;

    /**
     * Stores all arguments without null checks; they are used only when run() executes.
     */
    public AdRequestTask(JSONObject adObject, JSONObject metadata, com.applovin.impl.sdk.ad.b_2 adZone, AppLovinAdLoadListener listener, o coreSdk) {
        super(getTaskName21(), coreSdk);
        this.adObject = adObject;
        this.metadata = metadata;
        this.adZone = adZone;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (y.a()) {
            this.h_3.b(this.g_3, getRunLogMessage());
        }
        com.applovin.impl.sdk.ad.a ad = new com.applovin.impl.sdk.ad.a(this.adObject, this.metadata, this.adZone, this.f);
        // A missing key falls back to the given default. For example, JSON with neither key gives
        // defaultOffFlag false and defaultOnFlag true.
        boolean defaultOffFlag = JsonUtils.getBoolean(this.adObject, getDefaultOffFlagKey(), Boolean.FALSE);
        boolean defaultOnFlag = JsonUtils.getBoolean(this.adObject, getDefaultOnFlagKey(), Boolean.TRUE);
        HtmlAdCacheTask cacheTask = new HtmlAdCacheTask(ad, this.f, this.listener);
        // The default-on flag goes to setPreloadOnly and the default-off flag goes to setSkipCache. Swapping them changes
        // behaviour whenever either key is absent.
        cacheTask.setPreloadOnly(defaultOnFlag);
        cacheTask.setSkipCache(defaultOffFlag);
        // Priority i is used whenever setting bx is off, and also for any size/type pair other
        // than the three listed. For example, an interstitial of type REGULAR gets f, while any
        // other non-matching pair stays at i.
        r.b_2 taskPriority = r.b_2.i;
        if (this.f.a(com.applovin.impl.sdk.c.b_2.bx).booleanValue()) {
            if (ad.getSize() == AppLovinAdSize.INTERSTITIAL && ad.getType() == AppLovinAdType.REGULAR) {
                taskPriority = r.b_2.f;
            } else if (ad.getSize() == AppLovinAdSize.INTERSTITIAL && ad.getType() == AppLovinAdType.INCENTIVIZED) {
                taskPriority = r.b_2.g;
            } else if (ad.getSize() == AppLovinAdSize.NATIVE && ad.getType() == AppLovinAdType.NATIVE) {
                taskPriority = r.b_2.h;
            }
        }
        // The cache task is queued with the chosen priority, so the scheduler decides when caching
        // runs relative to other tasks.
        this.f.G().a(cacheTask, taskPriority);
    }

    public static String getRunLogMessage() {
        return StringDecryptor.decrypt("a60952e0cd9c6a34f110af54c2be922c", "5877bac1bd8a3b4d");
    }

    public static String getTaskName21() {
        return StringDecryptor.decrypt("d837e7cc00e927ae71dcf9d8c476bea1c41b064849fc0f8a3d80421c10d62d37", "5877bac1bd8a3b4d");
    }

    public static String getDefaultOffFlagKey() {
        return StringDecryptor.decrypt("6eddd1f7119b851fdd6a9aec6d00798768b74c7efb4131435a0379950f98a3c5", "5877bac1bd8a3b4d");
    }

    public static String getDefaultOnFlagKey() {
        return StringDecryptor.decrypt("8b752150f3e1c730bb084c57f1ba509068b74c7efb4131435a0379950f98a3c5", "5877bac1bd8a3b4d");
    }
}
