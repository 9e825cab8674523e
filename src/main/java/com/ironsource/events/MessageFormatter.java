package com.ironsource.events;

import java.util.Map;

/**
 * Turns an event's params into an encoded message; as a Serializer it gives that message.
 */
public interface MessageFormatter extends Serializer {
    String toEncodedMessage(Map<String, Object> params);

    @Override
    default String serialize(Map<String, Object> params) {
        return toEncodedMessage(params);
    }
}
