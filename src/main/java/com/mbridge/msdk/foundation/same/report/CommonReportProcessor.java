package com.mbridge.msdk.foundation.same.report;

import com.mbridge.msdk.database.AdUnit;
import com.mbridge.msdk.database.CacheRecord;
import com.mbridge.msdk.database.BatchParamsBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a tracker batch's request parameters: the unit, the session's extra values and the
 * events' bodies as one JSON array.
 */
public class CommonReportProcessor implements BatchParamsBuilder {

    @Override
    public Map<String, String> buildParams(AdUnit unit, List<CacheRecord> records, JSONObject extra) {
        Map<String, String> params = new HashMap<>();
        JSONArray data = new JSONArray();
        for (CacheRecord record : records) {
            data.put(record.getEntry().getPayload());
        }
        params.put("unit_id", unit.getUnitId());
        params.put("extra", extra == null ? "" : extra.toString());
        params.put("data", data.toString());
        return params;
    }
}
