/*
 * Loads a JSON object restricted to the ConfigKeys strings, preferring data for the given source
 * and falling back to application-wide data when the source is null or yields nothing. The nested
 * object under the inner key is then replaced by the result of JsonUtils.joinListValues before the
 * object is returned.
 */
package com.ironsource.environment.config;

import com.ironsource.environment.ContextProvider;
import com.ironsource.environment.cache.CacheJsonHelper;
import com.ironsource.environment.cache.JsonUtils;
import com.ironsource.environment.c.a.a_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class ConfigLoader {
    private final a_2 source;
    private final ArrayList<String> keys;
    private final CacheJsonHelper reader;

    public ConfigLoader(a_2 configSource) {
        this.source = configSource;
        // Copied into a mutable ArrayList once per loader; loadConfig turns it into an array on
        // each call.
        this.keys = new ArrayList<>(new ConfigKeys().keys);
        this.reader = new CacheJsonHelper();
    }

    public static String decryptRootKey() {
        return StringDecryptor.decrypt("b30d5c7abb2a494e10d1ce2839f469baa0fa64276b016b6f49e933bacd6f8943bd217ea94d67be925910b14ae2dac2f9f23baf87218d3d941d7e293373c03fe2", "65417d8d5a65e380");
    }

    public static String decryptInnerKey() {
        return StringDecryptor.decrypt("7deaf9737da0bbcc0c631a912a722cc0", "65417d8d5a65e380");
    }

    public final JSONObject loadConfig() throws JSONException {
        a_2 configSource = this.source;
        JSONObject result;
        if (configSource != null) {
            CacheJsonHelper cacheJsonHelper = this.reader;
            List list = this.keys;
            String[] keyArray = new String[list.size()];
            // A null from pickKeys also leads to the application-wide fallback below.
            result = CacheJsonHelper.pickKeys(cacheJsonHelper.getCategoryData(ContextProvider.getInstance().getApplicationContext(), configSource), (String[]) list.toArray(keyArray));
        } else {
            result = null;
        }
        // Fall back to the application-wide data when no source-specific data is available
        if (result == null) {
            result = this.reader.getApplicationData(this.keys);
            // Throws NullPointerException, with decryptRootKey()'s string in its message, if the
            // application data is null.
            Intrinsics.checkNotNullExpressionValue(result, decryptRootKey());
        }
        String innerKey = decryptInnerKey();
        // optJSONObject gives null when the entry is absent or not an object; the entry is then
        // left as it was.
        JSONObject joined = JsonUtils.joinListValues(result.optJSONObject(innerKey));
        if (joined != null) {
            result.put(innerKey, joined);
        }
        return result;
    }
}
