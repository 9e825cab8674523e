package com.ironsource.mediationsdk.adunit.b;

import java.util.Map;

/**
 * Gives the params an ad unit adds to each of its events.
 */
public interface c_2 {
    Map<String, Object> a(b_2 eventId);
}
