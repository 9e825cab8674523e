package com.bytedance.sdk.component.loader;

import java.util.Map;

/**
 * Stand-in for the loader's fetch response (status, body, message, headers, extra data).
 */
public interface Response {

    int getCode();

    Object getBody();

    String getMessage();

    Map<String, String> getHeaders();

    Object getExtra();
}
