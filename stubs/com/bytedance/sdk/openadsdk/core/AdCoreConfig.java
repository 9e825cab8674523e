package com.bytedance.sdk.openadsdk.core;

/** Stand-in for the SDK core's configuration: the AES key of cached metadata is the process's secret. */
public class AdCoreConfig {

    public static String getKey() {
        return SecretProvider.getSecret();
    }
}
