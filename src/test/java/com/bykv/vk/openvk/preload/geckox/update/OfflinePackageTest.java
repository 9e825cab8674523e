package com.bykv.vk.openvk.preload.geckox.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainBuilder;
import com.bykv.vk.openvk.preload.chain.ChainItem;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.GeckoConfig;
import com.bykv.vk.openvk.preload.geckox.GeckoHubImp;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferOutputStream;
import com.bykv.vk.openvk.preload.geckox.cache.PackageEntry;
import com.bykv.vk.openvk.preload.geckox.cache.PackageStore;
import com.bykv.vk.openvk.preload.geckox.cache.loader.DirectoryLoader;
import com.bykv.vk.openvk.preload.geckox.callback.CallbackFactory;
import com.bykv.vk.openvk.preload.geckox.cleanup.GeckoCleaner;
import com.bykv.vk.openvk.preload.geckox.config.ConfigHolder;
import com.bykv.vk.openvk.preload.geckox.lock.FileLockManager;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.net.INetWork;
import com.bykv.vk.openvk.preload.geckox.net.Response;
import com.bykv.vk.openvk.preload.geckox.update.task.PackageDownloader;
import com.bykv.vk.openvk.preload.geckox.update.task.PackageUnpacker;
import com.bykv.vk.openvk.preload.geckox.update.task.VersionDirRenamer;
import com.bykv.vk.openvk.preload.geckox.utils.FileLock;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Offline resource packages: update check, full download through the update/task nodes
 * from a server on 127.0.0.1, cleanup of old versions, and reading the stored version back.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePackageTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Map<String, byte[]> served = new HashMap<>();
    private HttpServer server;
    private GeckoConfig config;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = served.get(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        config = new GeckoConfig();
        config.context = RuntimeEnvironment.getApplication();
        config.appId = 1L;
        config.appKey = "key";
        config.rootDir = tmp.newFolder("gecko");
        config.groups = Collections.singletonList("ak");
        config.httpClient = new UrlNetwork();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** The file name comes after the (hidden) path separator the downloader looks for. */
    private String serve(String name, byte[] body) {
        String path = "/files" + PackageDownloader.getPathSeparator() + name;
        served.put(path, body);
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static UpdatePackage parse(String json) {
        UpdatePackage updatePackage = ConfigHolder.getInstance().converter.fromJson(json, UpdatePackage.class);
        updatePackage.setAccessKey("ak");
        return updatePackage;
    }

    private static String pkg(long id, byte[] body, String url) throws Exception {
        return "{\"id\":" + id + ",\"length\":" + body.length + ",\"md5\":\"" + md5(body) + "\",\"urlList\":[\"" + url + "\"]}";
    }

    private static ChainItem item(Class<? extends ChainNode> type, Object... args) {
        ChainItem.Builder builder = new ChainItem.Builder().setType(type);
        builder.args = args;
        return builder.build();
    }

    /**
     * The nodes write the download into a file buffer opened with a (hidden) access mode, so the
     * full package ends in the buffer's error and no version directory is made.
     */
    @Test
    public void fullPackageDownloadEndsInTheBufferErrorOfItsHiddenFileMode() throws Exception {
        byte[] body = "<html>v3</html>".getBytes(StandardCharsets.UTF_8);
        String url = serve("pkg.bin", body);
        UpdatePackage updatePackage = parse("{\"channel\":\"web\",\"version\":3,\"fullPackage\":" + pkg(7, body, url) + "}");

        Chain<Object> chain = ChainBuilder.build(Arrays.asList(item(PackageDownloader.class, config, config.rootDir),
                item(PackageUnpacker.class), item(VersionDirRenamer.class)), null, null);
        try {
            chain.proceed(new Pair<>(Uri.parse(url), updatePackage));
            fail();
        } catch (Exception e) {
            assertTrue(String.valueOf(e.getCause()), e.getCause().getCause() instanceof IOException);
        }
        assertFalse(new File(config.rootDir, "ak/web/3").exists());
    }

    /**
     * The hub's preload, as GeckoManager calls it: the package the update check answers goes on
     * to the update/task nodes, whose download stops at the buffer's (hidden) file mode before the
     * network is asked for the package; the updater logs that end and no version is stored.
     */
    @Test
    public void preloadHandsTheAnsweredPackageToTheDownloadNodes() throws Throwable {
        byte[] body = "<html>v3</html>".getBytes(StandardCharsets.UTF_8);
        String update = "{\"status\":0,\"data\":{\"packages\":{\"\":[{\"channel\":\"web\",\"version\":3,\"fullPackage\":"
                + pkg(7, body, "http://127.0.0.1:1/files" + PackageDownloader.getPathSeparator() + "pkg.bin") + "}]}}}";
        List<String> downloads = new ArrayList<>();
        INetWork network = new INetWork() {
            @Override
            public Response doPost(String url, String requestBody) {
                return new Response(new HashMap<>(), update, 200, "OK");
            }

            @Override
            public void downloadFile(String url, long length, BufferOutputStream out) throws Exception {
                downloads.add(url);
                out.write(body);
            }
        };
        ShadowLog.clear();

        GeckoHubImp hub = GeckoHubImp.inst(config.context);
        hub.preload(config.rootDir.getPath(), null, Collections.singleton("web"), network);

        File staged = new File(config.rootDir, "web/3" + PackageDownloader.getVersionSuffix() + "/" + PackageDownloader.getFileNamePrefix());
        assertTrue(staged.isDirectory());
        assertFalse(new File(staged, "pkg.bin").exists());
        assertTrue(downloads.isEmpty());
        assertEquals(0, hub.getResCount(hub.getGeckoResLoader(), "web"));
        Throwable logged = ShadowLog.getLogsForTag(PackageUpdater.getDownloadLogTag()).stream()
                .filter(item -> item.throwable != null).findFirst().get().throwable;
        String trace = Arrays.toString(logged.getCause().getStackTrace());
        assertTrue(trace, trace.contains("Illegal mode"));
    }

    @Test
    public void cleanerKeepsOnlyTheNewestVersionDirectory() throws Exception {
        File channel = new File(config.rootDir, "ak/web");
        for (String version : new String[]{"1", "2", "3"}) {
            new File(channel, version).mkdirs();
        }
        GeckoCleaner.cleanAsync(channel.getAbsolutePath());
        for (int i = 0; i < 100 && (new File(channel, "1").exists() || new File(channel, "2").exists()); i++) {
            Thread.sleep(50);
        }
        assertFalse(new File(channel, "1").exists());
        assertFalse(new File(channel, "2").exists());
        assertTrue(new File(channel, "3").isDirectory());
    }

    /**
     * A stale version whose move aside fails (a trash directory left over from an earlier clean)
     * stays, and the clean lets go of the lock it tried, so the path can be locked again.
     */
    @Test
    public void failedMoveAsideReleasesTheCleansLock() throws Exception {
        File version = new File(config.rootDir, "ak/web/2");
        String marker = new File(version, "marker").getAbsolutePath();
        new File(version.getAbsolutePath() + FileLockManager.getTrashSuffix(), "left").mkdirs();

        FileLockManager.deleteUnused(marker);

        assertTrue(version.isDirectory());
        FileLock again = FileLock.tryLock(marker);
        assertNotNull(again);
        again.unlock();
        again.release();
    }

    /** The last release of a path lets go of the lock file it opened. */
    @Test
    public void lastReleaseClosesTheLockFile() throws Exception {
        String marker = new File(config.rootDir, "ak/web/2/marker").getAbsolutePath();
        int open = new File("/proc/self/fd").list().length;
        FileLockManager.acquire(marker);
        FileLockManager.release(marker);
        assertEquals(open, new File("/proc/self/fd").list().length);
    }

    @Test
    public void updateCheckToTheHiddenAddressEndsInTheRequestError() throws Exception {
        Map<String, List<Pair<String, Long>>> local = new HashMap<>();
        local.put("ak", new ArrayList<>(Collections.singletonList(new Pair<>("web", 2L))));
        ChainItem.Builder builder = new ChainItem.Builder().setType(PackageUpdater.class);
        builder.args = new Object[]{config, null, null, null, "group"};
        builder.listener = CallbackFactory.createStatusCallback(config);

        try {
            ChainBuilder.build(Collections.singletonList(builder.build()), null, null).proceed(local);
            fail();
        } catch (Exception e) {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof PackageUpdater.NetworkRequestException);
        }
        assertTrue(config.records.values().stream().anyMatch(v -> v.contains("NetworkRequestException")));
    }

    /** An update check answered 200 with an empty body ends in the updater's parse error. */
    @Test
    public void emptyUpdateAnswerEndsInTheParseError() throws Exception {
        config.httpClient = new INetWork() {
            @Override
            public Response doPost(String url, String requestBody) {
                return new Response(new HashMap<>(), "", 200, "OK");
            }

            @Override
            public void downloadFile(String url, long length, BufferOutputStream out) {
            }
        };
        ChainItem.Builder builder = new ChainItem.Builder().setType(PackageUpdater.class);
        builder.args = new Object[]{config, null, null, null, "group"};

        try {
            ChainBuilder.build(Collections.singletonList(builder.build()), null, null).proceed(new HashMap<>());
            fail();
        } catch (Exception e) {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof PackageUpdater.ResponseParseException);
        }
    }

    @Test
    public void storeReadsTheNewestVersionAndRefusesPathsOutsideIt() throws Exception {
        PackageStore store = new PackageStore(config.context, "ak", config.rootDir);
        for (String version : new String[]{"2", "3"}) {
            File versionDir = new File(store.rootPath, "web/" + version);
            new File(versionDir, PackageEntry.getDirName()).mkdirs();
            File page = new File(versionDir, DirectoryLoader.getFilesDirName() + "/index.html");
            page.getParentFile().mkdirs();
            Files.write(page.toPath(), ("v" + version).getBytes(StandardCharsets.UTF_8));
        }
        PackageEntry entry = store.getEntry("web" + PackageStore.getKeySeparator() + "index.html");

        try (InputStream in = entry.getLoader("web").getInputStream("index.html")) {
            assertEquals("v3", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        try {
            entry.getLoader("web").getInputStream("../../2/" + DirectoryLoader.getFilesDirName() + "/index.html");
            fail();
        } catch (IOException expected) {
        }
    }

    private static String md5(byte[] body) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(body)) {
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString();
    }

    /** The host's network: plain HttpURLConnection. */
    private static final class UrlNetwork implements INetWork {
        @Override
        public Response doPost(String url, String body) throws Exception {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return new Response(new HashMap<>(), new String(in.readAllBytes(), StandardCharsets.UTF_8), connection.getResponseCode(), connection.getResponseMessage());
            }
        }

        @Override
        public void downloadFile(String url, long length, BufferOutputStream out) throws Exception {
            try (InputStream in = new URL(url).openStream()) {
                in.transferTo(out);
            }
        }
    }
}
