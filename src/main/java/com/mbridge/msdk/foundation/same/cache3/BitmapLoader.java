/*
 * Loads bitmaps for URLs from an in-memory LRU cache, from a file whose path is derived from the
 * URL, or by downloading, and delivers them to ImageLoadCallback listeners. requestImage chooses
 * one of three routes. When PoolConfig's fallback is on, ImageDownloadCache handles the request.
 * With the custom pool, an ImageLoadTask runs on the download executor and reports through
 * startDownload and the notify helpers. Otherwise the caller's thread checks memory and then disk,
 * and enqueues a TaskManager download whose result comes back through the main-looper handler.
 * Both download routes share the pending map, so overlapping requests for one key start one
 * download, and getInstance must run before releaseMemory.
 */
package com.mbridge.msdk.foundation.same.cache3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.config.SdkConfig;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.same.cache.BitmapLruCache;
import com.mbridge.msdk.foundation.same.cache.CacheApi;
import com.mbridge.msdk.foundation.same.executor.ThreadPools;
import com.mbridge.msdk.foundation.same.task.TaskManager;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.ImagePathUtil;
import com.mbridge.msdk.foundation.tools.Logger2;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class BitmapLoader {
    /**
     * Keyed by URL; filled by cacheBitmap, read by getMemoryBitmap, and sized once in the
     * constructor.
     */
    private CacheApi<String, Bitmap> memoryCache;
    /**
     * Created lazily by getInstance; releaseMemory reads it directly without creating it.
     */
    private static BitmapLoader instance;

    private TaskManager taskManager;

    /**
     * Maps each in-flight download key to the listeners waiting on it. An entry exists from the
     * first enqueue or startDownload for a key until the handler finishes or fails that key, or
     * clearAll empties the map. Its presence is what stops a second download from starting.
     */
    LinkedHashMap<String, List<ImageLoadCallback>> pending = new LinkedHashMap<>();

    /**
     * Bound to the main looper, so the messages sent by createTask's callback and the runnables
     * posted by the notify helpers all run on the main thread. That is also where pending entries
     * are removed for finished keys.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public final void handleMessage(Message msg) {
            int code = msg.what;
            // The URL bundle key is fetched before the try block so the catch block can still
            // remove the pending entry.
            String url = getUrlKey();
            try {
                // Code 1 means the download finished. The file at the given path is decoded once,
                // cached, and handed to every waiting listener; one that does not decode is a
                // failure for each.
                if (code == 1) {
                    String urlFinal = msg.getData().getString(url);
                    // decodeFile may return null. cacheBitmap ignores null, and the loop below
                    // then sends the decode failure to each listener.
                    Bitmap bitmapFinal = BitmapDecoder.decodeFile(msg.getData().getString(getPathKey()));
                    cacheBitmap(urlFinal, bitmapFinal);
                    LinkedList<ImageLoadCallback> listeners = (LinkedList<ImageLoadCallback>) pending.get(urlFinal);
                    if (listeners != null) {
                        Iterator<ImageLoadCallback> iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            ImageLoadCallback listener = iterator.next();
                            if (listener != null && bitmapFinal != null) {
                                listener.onSuccessLoad(bitmapFinal, urlFinal);
                            } else if (listener != null) {
                                listener.onFailedLoad("bitmap decode failed", urlFinal);
                            }
                        }
                    }
                    // Removing the key after notifying lets the next request for the same URL
                    // start a fresh download instead of joining a list that is already done.
                    pending.remove(urlFinal);
                    return;
                }

                // Code 2 carries the download's error text, which is passed unchanged to every
                // waiting listener before the entry is dropped.
                if (code == 2) {
                    String urlFinal = msg.getData().getString(url);
                    String messageFinal = msg.getData().getString(getErrorKey());
                    LinkedList<ImageLoadCallback> listeners = (LinkedList<ImageLoadCallback>) pending.get(urlFinal);
                    if (listeners != null) {
                        Iterator<ImageLoadCallback> iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            ImageLoadCallback listener = iterator.next();
                            if (listener != null) {
                                listener.onFailedLoad(messageFinal, urlFinal);
                            }
                        }
                    }
                    pending.remove(urlFinal);
                }
            } catch (Throwable t) {
                t.printStackTrace();
                // Dropping the entry even after an exception keeps the key from staying marked as
                // in flight. If it stayed, later requests would be added to a list that no
                // download will ever notify.
                pending.remove(msg.getData().getString(url));
            }
        }

        // These three helpers return the bundle key strings the handler reads, decoding them on
        // every call.
        public static String getPathKey() {
            return StringDecryptor.decrypt("b3a84232a2b351ad9c24436f7045de53", "fa90e8484ffe92fb");

        }

        public static String getErrorKey() {
            return StringDecryptor.decrypt("f134951869b5f137bc4a9faa54de902f", "fa90e8484ffe92fb");
        }

        public static String getUrlKey() {
            return StringDecryptor.decrypt("bcb636969b19230ece23b2023eac660f", "fa90e8484ffe92fb");
        }

    };

    /**
     * The cache divisor comes from the settings for the current app key. Missing settings or a
     * non-positive value fall back to 10.
     */
    private BitmapLoader(Context context) {
        this.taskManager = new TaskManager(context);
        SdkConfig config = ConfigCacheManager.getInstance().getSettingsOrDefault(SdkController.getInstance().getAppKey());
        int size = 10;
        if (config != null) {
            size = config.getMaxLength();
        }
        if (size <= 0) {
            size = 10;
        }
        // The cast applies to maxMemory before the division. For example, a maxMemory of 268435456
        // with the default divisor 10 gives 26843545 as the BitmapLruCache size.
        int memoryCacheSize = (int)Runtime.getRuntime().maxMemory() / size;
        this.memoryCache = new BitmapLruCache(memoryCacheSize);
    }

    private Bitmap getMemoryBitmap(String url){
        return this.memoryCache.get(url);
    }

    /**
     * Used by requestImage's default route on the caller's thread. The download runs through
     * taskManager, and its result returns through the handler messages that createTask's callback
     * sends.
     */
    private void enqueue(String tag, String key, String filePath, boolean forceDownload, boolean imageSize,
                         ImageLoadCallback listener) {
        // Only the first request for a key starts a download; later ones wait for its result
        if (!pending.containsKey(key)) {
            LinkedList<ImageLoadCallback> listeners = new LinkedList<ImageLoadCallback>();
            listeners.add(listener);
            pending.put(key, listeners);
            DownloadTask task = createTask(tag, key, filePath, forceDownload, imageSize);
            taskManager.execute(task);
        } else {
            LinkedList<ImageLoadCallback> listeners = (LinkedList<ImageLoadCallback>) pending.get(key);
            // The contains check means one listener object registered twice for the same key is
            // called only once.
            if (listeners != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    private DownloadTask createTask(String tag, String key, String filePath, boolean forceDownload,
                                    boolean imageSize) {
        // Turns download results into handler messages so delivery moves to the main thread. Code
        // 1 carries the URL and the file path; code 2 carries the URL and the error text.
        DownloadTask.Callback cb = new DownloadTask.Callback() {
            @Override
            public final void onDownloaded(String url, String path) {
                Message msg = handler.obtainMessage();
                msg.what = 1;
                Bundle data = new Bundle();
                data.putString(getUrlKey(), url);
                data.putString(getPathKey(), path);
                msg.setData(data);
                handler.sendMessage(msg);
            }

            @Override
            public final void onFailed(String url, String msg) {
                Message obtainMessage = handler.obtainMessage();
                obtainMessage.what = 2;
                Bundle bundle = new Bundle();
                bundle.putString(getFailedUrlKey(), url);
                bundle.putString(getErrorKey(), msg);
                obtainMessage.setData(bundle);
                handler.sendMessage(obtainMessage);
            }

            public static String getPathKey() {

                return StringDecryptor.decrypt("a4dd833866b769bb61d348beeb320bb4", "c4b1d70b68a8eee0");
            }

            public static String getFailedUrlKey() {
                return StringDecryptor.decrypt("0f3d68ac08b8f216e55ba30690ac4585", "c4b1d70b68a8eee0");
            }

            public static String getUrlKey() {
                return StringDecryptor.decrypt("0f3d68ac08b8f216e55ba30690ac4585", "c4b1d70b68a8eee0");

            }

            public static String getErrorKey() {
                return StringDecryptor.decrypt("fcf24c0b06583cdda31178bdce719ddf", "c4b1d70b68a8eee0");
            }

        };

        // The task fetches key into filePath. forceDownload is true when requestImage found a file
        // that would not decode.
        DownloadTask task = new DownloadTask(tag, key, filePath);
        task.setForceDownload(forceDownload);
        task.setListener(cb);
        return task;
    }

    /**
     * In fallback mode the request is delegated and the method returns. In the default route,
     * memory and disk hits call the listener synchronously on the caller's thread, while downloads
     * report later on the main thread.
     */
    public final void requestImage(String url, ImageLoadCallback listener) {

        if (PoolConfig.isFallbackEnabled()) {
            ImageDownloadCache.SingletonHolder.INSTANCE.requestImage(url, null, listener);
            return;
        }
        // isCached and getBitmap use the same URL-to-path mapping, so all three methods look at
        // the same file.
        String imagePath = ImagePathUtil.getImagePath(url);

        if (PoolConfig.isCustomPoolEnabled()) {

            // An empty URL or derived path returns without any callback, so the listener never
            // hears about that request.
            if (AdUtils.isEmpty(url) || AdUtils.isEmpty(url) || AdUtils.isEmpty(imagePath)) {
                return;
            }
            // Fallback 模式
            if (PoolConfig.isFallbackEnabled()) {
                ImageDownloadCache.SingletonHolder.INSTANCE.requestImage(url, null, listener);
                return;
            }

            // The tag and the key are both the URL, and flag is false. The task decides between
            // disk and download off the caller's thread.
            ImageLoadTask loadTask = new ImageLoadTask(this, imagePath, null, url, listener, url, false);
            PoolConfig.getDownloadExecutor().execute(loadTask);

        } else {

            if (AdUtils.isEmpty(url) || AdUtils.isEmpty(url) || AdUtils.isEmpty(imagePath)) {
                return;
            }
            if (PoolConfig.isFallbackEnabled()) {
                ImageDownloadCache.SingletonHolder.INSTANCE.requestImage(url, null, listener);
                return;
            }

            File file = new File(imagePath);
            Bitmap imageFromMemory = getMemoryBitmap(url);
            // A recycled bitmap is treated like a miss, so no dead bitmap is handed to the
            // listener.
            if (imageFromMemory != null && !imageFromMemory.isRecycled()) {
                listener.onSuccessLoad(imageFromMemory, url);
            } else if (file.exists()){
                Bitmap bitmap = BitmapDecoder.decodeFile(imagePath);
                if (bitmap != null && !bitmap.isRecycled()) {
                    cacheBitmap(url, bitmap);
                    listener.onSuccessLoad(bitmap, url);
                } else {
                    // The file exists but failed to decode, so the download is forced instead of
                    // reusing that file.
                    enqueue(url, url, imagePath, true, false, listener);
                }
            } else {
                // No file exists yet, so this is an ordinary download.
                enqueue(url, url, imagePath, false, false, listener);
            }
        }

    }

    /**
     * Called from the executor or download threads. Posting to the main-looper handler makes the
     * listener run on the main thread. A null listener is skipped after the optional debug log.
     */
    static void notifySuccess(BitmapLoader owner, String tag, Bitmap bitmap, ImageLoadCallback listener) {
        if (MBridgeConstans.DEBUG) {
            Logger2.log(getSuccessTag(), getSuccessMessage());
        }
        if (listener != null) {
            owner.handler.post(() -> listener.onSuccessLoad(bitmap, tag));
        }
    }

    /**
     * Works like notifySuccess: the failure text is passed to the listener unchanged, on the main
     * thread.
     */
    static void notifyFailure(BitmapLoader owner, String tag, String message, ImageLoadCallback listener) {
        if (MBridgeConstans.DEBUG) {
            Logger2.log(getFailureTag(), getFailureMessage());
        }
        if (listener != null) {
            owner.handler.post(() -> listener.onFailedLoad(message, tag));
        }
    }

    // Queues the listener; only the first request for a key starts a download on the compute pool
    static void startDownload(BitmapLoader owner, String tag, String key, String filePath, boolean forceDownload,
                              boolean imageSize, ImageLoadCallback listener, BitmapTransformer transformer) {
        if (!owner.pending.containsKey(key)) {
            LinkedList<ImageLoadCallback> listeners = new LinkedList<ImageLoadCallback>();
            listeners.add(listener);
            owner.pending.put(key, listeners);
            // The callback is bound to this first request's tag and listener. It reports through
            // notifySuccess and notifyFailure rather than through the handler messages.
            ImageDownloadCallback cb = new ImageDownloadCallback(owner, transformer, tag, listener);
            DownloadTask task = new DownloadTask(tag, key, filePath, transformer);
            task.setForceDownload(forceDownload);
            task.setListener(cb);
            // This download runs on the ThreadPools compute pool, not on taskManager.
            ThreadPools.getComputePool().execute(task);
        } else {
            LinkedList<ImageLoadCallback> listeners = (LinkedList<ImageLoadCallback>) owner.pending.get(key);
            if (listeners != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * 清除内存
     */
    public final void clearMemory() {
        // In fallback mode this loader's cache is left alone, as in the other public methods that
        // return early in that mode.
        if (PoolConfig.isFallbackEnabled()) {
            return;
        }
        if (memoryCache != null) {
            memoryCache.evictAll();
        }
    }

    /**
     * 缓存
     */
    public final void cacheBitmap(String url,Bitmap bitmap){

        // The first bitmap stored for a URL wins: a later bitmap for the same URL is dropped, and
        // null is never stored.
        Bitmap memoryBitmap = getMemoryBitmap(url);
        if(memoryBitmap == null && bitmap != null) {
            //记录需要缓存的 Bitmap
            memoryCache.put(url,bitmap);
        }
    }

    /**
     * 是否已缓存
     */
    public final boolean isCached(String url) {
        if (AdUtils.isEmpty(url)) {
            return false;
        }
        // Fallback 模式
        if (PoolConfig.isFallbackEnabled()) {
            return ImageDownloadCache.SingletonHolder.INSTANCE.isCached(url);
        }
        // Returns true when the bitmap is in memory or a file exists at the derived path. The file
        // is not decoded, so an unreadable file still counts as cached.
        String imagePath = ImagePathUtil.getImagePath(url);
        File imageFile = new File(imagePath);
        Bitmap imageFromMemory =  getMemoryBitmap(url);
        if(imageFromMemory != null){
            return true;
        }
        if(!imageFile.exists()){
            return false;
        }
        return true;
    }

    /**
     * 根据  key 清除 内存中的Bitmap
     * @param key 图片url
     */
    public final void removeFromMemory(String key) {
        if (PoolConfig.isFallbackEnabled()) {
            return;
        }
        try {
            // Any Throwable from the cache is logged rather than propagated to the caller.
            if(memoryCache != null && memoryCache.keys().contains(key)){
                memoryCache.remove(key);
            }
        } catch (Throwable t) {
            Logger2.d(BitmapLoader.getErrorTag(), t.getMessage());
        }
    }

    /**
     * 根据 key 返回 Bitmap
     * @param key 图片url
     * @return 返回内存或磁盘中的Bitmap
     */
    public final Bitmap getBitmap(String key) {
        if (AdUtils.isEmpty(key)) {
            return null;
        }
        // Fallback 模式
        if (PoolConfig.isFallbackEnabled()) {
            return ImageDownloadCache.SingletonHolder.INSTANCE.getCachedBitmap(key);
        }
        String imagePath = ImagePathUtil.getImagePath(key);
        File imageFile = new File(imagePath);
        // Memory is checked first. A disk decode is then cached, so the next call for the same key
        // is served from memory. The result is null when neither source yields a bitmap.
        if(getMemoryBitmap(key) != null){
            return getMemoryBitmap(key);
        }
        if (imageFile.exists()){
            Bitmap bitmap = BitmapDecoder.decodeFile(imagePath);
            if(bitmap != null){
                //若内存中不存在 而磁盘不为空
                //将 读取的Bitmap 缓存至内存中
                cacheBitmap(key,bitmap);
                return bitmap;
            }
        }
        return null;
    }

    public final void clearAll() {
        if (PoolConfig.isFallbackEnabled()) {
            return;
        }
        // Clearing pending drops every waiting listener. A download that is still running then
        // finds no list in the handler and notifies nobody.
        memoryCache.evictAll();
        if (pending != null) {
            pending.clear();
        }
    }

    /**
     * Only the first call's context builds the TaskManager and the cache; contexts passed to later
     * calls are ignored.
     */
    public static BitmapLoader getInstance(Context context){
        if(BitmapLoader.instance == null){
            BitmapLoader.instance = new BitmapLoader(context);
        }
        return BitmapLoader.instance;
    }

    /**
     * 清空内存
     */
    public static void releaseMemory() {
        if (PoolConfig.isFallbackEnabled()) {
            return;
        }
        // getInstance must have run before this, because instance is used here without a null
        // check.
        instance.clearMemory();
    }


    /**
     * These log tag and message helpers serve notifySuccess, notifyFailure and removeFromMemory,
     * and are decoded on every call.
     */
    public static String getFailureTag() {
        return StringDecryptor.decrypt("ea9d3b5d9a15bbf9e6eff1f134c65d68", "489263395614fae0");
    }

    public static String getFailureMessage() {
        return StringDecryptor.decrypt("94de334f2f610c591ade5e3def01e6efb10c9daf39e3241d826b1f650074892e", "489263395614fae0");
    }

    public static String getSuccessTag() {
        return StringDecryptor.decrypt("ea9d3b5d9a15bbf9e6eff1f134c65d68", "489263395614fae0");
    }

    public static String getErrorTag() {
        return StringDecryptor.decrypt("ea9d3b5d9a15bbf9e6eff1f134c65d68", "489263395614fae0");
    }

    public static String getSuccessMessage() {
        return StringDecryptor.decrypt("94de334f2f610c591ade5e3def01e6ef371e4c2939404ed4448522bd5c8a72e869edb29e697e55745aaba533bd7c4103", "489263395614fae0");
    }


}
