package com.mbridge.msdk.database;

/**
 * Builds the request parameters for a batch of events.
 */
public interface BatchParamsBuilder {

    java.util.Map<String, String> buildParams(AdUnit unit, java.util.List<CacheRecord> records, org.json.JSONObject extra);
}
