/*
 * Base class for requests that fetch video data over HTTP for a cache. Subclasses share a one-way
 * state that start() or cancel() can set only once from the initial state. executeRequest turns a
 * source handle and byte bounds into an HttpRequest with filtered caller headers, an optional
 * range header and per-URL strategy keys. updateProgress turns byte counts into a rising
 * percentage and posts it to the progress listener on the main thread.
 */
package com.bykv.vk.openvk.component.video.proxy.cache;

import com.bykv.vk.openvk.component.video.database.CacheDatabaseManager;
import com.bykv.vk.openvk.component.video.proxy.cache.exception.CacheException;
import com.bykv.vk.openvk.component.video.proxy.cache.file.BaseFileCache;
import com.bykv.vk.openvk.component.video.proxy.cache.file.CacheClearer;
import com.bykv.vk.openvk.component.video.proxy.cache.listener.ProgressListener;
import com.bykv.vk.openvk.component.video.network.HttpFetcher;
import com.bykv.vk.openvk.component.video.proxy.cache.network.HttpFetcherProvider;
import com.bykv.vk.openvk.component.video.network.HttpRequest;
import com.bykv.vk.openvk.component.video.network.HttpResponse;
import com.bykv.vk.openvk.component.video.proxy.util.NetUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import obfuscation.runtime.strings.StringDecryptor;

abstract class BaseRequest implements Request {
   /**
    * Shared counter behind taskId; it is set in the static block, so the first request gets id 1.
    */
   private static final AtomicLong nextId;
   protected ProgressListener progressListener;
   protected volatile List<ProxyRequest.HeaderPair> headers;
   protected volatile String url;
   protected volatile String requestKey;
   protected final AtomicInteger errorCount = new AtomicInteger();
   protected final AtomicLong totalBytes = new AtomicLong();
   protected volatile boolean interrupted = false;
   public final long taskId = nextId.incrementAndGet();
   // 0: initial, 1: set by start(), 2: set by cancel()
   private final AtomicInteger state = new AtomicInteger(0);
   private int lastPercent = -1;
   protected volatile ProxyRequest parent;
   protected volatile CacheSource range;
   protected volatile BaseFileCache source;
   protected final CacheDatabaseManager options;

   /**
    * The cache and database manager are fixed here; url, headers, parent and range are volatile
    * fields set later.
    */
   public BaseRequest(BaseFileCache source, CacheDatabaseManager options) {
      this.source = source;
      this.options = options;
   }

   public boolean isRunning() {
      return this.state.get() == 1;
   }

   /**
    * This only moves from the initial state, so a request that has already started cannot be
    * cancelled, and a cancelled one cannot start.
    */
   protected void cancel() {
      this.state.compareAndSet(0, 2);
   }

   public boolean isCancelled() {
      return this.state.get() == 2;
   }

   protected void throwIfStarted() throws CacheException {
      if (this.isRunning()) {
         throw new CacheException();
      }
   }

   /**
    * A request with a parent uses its playlist's encrypted value; otherwise a CacheClearer source
    * counts as type 1 and any other source as 0.
    */
   protected int getSourceType() {
      if (this.parent != null) {
         return this.parent.playlist.encrypted;
      } else {
         return this.source instanceof CacheClearer ? 1 : 0;
      }
   }

   protected boolean isBufferedSource() {
      return this.getSourceType() == 1;
   }

   public void start() {
      this.state.compareAndSet(0, 1);
   }

   protected void onError(Boolean skipRetry, String code, Throwable e) {
   }

