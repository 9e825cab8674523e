/*
 * Gathers SDK settings, privacy flags, ad and signal data, device memory figures and app details
 * into request headers and a JSON body, then sends them to a configured endpoint that has a backup
 * URL. run drives the flow. It installs a security provider once per process when needed, calls
 * buildHeaders and then buildPayload, builds the HTTP request and submits a NetworkTask. It also
 * schedules a TimeoutTask on the same scheduler. Success, failure and timeout all end in
 * notifyListener, which hands one result to the listener at most once. The static runGuard is
 * shared by every instance, and the listener field is shared with the timeout task under lock.
 */
package com.applovin.impl.sdk.task;

import com.applovin.impl.sdk.e.SdkTask;
import com.applovin.impl.sdk.e.r;
import com.applovin.impl.sdk.e.NetworkTask;
import android.app.ActivityManager;
import android.content.Context;

import app.security.provider.ProviderInstaller;
import com.applovin.impl.b.PrivacyFlags;
import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.q;
import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.array.ArrayService;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Posts device and SDK state to the server and hands the response, or an empty object
 * on failure or timeout, to the listener.
 */
public class DeviceInfoRequestTask extends SdkTask {
    /**
     * Static, so it is shared by every instance in the process. It is flipped before the install
     * call, so a failing install is not retried by later tasks.
     */
    private static final AtomicBoolean runGuard = new AtomicBoolean();

    /**
     * Written into the body as is. Values greater than 1 also add the direct-download and app hub
     * fields at the end of buildPayload.
     */
    private final int adType;
    /**
     * Guards only the read-and-clear of listener in notifyListener.
     */
    private final Object lock = new Object();

    /**
     * Not final because notifyListener sets it to null after the first delivery. TimeoutTask reads
     * it without taking lock.
     */
    private ResponseListener listener;

    /**
     * The task name comes from a fresh decrypt call. The boolean goes unchanged to the SdkTask
     * constructor.
     */
    public DeviceInfoRequestTask(int adType, o sdk, ResponseListener listener) {
        super(getTaskName12(), sdk, true);
        this.adType = adType;
        this.listener = listener;
    }

    /**
     * Like every static key and message accessor below, this decrypts on each call and caches
     * nothing. buildPayload therefore pays that cost once per key each time it runs.
     */
    public static String getErrorLogMessage() {
        return StringDecryptor.decrypt("f4e293934b7c7b8443baf8eac80b06e0c5549daf7552bfca93109e25478f3efc", "a953a8b163cb0a22");
    }

    public static String getInitErrorMessage() {
        return StringDecryptor.decrypt("0adbb271068fa43167c60f2dd4cafbf7d84c5250309080128ef67a3e6ed35593", "a953a8b163cb0a22");
    }

    public static String getTaskName12() {
        return StringDecryptor.decrypt("e00a65b7320c07b193997a419dd697c4e64322b9393919b5322e9f26fb90e928", "a953a8b163cb0a22");
    }

    public static String getErrorTag() {
        return StringDecryptor.decrypt("b26966a03797727eeaab448a5ab9d80b", "a953a8b163cb0a22");
    }

    public static String getEndpointParamKey() {
        return StringDecryptor.decrypt("080f63143fb6d21be572fa9001019764", "a953a8b163cb0a22");
    }

    /**
     * Uses the same decrypt arguments as getEndpointParamKey.
     */
    public static String getBackupParamKey() {
        return StringDecryptor.decrypt("080f63143fb6d21be572fa9001019764", "a953a8b163cb0a22");
    }

    /**
     * Reads the primary endpoint setting b_2.bf and combines it with the parameter key and the SDK
     * from d() through utils.i.a. The same setting key is registered on the network task in run.
     */
    private String getEndpointUrl() {
        final String endpoint = f.a(b_2.bf);
        final o sdk = d();
        return com.applovin.impl.sdk.utils.i.a(endpoint, getEndpointParamKey(), sdk);
    }

    /**
     * Mirrors getEndpointUrl, but reads setting b_2.bg, which run passes to the request builder's
     * c() as the backup URL.
     */
    private String getBackupUrl() {
        final String endpoint = f.a(b_2.bg);
        final o sdk = d();
        return com.applovin.impl.sdk.utils.i.a(endpoint, getBackupParamKey(), sdk);
    }

    public static String getRandomIdKey() {
        return StringDecryptor.decrypt("2bdfcfbd9188a40173fd177742231852", "a953a8b163cb0a22");
    }

