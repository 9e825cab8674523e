package com.ironsource.mediationsdk.adunit.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ironsource.environment.c.a.a_2;
import com.ironsource.environment.cache.CacheHelper;
import com.ironsource.environment.cache.CacheJsonHelper;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.WaterfallConfiguration;
import com.ironsource.mediationsdk.events.SettingsReporter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EventReportingTest {

    @Test
    public void reporterEventsCarryTheirIdTheirArgsAndTheUnitsParams() {
        d_2 handler = new d_2(eventId -> Map.of("unit", "banner"));
        handler.c.a(5L);
        handler.c.a(7);
        handler.c.a(10L, 2, "");

        assertEquals(3, handler.sent.size());
        Map<String, Object> first = handler.sent.get(0);
        assertEquals("h", first.get("eventId"));
        assertEquals(5L, first.get(h.getLongKeyA1()));
        assertEquals("banner", first.get("unit"));
        assertEquals("S", handler.sent.get(1).get("eventId"));
        // an empty winning instance is left out
        assertFalse(handler.sent.get(2).containsKey(h.getStringKeyA5()));
    }

    @Test
    public void settingsReporterWritesWaterfallEntriesPerAdFormat() throws Exception {
        SettingsReporter reporter = new SettingsReporter();
        reporter.reportWaterfallConfig(IronSource.AD_UNIT.BANNER, new WaterfallConfiguration(1.5, 9.0));
        String key = CacheHelper.getFirstKey();
        JSONObject cached = new CacheJsonHelper().getPickedData(RuntimeEnvironment.getApplication(), new String[]{key});
        JSONObject entry = cached.getJSONObject(key).getJSONObject(a_2.d.name()).getJSONObject(SettingsReporter.unitEventName());
        assertEquals(1.5, entry.getDouble(SettingsReporter.floorKey()), 0);

        // without prices the format's entry is removed
        reporter.reportWaterfallConfig(IronSource.AD_UNIT.BANNER, null);
        cached = new CacheJsonHelper().getPickedData(RuntimeEnvironment.getApplication(), new String[]{key});
        assertFalse(cached.getJSONObject(key).getJSONObject(a_2.d.name()).has(SettingsReporter.unitEventName()));
    }
}
