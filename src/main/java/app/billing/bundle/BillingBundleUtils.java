package app.billing.bundle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.o0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Helpers for building and reading billing Bundles and Intents, plus logging.
 */
public final class BillingBundleUtils {

    /**
     * Read once when the class loads, so later changes to the processor count are not reflected.
     */
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();

    /**
     * Gets the response code from an Intent.
     *
     * @param intent The Intent containing the response code
     * @param functionName Unused
     * @return The response code or 0 if not found
     */
    public static int getResponseCodeFromIntent(Intent intent, String functionName) {
        // The log tag here comes from this getter and never from functionName, so the second
        // argument plays no part in the result.
        final String logTag = getBundleKey27();
        if (intent == null) {
            logWarning(logTag, getBundleKey29());
            return 0;
        }
        // Unlike getResponseCodeFromBundle, a null extras Bundle gives 0 here rather than 6.
        return extractResponseCode(intent.getExtras(), logTag);
    }

    /**
     * Gets the response code from a Bundle.
     *
     * @param bundle The Bundle containing the response code
     * @param functionName The tag used for logging
     * @return The response code, 0 if it is missing, or 6 if the bundle is null or the value has the wrong type
     */
    public static int getResponseCodeFromBundle(Bundle bundle, String functionName) {
        // Callers can tell three cases apart: 6 for a null bundle, 0 for a missing value, and 6
        // again for a value that is not an Integer.
        if (bundle == null) {
            logWarning(functionName, getBundleKey34());
            return 6;
        }

        // The value is read as a plain Object so that a wrong type can be reported by class name
        // instead of being silently read as the default.
        Object responseCode = bundle.get(getBundleKey22());
        if (responseCode == null) {
            logVerbose(functionName, getBundleKey41());
            return 0;
        }

        // Only a boxed Integer counts; a Long or String holding the same number still yields 6.
        if (responseCode instanceof Integer) {
            return (int) responseCode;
        } else {
            String responseType = responseCode.getClass().getName();
            logWarning(functionName, getBundleKey10().concat(responseType));
            return 6;
        }
    }