    public static String getAppStateKey() {
        return StringDecryptor.decrypt("9dd2bb21f1e8f2f90ab200d24dbc48c3", "a953a8b163cb0a22");
    }

    public static String getConsentKey() {
        return StringDecryptor.decrypt("e89da236aa18384f7ca19c4676d237af", "a953a8b163cb0a22");
    }

    public static String getAgeRestrictedKey() {
        return StringDecryptor.decrypt("7b68644d0f32ecd3afa801cd5ea9c874", "a953a8b163cb0a22");
    }

    public static String getDoNotSellKey() {
        return StringDecryptor.decrypt("3686ac1bc423e99141d574831537eb20", "a953a8b163cb0a22");
    }

    /**
     * Each of the three PrivacyFlags lookups adds its header only when it returns non-null. The value is
     * Boolean.toString, so it is either "true" or "false".
     */
    protected Map<String, String> buildHeaders() {
        // A HashMap, so the order in which the request builder sees the headers is not fixed.
        final Map<String, String> headers = new HashMap<>();

        // A fresh UUID is generated per request, so two runs never share this header value.
        if (!f.a(b_2.fM) && !f.a(b_2.fL)) {
            final String randomId = UUID.randomUUID().toString();
            headers.put(DeviceInfoRequestTask.getRandomIdKey(), randomId);
        }

        // Added only when setting b_2.fx is false. The value from f.ax() is stored without a null
        // or validity check.
        if (!f.a(b_2.fx)) {
            final String userId = f.ax();
            headers.put(DeviceInfoRequestTask.getAppStateKey(), userId);
        }

        final Boolean wrappedConsent = PrivacyFlags.b().a(f());
        if (null != wrappedConsent) {
            final String consent = wrappedConsent.toString();
            headers.put(DeviceInfoRequestTask.getConsentKey(), consent);
        }

        final Boolean wrappedAgeRestricted = PrivacyFlags.a().a(f());
        if (null != wrappedAgeRestricted) {
            final String ageRestricted = wrappedAgeRestricted.toString();
            headers.put(DeviceInfoRequestTask.getAgeRestrictedKey(), ageRestricted);
        }

        final Boolean wrappedDoNotSell = PrivacyFlags.c().a(f());
        if (null != wrappedDoNotSell) {
            final String doNotSell = wrappedDoNotSell.toString();
            headers.put(DeviceInfoRequestTask.getDoNotSellKey(), doNotSell);
        }

        return headers;
    }

    /**
     * Built from the same decrypt arguments as getRandomIdKey, so the body field and the header
     * share one name.
     */
    public static String getRequestIdKey() {
        return StringDecryptor.decrypt("2bdfcfbd9188a40173fd177742231852", "a953a8b163cb0a22");
    }

    public static String getSdkVersionKey() {
        return StringDecryptor.decrypt("d4d90374811da4d6e0487b7260a2e810", "a953a8b163cb0a22");
    }

    public static String getAppKeyKey() {
        return StringDecryptor.decrypt("669b78ca01c69130fa2118de742aa648", "a953a8b163cb0a22");
    }

    public static String getAdTypeKey() {
        return StringDecryptor.decrypt("739c6972eb07c374eadf758741137dfa", "a953a8b163cb0a22");
    }

    public static String getVolumeStateKey() {
        return StringDecryptor.decrypt("cf9da5b873a97ff70ded1446a7b41c8278f7502b0bc62cabd1049ca18675b9be", "a953a8b163cb0a22");
    }

    public static String getTestModeKey() {
        return StringDecryptor.decrypt("daf6ebb431934b835b51dfa309cce331", "a953a8b163cb0a22");
    }

    public static String getTrackingOptOutKey() {
        return StringDecryptor.decrypt("b9aaace553a3d046956f022389c02a880cb927508461da61746964557d60c5bf", "a953a8b163cb0a22");
    }

    public static String getCountryCodeKey() {
        return StringDecryptor.decrypt("a4290464636502d7e61f918548d1b32e", "a953a8b163cb0a22");
    }

    public static String getCarrierKey() {
        return StringDecryptor.decrypt("0530de400dc28b15620128d70aecbf61e0ddf0a42c1569792d6bc9922c190409", "a953a8b163cb0a22");
    }

    public static String getAppLocaleKey() {
        return StringDecryptor.decrypt("0530de400dc28b15620128d70aecbf6120b7c39c96230a3b6d6a5da2aca9c7aa", "a953a8b163cb0a22");
    }

    public static String getMediationInfoKey() {
        return StringDecryptor.decrypt("5d88ff8691bf02751c90bb3ef92189e5c79c1b9b7bab4fbe4c3a734869504760", "a953a8b163cb0a22");
    }

