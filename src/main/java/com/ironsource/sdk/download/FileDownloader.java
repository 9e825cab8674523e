/*
 * Keeps one process-wide downloader that turns a CacheFile and URL into a DownloadRequest, with
 * timeouts taken from a JSON config, and runs each request on its own Thread through
 * DownloadRunnable. Outcomes go to the Handler that is passed in, which for startDownload is a
 * CallbackHandler on ThreadExecutor's looper. Creating the instance wipes and recreates its cache
 * directory, and release drops the instance and detaches the listener.
 */
package com.ironsource.sdk.download;

import android.os.Handler;

import com.ironsource.environment.thread.ThreadExecutor;
import com.ironsource.sdk.cache.CacheFile;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class FileDownloader {
    private static FileDownloader instance;
    private final JSONObject config;
    public final String dirName;
    public CallbackHandler handler;
    /**
     * Holds only the thread from the latest startDownload, because createDownloadThread does not
     * set it.
     */
    private Thread thread;

    private FileDownloader(String str, ThreadExecutor threadExecutor,
                           JSONObject jSONObject) {
        this.dirName = str;
        this.handler = new CallbackHandler(ThreadExecutor.getLooper());
        this.config = jSONObject;
        // Deleting the folder before creating it removes whatever an earlier instance left in the
        // cache directory.
        IronSourceStorageUtils.deleteFolder(getCachePath());
        IronSourceStorageUtils.makeDir(getCachePath());
    }

    public static String getCacheDirName() {
        return StringDecryptor.decrypt("49c7ce40672d2a35ebff65dde490871d", "1f830dd7af1f12e7");
    }

    public static String getReadTimeoutKey() {
        return StringDecryptor.decrypt("0aaad26b346a1a8487fe4317664f69e0", "1f830dd7af1f12e7");
    }

    /**
     * The first call's arguments build the instance. Later calls return that same instance and
     * ignore their own arguments until release clears it.
     */
    public static synchronized FileDownloader getInstance(String str, ThreadExecutor threadExecutor,
                                                   JSONObject jSONObject) {
        synchronized (FileDownloader.class) {
            if (instance == null) {
                instance = new FileDownloader(str, threadExecutor, jSONObject);
            }
            return instance;
        }
    }

    /**
     * Returns a new, unstarted Thread that the caller must start.
     */
    private static Thread createThread(DownloadRequest downloadRequest, Handler handler) {
        return new Thread(new DownloadRunnable(downloadRequest, handler));
    }

    private String getCachePath() {
        return IronSourceStorageUtils.buildAbsolutePathToDirInCache(this.dirName, getCacheDirName() );
    }

    public static String getConnectTimeoutKey() {
        return StringDecryptor.decrypt("d0eaf82bd3249437fd06e70a77b2d30b170f1a66139448fa9d43856624cb75e9", "1f830dd7af1f12e7");
    }

    /**
     * Passes the same arguments as getReadTimeoutKey, so both lookups read the same config entry.
     */
    public static String getReadTimeoutOverrideKey() {
        return StringDecryptor.decrypt("0aaad26b346a1a8487fe4317664f69e0", "1f830dd7af1f12e7");
    }

    /**
     * Passes the same arguments as getConnectTimeoutKey, so both lookups read the same config
     * entry.
     */
    public static String getConnectTimeoutOverrideKey() {
        return StringDecryptor.decrypt("d0eaf82bd3249437fd06e70a77b2d30b170f1a66139448fa9d43856624cb75e9", "1f830dd7af1f12e7");
    }

    // Timeouts are given in seconds; non-positive values fall back to the configured ones
    public Thread createDownloadThread(CacheFile cacheFile, String str, int i, int i2, Handler handler) {
        // Example: i = 0 with no config entry gives 5 seconds, which is converted below to 5000
        // ms.
        if (i <= 0) {
            i = this.config.optInt(getConnectTimeoutOverrideKey(), 5);
        }
        if (i2 <= 0) {
            i2 = this.config.optInt(getReadTimeoutOverrideKey(), 5);
        }
        // toMillis returns a long, and the int cast keeps values up to 2147483 seconds exact,
        // while larger values wrap.
        TimeUnit timeUnit = TimeUnit.SECONDS;
        return createThread(new DownloadRequest(cacheFile, str, (int) timeUnit.toMillis(i),
                (int) timeUnit.toMillis(i2), getCachePath()), handler);
    }

    /**
     * The next getInstance builds a new downloader, which wipes the cache directory again.
     * Messages that later reach the detached CallbackHandler are only logged.
     */
    public final synchronized void release() {
        instance = null;
        CallbackHandler callbackHandler = this.handler;
        if (callbackHandler != null) {
            callbackHandler.listener = null;
            this.handler = null;
        }
    }

    public final void startDownload(CacheFile cacheFile, String str) {
        // Reads the connect and read timeouts in seconds from config, defaulting to 5 each, and
        // sends results to this.handler.
        int optInt = this.config.optInt(getConnectTimeoutKey(), 5);
        int optInt2 = this.config.optInt(getReadTimeoutKey(), 5);
        Thread createThread =
                createThread(new DownloadRequest(cacheFile, str, (int) TimeUnit.SECONDS.toMillis(optInt),
                                (int) TimeUnit.SECONDS.toMillis(optInt2), getCachePath()), this.handler);
        // The thread is stored before it starts so isDownloading can see it. A second call
        // replaces the reference, so only the latest download is tracked.
        this.thread = createThread;
        createThread.start();
    }

    /**
     * False before any startDownload and false again once that thread has finished.
     */
    public final boolean isDownloading() {
        Thread thread2 = this.thread;
        return thread2 != null && thread2.isAlive();
    }
}
