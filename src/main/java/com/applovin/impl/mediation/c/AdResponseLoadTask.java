/*
 * Builds and sends the mediation ad request for one ad unit, then hands a successful response to
 * the next loading step. run() logs, updates request counters, and assembles the JSON body through
 * buildPostBody. That body merges base parameters with extraSignals and then adds ad unit data,
 * bid tokens, signal data, any custom post body and the extra parameters. run() also collects
 * headers and passes an anonymous NetworkTask to f.G().a. Its success callback stamps two metric
 * values onto the response before handleResponse runs, and handleResponse queues the task picked
 * by createAd. All fields are final and set once in the constructor.
 */
package com.applovin.impl.mediation.c;

import android.content.Context;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.e.NetworkTask;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.i;
import com.applovin.impl.sdk.utils.r;
import com.applovin.impl.sdk.utils.w;
import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.z;
import com.applovin.mediation.MaxAdFormat;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Loads the ad response for one ad unit. It builds a JSON post body, sends it as a network task
 * and, on HTTP 200, queues an e_2 or a MediationWaterfallTask with the response. Every other outcome ends up in
 * handleFailure, which reports a MaxErrorImpl to the listener.
 */
public class AdResponseLoadTask extends com.applovin.impl.sdk.e.SdkTask
{
    /**
     * Sent in the request parameters and the ad unit JSON, used in log text, and forwarded to the
     * task built by createAd.
     */
    private final String adUnitId;
    /**
     * Must be non-null: getRequestParams, addAdUnitData and run all call getLabel on it.
     */
    private final MaxAdFormat adFormat;
    /**
     * Not sent in the request; only forwarded to the task created from the response.
     */
    private final Map<String, Object> customParameters;
    /**
     * Starting content of the settings map built in addAdUnitData, before any stored response
     * entries are added.
     */
    private final Map<String, Object> signals;
    /**
     * Merged over the base parameter map in buildPostBody, so an entry here replaces a base entry
     * with the same key.
     */
    private final Map<String, Object> extraSignals;
    /**
     * Optional; when null, the bid tokens key is left out of the body.
     */
    private final JSONArray bidTokens;
    /**
     * Only forwarded to the next task.
     */
    private final Context context;
    /**
     * Receives the MaxErrorImpl from handleFailure and is forwarded to the next task on success.
     */
    private final com.applovin.impl.mediation.ads.a.a_2 listener;

    /**
     * No argument is checked here; a null adFormat or extraSignals only fails later, inside run.
     */
    public AdResponseLoadTask(final String adUnitId, final MaxAdFormat adFormat, final Map<String, Object> customParameters, final
    Map<String, Object> signals, final Map<String, Object> extraSignals, final JSONArray bidTokens, final Context context, final o sdk,
               final com.applovin.impl.mediation.ads.a.a_2
            sdkAdListener) {
        super(getTaskName(), sdk, adUnitId);
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
        this.customParameters = customParameters;
        this.signals = signals;
        this.extraSignals = extraSignals;
        this.bidTokens = bidTokens;
        this.context = context;
        listener = sdkAdListener;
    }

    /**
     * Backup URL for the request; the primary one comes from getUrl, and both are derived from f
     * by b_2.
     */
    private String getBackupUrl() {
        return com.applovin.impl.mediation.d.b_2.b(f);
    }

    /**
     * Capacity 2 matches the two entries, the ad unit id and the format label, given to builder.b
     * as request parameters.
     */
    private Map<String, String> getRequestParams() {
        final Map<String, String> requestParams = new HashMap<String, String>(2);
        requestParams.put(getAdUnitKey(), adUnitId);
        requestParams.put(getLabelKey(), adFormat.getLabel());
        return requestParams;
    }

    private void addBidTokens(final JSONObject jsonObject) throws JSONException {
        if (bidTokens != null) {
            jsonObject.put(getBidTokensKey(), bidTokens);
        }
    }

