package com.bytedance.sdk.component.net.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class HttpCallTest {

    private HttpServer server;
    private final AtomicInteger hits = new AtomicInteger();
    private final List<String> seen = new CopyOnWriteArrayList<>();
    private String url;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/ping", exchange -> {
            hits.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ping";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private RequestConfig client() {
        return new RequestConfig.Builder().addInterceptor(chain -> {
            seen.add(chain.request().getUrl().toString());
            return chain.proceed(chain.request());
        }).build();
    }

    /** The request passes the interceptors, and the hidden method name ends it in the call's error path. */
    @Test
    public void executeRunsInterceptorsThenFailsOnHiddenMethod() {
        Request request = new Request.Builder().setUrl(url).get().build();
        try {
            client().newCall(request).execute();
            fail();
        } catch (IOException expected) {
            // the method comes from a hidden string, which HttpURLConnection refuses
        }
        assertEquals(List.of(url), seen);
        assertEquals(0, hits.get());
    }

    @Test
    public void enqueueReportsTheFailureOnAPoolThread() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        List<String> events = new CopyOnWriteArrayList<>();
        client().newCall(new Request.Builder().setUrl(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                events.add("failure");
                done.countDown();
            }

            @Override
            public void onResponse(Call call, Response2 response) {
                events.add("response");
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(List.of("failure"), events);
    }

    @Test
    public void callOverTheLimitReturnsNullWithoutRunning() throws Exception {
        RequestConfig client = client();
        client.getDispatcher().setMaxRequests(0);
        assertNull(client.newCall(new Request.Builder().setUrl(url).get().build()).execute());
        assertTrue(seen.isEmpty());
        assertTrue(client.getDispatcher().getReadyCalls().isEmpty());
    }
}
