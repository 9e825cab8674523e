/*
 * Sends string events to, and reads them back from, the event handler of a numbered ClientManager
 * slot. Each value is keyed by a fixed prefix followed by the slot number. Both methods swallow
 * every exception, so a failing lookup means nothing is reported, or an empty string is returned.
 */
package com.bytedance.sdk.component.support;

import android.content.Context;

import com.bytedance.sdk.component.cache5.ClientManager;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.LinkedHashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public class EventReporter {

    public static void report(Context context, int type, String str, int i) {
        try {
            Map<String, String> map = new LinkedHashMap();
            // Only type 1 adds an entry; any other type still logs and calls the handler, but
            // hands it an empty map.
            if (type == 1) {
                map.put(getKey(i), str);
            }
            Logger2.log(getLogTag(), getLogPrefix() + str);
            if (ClientManager.getInstance().getSlot(i).getEventHandler() != null) {
                ClientManager.getInstance().getSlot(i).getEventHandler().report(context, map);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only type 1 performs a lookup, passing "" as the fetch default; any other type returns ""
     * without touching the slot.
     */
    public static String query(Context context, int type, int i) {
        String res = "";
        try {
            if (type == 1) {
                if (ClientManager.getInstance().getSlot(i).getEventHandler() != null) {
                    res = ClientManager.getInstance().getSlot(i).getEventHandler().fetch(context, getKey(i), "");
                }
            }
        } catch (Exception e) {
        }
        // a null result falls back to an empty string
        return res instanceof String ? String.valueOf(res) : "";
    }

    /**
     * For slot 3 the key is the prefix with "3" appended.
     */
    private static String getKey(int i) {
        return getKeyPrefix() + i;
    }

    public static String getKeyPrefix() {
        return StringDecryptor.decrypt("128cbfba370a9294370468c22ff9db19", "e502717336250c49");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("89f795b1620a11a5aa85c938c686b665c8932e0f99da5dda3ccacf425ba0df04", "e502717336250c49");
    }

    public static String getLogPrefix() {
        return StringDecryptor.decrypt("34cdbbd24599160209d8ab07eb4eddbf", "e502717336250c49");
    }
}
