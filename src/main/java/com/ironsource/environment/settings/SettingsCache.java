/*
 * Loads application data for the four CacheKeys names by passing its copied key list to
 * CacheJsonHelper.getApplicationData, propagating any JSONException to the caller.
 */
package com.ironsource.environment.settings;

import com.ironsource.environment.cache.CacheJsonHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsCache {

    private final CacheJsonHelper store;
    private final ArrayList<String> keys;

    public SettingsCache() {
        keys = new ArrayList<>(new CacheKeys().keys);
        store = new CacheJsonHelper();
    }

    public final JSONObject load() throws JSONException {
        return store.getApplicationData(keys);
    }
}
