package com.bykv.vk.openvk.component.video.proxy.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bykv.vk.openvk.component.video.network.NetworkHttpResponse;
import com.bykv.vk.openvk.component.video.proxy.cache.file.LruFileCache;
import com.bytedance.sdk.component.net.core.impl.HttpResponse;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.UnsupportedCharsetException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The local-proxy video cache: setting it up, and the LRU file cache it serves from.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalProxyTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The proxy's utilities name their charset with a hidden string, so setting the cache up ends
     * in their class's failed initialisation once the LRU cache is in place; a proxy that never
     * ran hands the player the original address.
     */
    @Test
    public void initEndsInTheHiddenCharsetAndThePlayerGetsTheOriginalUrl() throws Exception {
        LruFileCache cache = new LruFileCache(tmp.newFolder("video"));
        try {
            VideoCacheManager.init(cache, RuntimeEnvironment.getApplication());
            fail();
        } catch (ExceptionInInitializerError e) {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof UnsupportedCharsetException);
        }
        assertSame(cache, VideoCacheManager.getStorageConfig());
        String url = "http://127.0.0.1:1/video.mp4";
        assertEquals(url, LocalProxyServer.getInstance().getProxyUrl(false, false, url, url));
    }

    /** The protocol that starts the status line is read without consuming the video body. */
    @Test
    public void statusLineProtocolLeavesTheBodyToRelay() throws Exception {
        InputStream body = new ByteArrayInputStream("video".getBytes());
        HttpURLConnection connection = new HttpURLConnection(new URL("http://127.0.0.1:1/video.mp4")) {
            @Override
            public InputStream getInputStream() {
                return body;
            }

            @Override
            public void connect() {
            }

            @Override
            public void disconnect() {
            }

            @Override
            public boolean usingProxy() {
                return false;
            }
        };
        NetworkHttpResponse response = new NetworkHttpResponse(new HttpResponse(connection, null), null);
        assertEquals("HTTP/1.1", response.getProtocol().toUpperCase());
        assertEquals("video", new String(response.getBody().readAllBytes()));
    }

    /** Trimming evicts the oldest files until half the limit is left, but never a file in use. */
    @Test
    public void trimEvictsTheOldestFilesButNotTheOneInUse() throws Exception {
        File dir = tmp.newFolder("lru");
        long time = System.currentTimeMillis() - 100_000;
        String[] names = {"a", "b", "c", "d"};
        int[] sizes = {100, 100, 200, 100};
        for (int i = 0; i < names.length; i++) {
            File file = new File(dir, names[i]);
            Files.write(file.toPath(), new byte[sizes[i]]);
            file.setLastModified(time += 1000);
        }
        LruFileCache cache = new LruFileCache(dir);
        Set<String> evicted = new CopyOnWriteArraySet<>();
        cache.addListener(new LruFileCache.CacheListener() {
            @Override
            public void onFileAdded(String key) {
            }

            @Override
            public void onFilesEvicted(Set<String> keys) {
                evicted.addAll(keys);
            }
        });
        for (int i = 0; i < 100 && cache.getCachedFile("d") == null; i++) {
            Thread.sleep(20);
        }
        cache.markInUse("b");
        cache.setMaxSize(480);
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        for (int i = 0; i < 100 && evicted.isEmpty(); i++) {
            Thread.sleep(20);
        }

        assertEquals(new HashSet<>(Arrays.asList("a", "c")), evicted);
        assertTrue(cache.getCachedFile("b") != null);
        assertTrue(cache.getCachedFile("d") != null);
        assertFalse(new File(dir, "a").exists());
    }
}
