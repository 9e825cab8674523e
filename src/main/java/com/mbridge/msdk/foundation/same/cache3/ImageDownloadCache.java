/*
 * Downloads images by URL into an on-disk image cache directory and delivers decoded bitmaps to a
 * caller's ImageLoadCallback on the main thread. requestImage queues work on a shared thread pool,
 * which builds an MBDownloadManager request whose listener, DownloadListener2, decodes the saved
 * file on the same pool, applies an optional BitmapTransformer and posts success or failure
 * through a main-looper Handler. getCachedBitmap and isCached map a URL to the same path the
 * download writes to, cacheDir plus FileIOUtils.toFileName(url), so a finished download is found
 * later without the network. The singleton holds the directory, pool and handler shared by every
 * request and listener.
 */
package com.mbridge.msdk.foundation.same.cache3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.foundation.download.DownloadError;
import com.mbridge.msdk.foundation.download.DownloadMessage;
import com.mbridge.msdk.foundation.download.DownloadPriority;
import com.mbridge.msdk.foundation.download.DownloadResourceType;
import com.mbridge.msdk.foundation.download.MBDownloadManager;
import com.mbridge.msdk.foundation.download.OnDownloadStateListener;
import com.mbridge.msdk.foundation.download.core.DownloadRequest;
import com.mbridge.msdk.foundation.same.cache2.CacheDir;
import com.mbridge.msdk.foundation.same.cache2.CacheManager;
import com.mbridge.msdk.foundation.tools.FileIOUtils;
import com.mbridge.msdk.foundation.tools.Logger2;

import java.io.File;
import java.util.concurrent.ThreadPoolExecutor;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 基于 MBDownloadManager 的图片下载缓存类
 */
public final class ImageDownloadCache {

    /**
     * Ends with File.separator, so plain concatenation with a file name yields a full path; it is
     * both the download target directory and the lookup directory.
     */
    private final String cacheDir;
    /**
     * Runs request building and post-download decoding, so neither runs on the caller's thread nor
     * on the main thread.
     */
    private final ThreadPoolExecutor executor;

    /**
     * Bound to the main looper; every callback invocation in this class is posted through it, so
     * callbacks run on the UI thread.
     */
    final Handler mainHandler;

    // 静态内部类，延迟初始化单例
    static final class SingletonHolder {
        /**
         * Created on first access to SingletonHolder.INSTANCE; JVM class initialization makes that
         * creation happen once even with concurrent callers.
         */
        static final ImageDownloadCache INSTANCE = new ImageDownloadCache();
    }

