/*
 * Builds parameter maps for a set of ad-unit events and passes each map to the inherited a(b_2,
 * Map), along with a b_2 constant that names the event. Every reporting method creates a fresh
 * HashMap, fills it from its arguments using keys from the static getters, and makes exactly one
 * call to a. No fields are kept, so calls share no state and can come in any order. Optional
 * values, such as a winning instance name or a flag, are left out of the map rather than written
 * as empty or false.
 */
package com.ironsource.mediationsdk.adunit.b;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class h extends f_2 {
    /**
     * The handler is only passed on to the superclass; nothing in this class reads it.
     */
    public h(d_2 eventHandler) {
        super(eventHandler);
    }

    // Event parameter keys and values are stored encrypted and decrypted on each call.

    public static String getIntKeyB3() {
        return StringDecryptor.decrypt("405681f9d451401944d143e32211a72d", "0fd09679c2822cfd");
    }

    /**
     * Many getters pass identical arguments to StringDecryptor.decrypt, for example getLongKeyC,
     * getLongKeyA1 and getLongKeyB2. Among the int key getters, only getIntKeyA uses a different
     * first argument.
     */
    public static String getLongKeyC() {
        return StringDecryptor.decrypt("3b9e17b6fbfc416fe801da4a3516befb", "0fd09679c2822cfd");
    }

    public static String getIntKeyA() {
        return StringDecryptor.decrypt("6960dd1e61550eebc512029390e5d34d", "0fd09679c2822cfd");
    }

    public static String getLongKeyA3() {
        return StringDecryptor.decrypt("3b9e17b6fbfc416fe801da4a3516befb", "0fd09679c2822cfd");
    }

    public static String getIntKeyB1() {
        return StringDecryptor.decrypt("405681f9d451401944d143e32211a72d", "0fd09679c2822cfd");
    }

    public static String getIntKeyC() {
        return StringDecryptor.decrypt("405681f9d451401944d143e32211a72d", "0fd09679c2822cfd");
    }

    public static String getLongKeyA1() {
        return StringDecryptor.decrypt("3b9e17b6fbfc416fe801da4a3516befb", "0fd09679c2822cfd");
    }

    public static String getBoolKeyA1() {
        return StringDecryptor.decrypt("5499f0f37ed1748e8be415ffdaf8d226", "0fd09679c2822cfd");
    }

    public static String getBoolKeyA2() {
        return StringDecryptor.decrypt("5499f0f37ed1748e8be415ffdaf8d226", "0fd09679c2822cfd");
    }

    public static String getLongKeyA2() {
        return StringDecryptor.decrypt("3b9e17b6fbfc416fe801da4a3516befb", "0fd09679c2822cfd");
    }

    public static String getLongKeyA4() {
        return StringDecryptor.decrypt("3b9e17b6fbfc416fe801da4a3516befb", "0fd09679c2822cfd");
    }

    public static String getStringKeyA3() {
        return StringDecryptor.decrypt("85479ecbcce22ef43243548412529b98", "0fd09679c2822cfd");
    }

    public static String getIntKeyA5() {
        return StringDecryptor.decrypt("405681f9d451401944d143e32211a72d", "0fd09679c2822cfd");
    }

    public static String getStringKeyA5() {
        return StringDecryptor.decrypt("85479ecbcce22ef43243548412529b98", "0fd09679c2822cfd");
    }

    public static String getLongKeyB3() {
        return StringDecryptor.decrypt("3b9e17b6fbfc416fe801da4a3516befb", "0fd09679c2822cfd");
    }

    public static String getLongKeyA6() {
        return StringDecryptor.decrypt("3b9e17b6fbfc416fe801da4a3516befb", "0fd09679c2822cfd");
    }

    public static String getLongKeyB2() {
        return StringDecryptor.decrypt("3b9e17b6fbfc416fe801da4a3516befb", "0fd09679c2822cfd");
    }

    public static String getStringValueA3() {
        return StringDecryptor.decrypt("237474148a3d932eedfd28f087d339d1b32d5e1806d0dba8cbed032543c5d2c3", "0fd09679c2822cfd");
    }

    public static String getIntKeyA3() {
        return StringDecryptor.decrypt("405681f9d451401944d143e32211a72d", "0fd09679c2822cfd");
    }

    public static String getIntKeyB2() {
        return StringDecryptor.decrypt("405681f9d451401944d143e32211a72d", "0fd09679c2822cfd");
    }

    public static String getIntKeyA4() {
        return StringDecryptor.decrypt("405681f9d451401944d143e32211a72d", "0fd09679c2822cfd");
    }

    public static String getStringKeyB3() {
        return StringDecryptor.decrypt("85479ecbcce22ef43243548412529b98", "0fd09679c2822cfd");
    }

    /**
     * Reports b_2.f with an empty map, so the event carries no parameters of its own.
     */
    public final void a() {
        Map<String, Object> params = new HashMap<>();
        a(b_2.f, params);
    }

    /**
     * Overload resolution matters here: an int argument such as a(5) lands on this method and
     * event b_2.S. A call like a(5L), or one with a long variable, reaches a(long) and event b_2.h
     * instead.
     */
    public final void a(int result) {
        Map<String, Object> params = new HashMap<>();
        params.put(getIntKeyA(), result);
        a(b_2.S, params);
    }

    public final void a(long duration) {
        Map<String, Object> params = new HashMap<>();
        params.put(getLongKeyA1(), duration);
        a(b_2.h, params);
    }

    /**
     * Both values are always put, so the map for b_2.i has an entry for each.
     */
    public final void a(long timeSinceInit, int serverTimeout) {
        Map<String, Object> params = new HashMap<>();
        params.put(getLongKeyA4(), timeSinceInit);
        params.put(getIntKeyA4(), serverTimeout);
        a(b_2.i, params);
    }

    /**
     * TextUtils.isEmpty is true for both null and "". In either case the map for b_2.j holds only
     * the duration and the responder count, while a name like "x" is added as a third value.
     */
    public final void a(long auctionDuration, int providerResponded, String winningInstance) {
        Map<String, Object> params = new HashMap<>();
        params.put(getLongKeyA6(), auctionDuration);
        params.put(getIntKeyA5(), providerResponded);
        if (!TextUtils.isEmpty(winningInstance)) {
            params.put(getStringKeyA5(), winningInstance);
        }
        a(b_2.j, params);
    }

    /**
     * When shouldShowAd is false the boolean key is absent rather than set to false, so receivers
     * must read a missing key as false.
     */
    public final void a(long timestamp, boolean shouldShowAd) {
        Map<String, Object> params = new HashMap<>();
        params.put(getLongKeyA2(), timestamp);
        // the flag is only reported when set
        if (shouldShowAd) {
            params.put(getBoolKeyA2(), true);
        }
        a(b_2.g, params);
    }

    /**
     * Follows the same absent-means-false rule as a(long, boolean), so a(false) sends b_2.e with
     * an empty map.
     */
    public final void a(boolean shouldShowAd) {
        Map<String, Object> params = new HashMap<>();
        if (shouldShowAd) {
            params.put(getBoolKeyA1(), true);
        }
        a(b_2.e, params);
    }

    /**
     * The success flag only chooses the event. For example, a(true, 200, false) sends b_2.B with
     * just the elapsed time, while a(false, 200, true) sends b_2.C with the elapsed time, the int
     * 1057 and the text from getStringValueA3.
     */
    public final void a(boolean isSuccess, long timeSinceInit, boolean includeAuctionFailureMessage) {
        Map<String, Object> extraData = new HashMap<>();
        extraData.put(getLongKeyA3(), timeSinceInit);
        // adds error code 1057 together with its message
        if (includeAuctionFailureMessage) {
            extraData.put(getIntKeyA3(), 1057);
            extraData.put(getStringKeyA3(), getStringValueA3());
        }
        a(isSuccess ? b_2.B : b_2.C, extraData);
    }

    /**
     * Mirrors a(int) but uses a different key getter and reports event b_2.T.
     */
    public final void b(int errorReason) {
        Map<String, Object> params = new HashMap<>();
        params.put(getIntKeyB1(), errorReason);
        a(b_2.T, params);
    }

    public final void b(long timestamp, int providerResponded) {
        Map<String, Object> params = new HashMap<>();
        params.put(getLongKeyB2(), timestamp);
        params.put(getIntKeyB2(), providerResponded);
        a(b_2.l, params);
    }

    /**
     * Applies the same optional-name rule as the three-argument a, but reports b_2.k using the B3
     * key getters.
     */
    public final void b(long timeSinceInit,  int numberOfProvidersResponded, String winningInstance) {
        Map<String, Object> params = new HashMap<>();
        params.put(getLongKeyB3(), timeSinceInit);
        params.put(getIntKeyB3(), numberOfProvidersResponded);
        if (!TextUtils.isEmpty(winningInstance)) {
            params.put(getStringKeyB3(), winningInstance);
        }
        a(b_2.k, params);
    }

    /**
     * Puts both values unconditionally and reports b_2.m.
     */
    public final void c(long timeSinceInit, int number) {
        Map<String, Object> params = new HashMap<>();
        params.put(getLongKeyC(), timeSinceInit);
        params.put(getIntKeyC(), number);
        a(b_2.m, params);
    }


}
