package com.ralnevan.insight.runtime.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.InsightTestSupport;
import com.ralnevan.insight.entity.CrashEntity;
import java.util.Arrays;
import java.util.Collections;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectorManagerTest {
    @Before
    public void start() throws Exception {
        InsightTestSupport.startFresh();
    }

    @Test
    public void aJavaReportGetsItsHeaderProcessUserDataAndStageTimings() throws Exception {
        AppHolder.getCallbackCenter().addAttachUserData(type -> Collections.singletonMap("level", "7"), CrashType.JAVA, false);
        JSONObject json = CollectorManager.getInstance().collect(CrashType.JAVA, null).getJson();

        JSONObject header = json.getJSONObject(CrashEntity.headerKey());
        assertTrue(header.has("device_model"));
        assertTrue(header.has("sdk_version"));
        assertEquals(Process.myPid(), json.getInt(BaseCollector.getPidKey()));
        assertEquals("7", json.getJSONObject(BaseCollector.getUserDataKey()).getString("level"));
        for (int stage = 0; stage < 6; stage++) {
            assertTrue(json.getJSONObject("filters").has(BaseCollector.getTimingKeyPrefix() + stage));
        }
    }

    @Test
    public void aBatchHoldsEachEntityUnderOneHeaderAndAnEmptyListGivesNone() throws Exception {
        CrashEntity a = new CrashEntity().put("n", 1);
        CrashEntity b = new CrashEntity().put("n", 2);
        JSONObject batch = CollectorManager.getInstance().buildBatch(Arrays.asList(a, b), new JSONArray()).getJson();
        assertEquals(2, batch.getJSONArray(CollectorManager.getEntriesKey()).length());
        assertTrue(batch.getJSONObject(CrashEntity.headerKey()).has("device_model"));
        assertNull(CollectorManager.getInstance().buildBatch(Collections.emptyList(), new JSONArray()));
    }
}
