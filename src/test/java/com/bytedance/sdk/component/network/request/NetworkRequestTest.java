package com.bytedance.sdk.component.network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.component.net.core.RequestConfig;
import com.bytedance.sdk.component.network.callback.NetCallback;
import com.bytedance.sdk.component.network.DownloadResponse;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class NetworkRequestTest {

    private HttpServer server;
    private final AtomicInteger hits = new AtomicInteger();
    private String url;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static RequestConfig client() {
        return new RequestConfig.Builder().build();
    }

    /** A JSON POST; its method name is hidden, so the call fails and the code's own 5001 comes back. */
    @Test
    public void jsonPostEndsInTheCallFailureCode() throws Exception {
        PostRequest request = new PostRequest(client());
        request.setUrl(url);
        request.setJsonBody(new JSONObject().put("k", "v"));
        DownloadResponse response = request.execute();
        assertFalse(response.isSuccess());
        assertEquals(5001, response.getCode());
        assertEquals(0, hits.get());
    }

    @Test
    public void postWithoutUrlOrBodyFailsBeforeTheClient() {
        PostRequest request = new PostRequest(client());
        assertEquals(5000, request.execute().getCode());
        request.setUrl(url);
        assertEquals(5000, request.execute().getCode());
    }

    @Test
    public void getWithParamsReportsTheFailureThroughTheCallback() throws Exception {
        HttpRequest request = new HttpRequest(client());
        request.setUrl(url + "?a=1");
        request.addParam("b", "2");
        assertNull(request.execute());
        CountDownLatch done = new CountDownLatch(1);
        List<String> events = new CopyOnWriteArrayList<>();
        request.enqueue(new com.bytedance.sdk.component.network.callback.Callback() {
            @Override
            public void onResponse(BaseRequest r, DownloadResponse response) {
                events.add("response");
                done.countDown();
            }

            @Override
            public void onFailure(BaseRequest r, IOException e) {
                events.add("failure");
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(List.of("failure"), events);
    }

    @Test
    public void getKeepsThePortOfItsUrl() {
        List<String> seen = new CopyOnWriteArrayList<>();
        HttpRequest request = new HttpRequest(new RequestConfig.Builder().addInterceptor(chain -> {
            seen.add(chain.request().getUrl().toString());
            return chain.proceed(chain.request());
        }).build());
        request.setUrl(url);
        request.execute();
        assertEquals(List.of(url), seen);
    }

    /** A finished file is handed back at once, without a request. */
    @Test
    public void downloadOfAFinishedFileReturnsItWithoutARequest() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl");
        ResumableDownloader downloader = new ResumableDownloader(client());
        downloader.setUrl(url);
        downloader.setFilePaths(dir.getPath(), "a.bin");
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.bin"))) {
            out.write(new byte[]{1, 2, 3});
        }
        List<DownloadResponse> results = new CopyOnWriteArrayList<>();
        downloader.download(new NetCallback() {
            @Override
            public void onProgress(BaseRequest request, long progress, long max) {
            }

            @Override
            public void onResponse(BaseRequest request, DownloadResponse response) {
                results.add(response);
            }

            @Override
            public void onFailure(BaseRequest request, IOException e) {
            }
        });
        assertEquals(1, results.size());
        assertEquals(200, results.get(0).getCode());
        assertEquals(new File(dir, "a.bin"), results.get(0).getFile());
        assertEquals(new File(dir, "a.bin"), downloader.downloadSync().getFile());
        assertEquals(0, hits.get());
    }

    @Test
    public void downloadOfAMissingFileFailsOnTheHiddenMethod() {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl2");
        ResumableDownloader downloader = new ResumableDownloader(client());
        downloader.setUrl(url);
        downloader.setFilePaths(dir.getPath(), "b.bin");
        assertNull(downloader.downloadSync());
        assertFalse(new File(dir, "b.bin").exists());
    }
}
