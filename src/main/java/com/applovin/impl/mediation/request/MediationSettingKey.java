/*
 * Defines typed preference keys for mediation settings on top of PrefsKey, each pairing a key
 * string with the Java class of its stored value. The three constants are created once when the
 * class initializes, each taking its key string from StringDecryptor.decrypt through the matching
 * getter.
 */
package com.applovin.impl.mediation.request;

import com.applovin.impl.sdk.c.PrefsKey;

import obfuscation.runtime.strings.StringDecryptor;

public class MediationSettingKey<T> extends PrefsKey<T> {
    public static final MediationSettingKey<String> adUnitKey = new MediationSettingKey<>(MediationSettingKey.getAdUnitKey(), String.class);
    public static final MediationSettingKey<Long> timeoutKey = new MediationSettingKey<>(MediationSettingKey.getTimeoutKey(), Long.class);
    public static final MediationSettingKey<String> versionKey = new MediationSettingKey<>(MediationSettingKey.getVersionKey(), String.class);

    /**
     * Takes a raw Class, so nothing checks it against T; the constants pass String.class or
     * Long.class to match their declared type.
     */
    public MediationSettingKey(final String keyString, final Class type) {
        super(keyString, type);
    }

    /**
     * The three getters share one second argument and decrypt again on every call rather than
     * caching.
     */
    public static String getTimeoutKey()
    {
        return StringDecryptor.decrypt(
           "5a68e5038b1c5b5fa168b3d012e94eb11a1242f50ed9e2e001d3f056ff6378db6cbe19e9f70755d16363547d0f37fc88",
               "aae848d0ba8a6294"
        );
    }
    public static String getAdUnitKey()
    {
        return StringDecryptor.decrypt(
            "5a68e5038b1c5b5fa168b3d012e94eb11a1242f50ed9e2e001d3f056ff6378dbb2602ba1c06ac14f31726d367ab26ae6",
            "aae848d0ba8a6294"
        );
    }

    public static String getVersionKey()
    {
        return StringDecryptor.decrypt(
            "78200a2b972dfeb68503ad556fd58071d5a4d609be3d9803ee776b6dc98fb90f",
            "aae848d0ba8a6294"
        );
    }
}
