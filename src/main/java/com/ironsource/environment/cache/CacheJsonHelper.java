package com.ironsource.environment.cache;

import android.content.Context;

import com.ironsource.environment.ContextProvider;
import com.ironsource.environment.c.a.a_2;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class CacheJsonHelper {

    /**
     * Uses the same arguments as getExtrasKey, so both return the same key.
     */
    public static String getCacheRemovalKey(){
        return StringDecryptor.decrypt("3e943965d12785e14d42433fe1d1d6c4","f2eb530f15b798a2");
    }

    public static String getExtrasKey(){
        return StringDecryptor.decrypt("3e943965d12785e14d42433fe1d1d6c4","f2eb530f15b798a2");
    }

    /*
     reads the full cache json data and returns only the required keys found in it.
     */
    private JSONObject filterKeys(Context context, List<String> required) throws JSONException {
        JSONObject cache = EnvironmentCache.InstanceHolder.instance.toJson(context);
        // An array of the exact size is filled in place by toArray.
        String[] keys = required.toArray(new String[required.size()]);
        JSONObject restoredData = removeSpecialKey(cache);
        return pickKeys(restoredData, keys);
    }

    /**
     * Changes the object passed in and returns that same object.
     */
    private static JSONObject removeSpecialKey(JSONObject cache) {
        cache.remove(getCacheRemovalKey());
        return cache;
    }

    /**
     * select the provided keys from the cache
     * @param cache - json to provide keys from
     * @param keys - selected keys
     * @return JSONObject with selected keys inside
     */
    public static JSONObject pickKeys(JSONObject cache, String[] keys) throws JSONException {
        // Keys absent from the cache are omitted, a repeated key is written once, and an empty
        // array gives {}.
        JSONObject result = new JSONObject();
        for (String key : keys) {
            if (cache.has(key)) {
                result.put(key, cache.opt(key));
            }
        }
        return result;
    }

    /**
     * returns the cache data with the entries stored for the given category
     * in the extras object merged into it.
     */
    public JSONObject getCategoryData(Context context, a_2 category) throws JSONException {
        String categoryName = category.name();
        JSONObject cache = EnvironmentCache.InstanceHolder.instance.toJson(context);
        // Read before removeSpecialKey below strips this entry from the same object.
        JSONObject categoryEntry = cache.optJSONObject(getExtrasKey());
        JSONObject result = removeSpecialKey(cache);
        // If the entry or the category object is missing, the cache is returned without extras.
        if (categoryEntry != null && categoryEntry.optJSONObject(categoryName) != null) {
            JSONObject jsonData = categoryEntry.getJSONObject(categoryName);
            Iterator<String> jsonKeys = jsonData.keys();
            while (jsonKeys.hasNext()) {
                String jsonKey = jsonKeys.next();
                Object jsonValue = jsonData.opt(jsonKey);
                // putOpt skips null values. Category entries overwrite cache values that use the
                // same key.
                result.putOpt(jsonKey, jsonValue);
            }
        }
        return result;
    }

    /**
     * returns a json containing the picked keys provided if they are inside the cache.
     * @param context - used to collect the cache data
     * @param keys - parsed keys list
     */
    public final JSONObject getPickedData(Context context, String[] keys) throws JSONException {
        JSONObject cache = EnvironmentCache.InstanceHolder.instance.toJson(context);
        JSONObject result = removeSpecialKey(cache);
        return pickKeys(result, keys);
    }

    /**
     * returns the cached application data for the required keys.
     *
     * @param required - the required data list
     * @throws JSONException - due filter function
     */
    public final JSONObject getApplicationData(List<String> required) throws JSONException {
        // With a null context, toJson skips the refresh and returns the cache as it stands.
        Context applicationContext = ContextProvider.getInstance().getApplicationContext();
        return filterKeys(applicationContext, required);
    }

    /**
     * access the full cache json data and returns the picked data provided.
     *
     * @param keys - the required data list
     * @throws JSONException - due filter function
     */
    public final JSONObject getApplicationPickedData(String[] keys) throws JSONException {
        Context applicationContext = ContextProvider.getInstance().getApplicationContext();
        JSONObject cache = EnvironmentCache.InstanceHolder.instance.toJson(applicationContext);
        JSONObject restoredData = removeSpecialKey(cache);
        return pickKeys(restoredData,keys);
    }
}
