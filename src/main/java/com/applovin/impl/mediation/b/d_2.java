/*
 * Builds the JSON bodies for mediated ad requests from the ad format, the adapter's server
 * parameters and request data held in an a_2 object. One path starts from a lazily built static
 * template, overlays server-parameter JSON, then writes placement, local extras and device data. A
 * second path starts from another template, overlays server-parameter JSON and adds a nested bid
 * payload made from adapter, network and key/value sections. A third wraps a single response
 * object with size, type, placement and status. Every JSON key comes from a static getter that
 * calls StringDecryptor.decrypt with fixed arguments.
 */
package com.applovin.impl.mediation.b;

import android.os.Bundle;

import com.applovin.impl.mediation.request.a_2;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Subclasses supply the abstract a() and run as SDK tasks. The three static caches are shared by
 * every instance of every subclass, so the first template built serves all later requests whatever
 * their format.
 */
public abstract class d_2 extends com.applovin.impl.sdk.e.SdkTask
{
    /**
     * Holds one extras object created by buildExtras. That same reference is placed into both the
     * primary and the secondary template.
     */
    private static JSONObject cachedExtras;
    /**
     * Stays null until the first buildPrimaryRequest call and is then reused for every later call.
     */
    private static JSONObject cachedPrimaryRequest;
    /**
     * Stays null until the first buildSecondaryRequest call and is then reused for every later
     * call.
     */
    private static JSONObject cachedSecondaryRequest;
    /**
     * Stores the adJson constructor argument; no method in this class reads it.
     */
    protected final JSONObject a;
    protected final MaxAdapterResponseParameters adapterParameters;
    protected final MaxAdFormat adFormat;
    private final AppLovinAdSize adSize;
    private final AppLovinAdType adType;
    /**
     * Read by a(JSONObject) as the placement value; subclasses must set it before that call or the
     * written value is null.
     */
    protected String e;

    /**
     * Holds the same sdk object that is passed to the SdkTask constructor.
     */
    protected final o d;

    /**
     * Both resolvers run here, so an unsupported format makes construction fail with
     * IllegalArgumentException. The size is resolved before the type, so a format that neither
     * resolver supports reports the size resolver's message.
     */
    public d_2(String name, JSONObject adJson, MaxAdapterResponseParameters adapterParameters, MaxAdFormat adFormat, o sdk)
    {
        super(name, sdk);
        this.a = adJson;
        this.adapterParameters = adapterParameters;
        this.adFormat = adFormat;
        d = sdk;
        adSize = resolveAdSize(adFormat);
        adType = resolveAdType(adFormat);
    }

    /**
     * Template for createRequestBody; built once and reused on later calls.
     *
     * @return JSONObject
     */
    private JSONObject buildPrimaryRequest()
    {
        // The cached object itself is returned, not a copy. createRequestBody copies its keys
        // into a new object, so the template is not changed after it is built.
        JSONObject cachedRequest = d_2.cachedPrimaryRequest;
        if (cachedRequest != null) return cachedRequest;

        JSONObject request = new JSONObject();
        // The integer is always 0 here. getPrimaryIntKey passes the same decrypt arguments as
        // getSecondaryIntKey, so both templates set that key to 0.
        JsonUtils.putInt(request, getPrimaryIntKey(), 0);
        JsonUtils.putString(request, getPrimaryFirstStringKey(), getPrimaryFirstStringValue());
        JsonUtils.putString(request, getPrimarySecondStringKey(), getPrimarySecondStringValue());
        JsonUtils.putBoolean(request, getPrimaryFirstFlagKey(), true);
        JsonUtils.putBoolean(request, getPrimaryFalseFlagKey(), false);
        JsonUtils.putBoolean(request, getPrimarySecondFlagKey(), true);
        JsonUtils.putString(request, getPrimaryThirdStringKey(), getPrimaryThirdStringValue());
        JsonUtils.putBoolean(request, getPrimaryThirdFlagKey(), true);
        // buildExtras returns the one cached instance, so this template and the secondary template
        // hold the same extras object.
        JSONObject extras = buildExtras();
        JsonUtils.putJSONObject(request, getPrimaryExtrasKey(), extras);
        d_2.cachedPrimaryRequest = request;
        return request;
    }

