/*
 * Helpers that look up a template's JSON through TemplateParser by key and combine its sections
 * with the caller's JSON. Attribute merging fills only missing keys into the caller's object,
 * while data merging builds a new object in which later sources override earlier ones. The other
 * lookups read a string or nested object out of a named section and return null when the template
 * or section is absent. resolveFileName builds a path from a fixed base and a name, adding a
 * default suffix to names that have no dot.
 */
package com.bytedance.sdk.component.adexpress.dynamic.json;

import java.util.Iterator;

import com.bytedance.sdk.component.adexpress.TemplateParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class DynamicJsonUtils {

    /**
     * Copies each key of the template's section into attrJson unless attrJson already has it, so
     * the caller's values take precedence; nothing happens when the template or section is
     * missing.
     */
    public static void mergeTemplateAttrs(String templateKey, JSONObject attrJson) {
        JSONObject allJson = TemplateParser.getTemplateJson(templateKey);
        if (allJson == null) return;
        if (attrJson == null) {
          attrJson = new JSONObject();
        }
        JSONObject templatesJson = allJson.optJSONObject(getTemplatesKey());
        if (templatesJson == null) return;
        copyMissingKeys(templatesJson,attrJson);
    }

    public static String resolveFileName(String string) {
      // Any dot counts as an extension: "card" gets the default suffix appended, while "card.v2"
      // is kept as given; the base path is prefixed in both cases.
      String fileName = string.indexOf('.') < 0 ? string + getDefaultSuffix() : string;
        return getBasePath() + fileName;
    }

    public static String getDefaultSuffix() {
        return StringDecryptor.decrypt("d2f046486d5589e5a8ccc7f9041cbad4", "340c6518e260b0f9");
    }

    public static String getTemplatesKey() {
        return StringDecryptor.decrypt("4384220b9374ff941dc678dd94d2f771", "340c6518e260b0f9");
    }

    /**
     * Returns null for an unknown template; otherwise a new object built by mergeAll, leaving all
     * inputs unchanged.
     */
    public static JSONObject mergeTemplateData(String templateKey, JSONObject attrJson, JSONObject oldData) {
        JSONObject allJson = TemplateParser.getTemplateJson(templateKey);
        if (allJson == null) return null;
        if (attrJson == null) {
          attrJson = new JSONObject();
        }
        // Example: old data {w:1, h:2}, params {w:3} and attributes {h:5} merge to {w:3, h:5}; a
        // missing params section is simply skipped.
        JSONObject paramsJson = allJson.optJSONObject(getParamsKey());
        // Later objects win: attributes override params, params override old data
        return mergeAll(oldData, paramsJson, attrJson);
    }

    public static String getBasePath() {
        return StringDecryptor.decrypt("0fa1f4b1d14f25d88a8aaed4c0d51cd1548362ec7672482ce4ab4e40b623031907bb21a6ebd305dd2e76d4479643f4f290f02e4f2a61875468f38e5d70a54e437cd885e5228ff6fb4c0233297485520a", "340c6518e260b0f9");
    }

    public static String getFieldsKey() {
        return StringDecryptor.decrypt("4384220b9374ff941dc678dd94d2f771", "340c6518e260b0f9");
    }

    public static String getParamsKey() {
        return StringDecryptor.decrypt("56c88f1a681a63ac8e2f2641497aacea", "340c6518e260b0f9");
    }

    /**
     * Values already in the target always win: a present key is never overwritten, and a null
     * source leaves the target as it is.
     */
    private static void copyMissingKeys(JSONObject sourceJson, JSONObject targetJson) {
        if (targetJson == null) {
          targetJson = new JSONObject();
        }
        if (sourceJson == null) return;
        Iterator<String> keys = sourceJson.keys();
        while (keys.hasNext()) {
          String key = keys.next();
          if (!targetJson.has(key)) {
            try {
                // A put that throws is printed and only that key is skipped; the loop goes on with
                // the rest.
                targetJson.put(key, sourceJson.opt(key));
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
          }
        }
    }

    /**
     * Copies every key of each non-null object, in argument order, into a fresh object, so for a
     * duplicate key the last object holding it wins; with no arguments or only nulls the result is
     * empty.
     */
    public static JSONObject mergeAll(JSONObject... jsons) {
        JSONObject resultJson = new JSONObject();
        for (JSONObject json : jsons) {
          if (json == null) continue;
          Iterator<String> keys = json.keys();
          while (keys.hasNext()) {
            String key = keys.next();
            try {
                // opt returns JSONObject.NULL rather than null for an explicit JSON null, so such
                // keys are copied too.
                resultJson.put(key, json.opt(key));
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
          }
        }
        return resultJson;
    }

    /**
     * Returns null for an unknown template or a missing section, but an empty string when the
     * section lacks the value key, because optString defaults to empty.
     */
    public static String getTemplateString(String templateKey) {
        JSONObject allJson = TemplateParser.getTemplateJson(templateKey);
        if (allJson == null) return null;
        JSONObject nodeJson = allJson.optJSONObject(getNodeKey());
        if (nodeJson == null) return null;
        return nodeJson.optString(getValueKey());
    }

    public static String getValueKey() {
        return StringDecryptor.decrypt("6703df922306ad03b390adf107c288c9", "340c6518e260b0f9");
    }

    /**
     * Same null and empty-string rules as getTemplateString, except that the caller chooses the
     * key inside the fields section.
     */
    public static String getTemplateField(String templateKey, String fieldKey) {
        JSONObject allJson = TemplateParser.getTemplateJson(templateKey);
        if (allJson == null) return null;
        JSONObject fieldJson = allJson.optJSONObject(getFieldsKey());
        if (fieldJson == null) return null;
        return fieldJson.optString(fieldKey);
    }

    /**
     * Returns the object nested in the array's first element; null for a null or empty array, a
     * first element that is not an object, or one without that nested object. Later elements are
     * never read.
     */
    public static JSONObject getFirstObject(JSONArray array) {
        if (array == null || array.length() <= 0) return null;
        JSONObject jsonObject = array.optJSONObject(0);
        if (jsonObject == null) return null;
        return jsonObject.optJSONObject(getListItemKey());
    }

    public static String getListItemKey() {
        return StringDecryptor.decrypt("4384220b9374ff941dc678dd94d2f771", "340c6518e260b0f9");
    }

    public static String getNodeKey() {
        return StringDecryptor.decrypt("4384220b9374ff941dc678dd94d2f771", "340c6518e260b0f9");
    }
}
