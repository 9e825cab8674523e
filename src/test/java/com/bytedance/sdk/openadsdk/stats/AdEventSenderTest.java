package com.bytedance.sdk.openadsdk.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.component.cache.json.JsonRecord;
import com.bytedance.sdk.component.event.remote.dispatch.Sender;
import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.component.dispatch.queue.BatchResult;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.settings.SettingsManager;
import com.bytedance.sdk.openadsdk.core.settings.SettingsSwitch;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdEventSenderTest {

    private HttpServer server;
    private final List<String> bodies = Collections.synchronizedList(new ArrayList<>());
    private volatile int status = 200;

    @Before
    public void startServer() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(buf);
            }
            bodies.add(buf.toString("UTF-8"));
            byte[] bytes = "{}".getBytes("UTF-8");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        SettingsManager.getInstance().eventUploadUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/batch";
    }

    @After
    public void stopServer() {
        server.stop(0);
        SettingsManager.getInstance().eventUploadUrl = "";
        SettingsSwitch.enabled = false;
    }

    private static JsonRecord entry(String id, byte type) throws Exception {
        JsonRecord record = new JsonRecord(id, new JSONObject().put(AdEventSender.getGroupKey(), "group-a").put("event", id));
        record.setTypeFlag(type);
        return record;
    }

    private static List<BatchResult> send(Sender sender, List<CacheEntry> entries) {
        AtomicReference<List<BatchResult>> results = new AtomicReference<>();
        sender.dispatch(entries, results::set);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return results.get();
    }

    /** The SDK's log-upload setup hands the component this sender; a plain batch goes up signed (timestamp and hash). */
    @Test
    public void setupHandsTheSenderThatSignsAndSendsBatches() throws Exception {
        SettingsSwitch.enabled = true;
        com.bytedance.sdk.openadsdk.b.a.d_2.b.set(false);
        com.bytedance.sdk.openadsdk.b.a.d_2.a(RuntimeEnvironment.getApplication(), false);
        Sender sender = ComponentManager.getInstance().getSender();

        List<BatchResult> results = send(sender, List.of(entry("e1", (byte) 1), entry("e2", (byte) 1)));

        assertTrue(sender instanceof AdEventSender);
        assertTrue(results.get(0).getInfo().success);
        JSONObject body = new JSONObject(bodies.get(0));
        assertEquals(2, body.getJSONArray(AdEventSender.getBatchKey()).length());
        assertTrue(body.has(AdEventSender.getTimestampKey()) && body.has(AdEventSender.getSignatureKey()));
    }

    /** A grouped batch goes up with the device JSON; a 4xx answer marks it for a retry, with its entries. */
    @Test
    public void groupedBatchRejectedWith4xxIsRetried() throws Exception {
        status = 400;

        List<BatchResult> results = send(new AdEventSender(), List.of(entry("e3", (byte) 0), entry("e4", (byte) 0)));

        assertEquals(1, results.size());
        assertEquals(400, results.get(0).getInfo().code);
        assertTrue(results.get(0).getInfo().retry);
        assertEquals(2, results.get(0).getEntries().size());
        assertTrue(bodies.get(0), bodies.get(0).contains("e3") && bodies.get(0).contains("e4"));
    }

    /** A single-type batch that is not sent (upload switched off) still answers its callback, with no results. */
    @Test
    public void unsentBatchStillAnswersTheCallback() throws Exception {
        SettingsSwitch.enabled = false;

        List<BatchResult> results = send(new AdEventSender(), List.of(entry("e5", (byte) 1)));

        assertTrue(results != null && results.isEmpty());
        assertTrue(bodies.isEmpty());
    }
}
