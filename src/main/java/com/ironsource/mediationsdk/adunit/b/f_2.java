package com.ironsource.mediationsdk.adunit.b;

import java.util.Map;

/**
 * Base of the event reporters: each event goes to the ad unit's event handler.
 */
public class f_2 {
    private final d_2 handler;

    public f_2(d_2 handler) {
        this.handler = handler;
    }

    protected final void a(b_2 eventId, Map<String, Object> params) {
        handler.a(eventId, params);
    }
}
