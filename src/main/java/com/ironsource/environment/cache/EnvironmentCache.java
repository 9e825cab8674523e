/*
 * Gathers device and application values into one shared concurrent map, keyed by decrypted
 * strings, and returns that map as a JSON object. A single instance lives in the nested holder.
 * collectStaticData fills one group of values only once per instance, guarded by the collected
 * flag, and then refreshes the values that can change through collectDeviceData on every call.
 * toJson also calls collectDeviceData before it snapshots the map, and collectDeviceData starts at
 * most one pending background task at a time that adds two more values. Every write goes through
 * putValue, which drops null keys and values and stores Booleans as 1 or 0.
 */
package com.ironsource.environment.cache;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ironsource.device.AdvertisingInfo;
import com.ironsource.environment.DeviceInfo;
import com.ironsource.environment.DeviceStatus;
import com.ironsource.environment.IdentifierProvider;
import com.ironsource.network.NetworkInfo2;
import com.ironsource.environment.thread.IronSourceThreadManager;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class EnvironmentCache {

    /**
     * Holds the one eagerly created instance that callers in this package read as
     * InstanceHolder.instance. The private constructor keeps other code from making a second cache
     * with its own map and flags.
     */
    static final class InstanceHolder {

        static volatile EnvironmentCache instance = new EnvironmentCache();
    }

    // set while a background collection task is pending
    final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Turns true on the first collectStaticData call that has a non-null context and is never
     * reset. Because getAndSet is atomic, the once-only block runs at most once per instance, even
     * when two threads call at the same time.
     */
    private final AtomicBoolean collected = new AtomicBoolean(false);

    /**
     * Each key getter decrypts its string on every call instead of keeping the result, so each
     * putValue or lookup pays for one decrypt. Every getter from here through getStripPatternKey
     * passes the same second argument.
     */
    public static String getBrandKey(){
        return StringDecryptor.decrypt("2391d8b25c7bacf8e8989e8c4a81e22a","916fa9c12434f3eb");
    }
    public static String getConnectivityKey(){
        return StringDecryptor.decrypt("d2fbf1b756745e008cc2e0efe3026751","916fa9c12434f3eb");
    }
    public static String getBatteryLevelKey(){
        return StringDecryptor.decrypt("117f7e8b4d2a956fd9ca0469c4a6b4aa","916fa9c12434f3eb");
    }
    public static String getBatteryLevelRawKey(){
        return StringDecryptor.decrypt("74776e946ffa2d050232c1a14b32e93e","916fa9c12434f3eb");
    }
    public static String getBatteryFloatKey(){
        return StringDecryptor.decrypt("f875ca0617ec17df579c7eef6567d957","916fa9c12434f3eb");
    }
    public static String getDeviceModelKey(){
        return StringDecryptor.decrypt("fa6d07dbe2adf33f0b4e5c4768dd1b8b","916fa9c12434f3eb");
    }
    public static String getNormalizedVersionKey(){
        return StringDecryptor.decrypt("c2bdf6e714effed8cde46c13c3130829","916fa9c12434f3eb");
    }
    public static String getRawVersionKey(){
        return StringDecryptor.decrypt("0c8d194384ca7b94e58b4547b3eaf20b","916fa9c12434f3eb");
    }
    public static String getLanguageCodeKey(){
        return StringDecryptor.decrypt("af5c33e8b91b55339cccb9ee7ea0e476","916fa9c12434f3eb");
    }
    public static String getAppBuildKey(){
        return StringDecryptor.decrypt("dc7414b3305736233b54ef4a87b97167","916fa9c12434f3eb");
    }
    public static String getManufacturerKey(){
        return StringDecryptor.decrypt("845ce627b38fb446ad6c1425d88e9984","916fa9c12434f3eb");
    }
    public static String getAppVersionKey(){
        return StringDecryptor.decrypt("22b5ff9c671c069af0f59134ee1ee5c4","916fa9c12434f3eb");
    }
    public static String getPackageNameKey(){
        return StringDecryptor.decrypt("e1cb4ee1f27182ecc52f434eabe3b9aa","916fa9c12434f3eb");
    }
    public static String getUsageCountKey(){
        return StringDecryptor.decrypt("96988b5c9616906f74c1afcd8d342f38","916fa9c12434f3eb");
    }
    public static String getPlatformKey(){
        return StringDecryptor.decrypt("89ba5ea88402c4259d4b97ca69bcbf00","916fa9c12434f3eb");
    }

    /**
     * Returns a value, not a key: collectStaticData stores it under getPlatformKey.
     */
    public static String getPlatformName(){
        return StringDecryptor.decrypt("15a9892ad718d2fda4ddaeac1cba3a5b","916fa9c12434f3eb");
    }
    public static String getInstallTimeKey(){
        return StringDecryptor.decrypt("e10a6c1d06c5c36fa8e9c20d46fa44b9","916fa9c12434f3eb");
    }
    public static String getUptimeKey(){
        return StringDecryptor.decrypt("8ee70a09544a8fd2bef024b92a52c657","916fa9c12434f3eb");
    }
    public static String getDeviceIdKey(){
        return StringDecryptor.decrypt("aa987075ca2c0c958c9c99c0b9b589c3","916fa9c12434f3eb");
    }
    public static String getAdvertisingIdKey(){
        return StringDecryptor.decrypt("84e5d35432207980cfc188cbd607d208","916fa9c12434f3eb");
    }
    public static String getLimitAdTrackingKey(){
        return StringDecryptor.decrypt("0b43769782e5268ad0010aeace24967e","916fa9c12434f3eb");
    }
    public static String getAppSignatureKey(){
        return StringDecryptor.decrypt("e9bd40ed03b2f01af8f63d8db15e8b73","916fa9c12434f3eb");
    }
    /**
     * Compared against the advertising id in collectDeviceData, where an id equal to this value is
     * not stored.
     */
    public static String getDefaultAdIdValue(){
        return StringDecryptor.decrypt("4a25791c9dbca14d5d0414dee846cdf8","916fa9c12434f3eb");
    }

    public static String getFreeMemoryKey(){
        return StringDecryptor.decrypt("adc822fb3289105d1a16647a7a30a517","916fa9c12434f3eb");
    }
    public static String getMemoryKey(){
        return StringDecryptor.decrypt("fc553e2626525c01f98720213f14baa5","916fa9c12434f3eb");
    }
    public static String getSessionIdKey(){
        return StringDecryptor.decrypt("47b77ee76c09d6bedcfc12fc64e1480e","916fa9c12434f3eb");
    }
    public static String getCarrierKey(){
        return StringDecryptor.decrypt("571fc1f27326e9bbd4b12c342ccc572d","916fa9c12434f3eb");
    }

    public static String getIsEmulatorKey(){
        return StringDecryptor.decrypt("7fa3547f6a4d466c0ee0ed2676be9f4c","916fa9c12434f3eb");
    }
    public static String getRootedKey(){
        return StringDecryptor.decrypt("fcc64e04d76760d3a65bc0ac98370426","916fa9c12434f3eb");
    }
    public static String getPhoneTypeKey(){
        return StringDecryptor.decrypt("2269878e7d088ea8ed679d6096e5c160","916fa9c12434f3eb");
    }
    public static String getRootStatusKey(){
        return StringDecryptor.decrypt("d606e803df9969f72a3d1fdb78fb3009","916fa9c12434f3eb");
    }
    public static String getDeviceTypeKey(){
        return StringDecryptor.decrypt("fe3f376798cc9e10c4e8f66509e6502f","916fa9c12434f3eb");
    }
    public static String getIsTabletKey(){
        return StringDecryptor.decrypt("999b67ff8bf96875a059efc1a90e6820","916fa9c12434f3eb");
    }

    public static String getDisplayInfoKey(){
        return StringDecryptor.decrypt("9ccc365ead7008d42cfc2f43073f187d","916fa9c12434f3eb");
    }
    public static String getDisplayDensityKey(){
        return StringDecryptor.decrypt("3abd4a8a0b53d4161940d74d6e9f9011","916fa9c12434f3eb");
    }
    public static String getScreenWidthKey(){
        return StringDecryptor.decrypt("aa5a3ff1c42d6b3432885b5ce996da9d","916fa9c12434f3eb");
    }
    public static String getScreenDensityKey(){
        return StringDecryptor.decrypt("aa5cd4e48181c434eb5e9ccb13810818","916fa9c12434f3eb");
    }
    public static String getOrientationKey(){
        return StringDecryptor.decrypt("eeeb1e56181c166c80f25299d123282d","916fa9c12434f3eb");
    }
    public static String getSecureFlagKey(){
        return StringDecryptor.decrypt("89fee658ff4c54884187f64760a66d85","916fa9c12434f3eb");
    }
    public static String getSecureDeviceKey(){
        return StringDecryptor.decrypt("61b4f3bae1fc2be8444a7c4ab1edd738","916fa9c12434f3eb");
    }

    public static String getOsVersionKey(){
        return StringDecryptor.decrypt("47919f786bc50cf0cd1ddb7582d31ce8","916fa9c12434f3eb");
    }
    public static String getLanguageKey(){
        return StringDecryptor.decrypt("03e46d71f3391a51fceedb5a174887eb","916fa9c12434f3eb");
    }
    public static String getCountryKey(){
        return StringDecryptor.decrypt("774e650565e071fce748cd8fdbd29736","916fa9c12434f3eb");
    }
    public static String getCarrierNameKey(){
        return StringDecryptor.decrypt("3c45610ecbeaeb6c51ee8443a6020744","916fa9c12434f3eb");
    }

    public static String getBatteryTempKey(){
        return StringDecryptor.decrypt("8b6eddf95de088fb5573181acf2be0d1","916fa9c12434f3eb");
    }
    public static String getNetworkOperatorKey(){
        return StringDecryptor.decrypt("88b1f434d10db5fb0a84949c49711ab0","916fa9c12434f3eb");
    }
    public static String getNetworkTypeKey(){
        return StringDecryptor.decrypt("b6606e2561566aefb71ce56e22265be6","916fa9c12434f3eb");
    }
    public static String getProxyKey(){
        return StringDecryptor.decrypt("76e2e482b92d14f26bd2eb58aa58bef6","916fa9c12434f3eb");
    }
    /**
     * Passed to replaceAll as a regular expression in collectStaticData, not used as a cache key.
     */
    public static String getStripPatternKey(){
        return StringDecryptor.decrypt("0710e0526d16488b9ef938b3eea2bea8","916fa9c12434f3eb");
    }

    /**
     * Shared by the calling thread and the background task. ConcurrentHashMap rejects null keys
     * and values, which putValue screens out before put. toJson reads it without a lock, so a
     * snapshot may or may not include the background values yet.
     */
    final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();
    /**
     * ConcurrentHashMap.remove throws NullPointerException for a null key; that exception is
     * caught and printed here rather than passed to the caller.
     */
    private void removeKey(String key) {
        try {
            cache.remove(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reports false instead of throwing when the lookup fails, for example on a null key.
     */
    private boolean containsKey(String key) {
        try {
            return cache.containsKey(key);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Refreshes the values that can change between calls and is run by both collectStaticData and
     * toJson, so every toJson call re-reads all of them. A null context returns before anything
     * happens, including the background task.
     */
    private void collectDeviceData(Context context) {
        if (context == null) {
            return;
        }

        // Started first so the slower background reads overlap with the synchronous reads below.
        collectBackgroundData(context);

        String sessionId = DeviceInfo.getSessionId(context);
        if (!TextUtils.isEmpty(sessionId)) {
            putValue(getSessionIdKey(), sessionId);
        } else if (containsKey(getSessionIdKey())) {
            removeKey(getSessionIdKey());
        }

        String language = context.getResources().getConfiguration().locale.getLanguage();
        if (!TextUtils.isEmpty(language)) {
            // Uses the default locale for the case change, for example "en" becomes "EN". An empty
            // language leaves any earlier code in place.
            String code = language.toUpperCase();
            putValue(getLanguageCodeKey(), code);
        }

        String country = DeviceInfo.getCountry();
        if (!TextUtils.isEmpty(country)) {
            putValue(getCountryKey(), country);
        }

        String adId = AdvertisingInfo.getAdvertisingId(context);
        // Skips both an empty id and the default value, and a previously stored id is left as it
        // was.
        if (!TextUtils.isEmpty(adId) && !adId.equals(getDefaultAdIdValue())) {
            putValue(getAdvertisingIdKey(), adId);
        }

        // Only written on API level 23 and above, so on older devices this key never appears. A
        // null result is dropped by putValue, and true or false is stored as 1 or 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Boolean limitAdTracking = AdvertisingInfo.isLimitAdTrackingEnabled(context);
            putValue(getLimitAdTrackingKey(), limitAdTracking);
        }

        String signature = DeviceInfo.getAppSignature(context);
        if (!TextUtils.isEmpty(signature)) {
            putValue(getAppSignatureKey(), signature);
        }

        Float f = DeviceInfo.getBatteryFloat(context);
        putValue(getBatteryFloatKey(), f);

        // Converted to its string form, so it is stored as text, unlike the Integer readings
        // below, which stay numbers.
        String mem = String.valueOf(DeviceInfo.getMemory());
        putValue(getMemoryKey(), mem);

        Integer dType = DeviceInfo.getDeviceType();
        putValue(getDeviceTypeKey(), dType);

        Integer nOper = DeviceInfo.getNetworkOperator();
        putValue(getNetworkOperatorKey(), nOper);

        String orient = String.valueOf(DeviceInfo.getOrientation());
        putValue(getOrientationKey(), orient);

        String lang = String.valueOf(DeviceInfo.getLanguage());
        putValue(getLanguageKey(), lang);

        Integer pType = DeviceStatus.getPhoneType(context);
        putValue(getPhoneTypeKey(), pType);

        Integer dDen = DeviceStatus.getDisplayDensity(context);
        putValue(getDisplayDensityKey(), dDen);

        // This Boolean and the other Boolean readings below reach the map as 1 or 0 through
        // putValue; a null reading leaves the old entry.
        Boolean tablet = DeviceInfo.isTablet();
        putValue(getIsTabletKey(), tablet);

        Boolean root = DeviceInfo.isRooted(context);
        putValue(getRootedKey(), root);

        Integer sDens = DeviceInfo.getScreenDensity(context);
        putValue(getScreenDensityKey(), sDens);

        Boolean secDevice = DeviceInfo.isSecureDevice(context);
        putValue(getSecureDeviceKey(), secDevice);

        Boolean emulator = DeviceInfo.isEmulator(context);
        putValue(getIsEmulatorKey(), emulator);

        Boolean secStatus = DeviceInfo.getRootStatus();
        putValue(getRootStatusKey(), secStatus);

        String dInfo = String.valueOf(DeviceInfo.getDisplayInfo());
        putValue(getDisplayInfoKey(), dInfo);

        Integer sWidth = DeviceInfo.getScreenWidth(context);
        putValue(getScreenWidthKey(), sWidth);

        Boolean sFlag = DeviceInfo.getSecureFlag(context);
        putValue(getSecureFlagKey(), sFlag);

        String netData = DeviceInfo.getCarrierName(context);
        putValue(getCarrierNameKey(), netData);

        String OsVer = DeviceInfo.getOsVersion();
        putValue(getOsVersionKey(), OsVer);

        int bat = DeviceInfo.getBatteryTemp(context);
        // A negative reading counts as unavailable and is not stored. For example, -1 skips the
        // put and keeps any earlier temperature.
        if (bat >= 0) {
            putValue(getBatteryTempKey(),bat);
        }

        String proxy = DeviceInfo.getProxy(context);
        // Only null is screened here, so an empty proxy string is still stored.
        if(proxy != null){
            putValue(getProxyKey(),proxy);
        }
    }

    /**
     * Both background keys are decrypted with a different second argument from the key getters
     * above.
     */
    public static String getBackgroundFlagKey(){
        return StringDecryptor.decrypt("f9e762902515d374127a9252b70962b2","bccc74c03e199a70");
    }

    public static String getBackgroundValueKey(){
        return StringDecryptor.decrypt("1c7e2daf2e17011e704cd017e50864ed","bccc74c03e199a70");
    }

    /**
     * collects on a background thread the device data
     * that usually takes time; skipped while a previous task is still pending
     */
    private void collectBackgroundData(final Context context) {
        // compareAndSet lets only one task be pending: while started is true, later callers return
        // at once. The flag is cleared at the end of the task, or in the catch below if posting
        // fails.
        if (!started.compareAndSet(false, true)) {
            return;
        }

        try {
            IronSourceThreadManager.INSTANCE.postMediationBackgroundTask(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // Any exception from the reads is swallowed so that started.set(false)
                        // below still runs; otherwise the flag would stay true and no later call
                        // could start another task.
                        if (context != null) {
                            String value = DeviceInfo.getBackgroundValue(context);
                            if (!TextUtils.isEmpty(value)) {
                                putValue(getBackgroundValueKey(), value);
                            }

                            String temp = DeviceInfo.getBackgroundFlag(context);
                            if (!TextUtils.isEmpty(temp)) {
                                // parseBoolean gives true only for "true" in any letter case, so
                                // any other non-empty text, such as "1" or "yes", is stored as
                                // false and then as 0.
                                Boolean setting = Boolean.parseBoolean(temp);
                                putValue(getBackgroundFlagKey(), setting);
                            }
                        }
                    } catch (Exception e) {
                    }

                    started.set(false);
                }
            });

        } catch (Exception e) {
            // Clears the flag when the task could not be posted, so the next collectDeviceData
            // call tries again.
            started.set(false);
        }
    }

    /**
     * Package-private so the background Runnable can write through it too. A null key or value is
     * silently ignored, which leaves any earlier entry under that key in place.
     */
    void putValue(String key, Object value) {
        if (key == null || value == null) {
            return;
        }

        try {
            // booleans are stored as 1 or 0
            if (value instanceof Boolean) {
                // For example, true is stored as 1 and false as 0, so JSON readers see integers
                // for these flags.
                value = ((Boolean) value) ? 1 : 0;
            }
            cache.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private EnvironmentCache() {
    }

    /**
     * collects the static data once, then refreshes the data that may change
     * @param context
     */
    protected final void collectStaticData(final Context context) {
        // Exceptions from any read are printed and not rethrown, so callers never see a failure
        // from this method.
        try {
            // The context is checked before getAndSet, so a call with a null context does not use
            // up the once-only flag.
            if(context != null && !collected.getAndSet(true)) {

                putValue(getBatteryLevelRawKey(), DeviceInfo.getBatteryLevelRaw(context));

                putValue(getConnectivityKey(), DeviceInfo.getConnectivity());

                putValue(getDeviceModelKey(), DeviceInfo.getDeviceModel());

                putValue(getBrandKey(), DeviceInfo.getBrand());

                String rawVersion = DeviceInfo.getRawVersion();
                if (rawVersion != null) {
                    // Removes every match of the pattern from the raw version; the normalized and
                    // raw forms are both stored only when the raw version is non-null.
                    String normalizedVersion = rawVersion.replaceAll(getStripPatternKey(), "");
                    putValue(getNormalizedVersionKey(), normalizedVersion);
                    putValue(getRawVersionKey(), rawVersion);
                }

                // Stored as a string, as is the usage count below.
                putValue(getAppBuildKey(), String.valueOf(DeviceInfo.getAppBuild()));

                String carrier = DeviceInfo.getCarrier(context);
                if (!TextUtils.isEmpty(carrier)) {
                    putValue(getCarrierKey(), carrier);
                }

                String manufacturer = IdentifierProvider.getManufacturer(context);
                if (!TextUtils.isEmpty(manufacturer)) {
                    putValue(getManufacturerKey(), manufacturer);
                }

                String appVersion = DeviceInfo.getAppVersion(context);
                if (!TextUtils.isEmpty(appVersion)) {
                    putValue(getAppVersionKey(), appVersion);
                }

                String packageName = context.getPackageName();
                putValue(getPackageNameKey(), packageName);

                putValue(getUsageCountKey(), String.valueOf(DeviceInfo.getUsageCount(context)));

                String platformName = EnvironmentCache.getPlatformName();
                putValue(getPlatformKey(), platformName);

                long firstInstallTime = IdentifierProvider.getInstallTime(context);
                putValue(getInstallTimeKey(), firstInstallTime);

                long uptime = IdentifierProvider.getUptime(context);
                putValue(getUptimeKey(), uptime);

                putValue(getDeviceIdKey(), IdentifierProvider.getDeviceId(context));

                int freeMem = DeviceStatus.getFreeMemory(context);
                putValue(getFreeMemoryKey(), freeMem);

                putValue(getBatteryLevelKey(), DeviceStatus.getBatteryLevel(context));

                putValue(getNetworkTypeKey(), NetworkInfo2.getNetworkType(context));
            }

            // Collect data that may change between calls
            collectDeviceData(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the changeable values and then builds a new JSONObject from the map through
     * JsonUtils.toMap. The once-only block is not run here, so its values appear only after
     * collectStaticData has been called.
     */
    protected final JSONObject toJson(Context context) throws JSONException {
        collectDeviceData(context);
        return new JSONObject(JsonUtils.toMap(cache));
    }

}
