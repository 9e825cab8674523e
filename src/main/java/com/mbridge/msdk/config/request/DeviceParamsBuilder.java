/*
 * Adds device and app fields to every request built by this RequestSender subclass. addExtraParams
 * first lets the base class add its parameters, then puts a fixed pair, OS version, network type,
 * app name, screen size, Android ID, IMEI, device id and model, density, carrier, language,
 * timezone, brand, a second fixed pair and a joined network string, and ends with
 * DeviceInfoFiller.fillBasicInfo. Every parameter name and fixed value comes from a static helper
 * that decrypts a constant with one shared key argument on each call.
 */
package com.mbridge.msdk.config.request;

import android.content.Context;
import android.os.Build;

import com.mbridge.msdk.foundation.same.net.request2.DeviceInfoFiller;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.tools.DeviceIdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;

import obfuscation.runtime.strings.StringDecryptor;

public final class DeviceParamsBuilder extends RequestSender {
    public DeviceParamsBuilder(Context context) {
        super(context);
    }

    @Override
    public final void addExtraParams(String domain, RequestParams rp) {
        // Base parameters go in first; the fields below are added after them on the same
        // RequestParams.
        super.addExtraParams(domain, rp);

        rp.putParam(getFixedParamKey(), getFixedParamValue());
        String osVersion = Build.VERSION.RELEASE;
        rp.putParam(getOsVersionKey(), osVersion);

        // Numbers become strings by concatenation with an empty string, so a network type of 4 is
        // sent as "4".
        String networkType = "" + DeviceUtils2.getNetworkType(mContext);
        rp.putParam(getNetworkTypeKey2(), networkType);

        String appName = DeviceUtils2.getAppName(mContext);
        rp.putParam(getAppNameKey(), appName);

        String screenWidth = DeviceUtils2.getScreenWidth(mContext) + "";
        rp.putParam(getScreenWidthKey(), screenWidth);
        String screenHeight = DeviceUtils2.getScreenHeight(mContext) + "";
        rp.putParam(getScreenHeightKey(), screenHeight);

        // Values are passed on as returned; a null from any getter goes to putParam unchanged.
        String androidId = DeviceUtils2.getAndroidId();
        rp.putParam(getAndroidIdKey(), androidId);
        String imei = DeviceUtils2.getImei();
        rp.putParam(getImeiKey(), imei);
        String deviceId = DeviceIdUtils.getDeviceId();
        rp.putParam(getDeviceIdKey(), deviceId);
        String deviceModel = DeviceIdUtils.getDeviceModel();
        rp.putParam(getDeviceModelKey(), deviceModel);

        // Density is read once and reused: the same int is sent as a string and passed to
        // getCarrier.
        int density = DeviceUtils2.getDensity(mContext);
        String densityStr = "" + density;
        rp.putParam(getDensityKey(), densityStr);
        String carrier = DeviceUtils2.getCarrier(mContext, density);
        rp.putParam(getCarrierKey(), carrier);
        String language = DeviceUtils2.getLanguage(mContext);
        rp.putParam(getLanguageKey(), language);
        String timezone = DeviceUtils2.getTimezone();
        rp.putParam(getTimezoneKey(), timezone);
        String brand = DeviceUtils2.getBrand();
        rp.putParam(getBrandKey(), brand);
        rp.putParam(getConstantParamKey(), getConstantParamValue());
        // Joins the head and tail values with getNetworkSeparator() between them; with head A and
        // tail B, the value is A, then the separator, then B.
        String networkInfo = DeviceUtils2.getNetworkInfoHead(mContext) + getNetworkSeparator()
                + DeviceUtils2.getNetworkInfoTail(mContext);
        rp.putParam(getNetworkInfoKey(), networkInfo);

        // Called last, after every field above has been put.
        DeviceInfoFiller.fillBasicInfo(rp);
    }

    /**
     * Each helper decrypts its constant again on every call, so addExtraParams decrypts each name
     * once per request.
     */
    public static String getAndroidIdKey() {
        return StringDecryptor.decrypt(
                "bee331b365312c7b910ffbd69207149e",
                "216eed312a191ca3"
        );
    }

