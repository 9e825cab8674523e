/*
 * Serves cached video to local players through a socket server it binds on an OS-chosen port at
 * the address from getProxyHost. start launches one thread running acceptLoop, which binds,
 * records the port and checks itself with verifyServer before switching state to running and
 * accepting connections. Each accepted socket becomes a CacheProxyTask on the shared executor, and
 * connectionListener keeps the live tasks in connections, grouped by source type. getProxyUrl
 * gives callers URLs that point back at this server, and stop shuts the socket and cancels the
 * tracked tasks. setCache must run before clients connect, or each accepted socket is closed at
 * once.
 */
package com.bykv.vk.openvk.component.video.proxy.cache;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import com.bykv.vk.openvk.component.video.api.util.Md5Util;
import com.bykv.vk.openvk.component.video.api.util.VideoLog;
import com.bykv.vk.openvk.component.video.database.CacheDatabaseManager;
import com.bykv.vk.openvk.component.video.proxy.cache.file.BaseFileCache;
import com.bykv.vk.openvk.component.video.proxy.cache.file.LruFileCache;
import com.bykv.vk.openvk.component.video.proxy.util.NetUtils;
import com.bytedance.sdk.component.executor.AsyncExecutors;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.PriorityFutureTask;

import static obfuscation.runtime.strings.StringDecryptor.decrypt;

/**
 * A process-wide singleton from getInstance: it can start only once, and once stopped it cannot
 * start again.
 */
public class LocalProxyServer {

    /**
     * Written by the accept thread and read during shutdown and verification, so it is volatile.
     */
    private volatile ServerSocket serverSocket;
    /**
     * Stays 0 until the accept thread binds, and getProxyUrl reads it at call time, so URLs built
     * before binding carry port 0.
     */
    private volatile int port;
    /**
     * Read once per accepted socket into a local, so a concurrent setCache cannot change the value
     * between the null check and the task build.
     */
    private volatile CacheDatabaseManager cache;
    private volatile LruFileCache secondaryCache;
    /**
     * getProxyUrl requires this field when cacheSpace is true and secondaryCache when it is false.
     */
    private volatile BaseFileCache primaryCache;

    private volatile CacheStrategy primaryListener;
    private volatile CacheStrategy secondaryListener;

    /**
     * Keeps connections in step with live tasks: a task joins its source type's set on start and
     * leaves it on finish.
     */
    private final CacheProxyTask.Listener connectionListener = new CacheProxyTask.Listener() {
        @Override
        public void onStart(CacheProxyTask task) {
            synchronized (LocalProxyServer.this.connections) {
                Set<CacheProxyTask> set = LocalProxyServer.this.connections.get(task.getSourceType());
                // Only source types 0 and 1 have a set (see the constructor), so tasks of any
                // other type are never tracked and hasConnection never sees them.
                if (set != null) {
                    set.add(task);
                }
            }
        }

        @Override
        public void onFinish(CacheProxyTask task) {
            if (VideoCacheManager.logEnabled) {
                Log.d(listenerTag(), finishLogPrefix() + task);
            }
            int type = task.getSourceType();
            synchronized (LocalProxyServer.this.connections) {
                Set<CacheProxyTask> set = LocalProxyServer.this.connections.get(type);
                if (set != null) {
                    set.remove(task);
                }
            }
        }

        public static String listenerTag() {
            return decrypt("2e5bfe0cd726735fb153d20ce3f3d526", "4afdb995f78d64c2");
        }

        public static String finishLogPrefix() {
            return decrypt("47a5902ba91f08cce3979b9ecbcc527a99f12dc915c89d89e628637a9fe92f2a", "4afdb995f78d64c2");
        }
    };

    // 0: not started, 1: running, 2: stopped
    private final AtomicInteger state = new AtomicInteger(0);

    /**
     * Keys are source types; the constructor fills both slots, and every read or write locks on
     * this object.
     */
    private final SparseArray<Set<CacheProxyTask>> connections = new SparseArray<>(2);

