package com.applovin.impl.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.applovin.impl.mediation.debugger.MediationDebuggerController;
import com.applovin.impl.mediation.debugger.waterfall.AdUnit;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MediationDebuggerTest {

    private HttpServer server;
    private JSONObject body;
    private volatile int hits;

    @Before
    public void startServer() throws Exception {
        JSONObject network = new JSONObject().put("name", "Net").put("class", "com.example.NetAdapter")
                .put("enabled", true).put("initialized", true);
        JSONObject adUnit = new JSONObject().put(AdUnit.getAdUnitIdKey(), "unit-1").put(AdUnit.getFormatKey(), "inter");
        body = new JSONObject()
                .put(MediationDebuggerController.getPrimaryArrayKey(), new JSONArray().put(network))
                .put(MediationDebuggerController.getDependentArrayKey(), new JSONArray().put(adUnit));
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            hits++;
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void openingFetchesWithItsHiddenMethodAndShowsAnEmptyDebugger() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        o sdk = new o(app);
        sdk.H().setValue(com.applovin.impl.sdk.c.b_2.mediationDebuggerUrl, "http://127.0.0.1:" + server.getAddress().getPort() + "/debug");
        MediationDebuggerController debugger = new MediationDebuggerController(sdk);
        // the request method is a hidden string, so the fetch ends in its failure path
        debugger.a();
        // the fetch runs on the task queue; a task queued after it runs once it has ended
        CountDownLatch fetched = new CountDownLatch(1);
        sdk.G().a(fetched::countDown, com.applovin.impl.sdk.e.r.b_2.k);
        assertTrue(fetched.await(10, TimeUnit.SECONDS));
        debugger.c();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MaxDebuggerActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        ActivityController<MaxDebuggerActivity> screen = Robolectric.buildActivity(MaxDebuggerActivity.class, started).create();
        // the screen lists its fixed sections and no network
        android.widget.ListAdapter rows = ((android.widget.ListView) screen.get().findViewById(com.applovin.sdk.R.id.listView)).getAdapter();
        for (int i = 0; i < rows.getCount(); i++) assertFalse(rows.getItem(i) instanceof com.applovin.impl.mediation.debugger.ui.detail.NetworkDetailItem);
        assertEquals(0, hits);
        // the controller keeps the open screen in a static field until it is destroyed
        screen.destroy();
    }
}