    /**
     * Template for buildPayload; built once and reused on later calls.
     *
     * @return JSONObject
     */
    private JSONObject buildSecondaryRequest()
    {
        // As with the primary template, the cached object is returned and buildPayload copies
        // its keys into a new object.
        JSONObject secondary = d_2.cachedSecondaryRequest;
        if (secondary != null) return secondary;

        JSONObject request = new JSONObject();
        // getSecondaryStringKey and getSecondaryStringValue pass the same decrypt arguments as the
        // primary third string key and value, so both templates carry that pair.
        JsonUtils.putInt(request, getSecondaryIntKey(), 0);
        JsonUtils.putBoolean(request, getSecondaryFlagKey(), true);
        JsonUtils.putString(request, getSecondaryStringKey(), getSecondaryStringValue());
        JSONObject extras = buildExtras();
        JsonUtils.putJSONObject(request, getSecondaryExtrasKey(), extras);
        d_2.cachedSecondaryRequest = request;
        return request;
    }

    /**
     * Reads i() and j() from adParams without checks and puts them under two keys of a new object;
     * nothing is cached.
     */
    private JSONObject buildNetworkInfo(a_2 adParams)
    {
        JSONObject adObj = new JSONObject();
        String text = adParams.i();
        JsonUtils.putString(adObj, getNetworkInfoStringKey(), text);
        JSONArray extras = adParams.j();
        JsonUtils.putJsonArray(adObj, getNetworkInfoArrayKey(), extras);
        return adObj;
    }

    /**
     * Builds one entry per value: first every value from l(), then every value from k(). Example:
     * l() = [x] and k() = [y, z] give three entries whose group numbers are 1, 2 and 2.
     */
    private JSONArray buildKeyValueList(a_2 adParams)
    {
        JSONArray list = new JSONArray();
        // The for-each needs l() to return a non-null iterable. If it is empty, no group-1 entries
        // are made.
        for (String value : adParams.l())
        {
            JSONObject instance = new JSONObject();
            String keyField = getEntryValueKey();
            JsonUtils.putString(instance, keyField, value);
            // Each group-1 entry gets the first group flag set to 1 and a group number of 1. The
            // keys are decrypted again for every entry because the getters do not store their
            // results.
            JsonUtils.putInt(instance, getFirstGroupFlagKey(), 1);
            String groupKey = getEntryGroupKey();
            JsonUtils.putInt(instance, groupKey, 1);
            list.put(instance);
        }

        // Group-2 entries use a different flag key but the same value and group keys. Both groups
        // therefore share one shape and differ only in the flag key and the group number.
        for (String value : adParams.k())
        {
            JSONObject instance = new JSONObject();
            JsonUtils.putString(instance, getEntryValueKey(), value);
            JsonUtils.putInt(instance, getSecondGroupFlagKey(), 1);
            JsonUtils.putInt(instance, getEntryGroupKey(), 2);
            list.put(instance);
        }
        return list;
    }

    /**
     * Static and lazily cached. Its only content is one boolean set to true.
     */
    private static JSONObject buildExtras()
    {
        JSONObject cachedExtras = d_2.cachedExtras;
        if (cachedExtras != null) return cachedExtras;

        JSONObject extras = new JSONObject();
        String key = getExtrasFlagKey();
        JsonUtils.putBoolean(extras, key, true);
        d_2.cachedExtras = extras;
        return extras;
    }

    /**
     * Supplied by each subclass; this class never calls it.
     */
    protected abstract JSONObject a();

