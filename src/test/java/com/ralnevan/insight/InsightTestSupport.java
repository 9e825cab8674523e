package com.ralnevan.insight;

import static org.junit.Assert.assertTrue;

import android.content.pm.ProviderInfo;
import android.os.Handler;
import com.ralnevan.insight.runtime.TaskExecutor;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the SDK the way the app does, through the provider its manifest declares. Robolectric
 * keeps static fields between tests, so each start first clears the SDK's process-wide state, as
 * a new process would have it.
 */
public final class InsightTestSupport {
    public static final String AUTHORITY = "cn.valretra.flyingcat.insight-init";

    private InsightTestSupport() {
    }

    public static void startFresh() throws Exception {
        // An earlier start's ANR poll may be running while it is removed and post itself again:
        // remove, let the running one finish, and remove what it posted.
        for (int round = 0; round < 2; round++) {
            for (Handler handler : new Handler[]{TaskExecutor.getInstance().getHandler(), TaskExecutor.getScheduler().getHandler()}) {
                handler.removeCallbacksAndMessages(null);
            }
            if (round == 0) drainWorkers();
        }
        set("com.ralnevan.insight.Npth", "initialized", false);
        set("com.ralnevan.insight.Npth", "stopUpload", false);
        for (String cls : new String[]{"com.ralnevan.insight.runtime.anr.CollectorManager", "com.ralnevan.insight.upload.CrashUploader",
                "com.ralnevan.insight.upload.ReportWriter", "com.ralnevan.insight.upload.UploadCache", "com.ralnevan.insight.runtime.PreferenceStore",
                "com.ralnevan.insight.database.CrashRecordStore", "com.ralnevan.insight.anr.DataCollector",
                "com.ralnevan.insight.runtime.anr.ActivityLifecycleTracker", "com.ralnevan.insight.javacrash.JavaCrashHandler"}) {
            set(cls, "instance", null);
        }
        set("com.ralnevan.insight.javacrash.JavaCrashHandler", "crashing", false);
        set("com.ralnevan.insight.internal.DeviceIdentity", "uuid", null);
        set("com.ralnevan.insight.internal.DeviceIdentity", "cachedDeviceId", "");
        set("com.ralnevan.insight.anr.LooperMonitor", "installed", false);
        set("com.ralnevan.insight.AppHolder", "looperMonitorEnabled", false);
        set("com.ralnevan.insight.AppHolder", "nativeCrashEnabled", false);
        AppHolder.getParams().setSessionValue(null);
        AppHolder.getSessionStore().updateSession(null);
        set("com.ralnevan.insight.runtime.RuntimeInfo", "config", null);
        set("com.ralnevan.insight.runtime.RuntimeInfo", "state", 0);
        set("com.ralnevan.insight.upload.UploadGate", "loaded", false);
        set("com.ralnevan.insight.upload.UploadGate", "hasConfig", false);
        set("com.ralnevan.insight.anr.AnrMonitor", "lastCaptureTime", -1L);
        set("com.ralnevan.insight.anr.AnrMonitor", "lastErrorState", null);
        set("com.ralnevan.insight.util.MemoryUtils", "processName", null);
        for (String queue : new String[]{"pendingQueues", "keyedQueues"}) {
            ((Map<?, ?>) field("com.ralnevan.insight.upload.UploadCache", queue).get(null)).clear();
        }
        com.ralnevan.insight.util.FeatureFlags.setFlags(0);
        com.ralnevan.insight.upload.NodeInfo.setServer(null);
        AppHolder.getConfig().ignoredDigests.clear();
        AppHolder.getCallbackCenter().setCrashFilter(null);
        AppHolder.getConfig().configUrl = null;
        Thread.setDefaultUncaughtExceptionHandler(null);

        ProviderInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveContentProvider(AUTHORITY, 0);
        Robolectric.setupContentProvider(Class.forName(info.name).asSubclass(android.content.ContentProvider.class), AUTHORITY);
        assertTrue(AppHolder.getContext() == RuntimeEnvironment.getApplication());
    }

    /** Waits until both SDK threads have run everything posted to them so far. */
    public static void drainWorkers() throws InterruptedException {
        for (int round = 0; round < 3; round++) {
            for (Handler handler : new Handler[]{TaskExecutor.getInstance().getHandler(), TaskExecutor.getScheduler().getHandler()}) {
                CountDownLatch done = new CountDownLatch(1);
                handler.post(done::countDown);
                assertTrue(done.await(20, TimeUnit.SECONDS));
            }
        }
    }

    private static Field field(String cls, String name) throws Exception {
        Field f = Class.forName(cls).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    public static void set(String cls, String name, Object value) throws Exception {
        field(cls, name).set(null, value);
    }

    /** A local HTTP server that records request bodies by path and answers with a fixed reply. */
    public static final class LocalServer implements AutoCloseable {
        public final LinkedBlockingQueue<String[]> requests = new LinkedBlockingQueue<>();
        private final HttpServer server;

        public LocalServer(int status, String reply) throws Exception {
            this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            this.server.createContext("/", exchange -> {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = exchange.getRequestBody()) {
                    in.transferTo(body);
                }
                requests.add(new String[]{exchange.getRequestURI().getPath(), body.toString("UTF-8")});
                byte[] bytes = reply.getBytes("UTF-8");
                exchange.sendResponseHeaders(status, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            this.server.start();
        }

        public String url() {
            return "http://127.0.0.1:" + this.server.getAddress().getPort();
        }

        /** The next request, or null when none came within 20 s. */
        public String[] next() throws InterruptedException {
            return this.requests.poll(20, TimeUnit.SECONDS);
        }

        @Override
        public void close() {
            this.server.stop(0);
        }
    }
}
