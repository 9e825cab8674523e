/*
 * Turns a JSON response into a follow-up native ad request. run() reads the response from the
 * inherited field a and takes the first entry of its top-level array, then the first element of
 * that entry's nested array; if either array is empty, the listener gets NO_FILL and nothing else
 * happens. Otherwise it stores several strings in fields, fills metadataBuilder with strings, ints
 * and lists taken from matching entries, and builds a request through a(). That request goes to a
 * new task that is scheduled on d.G(). a() reads metadataBuilder and requestExtraValue, so it must
 * run after run() has filled them.
 */
package com.applovin.impl.mediation.b.b;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.applovin.impl.mediation.request.a_2;
import com.applovin.impl.mediation.b.d_2;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.e.r;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.y;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class c_2 extends d_2
{
    /**
     * Called directly with NO_FILL on the two failure paths; otherwise handed to the follow-up
     * task, which becomes responsible for reporting the result.
     */
    private final AppLovinNativeAdLoadListener listener;
    /**
     * Shared between run(), which fills it, and a(), which reads metadataBuilder.a(); building
     * before run() has filled it yields none of the parsed values.
     */
    private final a_2.a metadataBuilder = a_2.a();

    /**
     * Set by run() from the nested object, with a default of empty, and used in the first debug
     * log line.
     */
    private String loggedValue = "";
    /**
     * Set by run() from the nested object's first stored key, with a default of empty.
     */
    private String firstStoredValue = "";
    /**
     * Set by run() from the nested object's second stored key, with a default of empty.
     */
    private String secondStoredValue = "";
    /**
     * Stays null until run() assigns it, and stays null if the nested object lacks the key; a()
     * writes whatever it holds.
     */
    @Nullable
    private String requestExtraValue = null;

    public c_2(JSONObject adJson, MaxAdapterResponseParameters parameters, MaxAdFormat adFormat, AppLovinNativeAdLoadListener listener, o core)
    {
        // The tag comes from getClassLogTag(), which passes the same arguments as the other log
        // tag getters.
        super(getClassLogTag(), adJson, parameters, adFormat, core);

        this.listener = listener;
    }

    @Override
    protected JSONObject a()
    {
        // The base request is created by the inherited a(JSONObject) from the built metadata, and
        // then the three fixed pairs below are added to it.
        JSONObject adRequest = a(metadataBuilder.a());

        JsonUtils.putString(adRequest, getFirstRequestKey(), getFirstRequestValue());
        JsonUtils.putString(adRequest, getSecondRequestKey(), getSecondRequestValue());
        // Reads the field at call time, so a() called before run() writes null here.
        String requestExtraValue = this.requestExtraValue;
        JsonUtils.putString(adRequest, getExtraDataKey(), requestExtraValue);

        return adRequest;
    }

    @Override
    public void run()
    {
        // The whole response as held by the superclass; run() only reads it.
        JSONObject responseJson = this.a;
        JSONArray emptyEntriesArray = new JSONArray();

        // A missing or non-array value yields the empty default, so it takes the NO_FILL path
        // below instead of throwing.
        JSONArray entries = JsonUtils.getJSONArray(responseJson, getResponseArrayKey(), emptyEntriesArray);

        final int entriesSize = entries.length();
        String noFillMessage = getNoFillMessage();
        String logTag = getLogTag();

        // First failure path: an empty top-level array ends the task with NO_FILL and schedules no
        // follow-up request.
        if (entriesSize == 0) {
            if (y.a()) {
                h_3.d(logTag, noFillMessage);
            }

            listener.onNativeAdLoadFailed(AppLovinError.NO_FILL);

            return;
        }

        // Take the first entry of the response array
        JSONObject entryObject = JsonUtils.getJSONObject(entries, 0, new JSONObject());

        // Take the first element of the nested array within that entry
        JSONArray emptyNestedArray = new JSONArray();
        // A missing nested array also falls back to empty and fails with NO_FILL at the check
        // below.
        JSONArray nestedArray = JsonUtils.getJSONArray(entryObject, getNestedArrayKey(), emptyNestedArray);

        String commonFieldKey = getCommonFieldKey();
        String emptyStringDefault = "";
        // The same common key is read again from the nested object and given to metadataBuilder.b,
        // so the two reads can differ.
        String entryValue = JsonUtils.getString(entryObject, commonFieldKey, emptyStringDefault);

        // Second failure path. It is checked after entryValue is read, but entryValue is only
        // needed once both arrays are non-empty.
        if (nestedArray.length() == 0) {
            if (y.a()) {
                h_3.d(logTag, noFillMessage);
            }

            listener.onNativeAdLoadFailed(AppLovinError.NO_FILL);
            return;
        }

        // If element 0 is not a JSON object, the empty default makes every later read from
        // nestedObject return its default.
        JSONObject nestedObject = JsonUtils.getJSONObject(nestedArray, 0, new JSONObject());

        String loggedValueKey = getLoggedValueKey();
        this.loggedValue = JsonUtils.getString(nestedObject, loggedValueKey, emptyStringDefault);

        // Each log string is built only when y.a() is true.
        boolean shouldFormatString = y.a();
        String suffix = getLogSuffix();
        String separator = getLogSeparator();
        String loadLogPrefix = getLoadLogPrefix();
        if (shouldFormatString) {
            // Log layout: prefix, loggedValue, separator, entryValue, suffix. For example, with
            // loggedValue "L" and entryValue "E" it reads prefix+"L"+separator+"E"+suffix.
            String loggingString = loadLogPrefix + loggedValue + separator + entryValue + suffix;
            h_3.b(logTag, loggingString);
        }

        String firstStoredKey = getFirstStoredKey();
        String emptyStringDefault1 = "";
        this.firstStoredValue = JsonUtils.getString(nestedObject, firstStoredKey, emptyStringDefault1);

        String secondStoredKey = getSecondStoredKey();
        this.secondStoredValue = JsonUtils.getString(nestedObject, secondStoredKey, emptyStringDefault1);

        String requestExtraKey = getRequestExtraKey();
        // Null default rather than empty, so an absent key leaves requestExtraValue null.
        this.requestExtraValue = JsonUtils.getString(nestedObject, requestExtraKey, null);

        // Populate the parameters handed to the follow-up task
        String builderKey = getBuilderKey();
        // The builder gets the constant key string itself here, not a value read from JSON.
        this.metadataBuilder.a(builderKey);

        this.metadataBuilder.b(JsonUtils.getString(nestedObject, commonFieldKey, ""));

        String firstDetailKey = getFirstDetailKey();
        String emptyStringDefault2 = "";
        this.metadataBuilder.c(JsonUtils.getString(nestedObject, firstDetailKey, emptyStringDefault2));

        String secondDetailKey = getSecondDetailKey();
        this.metadataBuilder.d(JsonUtils.getString(nestedObject, secondDetailKey, emptyStringDefault2));

        String assetFieldKey = getAssetFieldKey();
        String emptyStringDefault3 = null;
        // The asset field key is read here from the nested object and again below from the first
        // asset, and the two go to different builder setters (f and e).
        this.metadataBuilder.f(JsonUtils.getString(nestedObject, assetFieldKey, emptyStringDefault3));

        JSONArray emptyAssetsArray = new JSONArray();
        String assetArrayKey = getAssetArrayKey();
        JSONArray assets = JsonUtils.getJSONArray(nestedObject, assetArrayKey, emptyAssetsArray);
        // Only the first element of the asset array is used; optJSONObject gives null for a
        // non-object element, so e and both int setters are skipped.
        if (assets.length() > 0) {
            @Nullable JSONObject asset = assets.optJSONObject(0);
            if (asset != null) {
                String emptyStringDefault4 = null;
                this.metadataBuilder.e(JsonUtils.getString(asset, assetFieldKey, emptyStringDefault4));

                // Both int setters get 0 when their key is missing from the asset.
                int emptyIntDefault = 0;

                String firstIntKey = getFirstIntKey();
                this.metadataBuilder.a(JsonUtils.getInt(asset, firstIntKey, emptyIntDefault));

                String secondIntKey = getSecondIntKey();
                this.metadataBuilder.b(JsonUtils.getInt(asset, secondIntKey, emptyIntDefault));
            }
        }

        String sharedArrayKey = getSharedArrayKey();
        // Null defaults here and below: a missing array reaches the helpers as null, and each
        // helper skips its loop for null.
        JSONArray emptySharedArray = null;
        JSONArray nestedEntries = JsonUtils.getJSONArray(nestedObject, sharedArrayKey, emptySharedArray);

        String entryObjectKey = getEntryObjectKey();
        JSONObject emptyEntryObject = null;

        // entryDetails comes from the top-level entry, while nestedEntries comes from the nested
        // object; both feed the list helpers.
        JSONObject entryDetails = JsonUtils.getJSONObject(entryObject, entryObjectKey, emptyEntryObject);
        String responseObjectKey = getResponseObjectKey();
        JSONObject emptyResponseObject = null;

        JSONObject responseContainer = JsonUtils.getJSONObject(responseJson, responseObjectKey, emptyResponseObject);
        JSONArray emptyResponseArray = null;
        // The response-level array uses the same shared key as the nested one and becomes the
        // parentEntries argument of the helpers.
        JSONArray responseEntries = JsonUtils.getJSONArray(responseContainer, sharedArrayKey, emptyResponseArray);

        // The builder setters are overloaded by type: a(JSONArray) takes the string array, a(List)
        // the decoded URLs, and b(List) the collected values.
        this.metadataBuilder.a(parseStringArray(entryDetails, nestedEntries));

        this.metadataBuilder.a(decodeUrls(nestedEntries, responseEntries));
        this.metadataBuilder.b(collectValueList(entryDetails, nestedEntries, responseEntries));

        // Runs after every builder call above, so the request carries all parsed values; the
        // inherited a(JSONObject) then wraps the result.
        JSONObject followUpRequest = a(a());

        if (y.a()) {
            String finishLogPrefix = getFinishLogPrefix();
            String finishLogSuffix = getLogSuffix();
            h_3.b(logTag, finishLogPrefix + entryValue + finishLogSuffix);
        }

        com.applovin.impl.sdk.nativeAd.d_2 followUpTask = new com.applovin.impl.sdk.nativeAd.d_2(followUpRequest, listener, d);

        // The task is queued on the core's executor from d.G(); run() returns without waiting for
        // it.
        d.G().a(followUpTask, r.b_2.a);
    }

    /**
     * Collects values in a fixed order: the object's primary value, its fallback value, then one
     * value per matching nested entry, then one per matching parent entry. Duplicates are kept.
     * For example, primary "x", no fallback, one matching nested entry with value "y" and no
     * parent entries gives ["x","y"].
     */
    private List<String> collectValueList(JSONObject object, @Nullable JSONArray entries, @Nullable JSONArray parentEntries)
    {
        List<String> resultList = new ArrayList<>();

        String primaryKey = getPrimaryKey();
        String primaryDefault = null;
        String primaryValue = JsonUtils.getString(object, primaryKey, primaryDefault);
        boolean primaryValid = StringUtils.isValidString(primaryValue);
        String parseLogTag = getParseLogTag();
        String logPrefix = getLogPrefix();
        if (primaryValid) {
            if (y.a()) {
                h_3.b(parseLogTag, logPrefix + primaryValue);
            }

            resultList.add(primaryValue);
        }

        String fallbackKey = getFallbackKey();
        String fallbackDefault = null;
        String fallbackValue = JsonUtils.getString(object, fallbackKey, fallbackDefault);
        boolean fallbackValid = StringUtils.isValidString(fallbackValue);
        if (fallbackValid) {
            if (y.a()) {
                h_3.b(parseLogTag, logPrefix + fallbackValue);
            }

            resultList.add(fallbackValue);
        }

        // startIndex stays 0, so the parent loop scans every parent entry.
        int startIndex = 0;
        String listMatchValue = getListMatchValue();
        int entryIndex;
        if (entries != null) {
            for (entryIndex = 0; entryIndex < entries.length(); entryIndex++) {
                String entryDefault = null;
                Object entryJson = JsonUtils.getObjectAtIndex(entries, entryIndex, entryDefault);
                // The primary key string itself is the value that the entry's primary match field
                // must equal, ignoring case.
                String entryValue = extractValue(entryJson, primaryKey, listMatchValue);
                boolean entryValueValid = StringUtils.isValidString(entryValue);
                // The fallback lookup runs only when the primary lookup fails isValidString; the
                // emptiness check below then uses TextUtils.isEmpty.
                if (!entryValueValid) {
                    entryValue = extractValue(entryJson, fallbackKey, listMatchValue);
                }

                boolean entryValueEmpty = TextUtils.isEmpty(entryValue);
                if (entryValueEmpty) continue;

                boolean shouldFormatString = y.a();
                if (shouldFormatString) {
                    String entryLog = logPrefix + entryValue;
                    h_3.b(parseLogTag, entryLog);
                }

                resultList.add(entryValue);
            }
        }

        if (parentEntries != null) {
            for (entryIndex = startIndex; entryIndex < parentEntries.length(); entryIndex++) {
                String entryDefault = null;
                Object entryJson = JsonUtils.getObjectAtIndex(parentEntries, entryIndex, entryDefault);
                // A null primary compare value accepts any primary match field, so parent entries
                // are filtered only by the secondary match value.
                String entryValue = extractValue(entryJson, null, listMatchValue);
                if (!TextUtils.isEmpty(entryValue)) {
                    if (y.a()) {
                        h_3.b(parseLogTag, logPrefix + entryValue);
                    }

                    resultList.add(entryValue);
                }
            }
        }

        return resultList;
    }

    /**
     * Returns the object's array-field value first, if it is valid, followed by the value of every
     * nested entry whose primary match field equals the array field key and whose secondary match
     * field equals the array match value. Parent entries are not consulted.
     */
    private JSONArray parseStringArray(JSONObject object, @Nullable JSONArray entries)
    {
        JSONArray resultArray = new JSONArray();
        String arrayFieldKey = getArrayFieldKey();
        String fieldValue = JsonUtils.getString(object, arrayFieldKey, null);
        boolean fieldValueValid = StringUtils.isValidString(fieldValue);
        String arrayLogPrefix = getArrayLogPrefix();
        String arrayLogTag = getArrayLogTag();
        if (fieldValueValid) {
            if (y.a()) {
                h_3.b(arrayLogTag, arrayLogPrefix + fieldValue);
            }

            resultArray.put(fieldValue);
        }

        if (entries != null) {
            String arrayMatchValue = getArrayMatchValue();
            for (int i = 0; i < entries.length(); i++) {
                String entryDefault = null;
                Object entryJson = JsonUtils.getObjectAtIndex(entries, i, entryDefault);
                String entryValue = extractValue(entryJson, arrayFieldKey, arrayMatchValue);
                if (!TextUtils.isEmpty(entryValue)) {
                    if (y.a()) {
                        h_3.b(arrayLogTag, arrayLogPrefix + entryValue);
                    }

                    resultArray.put(entryValue);
                }
            }
        }

        return resultArray;
    }

    /**
     * Gathers the value of each nested entry, then each parent entry, whose secondary match field
     * equals the decode match value, with no primary constraint. Each value goes through
     * Uri.decode, so "a%20b" becomes "a b".
     */
    private List<String> decodeUrls(@Nullable JSONArray entries, @Nullable JSONArray parentEntries)
    {
        List<String> decodedUrls = new ArrayList<>();

        // Stays 0, so the parent loop covers the whole parent array.
        int i = 0;
        String decodeMatchValue = getDecodeMatchValue();
        if (entries != null) {
            for (int j = 0; j < entries.length(); j++) {
                @Nullable
                String noPrimaryMatch = null;
                Object entry = JsonUtils.getObjectAtIndex(entries, j, noPrimaryMatch);
                String encodedUrl = extractValue(entry, noPrimaryMatch, decodeMatchValue);
                // Entries that fail the match or have no value field give null and are skipped.
                if (TextUtils.isEmpty(encodedUrl)) continue;

                String decodedUrl = Uri.decode(encodedUrl);
                decodedUrls.add(decodedUrl);
            }
        }

        if (parentEntries != null) {
            for (int j = i; j < parentEntries.length(); j++) {
                @Nullable
                String noPrimaryMatch2 = null;
                Object parentEntry = JsonUtils.getObjectAtIndex(parentEntries, j, noPrimaryMatch2);
                String encodedParentUrl = extractValue(parentEntry, noPrimaryMatch2, decodeMatchValue);
                if (TextUtils.isEmpty(encodedParentUrl)) continue;

                String decodedParentUrl = Uri.decode(encodedParentUrl);
                decodedUrls.add(decodedParentUrl);
            }
        }

        return decodedUrls;
    }

    // Returns the entry's value field when both of its match fields agree (case-insensitively) with the given values; a null or invalid value matches anything
    @Nullable
    private String extractValue(@Nullable Object entryJson, @Nullable String primaryCompareValue, @Nullable String secondaryCompareValue)
    {
        // A non-object element, including the null from a failed index read, matches nothing.
        if (!(entryJson instanceof JSONObject)) {
            return null;
        }

        JSONObject entry = (JSONObject) entryJson;

        String primaryMatchKey = getPrimaryMatchKey();
        String emptyStringDefault = "";
        // Missing match fields read as empty strings, so a valid compare value is then compared
        // against the empty string.
        String primaryFieldValue = JsonUtils.getString(entry, primaryMatchKey, emptyStringDefault);

        String secondaryMatchKey = getSecondaryMatchKey();
        String emptyStringDefault2 = "";
        String secondaryFieldValue = JsonUtils.getString(entry, secondaryMatchKey, emptyStringDefault2);

        boolean primaryCompareValid = StringUtils.isValidString(primaryCompareValue);
        if (primaryCompareValid &&
                !primaryCompareValue.equalsIgnoreCase(primaryFieldValue)) {
            return null;
        }

        String secondaryCompare = secondaryCompareValue;
        boolean secondaryCompareValid = StringUtils.isValidString(secondaryCompare);
        if (secondaryCompareValid &&
                !secondaryCompareValue.equalsIgnoreCase(secondaryFieldValue)) {
            return null;
        }

        String valueKey = getValueKey();
        String emptyStringDefault3 = null;
        // A matching entry without the value field gives null, which every caller treats as empty
        // and skips.
        return JsonUtils.getString(entry, valueKey, emptyStringDefault3);
    }

    /**
     * Every getter below calls StringDecryptor.decrypt on each call with no caching. This one
     * passes the same arguments as getFirstStoredKey and getSecondRequestKey.
     */
    public static String getSecondaryMatchKey() {
        return StringDecryptor.decrypt("f001207a9e98381e155c47302a244b41", "4baccfadfa4db619");
    }

    /**
     * Same arguments as getListMatchValue; used as the secondary compare value in
     * parseStringArray.
     */
    public static String getArrayMatchValue() {
        return StringDecryptor.decrypt("72ac332f43cd03060ebff1f772a2231d", "4baccfadfa4db619");
    }

    public static String getSecondIntKey() {
        return StringDecryptor.decrypt("52ce45e997664bed6eb10395b5fa3b8c", "4baccfadfa4db619");
    }

    public static String getAssetArrayKey() {
        return StringDecryptor.decrypt("ad8815710ab19c632587f42bfdeee4a4", "4baccfadfa4db619");
    }

    public static String getFirstIntKey() {
        return StringDecryptor.decrypt("e1ae948d0186608e67a42c28bdae34e5", "4baccfadfa4db619");
    }

    /**
     * Key of the top-level array whose first entry run() requires.
     */
    public static String getResponseArrayKey() {
        return StringDecryptor.decrypt("2909bde9c463f8a8dda231bdacc8274a", "4baccfadfa4db619");
    }

    public static String getListMatchValue() {
        return StringDecryptor.decrypt("72ac332f43cd03060ebff1f772a2231d", "4baccfadfa4db619");
    }

    public static String getSecondRequestValue() {
        return StringDecryptor.decrypt("ad3e64ce2cb7a0e5ca27a0107ec086ec", "4baccfadfa4db619");
    }

    public static String getFirstRequestValue() {
        return StringDecryptor.decrypt("767b1a9f8eeb2b5286b8dd65471eccfb", "4baccfadfa4db619");
    }

    /**
     * Placed between loggedValue and entryValue in the first debug line of run().
     */
    public static String getLogSeparator() {
        return StringDecryptor.decrypt("2af38478a736b85b29133de0448b80935eca2b2b1209c375f68aa3f5c108c0fc", "4baccfadfa4db619");
    }

    public static String getArrayFieldKey() {
        return StringDecryptor.decrypt("e4476ac18565337b6beae995b68e266e", "4baccfadfa4db619");
    }

    /**
     * Logged on both NO_FILL paths before the listener is notified.
     */
    public static String getNoFillMessage() {
        return StringDecryptor.decrypt("c8ee53665c2e37f25c583c35dbbbdfb1023e5730c7f1eced56aca7a7c49e3a9f91629f0cd577e920e7f3774f5bf1937c", "4baccfadfa4db619");
    }

    public static String getResponseObjectKey() {
        return StringDecryptor.decrypt("b7550df5210455f8d47bfa10de6f46e2", "4baccfadfa4db619");
    }

    /**
     * Key, inside the first top-level entry, of the array whose first element becomes
     * nestedObject.
     */
    public static String getNestedArrayKey() {
        return StringDecryptor.decrypt("5bb35adf3af6d60ab7075155a268905f", "4baccfadfa4db619");
    }

    public static String getFirstStoredKey() {
        return StringDecryptor.decrypt("f001207a9e98381e155c47302a244b41", "4baccfadfa4db619");
    }

    public static String getFinishLogPrefix() {
        return StringDecryptor.decrypt("d032791d80e2150e1a55509f0d27530ae7d83c935355e1995e8fa5f5c0074bf9763f190a19be86fbbc967ab14ff1a058", "4baccfadfa4db619");
    }

    public static String getBuilderKey() {
        return StringDecryptor.decrypt("791290e654547049757f69d84d6c8631", "4baccfadfa4db619");
    }

    public static String getLoggedValueKey() {
        return StringDecryptor.decrypt("4f6a385942c332d477f6e58a84576872", "4baccfadfa4db619");
    }

    public static String getAssetFieldKey() {
        return StringDecryptor.decrypt("28f6a70590a9c0c3fe59d053691f4874", "4baccfadfa4db619");
    }

    /**
     * Same arguments as getArrayLogTag, getParseLogTag and getClassLogTag.
     */
    public static String getLogTag() {
        return StringDecryptor.decrypt("7e1a7a2469f98bc08cf17306b2abe26088a5b54a73c80474717c1f4d6a928ff1", "4baccfadfa4db619");
    }

    public static String getSecondDetailKey() {
        return StringDecryptor.decrypt("b242b66d5bd118388ba5c9b9c97c45df", "4baccfadfa4db619");
    }

    public static String getFallbackKey() {
        return StringDecryptor.decrypt("3a8e37ba5d597ce3c44ac15a9f72bb30", "4baccfadfa4db619");
    }

    public static String getSecondRequestKey() {
        return StringDecryptor.decrypt("f001207a9e98381e155c47302a244b41", "4baccfadfa4db619");
    }

    public static String getArrayLogTag() {
        return StringDecryptor.decrypt("7e1a7a2469f98bc08cf17306b2abe26088a5b54a73c80474717c1f4d6a928ff1", "4baccfadfa4db619");
    }

    public static String getFirstDetailKey() {
        return StringDecryptor.decrypt("466273a9041df94a1890ae1c80a846fe", "4baccfadfa4db619");
    }

    public static String getLogPrefix() {
        return StringDecryptor.decrypt("248fcb891cf1529acf19c9ed2df26cbce85bc9a54ff2f8294408a2ee5d9bed35", "4baccfadfa4db619");
    }

    public static String getEntryObjectKey() {
        return StringDecryptor.decrypt("daa1d5ab58be900547b056a305f63089", "4baccfadfa4db619");
    }

    public static String getSecondStoredKey() {
        return StringDecryptor.decrypt("8d36538eb45f0e055186cfabfa3fee27", "4baccfadfa4db619");
    }

    /**
     * Key of the value extractValue returns once both match checks pass.
     */
    public static String getValueKey() {
        return StringDecryptor.decrypt("52f6c97cbae7a97a704a11b2fc03ac77", "4baccfadfa4db619");
    }

    /**
     * Read as a field from the object in collectValueList, and also used as the primary compare
     * value for nested entries.
     */
    public static String getPrimaryKey() {
        return StringDecryptor.decrypt("98b12c6287fe5460b8f38e3eb0449230", "4baccfadfa4db619");
    }

    public static String getParseLogTag() {
        return StringDecryptor.decrypt("7e1a7a2469f98bc08cf17306b2abe26088a5b54a73c80474717c1f4d6a928ff1", "4baccfadfa4db619");
    }

    public static String getArrayLogPrefix() {
        return StringDecryptor.decrypt("f191193acc708119a2e376c2d076abcb0cf7f3125f08d2b68e22ad5ae43398e4", "4baccfadfa4db619");
    }

    /**
     * Used as the suffix of both the load and the finish debug lines.
     */
    public static String getLogSuffix() {
        return StringDecryptor.decrypt("1d9a5d3b2260fdb9084d6a6e1da96125", "4baccfadfa4db619");
    }

    /**
     * Key under which a() writes requestExtraValue.
     */
    public static String getExtraDataKey() {
        return StringDecryptor.decrypt("89bbe63642b21d33e961038593bca771", "4baccfadfa4db619");
    }

    /**
     * Array key read from both the nested object and the response-level container.
     */
    public static String getSharedArrayKey() {
        return StringDecryptor.decrypt("0a207fcc420cc530d2c53b8a0f8aea2b", "4baccfadfa4db619");
    }

    /**
     * Secondary compare value for both loops in decodeUrls.
     */
    public static String getDecodeMatchValue() {
        return StringDecryptor.decrypt("5344457d524cbec51fa394afe63b8b15", "4baccfadfa4db619");
    }

    /**
     * Read from both the top-level entry and nested object; only the nested read reaches the
     * builder.
     */
    public static String getCommonFieldKey() {
        return StringDecryptor.decrypt("6b56d00616b87a8e173fe345d74c73d7", "4baccfadfa4db619");
    }

    /**
     * Field of nestedObject that supplies requestExtraValue.
     */
    public static String getRequestExtraKey() {
        return StringDecryptor.decrypt("8d74f8f64479a01fec2d77706ae9435f", "4baccfadfa4db619");
    }

    public static String getClassLogTag() {
        return StringDecryptor.decrypt("7e1a7a2469f98bc08cf17306b2abe26088a5b54a73c80474717c1f4d6a928ff1", "4baccfadfa4db619");
    }

    /**
     * Field of each entry that extractValue compares against its primary compare value.
     */
    public static String getPrimaryMatchKey() {
        return StringDecryptor.decrypt("50836e7799ba93b742ad4a1e85d78b39", "4baccfadfa4db619");
    }

    /**
     * First of the three keys a() adds to the base request, paired with getFirstRequestValue.
     */
    public static String getFirstRequestKey() {
        return StringDecryptor.decrypt("81ce4d73e65faac01f4b55533294b4a7", "4baccfadfa4db619");
    }

    /**
     * Starts the first debug line of run(), written after the nested array passes its emptiness
     * check.
     */
    public static String getLoadLogPrefix() {
        return StringDecryptor.decrypt("2e1a700cb11ad3a447b3f6ba283065a11b112cff7305ef7f4dbfb15431a8bd4d", "4baccfadfa4db619");
    }
}
