package com.applovin.impl.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.applovin.impl.sdk.ad.AdZone;
import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.e.AdResponseTask;
import com.applovin.impl.sdk.task.ZoneAdLoadTask;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ZoneAdLoadTest {

    private final List<Object> results = new CopyOnWriteArrayList<>();

    private final AppLovinAdLoadListener listener = new AppLovinAdLoadListener() {
        public void adReceived(AppLovinAd ad) { results.add(ad); }
        public void failedToReceiveAd(int code) { results.add(code); }
    };

    private final com.applovin.impl.sdk.ad.i listenerV2 = new com.applovin.impl.sdk.ad.i() {
        public void adReceived(AppLovinAd ad) { results.add(ad); }
        public void failedToReceiveAd(int code) { results.add("code only " + code); }
        public void failedToReceiveAdV2(AppLovinError error) { results.add(error.getCode()); }
    };

    @Test
    public void aZoneAdRequestWithItsHiddenMethodEndsInTheErrorPath() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        List<String> hits = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            hits.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            o sdk = new o(RuntimeEnvironment.getApplication());
            // the endpoint is a setting pointed at this machine; no retries
            sdk.H().updateFromJson(new JSONObject()
                    .put(b_2.adEndpoint.a(), "http://127.0.0.1:" + server.getAddress().getPort() + "/ad")
                    .put(b_2.dz.a(), 0));
            new ZoneAdLoadTask(new AdZone("zone-1"), listener, sdk).run();
            // the request method is hidden text, so the connection refuses it before sending
            assertEquals(List.of(-1), results);
            assertTrue(hits.isEmpty());
            assertEquals(1, sdk.J().b(com.applovin.impl.sdk.d.CounterKey.a));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aResponseWithNoAdsIsNoFillAndAnUnknownAdTypeIsMinus800() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        com.applovin.impl.sdk.ad.d_2 zone = com.applovin.impl.sdk.ad.d_2.create("zone-1");
        new AdResponseTask(new JSONObject().put(AdResponseTask.getAdsArrayKey(), new JSONArray()), zone, com.applovin.impl.sdk.ad.b_2.ZONE, listener, sdk).run();
        assertEquals(List.of(204), results);
        results.clear();
        JSONObject ad = new JSONObject().put(AdResponseTask.getTypeKey(), "unknown");
        new AdResponseTask(new JSONObject().put(AdResponseTask.getAdsArrayKey(), new JSONArray().put(ad)), zone, com.applovin.impl.sdk.ad.b_2.ZONE, listenerV2, sdk).run();
        assertEquals(List.of(-800), results);
    }
}
