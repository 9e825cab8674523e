/*
 * Adapts SdkInitializer's send to MessageDispatcher. It rejects null arguments through Kotlin's
 * parameter check, which names each parameter with a decrypted string, then forwards both
 * arguments unchanged.
 */
package com.ironsource.sdk.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class EventSender implements SdkInitializer {
    public static String callbackKey() {
        return StringDecryptor.decrypt("f0a804f003b86d1aa1a45a6404012da1", "f429de0020ae3e2f");
    }

    public static String mapKey() {
        return StringDecryptor.decrypt("84cc6a9974858e6ee326f6c9ec8c7508", "f429de0020ae3e2f");
    }

    @Override // com.ironsource.sdk.data.SdkInitializer
    public final void send(ConfigKeys.KeyEntry keyEntry, Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(keyEntry, callbackKey());
        Intrinsics.checkNotNullParameter(map, mapKey());
        MessageDispatcher.dispatchWithParams(keyEntry, (Map) map);
    }
}
