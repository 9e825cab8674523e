/*
 * Builds a report by asking CacheJsonHelper for the application data filtered to the KeyList
 * names. The names are copied once at construction, and every build call reuses that copy.
 */
package com.ironsource.environment.report;

import com.ironsource.environment.cache.CacheJsonHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class ReportBuilder {

    private final ArrayList<String> keys;

    private final CacheJsonHelper helper;

    public ReportBuilder(){
        // Copied into this builder's own ArrayList instead of keeping the list from listOf.
        keys = new ArrayList<>(new KeyList().keys);
        helper = new CacheJsonHelper();
    }

    public static String getJsonKey(){
        return StringDecryptor.decrypt("54bf796848c962807170b59e76f52ae544766184ca16f3b0f37893da6ac5d270bbd876024f881e4038b5a92b63c6fb37","f40cd309e6f56b9b");
    }

    /**
     * Each call rebuilds the cache snapshot through toJson, so values are refreshed on every call.
     * The result contains only those listed keys that are present, and it is empty when none are
     * found.
     */
    public final JSONObject build() throws JSONException{
        return helper.getApplicationData(keys);
    }
}