    public static String getInitAdUnitIdsKey() {
        return StringDecryptor.decrypt("315ccdabf49bfbc51de97f5429e0457e", "a953a8b163cb0a22");
    }

    public static String getAdapterInfoKey() {
        return StringDecryptor.decrypt("858404126410059c867eaa255c20f051420dfabfbe14c8cc9585f1784c8cb892", "a953a8b163cb0a22");
    }

    public static String getTrimMemoryLevelKey() {
        return StringDecryptor.decrypt("60f9be35c257aa7900e5276d0dcf3ea3", "a953a8b163cb0a22");
    }

    public static String getActivityServiceKey() {
        return StringDecryptor.decrypt("86637a59e08e0878b33536306cf13ca5", "a953a8b163cb0a22");
    }

    public static String getAvailMemoryKey() {
        return StringDecryptor.decrypt("05d7225efe6d851bcc48804222acabc4", "a953a8b163cb0a22");
    }

    public static String getTotalMemoryKey() {
        return StringDecryptor.decrypt("30d55120ba51f7e118710ec66f6bf0fe", "a953a8b163cb0a22");
    }

    public static String getMemoryThresholdKey() {
        return StringDecryptor.decrypt("b8cc3d93314cdcb427dee2d63d4090e7", "a953a8b163cb0a22");
    }

    public static String getLowMemoryKey() {
        return StringDecryptor.decrypt("633740f7ef87998dfb10134e365526c6", "a953a8b163cb0a22");
    }

    public static String getExtraDataKey() {
        return StringDecryptor.decrypt("afad8701e1238d1567e87331cebd4e60", "a953a8b163cb0a22");
    }

    public static String getConnectionTypeKey() {
        return StringDecryptor.decrypt("dae62525f323b391a3cf5bd68c3112c3", "a953a8b163cb0a22");
    }

    public static String getAdvertisingIdKey() {
        return StringDecryptor.decrypt("8e4eaef1faad1b3227d68823efd40bcf", "a953a8b163cb0a22");
    }

    public static String getTrackingTokenKey() {
        return StringDecryptor.decrypt("bdf5652d768c4b201438dca5055ca4dd", "a953a8b163cb0a22");
    }

    /**
     * Same decrypt arguments as getTrackingTokenKey, so both branches of buildPayload write the
     * token under one field name.
     */
    public static String getTrackingTokenAltKey() {
        return StringDecryptor.decrypt("bdf5652d768c4b201438dca5055ca4dd", "a953a8b163cb0a22");
    }

    public static String getRewardsKey() {
        return StringDecryptor.decrypt("615e82a865c53348175ea94581d8e373", "a953a8b163cb0a22");
    }

    public static String getHashKey() {
        return StringDecryptor.decrypt("a20ca75c1b0529a97ba4d587178b6d2d", "a953a8b163cb0a22");
    }

    /**
     * Same arguments as getRewardsKey, and getConsentHashKey below matches getHashKey. Either
     * branch fills the same two body fields.
     */
    public static String getConsentValueKey() {
        return StringDecryptor.decrypt("615e82a865c53348175ea94581d8e373", "a953a8b163cb0a22");
    }

    public static String getConsentHashKey() {
        return StringDecryptor.decrypt("a20ca75c1b0529a97ba4d587178b6d2d", "a953a8b163cb0a22");
    }

    public static String getAppNameKey() {
        return StringDecryptor.decrypt("c76d99c42e0d694050bc86081f9c311e9ffaac28dcb49baac4540ac90a77ba77", "a953a8b163cb0a22");
    }

    public static String getPackageKey() {
        return StringDecryptor.decrypt("0318b4c55ece53e9b227295a3987e84d7254c73d27b040c519ba885fb370343d", "a953a8b163cb0a22");
    }

    public static String getSecondaryKey() {
        return StringDecryptor.decrypt("d7fcbcc12d69df20ebd24ce6d9506dff2d39234b403c83c5e79c92c0fbab7261", "a953a8b163cb0a22");
    }

    public static String getForceKey() {
        return StringDecryptor.decrypt("b6bd7995b36fd8ef9be26a85e0276969", "a953a8b163cb0a22");
    }

    public static String getOverrideValueKey() {
        return StringDecryptor.decrypt("8bf4a507527109cbf31d35565aba2730417320a6d8be8329843d375cc9dbc85a", "a953a8b163cb0a22");
    }

