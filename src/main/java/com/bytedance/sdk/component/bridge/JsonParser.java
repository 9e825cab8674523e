/*
 * Wraps a JsonConverter with a format check. parse builds JSONObject targets directly from the
 * text and hands every other type to the converter; serialize uses toString for JSONObject and
 * JSONArray values and the converter for everything else. Both run validate, which checks the
 * text's leading and trailing markers and throws only while logging is enabled.
 */
package com.bytedance.sdk.component.bridge;

import com.safedk.android.internal.partials.PangleVideoBridge;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

class JsonParser {
    private JsonConverter converter;

    private JsonParser(JsonConverter converter) {
        this.converter = converter;
    }

    static JsonParser create(JsonConverter converter) {
        return new JsonParser(converter);
    }

    <T> T parse(String json, Type type) throws JSONException {
        validate(json);
        // JSONObject or any subclass bypasses the converter; a ParameterizedType is not a Class,
        // so generic targets always go to the converter.
        if (!type.equals(JSONObject.class) && !(type instanceof Class && JSONObject.class.isAssignableFrom((Class<?>) type))) {
            return converter.parse(json, type);
        }
        return (T) PangleVideoBridge.jsonObjectInit(json);
    }

    <T> String serialize(T o) {
        // A null value returns the fixed null string without passing through validate.
        if (o == null) {
            return nullJson();
        }
        String json;
        if (o instanceof JSONObject) {
            json = o.toString();
        } else if (o instanceof JSONArray) {
            json = o.toString();
        } else {
            json = converter.serialize(o);
        }
        validate(json);
        return json;
    }

    private static void validate(String json) {
        // A null json string fails here with NullPointerException whatever the logging flag,
        // because startsWith is called on it.
        if (!json.startsWith(requiredPrefix()) || !json.endsWith(requiredSuffix())) {
            BridgeLogger.throwIfEnabled(new IllegalArgumentException(invalidJsonMessage() + json));
        }
    }

    public static String requiredSuffix() {
        return StringDecryptor.decrypt("6be69aca4a03e136a0e7a16b1b844892", "04566648da2bac97");
    }

    public static String invalidJsonMessage() {
        return StringDecryptor.decrypt("5ef461ad291f481a2683b0a813c2421fb997473b9607fa98c770550845378520441c02bafd8ed9eb50fa28c7a8ae67e479b8d3a0656d62e2f2956374c5e615fa", "04566648da2bac97");
    }

    public static String requiredPrefix() {
        return StringDecryptor.decrypt("64fccc4ccd282e1c19f113dc81ab18a2", "04566648da2bac97");
    }

    public static String nullJson() {
        return StringDecryptor.decrypt("cd4a8a64903108ae168b410c45af6f13", "04566648da2bac97");
    }
}
