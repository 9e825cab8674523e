package com.ironsource.sdkinfo;

import com.ironsource.sdk.utils.SDKUtils;
import com.ironsource.sdk.verification.OmidSessionManager;

import kotlin.jvm.internal.Intrinsics;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Static accessors for details about the SDK.
 */
public final class SdkInfo {

    /**
     * Gets the SDK version string.
     *
     * @return SDK version
     */
    public static String getSdkVersion() {
        // The value from SDKUtils is passed to j.d together with getSdkVersionMessage() and then
        // returned as is.
        String sdk = SDKUtils.getSDKVersion();
        Intrinsics.checkNotNullExpressionValue(sdk, getSdkVersionMessage());

        return sdk;
    }

    /**
     * Gets the OMID version string.
     *
     * @return OMID version
     */
    public static String getOmidVersion() {
        // The static field is read at call time, passed to j.d with getOmidVersionMessage(), and
        // returned as is.
        String omid = OmidSessionManager.omidVersion;
        Intrinsics.checkNotNullExpressionValue(omid, getOmidVersionMessage());

        return omid;
    }

    /** @return the partner name associated with the SDK. */
    public static String getPartner() {
        return getPartnerName();
    }

    /** @return The partner name associated with the SDK. */
    public static String getPartnerName() {
        return StringDecryptor.decrypt("7a97f36b9c5c69cc01c44c6df4df2529", "d5554a6674a2567d");
    }

    public static String getOmidVersionMessage() {
        return StringDecryptor.decrypt("cb5190fa51a7ff06768f9d1ec487365df194021793f6942b88b8f3896d26e637",
                "d5554a6674a2567d");
    }

    public static String getSdkVersionMessage() {
        return StringDecryptor.decrypt("d9bb70a4ea392e8c5f914700e8686856", "d5554a6674a2567d");
    }
}