    /**
     * Body of the single server thread: bind, record the port, self-check, then accept until the
     * state leaves 1 or accept fails too often.
     */
    private final Runnable acceptLoop = new Runnable() {
        @Override
        public void run() {
            String tag = logTag();
            try {
                // Port 0 makes the OS choose a free port; 50 is the backlog of pending
                // connections.
                serverSocket = new ServerSocket(0, 50,
                        InetAddress.getByName(getProxyHost()));
            } catch (IOException e) {
                if (VideoCacheManager.logEnabled) {
                    Log.e(tag, bindFailureMessage() + Log.getStackTraceString(e));
                }
                String errorMsg = Log.getStackTraceString(e);
                logMessage(bindErrorTag(), errorMsg);
                // On bind failure the state is still 0, so stop moves it to 2 and the server never
                // runs.
                stop();
                return;
            }

            port = serverSocket.getLocalPort();
            // getLocalPort returns -1 when the socket is not bound.
            if (port == -1) {
                logMessage(noPortError(), "");
                stop();
                return;
            }

            ProxyPortUtil.savePort(getProxyHost(), port);

            // Must come before switching to running: verifyServer uses the first accept itself,
            // and on failure it has already called stop.
            if (!verifyServer()) {
                return;
            }
            VideoLog.i(tag, countFormatLabel(), state);
            // Fails if stop already moved the state to 2, in which case the loop never starts.
            if (!state.compareAndSet(0, 1)) {
                return;
            }

            VideoLog.i(tag, countFormatLabel(), state);
            if (VideoCacheManager.logEnabled) {
                VideoLog.i(tag, startedMessage());
            }

            try {
                // Counts accept failures over the loop's whole life and is never reset after a
                // good accept. Failures 1 to 3 retry; the 4th ends the loop.
                int ioErrCount = 0;
                while (state.get() == 1) {
                    Socket socket = null;
                    try {
                        socket = serverSocket.accept();
                    } catch (IOException e) {
                        e.printStackTrace();
                        logMessage(acceptErrorTag(), Log.getStackTraceString(e));
                        if (++ioErrCount > 3) {
                            break;
                        }
                        continue;
                    }

                    CacheDatabaseManager db = LocalProxyServer.this.cache;
                    // No task can serve without the database cache, so the client is closed and
                    // the loop waits for the next one.
                    if (db == null) {
                        NetUtils.closeSocket(socket);
                        continue;
                    }
                    final CacheProxyTask task = new CacheProxyTask.Builder()
                            .setCache(db)
                            .setSocket(socket)
                            .setListener(connectionListener)
                            .build();
                    // Each task runs on the shared executor with priority 10, so a slow client
                    // does not block the accept thread.
                    NamedRunnable workRunnable = new NamedRunnable(workerThreadName(), 10) {
                        @Override
                        public void run() {
                            task.run();
                        }
                    };
                    AsyncExecutors.getExecutor().execute(workRunnable);
                }
            } catch (Throwable t) {
                String errorMsg = Log.getStackTraceString(t);
                Log.e(tag, runErrorMessage() + errorMsg);
                logMessage(serverRunErrorTag(), errorMsg);
            }
            if (VideoCacheManager.logEnabled) {
                VideoLog.i(tag, serverStoppedMessage());
            }
            stop();
        }

        public static String logTag() {
            return decrypt("e6a4feb159d71857c1a924f7744989c8", "12f02eb949eb83ea");
        }

        public static String bindErrorTag() {
            return decrypt("b377e2b0b341086837d43b2261a85bfe5493097b0bde85e76ee475dd2a89c2a5", "12f02eb949eb83ea");
        }

        public static String bindFailureMessage() {
            return decrypt("b377e2b0b341086837d43b2261a85bfe21abdec7767248e341807d5bb4729154", "12f02eb949eb83ea");
        }

        public static String countFormatLabel() {
            return decrypt("bf7874766221b57c0cb984c88c9bd1fd", "12f02eb949eb83ea");
        }

        public static String startedMessage() {
            return decrypt("eaf7d7c3e897622b043cba7db45035d78d0e97e15e54a05af86ab4662fa3404b", "12f02eb949eb83ea");
        }

        public static String noPortError() {
            return decrypt("008a0fb1c102d9042aa1ceb11dad4139ea674f2063f638239e215013a2e384c0", "12f02eb949eb83ea");
        }

        public static String serverRunErrorTag() {
            return decrypt("87db117e83da55d68c355b058ada192c", "12f02eb949eb83ea");
        }

        public static String serverStoppedMessage() {
            return decrypt("07086b8a293757a6389a8d7d7633d10d9d02719a597e2eac39f4693ee7255b84", "12f02eb949eb83ea");
        }

        public static String acceptErrorTag() {
            return decrypt("f66c8e09f94eceda667cca83730fb463", "12f02eb949eb83ea");
        }

        public static String runErrorMessage() {
            return decrypt("16226424acfa5984b8f7035e12e581894e89197dbf6a4ba3552ec2c34c891517", "12f02eb949eb83ea");
        }

        public static String workerThreadName() {
            return decrypt("8fa24a78b3c426b22b908f28f89bb863", "12f02eb949eb83ea");
        }
    };

