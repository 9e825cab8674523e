/*
 * Holds a name and a timestamp fixed at construction and writes them into a JSONObject under two
 * keys from StringDecryptor; failures are logged, not thrown.
 */
package com.bytedance.sdk.openadsdk.video.info;

import org.json.JSONObject;

import com.bytedance.sdk.component.utils.Logger2;
import obfuscation.runtime.strings.StringDecryptor;

public class NamedTimestampRecord implements JsonRecord {
    private final String name;
    private final long timestamp;


    public NamedTimestampRecord(final String name, final long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public void fillJson(final JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            // A null name goes to put(String, Object), which in org.json drops the key, so only
            // the timestamp entry appears.
            json.put(getNameKey(), name);
            json.put(getTimestampKey2(), timestamp);
        } catch (Throwable t) {
            Logger2.e(getLogTag9(), t.getMessage());
        }
    }

    public static String getNameKey() {
        return StringDecryptor.decrypt("89bcfa3adbefd4cbd09211c8300e77f5", "b7d1cd7d6fa33359");
    }

    public static String getLogTag9() {
        return StringDecryptor.decrypt("37fc5d54f171c7a537af185f89ce7adce9781782daa5bcfe846a898813983193", "b7d1cd7d6fa33359");
    }

    public static String getTimestampKey2() {
        return StringDecryptor.decrypt("07152e75eb75456a07c5ad8cb6591f6e", "b7d1cd7d6fa33359");
    }
}
