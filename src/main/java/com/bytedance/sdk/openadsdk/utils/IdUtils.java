package com.bytedance.sdk.openadsdk.utils;

import java.util.UUID;

/** Random ids for events and records. */
public class IdUtils {

    public static String generateId() {
        return UUID.randomUUID().toString();
    }
}
