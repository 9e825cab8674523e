package com.ralnevan.insight.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.InsightTestSupport;
import com.ralnevan.insight.upload.NodeInfo;
import com.ralnevan.insight.util.StoragePaths;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DartReporterTest {
    private final ArrayBlockingQueue<Boolean> results = new ArrayBlockingQueue<>(1);

    @Before
    public void start() throws Exception {
        InsightTestSupport.startFresh();
    }

    private boolean report() throws InterruptedException {
        DartReporter.reportWithCallback("{\"dart_error\":\"null check\"}", Collections.singletonMap("flavor", "beta"), null, results::add);
        return results.poll(20, TimeUnit.SECONDS);
    }

    @Test
    public void aDartCrashIsPostedWithItsParamsAndTheCallbackHearsSuccess() throws Exception {
        try (InsightTestSupport.LocalServer server = new InsightTestSupport.LocalServer(200, "{}")) {
            NodeInfo.setServer(server.url());
            assertTrue(report());
            String[] request = server.next();
            assertEquals("/crash", request[0]);
            assertTrue(request[1].contains("null check"));
            assertTrue(request[1].contains("beta"));
        }
    }

    @Test
    public void anUnreachableServerGivesFalseAndKeepsTheReportOnDisk() throws Exception {
        assertFalse(report());
        assertEquals(1, StoragePaths.getBaseDir(AppHolder.getContext()).list().length);
    }
}