    public static String getExtraParamsKey() {
        return StringDecryptor.decrypt("5ffeb3554d7e3a05737093525de2e87288ae134f45db54e729b9e118c99a56c5", "a953a8b163cb0a22");
    }

    public static String getDirectDownloadKey() {
        return StringDecryptor.decrypt("fc909fb464ca6ee334a61c8678c12aef", "a953a8b163cb0a22");
    }

    public static String getAppHubVersionKey() {
        return StringDecryptor.decrypt("dcb8cab7431aaaa07cf8ae0685ad490f9cdd6a4efd49a9a9bb377c3266b976cd", "a953a8b163cb0a22");
    }

    public static String getUserTokenKey() {
        return StringDecryptor.decrypt("f35d86369db6ec28ff7f401478ca8f587254c73d27b040c519ba885fb370343d", "a953a8b163cb0a22");
    }

    public static String getAppHubPackageKey() {
        return StringDecryptor.decrypt("ac5afba87c6b8724b47adfe05b8976985c096a0328cdf7bdbc1b5312d3b4da72", "a953a8b163cb0a22");
    }

    public static String getTaskTagKey() {
        return StringDecryptor.decrypt("6e2b66a703fbe9a9c0981791abd46e17", "a953a8b163cb0a22");
    }

    public static String getSignalKey01() {
        return StringDecryptor.decrypt("7d034cac8e38b2e72e064f064d113175", "a953a8b163cb0a22");
    }

    public static String getSignalKey02() {
        return StringDecryptor.decrypt("e110de106c284347a19eb9713ff16207", "a953a8b163cb0a22");
    }

    public static String getSignalKey03() {
        return StringDecryptor.decrypt("3dfb81be3c85042b54a95fb8a23e8cbb", "a953a8b163cb0a22");
    }

    public static String getSignalKey04() {
        return StringDecryptor.decrypt("8ad582882a7b26ad2c1db87d2c05c9ca", "a953a8b163cb0a22");
    }

    public static String getSignalKey05() {
        return StringDecryptor.decrypt("407831f1cedcdf8ae4fca3f3ce257dd2", "a953a8b163cb0a22");
    }

    public static String getSignalKey06() {
        return StringDecryptor.decrypt("76dad64bad9f41bb41133fc2388dbafa", "a953a8b163cb0a22");
    }

    public static String getSignalKey07() {
        return StringDecryptor.decrypt("ab7762b511b1c058629850a8a30a919f", "a953a8b163cb0a22");
    }

    public static String getSignalKey08() {
        return StringDecryptor.decrypt("f70b260470cbf5b141ede62be64002ee", "a953a8b163cb0a22");
    }

    public static String getSignalKey09() {
        return StringDecryptor.decrypt("e29d59c2624b527e8e9af12a0bd6d9c6", "a953a8b163cb0a22");
    }

    public static String getSignalKey10() {
        return StringDecryptor.decrypt("4d9d2303e31656b9d512aa6c5623b872", "a953a8b163cb0a22");
    }

    public static String getMapKey11() {
        return StringDecryptor.decrypt("cdbcf2d4de5ae868915ae09fd5f422963d27a756fd757aae8cb03ebeaeb0e018", "a953a8b163cb0a22");
    }

    public static String getMapKey12() {
        return StringDecryptor.decrypt("476862d8518d9debad6585a9ec2a44f34cf89334a26fdfe8f17bdd151c77d5e8", "a953a8b163cb0a22");
    }

    public static String getMapKey13() {
        return StringDecryptor.decrypt("74afc502bb14416de6f09deb022d19dd", "a953a8b163cb0a22");
    }

    public static String getMapKey14() {
        return StringDecryptor.decrypt("dba3333da60ffc87bae690f5015c92e1", "a953a8b163cb0a22");
    }

    public static String getMapKey15() {
        return StringDecryptor.decrypt("1ebccd75114e0365a223ab499fbdb5d9", "a953a8b163cb0a22");
    }

    public static String getMapKey16() {
        return StringDecryptor.decrypt("6a959120255a1afcba5758e1c4651cfb", "a953a8b163cb0a22");
    }

    public static String getMapKey17() {
        return StringDecryptor.decrypt("4d587a1e2413ee367ed77b539e83ca83", "a953a8b163cb0a22");
    }

    public static String getMapKey18() {
        return StringDecryptor.decrypt("62ef7b3dfd93bdc2c4c79adcdd8944c5", "a953a8b163cb0a22");
    }

    public static String getLogTagKey() {
        return StringDecryptor.decrypt("292ff0c31a7ce05035352e2d54670ea4", "a953a8b163cb0a22");
    }