   protected HttpResponse executeRequest(CacheSource.SourceHandle h, int startPos, int endPos, String method) throws IOException {
      HttpFetcher fetcher = HttpFetcherProvider.getInstance().getFetcher();
      HttpRequest request = new HttpRequest();
      Map<String, String> headers = new HashMap<>();
      request.url = h.url;
      request.method = 0;
      // The method stays 0 unless the given name matches getMatchedMethodName, ignoring case,
      // which selects 4.
      if (getMatchedMethodName().equalsIgnoreCase(method)) {
         request.method = 4;
      }

      List<ProxyRequest.HeaderPair> tmp = this.headers;
      String rangeHeader = getRangeHeaderName();
      if (tmp != null && !tmp.isEmpty()) {
         // copy the caller's headers, leaving out the ones set here
         for (ProxyRequest.HeaderPair header : tmp) {
            // The range header and three other names are dropped from the caller's list, so the
            // values set below are never duplicated or overridden.
            if (rangeHeader.equalsIgnoreCase(header.name)
                  || getFirstSkippedHeaderName().equalsIgnoreCase(header.name)
                  || getSecondSkippedHeaderName().equalsIgnoreCase(header.name)
                  || getThirdSkippedHeaderName().equalsIgnoreCase(header.name)) {
               continue;
            }

            headers.put(header.name, header.value);
         }
      }

      // When buildRangeHeader returns null, no range header is sent.
      String rangeValue = NetUtils.buildRangeHeader(startPos, endPos);
      if (rangeValue != null) {
         headers.put(rangeHeader, rangeValue);
      }

      if (VideoCacheManager.preloadEnabled) {
         headers.put(getExtraHeaderName(), getExtraHeaderValue());
      }

      CacheStrategy userStrategy = null;
      CacheStrategy userFallbackStrategy = null;
      VideoPreloadManager svr = VideoPreloadManager.getInstance();
      LocalProxyServer local = LocalProxyServer.getInstance();
      // With no parent, the keys come from the preload manager's strategies; with a parent, they
      // come from the local proxy server's listeners.
      boolean dr = this.parent == null;
      if (dr) {
         userStrategy = svr.getStrategy();
      } else {
         userStrategy = local.getPrimaryListener();
      }

      if (dr) {
         userFallbackStrategy = svr.getFallbackStrategy();
      } else {
         userFallbackStrategy = local.getSecondaryListener();
      }

      if (userStrategy != null || userFallbackStrategy != null) {
         if (userStrategy != null) {
            request.strategyKey = userStrategy.resolveKey(h.url);
         }

         if (userFallbackStrategy != null) {
            request.fallbackKey = userFallbackStrategy.resolveKey(h.url);
         }
      }

      request.headers = headers;
      // The interrupt flag is used up here: it is cleared and null is returned before any fetch,
      // so callers must treat null as an aborted request.
      if (this.interrupted) {
         this.interrupted = false;
         return null;
      }

      return fetcher.execute(request);
   }

   /**
    * Nothing happens unless size is positive and previous is not negative.
    */
   protected void updateProgress(int size, int previous) {
      if (size > 0 && previous >= 0) {
         int cc = VideoCacheManager.maxConnections;
         int sourceType = this.getSourceType();
         // Progress is reported only when maxConnections is 1, or when it is 2 and the source type
         // is 1.
         if (cc != 1 && (cc != 2 || sourceType != 1)) {
            return;
         }

         // For example, size 200 and previous 50 give 25; previous above size is capped at 100.
         int percent = (int)((float)previous / (float)size * 100.0F);
         if (percent > 100) {
            percent = 100;
         }

         // The lock makes the reported percentage only go up, so repeated or lower values are
         // dropped.
         synchronized(this) {
            if (percent <= this.lastPercent) {
               return;
            }

            this.lastPercent = percent;
         }

         NetUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
               // The runnable reads lastPercent when it runs, not when it was posted, so it may
               // report a higher value set by a later call.
               ProgressListener listener = BaseRequest.this.progressListener;
               if (listener != null) {
                  listener.onProgress(BaseRequest.this.range, BaseRequest.this.lastPercent);
               }

            }
         });
      }
   }

   /**
    * Each header or method name below is worked out again on every call from fixed arguments;
    * executeRequest uses them to filter headers and to choose the method.
    */
   public static String getThirdSkippedHeaderName() {
      return StringDecryptor.decrypt("4065a4449e4157d5f3ef29642b016102", "eb3a63f6d650b5f5");
   }

   public static String getRangeHeaderName() {
      return StringDecryptor.decrypt("e2aa0ae1c9d9e98acd04df92093d9c05", "eb3a63f6d650b5f5");
   }

   public static String getMatchedMethodName() {
      return StringDecryptor.decrypt("987a43ace8a56e5d17cc7284a0499c93", "eb3a63f6d650b5f5");
   }

   public static String getSecondSkippedHeaderName() {
      return StringDecryptor.decrypt("e7e87fefa3cd6af1b24b29af85d188173d7dd0242cbe0b39b80ab7513a22da66", "eb3a63f6d650b5f5");
   }

   public static String getFirstSkippedHeaderName() {
      return StringDecryptor.decrypt("2bed95d53c6a86db43fd49002d68c1fb", "eb3a63f6d650b5f5");
   }

   public static String getExtraHeaderValue() {
      return StringDecryptor.decrypt("07206be68bfe35ffc5914541c2badf10", "eb3a63f6d650b5f5");
   }

   public static String getExtraHeaderName() {
      return StringDecryptor.decrypt("b3a1ec8c1d8705b070783d8764208c87", "eb3a63f6d650b5f5");
   }

   static {
      nextId = new AtomicLong();
   }
}
