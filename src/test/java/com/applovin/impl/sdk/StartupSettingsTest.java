package com.applovin.impl.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.task.DeviceInfoRequestTask;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class StartupSettingsTest {

    private HttpServer server;
    private final AtomicInteger hits = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            byte[] body = "{\"settings\":{}}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void serverSettingsAreTypedSavedAndReloaded() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        com.applovin.impl.sdk.settings.SettingsManager settings = sdk.H();
        settings.updateFromJson(new JSONObject()
                .put(b_2.bL.a(), 3)
                .put(b_2.bf.a(), "http://127.0.0.1:1/")
                .put(b_2.TRACKED_VALUE.a(), "v2")
                .put(b_2.dK.a(), "not a boolean")
                .put("unknown-key", 1));
        assertEquals(Integer.valueOf(3), sdk.a(b_2.bL));
        assertEquals("http://127.0.0.1:1/", sdk.a(b_2.bf));
        assertTrue(sdk.a(b_2.TRACKED_VALUE_UPDATED_AT) > 0);
        // a value of the wrong type is refused and the default stays
        assertEquals(b_2.dK.b(), sdk.a(b_2.dK));

        settings.saveSettings();
        o restarted = new o(RuntimeEnvironment.getApplication());
        assertEquals(Integer.valueOf(3), restarted.a(b_2.bL));
        assertEquals("v2", restarted.a(b_2.TRACKED_VALUE));
    }

    @Test
    public void startupTaskFinishesAndLogsItsSummary() {
        o sdk = new o(RuntimeEnvironment.getApplication());
        sdk.J().a(com.applovin.impl.sdk.d.CounterKey.e);
        new com.applovin.impl.sdk.e.StartupTask(sdk).run();
        ShadowLooper.idleMainLooper();
        assertTrue(sdk.c());
        // start-up clears these per-session counters
        assertEquals(0, sdk.J().b(com.applovin.impl.sdk.d.CounterKey.e));
        // the summary log: SDK version and the app's package among the lines
        String summary = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(com.applovin.impl.sdk.e.StartupTask.lﹶʼˊᐧˎˉZ())) summary = item.msg;
        assertNotNull(summary);
        assertTrue(summary, summary.contains(com.applovin.sdk.AppLovinSdk.VERSION) && summary.contains(RuntimeEnvironment.getApplication().getPackageName()));
    }

    @Test
    public void deviceInfoRequestWithItsHiddenMethodEndsWithAnEmptyAnswer() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        String local = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        sdk.H().setValue(b_2.bf, local);
        sdk.H().setValue(b_2.bg, local);
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        new DeviceInfoRequestTask(2, sdk, response -> {
            answer.set(response);
            done.countDown();
        }).run();
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // the request method is a hidden string, so the client refuses it and the failure path
        // hands the listener an empty object; nothing reaches the server
        assertNotNull(answer.get());
        assertEquals(0, answer.get().length());
        assertEquals(0, hits.get());
    }
}