    protected JSONObject buildPayload() {
        // All keys are resolved up front. key1 to key10 are looked up in the signal map and key11
        // to key19 in the ad info map.
        final String key1 = DeviceInfoRequestTask.getSignalKey01();
        final String key2 = DeviceInfoRequestTask.getSignalKey02();
        final String key3 = DeviceInfoRequestTask.getSignalKey03();
        final String key4 = DeviceInfoRequestTask.getSignalKey04();
        final String key5 = DeviceInfoRequestTask.getSignalKey05();
        final String key6 = DeviceInfoRequestTask.getSignalKey06();
        final String key7 = DeviceInfoRequestTask.getSignalKey07();
        final String key8 = DeviceInfoRequestTask.getSignalKey08();
        final String key9 = DeviceInfoRequestTask.getSignalKey09();
        final String key10 = DeviceInfoRequestTask.getSignalKey10();
        final String key11 = DeviceInfoRequestTask.getMapKey11();
        final String key12 = DeviceInfoRequestTask.getMapKey12();
        final String key13 = DeviceInfoRequestTask.getMapKey13();
        final String key14 = DeviceInfoRequestTask.getMapKey14();
        final String key15 = DeviceInfoRequestTask.getMapKey15();
        final String key16 = DeviceInfoRequestTask.getMapKey16();
        final String key17 = DeviceInfoRequestTask.getMapKey17();
        final String key18 = DeviceInfoRequestTask.getMapKey18();
        final String key19 = DeviceInfoRequestTask.getLogTagKey();

        // Returned even when a JSONException cuts the build short, so callers may receive a
        // partially filled body.
        final JSONObject result = new JSONObject();
        try {
            // The request id is written when b_2.fM or b_2.fL is true. buildHeaders adds its random-id
            // header only when both are false, so one request never carries both.
            if (f.a(b_2.fM) || f.a(b_2.fL)) {
                result.put(DeviceInfoRequestTask.getRequestIdKey(), UUID.randomUUID().toString());
            }

            result.put(DeviceInfoRequestTask.getSdkVersionKey(), AppLovinSdk.VERSION);
            result.put(DeviceInfoRequestTask.getAppKeyKey(), f.e());
            result.put(DeviceInfoRequestTask.getAdTypeKey(), adType);
            // The setting value is stored without conversion.
            result.put(DeviceInfoRequestTask.getVolumeStateKey(), f.a(b_2.am));

            // Written only when true. An absent field stands for false.
            if (f.aB()) {
                result.put(DeviceInfoRequestTask.getTestModeKey(), true);
            }

            // The field is written with true only when f.C() returns false.
            if (!f.C()) {
                result.put(DeviceInfoRequestTask.getTrackingOptOutKey(), true);
            }

            JsonUtils.putStringIfValid(result, DeviceInfoRequestTask.getCountryCodeKey(), f.a(b_2.eo));
            JsonUtils.putStringIfValid(result, DeviceInfoRequestTask.getCarrierKey(), f.u());
            JsonUtils.putStringIfValid(result, DeviceInfoRequestTask.getAppLocaleKey(), f.aC());

            // The mediation summary object comes from the mediation package helper and is stored
            // as returned.
            result.put(DeviceInfoRequestTask.getMediationInfoKey(), com.applovin.impl.mediation.d.c_2.a(f));

            // Chooses the source by whether f.M() is non-null, the same test used again for the
            // signal map and the advertising-id branch. For a key missing from the map, get
            // returns null. org.json's put with a null value removes the name, so the field is
            // simply absent.
            final Map<String, Object> adInfoMap = (null != f.M()) ? f.M().e() : f.K().h();
            result.put(key19, adInfoMap.get(key19));
            result.put(key18, adInfoMap.get(key18));
            result.put(key17, adInfoMap.get(key17));
            result.put(key16, adInfoMap.get(key16));
            result.put(key15, adInfoMap.get(key15));
            result.put(key14, adInfoMap.get(key14));

            // A null or empty list writes nothing. Otherwise blank entries are removed first. The
            // field is still written when every entry was blank, because only the untrimmed size
            // is checked. For example, a list of one blank string yields an empty list passed to
            // implode.
            final List<String> initAdUnitIds = f.ay().getInitializationAdUnitIds();
            if (null != initAdUnitIds && initAdUnitIds.size() > 0) {
                final List<String> trimmedAdUnitIds = CollectionUtils.removeTrimmedEmptyStrings(initAdUnitIds);
                result.put(DeviceInfoRequestTask.getInitAdUnitIdsKey(), CollectionUtils.implode(trimmedAdUnitIds, trimmedAdUnitIds.size()));
            }
            result.put(key13, adInfoMap.get(key13));
            result.put(key12, adInfoMap.get(key12));
            // Only String values are forwarded. A value of any other type for key11 is dropped
            // rather than written as an object.
            final Object key11Value = adInfoMap.get(key11);
            if (key11Value instanceof String) {
                JsonUtils.putStringIfValid(result, key11, (String) key11Value);
            }

            // The adapter info from f.aa().i() is always written.
            result.put(DeviceInfoRequestTask.getAdapterInfoKey(), f.aa().i());

            // The same M()-or-K() choice as for the ad info map. Missing keys again leave their
            // fields out.
            final Map<String, Object> signalMap = (null != f.M()) ? f.M().g() : f.K().b();
            result.put(key10, signalMap.get(key10));
            result.put(key9, signalMap.get(key9));
            result.put(key8, signalMap.get(key8));
            result.put(key7, signalMap.get(key7));
            result.put(key6, signalMap.get(key6));
            result.put(key5, signalMap.get(key5));
            result.put(key4, signalMap.get(key4));
            result.put(key3, signalMap.get(key3));
            result.put(key2, signalMap.get(key2));
            result.put(key1, signalMap.get(key1));

            // The last trim-memory level is included only when setting b_2.ex is on.
            if (f.a(b_2.ex)) {
                result.put(DeviceInfoRequestTask.getTrimMemoryLevelKey(), f.U().getLastTrimMemoryLevel());
            }

            // Any failure here, including a JSONException from the four puts, is caught locally.
            // Those fields are then left out while the rest of the body is still built.
            try {
                final Context context = o.au();
                // The system service name comes from a decrypted key. The null check covers a
                // service lookup that returns nothing.
                final ActivityManager activityManager = (ActivityManager) context.getSystemService(DeviceInfoRequestTask.getActivityServiceKey());
                final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                if (null != activityManager) {
                    // Fills memoryInfo in place. availMem, totalMem and threshold are byte counts
                    // from Android, and lowMemory is the system's low-memory flag.
                    activityManager.getMemoryInfo(memoryInfo);
                    result.put(DeviceInfoRequestTask.getAvailMemoryKey(), memoryInfo.availMem);
                    result.put(DeviceInfoRequestTask.getTotalMemoryKey(), memoryInfo.totalMem);
                    result.put(DeviceInfoRequestTask.getMemoryThresholdKey(), memoryInfo.threshold);
                    result.put(DeviceInfoRequestTask.getLowMemoryKey(), memoryInfo.lowMemory);
                }
            } catch (Throwable ignored) {
            }

            // Nested as an object only when non-empty, so an empty store adds no field.
            final Map<String, String> extraData = f.t().getAllData();
            if (!extraData.isEmpty()) {
                result.put(DeviceInfoRequestTask.getExtraDataKey(), new JSONObject(extraData));
            }

            final q metadata = f.M();
            final String connectionTypeKey = DeviceInfoRequestTask.getConnectionTypeKey();
            final String advertisingIdKey = DeviceInfoRequestTask.getAdvertisingIdKey();
            // Both branches write the advertising id and connection type unconditionally. The
            // token and the pair of values are added only when their setting is on, the value is
            // present, and the PrivacyFlags.a() lookup is not TRUE. That is the same lookup that fills the
            // age-restricted header, and both null and FALSE let the values through.
            if (null != metadata) {
                // With metadata present, the advertising snapshot comes from f.L().d(). Otherwise
                // it comes from f.K().l().
                final com.applovin.impl.sdk.utils.d_2.a snapshot = f.L().d();
                result.put(advertisingIdKey, snapshot.a());
                result.put(connectionTypeKey, snapshot.c().a());

                final Boolean wrappedConsent = PrivacyFlags.a().a(f());
                if (f.a(b_2.ek) && StringUtils.isValidString(snapshot.b()) && !Boolean.TRUE.equals(wrappedConsent)) {
                    result.put(DeviceInfoRequestTask.getTrackingTokenKey(), snapshot.b());
                }

                // Both the rewards and hash fields depend on setting b_2.ed, a non-null result and
                // the same privacy lookup as the token above.
                final com.applovin.impl.sdk.r.b_2 priority = f.L().a();
                if (f.a(b_2.ed) && priority != null && !Boolean.TRUE.equals(wrappedConsent)) {
                    result.put(DeviceInfoRequestTask.getRewardsKey(), priority.a());
                    result.put(DeviceInfoRequestTask.getHashKey(), priority.b());
                }
            } else {
                final com.applovin.impl.sdk.utils.d_2.a snapshot = f.K().l();
                result.put(advertisingIdKey, snapshot.a());
                result.put(connectionTypeKey, snapshot.c().a());

                final Boolean wrappedConsent = PrivacyFlags.a().a(f());
                if (f.a(b_2.ek) && StringUtils.isValidString(snapshot.b()) && !Boolean.TRUE.equals(wrappedConsent)) {
                    result.put(DeviceInfoRequestTask.getTrackingTokenAltKey(), snapshot.b());
                }

                // The fallback source exposes the two values as fields a and b rather than
                // accessor methods.
                final com.applovin.impl.sdk.p.a pair = f.K().m();
                if (f.a(b_2.ed) && null != pair && !Boolean.TRUE.equals(wrappedConsent)) {
                    result.put(DeviceInfoRequestTask.getConsentValueKey(), pair.a);
                    result.put(DeviceInfoRequestTask.getConsentHashKey(), pair.b);
                }
            }

            // URI-encoded before storage. Null or invalid names are skipped.
            final String appName = f.az().getName();
            if (StringUtils.isValidString(appName)) {
                result.put(DeviceInfoRequestTask.getAppNameKey(), StringUtils.encodeUriString(appName));
            }

            // The value of f.r() is included only when setting b_2.eg is on. The next block does
            // the same for f.s() under b_2.ei.
            if (f.a(b_2.eg)) {
                result.put(DeviceInfoRequestTask.getPackageKey(), f.r());
            }

            if (f.a(b_2.ei)) {
                result.put(DeviceInfoRequestTask.getSecondaryKey(), f.s());
            }

            // Written only when true, like the test-mode flag.
            if (f.as().a()) {
                result.put(DeviceInfoRequestTask.getForceKey(), true);
            }
            // Added only when f.as().c() returns a valid string.
            final String override = f.as().c();
            if (StringUtils.isValidString(override)) {
                result.put(DeviceInfoRequestTask.getOverrideValueKey(), override);
            }

            // Always written, even when there are no extra parameters, in which case it is an
            // empty object.
            final JSONObject extraParams = new JSONObject(f.ay().getExtraParameters());
            result.put(DeviceInfoRequestTask.getExtraParamsKey(), extraParams);

            // Only ad types above 1 carry these fields. For example, adType 1 sends none of them.
            if (adType > 1) {
                final ArrayService arrays = f.af();
                final Boolean isDownloadEnabled = arrays.getIsDirectDownloadEnabled();

                // Written only when the value is non-null, so an absent field means unknown rather
                // than false.
                if (null != isDownloadEnabled) {
                    result.put(DeviceInfoRequestTask.getDirectDownloadKey(), arrays.getIsDirectDownloadEnabled());
                }

                // The version code is always written. The token and package name fall back to an
                // empty string through emptyIfNull, so those two fields are present even without
                // values.
                result.put(DeviceInfoRequestTask.getAppHubVersionKey(), arrays.getAppHubVersionCode());
                result.put(DeviceInfoRequestTask.getUserTokenKey(), StringUtils.emptyIfNull(arrays.getRandomUserToken()));
                result.put(DeviceInfoRequestTask.getAppHubPackageKey(), StringUtils.emptyIfNull(arrays.getAppHubPackageName()));
            }
        } catch (JSONException error) {
            // The error is logged only when y.a() allows it, but it is always reported through
            // f.ag(). Fields put before the failure stay in the returned body.
            if (y.a()) h_3.b(g_3, DeviceInfoRequestTask.getErrorLogMessage(), error);
            f.ag().a(g_3, DeviceInfoRequestTask.getErrorTag(), error);
        }
        return result;
    }

