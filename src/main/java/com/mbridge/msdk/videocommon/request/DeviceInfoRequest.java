/*
 * Adds a fixed set of device and app readings to a request's parameters before it is sent: OS
 * release, network info and type, RAM size, screen height, device ID, time zone, UUID,
 * orientation, density, app name, brand, model and a user-agent value. Each parameter name, and
 * two fixed values, comes from a static getter that calls StringDecryptor.decrypt with its own
 * first argument and one shared second argument. addExtraParams pairs each getter's result with a
 * reading from DeviceUtils2 or DeviceIdUtils, then hands the same params object to
 * DeviceInfoFiller.
 */
package com.mbridge.msdk.videocommon.request;

import android.content.Context;
import android.os.Build;

import com.mbridge.msdk.foundation.same.net.request2.DeviceInfoFiller;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.tools.DeviceIdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;

import obfuscation.runtime.strings.StringDecryptor;

public final class DeviceInfoRequest extends RequestSender {
    public DeviceInfoRequest(Context context) {
        super(context);
    }

    /**
     * Runs the parent's parameter setup first, then puts the device readings in a fixed order. An
     * exception from any reading stops every later put and is only printed, so the method returns
     * normally with just the parameters added before the failure.
     */
    @Override
    public final void addExtraParams(String unitId, RequestParams params) {
        try {
            super.addExtraParams(unitId, params);
            params.putParam(getFixedParamKey(), getFixedParamValue());
            params.putParam(getOsVersionKey(), Build.VERSION.RELEASE);
            params.putParam(getNetworkKey(), DeviceUtils2.getNetworkInfo(mContext));
            // Numeric readings are turned into strings by concatenating them with an empty string,
            // so a network type of 4 is sent as "4".
            params.putParam(getNetworkTypeKey6(), "" + DeviceUtils2.getNetworkType(mContext));
            params.putParam(getRamKey(), "" + DeviceUtils2.getRamSize(mContext));
            params.putParam(getScreenHeightKey(), "" + DeviceUtils2.getScreenHeight(mContext));
            params.putParam(getDeviceIdKey(), DeviceUtils2.getDeviceId());
            params.putParam(getTimezoneKey(), DeviceUtils2.getTimeZone());
            params.putParam(getUuidKey(), DeviceIdUtils.getUuid());
            // Orientation is read once and then used twice: it is sent as its own parameter and
            // passed to getDensity, so both values come from the same reading.
            int orientation = DeviceUtils2.getOrientation(mContext);
            params.putParam(getOrientationKey(), "" + orientation);
            params.putParam(getDensityKey(), "" + DeviceUtils2.getDensity(mContext, orientation));
            params.putParam(getAppNameKey(), DeviceUtils2.getAppName(mContext));
            params.putParam(getBrandKey(), DeviceUtils2.getBrand());
            params.putParam(getModelKey(), DeviceUtils2.getModel());
            // The trailing fixed name and value pair is put just before the user-agent value.
            params.putParam(getTrailingFixedParamKey(), getTrailingFixedParamValue());
            // The user-agent value is built as prefix, then the separator string, then suffix,
            // joined in that order. The separator is part of this value, not a parameter name.
            params.putParam(getUserAgentKey(), DeviceUtils2.getUserAgentPrefix(mContext) + getSeparatorKey() + DeviceUtils2.getUserAgentSuffix(mContext));
            // DeviceInfoFiller runs last and receives the params object with all the device
            // readings already in it.
            DeviceInfoFiller.fillBasicInfo(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each getter calls StringDecryptor.decrypt afresh on every use and caches nothing. All
     * getters in this class share the same second argument.
     */
    public static String getFixedParamKey() {
        return StringDecryptor.decrypt("c2deb8491d827bd6ae83d4959ad64542", "6709c87f226e297e");
    }

    public static String getFixedParamValue() {
        return StringDecryptor.decrypt("0e5f13d6df7f6159bef82f3f39fabe7a", "6709c87f226e297e");
    }

    public static String getOsVersionKey() {
        return StringDecryptor.decrypt("63957c18709a0bc2bd38f4551f091cbd", "6709c87f226e297e");
    }

    public static String getNetworkKey() {
        return StringDecryptor.decrypt("f1ee4655517fdf725e7ad4d503ca6150", "6709c87f226e297e");
    }

    public static String getNetworkTypeKey6() {
        return StringDecryptor.decrypt("956f25100bbcacbcaf5944698be1a40e31cb78da1f644d40adf2836fffb8636d", "6709c87f226e297e");
    }

    public static String getRamKey() {
        return StringDecryptor.decrypt("c5ffc752ed54648f4fe851924a55d38131cb78da1f644d40adf2836fffb8636d", "6709c87f226e297e");
    }

    public static String getScreenHeightKey() {
        return StringDecryptor.decrypt("1bd913b35f3fd02ec4264b8cf580335e", "6709c87f226e297e");
    }

    public static String getDeviceIdKey() {
        return StringDecryptor.decrypt("b5d951b5401753224f7bdce00d4ff066", "6709c87f226e297e");
    }

    public static String getTimezoneKey() {
        return StringDecryptor.decrypt("853f630c8ea61b0e2d23a99f496cb545", "6709c87f226e297e");
    }

    public static String getUuidKey() {
        return StringDecryptor.decrypt("4f49d24cc2782624176bac0c5a792d90", "6709c87f226e297e");
    }

    public static String getOrientationKey() {
        return StringDecryptor.decrypt("d9fa2000b81a2b6aeebab7b4dbcdd47e", "6709c87f226e297e");
    }

    public static String getDensityKey() {
        return StringDecryptor.decrypt("96fa72ad3fcce99581bc830a94c9772d", "6709c87f226e297e");
    }

    public static String getAppNameKey() {
        return StringDecryptor.decrypt("7d088506dbf1f3ae3dd2c57c42335c54", "6709c87f226e297e");
    }

    public static String getBrandKey() {
        return StringDecryptor.decrypt("fb96b8c7fd7f63f9bd68067c5b81df78", "6709c87f226e297e");
    }

    public static String getModelKey() {
        return StringDecryptor.decrypt("b82790eff855a55a436bc7645f4be208", "6709c87f226e297e");
    }

    public static String getTrailingFixedParamKey() {
        return StringDecryptor.decrypt("10cf086f981a5e1fdbc19ef129991d7f", "6709c87f226e297e");
    }

    public static String getTrailingFixedParamValue() {
        return StringDecryptor.decrypt("ec48301b3a0205e40dcfe24dea627c83", "6709c87f226e297e");
    }

    public static String getUserAgentKey() {
        return StringDecryptor.decrypt("9a6ff6ffbc07f4b972f24dfc3a1d01f9", "6709c87f226e297e");
    }

    public static String getSeparatorKey() {
        return StringDecryptor.decrypt("43a96d52f39740b09c240f09d41deb27", "6709c87f226e297e");
    }
}
