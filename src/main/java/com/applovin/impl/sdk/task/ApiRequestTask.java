/*
 * Builds and sends one ad request, then routes its outcome. run counts the request and reads any
 * custom POST body. A setting decides whether the request is a POST with a JSON body or a
 * query-string request, and the network task is then handed to the SDK through f.G(). A 200
 * response is stamped with time and uptime, enriched with device, app and user info in
 * handleResponse, and passed to the subclass's createAd task. Any other status, a network error or
 * an exception during setup ends in onRequestFailure, which subclasses extend to notify listeners.
 */
package com.applovin.impl.sdk.task;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.ad.d_2;
import com.applovin.impl.sdk.d.CounterKey;
import com.applovin.impl.sdk.d.CounterStore;
import com.applovin.impl.sdk.e.NetworkTask;
import com.applovin.impl.sdk.network.c_2;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.PostbackUrlBuilder;
import com.applovin.impl.sdk.utils.r;
import com.applovin.impl.sdk.utils.w;
import com.applovin.impl.sdk.AppLovinError;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

abstract public class ApiRequestTask extends com.applovin.impl.sdk.e.SdkTask {
    /**
     * The ad description used for parameters, log text and ad type; it is set once at
     * construction.
     */
    protected final d_2 ad;

    public ApiRequestTask(d_2 ad, String name, o sdk) {
        super(name, sdk);

        this.ad = ad;
    }

    protected abstract String getEndpoint();

    protected abstract String getBackupEndpoint();

    protected abstract com.applovin.impl.sdk.e.SdkTask createAd(JSONObject json);

    /**
     * The stamp under CounterKey.d is compared with now, using the window length in minutes from
     * setting dV. If the window has passed, the stamp moves to now and counters e and f are
     * cleared. For example, with a 60-minute window and a stamp 61 minutes old, both counters
     * restart; at 59 minutes nothing changes.
     */
    private void resetStatsIfExpired(CounterStore counterStore) {
        final CounterKey key = CounterKey.d;
        final long last = counterStore.b(key);
        final long currentTime = System.currentTimeMillis();
        if (currentTime - last > TimeUnit.MINUTES.toMillis(f.a(com.applovin.impl.sdk.c.b_2.dV))) {
            counterStore.b(key, currentTime);

            counterStore.c(CounterKey.e);
            counterStore.c(CounterKey.f);
        }
    }

    /**
     * Default query parameters are the token id from ad.a() plus a label for each DSP that is
     * present; a missing DSP leaves its key out. Subclasses replace this whole map.
     */
    protected Map<String, String> buildParams() {
        final Map<String, String> query = new HashMap<>(4);

        final String adTokenId = ad.a();
        query.put(getAdTokenKey(), adTokenId);

        if (ad.getPrimaryDsp() != null) {
            final String clabel = ad.getPrimaryDsp().getLabel();
            query.put(getPrimaryLabelKey(), clabel);
        }

        if (ad.getSecondaryDsp() != null) {
            final String dlabel = ad.getSecondaryDsp().getLabel();
            query.put(getSecondaryLabelKey(), dlabel);
        }

        return query;
    }

    /**
     * Holds the same values as buildParams under the alternate key names. It is private and so
     * never overridden, which means subclasses still send the base ad's values through it.
     */
    private Map<String, String> buildPrimaryParams() {
        final Map<String, String> query = new HashMap<>(3);

        final String adTokenId = ad.a();
        query.put(getAdIdKey(), adTokenId);

        if (ad.getPrimaryDsp() != null) {
            final String clabel = ad.getPrimaryDsp().getLabel();
            query.put(getPrimaryLabelKeyAlt(), clabel);
        }

        if (ad.getSecondaryDsp() != null) {
            final String dlabel = ad.getSecondaryDsp().getLabel();
            query.put(getSecondaryLabelKeyAlt(), dlabel);
        }

        return query;
    }

