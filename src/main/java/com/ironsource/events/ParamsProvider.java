package com.ironsource.events;

import java.util.Map;

/**
 * Gives the common params added to every event.
 */
public interface ParamsProvider {
    Map<String, Object> getParams();
}