    public static String getNetworkInfoKey() {
        return StringDecryptor.decrypt(
                "42cfdc6204a5227ca9bb2f68c1e4c7c4",
                "216eed312a191ca3"
        );
    }

    public static String getConstantParamKey() {
        return StringDecryptor.decrypt(
                "3dd7b55e0177350504f36ec538bb40bb",
                "216eed312a191ca3"
        );
    }

    public static String getTimezoneKey() {
        return StringDecryptor.decrypt(
                "b5a0eb01379085fa506cab4f1bd3b018",
                "216eed312a191ca3"
        );
    }

    public static String getLanguageKey() {
        return StringDecryptor.decrypt(
                "0008d851ab9085f9926e442487eede31",
                "216eed312a191ca3"
        );
    }

    public static String getDeviceIdKey() {
        return StringDecryptor.decrypt(
                "27fb55d47f2c2e446b8d8b7a34ed79ca",
                "216eed312a191ca3"
        );
    }

    public static String getAppNameKey() {
        return StringDecryptor.decrypt(
                "085945663a7aece024d35032ac8e577940f93a300e4a851ebc3a8dad8a73fd82",
                "216eed312a191ca3"
        );
    }

    public static String getImeiKey() {
        return StringDecryptor.decrypt(
                "143a8b6611584b7900c96217f2963805",
                "216eed312a191ca3"
        );
    }

    public static String getScreenWidthKey() {
        return StringDecryptor.decrypt(
                "40db0e5dcbb49f5a7d98cfcc38effb7e40f93a300e4a851ebc3a8dad8a73fd82",
                "216eed312a191ca3"
        );
    }

    public static String getScreenHeightKey() {
        return StringDecryptor.decrypt(
                "4cacb9acdb0a1f86e12e1fdfa7c5c708",
                "216eed312a191ca3"
        );
    }

    public static String getDeviceModelKey() {
        return StringDecryptor.decrypt(
                "4f1a239175ba57ec2a3e0834a7a57e81",
                "216eed312a191ca3"
        );
    }

    public static String getBrandKey() {
        return StringDecryptor.decrypt(
                "5a4cdb2e0e9ea7c6beb3209325777044",
                "216eed312a191ca3"
        );
    }

    /**
     * Value paired with getConstantParamKey() in addExtraParams.
     */
    public static String getConstantParamValue() {
        return StringDecryptor.decrypt(
                "91463b891d91c3f4dfa08eb147b0b33f",
                "216eed312a191ca3"
        );
    }

    public static String getCarrierKey() {
        return StringDecryptor.decrypt(
                "31b4a4037089ae335a5d8794e3952164",
                "216eed312a191ca3"
        );
    }

    public static String getNetworkTypeKey2() {
        return StringDecryptor.decrypt(
                "2cda90e3cd64b6c3a229f038b0b126b4",
                "216eed312a191ca3"
        );
    }

    public static String getFixedParamKey() {
        return StringDecryptor.decrypt(
                "1cf2e75fff0f1e98ba75335d2ad41b19",
                "216eed312a191ca3"
        );
    }

    public static String getDensityKey() {
        return StringDecryptor.decrypt(
                "8c8bca3e925e32d913344733083501e7",
                "216eed312a191ca3"
        );
    }

    public static String getOsVersionKey() {
        return StringDecryptor.decrypt(
                "0ee8ace6279ef5fafdfdffb7a692f881",
                "216eed312a191ca3"
        );
    }

    /**
     * Value paired with getFixedParamKey(), the first pair that addExtraParams adds.
     */
    public static String getFixedParamValue() {
        return StringDecryptor.decrypt(
                "9e3ec6575f5175e1d1074cdffc91cd88",
                "216eed312a191ca3"
        );
    }

    /**
     * Placed between the two network-info parts in addExtraParams.
     */
    public static String getNetworkSeparator() {
        return StringDecryptor.decrypt(
                "acabe11fe3aed5c9dbde7e894cb3d589",
                "216eed312a191ca3"
        );
    }
}
