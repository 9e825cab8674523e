/*
 * Caches zipped video resource bundles on disk, keyed by a hash of their URL, and serves files
 * from them in place of web requests. preloadVideo downloads the archive to a temporary file in
 * the base cache directory. A worker thread then unzips it into the entries directory and loads
 * the entry's metadata JSON into metadataCache. loadExistingCache loads metadata the same way for
 * entries already on disk, then sets ready. Until ready is set, isCached returns false and
 * interceptRequest returns null. interceptRequest serves a file only if its entry has the
 * completion marker, its hash matches the metadata and its canonical path lies inside the entry.
 */
package com.bytedance.sdk.openadsdk.core.video.cache;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.bytedance.sdk.component.crypto.CipherUtils;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.network.DownloadResponse;
import com.bytedance.sdk.component.network.callback.NetCallback;
import com.bytedance.sdk.component.network.request.BaseRequest;
import com.bytedance.sdk.component.network.request.ResumableDownloader;
import com.bytedance.sdk.component.utils.CacheFileUtils;
import com.bytedance.sdk.component.utils.ZipUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.MimeUtils;
import com.bytedance.sdk.component.utils.HashUtils;
import com.bytedance.sdk.component.utils.StringCodec;
import com.bytedance.sdk.openadsdk.core.AdCoreConfig;
import com.bytedance.sdk.openadsdk.component.cache.CacheUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.manager.ImageLoaderManager;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;
import com.safedk.android.internal.partials.PangleVideoBridge;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Process-wide singleton reached through getInstance; its maps and set are synchronized wrappers
 * because download callbacks and worker threads touch them alongside callers.
 */
public class VideoCacheManager {

    /**
     * volatile so the double-checked locking in getInstance never hands out a reference before the
     * constructor has finished.
     */
    private static volatile VideoCacheManager instance;
    /**
     * Absolute path of the base cache directory, filled lazily by getBaseCacheDir; it stays null
     * after a failure, so the next call tries again.
     */
    private String cacheDir;

    /**
     * Per-ad timing, put at the start of preloadVideo and removed when the download is skipped,
     * fails or returns a response.
     */
    final Map<AdModel, CacheTiming> timings;

    /**
     * Parsed metadata per entry, keyed by entry directory name (the URL hash); verifyChecksum
     * reads each resource path in it as a key whose value is the expected file hash.
     */
    private final Map<String, JSONObject> metadataCache;

    /**
     * Becomes true only when loadExistingCache's background scan ends, whether the scan succeeded
     * or not.
     */
    private final AtomicBoolean ready = new AtomicBoolean(false);

    /**
     * Raw video URLs (not hashes) with a download in flight; a second preloadVideo for the same
     * URL returns without notifying its callback.
     */
    final Set<String> pendingKeys;

    private VideoCacheManager() {
        timings = Collections.synchronizedMap(new HashMap<AdModel, CacheTiming>());
        metadataCache = Collections.synchronizedMap(new HashMap<String, JSONObject>());
        pendingKeys = Collections.synchronizedSet(new HashSet<String>());
    }