    /**
     * Wraps a single response in a one-element entries array, beside size, type, the e
     * field and a fixed status of 200. The e here is the field, which this class never
     * assigns.
     */
    protected JSONObject a(JSONObject response)
    {
        JSONObject root = new JSONObject();
        String sizeValue = adSize.toString();
        String sizeKey = getSizeKey();
        JsonUtils.putString(root, sizeKey, sizeValue);
        String typeValue = adType.toString();
        String typeKey = getAdTypeKey();
        JsonUtils.putString(root, typeKey, typeValue);
        String placementValue = e;
        String placementKey = getPlacementIdKey();
        JsonUtils.putString(root, placementKey, placementValue);
        String statusKey = getStatusKey();
        // The status is the literal 200 whatever the response holds.
        JsonUtils.putInt(root, statusKey, 200);
        JSONArray arr = new JSONArray();
        // The response object is placed into the array as given; this method does not inspect it.
        arr.put(response);
        String entriesKey = getEntriesKey();
        JsonUtils.putJsonArray(root, entriesKey, arr);

        return root;
    }

    /**
     * Always emits three items with types 1, 8 and 4, in that order, and a fourth item with type 2
     * only when f() is a valid string. Example: if f() is empty, the array has length 3.
     */
    private JSONArray buildAdapterList(a_2 adParams)
    {
        JSONArray adapters = new JSONArray();

        JSONObject adInfo1 = new JSONObject();

        String typeField = getTypeKey();
        int value1 = 1;
        // Each item pairs an integer type under one shared key with a nested spec object. The
        // first item uses its own value and spec keys.
        JsonUtils.putInt(adInfo1, typeField, value1);

        JSONObject adInfoSpec = new JSONObject();
        String firstValue = adParams.c();
        String firstValueKey = getFirstItemValueKey();
        JsonUtils.putString(adInfoSpec, firstValueKey, firstValue);

        String firstSpecKey = getFirstItemSpecKey();
        JsonUtils.putJSONObject(adInfo1, firstSpecKey, adInfoSpec);

        adapters.put(adInfo1);
        // The second and third items share getItemValueKey and getItemSpecKey and differ only in
        // type (8 and 4) and source value (d() and e()).
        JSONObject adInfo2 = new JSONObject();
        int value2 = 8;
        JsonUtils.putInt(adInfo2, typeField, value2);

        JSONObject adSpecServer = new JSONObject();
        String secondValue = adParams.d();
        String fieldKey = getItemValueKey();
        JsonUtils.putString(adSpecServer, fieldKey, secondValue);

        String specKey = getItemSpecKey();
        JsonUtils.putJSONObject(adInfo2, specKey, adSpecServer);
        adapters.put(adInfo2);

        JSONObject adInfo3 = new JSONObject();
        JsonUtils.putInt(adInfo3, typeField, 4);

        JSONObject adSpecServer2 = new JSONObject();
        JsonUtils.putString(adSpecServer2, fieldKey, adParams.e());
        JsonUtils.putJSONObject(adInfo3, specKey, adSpecServer2);
        adapters.put(adInfo3);

        String optionalValue = adParams.f();
        // f() is read again inside the block. Its text, g() and h() go into the spec under keys
        // used only by this optional item.
        if (StringUtils.isValidString(optionalValue))
        {
            JSONObject adInfo4 = new JSONObject();
            int value3 = 2;

            JsonUtils.putInt(adInfo4, typeField, value3);

            JSONObject adSpecSizes = new JSONObject();
            String optionalText = adParams.f();
            JsonUtils.putString(adSpecSizes, getOptionalItemValueKey(), optionalText);

            int firstIntValue = adParams.g();
            String firstIntKey = getOptionalItemFirstIntKey();
            JsonUtils.putInt(adSpecSizes, firstIntKey, firstIntValue);

            int secondIntValue = adParams.h();
            String secondIntKey = getOptionalItemSecondIntKey();
            JsonUtils.putInt(adSpecSizes, secondIntKey, secondIntValue);

            String optionalSpecKey = getOptionalItemSpecKey();
            JsonUtils.putJSONObject(adInfo4, optionalSpecKey, adSpecSizes);
            adapters.put(adInfo4);
        }
        return adapters;
    }

