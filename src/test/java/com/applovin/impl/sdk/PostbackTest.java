package com.applovin.impl.sdk;

import static org.junit.Assert.assertEquals;

import com.applovin.impl.sdk.e.r;
import com.applovin.impl.sdk.network.j;
import com.applovin.impl.sdk.task.PostbackTask;
import com.applovin.sdk.AppLovinPostbackListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PostbackTest {

    private HttpServer server;
    private final List<String> hits = new ArrayList<>();
    private final List<String> results = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            hits.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private AppLovinPostbackListener listener() {
        return new AppLovinPostbackListener() {
            public void onPostbackSuccess(String url) { results.add("ok " + url); }
            public void onPostbackFailure(String url, int code) { results.add("failed " + code + " " + url); }
        };
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void adPostbacksGoThroughThePostbackService() {
        o sdk = new o(RuntimeEnvironment.getApplication());
        j request = j.p().c(url("/imp?id=1")).c(true).a();
        new PostbackTask(request, r.b_2.j, sdk, listener()).run();
        assertEquals(List.of("GET /imp?id=1"), hits);
        assertEquals(List.of("ok " + url("/imp?id=1")), results);
    }

    @Test
    public void directPostbacksUseTheHiddenMethodAndAreTrackedAsFailed() {
        o sdk = new o(RuntimeEnvironment.getApplication());
        j request = j.p().c(url("/click")).d("t1").a();
        new PostbackTask(request, r.b_2.j, sdk, listener()).run();
        // the network task fills in a hidden request method, which the client refuses
        assertEquals(List.of(), hits);
        assertEquals(List.of("failed -1 " + url("/click")), results);
        assertEquals(List.of("t1 failed -1 " + url("/click")), sdk.getPostbackTracker().getEntries());
    }

    @Test
    public void anInvalidUrlFailsWithoutANetworkCall() {
        o sdk = new o(RuntimeEnvironment.getApplication());
        new PostbackTask(j.p().c("").a(), r.b_2.j, sdk, listener()).run();
        assertEquals(List.of("failed -900 "), results);
        assertEquals(List.of(), hits);
    }
}