    private static volatile LocalProxyServer instance;

    private final AtomicBoolean started = new AtomicBoolean();

    /**
     * Creates empty task sets for source types 0 and 1, which are the only types
     * connectionListener and hasConnection can use.
     */
    private LocalProxyServer() {
        connections.put(0, new HashSet<CacheProxyTask>());
        connections.put(1, new HashSet<CacheProxyTask>());
    }

    private void stop() {
        // Only one caller can win either compare-and-set, so the socket is closed and the tasks
        // cancelled at most once; later calls do nothing.
        if (state.compareAndSet(1, 2)
                || state.compareAndSet(0, 2)) {
            NetUtils.closeServerSocket(serverSocket);
            closeConnections();
        }
    }

    /**
     * Copies and clears every set while holding the lock, then cancels the tasks after releasing
     * it, so the lock is not held during cancellation.
     */
    private void closeConnections() {
        ArrayList<CacheProxyTask> allTask = new ArrayList<>();
        synchronized (connections) {
            for (int i = 0, size = connections.size(); i < size; i++) {
                int key = connections.keyAt(i);
                Set<CacheProxyTask> tasks = connections.get(key);
                if (tasks == null) {
                    continue;
                }
                allTask.addAll(tasks);
                tasks.clear();
            }
        }
        for (CacheProxyTask task : allTask) {
            task.cancel();
        }
    }

    /**
     * 通过socket连接代理服务器查询是否运行正常。返回结果：true-正常。false-无法访问。
     */
    private boolean verifyServer() {
        String tag = verifyTag();
        PingTask pingTask = new PingTask(getProxyHost(), port);
        // The PingTask client is queued on the executor before pingServer blocks in accept on this
        // thread. With the order reversed, accept would wait for a client that has not been sent.
        FutureTask<Boolean> task = new PriorityFutureTask<>(pingTask, 5, 1);
        AsyncExecutors.getExecutor().submit(task);

        pingServer();

        boolean verify;
        try {
            // Waits with no timeout of its own; the 2-second read timeout inside PingTask bounds
            // how long this can block once the client is connected.
            verify = task.get();
        } catch (Throwable e) {
            e.printStackTrace();
            logMessage(tag, Log.getStackTraceString(e));
            stop();
            return false;
        }

        String successTag = verifySuccessTag();
        try {
            if (!verify) {
                Log.e(successTag, verifyRejectedMessage());
                logMessage(tag, "");
                stop();
                return false;
            }

            VideoLog.i(successTag, verifyOkMessage());
            if (VideoCacheManager.logEnabled) {
                VideoLog.i(successTag, verifyDetailMessage());
            }
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            logMessage(tag, Log.getStackTraceString(e));
            stop();
        }
        return false;
    }

