package com.ironsource.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @Test
    public void trackSerializesNameThenProviderParamsThenValues() {
        List<Map<String, Object>> sent = new ArrayList<>();
        EventRequest.Builder builder = new EventRequest.Builder("http://127.0.0.1:1/events");
        builder.enabled = true;
        builder.serializer = params -> {
            sent.add(params);
            return "";
        };
        Map<String, Object> common = new HashMap<>();
        common.put("sdk", "1");
        common.put("shared", "provider");
        EventTracker tracker = new EventTracker(new EventRequest(builder), () -> common);

        Map<String, Object> values = new HashMap<>();
        values.put("shared", "event");
        tracker.track("impression", values);
        tracker.track("", values);

        assertEquals(1, sent.size());
        assertEquals("impression", sent.get(0).get(EventTracker.getEventKey()));
        assertEquals("1", sent.get(0).get("sdk"));
        assertEquals("event", sent.get(0).get("shared"));

        builder.enabled = false;
        new EventTracker(new EventRequest(builder), () -> common).track("ignored", values);
        assertEquals(1, sent.size());

        builder.serializer = null;
        assertThrows(InvalidParameterException.class, () -> new EventTracker(new EventRequest(builder), () -> common));
    }
}
