/*
 * Keeps one slot's remote configuration fresh, fetching it over HTTP in the main process and
 * asking the slot callback's fetch in other processes. In the main process, refreshIfNeeded and
 * onConnectivityChanged pass through restoreIfNeeded's time checks into fetchAsync, which runs
 * runFetch on a shared pool; runFetch loads saved state and walks the slot's URL list with
 * requestUrl, moving to the next URL on any failure. Each chain ends by posting 101 or 102 to
 * messageHandler, and handleMessage then clears pending and inProgress, which block new chains
 * while set.
 */
package com.bytedance.sdk.component.cache5;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.sdk.component.network.NetworkManager;
import com.bytedance.sdk.component.network.DownloadResponse;
import com.bytedance.sdk.component.network.callback.Callback;
import com.bytedance.sdk.component.network.request.BaseRequest;
import com.bytedance.sdk.component.network.request.HttpRequest;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.support.NetworkChecker;
import com.bytedance.sdk.component.threadpool.HandlerThreadPool;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.SafeHandler;
import com.safedk.android.internal.partials.PangleVideoBridge;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class ConfigFetcher implements SafeHandler.HandlerCallback {

   /**
    * Static switch shared by all instances; onConnectivityChanged does nothing until
    * setEnabled(true) has been called.
    */
   private static boolean enabled;
   /**
    * Chooses the path: the main process fetches over HTTP, other processes go through refreshCache
    * and the slot callback.
    */
   private final boolean isMainProcess;
   private final Context context;
   private NetworkManager httpClient;
   /**
    * When true, addLocationParams adds the test flag parameter to every request.
    */
   private volatile boolean testMode = false;
   /**
    * Stays true until the first restoreIfNeeded call, which zeroes both timestamps so that call
    * can always start a fetch; handleMessage calls refresh while it is still true.
    */
   private boolean firstRun = true;
   /**
    * Messages 101 (success) and 102 (failure) posted here are delivered to handleMessage, which
    * ends a fetch chain.
    */
   final SafeHandler messageHandler = HandlerThreadPool.getInstance().obtain(this, getHandlerThreadName());
   /**
    * Set when a fetch chain starts and cleared by handleMessage, or in runFetch when starting the
    * chain throws. While it is set, restoreIfNeeded starts nothing.
    */
   private boolean pending = false;
   /**
    * Milliseconds of the last successful fetch, or of the last refreshCache call; it is loaded
    * from SharedPreferences by restoreState and zero when nothing is known.
    */
   private long lastFetchTime = 0L;
   /**
    * Milliseconds of the last fetch attempt made with a network connection; restoreIfNeeded waits
    * two minutes between attempts.
    */
   private long lastAttemptTime = 0L;
   /**
    * Pool shared by every instance; volatile so the double-checked creation in getExecutor
    * publishes a fully built pool.
    */
   private static volatile ThreadPoolExecutor executor;
   /**
    * True from a successful compareAndSet in fetchAsync until the chain's message is handled, so
    * only one fetch chain runs at a time.
    */
   private AtomicBoolean inProgress = new AtomicBoolean(false);
   /**
    * Set once by restoreState; before that, restoreIfNeeded ignores the two-minute gap between
    * attempts.
    */
   private volatile boolean initialized = false;
   /**
    * Key used to look up this fetcher's slot, callback and location provider in ClientManager.
    */
   private int slotId;


   public ConfigFetcher(Context context, int slotId) {
      this.context = context;
      this.isMainProcess = NetworkUtils.isMainProcess(context);
      this.slotId = slotId;
   }

   /**
    * Starts a fetch when the last success is older than the interval and the last attempt is over
    * two minutes old or state is not yet restored. Example: with shortInterval, a success 7
    * minutes ago and an attempt 1 minute ago, 420000 > 360000 holds but 60000 > 120000 fails, so
    * nothing starts once initialized.
    */
   private void restoreIfNeeded(boolean shortInterval) {
      // A chain is already running and will update the times itself.
      if (this.pending) {
         return;
      }

      if (this.firstRun) {
         this.firstRun = false;
         this.lastFetchTime = 0L;
         this.lastAttemptTime = 0L;
      }

      // 6 minutes when shortInterval is set, otherwise 12 hours
      long interval = shortInterval?360000L:43200000L;
      long now = System.currentTimeMillis();
      if (now - this.lastFetchTime > interval && (now - this.lastAttemptTime > 120000L || !this.initialized)) {
         this.fetchAsync();
      }
   }

   /**
    * Creates the pool lazily with two threads and an unbounded queue; allowCoreThreadTimeOut lets
    * both threads exit after 20 idle seconds.
    */
   public static ThreadPoolExecutor getExecutor() {
      if (executor == null) {
         synchronized (ConfigFetcher.class) {
            if (executor == null) {
               executor = new ThreadPoolExecutor(2, 2, 20L, TimeUnit.SECONDS, new LinkedBlockingQueue());
               executor.allowCoreThreadTimeOut(true);
            }
         }
      }

      return executor;
   }

   /**
    * An empty URL list posts failure at once so handleMessage still clears the flags; the returned
    * false is not used by runFetch.
    */
   private boolean requestFirstUrl() {
      String[] urls = getUrls();
      if (urls != null && urls.length != 0) {
         this.requestUrl(0);
      } else {
         this.sendMessage(102);
      }

      return false;
   }

   /**
    * Built once and reused, with 10-second connect, read and write timeouts.
    */
   private NetworkManager getHttpClient() {
      if (this.httpClient == null) {
         NetworkManager.Builder builder = new NetworkManager.Builder();
         TimeUnit timeUnit = TimeUnit.SECONDS;
         httpClient = builder.setConnectTimeout(10L, timeUnit)
                 .setReadTimeout(10L, timeUnit)
                 .setWriteTimeout(10L, timeUnit)
                 .build();
      }
      return httpClient;
   }

   /**
    * Returns true as soon as the task is queued; whether a fetch really starts is decided on the
    * pool thread.
    */
   public boolean fetchAsync() {
      String logMsg = getPrefetchLogPrefix() + inProgress.get();
      Logger2.log(getRequestLogTag(), logMsg);
      getExecutor().execute(new Runnable() {
         @Override
         public void run() {
            // Without a connection nothing is recorded and inProgress is left untouched, so a
            // later call can try again.
            boolean hasNetwork = NetworkChecker.hasNetworkConnection(context);
            if (hasNetwork) {
               // The attempt time is stored before the compareAndSet, so a call that finds a chain
               // already running still counts as an attempt.
               ConfigFetcher.this.lastAttemptTime = System.currentTimeMillis();
               if (!inProgress.compareAndSet(false, true)) {
                  Logger2.log(getAlreadyRunningTag(), getAlreadyRunningMessage());
                  return;
               }

               ConfigFetcher.this.runFetch(hasNetwork);
            }
         }
         public static String getAlreadyRunningTag() { return StringDecryptor.decrypt("4508d5893931bbd38f72a8d1f56c0b32", "fc6fc572c86416a2"); }
         public static String getAlreadyRunningMessage() { return StringDecryptor.decrypt("3c2ce93083f5f092c27eb7204429e45ea4a519c0f64f1215b4422caf7a5c66b6", "fc6fc572c86416a2"); }
      });
      return true;
   }

   /**
    * Returns at once on the main looper thread, because restoreState reads SharedPreferences and
    * refreshCache calls the slot callback; any Throwable is swallowed.
    */
   public void loadIfNeeded() {
      if (Looper.myLooper() == Looper.getMainLooper()) {
         return;
      }

      try {
         if (this.isMainProcess) {
            this.restoreState();
         } else {
            this.refreshCache();
         }
      } catch (Throwable ignored) {}
   }

   /**
    * Never returns null: a missing provider or an empty or null list gives an empty array, which
    * requestUrl treats as past the end.
    */
   public String[] getUrls() {
      String[] urls = null;
      if (ClientManager.getInstance().getSlot(this.slotId).getLocationProvider() != null) {
         urls = ClientManager.getInstance().getSlot(this.slotId).getLocationProvider().getUrls();
      }

      return urls != null && urls.length > 0?urls:new String[0];
   }

   public static void setEnabled(boolean value) {
      enabled = value;
   }

   /**
    * restoreState runs first so initialized and lastFetchTime reflect saved data before the chain
    * starts.
    */
   void runFetch(boolean online) {
      Logger2.log(getCallbackLogTag(), getFetchStartedMessage());
      this.restoreState();
      this.pending = true;
      if (!online) {
         // Offline, the failure message is posted directly so pending and inProgress are released
         // by handleMessage.
         this.messageHandler.sendEmptyMessage(102);
      } else {
         try {
            this.requestFirstUrl();
         } catch (Exception ex) {
            // No message will arrive once starting the chain throws, so both flags are cleared
            // here instead.
            this.pending = false;
            this.inProgress.set(false);
         }
      }

   }

   /**
    * Throttles the callback's fetch to once an hour; the time is stamped before the call, so a
    * fetch that throws is still not retried for 3600000 ms.
    */
   synchronized void refreshCache() {
      if (System.currentTimeMillis() - this.lastFetchTime > 3600000L) {
         this.lastFetchTime = System.currentTimeMillis();

         try {
            if (ClientManager.getInstance().getSlot(this.slotId).getCallback() != null) {
               ClientManager.getInstance().getSlot(this.slotId).getCallback().fetch();
            }
         } catch (Exception ignored) {}

      }
   }

   public void refresh() {
      this.refreshIfNeeded(false);
   }

   /**
    * Outside the main process, refreshCache is queued only while lastFetchTime is still zero or
    * less; a rejected task is ignored.
    */
   public synchronized void refreshIfNeeded(boolean shortInterval) {
      if (this.isMainProcess) {
         this.restoreIfNeeded(shortInterval);
      } else if (this.lastFetchTime <= 0L) {
         try {
            getExecutor().execute(new Runnable() {
               @Override
               public void run() {
                  ConfigFetcher.this.refreshCache();
               }
            });
         } catch (Throwable ignored) {}
      }

   }

   private void sendMessage(int what) {
      if (this.messageHandler != null) {
         this.messageHandler.sendEmptyMessage(what);
      }

   }

   /**
    * Runs once per instance: reads the saved fetch time, clamping a value later than now down to
    * now so restoreIfNeeded's elapsed time is never negative, then asks the slot callback to
    * restore.
    */
   public synchronized void restoreState() {
      if (!this.initialized) {
         this.initialized = true;
         SharedPreferences prefs = this.context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
         long savedTime = prefs.getLong(getLastFetchTimeKey(), 0L);
         long now = System.currentTimeMillis();
         this.lastFetchTime = savedTime > now?now:savedTime;

         try {
            if (ClientManager.getInstance().getSlot(this.slotId).getCallback() != null) {
               ClientManager.getInstance().getSlot(this.slotId).getCallback().restore();
            }
         } catch (Exception ignored) {}

      }
   }

   /**
    * Static entry point for connectivity changes: the main process checks with the 6-minute
    * interval, other processes go through refresh.
    */
   public static void onConnectivityChanged(Context context, int slotId) {
      if (enabled) {
         ConfigFetcher fetcher = ClientManager.getInstance().getClient(slotId, context);
         if (fetcher != null) {
            if (NetworkUtils.isMainProcess(context)) {
               fetcher.refreshIfNeeded(true);
            } else {
               fetcher.refresh();
            }

         }
      }
   }

   /**
    * Called on messageHandler's thread; pending is cleared before refresh so restoreIfNeeded is
    * not blocked by it, and inProgress is cleared last; other message codes are ignored.
    */
   @Override
   public void handleMessage(Message message) {
      int what = message.what;
      String TAG = getMessageLogTag();
      switch (what) {
         case 101:
            this.pending = false;
            // Only success records a fetch time; after 102 the old time stays, so the next check
            // can retry once two minutes have passed since the attempt.
            this.lastFetchTime = System.currentTimeMillis();
            Logger2.log(TAG, getFetchSucceededMessage());
            if (this.firstRun) this.refresh();
            this.inProgress.set(false);
            break;
         case 102:
            this.pending = false;
            if (this.firstRun) this.refresh();
            Logger2.log(TAG, getFetchFailedMessage());
            this.inProgress.set(false);
            break;
      }
   }

   /**
    * A String must be non-empty and carry the success result code; a JSONObject is taken as is,
    * and any other type returns false. A missing data object makes getJSONObject throw, which the
    * caller treats as a failed URL.
    */
   private boolean parseResponse(Object response) throws Exception {
      JSONObject obj = null;
      if (response instanceof String) {
         String strResponse = (String) response;
         if (TextUtils.isEmpty(strResponse)) return false;
         obj = PangleVideoBridge.jsonObjectInit(strResponse);
         String resultCode = obj.getString(getResultCodeKey());
         if (!getSuccessValue().equals(resultCode)) return false;
      } else if (response instanceof JSONObject) {
         obj = (JSONObject) response;
      }

      if (obj == null) return false;

      JSONObject data = obj.getJSONObject(getDataKey());

      synchronized (this) {
         // Uses the same file and key arguments that restoreState reads, so a saved success
         // survives a restart; apply writes in the background.
         SharedPreferences.Editor editor = context.getSharedPreferences(getPrefsFileName(), Context.MODE_PRIVATE).edit();
         long now = System.currentTimeMillis();
         editor.putLong(getSavedFetchTimeKey(), now);
         editor.apply();
      }

      // Success is reported even when the slot has no callback to receive the data.
      if (ClientManager.getInstance().getSlot(slotId).getCallback() != null) {
         ClientManager.getInstance().getSlot(slotId).getCallback().onResult(data);
      }

      return true;
   }


   /**
    * Tries urls[index] and on any failure calls itself with index + 1; each path either moves on
    * or posts one 101 or 102. Example: with two URLs that both fail, index 2 reaches the else
    * branch and posts 102.
    */
   private void requestUrl(final int index) {
      String[] urls = this.getUrls();
      if (urls != null && urls.length > index) {
         String url = urls[index];
         // An empty entry ends the chain with failure instead of skipping to the next URL.
         if (TextUtils.isEmpty(url)) {
            this.sendMessage(102);
            return;
         }

         try {
            String builtUrl = this.buildUrl(url);
            if (TextUtils.isEmpty(builtUrl)) {
               this.sendMessage(102);
               return;
            }

            HttpRequest httpRequest = this.getHttpClient().createHttpRequest();
            httpRequest.setUrl(builtUrl);
            this.addLocationParams(httpRequest);
            // On any failure, fall back to the next URL in the list
            httpRequest.enqueue(new Callback() {
               @Override
               public void onResponse(BaseRequest request, DownloadResponse response) {
                  if (response != null && response.isSuccess()) {
                     JSONObject jsonResponse = null;

                     try {
                        jsonResponse = PangleVideoBridge.jsonObjectInit(response.getBody());
                     } catch (Exception e) {

                     }
                     if (jsonResponse == null) {
                        ConfigFetcher.this.requestUrl(index + 1);
                        return;
                     }

                     String status = null;
                     try {
                        status = jsonResponse.getString(getStatusKey());
                     } catch (Exception e) {

                     }
                     // Written with the constant first, so a missing status (null) also moves on
                     // to the next URL.
                     if (!getSuccessStatus().equals(status)) {
                        ConfigFetcher.this.requestUrl(index + 1);
                        return;
                     }

                     try {
                        if (ConfigFetcher.this.parseResponse(jsonResponse)) {
                           ConfigFetcher.this.sendMessage(101);
                        } else {
                           ConfigFetcher.this.requestUrl(index + 1);
                        }
                     } catch (Exception e) {
                        ConfigFetcher.this.requestUrl(index + 1);
                     }
                  } else {
                     ConfigFetcher.this.requestUrl(index + 1);
                  }

               }

               @Override
               public void onFailure(BaseRequest request, IOException e) {
                  ConfigFetcher.this.requestUrl(index + 1);
               }
               public static String getSuccessStatus() { return StringDecryptor.decrypt("ab719ecd1d656f9081e9f4193403727d", "de838abd7475bfc0"); }
               public static String getStatusKey() { return StringDecryptor.decrypt("cc34b501bfc4b1a0267bddf42c799110", "de838abd7475bfc0"); }
            });
         } catch (Throwable t) {
            // Anything thrown while building or queueing the request moves on to the next URL,
            // like a network failure.
            String errorMessage = getExceptionPrefix() + t;
            Logger2.log(getErrorTag(), errorMessage);
            this.requestUrl(index + 1);
         }

      } else {
         this.sendMessage(102);
      }
   }

   /**
    * Wraps the base with fixed text on both sides; an empty base gives null, which requestUrl
    * treats as failure.
    */
   private String buildUrl(String base) {
      if (TextUtils.isEmpty(base)) {
         return null;
      } else {
         StringBuilder sb = new StringBuilder(getUrlPrefix());
         sb.append(base);
         sb.append(getUrlSuffix());
         return sb.toString();
      }
   }

   /**
    * Adds query parameters: coordinates only when both are present, the locality URI-encoded, the
    * device ABI, and the provider's version, country, province, count and model.
    */
   private void addLocationParams(HttpRequest request) {
      if (request == null) return;

      Address address = null;
      if (ClientManager.getInstance().getSlot(slotId).getLocationProvider() != null) {
         address = ClientManager.getInstance().getSlot(slotId).getLocationProvider().getLastAddress(context);
      }

      if (address != null && address.hasLatitude() && address.hasLongitude()) {
         String lat = "" + address.getLatitude();
         request.addParam(getLatitudeKey(), lat);
         String lng = "" + address.getLongitude();
         request.addParam(getLongitudeKey(), lng);

         String locality = address.getLocality();
         if (!TextUtils.isEmpty(locality)) {
            String encoded = Uri.encode(locality);
            request.addParam(getLocalityKey(), encoded);
         }
      }

      if (testMode) {
         request.addParam(getTestFlagKey(), getTestFlagValue());
      }

      try {
         String abi;
         // Before API 21 only CPU_ABI exists; later the first entry of SUPPORTED_ABIS is the
         // preferred ABI; any Throwable is printed and the ABI left out.
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            abi = Build.CPU_ABI;
         } else {
            abi = Build.SUPPORTED_ABIS[0];
         }
         request.addParam(getAbiParamKey(), abi);
      } catch (Throwable e) {
         e.printStackTrace();
      }

      if (ClientManager.getInstance().getSlot(slotId).getLocationProvider() != null) {
         // Numbers are turned into text by string concatenation; the string values are passed on
         // as the provider returns them.
         String ver = "" + ClientManager.getInstance().getSlot(slotId).getLocationProvider().getVersionCode();
         request.addParam(getVersionKey(), ver);

         String country = ClientManager.getInstance().getSlot(slotId).getLocationProvider().getCountryCode();
         request.addParam(getCountryCodeKey(), country);

         String province = ClientManager.getInstance().getSlot(slotId).getLocationProvider().getProvince();
         request.addParam(getProvinceKey(), province);

         String count = "" + ClientManager.getInstance().getSlot(slotId).getLocationProvider().getCount();
         request.addParam(getCountKey(), count);

         String model = ClientManager.getInstance().getSlot(slotId).getLocationProvider().getModel();
         request.addParam(getModelKey(), model);
      }
   }
   /**
    * Replaces the shared pool for every instance; getExecutor builds a new one only if this is set
    * to null.
    */
   public static void setExecutor(ThreadPoolExecutor value) { executor = value; }

   public static String getPrefetchLogPrefix() { return StringDecryptor.decrypt("4abe212d4296c6d6900abe33fb36a96751ea29c0d4e52a07cffb221e1f1b93ea", "61274c152fbb2745"); }

   public static String getAbiParamKey() { return StringDecryptor.decrypt("7260564533c1c3c0ab1495537f5fe2ba", "61274c152fbb2745"); }

   /**
    * Same arguments as getPrefsFileName, so restoreState and parseResponse use one preferences
    * file.
    */
   public static String getPrefsName() { return StringDecryptor.decrypt("a3c6ec7a76a291a3e870f19d964bda1a", "61274c152fbb2745"); }

   /**
    * Same arguments as getSavedFetchTimeKey, so the time parseResponse writes is the one
    * restoreState reads.
    */
   public static String getLastFetchTimeKey() { return StringDecryptor.decrypt("6a152e5bc47c915bd1a540b2c3cb0d642a3bb58b50c6e210f3e0d9ba233d0253", "61274c152fbb2745"); }

   public static String getPrefsFileName() { return StringDecryptor.decrypt("a3c6ec7a76a291a3e870f19d964bda1a", "61274c152fbb2745"); }

   public static String getErrorTag() { return StringDecryptor.decrypt("390eb5c9d1fd08eedc9b772ae371b7c0", "61274c152fbb2745"); }

   public static String getHandlerThreadName() { return StringDecryptor.decrypt("3c1291cc472f14dde111a647de24055b", "61274c152fbb2745"); }

   public static String getLocalityKey() { return StringDecryptor.decrypt("e0de17806a781043d2bb00183753bc1d", "61274c152fbb2745"); }

   public static String getSavedFetchTimeKey() { return StringDecryptor.decrypt("6a152e5bc47c915bd1a540b2c3cb0d642a3bb58b50c6e210f3e0d9ba233d0253", "61274c152fbb2745"); }

   public static String getResultCodeKey() { return StringDecryptor.decrypt("d79db8195cb7ee26b9c0a81b27a051c5", "61274c152fbb2745"); }

   /**
    * Same arguments as getRequestLogTag and getMessageLogTag, so all three return one tag.
    */
   public static String getCallbackLogTag() { return StringDecryptor.decrypt("75535fa6a79e5ab15031ae3d9d0ad07b", "61274c152fbb2745"); }

   public static String getTestFlagValue() { return StringDecryptor.decrypt("d42983a7451b87f480404e3641f2f7d1", "61274c152fbb2745"); }

   public static String getRequestLogTag() { return StringDecryptor.decrypt("75535fa6a79e5ab15031ae3d9d0ad07b", "61274c152fbb2745"); }

   public static String getFetchStartedMessage() { return StringDecryptor.decrypt("47cd1f84f5d8a08361f28de2563325367e8bacbef889110f9d55443d77081d93", "61274c152fbb2745"); }

   public static String getProvinceKey() { return StringDecryptor.decrypt("bcdcb4de434d9001eb466c25d52cc4d8", "61274c152fbb2745"); }

   public static String getVersionKey() { return StringDecryptor.decrypt("59aca12569d80fe6ad423d42c2984005", "61274c152fbb2745"); }

   public static String getModelKey() { return StringDecryptor.decrypt("bb948fe674d068bec11abb14b4c1f47c", "61274c152fbb2745"); }

   public static String getSuccessValue() { return StringDecryptor.decrypt("1953ed82c5c704fcdf8f4004117d5955", "61274c152fbb2745"); }

   public static String getCountryCodeKey() { return StringDecryptor.decrypt("5e06286d1606e5d4a0839e36efcc31f7", "61274c152fbb2745"); }

   public static String getLongitudeKey() { return StringDecryptor.decrypt("85af39e8652dd6ce2f29867ec5c66402", "61274c152fbb2745"); }

   public static String getUrlPrefix() { return StringDecryptor.decrypt("ce032ef188b369bbb9d6c5b26d2a90e3", "61274c152fbb2745"); }

   public static String getUrlSuffix() { return StringDecryptor.decrypt("2321b74d3eefb1004bd4ce19c64325f76d3fcc7f72b82257042b321eb9b0c89a", "61274c152fbb2745"); }

   public static String getCountKey() { return StringDecryptor.decrypt("ddbc5c89a4aef845eb37d2ae2f796291", "61274c152fbb2745"); }

   public static String getFetchSucceededMessage() { return StringDecryptor.decrypt("c2e5b906d10863d06a2da4b5f154057c", "61274c152fbb2745"); }

   public static String getTestFlagKey() { return StringDecryptor.decrypt("c22fc3e8f07fe6192c3a2aab7fb5caf3", "61274c152fbb2745"); }

   public static String getLatitudeKey() { return StringDecryptor.decrypt("5da6ff392145937750519a5631315a9f", "61274c152fbb2745"); }

   public static String getDataKey() { return StringDecryptor.decrypt("14ed77d8d7d9d9daf35908ef146dc130", "61274c152fbb2745"); }

   public static String getMessageLogTag() { return StringDecryptor.decrypt("75535fa6a79e5ab15031ae3d9d0ad07b", "61274c152fbb2745"); }

   public static String getExceptionPrefix() { return StringDecryptor.decrypt("4be693b8ed2f108ce064e7458b4ee84130d5fc214b7c419219b5bcbde8ea6d66", "61274c152fbb2745"); }

   public static String getFetchFailedMessage() { return StringDecryptor.decrypt("12af0a82aa8f9e60303b5f9662e5a3ef6d3fcc7f72b82257042b321eb9b0c89a", "61274c152fbb2745"); }

}