    /**
     * Takes the first accepted connection as the PingTask client, reads one line and replies with
     * pong() only when that line equals ping(). Otherwise it sends nothing, and the client then
     * reads no matching reply.
     */
    private void pingServer() {
        Socket socket = null;
        try {
            socket = serverSocket.accept();
            // 2000 ms read timeout, so a silent client cannot stall startup forever.
            socket.setSoTimeout(1000 * 2);
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            String line = reader.readLine();
            if (ping().equals(line)) {
                OutputStream os = socket.getOutputStream();
                os.write(pong().getBytes(NetUtils.charset));
                os.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
            logMessage(pingErrorTag(), Log.getStackTraceString(e));
        } finally {
            NetUtils.closeSocket(socket);
        }
        VideoLog.i(pingTag(), pingDoneMessage());
    }

    /**
     * Client half of the self-check, run on the executor while the server thread answers in
     * pingServer.
     */
    private static final class PingTask implements Callable<Boolean> {

        private final String host;
        private final int port;

        PingTask(String host, int port) {
            this.host = host;
            this.port = port;
        }

        /**
         * Returns true only when the single line read back equals pingExpectedReply. Any error,
         * timeout or other reply gives false. For the check to pass, what pingServer reads as a
         * line from pingPayload must equal ping(), and pong() must read back as pingExpectedReply,
         * so these strings must change together.
         */
        public Boolean isServerAlive() {
            Socket socket = null;
            String logFlag = pingStartMessage();
            String tag = pingSendTag();
            try {
                VideoLog.i(tag, logFlag);
                socket = new Socket(host, port);
                socket.setSoTimeout(1000 * 2);
                OutputStream out = socket.getOutputStream();
                out.write(pingPayload().getBytes(NetUtils.charset));
                out.flush();
                BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                String line = reader.readLine();
                if (pingExpectedReply().equals(line)) {
                    return true;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                VideoLog.i(tag, logFlag + e.getMessage());
                logMessage(pingFailTag(), Log.getStackTraceString(e));
            } finally {
                NetUtils.closeSocket(socket);
            }
            return false;
        }

        @Override
        public Boolean call() throws Exception {
            return isServerAlive();
        }

        public static String pingStartMessage() {
            return decrypt("5bfe84c2bb013e90a327b067da722341", "1bd58421be6950d2");
        }

        public static String pingSendTag() {
            return decrypt("9ce55f7c61c7374d64cc1fa23c318550", "1bd58421be6950d2");
        }

        public static String pingExpectedReply() {
            return decrypt("97144af25786367d6cc9c87d05aa41b0", "1bd58421be6950d2");
        }

        public static String pingFailTag() {
            return decrypt("663c4adff3efe8279c158a1dd57aa2ef", "1bd58421be6950d2");
        }

        public static String pingPayload() {
            return decrypt("11ecca1380b92db031de31b62dea0aad", "1bd58421be6950d2");
        }
    }

    private String getProxyHost() {
        // Decodes encodedHost as Base64 on every call and builds the String with the platform
        // default charset.
        return new String(Base64.decode(encodedHost().getBytes(), Base64.DEFAULT));
    }

    CacheStrategy getPrimaryListener() {
        return primaryListener;
    }

    CacheStrategy getSecondaryListener() {
        return secondaryListener;
    }

    public void start() {
        // The flag is never reset, so at most one accept thread is ever created, even after the
        // server has stopped.
        if (started.compareAndSet(false, true)) {
            Thread thread = new Thread(acceptLoop);
            thread.setName(threadName());
            thread.start();
        }
    }

    /**
     * cacheSpace is used as the source-type key, so only 0 and 1 can match. A null fileKey, or no
     * live task whose requestKey equals it, returns false.
     */
    boolean hasConnection(int cacheSpace, String fileKey) {
        if (fileKey == null) {
            return false;
        }
        synchronized (connections) {
            Set<CacheProxyTask> tasks = connections.get(cacheSpace);
            if (tasks != null) {
                for (CacheProxyTask task : tasks) {
                    if (task != null && fileKey.equals(task.requestKey)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static LocalProxyServer getInstance() {
        // Double-checked locking; instance is volatile, so other threads see a fully built object.
        if (instance == null) {
            synchronized (LocalProxyServer.class) {
                if (instance == null) {
                    instance = new LocalProxyServer();
                }
            }
        }
        return instance;
    }

    /**
     * 填充数据库缓存。
     */
    void setCache(CacheDatabaseManager cacheDatabaseManager) {
        this.cache = cacheDatabaseManager;
    }

    /**
     * 填充文件缓存，用于第二缓存区。
     */
    void setCache(LruFileCache cache) {
        this.secondaryCache = cache;
    }

    /**
     * 获取一个完整的URL链接。
     *
     * @param cacheSpace : true-使用第一缓存区 {@link BaseFileCache}，反之使用第二缓存区 {@link LruFileCache}。
     * @param withTag    : true-use videoUrl itself as the key source, false-its MD5.
     * @param videoUrl   : Required to download a video address.
     * @param backups    : Candidate addresses; the first one is returned when no proxy URL can be built.
     */
    public String getProxyUrl(boolean cacheSpace, boolean withTag, String videoUrl, String... backups) {
        // Returns null only when backups is null or empty. Every other failure returns backups[0].
        // For example, videoUrl "" with backups {"a"} returns "a".
        String tag = proxyTag();
        if (backups == null || backups.length == 0) {
            logMessage(tag, missingUrlMessage());
            return null;
        }

        if (TextUtils.isEmpty(videoUrl)) {
            logMessage(emptyUrlTag(), emptyUrlMessage());
            return backups[0];
        }
        int state;
        // Falls back unless the database cache is set, the file cache matching cacheSpace is set
        // and the server is running (state 1).
        if (cache == null) {
            logMessage(noCacheTag(), noCacheMessage());
            return backups[0];
        } else if ((cacheSpace ? primaryCache : secondaryCache) == null) {
            logMessage(noStrategyTag(), noStrategyMessage());
            return backups[0];
        } else if ((state = this.state.get()) != 1) {
            String errorMsg = invalidStateMessage() + state;
            logMessage(invalidStateTagPlaceholder(), errorMsg);
            return backups[0];
        }
        List<String> list = NetUtils.filterSupportedUrls(backups);
        if (list == null) {
            logMessage(tag, noUrlListMessage());
            return backups[0];
        }
        // The key source is the raw videoUrl when withTag is true and its MD5 otherwise. The
        // filtered list of supported addresses is passed along with it.
        String cacheKey = ProxyRequest.buildUrl(videoUrl, withTag ? videoUrl : Md5Util.md5(videoUrl), list);
        if (cacheKey == null) {
            logMessage(tag, buildFailMessage());
            return backups[0];
        }

        String head = pathSegment();
        String protocol = schemePrefix();
        // Both branches join scheme, host, path segment and port. The primary branch then adds
        // cacheFlagKey, "1" and sourceKey before the key; the secondary branch adds nonCacheKey
        // instead.
        if (cacheSpace) {
            StringBuilder sb = new StringBuilder();
            sb.append(protocol).append(getProxyHost());
            sb.append(head);
            sb.append(port).append(cacheFlagKey()).append("1").append(sourceKey());
            sb.append(cacheKey);
            // replaceFirst treats removeMarker as a regular expression and removes only its first
            // match.
            return sb.toString().replaceFirst(removeMarker(), "");
        } else {
            return (protocol + getProxyHost()
                    + head
                    + port + nonCacheKey() + cacheKey).replaceFirst(removeMarker(), "");
        }
    }

    /**
     * Each of these accessors builds its string on every call by passing fixed arguments to
     * decrypt, and nothing is cached. verifyTag and pingErrorTag use identical arguments, and so
     * do verifySuccessTag and pingTag, so each pair returns equal strings.
     */
    public static String schemePrefix() {
        return decrypt("eb7a381ebe371f4a401097903d9e06bc", "7a69ec62333c185e");
    }

    public static String threadName() {
        return decrypt("307e9254223dd0768692c1f1736ac294d06ba9d2f71fc6ba4c40285f52fb10ca", "7a69ec62333c185e");
    }

    public static String verifyTag() {
        return decrypt("e88cab4a85428c942c0f3790137c3a8a", "7a69ec62333c185e");
    }

    public static String verifySuccessTag() {
        return decrypt("e2c5913849585ab6bc9ef95032a9491f", "7a69ec62333c185e");
    }

    public static String pingErrorTag() {
        return decrypt("e88cab4a85428c942c0f3790137c3a8a", "7a69ec62333c185e");
    }

    public static String pingTag() {
        return decrypt("e2c5913849585ab6bc9ef95032a9491f", "7a69ec62333c185e");
    }

    public static String pingDoneMessage() {
        return decrypt("9b04988c25b1b2d3dbca5fcd8e031984", "7a69ec62333c185e");
    }

    public static String verifyRejectedMessage() {
        return decrypt("0272fb5dd4ca1f9d18ea8c21511cb1b5", "7a69ec62333c185e");
    }

    public static String verifyOkMessage() {
        return decrypt("b567a17cb3ea521941a1eb59f635b8c2", "7a69ec62333c185e");
    }

    public static String verifyDetailMessage() {
        return decrypt("fb18b5971d0ed14628b6c832bde3ef1e", "7a69ec62333c185e");
    }

    public static String proxyTag() {
        return decrypt("41e089aeeac15bb53a765429503c7a76", "7a69ec62333c185e");
    }

    public static String missingUrlMessage() {
        return decrypt("57fe859385425f0f15dea15f535f7f74", "7a69ec62333c185e");
    }

    public static String emptyUrlTag() {
        return decrypt("6b690b69e6da94733746078c478255a0", "7a69ec62333c185e");
    }

    public static String emptyUrlMessage() {
        return decrypt("0ac765386bcf2baf927225c7537164cb", "7a69ec62333c185e");
    }

    public static String noCacheTag() {
        return decrypt("cf0994d71c265a6b02623e2a0b3fbba1", "7a69ec62333c185e");
    }

    public static String noCacheMessage() {
        return decrypt("2f911f1ce81114004def064e3f29da035cf8be8adb753892da4bc0146d4a9332", "7a69ec62333c185e");
    }

    public static String noStrategyTag() {
        return decrypt("873cbc5ba09ed1a6492e36ea34d61fa2", "7a69ec62333c185e");
    }

    public static String noStrategyMessage() {
        return decrypt("d7d321c836ec6cd5a03ff1ca3b174102", "7a69ec62333c185e");
    }

    public static String invalidStateTagPlaceholder() {
        return decrypt("7fdefae44d199f35cf220f0bfee6bfd3", "7a69ec62333c185e");
    }

    public static String invalidStateMessage() {
        return decrypt("702c7e7422298799099c79979cbfdb8d5ef6f1f00ec8c3b590f5ee2af4459543", "7a69ec62333c185e");
    }

    public static String noUrlListMessage() {
        return decrypt("9c5e0b55fe0c7c1031446026b954adc843aefe7f8dcf53e22e8d0680b70ce3c4", "7a69ec62333c185e");
    }

    public static String buildFailMessage() {
        return decrypt("ee28d501882251fcba5a3d8bcd90dae1262e609dc5f39ccc3b8bd310860183ba", "7a69ec62333c185e");
    }

    public static String encodedHost() {
        return decrypt("28688ce6fec801e67c6c7abe0ad5ffad", "7a69ec62333c185e");
    }

    public static String pathSegment() {
        return decrypt("9e836cdafdbfe5923747b82b4d727518", "7a69ec62333c185e");
    }

    public static String ping() {
        return decrypt("28c1d479ff5c15db3662a83650ce4547", "7a69ec62333c185e");
    }

    public static String pong() {
        return decrypt("78c83762ab2b9eec077719b4f08e9e7e", "7a69ec62333c185e");
    }

    public static String nonCacheKey() {
        return decrypt("fc02cddcef99937e5944be22cbec8215", "7a69ec62333c185e");
    }

    public static String sourceKey() {
        return decrypt("c311b4b062ebf684dd01309672b276b5", "7a69ec62333c185e");
    }

    public static String removeMarker() {
        return decrypt("76caca92d0475baa191b935ee5c97877", "7a69ec62333c185e");
    }

    public static String cacheFlagKey() {
        return decrypt("8e64140933ae44c853d5d4adf3bd11fc", "7a69ec62333c185e");
    }

    private static void logMessage(String tag, String messageSuffix) {
    }
}