    /**
     * A directory with no listing (null or empty) counts as incomplete; otherwise the entry is
     * complete only when a file named by getCompleteMarkerName is present.
     */
    private boolean isCacheComplete(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return false;
        }
        String[] list = dir.list();
        if (list == null || list.length <= 0) {
            return false;
        }
        List<String> files = Arrays.asList(list);
        return files.contains(getCompleteMarkerName());
    }

    /**
     * Bumps the modification time first, then deletes through CacheUtils.deleteFile; any error is
     * swallowed, so callers cannot tell whether the deletion happened.
     */
    final void removeCacheEntry(File dir) {
        touchFile(dir);
        try {
            CacheUtils.deleteFile(dir);
        } catch (Throwable e) {
        }
    }

    /**
     * Sets the last-modified time to now; if setLastModified reports failure, it falls back to
     * renaming the file onto itself and reading lastModified. Missing files and errors are
     * ignored.
     */
    private void touchFile(File f) {
        try {
            if (f.exists()) {
                if (!f.setLastModified(System.currentTimeMillis())) {
                    f.renameTo(f);
                    f.lastModified();
                }
            }
        } catch (Throwable e) {
        }
    }
    
    /**
     * Returns at once once ready is set; two calls before the first scan ends each schedule a
     * scan, because ready changes only at the end.
     */
    public void loadExistingCache() {
        if (ready.get()) return;

        ThreadUtils.execute(new NamedRunnable(getLoadThreadName()) {
            @Override
            public void run() {
                try {
                    String entriesDir = getEntriesDir();
                    if (TextUtils.isEmpty(entriesDir)) return;
                    File dir = new File(entriesDir);
                    if (dir.exists() && dir.isDirectory()) {
                        File[] list = dir.listFiles();
                        if (list != null) {
                            // Each entry has its own try, so one unreadable metadata file skips
                            // only that entry.
                            for (File f : list) {
                                try {
                                    File metaFile = getMetaFile(f);
                                    readMetadata(metaFile, true);
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                } finally {
                    // In finally so that the early return for an empty path and any thrown error
                    // still enable isCached and interceptRequest.
                    ready.set(true);
                }
            }
        });
    }

    /**
     * Creates the entries folder on demand under the base cache directory on every call, so
     * callers may use the returned path directly.
     */
    final String getEntriesDir() {
        File file = new File(getBaseCacheDir(), getEntriesDirName());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static VideoCacheManager getInstance() {
        if (instance == null) {
            synchronized (VideoCacheManager.class) {
                if (instance == null) {
                    instance = new VideoCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Requires an existing, readable, regular file; directories and null are rejected.
     */
    private boolean isValidFile(File f) {
        return f != null && f.exists() && f.isFile() && f.canRead();
    }

    /**
     * Logs and returns null if the app cache directory cannot be resolved; the path is cached only
     * after a successful resolve.
     */
    private String getBaseCacheDir() {
        if (TextUtils.isEmpty(cacheDir)) {
            try {
                File dir = new File(SdkContext.getContext().getCacheDir(), getBaseCacheDirName());
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                cacheDir = dir.getAbsolutePath();
            } catch (Throwable e) {
                Logger2.error(getCacheDirLogTag(), getCacheDirErrorPrefix()
                        + e);
            }
        }
        return cacheDir;
    }

    /**
     * Both conditions must hold: the metadata for hash(url) is in memory and the marker file is on
     * disk. An entry whose metadata failed to parse therefore counts as not cached.
     */
    public boolean isCached(AdModel m) {
        if (!ready.get()) return false;
        if (m == null || m.getVideoInfo() == null || m.getVideoInfo().getUrl() == null) return false;
        try {
            String key = HashUtils.hash(m.getVideoInfo().getUrl());
            JSONObject meta = metadataCache.get(key);
            if (meta == null) return false;
            File dir = new File(getEntriesDir(), key);
            return isCacheComplete(dir);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * A file named getCodecMetaFileName is decoded with StringCodec; any other name is decrypted
     * with CipherUtils.decryptNoIv and the AdCoreConfig key. Invalid, empty or failing input
     * yields null. Parsed JSON is returned even when it is not cached.
     */
    private JSONObject readMetadata(File metaFile, boolean cache) {
        try {
            if (isValidFile(metaFile)) {
                byte[] data = CacheFileUtils.readFileBytes(metaFile);
                if (data != null && data.length > 0) {
                    String metaStr;
                    if (TextUtils.equals(metaFile.getName(), getCodecMetaFileName())) {
                        metaStr = StringCodec.decode(new String(data));
                    } else {
                        metaStr = CipherUtils.decryptNoIv(new String(data), AdCoreConfig.getKey());
                    }

                    if (!TextUtils.isEmpty(metaStr)) {
                        JSONObject jo = PangleVideoBridge.jsonObjectInit(metaStr);
                        if (cache && jo.length() > 0) {
                            // Keyed by the parent directory name, which is the hash used as the
                            // entry name, so lookups with HashUtils.hash(url) in isCached and
                            // verifyChecksum find it; empty JSON objects are not stored.
                            metadataCache.put(metaFile.getParentFile().getName(), jo);
                        }
                        return jo;
                    }
                }
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Both branches return the same path, so a missing file still comes back; readMetadata
     * performs the real validity check.
     */
    private File getMetaFile(File dir) {
        String metaName = getMetaFileName();
        File file = new File(dir, metaName);
        if (isValidFile(file)) {
            return file;
        }
        return new File(dir, metaName);
    }

    public WebResourceResponse interceptRequest(String cacheKey, String firstUrl, String requestUrl) {
        try {
            if (!ready.get()) return null;
            if (TextUtils.isEmpty(cacheKey) || TextUtils.isEmpty(firstUrl) || TextUtils.isEmpty(requestUrl))
                return null;

            try {
                // Only when the URL has the prefix and the marker: the request URL keeps the text
                // before the first splitter match (split takes a regex) and loses one trailing
                // char.
                if (requestUrl.startsWith(getUrlPrefix())
                        && requestUrl.contains(getUrlMarker())) {
                    requestUrl = requestUrl.split(getUrlSplitter())[0];
                    if (requestUrl.endsWith(getUrlTrailingChar())) {
                        requestUrl = requestUrl.substring(0, requestUrl.length() - 1);
                    }
                }
            } catch (Throwable ignored) {
            }

            // A URL with no known MIME type is never served from cache.
            String mime = MimeUtils.getMimeType(SdkContext.getContext(), requestUrl);
            if (TextUtils.isEmpty(mime)) return null;

            String key = HashUtils.hash(cacheKey);
            if (TextUtils.isEmpty(key)) return null;

            File dir = new File(getEntriesDir(), key);
            if (!isCacheComplete(dir)) return null;

            String relative = parseRelativePath(firstUrl);
            if (TextUtils.isEmpty(relative)) return null;

            // replace removes every occurrence of the base, not just a leading one; a request
            // equal to the base leaves an empty path and a miss.
            String resourcePath = requestUrl.replace(relative, "");
            if (TextUtils.isEmpty(resourcePath)) return null;

            File target = new File(dir, resourcePath);
            // The resource path must appear as a key in this entry's metadata with a matching hash
            // before the path check below runs.
            if (!verifyChecksum(key, resourcePath, target)) return null;

            // Reject paths that resolve outside the cache entry directory
            boolean inCache = target.getCanonicalPath().startsWith(dir.getCanonicalPath());
            if (!inCache) return null;

            // The charset comes from getResponseEncoding, and the body is a fresh stream over the
            // cached file.
            return new WebResourceResponse(mime, getResponseEncoding(),
                    new FileInputStream(target));
        } catch (Throwable e) {
            // Any exception, including a failed stream open, is logged and treated like a cache
            // miss.
            Logger2.debug(getInterceptLogTag(), getInterceptErrorMessage(), e);
        }
        return null;
    }

    /**
     * Removes every occurrence of relativeDirName from the URL. When the URL splits into exactly
     * two parts around the index flag and the first part ends with the trailing char or with that
     * name, only the first part is used.
     */
    private String parseRelativePath(String url) {
        if (TextUtils.isEmpty(url)) return null;

        final String indexFlag = getIndexFlag();
        final String relativeDirName = getRelativeDirName();

        // String.split takes a regex and drops trailing empty strings, so a URL ending in the flag
        // gives one part and is used whole.
        String[] parts = url.split(indexFlag);
        int expectedParts = 2;

        // With three or more parts the whole URL is kept; both checks assign parts[0], so their
        // order does not matter.
        if (parts != null && parts.length == expectedParts) {
            if (parts[0] != null && parts[0].endsWith(getIndexTrailingChar())) {
                url = parts[0];
            }
            if (parts[0] != null && parts[0].endsWith(relativeDirName)) {
                url = parts[0];
            }
        }
        return url.replace(relativeDirName, "");
    }

    /**
     * The expected hash is looked up by resource path in the in-memory metadata and compared
     * case-insensitively with HashUtils.hashFile; a missing file or missing metadata fails.
     */
    private boolean verifyChecksum(String cacheKey, String resourceUrl, File file) {
        if (file == null || !file.exists()) return false;
        JSONObject meta = metadataCache.get(cacheKey);
        if (meta == null) return false;

        String expected = meta.optString(resourceUrl);
        if (expected != null && expected.equalsIgnoreCase(HashUtils.hashFile(file))) {
            return true;
        }
        return false;
    }

    /**
     * Reported codes: -701 for a model without a video URL, -702 when the entry is already
     * complete (callback true), -700 for network failure or a zero response code, and -704 for an
     * unzip error.
     */
    public void preloadVideo(final AdModel m, final CacheCallback callback) {
        if (m == null || m.getVideoInfo() == null || TextUtils.isEmpty(m.getVideoInfo().getUrl())) {
            VideoEventReporter.reportErrorEvent(m, -701, null);
            notifyCallback(callback, false);
            return;
        }
        final String url = m.getVideoInfo().getUrl();
        if (pendingKeys.contains(url)) return;

        // Timing starts before the completeness check, so the cached path must remove it again.
        timings.put(m, new CacheTiming().setStartTime(System.currentTimeMillis()));
        VideoEventReporter.reportEvent(m);

        String key = HashUtils.hash(url);
        final File cacheDir = new File(getEntriesDir(), key);
        // An already complete entry only has its time refreshed; nothing is downloaded.
        if (isCacheComplete(cacheDir)) {
            VideoEventReporter.reportErrorEvent(m, -702, null);
            touchFile(cacheDir);
            timings.remove(m);
            notifyCallback(callback, true);
            return;
        }

        try {
            // Leftovers of an incomplete entry are cleared before a new download.
            CacheFileUtils.deleteFileTree(cacheDir);
        } catch (Throwable ignored) {
        }

        pendingKeys.add(url);

        // The temporary archive is named hash plus suffix and sits in the base directory, outside
        // the entries directory that loadExistingCache scans.
        String tmpName = key + getDownloadFileSuffix();
        File tmpFile = new File(getBaseCacheDir(), tmpName);

        ResumableDownloader cache = ImageLoaderManager.getInstance().getHttpClient().createStreamRequest();
        cache.setUrl(url);
        cache.setFilePaths(tmpFile.getParent(), tmpFile.getName());
        cache.download(new NetCallback() {
            @Override
            public void onResponse(BaseRequest request, final DownloadResponse response) {
                // Cleared first so the same URL can be retried even if later steps throw.
                pendingKeys.remove(url);
                final CacheTiming timing = timings.remove(m);
                // endTime marks the network finish; start 1000 and end 3500 give getTotalDuration
                // 2500 ms.
                if (timing != null) timing.setEndTime(System.currentTimeMillis());

                boolean success = response.isSuccess();
                String tag = getDownloadLogTag();
                if (success && response.getFile() != null && response.getFile().exists()) {
                    Logger2.debug(tag,
                            getDownloadSuccessMessage());

                    // Unzipping runs on a separate worker rather than in the network callback.
                    ThreadUtils.execute(new NamedRunnable(getCopyThreadName()) {
                        @Override
                        public void run() {
                            boolean ok = true;
                            try {
                                // These fields bracket the unzip call, so getDownloadDuration
                                // measures unzip time, not network time.
                                if (timing != null) timing.setDownloadStartTime(System.currentTimeMillis());
                                // Extracts into the entries directory; the metadata read below
                                // looks in entries/key, so it finds data only when the archive
                                // places its files under a folder of that name.
                                ZipUtils.unzip(response.getFile().getAbsolutePath(), getEntriesDir());
                                if (timing != null) timing.setDownloadEndTime(System.currentTimeMillis());

                                VideoEventReporter.reportPlayEvent(m,
                                        timing != null ? timing.getTotalDuration() : 0,
                                        timing != null ? timing.getDownloadDuration() : 0);

                                removeCacheEntry(cacheDir);

                            } catch (Throwable e) {
                                Logger2.debug(getCopyLogTag(), getCopyErrorMessage(), e);
                                ok = false;
                                VideoEventReporter.reportErrorEvent(m, -704, e.getMessage());
                            }
                            // Metadata is loaded into memory only after a successful unzip; until
                            // then isCached and interceptRequest miss this entry.
                            if (ok) {
                                try {
                                    File metaFile = getMetaFile(cacheDir);
                                    readMetadata(metaFile, true);
                                } catch (Throwable ignored) {
                                }
                            }
                            try {
                                // The temporary archive is deleted whether unzipping succeeded or
                                // not.
                                response.getFile().delete();
                            } catch (Throwable ignored) {
                            }
                            // The callback reports the unzip outcome, not only the download
                            // result.
                            notifyCallback(callback, ok);
                        }
                    });

                } else {
                    int errorCode = response.getCode();
                    // A zero response code is reported as -700, the same code as a network
                    // failure.
                    if (errorCode == 0) errorCode = -700;
                    VideoEventReporter.reportErrorEvent(m, errorCode, null);
                    Logger2.debug(tag,
                            getDownloadFailedMessage());
                    notifyCallback(callback, false);
                }
            }

            @Override
            public void onProgress(BaseRequest request, long progress, long max) {
            }

            @Override
            public void onFailure(BaseRequest request, IOException e) {
                // Undoes the pending and timing state so a later preloadVideo can retry this URL.
                pendingKeys.remove(url);
                timings.remove(m);
                String msg = e.getMessage();
                VideoEventReporter.reportErrorEvent(m, -700, msg);
                notifyCallback(callback, false);
                Logger2.debug(getDownloadFailureLogTag(),
                        getDownloadErrorMessage());
            }
        });
    }

    /**
     * Always posts to a worker thread, so the callback runs asynchronously even on early-return
     * paths; a null callback is tolerated.
     */
    private void notifyCallback(final CacheCallback callback, final boolean success) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onResult(success);
            }
        });
    }

    public interface CacheCallback {
        void onResult(boolean success);
    }

    /**
     * Times are milliseconds from System.currentTimeMillis; unset fields stay 0.
     */
    static class CacheTiming {
        long startTime;
        long endTime;
        long downloadStartTime;
        long downloadEndTime;

        private CacheTiming() {
        }

        /**
         * Returns -startTime while endTime is unset, e.g. 0 - 1000 gives -1000.
         */
        public long getTotalDuration() {
            return endTime - startTime;
        }

        /**
         * Holds the unzip span set in preloadVideo; it is 0 when neither field was set.
         */
        public long getDownloadDuration() {
            return downloadEndTime - downloadStartTime;
        }

        public CacheTiming setDownloadStartTime(long t) {
            this.downloadStartTime = t;
            return this;
        }

        public CacheTiming setDownloadEndTime(long t) {
            this.downloadEndTime = t;
            return this;
        }

        public CacheTiming setStartTime(long t) {
            this.startTime = t;
            return this;
        }

        public CacheTiming setEndTime(long t) {
            this.endTime = t;
            return this;
        }
    }

    /**
     * Log tag for interceptRequest failures; each of these getters decrypts its value on every
     * call.
     */
    public static String getInterceptLogTag() {
        return StringDecryptor
                .decrypt("643c27470e60e81355801b66d671855b", "56031af4c504b3f1");
    }

    /**
     * Appended to the URL hash to name the temporary archive file.
     */
    public static String getDownloadFileSuffix() {
        return StringDecryptor
                .decrypt("fec1ef197750d9fad4828ba44e4ff077", "56031af4c504b3f1");
    }

    /**
     * Removed from the base URL in parseRelativePath.
     */
    public static String getRelativeDirName() {
        return StringDecryptor
                .decrypt("c2e0444130e0644650648ccda59958d2", "56031af4c504b3f1");
    }

    /**
     * Text a request URL must contain before it is trimmed at the splitter.
     */
    public static String getUrlMarker() {
        return StringDecryptor
                .decrypt("45f096c4671313f012a943dd2bd29ee6", "56031af4c504b3f1");
    }

    /**
     * Metadata file name that selects StringCodec decoding in readMetadata.
     */
    public static String getCodecMetaFileName() {
        return StringDecryptor
                .decrypt("e13263a63a4b7820cb5d8f0af75126e699fbfdcb037e9968a660eef58215fb8f",
                        "56031af4c504b3f1");
    }

    /**
     * Name of the metadata file looked up in each entry directory.
     */
    public static String getMetaFileName() {
        return StringDecryptor
                .decrypt("e13263a63a4b7820cb5d8f0af75126e699fbfdcb037e9968a660eef58215fb8f",
                        "56031af4c504b3f1");
    }

    /**
     * File whose presence marks an entry as complete in isCacheComplete.
     */
    public static String getCompleteMarkerName() {
        return StringDecryptor
                .decrypt("c2e0444130e0644650648ccda59958d2", "56031af4c504b3f1");
    }

    /**
     * Single trailing char dropped from a trimmed request URL.
     */
    public static String getUrlTrailingChar() {
        return StringDecryptor
                .decrypt("8fed60f77a87e87ef6d9902d2e1649cc", "56031af4c504b3f1");
    }

    public static String getCacheDirErrorPrefix() {
        return StringDecryptor
                .decrypt("004913bfc897494528362b4ffb835187a586a6e585546d9e35198b1563a7488b",
                        "56031af4c504b3f1");
    }

    /**
     * Folder created under the app cache directory that holds temporary archives and the entries
     * folder.
     */
    public static String getBaseCacheDirName() {
        return StringDecryptor
                .decrypt("c2ca4d3e91eb098773b6a57bb64aa231", "56031af4c504b3f1");
    }

    public static String getInterceptErrorMessage() {
        return StringDecryptor
                .decrypt("e432c1d8d6a96ec8c492deedbb9b32539ed6204e80c7de57a08f24201064e63b",
                        "56031af4c504b3f1");
    }

    /**
     * Thread name for the loadExistingCache scan.
     */
    public static String getLoadThreadName() {
        return StringDecryptor
                .decrypt("5cb0bc7be5829464aaa395fd19fac097c6c64c203ee083d4bbda045f0f092fdc",
                        "56031af4c504b3f1");
    }

    /**
     * Entries folder under the base directory, one subfolder per URL hash.
     */
    public static String getEntriesDirName() {
        return StringDecryptor
                .decrypt("654d88372f0d23a7e9c3b55e5ebb43cf", "56031af4c504b3f1");
    }

    public static String getCacheDirLogTag() {
        return StringDecryptor
                .decrypt("643c27470e60e81355801b66d671855b", "56031af4c504b3f1");
    }

    /**
     * Regex used to split the base URL in parseRelativePath.
     */
    public static String getIndexFlag() {
        return StringDecryptor
                .decrypt("ced9096ae43e328b79768fdefd3876b3", "56031af4c504b3f1");
    }

    public static String getIndexTrailingChar() {
        return StringDecryptor
                .decrypt("8fed60f77a87e87ef6d9902d2e1649cc", "56031af4c504b3f1");
    }

    /**
     * Regex used to split the request URL in interceptRequest.
     */
    public static String getUrlSplitter() {
        return StringDecryptor
                .decrypt("ced9096ae43e328b79768fdefd3876b3", "56031af4c504b3f1");
    }

    /**
     * Prefix that makes a request URL eligible for trimming.
     */
    public static String getUrlPrefix() {
        return StringDecryptor
                .decrypt("23c3863165868c70eee71759a5be1ded", "56031af4c504b3f1");
    }

    /**
     * Encoding passed to each WebResourceResponse.
     */
    public static String getResponseEncoding() {
        return StringDecryptor
                .decrypt("df7e26c9858513a89f44398779560598", "56031af4c504b3f1");
    }

    /**
     * Log tag for onFailure in preloadVideo.
     */
    static String getDownloadFailureLogTag() {
        return StringDecryptor
                .decrypt("5718504900d73ce3ed7428c5d5faf55c", "f246906253049808");
    }

    /**
     * Thread name for the unzip worker.
     */
    static String getCopyThreadName() {
        return StringDecryptor
                .decrypt("493a39b29be6a2ef1f44451303eb72db", "f246906253049808");
    }

    static String getDownloadLogTag() {
        return StringDecryptor
                .decrypt("5718504900d73ce3ed7428c5d5faf55c", "f246906253049808");
    }

    /**
     * Logged when a download response succeeds with a file present.
     */
    static String getDownloadSuccessMessage() {
        return StringDecryptor
                .decrypt("1bb679936fd37162a6c2a6b4a5955b7d37f1598f2615852e93805868169a74f2ad63043a3e5536523c1c4e8e5e73ddb0",
                        "f246906253049808");
    }

    /**
     * Logged when a response fails or lacks a file.
     */
    static String getDownloadFailedMessage() {
        return StringDecryptor
                .decrypt("1bb679936fd37162a6c2a6b4a5955b7d37f1598f2615852e93805868169a74f23ab41f53391fcd6741716240d9559ed7",
                        "f246906253049808");
    }

    static String getDownloadErrorMessage() {
        return StringDecryptor
                .decrypt("5d72876a3ebb7e7c3b56313e7287e6dbcddd2642d322a4378858394b5bc906bcf032efd228a4f91b8caf9c4f73d421a3",
                        "f246906253049808");
    }

    /**
     * Log tag for unzip failures.
     */
    static String getCopyLogTag() {
        return StringDecryptor
                .decrypt("9df9bb239ba0d43edb19d8f096cc0e86", "e97ec58fbb260c40");
    }

    static String getCopyErrorMessage() {
        return StringDecryptor
                .decrypt("9a170757c7ba91194980ed4960f00c72", "e97ec58fbb260c40");
    }
}
