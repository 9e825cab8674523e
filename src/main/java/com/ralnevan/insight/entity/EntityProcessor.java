package com.ralnevan.insight.entity;

import com.ralnevan.insight.util.NetworkUtils;
import org.json.JSONObject;

/** Last step before a report is uploaded: fields named as sensitive are taken out. */
public class EntityProcessor {
    public static void process(JSONObject json) {
        for (String key : NetworkUtils.getSensitiveKeys()) {
            json.remove(key);
        }
    }
}
