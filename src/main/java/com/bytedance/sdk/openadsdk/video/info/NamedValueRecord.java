/*
 * Holds a name and a long value set in the constructor and copies them into a JSONObject under two
 * StringDecryptor keys. A null target is ignored and write errors are logged.
 */
package com.bytedance.sdk.openadsdk.video.info;

import org.json.JSONObject;

import com.bytedance.sdk.component.utils.Logger2;
import obfuscation.runtime.strings.StringDecryptor;

public class NamedValueRecord implements JsonRecord {

    private final String name;
    private final long value;

    public NamedValueRecord(final String name, final long value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public void fillJson(final JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            // With a null name, org.json removes that key instead of storing null, leaving only
            // the value entry. A value of 0 is still written.
            json.put(getNameKey(), name);
            json.put(getValueKey(), value);
        } catch (Throwable t) {
            Logger2.e(getLogTag11(), t.getMessage());
        }
    }

    public static String getValueKey() {
        return StringDecryptor.decrypt("e7444e1ec2e9dfb03846891521046af7", "15e6ff4c3bc15d8b");
    }

    public static String getNameKey() {
        return StringDecryptor.decrypt("5dbe43cdcd6c0bbec32eb33ba310cc37", "15e6ff4c3bc15d8b");
    }

    public static String getLogTag11() {
        return StringDecryptor.decrypt("706439c13b9bf56b4b5819139d936722291548229de9b561bcada4f77ae0a07f", "15e6ff4c3bc15d8b");
    }
}