    @Override
    public void run() {
        // The provider install is attempted only when utils.h.i() returns false.
        if (!com.applovin.impl.sdk.utils.h.i()) {
            // compareAndSet lets only the first caller across all instances and threads attempt
            // the install.
            if (runGuard.compareAndSet(false, true)) {
                try {
                    ProviderInstaller.install(o.au());
                } catch (Throwable error) {
                    // A failed install is logged and otherwise ignored. The request is still sent.
                    if (y.a()) h_3.b(g_3, DeviceInfoRequestTask.getInitErrorMessage(), error);
                }
            }
        }

        // Headers are built before the payload. Each reads settings fM and fL on its own, which
        // decides whether the id goes in a header or in the body.
        final Map<String, String> headers = buildHeaders();
        final JSONObject payload = buildPayload();

        // Sets the primary and backup URLs, headers, body, the b_2.fX flag and the task tag. An
        // empty JSONObject is passed to a(Object), and the b_2.dF and b_2.dI values go to a(int)
        // and c(int).
        final com.applovin.impl.sdk.network.c_2.a deviceInfoHttpRequestBuilder = ((com.applovin.impl.sdk.network.c_2.a) com.applovin.impl.sdk.network.c_2.a(this.f)
                .a(getEndpointUrl())
                .c(getBackupUrl())
                .a(headers)
                .a(payload)
                .f(this.f.a(b_2.fX).booleanValue())
                .b(DeviceInfoRequestTask.getTaskTagKey()))
                .a((Object) new JSONObject())
                .a(f.a(b_2.dF).intValue())
                .c(f.a(b_2.dI).intValue());

        // The b_2.dE value given to b() is also the base of the timeout below.
        final com.applovin.impl.sdk.network.c_2 deviceInfoHttpRequest = deviceInfoHttpRequestBuilder
                .b(f.a(b_2.dE).intValue())
                .c(f.a(b_2.dS).booleanValue())
                .a(com.applovin.impl.sdk.utils.r.a.a(f.a(b_2.fC).intValue()))
                .e(true)
                .a();

        // Completes the listener with an empty object if no response arrives in time
        f.G().a(new TimeoutTask(f), r.b_2.b, f.a(b_2.dE).intValue() + 250L);

        // Both callbacks route through notifyListener. The success path forwards the response as
        // received.
        final NetworkTask<JSONObject> deviceInfoTask = new NetworkTask<JSONObject>(deviceInfoHttpRequest, f, g()) {
            @Override
            public void a(final JSONObject response, final int code) {
                notifyListener(response);
            }

            @Override
            public void a(final int code, final String reason, final JSONObject response) {
                // Logs the prefix followed by the numeric code. A null response body is replaced
                // by an empty object, so the listener still receives a JSONObject.
                if (y.a()) h_3.e(g_3, getErrorPrefix() + code);
                notifyListener(null == response ? new JSONObject() : response);
            }

            public static String getErrorPrefix() {
                return StringDecryptor.decrypt("5a4bc86c072340230dea6f952e397e14bb1010b6b0194a88b948f4bf60f6690ad0b1fbe197d45c6d80302ca73a3d3546efdb2fd8759a447caef14debe13cf629", "16df72f388272336");
            }
        };
        // Registers the same setting keys used to build the primary and backup URLs.
        deviceInfoTask.a(b_2.bf);
        deviceInfoTask.b(b_2.bg);
        // Submitted to the same f.G() scheduler as the timeout task.
        f.G().a(deviceInfoTask);
    }

