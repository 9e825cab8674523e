package com.bytedance.sdk.component.remote;

import com.bytedance.sdk.component.cache4.LogHelper;

/**
 * Logs a value under a tag through the event log.
 */
class TagLogger {

    static void log(Object value, String tag) {
        LogHelper.debug(tag + " " + value);
    }
}