    @Override
    public void run() {
        if (y.a()) {
            h_3.b(g_3, getStartLogPrefix() + ad);
        }

        // This only logs; the request goes ahead either way.
        if (f.a(com.applovin.impl.sdk.c.b_2.eu) && w.d()) {
            if (y.a()) {
                h_3.b(g_3, getDebugLogMessage());
            }
        }

        final CounterStore counterStore = f.J();
        // Counts every attempt, including ones that later fail during setup.
        counterStore.a(CounterKey.a);

        // Check if this is the first request
        final CounterKey timeKey = CounterKey.d;
        // A zero stamp means no window has started. Seeding it here keeps resetStatsIfExpired from
        // seeing a gap of the full current time and clearing counters on the first request.
        if (counterStore.b(timeKey) == 0) {
            counterStore.b(timeKey, System.currentTimeMillis());
        }

        Throwable failure = null;
        JSONObject extraBody = null;
        boolean enabled = false;
        // A throw while reading the custom body or the setting skips the whole request and goes
        // straight to failure reporting below.
        try {
            // Check whether custom POST body is provided
            extraBody = f.aA().getAdService().getAndResetCustomPostBody();
            enabled = f.a(com.applovin.impl.sdk.c.b_2.postBodyEnabled);
        } catch (Throwable th) {
            failure = th;
        }

        if (failure == null) {
            String key2 = getPostBodyKey();
            try {
                r.a retryPolicy;
                Map<String, String> query;
                // With the POST body setting on, the parameters go into a JSON body, and the
                // request id and user agent go in the query, each unless its setting disables it.
                // Otherwise the parameters become the query string, and retry setting fF is used
                // instead of fD.
                if (enabled) {
                    retryPolicy = r.a.a(f.a(com.applovin.impl.sdk.c.b_2.fD));
                    // f.M() is used when non-null, else f.K(); the last argument is true here and
                    // false in the query-string branch.
                    final Map<String, Object> body = f.M() != null
                            ? f.M().a(buildParams(), false, true)
                            : f.K().a(buildParams(), false, true);
                    JSONObject json2 = new JSONObject(body);
                    query = new HashMap<>();
                    if (!f.a(com.applovin.impl.sdk.c.b_2.fN) && !f.a(com.applovin.impl.sdk.c.b_2.fL)) {
                        // A fresh random UUID is sent for each request, unless fN or fL is set.
                        query.put(getRequestIdKey(), UUID.randomUUID().toString());
                    }
                    if (!f.a(com.applovin.impl.sdk.c.b_2.fx)) {
                        query.put(getUserAgentKey(), f.ax());
                    }

                    // Custom body fields are merged into the generated body, and the merged object
                    // becomes the body that is sent.
                    if (extraBody != null) {
                        JsonUtils.putAll(json2, extraBody);
                    }
                    extraBody = json2;
                } else {
                    String value2 = getFallbackPostBody();
                    retryPolicy = r.a.a(f.a(com.applovin.impl.sdk.c.b_2.fF));
                    query = w.a(f.M() != null
                            ? f.M().a(buildParams(), false, false)
                            : f.K().a(buildParams(), false, false));

                    // In this branch, with no custom body, the string passed to the builder's .b
                    // switches to the fallback value. When a custom body exists, the original key
                    // is kept and that body is attached below.
                    if (extraBody == null) {
                        extraBody = null;
                        key2 = value2;
                    }
                }

                // HashMap.putAll lets the custom query parameters replace any generated ones with
                // the same name.
                if (w.a(f(), f)) {
                    query.putAll(f.aA().getAdService().getAndResetCustomQueryParams());
                }

                // Update counters
                resetStatsIfExpired(counterStore);

                // The chain sets the primary and backup endpoints, the query, the .b string, the
                // parameters from buildPrimaryParams and an empty JSONObject. It then applies
                // settings dJ, retryOnFailure, ignoreCache and dz and the retry policy chosen
                // above.
                final c_2.a<JSONObject> builder = ((c_2.a<JSONObject>) c_2.<JSONObject>a(f)
                        .a(getEndpoint())
                        .c(getBackupEndpoint())
                        .b(query)
                        .b(key2)
                        .a(buildPrimaryParams()))
                        .a((Object) new JSONObject())
                        .b(f.a(com.applovin.impl.sdk.c.b_2.dJ).intValue())
                        .b(f.a(com.applovin.impl.sdk.c.b_2.retryOnFailure))
                        .c(f.a(com.applovin.impl.sdk.c.b_2.ignoreCache))
                        .a(f.a(com.applovin.impl.sdk.c.b_2.dz).intValue())
                        .a(retryPolicy)
                        .e(true);

                // A body is always present in the POST branch, but in the query-string branch only
                // when a custom body was supplied.
                if (extraBody != null) {
                    builder.a(extraBody);
                    builder.f(f.a(com.applovin.impl.sdk.c.b_2.customPostBodyEnabled));
                }

                final NetworkTask<JSONObject> networkRequestTask = new NetworkTask<JSONObject>(builder.a(), f) {
                    @Override
                    public void a(JSONObject response, int statusCode) {
                        // Only HTTP 200 counts as success. Any other status reaching this
                        // callback, such as 204, is reported as a no-fill failure with that status
                        // code.
                        if (statusCode == HttpURLConnection.HTTP_OK) {
                            // The stamps are written before handleResponse, so the task made by
                            // createAd sees them in the JSON.
                            JsonUtils.putLong(response, getTimeKey(), Clock.now());
                            JsonUtils.putLong(response, getUptimeKey(), Clock.uptime());

                            // Handle successful responses
                            handleResponse(response);
                        } else {
                            // Request failed
                            String message = AppLovinError.NO_FILL.getMessage();
                            onRequestFailure(statusCode, message);
                        }
                    }

                    @Override
                    public void a(int statusCode, String errorMessage, JSONObject response) {
                        // Network errors take the same failure path with their status code and
                        // message; the response body is not passed on.
                        onRequestFailure(statusCode, errorMessage);
                    }

                    public static String getUptimeKey() {
                        return StringDecryptor.decrypt("06cf067c021ee41d894eadc052a887b8ec5b84aacac1c27c3a07a4a75bac59a8", "a992eb0a3958b59a");
                    }

                    public static String getTimeKey() {
                        return StringDecryptor.decrypt("95615f9621aaef14cee7c82d18b6c58b373b3597f51e1b77983e6238fa6304fb", "a992eb0a3958b59a");
                    }
                };
                networkRequestTask.a(com.applovin.impl.sdk.c.b_2.adEndpoint);
                networkRequestTask.b(com.applovin.impl.sdk.c.b_2.adBackupEndpoint);

                // run returns right after submitting; the outcome arrives later through the
                // callbacks above.
                f.G().a(networkRequestTask);
                return;
            } catch (Throwable th) {
                failure = th;
            }
        }

        // Reached only when reading settings or building the request threw, so failure is non-null
        // here.
        if (y.a()) {
            h_3.b(g_3, getErrorLogPrefix() + ad, failure);
        }

        // Setup exceptions are reported with code 0, apart from any HTTP status.
        onRequestFailure(0, failure.getMessage());
    }

