package com.ralnevan.insight.upload;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.InsightTestSupport;
import com.ralnevan.insight.runtime.RuntimeInfo;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigFetcherTest {
    @Before
    public void start() throws Exception {
        InsightTestSupport.startFresh();
    }

    private static String config(String json) throws Exception {
        return new JSONObject().put(ConfigFetcher.getDataKey(), new JSONArray().put(new JSONObject(json))).toString();
    }

    @Test
    public void theConfigIsFetchedWithTheAppHeaderAndApplied() throws Exception {
        try (InsightTestSupport.LocalServer server = new InsightTestSupport.LocalServer(200, config("{\"upload_all\":1}"))) {
            AppHolder.getConfig().configUrl = server.url() + "/config";
            ConfigFetcher.checkAndFetch();
            assertTrue(server.next()[1].contains("sdk_version"));
            assertTrue(RuntimeInfo.isConfigLoaded());
            assertTrue(RuntimeInfo.isUploadAllEnabled());
            // A fetched config is stored, so the gate sees it without fetching again.
            UploadGate.reload();
            assertFalse(UploadGate.shouldFetch(false));
        }
    }

    @Test
    public void aServerErrorLeavesNoConfig() throws Exception {
        try (InsightTestSupport.LocalServer server = new InsightTestSupport.LocalServer(500, "")) {
            AppHolder.getConfig().configUrl = server.url() + "/config";
            ConfigFetcher.checkAndFetch();
            assertFalse(RuntimeInfo.isConfigLoaded());
            assertTrue(UploadGate.shouldFetch(false));
        }
    }
}
