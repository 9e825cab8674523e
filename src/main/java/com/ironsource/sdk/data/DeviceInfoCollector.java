/*
 * Builds a map of device, app and user attributes and hands it out through the DataProvider
 * interface. The map is static, so every collector reads and writes the same entries. The private
 * constructor fills it from Params and DeviceDetails, and the public two-argument constructor is
 * the only way in from outside. putExtraData can add an entry without creating an instance. Each
 * key comes from a static getter that decrypts a constant on every call.
 */
package com.ironsource.sdk.data;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.events.DataProvider;
import com.ironsource.network.NetworkInfo2;
import com.ironsource.sdk.utils.DeviceDetails;
import com.ironsource.sdk.utils.SDKUtils;

import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class DeviceInfoCollector implements DataProvider {
    // Shared by all instances; every collector writes into the same map.
    private static Map<String, Object> deviceInfo = new HashMap<String, Object>();

    /**
     * Plain holder for the constructor inputs, with no validation; context is dereferenced for the
     * package name, so a null context makes construction fail.
     */
    public static final class Params {
        public Context context;
        public String appKey;
        public String userId;
        public String extraData;
    }

    /**
     * Writes one entry per attribute into the shared map, recomputing every key. String values
     * pass through SDKUtils.encodeString, while connection type and network type are stored as
     * returned. Because the map is static, each new collector overwrites the previous values under
     * the same keys.
     */
    private DeviceInfoCollector(Params params) {
        Context context = params.context;
        DeviceDetails deviceDetails = DeviceDetails.from(context);
        deviceInfo.put(getKeyWithDeviceId(), SDKUtils.encodeString(deviceDetails.deviceId));
        deviceInfo.put(getKeyWithAppVersion(), SDKUtils.encodeString(deviceDetails.appVersion));
        deviceInfo.put(getKeyWithConnectionType(), deviceDetails.connectionType);
        deviceInfo.put(getKeyWithPlatform(), SDKUtils.encodeString(deviceDetails.platform));
        deviceInfo.put(getKeyWithDeviceModel(), SDKUtils.encodeString(deviceDetails.deviceModel));
        deviceInfo.put(getKeyWithPackageName(), SDKUtils.encodeString(context.getPackageName()));
        deviceInfo.put(getKeyWithUserId(), SDKUtils.encodeString(params.userId));
        deviceInfo.put(getKeyWithAppKey(), SDKUtils.encodeString(params.appKey));
        deviceInfo.put(getKeyWithSdkVersion(), SDKUtils.encodeString(SDKUtils.getSDKVersion()));
        // These two entries store the strings returned by other key getters as their values, not
        // device data.
        deviceInfo.put(getKeyWithContextDetails(), getKeyWithLocale());
        deviceInfo.put(getKeyWithSdkInfo(), getKeyWithTimestamp());
        // TextUtils.isEmpty treats null as empty, so extraData is written only when non-empty.
        // Otherwise any value left by an earlier collector or by putExtraData stays in the map.
        if (!TextUtils.isEmpty(params.extraData)) {
            deviceInfo.put(getKeyWithExtraData(), SDKUtils.encodeString(params.extraData));
        }
        // The network type is read from the context at construction time and stored unencoded, as
        // the last write.
        deviceInfo.put(getKeyWithProviderResult(), NetworkInfo2.getNetworkType(params.context));
    }

    /**
     * The byte argument is never read; it only gives this public constructor a signature distinct
     * from the private one.
     */
    public DeviceInfoCollector(Params params, byte ignored) {
        this(params);
    }

    /**
     * Writes into the static map directly, so the value shows up in every collector's
     * getDeviceInfo result, including ones created earlier.
     */
    public static void putExtraData(String rawData) {
        deviceInfo.put(getExtraDataKey(), SDKUtils.encodeString(rawData));
    }

    @Override // com.ironsource.events.DataProvider
    public final Map<String, Object> getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Like every key getter here, this decrypts on each call with no caching.
     */
    public static String getKeyWithDeviceId() {
        return StringDecryptor.decrypt("eddcd1a59825946e8b78d834dd52041d", "d1e0dee338447077");
    }

    public static String getKeyWithAppVersion() {
        return StringDecryptor.decrypt("95ff2d7d4e856e7275e355c170c83a66", "d1e0dee338447077");
    }

    public static String getKeyWithSdkVersion() {
        return StringDecryptor.decrypt("709364c076ef977ac8f3e54b5f8ad781", "d1e0dee338447077");
    }

    public static String getKeyWithConnectionType() {
        return StringDecryptor.decrypt("dc12f76c692955a6b593df9c521aa57d", "d1e0dee338447077");
    }

    public static String getKeyWithPlatform() {
        return StringDecryptor.decrypt("cf86bea4576c91c6da71902994b3baf5", "d1e0dee338447077");
    }

    public static String getKeyWithDeviceModel() {
        return StringDecryptor.decrypt("1a6ef4cc45efc002270b867d421308b9", "d1e0dee338447077");
    }

    public static String getKeyWithPackageName() {
        return StringDecryptor.decrypt("06002d591d3aeac4ec109fbde1ca23fe", "d1e0dee338447077");
    }

    public static String getKeyWithUserId() {
        return StringDecryptor.decrypt("d7f1755b58ac4ddff7342de955d33aec", "d1e0dee338447077");
    }

    public static String getKeyWithAppKey() {
        return StringDecryptor.decrypt("ff251b6b78c1eb403aa7f1d8b829b8b7", "d1e0dee338447077");
    }

    public static String getKeyWithExtraData() {
        return StringDecryptor.decrypt("78aba30dc25dcce06b8c87fa40aa86c8571be259d7d548d52b6160c0c3ae860b",
                "d1e0dee338447077");
    }

    public static String getKeyWithSdkInfo() {
        return StringDecryptor.decrypt("415b2a99af1e867febe41c61ead2aff3", "d1e0dee338447077");
    }

    public static String getKeyWithProviderResult() {
        return StringDecryptor.decrypt("a8e9082cec97d534abf9d4acac4abc74", "d1e0dee338447077");
    }

    public static String getKeyWithContextDetails() {
        return StringDecryptor.decrypt("057989f76be4bd7ddb9edcd24aeb9e59", "d1e0dee338447077");
    }

    public static String getKeyWithLocale() {
        return StringDecryptor.decrypt("61ecfacc8f7f695c57bbfdba3667a78d", "d1e0dee338447077");
    }

    public static String getKeyWithTimestamp() {
        return StringDecryptor.decrypt("aa570ca5831894d3cdef3bed924e7c79", "d1e0dee338447077");
    }

    /**
     * Takes exactly the same arguments as getKeyWithProviderResult.
     */
    public static String getExtraDataKey() {
        return StringDecryptor.decrypt("a8e9082cec97d534abf9d4acac4abc74", "d1e0dee338447077");
    }
}