    /**
     * 私有构造函数，初始化缓存目录和线程池
     */
    private ImageDownloadCache() {
        // Read once at construction, so the directory stays fixed for the life of the singleton.
        String path = CacheManager.getPath(CacheDir.IMAGE);
        // 确保缓存目录以分隔符结尾
        this.cacheDir = path + File.separator;
        // The same pool is handed to every DownloadListener2, so decoding shares threads with
        // request building.
        this.executor = PoolConfig.getDownloadExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 在线程池中发起图片下载请求
     * @param url 图片URL
     * @param transformer 图片转换器，用于对图片进行处理
     * @param callback 加载结果回调
     */
    public final void requestImage(final String url, final BitmapTransformer transformer, final ImageLoadCallback callback) {
        // Exceptions thrown by execute, such as a rejection by the pool, are caught below and only
        // logged in debug builds.
        try {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    // Deriving the name from the URL alone means repeated requests for one URL
                    // target the same cache file that getCachedBitmap and isCached read.
                    String fileName = FileIOUtils.toFileName(url);
                    DownloadRequest request = buildDownloadRequest(fileName, url, transformer, callback);
                    // A null request means buildDownloadRequest caught an exception while building
                    // it.
                    if (request == null) {
                        if (MBridgeConstans.DEBUG) {
                            Logger2.warn(getRequestTag(), getRequestFailMessage());
                        }
                        // Without a callback there is nobody to notify, so the failure ends here.
                        if (callback == null) {
                            return;
                        }
                        // The failure is posted to the main thread with a fixed string from
                        // getFailureTag as the message, not an exception text.
                        mainHandler.post(new Runnable() {
                            @Override
                            public final void run() {
                                callback.onFailedLoad(getFailureTag(), url);
                            }

                            public static String getFailureTag() {
                                return StringDecryptor.decrypt("c886324b147655d5cf6778f12ad466283ad8d6e1d169756482d39147e6595ddc",
                                        "e17e67431e7960d3");
                            }
                        });
                    } else {
                        // From here the outcome arrives asynchronously through the
                        // DownloadListener2 attached in buildDownloadRequest.
                        request.start();
                    }
                }

                public static String getRequestTag() {
                    return StringDecryptor.decrypt("b696fbf92206fb1cdf2eea35fcd3f28c2d7da909d1015b29f3cd7d1dfc33b82b",
                            "4887e7bbefc1a726");
                }

                public static String getRequestFailMessage() {
                    return StringDecryptor.decrypt("8dcaa055b7f24ba865d663792f13b7dea6cf0a736bca149265f98d1136b8a01e",
                            "4887e7bbefc1a726");
                }
            });
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                Logger2.error(getErrorTag(), getErrorMessage(), e);
            }
        }
    }

    /**
     * 通过 URL 获取缓存的 Bitmap，如果缓存文件存在则读取，否则返回 null
     * @param url 图片URL
     * @return 缓存的 Bitmap，如果没有缓存则返回 null
     */
    public final Bitmap getCachedBitmap(final String url) {
        String errorMsg;
        String logTag = getReadTag();
        if (MBridgeConstans.DEBUG) {
            errorMsg = getReadDebugPrefix() + url;
            Logger2.debug(logTag, errorMsg);
        }
        // A null or empty URL returns null before any path is built or the disk is touched.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String fileName = FileIOUtils.toFileName(url);
        // Same composition as the download target, so a URL downloaded earlier resolves to the
        // file written then.
        final String filePath = cacheDir + fileName;
        File cacheFile = new File(filePath);
        // Only an existing regular file is decoded; a missing path or a directory falls through to
        // null.
        if (cacheFile.isFile() && cacheFile.exists()) {
            try {
                // Null comes back both when the file is absent and when BitmapFactory cannot
                // decode it, so callers cannot tell the two apart.
                return decodeBitmap(filePath);
            } catch (Exception e) {
                if (MBridgeConstans.DEBUG) {
                    errorMsg = getReadErrorMessage();
                    Logger2.error(logTag, errorMsg, e);
                    return null;
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Static so DownloadListener2 can call it from its pool task; returns whatever the second
     * BitmapFactory.decodeFile call returns, which is null for a file it cannot decode.
     */
    private static Bitmap decodeBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inDither = true;
        // With inJustDecodeBounds reset to false, this call allocates and returns the full-size
        // pixels.
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Log tag for the debug and error messages of getCachedBitmap.
     */
    public static String getReadTag() {
        return StringDecryptor.decrypt("dd89bc81253cc334bc647473b8e6b2661d4b1cd67b4a8be10c6394da8f70e560",
                "2bc1c7e380983b75");
    }

    public static String getReadDebugPrefix() {
        return StringDecryptor.decrypt("d8363fc01df090f194f72a857f19e996f74c376b90b07b222095358ace9e08b4",
                "2bc1c7e380983b75");
    }

    public static String getReadErrorMessage() {
        return StringDecryptor.decrypt("d8363fc01df090f194f72a857f19e99673249e7c27cd711acb6a4c1e9d1d8a88",
                "2bc1c7e380983b75");
    }

    /**
     * Log tag used when requestImage fails to queue its task.
     */
    public static String getErrorTag() {
        return StringDecryptor.decrypt("dd89bc81253cc334bc647473b8e6b2661d4b1cd67b4a8be10c6394da8f70e560",
                "2bc1c7e380983b75");
    }

    /**
     * Message logged with the exception when requestImage fails to queue its task.
     */
    public static String getErrorMessage() {
        return StringDecryptor.decrypt("537f0f14a33039a1570b556edc234daf", "2bc1c7e380983b75");
    }

    /**
     * 检查给定 URL 是否已缓存
     * @param url 图片URL
     * @return 如果缓存存在返回 true，否则返回 false
     */
    public final boolean isCached(String url) {
        String checkErrorTag = getCheckErrorTag();
        String checkTag = getCheckTag();
        if (MBridgeConstans.DEBUG) {
            Logger2.debug(checkTag, getCheckDebugPrefix() + url);
        }
        // A null or empty URL is reported as not cached.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            String fileName = FileIOUtils.toFileName(url);
            // Same path rule as getCachedBitmap and the download target.
            String filePath = cacheDir + fileName;
            File cacheFile = null;
            try {
                cacheFile = new File(filePath);
            } catch (Exception e) {
                if (MBridgeConstans.DEBUG) {
                    Logger2.error(checkTag, checkErrorTag, e);
                }
            }
            // Only presence is checked, not decodability: a truncated file makes this return true
            // while getCachedBitmap returns null for the same URL.
            return cacheFile != null && cacheFile.isFile() && cacheFile.exists();
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                Logger2.error(checkTag, checkErrorTag, e);
            }
            return false;
        }
    }

    public static String getCheckTag() {
        return StringDecryptor.decrypt("dd89bc81253cc334bc647473b8e6b2661d4b1cd67b4a8be10c6394da8f70e560",
                "2bc1c7e380983b75");
    }

    public static String getCheckDebugPrefix() {
        return StringDecryptor.decrypt("419f3d0cd29ea9009f6aaf12a067537054a532abd42c5d92d9f25b828820f71f",
                "2bc1c7e380983b75");
    }

    public static String getCheckErrorTag() {
        return StringDecryptor.decrypt("419f3d0cd29ea9009f6aaf12a0675370faf245590b800e5ea5eee18314aa704e",
                "2bc1c7e380983b75");
    }

    /**
     * 构建下载请求对象
     * @param fileName 缓存文件名
     * @param url 下载URL
     * @param transformer 图片转换器
     * @param callback 回调
     * @return 构建好的下载请求对象，如果构建失败则返回 null
     */
    final DownloadRequest<?> buildDownloadRequest(final String fileName, final String url, final BitmapTransformer transformer, final ImageLoadCallback callback) {
        // Stays null if any builder step throws, which requestImage treats as failure.
        DownloadRequest<?> downloadRequest = null;
        try {
            // The file name given here is the one the listener later reads back, so the two must
            // come from the same argument.
            DownloadMessage<Object> message = new DownloadMessage<Object>(
                    new Object(), url, fileName, 100, DownloadResourceType.DOWNLOAD_RESOURCE_TYPE_IMAGE
            );

            // Each timeout is 30000 ms, that is 30 seconds; the request runs at low priority with
            // a retry counter of 1 and writes into cacheDir.
            downloadRequest = MBDownloadManager.getInstance()
                    .download(message)
                    .withReadTimeout(30000L)
                    .withConnectTimeout(30000L)
                    .withWriteTimeout(30000L)
                    .withDownloadPriority(DownloadPriority.LOW)
                    .withHttpRetryCounter(1)
                    .withDirectoryPathInternal(cacheDir)
                    .withDownloadStateListener(new DownloadListener2(mainHandler, executor, url, cacheDir, fileName, transformer, callback))
                    .withProgressStateListener(null)
                    .with(getOptionKey(), Boolean.FALSE.toString())
                    .build();
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                Logger2.error(getRequestErrorTag(), getRequestErrorMessage(), e);
            }
        }
        return downloadRequest;
    }

    /**
     * Log tag for failures while building the download request.
     */
    public static String getRequestErrorTag() {
        return StringDecryptor.decrypt("dd89bc81253cc334bc647473b8e6b2661d4b1cd67b4a8be10c6394da8f70e560",
                "2bc1c7e380983b75");
    }

    /**
     * Message logged with the exception when building the download request fails.
     */
    public static String getRequestErrorMessage() {
        return StringDecryptor.decrypt("09d782e8da5f0fb8d485e9b2123b5b2c44eb7355355622fdd692959fa2aa0526",
                "2bc1c7e380983b75");
    }

    public static String getOptionKey() {
        return StringDecryptor.decrypt("9386e27f5fb4982c738f97326072ee54", "2bc1c7e380983b75");
    }

    /**
     * 下载状态监听器内部类，处理下载状态回调
     */
    static final class DownloadListener2 implements OnDownloadStateListener<Object> {

        /**
         * 下载请求的目标 URL
         */
        final String url;

        /**
         * 加载结果回调
         */
        final ImageLoadCallback callback;

        // 以下为内部使用的成员变量，用于管理回调线程、缓存路径和线程池等
        private final Handler mainHandler;

        /**
         * ThreadPoolExecutor 实例，用于执行任务
         *
         * @see ThreadPoolExecutor
         */
        private final ThreadPoolExecutor executor;

        /**
         * 用于下载的目录
         */
        private final String directory;

        /**
         * 用于下载的文件名
         */
        private final String fileName;

        /**
         * 用于转换位图的转换器
         *
         * @see BitmapTransformer
         */
        private final BitmapTransformer transformer;

        /**
         * Static nested class, so it holds no reference to the outer instance; the handler and
         * pool are passed in explicitly.
         */
        public DownloadListener2(Handler mainHandler, ThreadPoolExecutor executor, String url, String directory, String fileName, BitmapTransformer transformer, ImageLoadCallback callback) {
            this.mainHandler = mainHandler;
            this.executor = executor;
            this.url = url;
            this.directory = directory;
            this.fileName = fileName;
            this.transformer = transformer;
            this.callback = callback;
        }


        /**
         * Start events need no action; only completion and error reach the callback.
         */
        @Override
        public final void onDownloadStart(DownloadMessage<Object> downloadMessage) {
        }

        /**
         * Runs once the file is saved; reports the saved file's size in debug builds only, then
         * decodes and delivers on the pool.
         */
        @Override
        public final void onDownloadComplete(DownloadMessage<Object> downloadMessage) {
            // Everything in this block is diagnostic logging; with DEBUG off the method goes
            // straight to the pool task.
            if (MBridgeConstans.DEBUG) {
                String str = getCompletePrefix() + url + getUrlSeparator() + directory + fileName;
                String completeTag = getCompleteTag();
                Logger2.debug(completeTag, str);
                File cacheFile = null;
                try {
                    cacheFile = new File(directory + fileName);
                } catch (Exception e) {
                    if (MBridgeConstans.DEBUG) {
                        Logger2.error(completeTag, getFileErrorMessage(), e);
                    }
                }
                // A missing or non-regular file is only logged as a warning here; the decode step
                // below then reports the failure.
                if (cacheFile != null && cacheFile.isFile() && cacheFile.exists()) {
                    String fileSizeStr = getFileSizeMessage() + cacheFile.length();
                    Logger2.debug(completeTag, fileSizeStr);
                } else {
                    Logger2.warn(completeTag, getEmptyFileMessage());
                }
            }
            // Decoding and transformation are queued on the pool; only the finished bitmap is
            // posted to the main thread.
            executor.execute(new Runnable() {

                @Override
                public final void run() {
                    String errorMsg = getLoadFailMessage();
                    // Without a callback the file is left on disk undecoded, since nobody would
                    // receive the result.
                    if (callback == null) {
                        return;
                    }
                    try {
                        String cacheFilePath2 = directory + fileName;
                        Bitmap bitmap = ImageDownloadCache.decodeBitmap(cacheFilePath2);
                        // An undecodable file becomes a failure carrying the getLoadFailMessage
                        // text.
                        if (bitmap == null) {
                            notifyFailure(errorMsg);
                            return;
                        }
                        // transformBitmap returns the source when there is no transformer or the
                        // transformer throws, so null here means the transformer itself returned
                        // null.
                        final Bitmap bitmap1 = transformBitmap(bitmap, transformer);
                        if (bitmap1 == null) {
                            notifyFailure(getTransformNullMessage());
                        } else {
                            if (callback == null) {
                                return;
                            }
                            // Delivery happens on the main thread; an exception thrown by
                            // onSuccessLoad is caught there and logged only in debug builds.
                            mainHandler.post(new Runnable() {
                                @Override
                                public final void run() {
                                    try {
                                        callback.onSuccessLoad(bitmap1, url);
                                    } catch (Exception e) {
                                        if (MBridgeConstans.DEBUG) {
                                            Logger2.error(getSuccessTag(), getSuccessErrorMessage(), e);
                                        }
                                    }
                                }

                                public static String getSuccessTag() {
                                    return StringDecryptor.decrypt("237dd96b90982f67c04214f5c87c328e4612cbd65be0facb267dad764874bfa2",
                                            "b418203bcdeeaa55");
                                }

                                public static String getSuccessErrorMessage() {
                                    return StringDecryptor.decrypt("ab3eaffa401cfd6525eb5702560fd5fe53f3c9eb755b3a6aad89a06e0f788ab2",
                                            "b418203bcdeeaa55");
                                }
                            });
                        }
                    } catch (Exception e) {
                        if (MBridgeConstans.DEBUG) {
                            String errorMsg2 = getLoadErrorPrefix() + e.getLocalizedMessage();
                            Logger2.debug(getLoadTag(), errorMsg2);
                        }
                        notifyFailure(errorMsg);
                    }
                }
            });
        }

        /**
         * 下载错误回调
         * @param downloadMessage 下载消息
         * @param e 下载错误信息
         */
        @Override
        public final void onDownloadError(DownloadMessage<Object> downloadMessage, DownloadError e) {
            if (MBridgeConstans.DEBUG) {
                String msg = getErrorPrefix() + e.getException().getLocalizedMessage();
                Logger2.debug(getErrorCallbackTag(), msg);
            }
            String msg = e.getException().getLocalizedMessage();
            notifyFailure(msg);
        }

        /**
         * Errors in the transformer never fail the load: if transform throws, the untransformed
         * source bitmap is returned, so the caller still gets an image.
         */
        private Bitmap transformBitmap(Bitmap src, final BitmapTransformer transformer) {
            if (transformer == null) {
                return src;
            }
            try {
                return transformer.transform(src);
            } catch (Exception e) {
                if (MBridgeConstans.DEBUG) {
                    String errorMessage = getTransformErrorMessage();
                    Logger2.error(getFailTag(), errorMessage, e);
                }
                return src;
            }
        }

        /**
         * Does nothing without a callback; otherwise posts onFailedLoad to the main thread and
         * swallows exceptions the callback throws, logging them in debug builds.
         */
        private void notifyFailure(final String errorMsg) {
            if (callback == null) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        callback.onFailedLoad(errorMsg, url);
                    } catch (Exception e) {
                        if (MBridgeConstans.DEBUG) {
                            Logger2.error(getFailedLoadTag(), getFailedLoadMessage(), e);
                        }
                    }
                }

                public static String getFailedLoadTag() {
                    return StringDecryptor.decrypt("3c7eada97428e689d9ae4570bb4a2ddd86bb4c837539ba464481a249d8acc1fb",
                            "7495a687492188ed");
                }

                public static String getFailedLoadMessage() {
                    return StringDecryptor.decrypt("57c341a987e0bd92e834e2873954ca9435824ef3006384e1e093cb23bf28bdd3",
                            "7495a687492188ed");
                }
            });
        }

        /**
         * Message passed to onFailedLoad when the saved file cannot be decoded or decoding throws.
         */
        public static String getLoadFailMessage() {
            return StringDecryptor.decrypt("7239504eff3a7b58294bbee2c0b533d63938051b748949ae0329e610d84d3e0f",
                    "4b473e9d02c432dd");
        }

        /**
         * Message passed to onFailedLoad when the transformer returns null.
         */
        public static String getTransformNullMessage() {
            return StringDecryptor.decrypt("d12b6ebc510cbdc3ae99cbf106b22e7416ad704f7cf53f67e54df091d507354a",
                    "4b473e9d02c432dd");
        }

        /**
         * Logged as a warning when the completed download has no regular file at the expected
         * path.
         */
        public static String getEmptyFileMessage() {
            return StringDecryptor.decrypt("fc0bfd782b72e89d3aaa2095813e6bdee214882a6654190cc15dcc0db7d9f153339ed0d49bad7de9e6f618ad64c92aa9",
                    "4b473e9d02c432dd");
        }

        public static String getFailTag() {
            return StringDecryptor.decrypt("5e40b215a9f2645eb899f564f5ecb1554fb92703958c63486bc35af78434ac8b",
                    "4b473e9d02c432dd");
        }

        /**
         * Logged with the exception when the transformer throws and the source bitmap is used
         * instead.
         */
        public static String getTransformErrorMessage() {
            return StringDecryptor.decrypt("0a06f913b16d1beea0b09f2a0826a9c4c8b0024b4ac133d84a171c6b813cccf5c6ab5b43fe59543d1768bb97acec250f",
                    "4b473e9d02c432dd");
        }

        public static String getLoadTag() {
            return StringDecryptor.decrypt("5e40b215a9f2645eb899f564f5ecb1554fb92703958c63486bc35af78434ac8b",
                    "4b473e9d02c432dd");
        }

        /**
         * Prefix for the exception text logged when the decoding task throws.
         */
        public static String getLoadErrorPrefix() {
            return StringDecryptor.decrypt("fc0bfd782b72e89d3aaa2095813e6bdefab55089f77d6eceade605a9bb5a8c324ed08c4638a9dbc0857c08a8bbe3944a",
                    "4b473e9d02c432dd");
        }

        /**
         * Placed between the URL and the file path in the completion log line.
         */
        public static String getUrlSeparator() {
            return StringDecryptor.decrypt("6b6a006484d7554b633edec72944a616", "4b473e9d02c432dd");
        }

        public static String getErrorCallbackTag() {
            return StringDecryptor.decrypt("5e40b215a9f2645eb899f564f5ecb1554fb92703958c63486bc35af78434ac8b",
                    "4b473e9d02c432dd");
        }

        /**
         * Prefix for the download error text logged in onDownloadError.
         */
        public static String getErrorPrefix() {
            return StringDecryptor.decrypt("463d410de5a96f82afdcfa94464cc71d95668e95b9f2472b6f9476be77351403",
                    "4b473e9d02c432dd");
        }

        /**
         * Prefix of the completion log line, followed by the URL and the saved file path.
         */
        public static String getCompletePrefix() {
            return StringDecryptor.decrypt("fc0bfd782b72e89d3aaa2095813e6bded5a56831c59cb997573c081bd91b9f79",
                    "4b473e9d02c432dd");
        }

        /**
         * Prefix for the saved file's length in bytes in the completion log.
         */
        public static String getFileSizeMessage() {
            return StringDecryptor.decrypt("fc0bfd782b72e89d3aaa2095813e6bde9f6fbe7e867cdc771c8a465f3f24c5b4",
                    "4b473e9d02c432dd");
        }

        public static String getCompleteTag() {
            return StringDecryptor.decrypt("5e40b215a9f2645eb899f564f5ecb1554fb92703958c63486bc35af78434ac8b",
                    "4b473e9d02c432dd");
        }

        /**
         * Logged when creating the File object for the completed download throws.
         */
        public static String getFileErrorMessage() {
            return StringDecryptor.decrypt("fc0bfd782b72e89d3aaa2095813e6bdebd17a84adbe2e998f1df7ac3fff92276",
                    "4b473e9d02c432dd");
        }
    }
}
