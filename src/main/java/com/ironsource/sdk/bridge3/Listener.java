/*
 * Receives event and result callbacks for one NativeAd and forwards them to that ad's AdUnit
 * loader. NativeAd.load attaches a new instance to each AdEvent it loads. onEvent handles LOCAL
 * directly and turns every other event type into a one-field JSON message; onResult passes its g
 * value to applyFlags.
 */
package com.ironsource.sdk.bridge3;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

import com.ironsource.sdk.g.g;

public final class Listener implements AdEvent.Callback {

    private NativeAd owner;

    Listener(NativeAd owner) {
        this.owner = owner;
    }

    public static String eventParamName() {
        return StringDecryptor.decrypt(
        "343da1e1987d0dc73ad0998140157647bab4d2a94b7ca5f0fd4defb0c95db4b7",
        "c496cbe852337146");
    }

    public static String dataKey() {
        return StringDecryptor.decrypt("c51d87bc01ffe6be5455e8e651e33e40", "c496cbe852337146");
    }

    public static String payloadParamName() {
        return StringDecryptor.decrypt("b2e7d406d573512ad0bff20da1bb1ab6", "c496cbe852337146");
    }

    @Override
    public final void onEvent(AdEvent.EventType event) {
        try {
        String key = dataKey();
        // The same string serves as the null-check parameter name and as the JSON key below.
        Intrinsics.checkNotNullParameter(event, key);
        switch (event) {
            case LOCAL:
            owner.loader.handleLocalEvent();
            return;
        default:
        // The message holds one entry mapping that key to event.value.
        JSONObject data = (new JSONObject()).put(key, event.value);
        AdUnit adUnit = owner.loader;
        Intrinsics.checkNotNullExpressionValue(data, payloadParamName());
        adUnit.sendMessage(data);
        }
        } catch (Throwable thrown) {
        // Anything caught, including the null-check exception, is rethrown unchanged; the throw
        // keyword only satisfies the compiler, since sneakyThrow never returns.
        throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onResult(g enabled) {
        Intrinsics.checkNotNullParameter(enabled, eventParamName());
        owner.loader.applyFlags(enabled);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at runtime and the original
        // throwable propagates as is.
        throw (T) thrown;
    }
}