    /**
     * Order matters: the template goes first, then the deserialized server parameters, then the
     * placement, local extras and device data. Each later put replaces the same key from an
     * earlier step. The placement written is this parameter, not the e field.
     */
    protected JSONObject a(String placementId, JSONObject localExtra, JSONObject deviceData)
    {
        JSONObject root = new JSONObject();
        JsonUtils.putAll(root, buildPrimaryRequest());

        Bundle serverParams = adapterParameters.getServerParameters();
        String serverParamsKey = getServerParamsKey();
        // Bundle.getString returns null when the key is absent. getServerParamsKey passes the same
        // decrypt arguments as getAdapterParamsKey, so both request paths read the same bundle
        // entry.
        String serverParametersJson = serverParams.getString(serverParamsKey);
        JSONObject serverParamsObject = JsonUtils.deserialize(serverParametersJson);
        JsonUtils.putAll(root, serverParamsObject);

        String placementKey = getPlacementKey();
        String placementValue = placementId;
        JsonUtils.putString(root, placementKey, placementValue);

        String localExtrasKey = getLocalExtrasKey();
        JsonUtils.putJSONObject(root, localExtrasKey, localExtra);

        String deviceInfoKey = getDeviceInfoKey();
        JsonUtils.putJSONObject(root, deviceInfoKey, deviceData);
        return root;
    }

    /**
     * Nests three levels deep: the outer object holds b() and a signal object; the signal holds
     * the bid object under the bid wrapper key; the bid holds the adapter list, network info,
     * key/value list and b() again.
     */
    private JSONObject buildBidPayload(a_2 adParams)
    {
        JSONObject bid = new JSONObject();

        JSONArray adapterList = buildAdapterList(adParams);
        String adaptersKey = getAdaptersKey();
        JsonUtils.putJsonArray(bid, adaptersKey, adapterList);

        JSONObject networkObj = buildNetworkInfo(adParams);
        String networkInfoKey = getNetworkInfoKey();
        JsonUtils.putJSONObject(bid, networkInfoKey, networkObj);

        JSONArray instances = buildKeyValueList(adParams);
        String instancesKey = getInstancesKey();
        JsonUtils.putJsonArray(bid, instancesKey, instances);

        // b() is read twice and written at two levels, once inside the bid and once in the outer
        // object. Both values come from separate calls.
        String bidValue = adParams.b();
        String bidStringKey = getBidStringKey();
        JsonUtils.putString(bid, bidStringKey, bidValue);

        JSONObject signal = new JSONObject();
        String wrapperKey = getBidWrapperKey();
        JsonUtils.putJSONObject(signal, wrapperKey, bid);

        JSONObject final1 = new JSONObject();
        String outerValue = adParams.b();
        String outerStringKey = getOuterStringKey();
        JsonUtils.putString(final1, outerStringKey, outerValue);
        // getOuterWrapperKey passes the same decrypt arguments as getItemValueKey.
        String outerWrapperKey = getOuterWrapperKey();
        JsonUtils.putJSONObject(final1, outerWrapperKey, signal);
        return final1;
    }

    /**
     * Layers in this order: the secondary template, then the deserialized server-parameter JSON,
     * then the bid payload. Because the payload is put last, it replaces any value that the server
     * JSON gave under the same key.
     */
    protected JSONObject a(a_2 adParams)
    {
        JSONObject root = new JSONObject();
        JsonUtils.putAll(root, buildSecondaryRequest());

        Bundle serverParams = adapterParameters.getServerParameters();
        String adapterParamsKey = getAdapterParamsKey();
        String adapterJson = serverParams.getString(adapterParamsKey);
        JSONObject adapterObject = JsonUtils.deserialize(adapterJson);
        JsonUtils.putAll(root, adapterObject);

        JSONObject bid = buildBidPayload(adParams);
        String payloadKey = getBidPayloadKey();
        JsonUtils.putJSONObject(root, payloadKey, bid);

        return root;
    }

    /**
     * The fullscreen check comes first, so every format for which isFullscreenAd is true maps to
     * INTERSTITIAL. Only the non-fullscreen formats BANNER, LEADER, MREC and NATIVE are accepted
     * after that.
     */
    private static AppLovinAdSize resolveAdSize(MaxAdFormat format)
    {
        if (format.isFullscreenAd()) return AppLovinAdSize.INTERSTITIAL;
        if (MaxAdFormat.BANNER == format) return AppLovinAdSize.BANNER;
        if (MaxAdFormat.LEADER == format) return AppLovinAdSize.LEADER;
        if (MaxAdFormat.MREC == format) return AppLovinAdSize.MREC;
        if (MaxAdFormat.NATIVE == format) return AppLovinAdSize.NATIVE;

        // Any other format stops construction. The message is the decrypted prefix followed by the
        // format's string form.
        throw new IllegalArgumentException(getUnsupportedFormatPrefix() + format);
    }

