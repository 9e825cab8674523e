/*
 * Serialises a property map for sending. It wraps the map under a payload key next to a fixed
 * version field, Base64-encodes the JSON text, and fills a decrypted format template with the
 * payload key and the encoded text.
 */
package com.ironsource.sdk.data;

import android.util.Base64;

import com.ironsource.events.MessageFormatter;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class JsonMessageFormatter implements MessageFormatter {
    public static String jsonVersionValue() {
        return StringDecryptor.decrypt("0cd3205c314f7767be238a4b70cddf7f0ca97390982a0ad764cda3c27eb83f5a10cca9b0d372b49bb3760c041ef4fc9b",
                "694e12545dc9a501");
    }

    public static String payloadKey() {
        return StringDecryptor.decrypt("f78a67fbdb9024491248bd4839776cbf", "694e12545dc9a501");
    }

    public static String formatTemplate() {
        return StringDecryptor.decrypt("c27ed3d4c7b6062f2117105683d5904e", "694e12545dc9a501");
    }

    public static String dataKey() {
        return StringDecryptor.decrypt("531e5b9f21747c18d1c839a1a2dc3887", "694e12545dc9a501");
    }

    @Override // com.ironsource.events.MessageFormatter
    public final String toEncodedMessage(Map<String, Object> map) {
        String key = payloadKey();
        try {
            String message = new JSONObject().put(dataKey(), jsonVersionValue()).put(key, new JSONObject(map)).toString();
            return String.format(formatTemplate(), key, Base64.encodeToString(message.getBytes(), 2));
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
}
