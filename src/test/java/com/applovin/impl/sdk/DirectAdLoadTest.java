package com.applovin.impl.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.task.AdRequestTask;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class DirectAdLoadTest {

    private HttpServer server;
    private final List<String> hits = new CopyOnWriteArrayList<>();
    private final List<Object> results = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            hits.add(exchange.getRequestURI().getPath());
            boolean found = exchange.getRequestURI().getPath().equals("/img.png") || exchange.getRequestURI().getPath().equals("/v.mp4");
            byte[] body = "png".getBytes();
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            if (found) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Runs the request task for an ad whose html shows the given resource; waits for the answer. */
    private void load(String resource, boolean required) throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        // the server's settings name the characters that end a resource URL in the html
        sdk.H().updateFromJson(new JSONObject().put(b_2.bB.a(), " '<>"));
        JSONObject ad = new JSONObject().put("ad_id", 7).put("html", "<img src=\"" + url(resource) + "\">")
                .put("resource_prefixes", new JSONArray().put(url("/")));
        if (required) ad.put("required_resources", new JSONArray().put(url(resource)));
        load(ad, sdk);
    }

    private void load(JSONObject ad, o sdk) throws Exception {
        new AdRequestTask(ad, new JSONObject(), null, new AppLovinAdLoadListener() {
            public void adReceived(AppLovinAd received) { results.add(received); }
            public void failedToReceiveAd(int code) { results.add(code); }
        }, sdk).run();
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aDirectAdIsCachedAndHandedToItsListener() throws Exception {
        load("/img.png", false);
        assertEquals(List.of("/img.png"), hits);
        com.applovin.impl.sdk.ad.a ad = (com.applovin.impl.sdk.ad.a) results.get(0);
        // the html now points at the cached copy
        assertFalse(ad.b().contains(url("/img.png")));
        assertTrue(ad.b().contains("/al/img.png"));
        assertTrue(ad.f());
    }

    @Test
    public void aMissingResourceLeavesTheHtmlAndOnlyARequiredOneFailsTheLoad() throws Exception {
        load("/gone.png", false);
        com.applovin.impl.sdk.ad.a ad = (com.applovin.impl.sdk.ad.a) results.get(0);
        assertTrue(ad.b().contains(url("/gone.png")));
        results.clear();
        load("/gone.png", true);
        assertEquals(-202, results.get(0));
    }

    @Test
    public void aVideoInTheHtmlWithAQueryIsSwappedForItsCachedCopy() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        String video = url("/v.mp4?id=1");
        load(new JSONObject().put("ad_id", 7).put("html", "<video src=\"" + video + "\">").put("video", video)
                .put("video_in_html", true), sdk);
        assertEquals(List.of("/v.mp4"), hits);
        assertFalse(((com.applovin.impl.sdk.ad.a) results.get(0)).b().contains(video));
    }
}
