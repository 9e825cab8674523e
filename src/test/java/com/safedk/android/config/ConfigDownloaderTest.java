package com.safedk.android.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.safedk.android.SafeDK;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfigDownloaderTest {

    private HttpServer server;
    private final List<String> events = new ArrayList<>();
    private final ConfigCallback callback = new ConfigCallback() {
        @Override
        public void onResponse(String body, String etag) {
            events.add("response " + body + " " + etag);
        }

        @Override
        public void onErrorResponse(String body) {
            events.add("error " + body);
        }

        @Override
        public void onDownloadFailed(String message) {
            events.add("failed");
        }
    };

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/config", exchange -> {
            String sentEtag = exchange.getRequestHeaders().getFirst(ConfigDownloader.ifNoneMatchHeaderName());
            String userId = exchange.getRequestHeaders().getFirst(ConfigDownloader.userIdHeaderName());
            exchange.getResponseHeaders().add(ConfigDownloader.etagHeaderName(), "v2");
            boolean unchanged = "v1".equals(sentEtag)
                    && (ConfigDownloader.userIdPrefix() + SafeDK.getInstance().getUserId()).equals(userId);
            byte[] body = "{\"enabled\":true}".getBytes("UTF-8");
            exchange.sendResponseHeaders(unchanged ? 304 : 200, unchanged ? -1 : body.length);
            if (!unchanged) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void download(String url, String etag) throws InterruptedException {
        Thread thread = new Thread(new ConfigDownloader(callback, url, etag));
        thread.start();
        thread.join(10000);
        assertFalse("download still running", thread.isAlive());
    }

    private String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
    }

    @Test
    public void storedEtagAndUserIdGetUnchangedAnswerWithNewEtag() throws Exception {
        download(url(), "v1");
        assertEquals(List.of("response null v2"), events);
    }

    @Test
    public void newConfigBodyIsReadInTheHiddenCharsetSoItEndsInTheReadErrorPath() throws Exception {
        download(url(), null);
        assertEquals(List.of("error " + ConfigDownloader.ioErrorCallbackMessage()), events);
    }

    @Test
    public void malformedUrlFailsOnceWithoutRetry() throws Exception {
        download("no-scheme/config", "v1");
        assertEquals(List.of("failed"), events);
    }
}
