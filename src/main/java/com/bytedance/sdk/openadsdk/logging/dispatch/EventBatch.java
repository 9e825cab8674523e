package com.bytedance.sdk.openadsdk.logging.dispatch;

import org.json.JSONObject;

/** An upload batch of logged events. */
public class EventBatch {

    /** One event of the batch: its id and JSON payload. */
    public static class EventItem {
        public final String id;
        public final JSONObject payload;

        public EventItem(String id, JSONObject payload) {
            this.id = id;
            this.payload = payload;
        }
    }
}
