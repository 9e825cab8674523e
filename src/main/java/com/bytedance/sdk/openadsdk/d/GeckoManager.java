/*
 * Wraps the GeckoHubImp resource preloader behind a lazily built singleton. Each call fetches the
 * hub through GeckoHubImp.inst(SdkContext.getContext()), catches every Throwable, logs it and
 * returns null, 0 or nothing rather than throwing. Callers obtain a loader with getLoader, pass it
 * to findResource or getResourceCount, and hand it back through releaseLoader. preloadResources
 * reports each AdModel, sets a random host on the hub and starts a preload over the map's keys as
 * channels with an HttpNetwork, routing monitor events back to the matching AdModel. Log tags,
 * messages and JSON keys come from static getters that call StringDecryptor.decrypt.
 */
package com.bytedance.sdk.openadsdk.d;

import android.text.TextUtils;

import com.bykv.vk.openvk.preload.falconx.loader.ILoader;
import com.bykv.vk.openvk.preload.geckox.GeckoHubImp;
import com.bykv.vk.openvk.preload.geckox.model.WebResourceResponseModel;
import com.bykv.vk.openvk.preload.geckox.statistic.IStatisticMonitor;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.DeviceInfoUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class GeckoManager {
    /**
     * Built once at class initialization from getFallbackHost, so it holds exactly one entry and
     * nextInt(1) on it always picks index 0.
     */
    private static final String[] fallbackHosts = new String[]{getFallbackHost()};

    /**
     * Initialization-on-demand holder: the instance is created on the first call, and the JVM's
     * class-initialization locking makes that creation happen once even under concurrent calls.
     */
    public static GeckoManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The hub is touched here only to initialize it early; a failure is logged and the instance is
     * still created, and later methods call inst again themselves.
     */
    private GeckoManager() {
        try {
            GeckoHubImp.inst(SdkContext.getContext());
        } catch (Throwable e) {
            Logger2.error(getConstructorTag(), getInitErrorMessage(), e);
        }
    }

    /**
     * Returns null when the hub throws, so callers must check before use; findResource and
     * releaseLoader already ignore a null loader.
     */
    public ILoader getLoader() {
        try {
            return GeckoHubImp.inst(SdkContext.getContext()).getGeckoResLoader();
        } catch (Throwable e) {
            Logger2.error(getLoaderTag(), getLoaderErrorMessage(), e);
        }
        return null;
    }

    public void releaseLoader(ILoader loader) {
        if (loader == null) return;

        try {
            GeckoHubImp.inst(SdkContext.getContext()).releaseGeckoResLoader(loader);
        } catch (Throwable e) {
            Logger2.error(getReleaseTag(), getReleaseFailedMessage(), e);
        }
    }

    /**
     * A null loader yields null without touching the hub; channel and url are passed through
     * unchanged.
     */
    public WebResourceResponseModel findResource(ILoader loader, String channel, String url) {
        if (loader == null) return null;

        try {
            return GeckoHubImp.inst(SdkContext.getContext()).findResAndMsg(loader, channel, url);
        } catch (Throwable e) {
            Logger2.error(getFindTag(), getFindErrorMessage(), e);
        }
        return null;
    }

    /**
     * The loader goes to the hub as given, and any Throwable yields 0, so a 0 result can mean
     * either no resources or a failure.
     */
    public int getResourceCount(ILoader loader, String channel) {
        try {
            return GeckoHubImp.inst(SdkContext.getContext()).getResCount(loader, channel);
        } catch (Throwable e) {
            Logger2.error(getCountTag(), getCountErrorMessage(), e);
        }
        return 0;
    }

    /**
     * Static because the executor is set on the GeckoHubImp class itself and needs no hub
     * instance.
     */
    public static void setExecutor(ThreadPoolExecutor executor) {
        try {
            GeckoHubImp.setThreadPoolExecutor(executor);
        } catch (Throwable e) {
            Logger2.error(getExecutorTag(), getExecutorErrorMessage(), e);
        }
    }

    /**
     * Picks a random preload host from the configured list, falling back to the built-in hosts.
     **/
    private static String chooseRandomHost() {
        final String[] hosts = SdkContext.getSettings().getGeckoHosts();
        Logger2.debug(getHostTag(), getHostCountLabel() + (hosts == null ? 0 : hosts.length));
        // The configured list wins only when it is non-null and non-empty; with three configured
        // hosts, nextInt(3) picks index 0, 1 or 2.
        final String[] finalHosts = hosts != null && hosts.length > 0 ? hosts : fallbackHosts;
        final String randomHost = finalHosts[new SecureRandom().nextInt(finalHosts.length)];
        // A configured entry can itself be null or empty, in which case the single fallback host
        // is returned instead.
        if (TextUtils.isEmpty(randomHost)) {
            final String fallbackHost = fallbackHosts[new SecureRandom().nextInt(fallbackHosts.length)];
            Logger2.debug(getHostTag(), getRandomHostLogPrefix() + fallbackHost);
            return fallbackHost;
        }
        Logger2.debug(getHostTag(), getRandomHostLogPrefix() + randomHost);
        return randomHost;
    }

    /**
     * Map keys serve both as preload channels and as the lookup key for per-resource monitor
     * events, so each key must match the resource name the hub reports.
     */
    public void preloadResources(final Map<String, AdModel> adDataModelMap) {
        final String TAG = getLogTag();
        try {
            final String directoryPath = DeviceInfoUtils.getPreloadDirectory(SdkContext.getContext());

            // Without a preload directory nothing is reported and no preload starts.
            if (TextUtils.isEmpty(directoryPath)) {
                Logger2.debug(TAG, getEmptyPathMessage());
                return;
            }

            // Each model is reported once before the hub is configured or the preload begins.
            for (AdModel model : adDataModelMap.values()) {
                AdEventReporter.ResourceEvents.reportResource(model);
            }

            // The host is set on the hub class before preload is started.
            GeckoHubImp.setRandomHost(chooseRandomHost());

            // Per-resource events go only to the AdModel whose key equals the event's resource
            // field, and events for unknown resources are dropped; the completion event is
            // reported against every model; other event names are ignored.
            IStatisticMonitor monitor = new IStatisticMonitor() {
                @Override
                public void upload(String eventName, JSONObject params) {
                    if (getPreloadEventName().equals(eventName)) {
                        String resource = params.optString(getResourceKey());
                        final AdModel adDataModel = adDataModelMap.get(resource);
                        if (adDataModel == null) return;
                        AdEventReporter.ResourceEvents.reportWithSuffix(eventName, params, adDataModel);
                    } else if (getCompleteEventName().equals(eventName)) {
                        // The empty error text is not used, since params is non-null and
                        // applyStatistics only builds its failure object when the event is null.
                        applyStatistics(adDataModelMap, params, "");
                    }
                }
            };

            Set<String> channels = adDataModelMap.keySet();
            GeckoHubImp.inst(SdkContext.getContext()).preload(directoryPath, monitor, channels, new HttpNetwork());

        } catch (Throwable e) {
            // Any failure in setup or in starting the preload reports a failure object carrying
            // e.toString() to every model.
            applyStatistics(adDataModelMap, null, e.toString());
            Logger2.error(TAG, getPreloadErrorMessage(), e);
        }
    }

    /**
     * Each getter below decrypts its fixed arguments on every call; the tag getters pass the same
     * arguments as this one.
     */
    public static String getLogTag() {
        return StringDecryptor.decrypt("50dd767ca0bc4e7f89cc5b8f61e6e105", "c646525412fe4892");
    }

    public static String getPreloadErrorMessage() {
        return StringDecryptor.decrypt("d4302f67482ce3d896bceaa31d6a696c660b55168089943a26decae21f3f7372",
                "c646525412fe4892");
    }

    public static String getEmptyPathMessage() {
        return StringDecryptor.decrypt("de5633f0dc1c054e2ebd3f4a14e4168593083a9b7d9a8aa4288aa6ff80cc88c8",
                "c646525412fe4892");
    }

    /**
     * Passes the same arguments as getPreloadErrorMessage.
     */
    public static String getReleaseFailedMessage() {
        return StringDecryptor.decrypt("d4302f67482ce3d896bceaa31d6a696c660b55168089943a26decae21f3f7372",
                "c646525412fe4892");
    }

    public static String getInitErrorMessage() {
        return StringDecryptor.decrypt("eaf3ab6238dd6da44d05a21230bb049708527b08988f74048062c890bf004050",
                "c646525412fe4892");
    }

    public static String getHostCountLabel() {
        return StringDecryptor.decrypt("70469ede9ebb482e8ae4f3b09664649714bd21522f4a4acba306d3d1706492b05cb3372878d7f1ce8ad99473b9b68feb",
                "c646525412fe4892");
    }

    public static String getFindErrorMessage() {
        return StringDecryptor.decrypt("fc8379281a4edeba81e0933b9dde73d9", "c646525412fe4892");
    }

    public static String getRandomHostLogPrefix() {
        return StringDecryptor.decrypt("66d4135657e4f0e2c1bc16a9e0a9db9dd771d80cb5c692fdeabf6e0946839b84",
                "c646525412fe4892");
    }

    /**
     * Called once, during class initialization, to fill fallbackHosts.
     */
    public static String getFallbackHost() {
        return StringDecryptor.decrypt("77588eabb08fc60478311fbb781e1a457a368a29d0cf2144ebe8ae2c5b9da883",
                "c646525412fe4892");
    }

    public static String getCountErrorMessage() {
        return StringDecryptor.decrypt("45fc9f23f3b03cc8a747150c266b40a34d5a3bd0210af443c63b32bddf7729ec",
                "c646525412fe4892");
    }

    public static String getApplyTag() {
        return StringDecryptor.decrypt("50dd767ca0bc4e7f89cc5b8f61e6e105", "c646525412fe4892");
    }

    /**
     * A null event means failure: a new object with success false, the given message and code 1 is
     * built; otherwise the event is passed on unchanged, and the same JSON object is reported for
     * every model.
     */
    private static void applyStatistics(Map<String, AdModel> params, JSONObject event, String e) {
        try {
            JSONObject json = event;
            if (json == null) {
                JSONObject errParams = new JSONObject();
                errParams.put(getSuccessKey(), false);
                errParams.put(getMessageKey(), e);
                errParams.put(getCodeKey(), 1);
                json = errParams;
            }

            final Collection<AdModel> values = params.values();
            for (AdModel value : values) {
                AdEventReporter.ResourceEvents.reportResourceWithExtra(value, json);
            }
        } catch (Throwable e1) {
            Logger2.error(getApplyTag(), getApplyErrorMessage(), e1);
        }
    }

    /**
     * This getter and the two other private event/key getters use a different second argument from
     * the rest.
     */
    private static String getCompleteEventName() {
        return StringDecryptor.decrypt("8639d57bf220350f4fa4c6560a3b20afef2bc89b8385e770ebc16734b227304a",
                "e73ac88f09b66b8d");
    }

    private static String getResourceKey() {
        return StringDecryptor.decrypt("7002630fb1d452b681fee715bbe1a93d", "e73ac88f09b66b8d");
    }

    public static String getExecutorErrorMessage() {
        return StringDecryptor.decrypt("6b55edb9d6461f234d125056af940c93abf1dde6768583e9c3990254fac8be04",
                "c646525412fe4892");
    }

    public static String getExecutorTag() {
        return StringDecryptor.decrypt("50dd767ca0bc4e7f89cc5b8f61e6e105", "c646525412fe4892");
    }

    public static String getSuccessKey() {
        return StringDecryptor.decrypt("11ea6f5d4490616ab4ea48deb7bc7ffb", "c646525412fe4892");
    }

    public static String getLoaderErrorMessage() {
        return StringDecryptor.decrypt("b39c41f9a63d21b55e96065e05073194c508c21552a4e767ffb3618ec76c6869",
                "c646525412fe4892");
    }

    public static String getLoaderTag() {
        return StringDecryptor.decrypt("50dd767ca0bc4e7f89cc5b8f61e6e105", "c646525412fe4892");
    }

    private static String getPreloadEventName() {
        return StringDecryptor.decrypt("a3219adee9640c29ebed2b2ce1985b4d8d7042b6dcfc98b5b5b9f07ad7586e1d",
                "e73ac88f09b66b8d");
    }

    public static String getCodeKey() {
        return StringDecryptor.decrypt("46ef6c3ea5e24768e64f395c554c320b", "c646525412fe4892");
    }

    public static String getFindTag() {
        return StringDecryptor.decrypt("50dd767ca0bc4e7f89cc5b8f61e6e105", "c646525412fe4892");
    }

    public static String getHostTag() {
        return StringDecryptor.decrypt("50dd767ca0bc4e7f89cc5b8f61e6e105", "c646525412fe4892");
    }

    public static String getReleaseTag() {
        return StringDecryptor.decrypt("50dd767ca0bc4e7f89cc5b8f61e6e105", "c646525412fe4892");
    }

    public static String getCountTag() {
        return StringDecryptor.decrypt("50dd767ca0bc4e7f89cc5b8f61e6e105", "c646525412fe4892");
    }

    public static String getApplyErrorMessage() {
        return StringDecryptor.decrypt("d6d111a4f960915535379cd037fe399c08527b08988f74048062c890bf004050",
                "c646525412fe4892");
    }

    public static String getMessageKey() {
        return StringDecryptor.decrypt("5f4f804060b0c2042ee5acdeada0120a", "c646525412fe4892");
    }

    public static String getConstructorTag() {
        return StringDecryptor.decrypt("50dd767ca0bc4e7f89cc5b8f61e6e105", "c646525412fe4892");
    }

    /**
     * Holding the instance in a nested class defers construction, and the hub initialization it
     * triggers, until getInstance is first called.
     */
    private static class InstanceHolder {
        private static final GeckoManager INSTANCE = new GeckoManager();
    }
}
