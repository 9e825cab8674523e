package com.bytedance.sdk.component.adexpress;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the express-ad SDK's template source: the template JSON the host has put in for a
 * key, or null.
 */
public class TemplateParser {

    private static final Map<String, JSONObject> templates = new ConcurrentHashMap<>();

    public static JSONObject getTemplateJson(String key) {
        return key == null ? null : templates.get(key);
    }

    public static void putTemplateJson(String key, JSONObject json) {
        templates.put(key, json);
    }
}