    /**
     * Device, app and user info and the default settings are added to the same JSON object in
     * place, so createAd receives the enriched object.
     */
    protected void handleResponse(JSONObject responseJson) {
        PostbackUrlBuilder.appendDeviceInfo(responseJson, f);
        PostbackUrlBuilder.appendAppInfo(responseJson, f);
        PostbackUrlBuilder.appendUserInfo(responseJson, f);

        d_2.applyDefaultSettings(responseJson);

        // Create the ad
        f.G().a(createAd(responseJson));
    }

    /**
     * Base failure handling only logs and, for code -800, increments counter b. Listener
     * notification is left to overrides such as AdFetchTask's.
     */
    protected void onRequestFailure(int errorCode, String errorMessage) {
        if (y.a()) {
            h_3.e(g_3, getFailureLogPrefix() + ad + getFailureSuffix() + errorCode);
        }

        if (errorCode == -800) {
            f.J().a(CounterKey.b);
        }
    }

    /**
     * Native ads map to NATIVE and all others to REGULAR; subclasses override this with fixed
     * types.
     */
    protected b_2 getAdType() {
        return ad.isNative() ? b_2.NATIVE : b_2.REGULAR;
    }

    public static String getSecondaryLabelKey() {
        return StringDecryptor.decrypt("4ba57166d18bfbd430ac90183d4bdc37", "085e5ccd99b41fdd");
    }

    public static String getPrimaryLabelKey() {
        return StringDecryptor.decrypt("94446dcf9bca91cf4e9830419a63611d", "085e5ccd99b41fdd");
    }

    public static String getUserAgentKey() {
        return StringDecryptor.decrypt("cf77dae0750b8c116cdec2741c28a161", "085e5ccd99b41fdd");
    }

    public static String getFailureSuffix() {
        return StringDecryptor.decrypt("45dde3779f8a5b49219577a427779657c18aa2acd13ad260f53f53b78874ae95", "085e5ccd99b41fdd");
    }

    public static String getSecondaryLabelKeyAlt() {
        return StringDecryptor.decrypt("cffba1ce25159b3b8016f641f87a4b2aee76d677ed19950c0618f728256b3326", "085e5ccd99b41fdd");
    }

    public static String getStartLogPrefix() {
        return StringDecryptor.decrypt("eae3330cc2db256437f6004a3fc3684dc6aad142beccd52822761e05267e2b44", "085e5ccd99b41fdd");
    }

    public static String getDebugLogMessage() {
        return StringDecryptor.decrypt("1e81dd7ffc3bc80b30683e2bd40af6a04cb31bfe94f2a1710a5db69f743b08ee", "085e5ccd99b41fdd");
    }

    public static String getPrimaryLabelKeyAlt() {
        return StringDecryptor.decrypt("0c00332166817ef8bb6d5c9deff8a201ee76d677ed19950c0618f728256b3326", "085e5ccd99b41fdd");
    }

    public static String getErrorLogPrefix() {
        return StringDecryptor.decrypt("d8c2d77737c8975ed6a73068dfa08881c4098e6f1d1f669a569d4ab5b0c1f12a", "085e5ccd99b41fdd");
    }

    public static String getPostBodyKey() {
        return StringDecryptor.decrypt("d1ce6c2d60a5b06c291acc86fcec1166", "085e5ccd99b41fdd");
    }

    public static String getAdTokenKey() {
        return StringDecryptor.decrypt("5787aa06b97915db7e63f6f754db6382", "085e5ccd99b41fdd");
    }

    public static String getFallbackPostBody() {
        return StringDecryptor.decrypt("9c2219fe01fcd6427126e3ebc9684884", "085e5ccd99b41fdd");
    }

    public static String getFailureLogPrefix() {
        return StringDecryptor.decrypt("d8c2d77737c8975ed6a73068dfa08881ee76d677ed19950c0618f728256b3326", "085e5ccd99b41fdd");
    }

    public static String getRequestIdKey() {
        return StringDecryptor.decrypt("7d0311d6759473a92d5810dfc618a013", "085e5ccd99b41fdd");
    }

    public static String getAdIdKey() {
        return StringDecryptor.decrypt("27e72ba3968cc1a179a308c8da6e1c98ee76d677ed19950c0618f728256b3326", "085e5ccd99b41fdd");
    }
}
