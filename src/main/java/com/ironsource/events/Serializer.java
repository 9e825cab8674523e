package com.ironsource.events;

import java.util.Map;

/**
 * Turns an event's params into the text EventTracker sends.
 */
public interface Serializer {
    String serialize(Map<String, Object> params);
}
