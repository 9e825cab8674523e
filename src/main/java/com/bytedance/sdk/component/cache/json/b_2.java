package com.bytedance.sdk.component.cache.json;

import org.json.JSONObject;

/** A queued log event: its payload for a form key, its creation time and its sequence number. */
public interface b_2 {

    JSONObject a(String formKey);

    long a();

    long b();
}
