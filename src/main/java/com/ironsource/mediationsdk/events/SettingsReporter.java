/*
 * Pushes SDK settings into CacheHelper under keys that StringDecryptor produces at call time.
 * Session info from a b_2 goes in as three entries handed over together. A waterfall configuration
 * becomes a small JSON object kept per ad unit, or is removed when empty. Single string and
 * boolean values go under their own keys.
 */
package com.ironsource.mediationsdk.events;

import android.text.TextUtils;

import com.ironsource.sdkinfo.b_2;
import com.ironsource.environment.c.a.a_2;
import com.ironsource.environment.cache.CacheHelper;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.WaterfallConfiguration;
import com.ironsource.mediationsdk.adunit.AdUnitMapper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class SettingsReporter {
    private CacheHelper reporter = new CacheHelper();

    public final void reportSessionInfo(b_2 info) {
        try {
            // All three entries are built before the single putAll call. Any exception, including
            // a null info, is swallowed, so nothing is reported in that case.
            HashMap<String, Object> sessionSettings = new HashMap<>();
            sessionSettings.put(keyForB(), info.b());
            sessionSettings.put(keyForC(), info.c());
            sessionSettings.put(keyForA(), info.a());
            CacheHelper.putAll(sessionSettings);
        } catch (Exception unused) {
        }
    }

    public final void reportWaterfallConfig(IronSource.AD_UNIT adUnit, WaterfallConfiguration waterfallConfiguration) {
        JSONObject result = new JSONObject();
        // A null configuration skips both puts and leaves result empty, so the check below removes
        // the ad unit's entry.
        if (waterfallConfiguration != null) {
            try {
                result.put(floorKey(), waterfallConfiguration.getFloor());
                result.put(ceilingKey(), waterfallConfiguration.getCeiling());
            } catch (JSONException unused) {
            }
        }
        String key = unitEventName();
        // A null adUnit throws here, before anything is stored or removed.
        a_2 mapAdUnit = AdUnitMapper.mapAdUnit(adUnit);
        // An empty configuration is reported without a value
        if (result.length() == 0) {
            CacheHelper.removeEntry(key, mapAdUnit);
            return;
        }
        // Reached when at least one put succeeded. A JSONException on the ceiling put still leaves
        // the floor entry to be stored.
        CacheHelper.putEntry(key, result, mapAdUnit);
    }

    public final void reportString(String str) {
        // Null or empty strings cause no CacheHelper call at all.
        if (!TextUtils.isEmpty(str)) {
            CacheHelper.putValue(stringKey(), str);
        }
    }

    public final void reportFlag(boolean z) {
        // Unlike reportString, this writes on every call, so false is stored too.
        CacheHelper.putValue(booleanKey(), Boolean.valueOf(z));
    }

    public static String keyForA() {
        return StringDecryptor.decrypt("7a3854a22cde3b2f33cc386995019b50", "94188a174fd0908c");
    }

    public static String ceilingKey() {
        return StringDecryptor.decrypt("8b5005098c0c2d25caa7f5fcd3f37e84", "94188a174fd0908c");
    }

    public static String booleanKey() {
        return StringDecryptor.decrypt("e68b0d66276afda78a141b9fe362a5ee", "94188a174fd0908c");
    }

    public static String keyForC() {
        return StringDecryptor.decrypt("3bb5d77e8efcfd78afe8457f5eeacd6f", "94188a174fd0908c");
    }

    public static String unitEventName() {
        return StringDecryptor.decrypt("9e50cbb89884da6d7680864ea70ed3c4", "94188a174fd0908c");
    }

    public static String floorKey() {
        return StringDecryptor.decrypt("a73aa6ad0ff10538135ee9c3b114f6d1", "94188a174fd0908c");
    }

    public static String keyForB() {
        return StringDecryptor.decrypt("9ff809f24bda592cbf000e806b4e3957", "94188a174fd0908c");
    }

    public static String stringKey() {
        return StringDecryptor.decrypt("478f7f8c1520afecb4ce78e598a0999f", "94188a174fd0908c");
    }
}
