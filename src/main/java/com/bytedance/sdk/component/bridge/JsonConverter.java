package com.bytedance.sdk.component.bridge;

import java.lang.reflect.Type;

/**
 * Turns call arguments and replies that are not JSON objects into and out of JSON text.
 */
public interface JsonConverter {

    <T> T parse(String json, Type type);

    <T> String serialize(T value);
}
