/*
 * Builds and sends one bid request for an ad unit, then hands a successful reply to an ad loader
 * or reports failure to a load listener. The constructor fixes the endpoint from the network and
 * adapter names, makes a random request id and loads or creates a persisted id kept in SDK
 * settings. initialize and fetchAd both let a custom request id from local extras replace the
 * generated one. fetchAd builds query parameters and signal data, submits a network task and
 * routes its reply: a 200 with a body starts MaxBidAdLoader, and every other outcome calls
 * failedToReceiveAd with a status code.
 */
package com.applovin.impl.mediation.bidding;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.applovin.impl.mediation.request.AdapterRequestBuilder;
import com.applovin.impl.mediation.request.MediationSettingKey;
import com.applovin.impl.sdk.CoreSdk;
import com.applovin.impl.sdk.Logger;
import com.applovin.impl.sdk.network.HttpRequest;
import com.applovin.impl.sdk.task.NetworkRequestTask;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAdLoadListener;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class MediatedAdRequest
        extends AdapterRequestBuilder
{
    /**
     * Full request URL, fixed once in the constructor and reused by every fetchAd call on this
     * instance.
     */
    private final String endpointUrl;
    /**
     * Identifier read from SDK settings or created there on first use, so it stays the same across
     * instances sharing those settings.
     */
    private final String persistedId;
    private final String adUnitId;
    /**
     * Not final, because applyLocalExtras may replace it after construction; fetchAd reads it once
     * per call.
     */
    private String requestId;

    /**
     * Each static getter below computes its string on every call with StringDecryptor.decrypt and
     * a fixed key; by use, the results are query keys and values, JSON keys, log text, the tag and
     * endpoint parts.
     */
    public static String getLeadingQueryKey() {
        return StringDecryptor.decrypt("edc2e94faceb5899ad591ec6e885697c830615cd3300b82edabd91ab642ef92e", "f398de7b120f7a52");
    }

    public static String getRequestIdKey() {
        return StringDecryptor.decrypt("510acecc7b7020a2ad1f07a89bcae71a", "f398de7b120f7a52");
    }

    public static String getCreatedLogPrefix() {
        return StringDecryptor.decrypt("7fc50f3b8105925fbdb8130f4cf44b0227dc58c027ecaaa1e8c64e97bcc8d3f97f77c9098db17ef52417386d60536621", "f398de7b120f7a52");
    }

    public static String getLeadingQueryValue() {
        return StringDecryptor.decrypt("ff46b81e09624a2620e1416fe629aefc", "f398de7b120f7a52");
    }

    public static String getAdUnitIdKey() {
        return StringDecryptor.decrypt("405ce2950c2f19a2e806ee6c3640b438", "f398de7b120f7a52");
    }

    public static String getSourceMapKey() {
        return StringDecryptor.decrypt("ed1c8f1a4218a8b9a656ec21c140c41d", "f398de7b120f7a52");
    }

    public static String getDefaultAdapterName() {
        return StringDecryptor.decrypt("c42c039fc4b528c617d193e81ff84a60c89d211d8f17cddc89c3f997f6131d79", "f398de7b120f7a52");
    }

    public static String getAdFormatLogPrefix() {
        return StringDecryptor.decrypt("daaaa7683a1ac29164cc667713cdbdbc", "f398de7b120f7a52");
    }

    public static String getConstantQueryKey() {
        return StringDecryptor.decrypt("12aac681e45275a17fe653bfbfd4a831", "f398de7b120f7a52");
    }

    public static String getEndpointBase() {
        return StringDecryptor.decrypt("5576281cfc3fd464f4c6d84f70acbdb5", "f398de7b120f7a52");
    }

    /**
     * Uses the same arguments as getRequestIdKey, so the local-extras key and the header key for
     * the request id come from identical inputs.
     */
    public static String getCustomRequestIdKey() {
        return StringDecryptor.decrypt("510acecc7b7020a2ad1f07a89bcae71a", "f398de7b120f7a52");
    }

    public static String getPersistedIdLogPrefix() {
        return StringDecryptor.decrypt("bda9e7d9689f4ff8fa7c4aff0b07773b75dd8ff20d163667500a2c72d4bd8a9d", "f398de7b120f7a52");
    }

    public static String getCustomIdLogPrefix() {
        return StringDecryptor.decrypt("bcad006f4abb26a03f3cc7aa8bc4f3facc0be03d6ea90eebb4b16074eb3310ea", "f398de7b120f7a52");
    }

    public static String getTag() {
        return StringDecryptor.decrypt("19219258fdce06f0f1e48e4a0f29d6fa7f77c9098db17ef52417386d60536621", "f398de7b120f7a52");
    }

    public static String getPlacementLogSeparator() {
        return StringDecryptor.decrypt("9b3aefa4d0e1db28901b30282ace7ba47e9758126722fcd79ff0659db5a39d73", "f398de7b120f7a52");
    }

    public static String getAdUnitLogSeparator() {
        return StringDecryptor.decrypt("ca1b2513403bdd29957608d4a08cc3f0", "f398de7b120f7a52");
    }

    public static String getRequestLogSeparator() {
        return StringDecryptor.decrypt("8f5b863bb562afd79932e8c3683cbac3", "f398de7b120f7a52");
    }

    public static String getPersistedIdKey() {
        return StringDecryptor.decrypt("3e60487e5134c8f01453685c2b9970ca3d5f80ea3566a964a6db81bb3ab29fdb", "f398de7b120f7a52");
    }

    public static String getSourceValueKey() {
        return StringDecryptor.decrypt("665664da55fb97ee9e7a12eacdceeef2", "f398de7b120f7a52");
    }

    public static String getEndpointSeparator() {
        return StringDecryptor.decrypt("514ca02c1a5e0657196045e9da3408b7", "f398de7b120f7a52");
    }

    public static String getPlacementIdKey() {
        return StringDecryptor.decrypt("f9f4666e49c5c50dbc0aba8968abb7b1", "f398de7b120f7a52");
    }

    public static String getConstantQueryValue() {
        return StringDecryptor.decrypt("6034d18331a4bbd28546cac0ec27089c", "f398de7b120f7a52");
    }

    /**
     * Creates an ad request for the given ad unit.
     *
     * @param adUnitId          ad unit identifier
     * @param thirdPartySdkName name used in the request endpoint
     * @param adapterName       name appended to the endpoint; a default is used when not valid
     * @param sdk               the SDK instance
     */
    public MediatedAdRequest(String adUnitId, String thirdPartySdkName, @Nullable String adapterName, CoreSdk sdk) {
        // The tag goes to the superclass; this.tag and this.preferences used below are taken from
        // it.
        super(getTag(), sdk);

        this.adUnitId = adUnitId;
        // A fresh random id per instance, lowercased with Locale.US so the text does not depend on
        // the device locale.
        this.requestId = UUID.randomUUID().toString().toLowerCase(Locale.US);
        final Logger reporter = sdk.getLogger();
        if (Logger.isEnabled()) {
            reporter.debug(this.tag, getCreatedLogPrefix() + adUnitId + getAdUnitLogSeparator() + thirdPartySdkName + getRequestLogSeparator() + this.requestId);
        }

        // When StringUtils.isValidString rejects the given name, including null,
        // getDefaultAdapterName supplies the last endpoint segment instead.
        adapterName = !StringUtils.isValidString(adapterName) ? getDefaultAdapterName() : adapterName;

        // Plain concatenation: for network name N and adapter name A the URL is base + N +
        // separator + A, with no encoding of N or A.
        this.endpointUrl = getEndpointBase() + thirdPartySdkName + getEndpointSeparator() + adapterName;

        // Reuse the stored identifier, or create and store one on first use
        final String persistedId;
        final MediationSettingKey<String> key = MediationSettingKey.versionKey;
        final String value = sdk.getSetting(key, null, this.preferences);
        // TextUtils.isEmpty is true for both null and "", so a missing or blank stored value leads
        // to a new UUID being generated and written back.
        if (TextUtils.isEmpty(value)) {
            persistedId = UUID.randomUUID().toString();
            sdk.putSetting(key, persistedId, this.preferences);
        } else {
            persistedId = value;
        }
        this.persistedId = persistedId;
        if (Logger.isEnabled()) {
            sdk.getLogger().debug(this.tag, getPersistedIdLogPrefix() + this.persistedId);
        }
    }

    /**
     * Only applies local extras; a custom request id found here replaces the generated one for
     * later fetchAd calls.
     */
    public void initialize(final MaxAdapterInitializationParameters parameters) {
        applyLocalExtras(parameters);
    }

    /**
     * Extras are applied before requestId is read, so a custom id passed with these parameters is
     * the one sent and handed to the loader.
     */
    public void fetchAd(final MaxAdapterResponseParameters responseParameters, final MaxAdFormat adFormat, final AppLovinAdLoadListener responseListener) {
        final Logger reporter = this.sdk.getLogger();
        if (Logger.isEnabled()) {
            reporter.debug(this.tag, getAdFormatLogPrefix() + adFormat.getLabel() + getPlacementLogSeparator() + responseParameters.getThirdPartyAdPlacementId());
        }
        applyLocalExtras(responseParameters);

        // Uses the info provider when present and otherwise the fallback provider's info; the map
        // must not be null, since get is called on it at once.
        final Map<String, Object> sourceMap = sdk.getInfoProvider() != null ? sdk.getInfoProvider().getInfo() : sdk.getFallbackInfoProvider().getFallbackInfo();

        final HashMap<String, String> query = new HashMap<>();
        query.put(getLeadingQueryKey(), getLeadingQueryValue());
        query.put(getAdUnitIdKey(), this.adUnitId);
        query.put(getConstantQueryKey(), getConstantQueryValue());
        query.put(getPersistedIdKey(), this.persistedId);
        // String.valueOf turns a missing or null entry into the text "null", which is then sent as
        // the value.
        query.put(getSourceValueKey(), String.valueOf(sourceMap.get(getSourceMapKey())));

        // Captured into a local so the callback uses the id sent with this request even if a later
        // applyLocalExtras call changes the field.
        final String sentRequestId = this.requestId;
        final JSONObject header = new JSONObject();
        // The header carries the request id under getRequestIdKey, while the placement object
        // carries the third-party placement id.
        JsonUtils.putString(header, getRequestIdKey(), sentRequestId);
        final JSONObject me = new JSONObject();
        JsonUtils.putString(me, getPlacementIdKey(), responseParameters.getThirdPartyAdPlacementId());

        final AdapterRequestBuilder.SignalData data = AdapterRequestBuilder.SignalData.newBuilder()
                .setHeader(header)
                .setSignals(buildSignals())
                .setPlacement(me)
                .setConsentSignals(buildConsentSignals())
                .build();
        // A second, separate random UUID is passed to buildRequest here; it is not the request id
        // placed in the header.
        final HttpRequest request = buildRequest(this.endpointUrl, UUID.randomUUID().toString().toLowerCase(Locale.US), responseParameters, adFormat, data, query, true, this.sdk);
        // The reply comes back asynchronously through onResponse or onError on this anonymous
        // task.
        this.sdk.getTaskManager().submit(new NetworkRequestTask<JSONObject>(request, this.sdk) {
            public static String getFailureSeparator() {
                return StringDecryptor.decrypt("85a06b4cee7217f66d7e78e992b4f76239cc77dc94d777543a042018da6b225c", "2ab197ee9d56f809");
            }

            public static String getNoFillSeparator() {
                return StringDecryptor.decrypt("c119ad60ac92a78b1a636ee9287350a9638373897fdf92222f0aa391a3bf9e36", "2ab197ee9d56f809");
            }

            public static String getNoFillCode() {
                return StringDecryptor.decrypt("5a714d85dd7b7e2694362628765a5163", "2ab197ee9d56f809");
            }

            public static String getNoFillPrefix() {
                return StringDecryptor.decrypt("e8885bc398431639999169c03a77dcf947c59c4c0bda5543f06e0afc57edb560", "2ab197ee9d56f809");
            }

            public static String getFailurePrefix() {
                return StringDecryptor.decrypt("d0235e50a2981c4e49cf029d18ef546c6f3dac4edf0574fcad437b9d406890b4", "2ab197ee9d56f809");
            }

            // Shares its arguments with getFailurePrefix, and getSuccessStatusSeparator shares its
            // arguments with getFailureSeparator, so both failure logs are built from the same
            // text pieces.
            public static String getSuccessNoAdPrefix() {
                return StringDecryptor.decrypt("d0235e50a2981c4e49cf029d18ef546c6f3dac4edf0574fcad437b9d406890b4", "2ab197ee9d56f809");
            }

            public static String getSuccessStatusSeparator() {
                return StringDecryptor.decrypt("85a06b4cee7217f66d7e78e992b4f76239cc77dc94d777543a042018da6b225c", "2ab197ee9d56f809");
            }

            public static String getErrorCodeKey() {
                return StringDecryptor.decrypt("ae823bde4afc16bc9b4ea18438fabf8f", "2ab197ee9d56f809");
            }

            public static String getErrorDetailsKey() {
                return StringDecryptor.decrypt("9b9a6e35f81b8749bc5b2b0913b99e2b", "2ab197ee9d56f809");
            }

            @Override
            public void onResponse(final JSONObject response, final int responseCode) {
                // Both conditions are required: a 204 or any other non-200 code, or a 200 with a
                // null body, skips the loader and is reported as a failure.
                if (responseCode == HttpURLConnection.HTTP_OK && response != null) {
                    // The loader gets the same request id that was sent in the header, even if
                    // extras were applied again in the meantime.
                    final MaxBidAdLoader adLoader = new MaxBidAdLoader(response, responseParameters, adFormat, sentRequestId, responseListener, sdk);
                    // Loading is a further task on the task manager; the loader reports to
                    // responseListener itself, so this method returns without calling it.
                    sdk.getTaskManager().submit(adLoader);
                    return;
                }
                if (Logger.isEnabled()) {
                    logger.error(taskName, getSuccessNoAdPrefix() + responseParameters.getThirdPartyAdPlacementId() + getSuccessStatusSeparator() + responseCode);
                }
                // The raw HTTP status is passed on, for example 204 when the server replied with
                // no content.
                responseListener.failedToReceiveAd(responseCode);
            }

            @Override
            public void onError(final int responseCode, final String s, final JSONObject responseJSON) {
                // Without a JSON body the no-fill check is skipped and the generic failure path
                // runs.
                if (responseJSON != null) {
                    final String code = JsonUtils.getString(responseJSON, getErrorCodeKey(), null);
                    // Compared case-insensitively against the fixed code; a missing code yields
                    // null, for which equalsIgnoreCase returns false, so the generic path runs.
                    if (getNoFillCode().equalsIgnoreCase(code)) {
                        final Object info = JsonUtils.getObject(responseJSON, getErrorDetailsKey(), null);
                        if (Logger.isEnabled()) {
                            logger.error(taskName, getNoFillPrefix() + responseParameters.getThirdPartyAdPlacementId() + getNoFillSeparator() + info);
                        }
                        // A matching no-fill reply is reported as 204 whatever the actual HTTP
                        // status was, for example a 400 carrying that code becomes 204.
                        responseListener.failedToReceiveAd(HttpURLConnection.HTTP_NO_CONTENT);
                        return;
                    }
                }
                if (Logger.isEnabled()) {
                    logger.error(taskName, getFailurePrefix() + responseParameters.getThirdPartyAdPlacementId() + getFailureSeparator() + responseCode);
                }
                // Any other error passes the original status code to the listener unchanged.
                responseListener.failedToReceiveAd(responseCode);
            }
        });
    }

    /**
     * Accepts both initialization and response parameters through their common
     * MaxAdapterParameters type; getLocalExtraParameters must return a non-null map.
     */
    private void applyLocalExtras(final MaxAdapterParameters parameters) {
        final Map<String, Object> localExtras = parameters.getLocalExtraParameters();
        final Object customId = localExtras.get(getCustomRequestIdKey());
        // Values that are not strings, including null, are ignored, and so are strings that
        // StringUtils.isValidString rejects, leaving requestId unchanged.
        if (customId instanceof String) {
            final String s = (String) customId;
            if (StringUtils.isValidString(s)) {
                final Logger reporter = sdk.getLogger();
                if (Logger.isEnabled()) {
                    reporter.debug(this.tag, getCustomIdLogPrefix() + customId);
                }
                // Overwrites the field for all later fetchAd calls on this instance, not only the
                // current one.
                requestId = s;
            }
        }
    }
}
