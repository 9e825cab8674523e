/*
 * Holds process-wide SDK state in one lazily created singleton. That state is the app key, app
 * secret, user id and token, each kept in a field and written to shared preferences when a context
 * is set. It also holds a config object, orientation, page type, weak activity references and a
 * cache of image data. Getters fall back to the stored preference when the field is empty, so
 * setContext must run before values can persist. init seeds the config, may restore a saved
 * advertising id, then starts SdkInitTask on a new thread, which uses AdIdFetcher to read the id
 * over a raw binder when the platform client call fails.
 */
package com.mbridge.msdk.foundation.controller;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.controller.authoritycontroller.AuthorityController;
import com.mbridge.msdk.foundation.same.report.ReportBuilder;
import com.mbridge.msdk.foundation.tools.PreferenceUtil;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.SharedPrefsUtil;
import com.mbridge.msdk.foundation.tools.StringUtils;
import com.mbridge.msdk.foundation.tools.DeviceIdUtils;
import com.mbridge.msdk.foundation.tools.Logger2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class SdkController {
    /**
     * Tag passed to Logger2 here and in SdkInitTask.
     */
    public static final String TAG = "a";
    public static List<String> loadedKeys = new ArrayList();
    public static HashMap<String, String> stringMap = new HashMap<>();
    /**
     * Used for every preference read and write and by SdkInitTask; while it is null, setters keep
     * values only in memory and getters return "" or null.
     */
    Context context;
    String appKey;
    private String appSecret;
    private JSONObject config;
    private WeakReference<Activity> activityRef;
    private WeakReference<Context> activityContext;
    /**
     * Maps an id to encoded image data that AdUtils.decodeBitmapDrawable turns into a drawable;
     * mergeParams fills it and loadImage looks entries up by the url it is given.
     */
    private ConcurrentHashMap<String, String> imageCache;
    /**
     * Accumulates keys across mergeParams calls; later values for the same key overwrite earlier
     * ones.
     */
    private JSONObject params;
    private int orientation;
    private String token;
    private int status;
    private String userId;
    private int pageType;
    private static SdkController instance;
    /**
     * Makes init effective once per instance; it is never reset, so a later call returns at once
     * even if the first run failed.
     */
    private boolean initStarted = false;

    /**
     * params starts as an empty object so the first mergeParams merges into it rather than
     * adopting the caller's json.
     */
    private SdkController() {
        this.status = 0;
        this.params = new JSONObject();
        this.imageCache = new ConcurrentHashMap<>();
    }

    /**
     * Synchronized only around lazy creation; the fields are read and written without locking.
     */
    public static synchronized SdkController getInstance() {
        if (instance == null) {
            instance = new SdkController();
        }
        return instance;
    }

    /**
     * Returns the in-memory key, else the stored preference, else "". getAppKeyKey and
     * getAppKeyStoreKey take identical arguments, so this reads what setAppKey wrote. A preference
     * read error is printed and also yields "".
     */
    public final String getAppKey() {
        try {
            if (!TextUtils.isEmpty(this.appKey)) {
                return this.appKey;
            }
            if (this.context != null) {
                return (String) SharedPrefsUtil.get(this.context, getAppKeyKey(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Unlike getAppKey, this returns null when both the field is empty and no context is set, and
     * preference errors propagate.
     */
    public final String getUserId() {
        if (!TextUtils.isEmpty(this.userId)) {
            return this.userId;
        }
        if (this.context != null) {
            return (String) SharedPrefsUtil.get(this.context, getUserIdKey(), "");
        }
        return null;
    }

    public final String getAppSecret() {
        if (!TextUtils.isEmpty(this.appSecret)) {
            return this.appSecret;
        }
        if (this.context != null) {
            return (String) SharedPrefsUtil.get(this.context, getAppSecretKey(), "");
        }
        return null;
    }

    public final int getStatus() {
        return status;
    }

    public final JSONObject getConfig() {
        return config;
    }

    public final void removeImage(String key) {
        try {
            if (this.imageCache != null && this.imageCache.containsKey(key)) {
                this.imageCache.remove(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String getPackageName() {
        try {
            if (context != null) {
                return this.context.getPackageName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Assigns even null or empty input, clearing the in-memory key, but persists only non-empty
     * values, so a later getAppKey falls back to the previously stored key.
     */
    public final void setAppKey(String appKey) {
        try {
            this.appKey = appKey;
            if (!TextUtils.isEmpty(appKey) && this.context != null) {
                SharedPrefsUtil.put(this.context, getAppKeyStoreKey(), appKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setAppSecret(String appSecret) {
        try {
            this.appSecret = appSecret;
            if (!TextUtils.isEmpty(appSecret) && this.context != null) {
                SharedPrefsUtil.put(this.context, getAppSecretStoreKey(), appSecret);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores empty input entirely, keeping the old id, unlike setAppKey and setAppSecret which
     * clear the field.
     */
    public final void setUserId(String userId) {
        try {
            if (!TextUtils.isEmpty(userId)) {
                this.userId = userId;
                if (this.context != null) {
                    SharedPrefsUtil.put(this.context, getUserIdStoreKey(), userId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hits only when url is non-empty, cached, and the preference flag (default true) is on;
     * otherwise returns null with no report. On a hit it reports 2 or 1 for empty or present data,
     * a reason string (empty on success), and 2 or 1 for failed or successful decode. For example,
     * non-empty data that fails to decode reports 1, the decode-failed reason, 2, and returns
     * null.
     */
    public final BitmapDrawable loadImage(String url, int ext) {
        if (!TextUtils.isEmpty(url) && this.imageCache != null && this.imageCache.containsKey(url)
                && PreferenceUtil.getInstance().getBoolean(getImageCacheEnabledKey(), true)) {
            String data = this.imageCache.get(url);
            BitmapDrawable result = AdUtils.decodeBitmapDrawable(data);
            ReportBuilder.reportImageLoad(url, ext, TextUtils.isEmpty(data) ? 2 : 1,
                    TextUtils.isEmpty(data) ? getEmptyImageDataReason()
                            : result != null ? "" : getImageDecodeFailedReason(),
                    result == null ? 2 : 1, data);
            return result;
        }
        return null;
    }

    /**
     * With no context this returns the field itself, which may be null or "".
     */
    public final String getToken() {
        if (!TextUtils.isEmpty(this.token)) {
            return this.token;
        }
        if (this.context != null) {
            return (String) SharedPrefsUtil.get(this.context, getTokenStoreKey(), "");
        }
        return token;
    }

    /**
     * Like setAppKey: empty input clears the field but leaves the stored token in place.
     */
    public final void setToken(String token) {
        try {
            this.token = token;
            if (!TextUtils.isEmpty(token) && this.context != null) {
                SharedPrefsUtil.put(this.context, getTokenStoreKey(), token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * init and SdkInitTask read preferences and the package manager through this context, so it
     * should be set before init.
     */
    public final void setContext(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * When the flag (default true) is on, copies every key of json into params, overwriting
     * duplicates, or adopts json itself if params is null. If params then holds the image key, its
     * string is cached under imageId. Because params accumulates, once the image key is present
     * later calls cache that same string for other ids until newer json replaces it.
     */
    public final void mergeParams(String imageId, JSONObject json) {
        String key = getImageParamKey();
        if (PreferenceUtil.getInstance().getBoolean(getParamsEnabledKey(), true)) {
            try {
                if (this.params == null) {
                    this.params = json;
                } else if (json != null) {
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String next = it.next();
                        this.params.put(next, json.get(next));
                    }
                }
                if (this.params.has(key)) {
                    if (this.imageCache == null) {
                        this.imageCache = new ConcurrentHashMap<>();
                    }
                    this.imageCache.put(imageId, this.params.getString(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final WeakReference<Activity> getActivityRef() {
        return activityRef;
    }

    public final void setActivityRef(WeakReference<Activity> activityRef) {
        this.activityRef = activityRef;
    }

    public final void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public final int getOrientation() {
        return orientation;
    }

    /**
     * Returns null when no activity was ever set or the referenced activity has been collected.
     */
    public final Context getWeakContext() {
        if (this.activityContext == null) {
            return null;
        }
        return this.activityContext.get();
    }

    /**
     * Non-Activity contexts are ignored and the previous reference is kept.
     */
    public final void setActivityContext(Context context) {
        if ((context instanceof Activity)) {
            this.activityContext = new WeakReference<>(context);
        }
    }

    /**
     * Matches by class name, so any instance of the same activity class clears the reference, not
     * only the stored instance.
     */
    public final void clearActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            String name = activity.getClass().getName();
            if (this.activityContext != null) {
                Context context = this.activityContext.get();
                if ((context instanceof Activity)
                        && ((Activity) context).getClass().getName().equals(name)) {
                    this.activityContext.clear();
                }
            }
        } catch (Throwable e) {
            Logger2.d(TAG, e.getMessage());
        }
    }

    /**
     * Replaces any earlier config with a fresh object whose status key is 0. It then reads the
     * saved advertising id, passing the cached-id key as the default, so that a cached id is in
     * place before the background task refreshes it.
     */
    public final void init(InitListener listener, Handler handler) {
        if (initStarted) return;
        initStarted = true;
        try {
            config = new JSONObject();
            config.put(getStatusKey(), 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            String cachedId = getCachedIdKey();
            Object cachedObj = SharedPrefsUtil.get(this.context, getIdCacheKey(), cachedId);
            if (cachedObj != null && cachedObj instanceof String) {
                String cachedIdValue = (String) cachedObj;
                // Restores the id only when it is non-empty, differs from the default used above
                // (meaning nothing was stored), and both authority checks pass.
                if (!StringUtils.isNotEmpty(cachedIdValue)
                        || cachedId.equals(cachedIdValue)
                        || !AuthorityController.isAllowed()
                        || !AuthorityController.getInstance().hasAuthority(getAuthorityKey())) {
                    // do nothing
                } else {
                    DeviceIdUtils.setAdvertisingId(cachedIdValue);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The task calls the listener from this new thread, not the caller's.
        new Thread(new SdkInitTask(this, listener, handler)).start();
    }

    public final void setConfig(JSONObject config) {
        this.config = config;
    }

    /**
     * Package-private so SdkInitTask can persist the id it resolves; empty ids are skipped so a
     * failed lookup does not overwrite the stored one. getIdStoreKey and getIdCacheKey take
     * identical arguments, so init reads back what this writes.
     */
    static void saveAdvertisingId(SdkController controller, String id) {
        try {
            if (StringUtils.isNotEmpty(id)) {
                SharedPrefsUtil.put(controller.context, getIdStoreKey(), id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of these helpers returns a fixed string from StringDecryptor; read and write pairs such
     * as this one and getAppSecretStoreKey take identical arguments and so yield the same key.
     */
    public static String getAppSecretKey() {
        return StringDecryptor.decrypt("730df7ea6781011719b5c94b93ee0512", "b0876d0e9ddbb8fa");
    }

    public static String getImageParamKey() {
        return StringDecryptor.decrypt("689b418b82f5785b1a394ddfb5fe3480", "b0876d0e9ddbb8fa");
    }

    public static String getAppKeyKey() {
        return StringDecryptor.decrypt("e9ca7f7b4e51cea73d90c8d7fda546ef", "b0876d0e9ddbb8fa");
    }

    public static String getImageDecodeFailedReason() {
        return StringDecryptor.decrypt("cad7e7cefd10660a985e7ca4fc37bf2f27158a86f8450138e6c54e99704a8d43",
                "b0876d0e9ddbb8fa");
    }

    /**
     * Takes the same arguments as getImageCacheEnabledKey, so one preference flag switches both
     * mergeParams and loadImage.
     */
    public static String getParamsEnabledKey() {
        return StringDecryptor.decrypt("323e7ab361d999cd5c5294ea52ea214e", "b0876d0e9ddbb8fa");
    }

    public static String getIdCacheKey() {
        return StringDecryptor.decrypt("c7c592abffd9f0590063dfdddc90c984", "b0876d0e9ddbb8fa");
    }

    public static String getAuthorityKey() {
        return StringDecryptor.decrypt("3bcae060c37ea6ba8602fd6680a49d5e85e3bf5d4fb289de7acee42ff38f3efa",
                "b0876d0e9ddbb8fa");
    }

    public static String getAppSecretStoreKey() {
        return StringDecryptor.decrypt("730df7ea6781011719b5c94b93ee0512", "b0876d0e9ddbb8fa");
    }

    public static String getAppKeyStoreKey() {
        return StringDecryptor.decrypt("e9ca7f7b4e51cea73d90c8d7fda546ef", "b0876d0e9ddbb8fa");
    }

    public static String getUserIdKey() {
        return StringDecryptor.decrypt("0154094d9417857441b6eafa3e04697a", "b0876d0e9ddbb8fa");
    }

    public static String getTokenStoreKey() {
        return StringDecryptor.decrypt("df6ff51ac77fa9a31a9e2d3842fa4134", "b0876d0e9ddbb8fa");
    }

    public static String getStatusKey() {
        return StringDecryptor.decrypt("187fe140817b02f4a58b80a5ea7c95b1", "b0876d0e9ddbb8fa");
    }

    public static String getImageCacheEnabledKey() {
        return StringDecryptor.decrypt("323e7ab361d999cd5c5294ea52ea214e", "b0876d0e9ddbb8fa");
    }

    public static String getUserIdStoreKey() {
        return StringDecryptor.decrypt("0154094d9417857441b6eafa3e04697a", "b0876d0e9ddbb8fa");
    }

    public static String getEmptyImageDataReason() {
        return StringDecryptor.decrypt("67d4722f000fa4c73c33bd2a93f3890127158a86f8450138e6c54e99704a8d43",
                "b0876d0e9ddbb8fa");
    }

    public static String getCachedIdKey() {
        return StringDecryptor.decrypt("31f99ffb9ff85901432d1537b65089ad", "b0876d0e9ddbb8fa");
    }

    public static String getIdStoreKey() {
        return StringDecryptor.decrypt("c7c592abffd9f0590063dfdddc90c984", "b0876d0e9ddbb8fa");
    }

    /**
     * SdkInitTask passes true with null when the settings were posted to the handler, otherwise
     * false with the exception text.
     */
    public interface InitListener {
        void init(boolean isInitSuccess, String errorMsg);
    }

    // Queries the advertising id service over a direct binding.
    public final class AdIdFetcher {
        public static String getServicePackage() {
            return StringDecryptor.decrypt(
                    "746e8cee18600896c8558b0b3e2a944156a7e9553b9a7befbb577d109d995d70",
                    "a00284c52ed15fb2");
        }

        public static String getMainThreadMessage() {
            return StringDecryptor.decrypt(
                    "78cffcdd53ae1006b4994ffbe5a25e41628bed2a23c6ddefe07623d4aa873a1daba987c19a45985213d121db78e1e759",
                    "a00284c52ed15fb2");
        }

        public static String getBindFailedMessage() {
            return StringDecryptor.decrypt(
                    "796adaef965fb0e216178b4886553753042a3e91d569469bceb59faa986cadce",
                    "a00284c52ed15fb2");
        }

        public static String getGmsPackage() {
            return StringDecryptor.decrypt(
                    "8d2a6c517ca76d7ebba4a4f5453968cd2b0cfc604328df96dc3bd611087f7825",
                    "a00284c52ed15fb2");
        }

        public static String getBindAction() {
            return StringDecryptor.decrypt(
                    "746e8cee18600896c8558b0b3e2a944163c290ffcfd91cb7840cc81b7d85ab072e3ba01bfa7cd3d0e1d0c230dc7c18305aac140dc59d179d95293b1ddfa752b7",
                    "a00284c52ed15fb2");
        }

        /**
         * Must run off the main thread because takeBinder blocks until the service connects.
         * getPackageInfo throws when the checked package is missing, and that exception is
         * rethrown. It binds with flag 1 (Context.BIND_AUTO_CREATE), reads the id and limit flag,
         * and unbinds in finally whether or not the reads succeed.
         */
        public final AdvertisingInfo fetchIdInfo(final Context context) throws Exception {

            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException(getMainThreadMessage());
            }
            try {
                context.getPackageManager().getPackageInfo(getGmsPackage(), 0);
            } catch (Exception e) {
                throw e;
            }

            final ServiceBinderWaiter pair = new ServiceBinderWaiter();
            final Intent serviceIntent = new Intent(getBindAction());
            serviceIntent.setPackage(getServicePackage());
            boolean connected = context.bindService(serviceIntent, pair, 1);
            if (connected) {
                try {
                    // Blocks until onServiceConnected delivers the binder; there is no timeout.
                    final AdIdServiceProxy serviceProxy = new AdIdServiceProxy(pair.takeBinder());
                    return new AdvertisingInfo(
                            serviceProxy.readId(), serviceProxy.readLimitAdTracking(true));
                } catch (Exception e) {
                    throw e;
                } finally {
                    context.unbindService(pair);
                }
            } else {
                throw new IOException(getBindFailedMessage());
            }
        }

        /**
         * Hand-built binder client: each call writes an interface token, transacts with a code,
         * reads the exception header, then the result.
         */
        private final class AdIdServiceProxy implements IInterface {
            private IBinder binder;

            public AdIdServiceProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public final IBinder asBinder() {
                return binder;
            }

            /**
             * Uses transaction code 1; any failure, remote or local, returns null instead of
             * throwing, so AdvertisingInfo may carry a null id.
             */
            public final String readId() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                String id;
                try {
                    data.writeInterfaceToken(getTransactionDescriptor());
                    binder.transact(1, data, reply, 0);
                    reply.readException();
                    id = reply.readString();
                } catch (Throwable e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return id;
            }

            /**
             * This helper and getTransactionDescriptor take identical arguments, so both
             * transactions write the same token.
             */
            public static String getIdDescriptor() {
                return StringDecryptor.decrypt(
                        "355fd62d4ebe356c5c2f2d6e3f0d6225f3930ef3327cd58f89e0b6198e6286024e09e7878e5101604cd19d4bbe6ddc6b9af056e18672fa3fa85d9dc5f57b19e5225a5ea58ab3ec8ba82b03379b4bc22f",
                        "5efa13d4c7361c02");
            }

            public static String getTransactionDescriptor() {
                return StringDecryptor.decrypt(
                        "355fd62d4ebe356c5c2f2d6e3f0d6225f3930ef3327cd58f89e0b6198e6286024e09e7878e5101604cd19d4bbe6ddc6b9af056e18672fa3fa85d9dc5f57b19e5225a5ea58ab3ec8ba82b03379b4bc22f",
                        "5efa13d4c7361c02");
            }

            /**
             * Uses transaction code 2 and sends the flag as 1 or 0; a non-zero reply int means
             * true, and any failure yields false.
             */
            public final boolean readLimitAdTracking(final boolean flag)
                    throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                boolean adTrackingLimited;
                try {
                    data.writeInterfaceToken(getIdDescriptor());
                    data.writeInt(flag ? 1 : 0);
                    binder.transact(2, data, reply, 0);
                    reply.readException();
                    adTrackingLimited = reply.readInt() != 0;
                } catch (Throwable e) {
                    e.printStackTrace();
                    adTrackingLimited = false;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return adTrackingLimited;
            }
        }

        public final class AdvertisingInfo {
            private final String id;
            private final boolean limitAdTracking;

            AdvertisingInfo(String adId, boolean isLimitAdTrackingEnabled) {
                this.id = adId;
                this.limitAdTracking = isLimitAdTrackingEnabled;
            }

            public final String getId() {
                return id;
            }
        }

        /**
         * Hands the binder from the connection callback to the thread waiting in fetchIdInfo
         * through a queue that holds at most one entry.
         */
        private final class ServiceBinderWaiter implements ServiceConnection {
            boolean connected;
            private final LinkedBlockingQueue<IBinder> binderQueue;

            protected ServiceBinderWaiter() {
                this.connected = false;
                this.binderQueue = new LinkedBlockingQueue<IBinder>(1);
            }

            /**
             * One-shot: a second call throws IllegalStateException; the first blocks until a
             * binder is queued.
             */
            public final IBinder takeBinder() throws InterruptedException {
                if (this.connected) {
                    throw new IllegalStateException();
                }
                this.connected = true;
                return this.binderQueue.take();
            }

            @Override
            public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
                try {
                    // An interruption while queuing leaves the queue empty, so takeBinder keeps
                    // waiting.
                    this.binderQueue.put(binder);
                } catch (InterruptedException ex) {
                }
            }

            @Override
            public final void onServiceDisconnected(final ComponentName componentName) {
            }
        }
    }
}
