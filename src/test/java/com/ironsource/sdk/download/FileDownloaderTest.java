package com.ironsource.sdk.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ironsource.sdk.cache.CacheFile;
import com.ironsource.sdk.cache.CacheStore;
import com.ironsource.sdk.data2.ErrorInfo;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {

    @Test
    public void downloadWithTheHiddenRequestMethodFailsToTheListenerOnTheMainLooper() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();
        try {
            String dir = RuntimeEnvironment.getApplication().getCacheDir().getPath();
            FileDownloader downloader = FileDownloader.getInstance(dir, null, new JSONObject());
            List<String> outcomes = new ArrayList<>();
            downloader.handler.listener = new DownloadListener() {
                @Override
                public void onSuccess(CacheFile file) {
                    outcomes.add("success " + file.getName());
                }

                @Override
                public void onFailure(CacheFile file, ErrorInfo error) {
                    outcomes.add("failure " + file.getName() + " " + error.getCode());
                }
            };
            CacheFile file = new CacheFile(dir, "creative.js");
            downloader.startDownload(file, "http://127.0.0.1:" + server.getAddress().getPort() + "/creative.js");
            long end = System.currentTimeMillis() + 10000;
            while (downloader.isDownloading() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // the request method is encoded text, which the connection refuses: an i/o failure
            assertEquals(List.of("failure creative.js 1009"), outcomes);
            assertFalse(file.exists());
            downloader.release();
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void cacheStoreKeepsMergesAndRemovesFileMetadata() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "meta");
        dir.mkdirs();
        CacheStore store = new CacheStore(dir.getPath());
        assertTrue(store.merge("a.js", new JSONObject().put("t", 1)));
        store.merge("a.js", new JSONObject().put("u", 2));
        JSONObject entry = store.readJson().getJSONObject("a.js");
        assertEquals(1, entry.get("t"));
        assertEquals(2, entry.get("u"));
        assertTrue(store.remove("a.js"));
        assertFalse(store.readJson().has("a.js"));
    }
}