    /**
     * INTERSTITIAL is caught by the first branch and becomes REGULAR, as does any format for which
     * isAdViewAd is true. Example: REWARDED becomes INCENTIVIZED unless isAdViewAd is true for it.
     */
    private static AppLovinAdType resolveAdType(MaxAdFormat format)
    {
        if (format.isAdViewAd() || MaxAdFormat.INTERSTITIAL == format)
        {
            return AppLovinAdType.REGULAR;
        }
        else if (MaxAdFormat.NATIVE == format)
        {
            return AppLovinAdType.NATIVE;
        }
        else if (MaxAdFormat.REWARDED == format)
        {
            return AppLovinAdType.INCENTIVIZED;
        }
        else if (MaxAdFormat.REWARDED_INTERSTITIAL == format)
        {
            return AppLovinAdType.AUTO_INCENTIVIZED;
        }
        else if (MaxAdFormat.APP_OPEN == format)
        {
            return AppLovinAdType.APP_OPEN;
        }

        // getUnsupportedTypePrefix passes the same decrypt arguments as
        // getUnsupportedFormatPrefix, so both resolvers start their messages with the same prefix.
        throw new IllegalArgumentException(getUnsupportedTypePrefix() + format);
    }

    /**
     * Like each getter below, this decrypts on every call with the shared second argument and
     * keeps no result. Getters that pass identical arguments feed the same key into different
     * parts of the requests.
     */
    public static String getPlacementKey()
    {
        return StringDecryptor.decrypt("17bee810390cb28a58fc766ec4d32e46", "c0facc162ff07728");
    }

    public static String getPrimaryThirdStringKey()
    {
        return StringDecryptor.decrypt("5a7ba434b3df89faf5138773afb8709036e290e7fe5596db02491326ca0921e9", "c0facc162ff07728");
    }

    public static String getServerParamsKey()
    {
        return StringDecryptor.decrypt("48435b0304a5b3bacd508e1cafbb63c2", "c0facc162ff07728");
    }

    public static String getPrimaryThirdFlagKey()
    {
        return StringDecryptor.decrypt("96f0b7f20518c3793e3dd6e0725509cac6222ca1aadba982716ca23eac2fcad5", "c0facc162ff07728");
    }

    public static String getUnsupportedFormatPrefix()
    {
        return StringDecryptor.decrypt("10c4a3c84844d7705bb364767fbb311850bd6c5e503a05268200b27735d20c4e", "c0facc162ff07728");
    }

    public static String getPrimarySecondStringValue()
    {
        return StringDecryptor.decrypt("dbb14fc20e28444d2138c2b8a32947a0", "c0facc162ff07728");
    }

    public static String getBidPayloadKey()
    {
        return StringDecryptor.decrypt("0eda97e6aa99097c779399f15d839179", "c0facc162ff07728");
    }

    public static String getPrimaryFalseFlagKey()
    {
        return StringDecryptor.decrypt("f066bf679dd2a24ecaa6bfdc4f9b5a97", "c0facc162ff07728");
    }

    public static String getItemValueKey()
    {
        return StringDecryptor.decrypt("63c996c1237b579184f1e731f6da69d6", "c0facc162ff07728");
    }

    public static String getOptionalItemValueKey()
    {
        return StringDecryptor.decrypt("3e9e25c5293ad983738645f8116ef1a3", "c0facc162ff07728");
    }

    /**
     * Uses the same decrypt arguments as getOptionalItemValueKey and getNetworkInfoStringKey, so
     * key/value entries, the optional adapter spec and network info share one value key.
     */
    public static String getEntryValueKey()
    {
        return StringDecryptor.decrypt("3e9e25c5293ad983738645f8116ef1a3", "c0facc162ff07728");
    }

