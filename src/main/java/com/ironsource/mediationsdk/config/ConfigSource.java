/*
 * Looks up settings by key, each answered with a q value. JsonConfigSource reads each setting as a
 * nested JSON object whose value sits under getValueKey(). It returns q.a with that text, or q.b_2
 * otherwise.
 */
package com.ironsource.mediationsdk.config;

import com.ironsource.mediationsdk.demandOnly.q;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public interface ConfigSource {

    final class JsonConfigSource implements ConfigSource {
        private final JSONObject json;

        public JsonConfigSource() {
            // Goes through the private constructor, so the source starts as an empty object and
            // every lookup yields q.b_2.
            this(null, 1);
        }

        public JsonConfigSource(JSONObject json) {
            this.json = json;
        }

        // Both arguments are ignored; always starts from an empty object
        private JsonConfigSource(JSONObject json, int flags) {
            this(new JSONObject());
        }

        public static String getParamNameKey() {
            return StringDecryptor.decrypt("7c55b63f48b838fa14eaa6bc62f517ad", "e776722fd56e01b3");
        }

        public static String getValueKey() {
            return StringDecryptor.decrypt("38d8b537d2d4815173ece6333cbb2b40", "e776722fd56e01b3");
        }

        @Override
        public final q getSetting(String key) {
            String value;
            // Throws for a null key, naming getParamNameKey() in the message.
            Intrinsics.checkNotNullParameter(key, getParamNameKey());
            JSONObject json = this.json;
            JSONObject entry = null;
            if (json != null) {
                entry = json.optJSONObject(key);
            }
            // Gives q.b_2 when the source or the entry is null. An entry without the value key
            // still gives q.a with an empty string, since that is what optString returns by
            // default.
            if (!(entry == null || (value = entry.optString(getValueKey())) == null)) {
                return new q.a(value);
            }
            return new q.b_2();
        }
    }

    q getSetting(String key);
}
