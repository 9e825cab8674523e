/*
 * Reports a second group of events through the inherited a(b_2, Map). Each method builds a fresh
 * HashMap from its arguments and makes one call. Four methods also accept a caller map of extra
 * parameters, which is copied in last, so a caller key equal to a built-in key replaces the
 * built-in value.
 */
package com.ironsource.mediationsdk.adunit.b;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class i extends f_2 {
    public i(d_2 eventHandler) {
        super(eventHandler);
    }

    // Event parameter keys are stored encrypted and decrypted on each call.

    public static String getLongKeyD() {
        return StringDecryptor.decrypt("39bf4cb9389e0fa7ae3baab4faa1a1d7", "b830ca437ff4f9d5");
    }

    public static String getStringKeyD() {
        return StringDecryptor.decrypt("8684ee2e47dad392c49db9b66ff55959", "b830ca437ff4f9d5");
    }

    public static String getLongKeyB() {
        return StringDecryptor.decrypt("39bf4cb9389e0fa7ae3baab4faa1a1d7", "b830ca437ff4f9d5");
    }

    public static String getStringKeyC() {
        return StringDecryptor.decrypt("8684ee2e47dad392c49db9b66ff55959", "b830ca437ff4f9d5");
    }

    public static String getLongKeyE() {
        return StringDecryptor.decrypt("39bf4cb9389e0fa7ae3baab4faa1a1d7", "b830ca437ff4f9d5");
    }

    public static String getLongKeyF() {
        return StringDecryptor.decrypt("39bf4cb9389e0fa7ae3baab4faa1a1d7", "b830ca437ff4f9d5");
    }

    public final void a() {
        Map<String, Object> params = new HashMap<>();
        a(b_2.D, params);
    }

    public final void a(long value) {
        Map<String, Object> params = new HashMap<>();
        params.put(getLongKeyB(), value);
        a(b_2.E, params);
    }

    /**
     * A blank template leaves the map for b_2.F empty. Passing a bare null literal to a does not
     * compile, because it matches both this overload and a(Map); cast it to String or Map.
     */
    public final void a(String template) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(template)) {
            params.put(getStringKeyC(), template);
        }
        a(b_2.F, params);
    }

    /**
     * @param extraParams extra parameters added to the event, may be null
     */
    public final void a(Map<String, Object> extraParams) {
        // putAll copies the entries, so later changes to the caller's map do not alter this event.
        // A null or empty map yields an empty parameter set for b_2.G.
        Map<String, Object> params = new HashMap<>();
        if (extraParams != null && !extraParams.isEmpty()) {
            params.putAll(extraParams);
        }
        a(b_2.G, params);
    }

    /**
     * @param extraParams extra parameters added to the event, may be null
     */
    public final void a(Map<String, Object> extraParams, long value) {
        Map<String, Object> params = new HashMap<>();
        params.put(getLongKeyE(), value);
        // The value is put first, so an entry in extraParams under the same key overrides it.
        if (extraParams != null && !extraParams.isEmpty()) {
            params.putAll(extraParams);
        }
        a(b_2.H, params);
    }

    /**
     * @param extraParams extra parameters added to the event, may be null
     */
    public final void a(Map<String, Object> extraParams, long t, String errorMessage) {
        Map<String, Object> params = new HashMap<>();
        params.put(getLongKeyD(), t);
        // The message is dropped when null or empty, as the template is in a(String).
        if (!TextUtils.isEmpty(errorMessage)) {
            params.put(getStringKeyD(), errorMessage);
        }
        if (extraParams != null && !extraParams.isEmpty()) {
            params.putAll(extraParams);
        }
        a(b_2.I, params);
    }

    /**
     * @param extraParams extra parameters added to the event, may be null
     */
    public final void b(Map<String, Object> extraParams, long t) {
        // Uses the same layout as a(Map, long), but with its own key getter and event b_2.J.
        Map<String, Object> params = new HashMap<>();
        params.put(getLongKeyF(), t);
        if (extraParams != null && !extraParams.isEmpty()) {
            params.putAll(extraParams);
        }
        a(b_2.J, params);
    }
}