    public static String getPrimarySecondStringKey()
    {
        return StringDecryptor.decrypt("2111a1ac69765c840b7a0fa41cb6d1d8c29bd19e7069bffa85693a34dd2d57e7", "c0facc162ff07728");
    }

    public static String getTypeKey()
    {
        return StringDecryptor.decrypt("6e90c8e03a3000d560257a2978eaeb42", "c0facc162ff07728");
    }

    public static String getNetworkInfoStringKey()
    {
        return StringDecryptor.decrypt("3e9e25c5293ad983738645f8116ef1a3", "c0facc162ff07728");
    }

    public static String getPlacementIdKey()
    {
        return StringDecryptor.decrypt("b8eb0df9898b2b3265d5918a176eb69f", "c0facc162ff07728");
    }

    public static String getOptionalItemFirstIntKey()
    {
        return StringDecryptor.decrypt("b29a649cca45a943fce0ad1c0e107516", "c0facc162ff07728");
    }

    public static String getOuterStringKey()
    {
        return StringDecryptor.decrypt("2999187926f2c31c00bc67136a136db8", "c0facc162ff07728");
    }

    public static String getDeviceInfoKey()
    {
        return StringDecryptor.decrypt("e4f592caa144a7e60eb59e15a24d5e07", "c0facc162ff07728");
    }

    public static String getAdTypeKey()
    {
        return StringDecryptor.decrypt("1241d39b0db93f72b60c8584835a38d2", "c0facc162ff07728");
    }

    public static String getOptionalItemSpecKey()
    {
        return StringDecryptor.decrypt("dba8b70d2da4901bb02d427f2d86e1d6", "c0facc162ff07728");
    }

    public static String getNetworkInfoKey()
    {
        return StringDecryptor.decrypt("24f9ce13e0d0b3022ca3814d755dd331", "c0facc162ff07728");
    }

    public static String getSecondaryIntKey()
    {
        return StringDecryptor.decrypt("2f5e200b7d7d29b049782682d8a811be", "c0facc162ff07728");
    }

    public static String getPrimarySecondFlagKey()
    {
        return StringDecryptor.decrypt("43f713a952fe801751445ccff7b2046d7a4dc461ebdf169184a98e7f387c5b82", "c0facc162ff07728");
    }

    public static String getPrimaryFirstStringKey()
    {
        return StringDecryptor.decrypt("024c49de62acaec670a031b6cfc16b10", "c0facc162ff07728");
    }

    /**
     * Same arguments as getSecondaryIntKey.
     */
    public static String getPrimaryIntKey()
    {
        return StringDecryptor.decrypt("2f5e200b7d7d29b049782682d8a811be", "c0facc162ff07728");
    }

    public static String getFirstItemValueKey()
    {
        return StringDecryptor.decrypt("44ada6f25b2077ee4117a00bad008f92", "c0facc162ff07728");
    }

    public static String getOptionalItemSecondIntKey()
    {
        return StringDecryptor.decrypt("17107a6e346a9bb85c0eef22fbe39a5d", "c0facc162ff07728");
    }

    public static String getSecondaryStringKey()
    {
        return StringDecryptor.decrypt("5a7ba434b3df89faf5138773afb8709036e290e7fe5596db02491326ca0921e9", "c0facc162ff07728");
    }

    public static String getEntryGroupKey()
    {
        return StringDecryptor.decrypt("b50165186304d9c45b915f62993276e4", "c0facc162ff07728");
    }

    public static String getSecondGroupFlagKey()
    {
        return StringDecryptor.decrypt("a3364de18def200adf496f272f6652be", "c0facc162ff07728");
    }

    public static String getBidStringKey()
    {
        return StringDecryptor.decrypt("9c49b26e482e4d5ddfb8c58f3895d731", "c0facc162ff07728");
    }

    /**
     * Same arguments as getSecondaryStringValue.
     */
    public static String getPrimaryThirdStringValue()
    {
        return StringDecryptor.decrypt("b5df09892cd9146841b013407a397667", "c0facc162ff07728");
    }

