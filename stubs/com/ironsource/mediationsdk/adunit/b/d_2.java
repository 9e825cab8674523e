package com.ironsource.mediationsdk.adunit.b;

import com.ironsource.mediationsdk.logger.IronLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the mediation core's ad-unit event handler: it owns the unit's reporters, adds the
 * unit's own params to each event and, as the core's event manager and its server are absent,
 * logs the event and keeps it in sent.
 */
public class d_2 {
    public final h c = new h(this);
    public final i d = new i(this);
    public final e_2 f = new e_2();
    public final j g = new j(this);
    public final List<Map<String, Object>> sent = new ArrayList<>();
    private final c_2 provider;

    public d_2(c_2 provider) {
        this.provider = provider;
    }

    final void a(b_2 eventId, Map<String, Object> params) {
        Map<String, Object> event = new HashMap<>(provider == null ? new HashMap<>() : provider.a(eventId));
        event.putAll(params);
        event.put("eventId", eventId.name());
        IronLog.INTERNAL.verbose(event.toString());
        sent.add(event);
    }
}