    /**
     * Nests the id, the format label and a settings object under getAdUnitDataKey; the settings
     * come from signals plus, when f.aq() has a record for this ad unit, up to four extra entries.
     */
    private void addAdUnitData(final JSONObject jsonObject) throws JSONException {
        final JSONObject adUnitObj = new JSONObject();
        adUnitObj.put(getAdUnitIdKey(), adUnitId);
        adUnitObj.put(getLabelDataKey(), adFormat.getLabel());
        final Map<String, Object> settings = CollectionUtils.map(signals);
        final z.a waterfallAdResponseData = f.aq().a(adUnitId);
        if (waterfallAdResponseData != null) {
            // parseBoolean is true only for "true" in any letter case, so "TRUE" enables the fixed
            // values while "yes" or a missing parameter (null) selects the record's values.
            final boolean overrideEnabled = Boolean.parseBoolean((String) f.ay().getExtraParameters().get(getOverrideFlagKey()));
            final String secondEntryKey = getSecondEntryKey();
            final String firstEntryKey = getFirstEntryKey();
            // The extra parameter replaces the stored response values with fixed ones
            if (overrideEnabled) {
                settings.put(firstEntryKey, getFirstOverrideValue());
                settings.put(secondEntryKey, getSecondOverrideValue());
            } else {
                settings.put(firstEntryKey, waterfallAdResponseData.b());
                settings.put(secondEntryKey, waterfallAdResponseData.c());

                // Unlike the first two entries, the third and fourth go through putStringIfValid
                // instead of a plain put.
                final String thirdEntry = waterfallAdResponseData.d();
                CollectionUtils.putStringIfValid(getThirdEntryKey(),
                        thirdEntry,
                        settings);

                final String fourthEntry = waterfallAdResponseData.e();
                CollectionUtils.putStringIfValid(getFourthEntryKey(),
                        fourthEntry,
                        settings);
            }
        }
        // Converted only after every settings entry is placed, so the JSON holds the final map.
        final JSONObject settingsObj = CollectionUtils.toJson(settings);
        adUnitObj.put(getSettingsKey(), settingsObj);
        jsonObject.put(getAdUnitDataKey(), adUnitObj);
    }

    /**
     * getAndResetCustomPostBodyData is called on every request, even when the w.g check then keeps
     * its data out of the body.
     */
    private void addCustomPostBody(final JSONObject jsonObject) {
        final JSONObject customPostBody = f.am().getAndResetCustomPostBodyData();
        if (customPostBody != null && w.g(o.au())) {
            // Runs after the ad unit, bid token and signal entries are already in the body.
            JsonUtils.putAll(jsonObject, customPostBody);
        }
    }

    private void addExtraParameters(final JSONObject jsonObject) {
        final Map<String, String> extraParams = f.ay().getExtraParameters();
        // The org.json Map constructor copies the current extra parameters into a new object
        // nested under getExtraParametersKey.
        final JSONObject extraParamsObj = new JSONObject(extraParams);
        JsonUtils.putObject(jsonObject,
                getExtraParametersKey(),
                extraParamsObj);
    }

    /**
     * Both branches call a with the same arguments (null, false, true); f.M() is used when
     * present, otherwise f.K().
     */
    private JSONObject buildPostBody() throws JSONException {
        final Map<String, Object> object;
        if (f.M() != null) {
            object = f.M().a(null, false, true);
        } else {
            object = f.K().a(null, false, true);
        }
        object.putAll(extraSignals);

        // The add steps run in this order, and JSONObject.put replaces an existing key. So if
        // extraSignals held a key equal to getAdUnitDataKey(), addAdUnitData would overwrite it.
        final JSONObject jsonObject = new JSONObject(object);
        addAdUnitData(jsonObject);
        addBidTokens(jsonObject);
        // addSignalData wraps its failures in a RuntimeException, which leaves buildPostBody and
        // is wrapped again by the catch in run.
        addSignalData(jsonObject);
        addCustomPostBody(jsonObject);
        addExtraParameters(jsonObject);
        return jsonObject;
    }

