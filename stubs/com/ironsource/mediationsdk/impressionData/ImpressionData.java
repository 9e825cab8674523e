package com.ironsource.mediationsdk.impressionData;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Stand-in for the mediation core's impression data: the impression JSON, whose text values can
 * have a macro replaced.
 */
public class ImpressionData {
    private final JSONObject data;

    public ImpressionData(JSONObject data) {
        this.data = data == null ? new JSONObject() : data;
    }

    public ImpressionData(ImpressionData source) {
        this.data = new JSONObject();
        Iterator<String> keys = source.data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                this.data.put(key, source.data.opt(key));
            } catch (org.json.JSONException ignored) {
            }
        }
    }

    public void replaceMacroForPlacementWithValue(String macro, String value) {
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object current = data.opt(key);
            if (current instanceof String && value != null) {
                try {
                    data.put(key, ((String) current).replace(macro, value));
                } catch (org.json.JSONException ignored) {
                }
            }
        }
    }

    public JSONObject getAllData() {
        return data;
    }
}
