package com.ralnevan.insight.ensure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnevan.insight.InsightTestSupport;
import com.ralnevan.insight.runtime.RuntimeInfo;
import com.ralnevan.insight.runtime.anr.CollectorManager;
import com.ralnevan.insight.upload.NodeInfo;
import com.ralnevan.insight.upload.UploadCache;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnsureCrashReporterTest {
    private InsightTestSupport.LocalServer server;

    @Before
    public void start() throws Exception {
        InsightTestSupport.startFresh();
        server = new InsightTestSupport.LocalServer(200, "{}");
        NodeInfo.setServer(server.url());
    }

    @After
    public void stop() {
        server.close();
    }

    private void reportAndFlush(String message) throws Exception {
        EnsureCrashReporter.reportEnsure(new IllegalStateException("soft fail"), message, true);
        InsightTestSupport.drainWorkers();
        UploadCache.getInstance().flush();
    }

    @Test
    public void ensureReportsAreBatchedAndUploadedToTheJavaUrl() throws Exception {
        RuntimeInfo.applyConfig(new JSONArray("[{}]"), false);
        reportAndFlush("first check");
        String[] request = server.next();
        assertEquals("/java", request[0]);
        assertTrue(request[1].contains("first check"));
    }

    @Test
    public void reportsWaitForTheServerConfigAndBlockedNamesAreDropped() throws Exception {
        reportAndFlush("before config");
        assertTrue(server.requests.isEmpty());

        JSONObject config = new JSONObject().put("blocked_keys", new JSONArray().put(EnsureCrashReporter.defaultName()));
        RuntimeInfo.applyConfig(new JSONArray().put(config), false);
        reportAndFlush("blocked");
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void aFlushSendsAtMostThirtyReportsPerRequest() throws Exception {
        RuntimeInfo.applyConfig(new JSONArray("[{}]"), false);
        for (int i = 0; i < 31; i++) {
            EnsureCrashReporter.reportEnsure(new IllegalStateException("soft fail"), "check " + i, true);
        }
        InsightTestSupport.drainWorkers();
        // Thirty queued reports go without waiting for the timed flush; the flush sends the rest.
        String entries = CollectorManager.getEntriesKey();
        assertEquals(30, new JSONObject(server.next()[1]).getJSONArray(entries).length());
        UploadCache.getInstance().flush();
        assertEquals(1, new JSONObject(server.next()[1]).getJSONArray(entries).length());
    }
}
