/*
 * Event type whose fillPayload returns the stored payload as given. It also exposes one shared
 * date formatter built from a decrypted pattern with the US locale.
 */
package com.bytedance.sdk.openadsdk.event;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class DatedJsonEvent extends AdEventData {

    /**
     * Created once when the class initializes, and the pattern is decrypted at that moment. The US
     * locale keeps the output independent of the device's default locale.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(getDatePattern(), Locale.US);

    public DatedJsonEvent(String eventName, JSONObject payload) {
        super(eventName, payload);
    }

    @Override
    public JSONObject fillPayload() {
        // Returns the inherited field itself rather than a copy, so the caller's changes to it
        // alter this event's payload.
        return payload;
    }

    public static String getDatePattern() {
        return StringDecryptor.decrypt("1196e5224e7407249d88fb483769bd7318b9871214bf39c54da4b31f2051cb50","6620c24a4ab478c1");
    }
}
