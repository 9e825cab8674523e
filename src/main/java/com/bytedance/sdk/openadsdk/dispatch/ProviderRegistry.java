/*
 * Resolves a name to a ConfigProvider: only the name from providerName matches, and it returns
 * whatever HeaderConfig.provider holds at that moment.
 */
package com.bytedance.sdk.openadsdk.dispatch;

import obfuscation.runtime.strings.StringDecryptor;

public class ProviderRegistry {


    public static ConfigProvider lookup(String key) {
        String providerName = providerName();
        // key must not be null; any other name gives null.
        if (key.equals(providerName)) {
            return HeaderConfig.provider;
        }
        return null;
    }

    public static String providerName() {
        // ee7be0f43e67d4aa2ef02602b9e4b971
        return StringDecryptor.decrypt("ee7be0f43e67d4aa2ef02602b9e4b971", "209518e3a785b2b6");
    }
}