    // The listener is cleared on first use so it is notified at most once
    private void notifyListener(final JSONObject response) {
        // The value is read and cleared in one locked step, so when the response and the timeout
        // race, only one of them sees a non-null callback.
        ResponseListener callback;
        synchronized (lock) {
            callback = listener;
            listener = null;
        }

        // The callback runs outside the lock, so slow listener code never holds lock.
        if (null != callback) {
            callback.onResponse(response);
        }
    }

    /**
     * Receives exactly one call per task at most. The failure and timeout paths always pass a
     * non-null object.
     */
    public interface ResponseListener {
        void onResponse(final JSONObject response);
    }

    /**
     * An inner, non-static class, so it can read the enclosing listener and call notifyListener.
     */
    private class TimeoutTask extends SdkTask {
        public TimeoutTask(final o sdk) {
            super(TimeoutTask.getTimeoutTaskName(), sdk, true);
        }

        public static String getTimeoutTaskName() {
            return StringDecryptor.decrypt("7f5511da1ff044a3691bc2c70282dad721fef8d5a7724363262137cb7513d159", "bcd856ecc77d1e3b");
        }

        public static String getTimeoutLogMessage() {
            return StringDecryptor.decrypt("aeb4ea930e95617b448f153910965406f9db4741724633ccaba560fea23241c55908f0e53674e035bb8111eea4c072a8", "bcd856ecc77d1e3b");
        }

        @Override
        public void run() {
            // This unlocked read is only a shortcut. If a response clears the listener between the
            // check and the call, notifyListener finds null and does nothing, and at worst the
            // timeout message is logged without any delivery.
            if (null != DeviceInfoRequestTask.this.listener) {
                if (y.a()) h_3.e(g_3, TimeoutTask.getTimeoutLogMessage());
                DeviceInfoRequestTask.this.notifyListener(new JSONObject());
            }
        }
    }
}