    public static String getPrimaryFirstStringValue()
    {
        return StringDecryptor.decrypt("5a10eb27822e571593bc5743fdc514f0", "c0facc162ff07728");
    }

    public static String getAdapterParamsKey()
    {
        return StringDecryptor.decrypt("48435b0304a5b3bacd508e1cafbb63c2", "c0facc162ff07728");
    }

    public static String getStatusKey()
    {
        return StringDecryptor.decrypt("ef0911970774cdc570a4f80e850f97bc", "c0facc162ff07728");
    }

    public static String getPrimaryExtrasKey()
    {
        return StringDecryptor.decrypt("21732e50364f1e7d18d30af780cfaeb90d86e99b0c52ecb6883ae8fec55684e0", "c0facc162ff07728");
    }

    public static String getItemSpecKey()
    {
        return StringDecryptor.decrypt("3f4095c16fa8f67134a54e22aaf1630d", "c0facc162ff07728");
    }

    public static String getPrimaryFirstFlagKey()
    {
        return StringDecryptor.decrypt("7830d37ecb7794dbe6c49d14ba8df3190773a77d1d08cd6df8863a83930e71ef", "c0facc162ff07728");
    }

    public static String getFirstItemSpecKey()
    {
        return StringDecryptor.decrypt("03acce453cffdf4995cf15dd691d995e", "c0facc162ff07728");
    }

    public static String getExtrasFlagKey()
    {
        return StringDecryptor.decrypt("5b8606d5928849fae2aa656c83c791f60d86e99b0c52ecb6883ae8fec55684e0", "c0facc162ff07728");
    }

    public static String getUnsupportedTypePrefix()
    {
        return StringDecryptor.decrypt("10c4a3c84844d7705bb364767fbb311850bd6c5e503a05268200b27735d20c4e", "c0facc162ff07728");
    }

    public static String getLocalExtrasKey()
    {
        return StringDecryptor.decrypt("96c7f735e4c97ce9ee78b2b23e175ed752e582fa953ed750f40a7f3eb0b03520", "c0facc162ff07728");
    }

    public static String getNetworkInfoArrayKey()
    {
        return StringDecryptor.decrypt("f8c6835f72ae2b470c3cffbd672f08b4", "c0facc162ff07728");
    }

    public static String getEntriesKey()
    {
        return StringDecryptor.decrypt("66deae48be06bd3f44081281ba3056c0", "c0facc162ff07728");
    }

    public static String getOuterWrapperKey()
    {
        return StringDecryptor.decrypt("63c996c1237b579184f1e731f6da69d6", "c0facc162ff07728");
    }

    public static String getBidWrapperKey()
    {
        return StringDecryptor.decrypt("8aab6c7e813342a10a636db4edfe4ba6", "c0facc162ff07728");
    }

    public static String getFirstGroupFlagKey()
    {
        return StringDecryptor.decrypt("4ec7b174f864f18a5a40483b54eed492", "c0facc162ff07728");
    }

    public static String getSecondaryStringValue()
    {
        return StringDecryptor.decrypt("b5df09892cd9146841b013407a397667", "c0facc162ff07728");
    }

    public static String getSizeKey()
    {
        return StringDecryptor.decrypt("db1cd7b34a3e0d412c558d139e3da637", "c0facc162ff07728");
    }

    public static String getInstancesKey()
    {
        return StringDecryptor.decrypt("9ecda1e2bd1352782ac81d5a17c5cada", "c0facc162ff07728");
    }

    /**
     * Same arguments as getPrimaryExtrasKey, so both templates keep the shared extras object under
     * one key.
     */
    public static String getSecondaryExtrasKey()
    {
        return StringDecryptor.decrypt("21732e50364f1e7d18d30af780cfaeb90d86e99b0c52ecb6883ae8fec55684e0", "c0facc162ff07728");
    }

    public static String getSecondaryFlagKey()
    {
        return StringDecryptor.decrypt("831b0ff1952a8af9502d9c6a7f095c06", "c0facc162ff07728");
    }

    public static String getAdaptersKey()
    {
        return StringDecryptor.decrypt("a35bfb9c42f99f5e0b000bcc64b82e66", "c0facc162ff07728");
    }
}
