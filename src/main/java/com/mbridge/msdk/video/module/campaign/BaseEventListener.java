/*
 * Logs every video module event it receives as one debug message made of a prefix, the event code,
 * a separator and the event object's string form, all under a shared tag. The three static getters
 * each decrypt a fixed string with the same key on every call, and subclasses reuse them.
 */
package com.mbridge.msdk.video.module.campaign;

import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.video.module.listener.VideoModuleListener;

import obfuscation.runtime.strings.StringDecryptor;

public class BaseEventListener implements VideoModuleListener {
    @Override
    public void onEvent(int event, Object obj) {
        // Plain string concatenation turns a null object into the text "null", so logging never
        // throws on a missing payload.
        String message = getEventPrefix() + event + getEventSeparator() + obj;
        Logger2.debug(getLogTag(), message);
    }

    public static String getLogTag() {
        String str = "8e30ebcc5065f277190285e17df01c57";
        String key = "8f40da4d0eec5423";
        return StringDecryptor.decrypt(str, key);
    }

    public static String getEventSeparator() {
        String str = "74f590961fb1cbcb8683872e7befb41c";
        String key = "8f40da4d0eec5423";
        return StringDecryptor.decrypt(str, key);
    }

    public static String getEventPrefix() {
        String str = "eab1395f469fddc972bf327136d4e7d0";
        String key = "8f40da4d0eec5423";
        return StringDecryptor.decrypt(str, key);
    }
}
