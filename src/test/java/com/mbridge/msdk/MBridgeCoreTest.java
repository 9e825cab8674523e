package com.mbridge.msdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.config.NodeInfo;
import com.mbridge.msdk.config.SdkConfig;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.config.defaults.ConfigDefaults;
import com.mbridge.msdk.foundation.controller.ThreadController;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.db.ReportStore;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.ReportRecord;
import com.mbridge.msdk.foundation.same.cache2.CacheDir;
import com.mbridge.msdk.foundation.same.cache2.CacheManager;
import com.mbridge.msdk.foundation.same.cache3.ImageLoadCallback;
import com.mbridge.msdk.foundation.same.cache3.BitmapLoader;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.same.net.request2.JsonRequestCallback;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.storage.PreferenceStore;
import com.mbridge.msdk.foundation.tools.ImagePathUtil;
import com.mbridge.msdk.foundation.tools.MeasureUtils;
import com.mbridge.msdk.mbbid.common.BidResponsedEx;
import com.mbridge.msdk.mbbid.common.request.BidRequest;
import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.omid.OmidManager;
import com.mbridge.msdk.video.module.campaign.BaseEventListener;
import com.mbridge.msdk.video.module.campaign.VideoEventReporter;
import com.mbridge.msdk.video.module.campaign.VideoProgressHandler;
import com.mbridge.msdk.videocommon.download.DownloadTask;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MBridgeCoreTest {

    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private int status = 200;
    private byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SdkController.getInstance().setContext(app);
        MeasureUtils.init(app);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            synchronized (requests) {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            }
            exchange.sendResponseHeaders(status, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    // One test, since the SDK starts once per process and the resend needs the context it keeps.
    @Test
    public void startingTheSdkKeepsTheKeysAppliesItsSettingsAndResendsAStoredReport() throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put(ThreadController.getAppKeyParamKey(), "app-key");
        map.put(ThreadController.getAppSecretParamKey(), "app-secret");
        // Empty stored settings leave the app without loaded settings.
        ConfigCacheManager.getInstance().storeSettings("app-key", "");
        MBridgeConstans.OMID_JS_SERVICE_URL = "";
        MBridgeConstans.OMID_JS_H5_URL = "";

        ThreadController.getInstance().init(map, app);

        assertEquals("app-key", SdkController.getInstance().getAppKey());
        assertEquals("app-secret", SdkController.getInstance().getAppSecret());
        assertEquals("app-key", PreferenceStore.getInstance().getString(ThreadController.getPreferenceKey()));
        assertTrue(new File(CacheManager.getPath(CacheDir.IMAGE)).isDirectory());
        // The init listener, called once the init task has loaded the settings, falls back to
        // the default measurement script URLs.
        await(() -> ConfigDefaults.OMID_JS_H5_URL.equals(MBridgeConstans.OMID_JS_H5_URL));
        assertEquals(ConfigDefaults.OMID_JS_SERVICE_URL, MBridgeConstans.OMID_JS_SERVICE_URL);

        DomainHostManager.getInstance().analyticsHost = url("/analytics");
        ReportStore store = ReportStore.getInstance(DatabaseManager.getInstance(app));
        store.query(Integer.MAX_VALUE);
        ReportRecord record = new ReportRecord();
        record.setData("stored-report");
        store.insert(record);
        ThreadController.getInstance().loadPendingReports();
        await(() -> requests.contains("POST /analytics"));
        assertTrue(requests.contains("POST /analytics"));
        assertEquals(0, store.count());

        // A resend that fails puts the report back for the next one.
        status = 500;
        store.insert(record);
        ThreadController.getInstance().loadPendingReports();
        await(() -> store.count() == 1);
        assertEquals(record, store.query(1).get(0));
    }

    @Test
    public void settingsFetchStoresTheServersJsonForTheApp() throws Exception {
        answer = "{\"refresh\":60}".getBytes(StandardCharsets.UTF_8);
        DomainHostManager.getInstance().settingUrlA = url("/setting");

        new NodeInfo().requestNodeInfo(app, "fetch-app", "secret");
        await(() -> !ConfigCacheManager.getInstance().readValue("fetch-app").isEmpty());

        JSONObject stored = new JSONObject(ConfigCacheManager.getInstance().readValue("fetch-app"));
        assertEquals(60, stored.getInt("refresh"));
        assertTrue(requests.get(0).startsWith("GET /setting"));
    }

    @Test
    public void storedSettingsWithoutAFetchIntervalStillReplaceAMatchingHost() throws Exception {
        JSONObject rule = new JSONObject().put(SdkConfig.getParamNameKey(), "example.com").put(SdkConfig.getParamValueKey(), "replaced");
        ConfigCacheManager.getInstance().storeSettings("host-app",
                new JSONObject().put(SdkConfig.getParamListKey(), new JSONArray().put(rule)).toString());

        assertEquals("replaced", SdkConfig.getHostReplacement(app, "http://ads.example.com/path"));
    }

    @Test
    public void getDeliversTheParsedJsonOrTheErrorWithItsStatus() throws Exception {
        answer = "{\"ads\":2}".getBytes(StandardCharsets.UTF_8);
        final Object[] outcome = new Object[2];
        JsonRequestCallback callback = new JsonRequestCallback() {
            @Override
            public void onResult(JSONObject result) {
                outcome[0] = result;
            }

            @Override
            public void onFailure(String message) {
                outcome[1] = message;
            }
        };
        new RequestSender(app).get(1, url("/load"), new RequestParams(), callback);
        await(() -> outcome[0] != null || outcome[1] != null);
        assertEquals(2, ((JSONObject) outcome[0]).getInt("ads"));

        status = 500;
        outcome[0] = null;
        new RequestSender(app).get(1, url("/load"), new RequestParams(), callback);
        await(() -> outcome[1] != null);
        assertNull(outcome[0]);
        assertTrue(((String) outcome[1]).endsWith("500"));
    }

    /** A bid request to the test server whose listener adds each failure to the list. */
    private BidRequest bidRequest(final List<String> failures) {
        DomainHostManager.getInstance().hbUrl = url("/bid");
        BidRequest request = new BidRequest("placement", "unit", "");
        request.setListener(new BidListennning() {
            @Override
            public void onSuccessed(BidResponsedEx bid) {
            }

            @Override
            public void onFailed(String message) {
                synchronized (failures) {
                    failures.add(message);
                }
            }
        });
        return request;
    }

    @Test
    public void bidAnswerWithoutItsHiddenCodeEndsInTheListenersFailure() throws Exception {
        answer = "{\"data\":{}}".getBytes(StandardCharsets.UTF_8);
        final List<String> failures = new ArrayList<>();
        bidRequest(failures).requestBid(false);
        await(() -> failures.size() == 1);

        assertEquals("", failures.get(0));
        assertTrue(requests.get(0).startsWith("GET /bid"));
    }

    @Test
    public void aBidRefusedForItsMissingTimeRangeLeavesTheRequestFreeForTheNextBid() throws Exception {
        final List<String> failures = new ArrayList<>();
        BidRequest request = bidRequest(failures);
        request.setBidType(298);
        request.requestBid(false);
        assertEquals(List.of(BidRequest.getMissingStartEndMessage()), failures);

        request.setStartTime(100L);
        request.setEndTime(200L);
        request.requestBid(false);
        await(() -> failures.size() == 2);

        assertEquals(1, requests.size());
        assertTrue(requests.get(0).startsWith("GET /bid"));
    }

    @Test
    public void imageRequestServesTheCachedFileAndSendsTheRestToTheDownloader() throws Exception {
        String cachedUrl = url("/cached.png");
        Bitmap source = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(ImagePathUtil.getImagePath(cachedUrl))) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        final Object[] outcome = new Object[2];
        ImageLoadCallback callback = new ImageLoadCallback() {
            @Override
            public void onSuccessLoad(Bitmap bitmap, String url) {
                outcome[0] = bitmap;
            }

            @Override
            public void onFailedLoad(String message, String url) {
                outcome[1] = url;
            }
        };

        BitmapLoader.getInstance(app).requestImage(cachedUrl, callback);
        await(() -> outcome[0] != null);
        assertEquals(3, ((Bitmap) outcome[0]).getHeight());
        assertTrue(requests.isEmpty());

        // The download's temp-file mode is a hidden string, so a fetched image ends in the
        // failure callback after the request went out.
        String freshUrl = url("/fresh.png");
        BitmapLoader.getInstance(app).requestImage(freshUrl, callback);
        await(() -> outcome[1] != null);
        assertEquals(freshUrl, outcome[1]);
        assertTrue(requests.get(0).startsWith("GET /fresh.png"));
    }

    @Test
    public void aVideoStateEventFiresTheNoticeUrlWithAGet() throws Exception {
        CampaignEx campaign = new CampaignEx();
        campaign.setNoticeUrl(url("/notice"));
        VideoEventReporter reporter = new VideoEventReporter(campaign, new DownloadTask(campaign, "video.mp4"), null,
                "unit", "video-unit", new BaseEventListener(), 1, false);

        reporter.onEvent(111, null);
        await(() -> requests.contains("GET /notice"));

        assertEquals(List.of("GET /notice"), requests);
    }

    @Test
    public void aParsedVideoAdFiresItsImpressionOnProgressAndItsPlayEndUrlsOnceWhicheverEndEventComesFirst() throws Exception {
        CampaignEx campaign = CampaignEx.parseCampaignWithBackData(new JSONObject().put("id", "v1").put("impressionURL", url("/imp"))
                .put("nativeVideoTracking", new JSONObject().put("playEndUrls", new JSONArray().put(url("/end")))));
        VideoProgressHandler handler = new VideoProgressHandler(campaign, null, new DownloadTask(campaign, "video.mp4"),
                "unit", "video-unit", new BaseEventListener(), 1, false);

        handler.onEvent(15, null);
        handler.onEvent(2, null);
        handler.onEvent(16, null);
        await(() -> requests.size() == 2);

        // The impression URL carries the hidden session marks after its path.
        assertTrue(requests.get(0).startsWith("GET /imp") || requests.get(1).startsWith("GET /imp"));
        assertTrue(requests.contains("GET /end"));
    }

    @Test
    public void measurementScriptFetchEndsInItsErrorPathOnTheHiddenCharset() throws Exception {
        answer = "var omid = 1;".getBytes(StandardCharsets.UTF_8);
        MBridgeConstans.OMID_JS_SERVICE_URL = url("/omsdk.js");
        MBridgeConstans.OMID_JS_SERVICE_CONTENT = "old";

        OmidManager.fetchServiceScript(app);
        await(() -> !requests.isEmpty());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(requests.get(0).startsWith("GET /omsdk.js"));
        assertEquals("old", MBridgeConstans.OMID_JS_SERVICE_CONTENT);
    }
}
