/*
 * Static helpers that write into the shared EnvironmentCache singleton. removeEntry and putEntry
 * treat the value stored under a fixed decrypted key as a two-level JSON tree: the source name
 * first, then the entry key. They read that tree through toJson, using the application context
 * from ContextProvider, and write the whole top-level object back with putValue. mergeJson merges
 * into an existing JSONObject value, while putValue and putAll write values directly. Exceptions
 * are swallowed or printed rather than thrown, so callers get no failure signal.
 */
package com.ironsource.environment.cache;

import android.content.Context;

import com.ironsource.environment.ContextProvider;
import com.ironsource.environment.c.a.a_2;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class CacheHelper {

    /**
     * Only forwards the context to the singleton's collectStaticData.
     */
    public static void clearStorage(Context context) {
        EnvironmentCache.InstanceHolder.instance.collectStaticData(context);
    }

    public static void removeEntry(String key, a_2 configSource) {
        String firstKey = getFirstKey();

        try {
            String source = configSource.name();
            EnvironmentCache ec = EnvironmentCache.InstanceHolder.instance;
            JSONObject first = ec.toJson(ContextProvider.getInstance()
                    .getApplicationContext());
            JSONObject second = first.optJSONObject(firstKey);

            // Returns without writing when the top-level tree or the source's sub-object is
            // absent, so removing from a missing path does nothing.
            if (second == null) {
                return;
            }

            JSONObject third = second.optJSONObject(source);

            if (third == null) {
                return;
            }

            Object removedObj = third.remove(key);

            // JSONObject.remove returns null when the key was absent, so only an actual removal
            // stores the tree back into the cache.
            if (removedObj != null) {
                second.put(source, third);
                ec.putValue(firstKey, second);
            }
        } catch (JSONException ignored) {
            // errors are ignored
        }
    }

    public static void putValue(String key, Object value) {
        EnvironmentCache.InstanceHolder.instance.putValue(key, value);
    }

    public static void putEntry(String key, Object value, a_2 configSource) {
        String firstKey = getSecondKey();

        try {
            String source = configSource.name();
            EnvironmentCache ec = EnvironmentCache.InstanceHolder.instance;
            JSONObject first = ec.toJson(ContextProvider.getInstance()
                    .getApplicationContext());
            JSONObject second = first.optJSONObject(firstKey);

            // With no tree yet, this builds {source: {key: value}} and stores it as the top-level
            // value.
            if (second == null) {
                JSONObject third = new JSONObject().put(key, value);
                second = new JSONObject().put(source, third);
                ec.putValue(firstKey, second);
                return;
            }

            JSONObject third = second.optJSONObject(source);

            if (third == null) {
                third = new JSONObject().put(key, value);
                // JSONObject.put returns the same object, so first now refers to second with the
                // new source entry added.
                first = second.put(source, third);
                ec.putValue(firstKey, first);
                return;
            }

            // When both levels exist, the key is added or overwritten in place and the parent
            // object is stored again.
            second.put(source, third.put(key, value));
            ec.putValue(firstKey, second);
        } catch (JSONException ignored) {
            // errors are ignored
        }
    }

    public static void mergeJson(String key, JSONObject value) {
        EnvironmentCache ec = EnvironmentCache.InstanceHolder.instance;

        if (value == null) {
            return;
        }

        try {
            Object cachedValue = ec.cache.get(key);

            // An absent or non-object cached value is replaced outright by value instead of being
            // merged.
            if (!(cachedValue instanceof JSONObject)) {
                ec.putValue(key, value);
                return;
            }

            JSONObject cachedJson = (JSONObject) cachedValue;
            Iterator<String> keys = value.keys();
            String keyStr;

            // This is a shallow merge: each top-level entry of value overwrites the same name in
            // the cached object, e.g. cached {a:1,b:2} with value {b:3} gives {a:1,b:3}.
            while (keys.hasNext()) {
                keyStr = keys.next();
                cachedJson.putOpt(keyStr, value.opt(keyStr));
            }

            ec.putValue(key, cachedJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putAll(Map<String, Object> valuesMap) {
        EnvironmentCache ec = EnvironmentCache.InstanceHolder.instance;

        if(valuesMap == null) {
            return;
        }

        // An exception stops the loop, and entries written before it stay in the cache.
        try {
            for (String key : valuesMap.keySet()) {
                if (valuesMap.containsKey(key)) {
                    ec.putValue(key, valuesMap.get(key));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getFirstKey() {
        return StringDecryptor.decrypt("34057974f2352a8c7a242d6775481b5e", "49341f62421c5d1a");
    }

    public static String getSecondKey() {
        return StringDecryptor.decrypt("34057974f2352a8c7a242d6775481b5e", "49341f62421c5d1a");
    }
}