    /**
     * Logs a message at verbose level.
     * Long messages are split into chunks of at most 4000 characters, up to 40000 characters in total.
     *
     * @param tag The tag for the log message
     * @param message The message to log
     */
    public static void logVerbose(String tag, String message) {
        // A null message throws only when verbose logging is enabled for the tag, because the
        // isEmpty check sits inside this branch.
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            // An empty message is still logged once, so the call always leaves a line when
            // enabled; the loop below would log nothing for it.
            if (message.isEmpty()) {
                Log.v(tag, message);
            } else {
                int endIndex;
                // Total budget of 40000 characters across all chunks. A 9500-character message
                // logs as 4000, 4000 and 1500 characters, and the budget drops from 40000 to
                // 30500. A 50000-character message logs ten 4000-character chunks, and the last
                // 10000 characters are dropped.
                int pos = 40000;
                while (!message.isEmpty() && pos > 0) {
                    // Each chunk is the smallest of the remaining text, 4000 characters, and the
                    // remaining budget, so the final chunk never exceeds the budget.
                    endIndex = Math.min(message.length(), Math.min(4000, pos));
                    Log.v(tag, message.substring(0, endIndex));
                    message = message.substring(endIndex);
                    pos -= endIndex;
                }
            }
        }
    }

    /**
     * Logs a warning message.
     *
     * @param tag The tag for the log message
     * @param message The message to log
     */
    public static void logWarning(String tag, String message) {
        // The message is built by the caller even when the level is disabled; only the Log call is
        // skipped.
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }

    /**
     * Logs a warning message with a throwable.
     *
     * @param tag The tag for the log message
     * @param message The message to log
     * @param throwable The throwable to log
     */
    public static void logWarningWithThrowable(String tag, String message, Throwable throwable) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, throwable);
        }
    }

    /**
     * Extracts the response code from a Bundle.
     *
     * @param bundle The Bundle containing the response code
     * @param functionName The tag used for logging
     * @return The response code or 0 if not found
     */
    private static int extractResponseCode(Bundle bundle, String functionName) {
        // A null bundle and a missing key both give 0, so callers cannot tell them apart from the
        // result.
        if (bundle == null) {
            logWarning(functionName, getBundleKey06());
            return 0;
        }
        // Bundle.getInt also falls back to the default 0 when the stored value is not an int.
        return bundle.getInt(getBundleKey36(), 0);
    }

    /**
     * Creates an extras Bundle.
     *
     * @param param Unused
     * @param includeParam Whether to put the string value into the bundle
     * @param apiVersion The string value to put
     * @return The created Bundle
     */
    public static Bundle buildExtrasBundle(com.android.billingclient.api.f_2 param, boolean includeParam, String apiVersion) {
        // The first argument is not read. The string is put only when includeParam is true, and a
        // null apiVersion is then stored as a null entry.
        Bundle extrasBundle = new Bundle();
        if (includeParam) {
            extrasBundle.putString(getBundleKey28(), apiVersion);
        }
        return extrasBundle;
    }

    /**
     * Creates a product Bundle.
     *
     * @param count The version value deciding which entries are added
     * @param isSkuDetails Whether to add the boolean flag
     * @param sku The string value to put
     * @param packageName Unused
     * @param productIds The items to iterate over
     * @return The created Bundle
     */
    public static Bundle buildProductBundle(int count, boolean isSkuDetails, String sku, @Nullable String packageName, ArrayList productIds) {
        Bundle bundle = new Bundle();
        // Entries are added by threshold. Below 9 the bundle stays empty, from 9 the string and
        // the optional flag are added, and from 14 the per-item lists are built as well.
        if (count >= 9) {
            bundle.putString(getBundleKey08(), sku);
        }
        if (count >= 9 && isSkuDetails) {
            bundle.putBoolean(getBundleKey44(), true);
        }
        // productIds must be non-null and hold only o0 elements when count is 14 or more, or the
        // size call or the cast throws.
        if(count >= 14){
            ArrayList<String> skuSerialized = new ArrayList<>();
            ArrayList<String> oldSkuSerialized = new ArrayList<>();
            ArrayList<Integer> offerTypesSerialized = new ArrayList<>();
            int oldSkuCount = productIds.size();
            boolean hasOldSkuList = false;
            boolean hasOldPurchaseTokenList = false;

            // Each list gets exactly one entry per element of productIds, in order, so positions
            // across the lists line up with productIds.
            for (int i = 0; i < oldSkuCount; i++) {
                o0 mutableItem = (o0) productIds.get(i);
                String oldSku = null;
                hasOldSkuList |= !TextUtils.isEmpty(oldSku);
                skuSerialized.add(oldSku);

                oldSku = null;
                hasOldPurchaseTokenList |= !TextUtils.isEmpty(oldSku);
                oldSkuSerialized.add(oldSku);

                offerTypesSerialized.add(0);
            }
            // A list is put only when at least one of its entries is non-empty, so an all-empty
            // list leaves its key absent.
            if (hasOldSkuList) {
                bundle.putStringArrayList(getBundleKey16(), skuSerialized);
            }
            if (hasOldPurchaseTokenList) {
                bundle.putStringArrayList(getBundleKey14(), oldSkuSerialized);
            }
        }
        return bundle;
    }

    /**
     * Creates a Bundle holding a string value and an optional flag.
     *
     * @param isAppInBackground First condition for the flag
     * @param isHeadless Second condition for the flag
     * @param apiVersion The string value to put
     * @return The created Bundle
     */
    public static Bundle buildSubscriptionBundle(boolean isAppInBackground, boolean isHeadless, String apiVersion) {
        // The string entry is always present, even when apiVersion is null.
        Bundle extrasBundle = new Bundle();
        extrasBundle.putString(getBundleKey13(), apiVersion);
        // The flag is added only when both conditions hold, and it is never put as false.
        if (isAppInBackground && isHeadless) {
            extrasBundle.putBoolean(getBundleKey15(), true);
        }
        return extrasBundle;
    }

    /**
     * Creates a billing flow Bundle.
     *
     * @param param The parameters whose values are copied into the bundle
     * @param isVrPurchase First condition for one flag
     * @param isFamiliyUpdate Second condition for that flag
     * @param isEducationUpdate Whether to add another flag
     * @param apiVersion The string value to put
     * @return The created Bundle
     */
    public static Bundle buildBillingFlowBundle(com.android.billingclient.api.d_2 param, boolean isVrPurchase, boolean isFamiliyUpdate, boolean isEducationUpdate, String apiVersion) {
        // param must be non-null, because its members are read unconditionally below.
        Bundle extrasBundle = new Bundle();

        extrasBundle.putString(getBundleKey02(), apiVersion);
        // A zero value is treated as unset and leaves its key out of the bundle.
        if (param.b() != 0) {
            int prorationMode = param.b();
            extrasBundle.putInt(getBundleKey42(), prorationMode);
        }
        // Null and empty strings both leave the key absent, so an empty value never reaches the
        // bundle.
        if (!TextUtils.isEmpty(param.c())) {
            String accountId = param.c();
            extrasBundle.putString(getBundleKey33(), accountId);
        }
        if (!TextUtils.isEmpty(param.d())) {
            String profileId = param.d();
            extrasBundle.putString(getBundleKey40(), profileId);
        }
        if (param.o()) {
            extrasBundle.putBoolean(getBundleKey03(), true);
        }
        if (!TextUtils.isEmpty(null)) {
            ArrayList<String> eligibleIdsList = new ArrayList<>(Arrays.asList(new String[]{null}));
            extrasBundle.putStringArrayList(getBundleKey32(), eligibleIdsList);
        }
        if (!TextUtils.isEmpty(param.e())) {
            String personalizationConfigId = param.e();
            extrasBundle.putString(getBundleKey26(), personalizationConfigId);
        }
        if (!TextUtils.isEmpty(null)) {
            String isDiscountOffer = null;
            extrasBundle.putString(getBundleKey21(), isDiscountOffer);
        }
        if (!TextUtils.isEmpty(null)) {
            String sourceAddress = null;
            extrasBundle.putString(getBundleKey01(), sourceAddress);
        }
        if (!TextUtils.isEmpty(null)) {
            String originalExternalTransactionId = null;
            extrasBundle.putString(getBundleKey23(), originalExternalTransactionId);
        }
        // This flag needs both booleans true; either one alone adds nothing.
        if (isVrPurchase && isFamiliyUpdate) {
            extrasBundle.putBoolean(getBundleKey05(), true);
        }
        // Added only when true. The absence of the key stands for false.
        if (isEducationUpdate) {
            extrasBundle.putBoolean(getBundleKey11(), true);
        }
        return extrasBundle;
    }

    /**
     * Builds a billing result from an intent.
     *
     * @param intent The intent containing the billing result
     * @param functionName The tag used for logging
     * @return The built result
     */
    public static com.android.billingclient.api.e_2 getBillingResultFromIntent(Intent intent, String functionName) {
        // With a null intent, the log uses a fixed tag instead of functionName, and the builder
        // receives 6 together with a fixed message.
        if (intent == null) {
            logWarning(getBundleKey31(), getBundleKey09());
            com.android.billingclient.api.e_2.a builder = com.android.billingclient.api.e_2.c();
            builder.c(6);
            String debugMessage = getBundleKey37();
            builder.b(debugMessage);
            return builder.a();
        } else {
            com.android.billingclient.api.e_2.a builder = com.android.billingclient.api.e_2.c();
            // getExtras is called twice. A null result gives response code 6 and an empty debug
            // message, and each reader logs its own warning.
            int responseCode = getResponseCodeFromBundle(intent.getExtras(), functionName);
            builder.c(responseCode);
            String debugMessage = getDebugMessageFromBundle(intent.getExtras(), functionName);
            builder.b(debugMessage);
            return builder.a();
        }
    }

    /**
     * Gets the debug message from a bundle.
     *
     * @param bundle The bundle to extract the message from
     * @param functionName The tag used for logging
     * @return The debug message from the bundle or an empty string if not found
     */
    public static String getDebugMessageFromBundle(Bundle bundle, String functionName) {
        // Never returns null. A null bundle, a missing value and a non-String value all give "",
        // so callers can use the result directly.
        if (bundle == null) {
            logWarning(functionName, getBundleKey43());
            return "";
        } else {
            Object debugMessage = bundle.get(getBundleKey38());
            // A missing message is logged at verbose level and a wrongly typed one at warning
            // level, which keeps the common absent case quiet.
            if (debugMessage == null) {
                logVerbose(functionName, getBundleKey39());
                return "";
            } else if (debugMessage instanceof String) {
                return (String) debugMessage;
            } else {
                String typeName = debugMessage.getClass().getName();
                logWarning(functionName, getBundleKey25().concat(typeName));
                return "";
            }
        }
    }

    /**
     * Converts a response code to its string representation.
     *
     * @param responseCode The response code to convert
     * @return The string representation of the response code
     */
    public static String getResponseCodeString(int responseCode) {
        return ResponseCodes.fromCode(responseCode).toString();
    }

    /**
     * Gets purchases from a bundle.
     *
     * @param bundle The bundle containing purchase data
     * @return A list of Purchase objects or null if no purchases found
     */
    @Nullable
    public static List getPurchasesFromBundle(Bundle bundle) {
        // The result can be null or a list. The list path may return an empty list, while the
        // single-entry path returns null on failure.
        if (bundle == null) {
            return null;
        } else {
            List<String> purchaseList = bundle.getStringArrayList(getBundleKey12());
            List<String> signatureList = bundle.getStringArrayList(getBundleKey24());
            List purchases = new ArrayList();
            String logTag = getBundleKey07();

            Purchase purchase;
            // The two lists are paired by index, and both must be present to use this path.
            if (purchaseList != null && signatureList != null) {
                int listSize = purchaseList.size();
                // The count logged is the size of the first list, not the number of pairs actually
                // read or parsed.
                logVerbose(logTag, getBundleKey45() + listSize + getBundleKey17());
                // The loop stops at the shorter list. With three purchase entries and two
                // signature entries, at most two purchases come back and the third entry is
                // ignored.
                for (int i = 0; i < purchaseList.size() && i < signatureList.size(); ++i) {
                    purchase = createPurchase(purchaseList.get(i), signatureList.get(i));
                    // Entries that fail to build are skipped rather than ending the loop, so the
                    // result can be shorter than either list.
                    if (purchase != null) {
                        purchases.add(purchase);
                    }
                }
                return purchases;
            } else {
                // The fallback runs when either list is missing, even if the other one is present,
                // and then reads two single string entries.
                purchase = createPurchase(bundle.getString(getBundleKey04()), bundle.getString(getBundleKey20()));
                if (purchase == null) {
                    logVerbose(logTag, getBundleKey18());
                    return null;
                } else {
                    purchases.add(purchase);
                    return purchases;
                }
            }
        }
    }

    /**
     * Creates a Purchase object from purchase data and signature.
     *
     * @param bundleKey The purchase data
     * @param originalJson The purchase signature
     * @return The created Purchase object, or null if an input is null or cannot be parsed
     */
    @Nullable
    private static Purchase createPurchase(String bundleKey, String originalJson) {
        String logTag = getBundleKey19();
        Purchase purchase = null;

        // Both strings must be non-null. The first argument goes first to the Purchase
        // constructor, and the order must match what getPurchasesFromBundle passes.
        if (bundleKey != null && originalJson != null) {
            try {
                purchase = new Purchase(bundleKey, originalJson);
            } catch (JSONException exception) {
                String errorMsg = exception.toString();
                logWarning(logTag, getBundleKey30().concat(errorMsg));
            }
            return purchase;
        } else {
            logVerbose(logTag, getBundleKey35());
            return null;
        }
    }

    // Obfuscated string constants, decoded at runtime.

    public static String getBundleKey01() {
        // Each getter decrypts again on every call and caches nothing, so calls inside loops
        // repeat the work.
        return StringDecryptor.decrypt("decba7d3777ecb62d1377908357ad7adcbc41888aa14e8de87e709a415c0357f",
                                       "a47622e37f59e57f");
    }

    /**
     * Passes the same arguments as getBundleKey08, getBundleKey13 and getBundleKey28, so editing
     * one leaves the others unchanged.
     */
    public static String getBundleKey02() {
        return StringDecryptor.decrypt("5ee1486a9586ff026f97ef3c68d41efb3b968a2dcfed0618af4d031b501b6461",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey03() {
        return StringDecryptor.decrypt("35ea7a85b02f95eb69a5190b9fb8b4c6dffb35bcb6e0b07195d8cef8f024e290",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey04() {
        return StringDecryptor.decrypt("158817a69d046169eb06783545349fb020136c596505b696fb1c0a2e6abe1bdc",
                                       "a47622e37f59e57f");
    }

    /**
     * Same arguments as getBundleKey15 and getBundleKey44.
     */
    public static String getBundleKey05() {
        return StringDecryptor.decrypt("6666b711485c00c40ad3a9e8ab356fad509a68e9c23d33981a82c8c828ca5bb8",
                                       "a47622e37f59e57f");
    }

    /**
     * Same arguments as getBundleKey34 and getBundleKey43.
     */
    public static String getBundleKey06() {
        return StringDecryptor.decrypt("dece1fc26a1cf9e201efd3dd438f9f354bacf7ba764c1c0600c97d988a14a8eaff293cdac047e6f3074deee8ccca3fec",
                                       "a47622e37f59e57f");
    }

    /**
     * Same arguments as getBundleKey19 and getBundleKey31.
     */
    public static String getBundleKey07() {
        return StringDecryptor.decrypt("d3b4d61a3981bdd1de29463bed6d0169", "a47622e37f59e57f");
    }

    public static String getBundleKey08() {
        return StringDecryptor.decrypt("5ee1486a9586ff026f97ef3c68d41efb3b968a2dcfed0618af4d031b501b6461",
                                       "a47622e37f59e57f");
    }

    /**
     * Same arguments as getBundleKey29.
     */
    public static String getBundleKey09() {
        return StringDecryptor.decrypt("b962c8bd3e30743c82f9518525101918ff293cdac047e6f3074deee8ccca3fec",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey10() {
        return StringDecryptor.decrypt("143c8b557ca9af95dfb8c8077da92e773ba60316f1d36c08741664e1d5fedf5ddde6684708c81053d4b04e88066e7baf",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey11() {
        return StringDecryptor.decrypt("9fc3f2da474670d3eab86226076307c8c6351a389b13e0271ff9852e37a2ac8d",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey12() {
        return StringDecryptor.decrypt("158817a69d046169eb06783545349fb02b08f506da01b6174404e8fd42cb18a5",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey13() {
        return StringDecryptor.decrypt("5ee1486a9586ff026f97ef3c68d41efb3b968a2dcfed0618af4d031b501b6461",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey14() {
        return StringDecryptor.decrypt("5f2455601f3762aff8f2c1b3f179c7ad2caa7e031028f0bcf8d5ffe9c43468a9",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey15() {
        return StringDecryptor.decrypt("6666b711485c00c40ad3a9e8ab356fad509a68e9c23d33981a82c8c828ca5bb8",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey16() {
        return StringDecryptor.decrypt("fc2892b7ac61259e7e8e5a77274eb2ed6236d5021236b4e068a3c74241067f24",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey17() {
        return StringDecryptor.decrypt("3ebd64084ef768f73f6d47396ee5001b", "a47622e37f59e57f");
    }

    public static String getBundleKey18() {
        return StringDecryptor.decrypt("1079891d8860041ef764fce8b8d4ae46402438b9ba9edf8ed6b7d910a50cd4e95e42335d69a796cf1390331309e28563",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey19() {
        return StringDecryptor.decrypt("d3b4d61a3981bdd1de29463bed6d0169", "a47622e37f59e57f");
    }

    public static String getBundleKey20() {
        return StringDecryptor.decrypt("7e7483cc3df2c8c5544b99c952eb90d70bc038df9118dc9d74e150c890a54afc",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey21() {
        return StringDecryptor.decrypt("0403265341da7f50bf3e63a3f014e2eaff293cdac047e6f3074deee8ccca3fec",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey22() {
        return StringDecryptor.decrypt("7346a0317bbd2892ef409bf678ad1e96", "a47622e37f59e57f");
    }

    public static String getBundleKey23() {
        return StringDecryptor.decrypt("cfd056be8929c6fe82df10d2febbfdbfd621bddd7565a8c2ddfa40edcd3776ad",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey24() {
        return StringDecryptor.decrypt("7e7483cc3df2c8c5544b99c952eb90d747afd145772acd88c91e8217841d5aaf",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey25() {
        return StringDecryptor.decrypt("143c8b557ca9af95dfb8c8077da92e77bd7692a9db7b0a38a62a5d46ef3f8b0e986eadb6582dd92f0bbde4672021df58",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey26() {
        return StringDecryptor.decrypt("6dbe1f3d1eb8b2ce39923878d4fb97d88d0b0c7fafadd594dd09f569d86053d1",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey27() {
        return StringDecryptor.decrypt("b709342a76a86b06bb1bb2cb098596bea2765526be3a3575b3896dd00f0d4517",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey28() {
        return StringDecryptor.decrypt("5ee1486a9586ff026f97ef3c68d41efb3b968a2dcfed0618af4d031b501b6461",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey29() {
        return StringDecryptor.decrypt("b962c8bd3e30743c82f9518525101918ff293cdac047e6f3074deee8ccca3fec",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey30() {
        return StringDecryptor.decrypt("9b9f9fd23093c20decec6374f6532eb5dfd15d7554f549a23d3d53a8707c0ed6a781ea5595ab64da3561b5f4f064793e",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey31() {
        return StringDecryptor.decrypt("d3b4d61a3981bdd1de29463bed6d0169", "a47622e37f59e57f");
    }

    public static String getBundleKey32() {
        return StringDecryptor.decrypt("2db59b76463f47a437866a701214a4ce", "a47622e37f59e57f");
    }

    public static String getBundleKey33() {
        return StringDecryptor.decrypt("a8172e50b2ca3698b9b83c55da456e52", "a47622e37f59e57f");
    }

    public static String getBundleKey34() {
        return StringDecryptor.decrypt("dece1fc26a1cf9e201efd3dd438f9f354bacf7ba764c1c0600c97d988a14a8eaff293cdac047e6f3074deee8ccca3fec",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey35() {
        return StringDecryptor.decrypt("0ab56019aa3eef986e81b436d5f4d16549bbe8cdc26697726073f7f38fc1f972",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey36() {
        return StringDecryptor.decrypt("7cecc60373dac4887458ede635b7e4eabf8adca0d5c3473a473aa310362fccc0",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey37() {
        return StringDecryptor.decrypt("9a22680ddade63bd2b6e15ffe6f65705bfdd701a80ce25367bf792cbd0003026",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey38() {
        return StringDecryptor.decrypt("1854b3eda14a6cac37851a918ab67bbe", "a47622e37f59e57f");
    }

    /**
     * Its second half matches the second half of getBundleKey41's first argument.
     */
    public static String getBundleKey39() {
        return StringDecryptor.decrypt("5bca181d597abb27c3eb2a9026967ecb833caf8af65fde24ea37a2014bc3097dabe73b72a8e4fde4125fd1dda555f4371662bd89c9e84b66afe1eaa3d5451055",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey40() {
        return StringDecryptor.decrypt("8d8b632aad4ed179f178abead7937763b5deb7b984a4143a38591b71e9d5eb07",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey41() {
        return StringDecryptor.decrypt("70bbf763e4c37402081d3fd594a147cb833caf8af65fde24ea37a2014bc3097dabe73b72a8e4fde4125fd1dda555f4371662bd89c9e84b66afe1eaa3d5451055",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey42() {
        return StringDecryptor.decrypt("6a27bdca41439e1054c9a2308f9a465f", "a47622e37f59e57f");
    }

    public static String getBundleKey43() {
        return StringDecryptor.decrypt("dece1fc26a1cf9e201efd3dd438f9f354bacf7ba764c1c0600c97d988a14a8eaff293cdac047e6f3074deee8ccca3fec",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey44() {
        return StringDecryptor.decrypt("6666b711485c00c40ad3a9e8ab356fad509a68e9c23d33981a82c8c828ca5bb8",
                                       "a47622e37f59e57f");
    }

    public static String getBundleKey45() {
        return StringDecryptor.decrypt("159148ca04587e1462d82c9b3613a181a222da44efa844d0cf25e53e598902ae",
                                       "a47622e37f59e57f");
    }

}