    @Override
    public void run() {
        if (y.a()) {
            // The start message carries the requested format label and the ad unit id.
            h_3.b(g_3, getLoadStartMessage() + adFormat.getLabel() + getAdLogSuffix() + adUnitId);
        }
        com.applovin.impl.sdk.w.a();
        // The debug message is logged only when flag eu, w.d() and y.a() all hold.
        if (f.a(com.applovin.impl.sdk.c.b_2.eu) && w.d() && y.a()) {
            h_3.b(g_3, getDebugMessage());
        }

        final com.applovin.impl.sdk.d.CounterStore counterManager = f.J();
        counterManager.a(com.applovin.impl.sdk.d.CounterKey.p);
        com.applovin.impl.sdk.d.CounterKey counterType = com.applovin.impl.sdk.d.CounterKey.d;
        // Seeded only while the stored value reads 0, so the first request gets the current time
        // and later requests keep the earlier start; resetStaleTimestamp then compares against
        // this value.
        if (counterManager.b(counterType) == 0L) {
            counterManager.b(counterType, System.currentTimeMillis());
        }

        // Any Throwable from here to the enqueue is logged and rethrown as a RuntimeException, and
        // the listener is not called on that path.
        try {
            final JSONObject postBody = buildPostBody();
            final Map<String, String> headers = new HashMap<String, String>();
            // A new random UUID goes into each request, but only when both flags fN and fL are
            // off.
            if (!f.a(com.applovin.impl.sdk.c.b_2.fN) &&
                    !f.a(com.applovin.impl.sdk.c.b_2.fL)) {
                headers.put(getUuidKey(), UUID.randomUUID().toString());
            }
            if (!f.a(com.applovin.impl.sdk.c.b_2.fx)) {
                headers.put(getSdkValueKey(), f.ax());
            }

            // markerValue is read before the branch because it may also be sent under the fallback
            // key below.
            final boolean markerEnabled = f.as().a();
            final String markerValue = getMarkerValue();
            if (markerEnabled) {
                headers.put(getMarkerKey(), markerValue);
            }
            final String token = f.as().c();
            final String customToken = (String) f.ay().getExtraParameters().get(getExtraParamKey());
            final boolean hasToken = StringUtils.isValidString(token);
            final String primaryValueKey = getPrimaryValueKey();
            // With a valid token, the marker value goes under exactly one key: getMarkerKey when
            // f.as().a() is true, getFallbackMarkerKey when it is false. Without a token and with
            // a() false, no marker is sent.
            if (hasToken) {
                headers.put(primaryValueKey, token);
                if (!f.as().a()) {
                    headers.put(getFallbackMarkerKey(), markerValue);
                }
                final boolean mirrorEnabled = f.as().b();
                if (mirrorEnabled) {
                    headers.put(getMirrorValueKey(), token);
                }
            } else if (StringUtils.isValidString(customToken)) {
                headers.put(primaryValueKey, customToken);
            }
            // Runs after the headers are built and before the request is assembled, so an expired
            // window is restarted on every request that reaches this point.
            resetStaleTimestamp(counterManager);

            final com.applovin.impl.sdk.network.c_2.a builder = com.applovin.impl.sdk.network.c_2.a(f);
            builder.b(getRequestTarget());
            builder.b(getRequestParams());
            // Primary URL; the backup from getBackupUrl follows on the next call.
            builder.a(getUrl());
            builder.c(getBackupUrl());
            builder.a(headers);
            // The JSON body goes to the JSONObject overload of a, while the cast on the empty
            // object below picks the Object overload instead.
            builder.a(postBody);
            builder.f(f.a(com.applovin.impl.sdk.c.a.aa));
            builder.a((Object) new JSONObject());
            builder.b(f.a(com.applovin.impl.sdk.c.a.f));
            builder.a(f.a(com.applovin.impl.sdk.c.b_2.dz).intValue());
            builder.c(f.a(com.applovin.impl.sdk.c.a.e));
            builder.a(r.a.a(f.a(com.applovin.impl.sdk.c.b_2.fD)));
            builder.e(true);

            // The two overrides split the outcome: a(JSONObject, int) gets a completed response
            // with its code, and a(int, String, JSONObject) gets an error code and message.
            NetworkTask<JSONObject> task = new NetworkTask<JSONObject>(builder.a(), f) {

                @Override
                public void a(final JSONObject jsonObject, final int responseCode) {
                    // Only exactly 200 counts as success; for example, a 204 reaches handleFailure
                    // with a null message and becomes error code -1.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        final long firstValue = e.a();
                        // Both values are written into the response object itself, so they travel
                        // with it into the task created by createAd.
                        JsonUtils.putLong(jsonObject, getFirstMetricKey(), firstValue);
                        final long secondValue = e.b();
                        JsonUtils.putLong(jsonObject, getSecondMetricKey(), secondValue);
                        // The qualifier makes the call go to this outer task's method from inside
                        // the anonymous subclass.
                        AdResponseLoadTask.this.handleResponse(jsonObject);
                        return;
                    }
                    handleFailure(responseCode, null);
                }

                @Override
                public void a(final int errorCode, final String errorMessage, final JSONObject errorResponse) {
                    // The error response body is not used; only the code and message reach
                    // handleFailure.
                    handleFailure(errorCode, errorMessage);
                }

                // Metric keys used by the success callback, decrypted with a different second
                // argument than the outer getters.
                public static String getSecondMetricKey() {
                    return StringDecryptor.decrypt("c89241111df26687ea548cef210158116bbfa9d0d4250ee2393161e9516fe65a",
                            "582e3c348c50aae5");
                }

                public static String getFirstMetricKey() {
                    return StringDecryptor.decrypt("277518d574e7de298ec9cf75a281acaf000e0924038030c31159112d1cd56bea",
                            "582e3c348c50aae5");
                }
            };
            // Both settings are applied to the task before it is passed to f.G().a, the same call
            // handleResponse uses for the next task.
            task.a(com.applovin.impl.sdk.c.a.c);
            task.b(com.applovin.impl.sdk.c.a.d);
            f.G().a(task);
        } catch (final Throwable th) {
            if (y.a()) {
                h_3.b(g_3, getRunErrorMessage() + adUnitId, th);
            }
            throw new RuntimeException(getRunExceptionMessage() + th);
        }
    }

    /**
     * The per-format setting W picks the next step: e_2 when it holds, otherwise
     * MediationWaterfallTask. Both receive the same arguments, including the response with the two
     * added metrics.
     */
    private com.applovin.impl.sdk.e.SdkTask createAd(final JSONObject response) {
        if (f.a(com.applovin.impl.sdk.c.a.W, adFormat)) {
            return new e_2(adUnitId, adFormat, customParameters, response, context, f, listener);
        } else {
            return new MediationWaterfallTask(adUnitId, adFormat, customParameters, response, context, f, listener);
        }
    }

    private String getUrl() {
        return com.applovin.impl.mediation.d.b_2.a(f);
    }

    /**
     * The response goes through the i and b_2 helpers and com.applovin.impl.sdk.g.a in this fixed
     * order, all before the format check and before the next task is created.
     */
    private void handleResponse(final JSONObject jsonObject) {
        try {
            i.e(jsonObject, f);
            i.d(jsonObject, f);
            i.f(jsonObject, f);
            i.g(jsonObject, f);
            com.applovin.impl.mediation.d.b_2.a(jsonObject, f);
            com.applovin.impl.mediation.d.b_2.b(jsonObject, f);
            com.applovin.impl.mediation.d.b_2.c(jsonObject, f);
            com.applovin.impl.mediation.d.b_2.a(jsonObject);
            com.applovin.impl.sdk.g.a(f);
            final MaxAdFormat responseFormat = MaxAdFormat.formatFromString(JsonUtils.getString(jsonObject, getAdFormatKey(), null));
            // A mismatch is only logged; loading continues with the requested adFormat, not the
            // format the response names.
            if (adFormat != responseFormat) {
                // A null responseFormat, as when the format key is absent, compares unequal to the
                // requested format, and the log then shows getNullFormatLabel.
                String responseFormatLabel = getNullFormatLabel();
                if (responseFormat != null) {
                    responseFormatLabel = responseFormat.getLabel();
                }
                y.j(g_3, getFormatMismatchPrefix() + adFormat.getLabel() +
                        getFormatMismatchMiddle() + adUnitId + getFormatSuffix() +
                        responseFormatLabel + getFormatMismatchSuffix());
            }
            final com.applovin.impl.sdk.e.SdkTask task = createAd(jsonObject);
            f.G().a(task);
        } catch (final Throwable th) {
            // Failures here are logged and rethrown like those in run, so the listener is not
            // notified on this path either.
            if (y.a()) {
                h_3.b(g_3, getAdLoadErrorLog() + adUnitId, th);
            }
            throw new RuntimeException(getHandleResponseErrorMessage() + th);
        }
    }

    /**
     * Collects six entries into one signals object, drawing on f.ak(), f.al() and c_2.a; the
     * bidders array holds only the key set of f.al().b(), not its values.
     */
    private void addSignalData(final JSONObject jsonObject) {
        try {
            final JSONObject signals = new JSONObject();
            final JSONArray sdkStates = new JSONArray(f.ak().c());
            signals.put(getSdkStatesKey(), sdkStates);

            signals.put(getMediationDataKey(), com.applovin.impl.mediation.d.c_2.a(f));

            signals.put(getSignalDataKey(), f.al().c());
            final JSONArray bidders = new JSONArray(f.al().b().keySet());
            signals.put(getBiddersKey(), bidders);
            final JSONArray firstSignals = new JSONArray(f.ak().a());
            signals.put(getFirstSignalsKey(), firstSignals);

            final JSONArray networkData = new JSONArray(f.ak().b());
            signals.put(getNetworksKey(), networkData);

            jsonObject.put(getSignalsObjectKey(), signals);
        } catch (final Exception exception) {
            if (y.a()) {
                h_3.b(g_3, getSignalCollectionError(), exception);
            }
            // The message embeds the original exception text; buildPostBody does not catch this,
            // so run wraps it again.
            throw new RuntimeException(getSignalErrorMessage() + exception);
        }
    }

    /**
     * Maps any failure onto a MaxErrorImpl for the listener. The log line is the only place the
     * raw code is kept whenever the code is mapped to -1000 or -1.
     */
    private void handleFailure(final int errorCode, final String errorMessage) {
        if (y.a()) {
            h_3.e(g_3, getFailureLogPrefix() + adUnitId + getErrorCodeSuffix() + errorCode);
        }
        // The q counter is touched only for code -800; its listener error still follows the rules
        // below.
        if (errorCode == -800) {
            f.J().a(com.applovin.impl.sdk.d.CounterKey.q);
        }
        MaxErrorImpl error;
        // Codes -1009 and -1001 keep their own code and message. Any other code becomes -1000 if
        // the message is a valid string (for example 500 with text), and otherwise -1 with no
        // message (for example 404 with null).
        if (errorCode == -1009) {
            error = new MaxErrorImpl(-1009, errorMessage);
        } else if (errorCode == -1001) {
            error = new MaxErrorImpl(-1001, errorMessage);
        } else if (StringUtils.isValidString(errorMessage)) {
            error = new MaxErrorImpl(-1000, errorMessage);
        } else {
            error = new MaxErrorImpl(-1);
        }
        com.applovin.impl.sdk.utils.ListenerNotifier.a(listener, adUnitId, error);
    }

    // Restarts the counting window and clears the related counters once the configured minutes have passed
    private void resetStaleTimestamp(final com.applovin.impl.sdk.d.CounterStore counterStore) {
        com.applovin.impl.sdk.d.CounterKey counterType = com.applovin.impl.sdk.d.CounterKey.d;
        final long lastRequestTimestamp = counterStore.b(counterType);
        final long currentTimestamp = System.currentTimeMillis();
        // The minutes come from setting dV. With dV at 5 and a stored start 6 minutes ago, 360000
        // > 300000, so the start is restamped and counters e and f are cleared. The comparison is
        // strict, so exactly 5 minutes does not reset.
        if (currentTimestamp - lastRequestTimestamp > TimeUnit.MINUTES.toMillis(f.a(com.applovin.impl.sdk.c.b_2.dV))) {
            counterStore.b(counterType, currentTimestamp);
            counterStore.c(com.applovin.impl.sdk.d.CounterKey.e);
            counterStore.c(com.applovin.impl.sdk.d.CounterKey.f);
        }
    }

    /**
     * Each static getter below decrypts its fixed arguments on every call; nothing is cached.
     */
    public static String getErrorCodeSuffix() {
        return StringDecryptor.decrypt("887431c39ced00e1295ae37fe897c56165b70dffc6018cf45a0df9a3445bbad5",
                "21bbffbb62456932");
    }

    public static String getHandleResponseErrorMessage() {
        return StringDecryptor.decrypt("b72534677df757ecf16cd729d9cb2666681ae88f266e57f478f2e3fdf59d6119",
                "21bbffbb62456932");
    }

    public static String getAdUnitDataKey() {
        return StringDecryptor.decrypt("49bdbe9312be9488e5f63064d31a44a5", "21bbffbb62456932");
    }

    public static String getSignalDataKey() {
        return StringDecryptor.decrypt("fc69418d149cbba40fb0a93af6a16c37", "21bbffbb62456932");
    }

    public static String getUuidKey() {
        return StringDecryptor.decrypt("0a3655423a3e2c3eda6a27e50f739f03", "21bbffbb62456932");
    }

    public static String getBiddersKey() {
        return StringDecryptor.decrypt("455506a64ddcf8bfc434c9e2c7698a35c8cc763dad440ceb0af1abb1939fac1c",
                "21bbffbb62456932");
    }

    public static String getExtraParametersKey() {
        return StringDecryptor.decrypt("72a82a2d3e4f2ba4a3e3317b6ce0c476c44fa9cc1f5fd24d9bd9ddfc2f123886",
                "21bbffbb62456932");
    }

    public static String getSignalsObjectKey() {
        return StringDecryptor.decrypt("7d0c576018fa97cb5ae250403573ff3e", "21bbffbb62456932");
    }

    public static String getSignalCollectionError() {
        return StringDecryptor.decrypt("1ab823c2e103d926e90266601052fb1b6954c0f2536639235a583e19d194561090c3f66ec0c045ff2c559250decacead",
                "21bbffbb62456932");
    }

    public static String getExtraParamKey() {
        return StringDecryptor.decrypt("a3682edc14ad053a7a083282dd4549b4", "21bbffbb62456932");
    }

    public static String getFirstSignalsKey() {
        return StringDecryptor.decrypt("441ab6c408d709bb6541717978898d366cfb7f49e43a2f29e2a057dab1952fb1",
                "21bbffbb62456932");
    }

    public static String getAdUnitIdKey() {
        return StringDecryptor.decrypt("786a01c0a2f8333da82b4c64b20e4156", "21bbffbb62456932");
    }

    public static String getMirrorValueKey() {
        return StringDecryptor.decrypt("0b4d6f850dcacfa43e92f3e74d1ac0c1d5cb9fb8a20da9704e55c090175fff7b",
                "21bbffbb62456932");
    }

    public static String getBidTokensKey() {
        return StringDecryptor.decrypt("ce4ad8bac98a3ff733d605acbb8b5225", "21bbffbb62456932");
    }

    public static String getDebugMessage() {
        return StringDecryptor.decrypt("f854d9af94147162983630eb0ad9636c942c09a7b85c722fa73f4823fc3d4c03",
                "21bbffbb62456932");
    }

    public static String getAdFormatKey() {
        return StringDecryptor.decrypt("68ddba1664c2a42690071d15488c835a", "21bbffbb62456932");
    }

    public static String getPrimaryValueKey() {
        return StringDecryptor.decrypt("21cac9c980dd033acbcefbe5f5048e4cb84774110da0b6ff6a6afd21e48535d0",
                "21bbffbb62456932");
    }

    public static String getFirstOverrideValue() {
        return StringDecryptor.decrypt("02095af71478a6c1800f82366697dd54d5cb9fb8a20da9704e55c090175fff7b",
                "21bbffbb62456932");
    }

    public static String getOverrideFlagKey() {
        return StringDecryptor.decrypt("3ef2d2bc9ff9d4a621d98305c703b36e", "21bbffbb62456932");
    }

    public static String getFormatSuffix() {
        return StringDecryptor.decrypt("ed0ab0242060a46fb06a1e490745de27", "21bbffbb62456932");
    }

    public static String getLabelKey() {
        return StringDecryptor.decrypt("93fb81be71f580216fed8847e9faf9976470d61b9f433d1c5d7085b22b37715e",
                "21bbffbb62456932");
    }

    public static String getFirstEntryKey() {
        return StringDecryptor.decrypt("bd159660b176f1e6882b73261206c4dc5fdf2e912f4aa9c4d408d3a4b75b8618",
                "21bbffbb62456932");
    }

    public static String getRequestTarget() {
        return StringDecryptor.decrypt("acd452a27016f6d23542528106ad6474", "21bbffbb62456932");
    }

    public static String getFailureLogPrefix() {
        return StringDecryptor.decrypt("b0ba432e35c617a43ac17f1a2b9b7651e347a24d10707a3acbb6d3bed092c194",
                "21bbffbb62456932");
    }

    public static String getMediationDataKey() {
        return StringDecryptor.decrypt("0b3ea03b5d2487ed0d7bc7b6e9e5e048", "21bbffbb62456932");
    }

    public static String getSdkValueKey() {
        return StringDecryptor.decrypt("466c6a0fdb7f5179abeffbfe590fa227", "21bbffbb62456932");
    }

    public static String getNetworksKey() {
        return StringDecryptor.decrypt("7159ff8722444ba416d96345ce1210bc6cfb7f49e43a2f29e2a057dab1952fb1",
                "21bbffbb62456932");
    }

    public static String getSecondEntryKey() {
        return StringDecryptor.decrypt("bd159660b176f1e6882b73261206c4dcc0b3f20687b8873894f6a1dfe20cea89",
                "21bbffbb62456932");
    }

    public static String getFormatMismatchPrefix() {
        return StringDecryptor.decrypt("dc7388ab06019925f786fa7140dae0880ba8490ea4e564d0c2f4dfac7d348925",
                "21bbffbb62456932");
    }

    /**
     * Used only in the format mismatch log, when the response names no format that
     * formatFromString resolves.
     */
    public static String getNullFormatLabel() {
        return StringDecryptor.decrypt("6c1ef04caaeb4d20e7e7715b2969c1e3", "21bbffbb62456932");
    }

    public static String getFormatMismatchSuffix() {
        return StringDecryptor.decrypt("3079684463e2518017ee7e2c2efee77f", "21bbffbb62456932");
    }

    public static String getSettingsKey() {
        return StringDecryptor.decrypt("0a69b125cde8139c014ef2902972305cd5cb9fb8a20da9704e55c090175fff7b",
                "21bbffbb62456932");
    }

    public static String getMarkerValue() {
        return StringDecryptor.decrypt("f010dec7a7b41133360f66d18942d9ec", "21bbffbb62456932");
    }

    /**
     * Called as an argument to the super constructor, which is why it must be static.
     */
    public static String getTaskName() {
        return StringDecryptor.decrypt("08c847f099c0885d903a786bcc2161f3e5ee5d5c4011523781c50e6e8726e4b4",
                "21bbffbb62456932");
    }

    public static String getAdLogSuffix() {
        return StringDecryptor.decrypt("83de3a3acf795090d823d70623e79129", "21bbffbb62456932");
    }

    public static String getSecondOverrideValue() {
        return StringDecryptor.decrypt("ab4db8093daede97cc2d34e1d273aed2", "21bbffbb62456932");
    }

    public static String getSignalErrorMessage() {
        return StringDecryptor.decrypt("1ab823c2e103d926e90266601052fb1bc66aa1261c16d23ed7a826bb6f48b47c",
                "21bbffbb62456932");
    }

    /**
     * Passes the same arguments as getFailureLogPrefix, so failure logs in run and in
     * handleFailure start with the same text.
     */
    public static String getRunErrorMessage() {
        return StringDecryptor.decrypt("b0ba432e35c617a43ac17f1a2b9b7651e347a24d10707a3acbb6d3bed092c194",
                "21bbffbb62456932");
    }

    public static String getAdUnitKey() {
        return StringDecryptor.decrypt("34a51f9d5622e79284652c34f46742413539299e9e2f588a1f5b36ef3a6e79fa",
                "21bbffbb62456932");
    }

    public static String getFourthEntryKey() {
        return StringDecryptor.decrypt("535f185e68a61f5b1a9dc0a822a3189492c8185a928de1eb891749b9e477dab08bc41def7993a39969662181afa6bf2a",
                "21bbffbb62456932");
    }

    /**
     * Passes the same arguments as getAdFormatKey, so the ad unit object stores its label under
     * the key that handleResponse reads the response format from.
     */
    public static String getLabelDataKey() {
        return StringDecryptor.decrypt("68ddba1664c2a42690071d15488c835a", "21bbffbb62456932");
    }

    public static String getAdLoadErrorLog() {
        return StringDecryptor.decrypt("b72534677df757ecf16cd729d9cb2666834b6a8930fc096e4a7ed03aca5a02252781375a07262c8a1616d4b00072244fb33ad4fd1ae7aae3412237fd9e37496b",
                "21bbffbb62456932");
    }

    public static String getMarkerKey() {
        return StringDecryptor.decrypt("dd38fa17c53563a03808de6f276f7d36", "21bbffbb62456932");
    }

    public static String getFormatMismatchMiddle() {
        return StringDecryptor.decrypt("6dea671734fe8b2d617c4a3a073e3ac0ba1d638666630fc98905e0ed54de1b3809dd11b6c092892f91dc1373264e82d9",
                "21bbffbb62456932");
    }

    public static String getLoadStartMessage() {
        return StringDecryptor.decrypt("05609a579ca062db2f1e3162cd72a98ddb178f1d8b5b7d3cd1f52a6ed1f60954",
                "21bbffbb62456932");
    }

    /**
     * Prefix of the RuntimeException message in run, followed by the caught Throwable's string
     * form.
     */
    public static String getRunExceptionMessage() {
        return StringDecryptor.decrypt("b0ba432e35c617a43ac17f1a2b9b7651c3a99a81c0a19b13714f25d9f1a9a419",
                "21bbffbb62456932");
    }

    public static String getFallbackMarkerKey() {
        return StringDecryptor.decrypt("2b2d002363c55d02c0cbf45b524b6d40", "21bbffbb62456932");
    }

    public static String getSdkStatesKey() {
        return StringDecryptor.decrypt("0cdea4bc7fb51f4c66d200e59b64b279", "21bbffbb62456932");
    }

    public static String getThirdEntryKey() {
        return StringDecryptor.decrypt("535f185e68a61f5b1a9dc0a822a31894f2c1c4d119936382fc76db9ef51165a6",
                "21bbffbb62456932");
    }
}
