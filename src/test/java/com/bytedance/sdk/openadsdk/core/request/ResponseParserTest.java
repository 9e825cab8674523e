package com.bytedance.sdk.openadsdk.core.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.ad.rule.TrackingUrl;
import com.bytedance.sdk.openadsdk.core.request.xml.ResponseParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    private Context context;
    private HttpServer server;
    private String base;
    private final CountDownLatch errorHit = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        SdkContext.init(context);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/err", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            errorHit.countDown();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** parseResponse on a response; the parser feature name is a hidden string the pull parser refuses, so it ends in -3. */
    @Test
    public void parseResponseEndsInParseErrorOnHiddenFeatureName() {
        ResponseParser parser = new ResponseParser(context, 1080, 1920);
        List<TrackingUrl> trackers = new ArrayList<>();
        assertNull(parser.parseResponse("<VAST version=\"3.0\"><Ad/></VAST>", trackers));
        assertEquals(-3, parser.statusCode);
        assertEquals(-3, parser.sizeInfo.statusCode);
        assertNull(parser.parseResponse("", trackers));
        assertEquals(-2, parser.statusCode);
    }

    /**
     * A nested ad URL goes through the shared HTTP client; a failed fetch (here a URL without host) fires the
     * trackers' URLs, and a loader fetches five times at most.
     */
    @Test
    public void loadContentFetchesAndReportsFailureToTrackers() throws Exception {
        ResponseParser parser = new ResponseParser(context, 1080, 1920);
        List<TrackingUrl> trackers = new ArrayList<>();
        trackers.add(new TrackingUrl.Builder(base + "/err").build());
        assertNull(parser.loadContent("http:///ad", trackers));
        assertTrue(errorHit.await(5, TimeUnit.SECONDS));
        parser.loadContent(null, trackers);
        parser.loadContent(null, trackers);
        parser.loadContent(null, trackers);
        parser.loadContent(null, trackers);
        assertNull(parser.loadContent("http:///ad", trackers));
        assertEquals(5, parser.retryCount);
    }
}
