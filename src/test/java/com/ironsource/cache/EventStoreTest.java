package com.ironsource.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.ironsource.environment.cache.CacheEvent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {

    @Test
    public void storeWithHiddenSchemaKeepsNothingAndReportFailsToTheCallback() throws Exception {
        ArrayList<CacheEvent> events = new ArrayList<>();
        events.add(new CacheEvent(1, 100L, new JSONObject().put("e", 1)));
        EventDatabase db = EventDatabase.getInstance(RuntimeEnvironment.getApplication(), "events.db", 1);
        // the schema's SQL is encoded text, so opening the database fails and is logged
        db.saveEvents(events, "src");
        assertTrue(db.loadEvents("src").isEmpty());

        List<Object> results = new ArrayList<>();
        new ReportTask((sent, success) -> {
            results.add(sent);
            results.add(success);
        }, "{}", "http://127.0.0.1:1/report", events).run();
        assertEquals(List.of(events, false), results);
    }
}
