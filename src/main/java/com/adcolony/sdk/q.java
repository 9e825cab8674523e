/*
 * Gathers device, display, locale, battery, memory and telephony facts plus the advertising id and
 * app set id into key/value bundles. Identifier state lives in instance fields:
 * requestAdvertisingIdWithListener hands its lookup to z0.a as a Runnable, and
 * requestAppSetIdWithListener waits on a Task listener. Each lookup clears its per-id flag object
 * before it starts and sets it again when it ends. buildIdInfo, getDeviceInfoBundle and
 * buildDeviceInfo combine those fields with live platform queries, and they fall back to
 * timeout-bounded callables when a flag reads false. Most platform queries go through the context
 * from a.a() and return a fixed fallback value when it is null.
 */
package com.adcolony.sdk;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.security.NetworkSecurityPolicy;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Lint's obsolete-SDK check is silenced because the class keeps SDK_INT branches for levels such
 * as JELLY_BEAN_MR1 and M. One instance owns the identifier fields, and the static getters at the
 * end supply the bundle keys, service names and messages that the instance methods use.
 */
@SuppressLint("ObsoleteSdkInt")
class q {

    /**
     * Flag object for the advertising id. requestAdvertisingIdWithListener calls
     * setAdIdTimerEnabled(false) before a lookup and setAdIdTimerEnabled(true) after it, and
     * isAdIdTimerRunning reports its a() result. createAdIdCallable passes it the timeout through
     * a(long) when that result is false.
     */
    private final f_2 adIdTimer = new f_2();
    /**
     * Flag object for the app set id. setAppSetIdCollecting(false) is called before an AppSet
     * query, and setAppSetIdCollecting(true) is called in the completion callback or on every
     * other exit from requestAppSetIdWithListener.
     */
    private final f_2 appSetIdTimer = new f_2();
    /**
     * Empty until a lookup stores an id. requestAdvertisingIdWithListener clears the ad id flag
     * first only while this is still empty, so a refresh after a success leaves the flag as it was
     * until the lookup ends.
     */
    private String advertisingId = "";
    /**
     * Empty means unknown. Only while it is empty does requestAppSetIdWithListener contact the
     * AppSet client; once it is set, later requests are answered from this field.
     */
    private String appSetId = "";
    /**
     * Starts as the value of c0.b(), the call that starts each bundle built here. buildDeviceInfo
     * writes it into device info unchanged under getCachedInfoKey.
     */
    private f1 cachedInfo = c0.b();
    /**
     * Only setUserAgent writes it and only getUserAgent reads it; buildDeviceInfo takes its user
     * agent value from adcVars.z().b() instead of this field.
     */
    private String userAgent = "";

    // AppSet Id
    public String getAppSetId() {
        // Returns the empty string until setAppSetId stores a result, and
        // requestAppSetIdWithListener uses that emptiness to decide whether to query the AppSet
        // client.
        return appSetId;
    }

    public void setAppSetId(String appSetId) {
        this.appSetId = appSetId;
    }

    // User agent
    void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    // Ad info
    String getAdvertisingId() {
        return advertisingId;
    }

    /**
     * Accepts null, which buildAdIdBundle treats like an empty id;
     * requestAdvertisingIdWithListener only passes ids it has checked for null.
     */
    void setAdvertisingId(@Nullable String advertisingId) {
        this.advertisingId = advertisingId;
    }

    /**
     * Despite the name, this only reports adIdTimer.a(). buildIdInfo and getDeviceInfoBundle use
     * the current ad id values when it is true and run createAdIdCallable when it is false.
     */
    boolean isAdIdTimerRunning() {
        return adIdTimer.a();
    }

    // AppSet Id
    void setAppSetIdCollecting(boolean appSetIdCollecting) {
        // Called with false before an AppSet query starts and with true once the query ends by any
        // path, so each call pair brackets one lookup.
        appSetIdTimer.a(appSetIdCollecting);
    }

    /**
     * buildIdInfo adds buildAppSetBundle directly when this is true and queues
     * createAppSetIdCallable when it is false.
     */
    boolean isAppSetIdTimerRunning() {
        return appSetIdTimer.a();
    }

    // Data enabled
    private boolean dataEnabled;

    boolean isDataEnabled() {
        return dataEnabled;
    }

    void setDataEnabled(final boolean isDataEnabled) {
        // Stored as given; buildAdIdBundle writes it under getDataEnabledKey next to the id.
        q.this.dataEnabled = isDataEnabled;
    }

    // Cached info
    f1 getCachedInfo() {
        return cachedInfo;
    }

    void setCachedInfo(f1 cachedInfo) {
        q.this.cachedInfo = cachedInfo;
    }

    // Ad ids
    void refreshIds() {
        // Both flags are cleared before the name from getAdIdRequestEventName and a q$a bound to
        // this instance are passed to a.a.
        setAdIdTimerEnabled(false);
        setAppSetIdCollecting(false);
        a.a(getAdIdRequestEventName(), new q$a(this));
    }

    Callable<f1> createAdIdCallable(final long timeout) {
        return new Callable<f1>() {
            @Override
            public f1 call() {
                // The timeout is handed to the flag object only when the flag reads false and the
                // timeout is positive. With a timeout of 0, the call just snapshots the current ad
                // id values.
                if (!isAdIdTimerRunning() && timeout > 0L) {
                    q.this.adIdTimer.a(timeout);
                }
                return buildAdIdBundle();
            }
        };
    }

    void requestAdvertisingId(@Nullable Context context) {
        // Convenience form with no listener, so a failure is only logged.
        requestAdvertisingIdWithListener(context, null);
    }

    void requestAdvertisingIdWithListener(@Nullable final Context context,
                                          @Nullable final y<String> adIdListener) {
        // With no context the lookup is skipped. The listener, if any, gets a Throwable, and the
        // flag is set true at the end of the method.
        if (context != null) {
            // The flag is cleared only when no id is known yet. With an id already stored, the
            // flag keeps its value while the new lookup runs.
            if (getAdvertisingId().isEmpty()) {
                setAdIdTimerEnabled(false);
            }
            // z0.a receives the lookup as a Runnable. A true result means it was accepted: the
            // method returns at once, and the Runnable itself sets the flag true when it finishes,
            // so the final call below is skipped on that path.
            if (z0.a(new Runnable() {
                @Override
                public void run() {
                    boolean dataEnabled = false;
                    String advertisingId = null;
                    // When the test flag a.e is set, a fixed id from getTestAdvertisingId is used
                    // and dataEnabled is forced true, skipping the platform lookup entirely.
                    if (com.adcolony.sdk.a.e) {
                        advertisingId = getTestAdvertisingId();
                        dataEnabled = true;
                    } else {
                        try {
                            // getAdvertisingIdInfo is a blocking call and throws if made on the
                            // main thread. The generic Exception catch below logs that case with
                            // its stack trace.
                            final AdvertisingIdClient.Info info =
                                    AdvertisingIdClient.getAdvertisingIdInfo(context);
                            advertisingId = info.getId();
                            dataEnabled = info.isLimitAdTrackingEnabled();
                        } catch (NoClassDefFoundError e) {
                            // The two linkage errors mean the advertising id library is missing or
                            // incompatible at runtime. Each is logged under its own event name
                            // without a stack trace, and advertisingId stays null.
                            new e0.a().a(getNoClassDefEventName()).a(e0.f);
                        } catch (NoSuchMethodError e) {
                            new e0.a().a(getNoSuchMethodEventName()).a(e0.f);
                        } catch (Exception e) {
                            // Any other exception is logged with e0.g and its full stack trace.
                            // advertisingId stays null, so the manufacturer fallback below can
                            // still run.
                            new e0.a().a(getAdIdExceptionEventName())
                                    .a(Log.getStackTraceString(e))
                                    .a(e0.g);
                        }
                        // Fall back to the secure settings values on one specific manufacturer
                        if ((advertisingId == null) &&
                                Build.MANUFACTURER.equals(getManufacturerToMatch())) {
                            // Build.MANUFACTURER is compared with equals, so the match is exact
                            // and case-sensitive. getAndroidIdSetting can itself return null, in
                            // which case the failure branch below runs.
                            advertisingId = getAndroidIdSetting();
                            dataEnabled = isLimitAdTracking();
                        }
                    }

                    // A non-null id is stored and put into session.d under getSessionAdIdKey when
                    // a session exists. Only then is dataEnabled updated and the listener given
                    // the id string.
                    if (advertisingId != null) {
                        q.this.setAdvertisingId(advertisingId);
                        s0 session = com.adcolony.sdk.a.b().q().a();
                        if (session != null) {
                            session.d.put(getSessionAdIdKey(), q.this.getAdvertisingId());
                        }
                        q.this.setDataEnabled(dataEnabled);
                        if (adIdListener != null) {
                            adIdListener.a(getAdvertisingId());
                        }
                    } else {
                        // A null id, including a null result from the fallback, is logged and the
                        // listener receives a Throwable instead of a string.
                        new e0.a().a(getAdIdFailedEventName())
                                .a(getNoIdFailEventName())
                                .a(e0.f);
                        if (adIdListener != null) {
                            adIdListener.a(new Throwable(getNullIdErrorMessage()));
                        }
                    }
                    // Reached after both the success and the failure branch, so the flag is set
                    // again once this lookup ends.
                    setAdIdTimerEnabled(true);
                }

                public static String getTestAdvertisingId() {
                    return StringDecryptor.decrypt("a6841ec72abb5eed0c5fb963f09f7ae96c05727f86c990e6044f0a9fa9200d2d4757134690568ced2958e69634a3ece6",
                            "0c60c30429093049");
                }

                // Message of the Throwable passed to the listener when no id was found.
                public static String getNullIdErrorMessage() {
                    return StringDecryptor.decrypt("8b6583ff71580729519fa09ce00f6f60a9487c9d6f2b7ea4d9ce9d5a56c0f07398fcee7fa8accb853b119181a97fd8a1",
                            "0c60c30429093049");
                }

                public static String getAdIdFailedEventName() {
                    return StringDecryptor.decrypt("8b6583ff71580729519fa09ce00f6f60a9487c9d6f2b7ea4d9ce9d5a56c0f073af000c5795777fdc3c78c66dec6c7bc7",
                            "0c60c30429093049");
                }

                public static String getAdIdExceptionEventName() {
                    return StringDecryptor.decrypt("44ed8fd3b2154e20f249254e093759395fe6034b5210b0a1b9b3faa32d0d78a530c8ef3fdc9cf44b0f7e470bcd2f8e5a",
                            "0c60c30429093049");
                }

                // Compared with Build.MANUFACTURER using equals, so it must match the platform
                // string exactly.
                public static String getManufacturerToMatch() {
                    return StringDecryptor.decrypt("743f49809c6ce9bb519b1966cec23fe7", "0c60c30429093049");
                }

                // Key under which the stored id is put into session.d.
                public static String getSessionAdIdKey() {
                    return StringDecryptor.decrypt("93cbd8672f6234f39736a49291b59770", "0c60c30429093049");
                }

                public static String getNoClassDefEventName() {
                    return StringDecryptor.decrypt("9c72653523b78e1e1bc873fb5a88eb89959972886361c66d32019b0390c04762be2dff1ea758cd7ef0f86d1f8618a7a681647ac664ef3c1d4f8563c955630ace",
                            "0c60c30429093049");
                }

                public static String getNoIdFailEventName() {
                    return StringDecryptor.decrypt("3ed8fc56d35e512bf39d6213d5c8bcd1ea715fe030a373aeff767ec31a2aabdc228f8529a9c3339d2397a0e40394ce2998fcee7fa8accb853b119181a97fd8a1",
                            "0c60c30429093049");
                }

                public static String getNoSuchMethodEventName() {
                    return StringDecryptor.decrypt("9c72653523b78e1e1bc873fb5a88eb89c4d14fb0efee1ae4addfeca1a6845cb7eb296ab557a1449dc3dce91f07a3a887c5bc76ea04e0058ac3716c1a4969f4a5",
                            "0c60c30429093049");
                }
            })) {
                return;
            }
            // Reached only when z0.a returns false. The rejection is logged and reported to the
            // listener, and then the flag is set true below because no Runnable will do it.
            new e0.a().a(getTaskRejectedLogMessage()).a(e0.i);
            if (adIdListener != null) {
                adIdListener.a(new Throwable(getTaskRejectedErrorMessage()));
            }
        } else {
            if (adIdListener != null) {
                adIdListener.a(new Throwable(getNoContextErrorMessage()));
            }
        }
        // Shared by the rejected path and the no-context path; the accepted path returned above
        // and leaves this step to the Runnable.
        q.this.setAdIdTimerEnabled(true);
    }

    void setAdIdTimerEnabled(boolean timerEnabled) {
        adIdTimer.a(timerEnabled);
    }

    f1 buildAdIdBundle() {
        // Each call builds a fresh bundle from the current fields, so it reflects whatever the
        // last lookup stored.
        final f1 adIdBundle = c0.b();
        final String adId = getAdvertisingId();
        c0.a(adIdBundle, getAdvertisingIdKey(), adId);
        c0.b(adIdBundle, getDataEnabledKey(), isDataEnabled());
        // The android id is added only when no advertising id is known. For example, an empty id
        // yields three entries (the id, the data flag, and the android id passed through z0.b),
        // while any non-empty id yields just the first two.
        if ((adId == null) || (adId.isEmpty())) {
            c0.a(adIdBundle, getAndroidIdFieldKey(), z0.b(getAndroidId()));
        }
        return adIdBundle;
    }

    Callable<f1> createAppSetIdCallable(final long timeout) {
        return new Callable<f1>() {
            @Override
            public f1 call() {
                // Mirrors createAdIdCallable: the timeout goes to appSetIdTimer only when its flag
                // reads false and the timeout is positive.
                if (!isAppSetIdTimerRunning() && timeout > 0L) {
                    q.this.appSetIdTimer.a(timeout);
                }

                return buildAppSetBundle();
            }
        };
    }

    void requestAppSetId(@Nullable Context context) {
        requestAppSetIdWithListener(context, null);
    }

    void requestAppSetIdWithListener(
        @Nullable Context context, @Nullable final y<String> appSetIdListener) {
        if (context != null) {
            String currentAppSetId = getAppSetId();
            // Only an unknown id triggers a query. The flag is cleared first and set again in the
            // completion callback.
            if (currentAppSetId.isEmpty()) {
                setAppSetIdCollecting(false);
                try {
                    // getAppSetIdInfo returns a Task whose listener runs when the Task completes,
                    // which can be after this method has already returned at the return below.
                    AppSet.getClient(context.getApplicationContext())
                            .getAppSetIdInfo()
                            .addOnCompleteListener(
                                    new OnCompleteListener<AppSetIdInfo>() {
                                        @Override
                                        public void onComplete(@NonNull Task<AppSetIdInfo> task) {
                                            // On success the id is stored before the listener is
                                            // called, so getAppSetId already returns it inside the
                                            // listener.
                                            if (task.isSuccessful()) {
                                                setAppSetId(task.getResult().getId());
                                                if (appSetIdListener != null) {
                                                    appSetIdListener.a(getAppSetId());
                                                }
                                            } else {
                                                // A failed Task may carry no exception, so a new
                                                // Throwable with getNoAppSetIdMessage is built to
                                                // give the log and the listener a non-null value.
                                                final Throwable throwable =
                                                        task.getException() != null
                                                        ? task.getException()
                                                        : new Throwable(getNoAppSetIdMessage());
                                                new e0.a()
                                                        .a(getAppSetIdFailedEventName())
                                                        .a(Log.getStackTraceString(throwable))
                                                        .a(e0.g);
                                                if (appSetIdListener != null) {
                                                    appSetIdListener.a(throwable);
                                                }
                                            }

                                            // Runs after both outcomes, so the flag cleared above
                                            // is restored only when the Task completes.
                                            setAppSetIdCollecting(true);
                                        }

                                        public static String getNoAppSetIdMessage() {
                                            return StringDecryptor.decrypt("23bf73267345b15b36834498ed9cbb5185187d3e7d41b351ff5378de9ffcfa967ae17a0dd332c02a2940a51703547667",
                                                    "4652484caa0c2c2f");
                                        }

                                        public static String getAppSetIdFailedEventName() {
                                            return StringDecryptor.decrypt("52d321d542a26500337797f63bb898918f9da3bfc585daabc8c23daa189308ac0194c0aa4657df8b758277084195afcedc8400f4bd3308c44ce12491b6fc75dd",
                                                    "4652484caa0c2c2f");
                                        }
                                    });
                    // Returning here skips the final setAppSetIdCollecting(true), because the
                    // completion callback owns that step once a query has started.
                    return;
                } catch (NoClassDefFoundError | NoSuchMethodError e) {
                    new e0.a().a(getAppSetMissingMessage()).a(e0.f);
                } catch (Exception e) {
                    new e0.a().a(getAppSetIdExceptionEventName())
                            .a(Log.getStackTraceString(e))
                            .a(e0.g);
                }
                // The same message is logged and wrapped in the listener's Throwable. The flag is
                // then set true at the end because no callback will run.
                String unavailableMessage = getAppSetUnavailableMessage();
                new e0.a().a(unavailableMessage).a(e0.f);
                if (appSetIdListener != null) {
                    appSetIdListener.a(new Throwable(unavailableMessage));
                }
            } else {
                // A known id is returned from the field without a new query.
                if (appSetIdListener != null) {
                    appSetIdListener.a(getAppSetId());
                }
            }
        } else {
            // Without a context the listener gets the no-context error, and the flag is still set
            // true below.
            if (appSetIdListener != null) {
                appSetIdListener.a(new Throwable(getNoContextMessage()));
            }
        }
        setAppSetIdCollecting(true);
    }

    f1 buildAppSetBundle() {
        final f1 appSetIdBundle = c0.b();
        // Always holds exactly one entry, even while the id is still empty.
        c0.a(appSetIdBundle, getAppSetIdKey(), getAppSetId());
        return appSetIdBundle;
    }

    // Combines the device info with the id bundles, waiting up to the timeout for missing ids
    f1 buildIdInfo(long timeout) {
        // A non-positive timeout merges the three bundles from current values without creating any
        // callable.
        if (timeout <= 0L) {
            return c0.a(buildDeviceInfo(), buildAdIdBundle(), buildAppSetBundle());
        }
        // The list is wrapped in an ArrayList because Collections.singletonList is fixed-size and
        // add would throw.
        List<f1> bundles = new ArrayList<>(Collections.singletonList(buildDeviceInfo()));
        q0<f1> pendingBundles = new q0<>();
        // Each id bundle is taken as it is when its flag reads true, and otherwise replaced by a
        // callable that receives the timeout. For example, an ad flag of true and an app set flag
        // of false give the device and ad bundles now, plus whatever q0 returns for the app set
        // callable.
        if (isAdIdTimerRunning()) {
            bundles.add(buildAdIdBundle());
        } else {
            pendingBundles.a(createAdIdCallable(timeout));
        }
        if (isAppSetIdTimerRunning()) {
            bundles.add(buildAppSetBundle());
        } else {
            pendingBundles.a(createAppSetIdCallable(timeout));
        }
        // Results from q0 are appended only when q0.b() is false. The list is then merged through
        // c0.a in this order: device info, direct bundles, queued results.
        if (!pendingBundles.b()) {
            bundles.addAll(pendingBundles.a());
        }
        return c0.a(bundles.toArray(new f1[0]));
    }

    String getPlaceholder() {
        return "";
    }

    /**
     * Stored by buildDeviceInfo under getNetworkKey.
     */
    String getDefaultValue() {
        return getDefaultDeviceKey();
    }

    // MANUFACTURER - the manufacturer of the hardware
    String getManufacturer() {
        return Build.MANUFACTURER;
    }

    // Memory Class for Android
    int getMemoryClass() {
        // Stays 0 when there is no context or no ActivityManager. Otherwise it is the per-app heap
        // limit in megabytes reported by getMemoryClass.
        int memoryClass = 0;
        Context currentContext = a.a();
        if (currentContext != null) {
            final ActivityManager activityManager = (ActivityManager)
                    (currentContext.getSystemService(getActivityServiceName()));
            if (activityManager != null) {
                memoryClass = activityManager.getMemoryClass();
            }
        }
        return memoryClass;
    }

    // Heap memory used by this process in megabytes
    long getUsedMemoryMb() {
        final Runtime runtime = Runtime.getRuntime();
        // totalMemory minus freeMemory is the heap in use. Dividing by 1048576 (1024 × 1024)
        // converts bytes to whole megabytes and truncates, so 50331648 bytes gives 48.
        final long usedMemoryInBytes = runtime.totalMemory() - runtime.freeMemory();
        return usedMemoryInBytes / 1048576L;
    }

    // MODEL - model of the hardware
    String getModel() {
        return Build.MODEL;
    }

    // Absolute Orientation of device: 0 portrait, 1 landscape, 2 otherwise
    @SuppressLint("SwitchIntDef")
    int getOrientation() {
        // Starts at 2, so a missing context and ORIENTATION_UNDEFINED both yield 2, since the
        // switch has no default.
        int orientation = 2;
        Context currentContext = a.a();
        if (currentContext != null) {
            int currentOrientation = currentContext.getResources().getConfiguration().orientation;
            switch (currentOrientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    orientation = 0;
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    orientation = 1;
                    break;
            }
        }

        return orientation;
    }

    // OS release version
    String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    // ISO code of sim card val in device
    String getSimCountry() {
        // Empty when there is no context or no TelephonyManager.
        String simCountryIso = "";
        Context currentContext = a.a();
        if (currentContext != null) {
            TelephonyManager telMan =
                    (TelephonyManager)
                            (currentContext.getSystemService(getSimCountryService()));
            if (telMan != null) {
                simCountryIso = telMan.getSimCountryIso();
            }
        }

        return simCountryIso;
    }

    // Offset from GMT in minutes
    int getTimezoneOffsetMinutes() {
        TimeZone timeZone = TimeZone.getDefault();
        // getOffset takes an epoch-millisecond instant, here 15 ms after the epoch, and returns
        // the zone's total offset at that instant in milliseconds. Dividing by 60000 gives
        // minutes, so 19800000 ms becomes 330.
        int offset = timeZone.getOffset(15L);
        return offset / 60000;
    }

    // TimezoneId
    String getTimezoneId() {
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getID();
    }

    boolean isTablet() {
        Context currentContext = a.a();

        if (currentContext == null) {
            return false;
        }

        // Physical size is pixels divided by the dpi of each axis. For example, 1080 by 1920
        // pixels at 400 dpi is 2.7 by 4.8 inches, a 5.51 inch diagonal and so not a tablet, while
        // 1600 by 2560 pixels at 213 dpi gives about 14.17 inches.
        DisplayMetrics displayMetrics = currentContext.getResources().getDisplayMetrics();
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        float heightInches = displayMetrics.heightPixels / displayMetrics.ydpi;

        double diagonalSize = Math.sqrt(widthInches * widthInches + heightInches * heightInches);

        // The threshold is inclusive, so a diagonal of exactly 6.0 inches counts as a tablet.
        return (diagonalSize >= 6.0);
    }

    f1 buildDeviceInfo() {
        // Values are written into one fresh bundle in a fixed order, and language, country, model
        // and brand are each written under two different keys.
        final f1 deviceInfo = c0.b();
        final k adcVars = com.adcolony.sdk.a.b();
        c0.a(deviceInfo, getCarrierNameKey(), getCarrierName());
        c0.a(deviceInfo, getUserAgentKey(), adcVars.z().b());
        c0.b(deviceInfo, getSdkIntKey(), getSdkInt());
        // getScreenRect is called once, so width and height come from the same metrics read; on
        // failure both are 0.
        Rect screenRect = getScreenRect();
        c0.b(deviceInfo, getScreenWidthKey(), screenRect.width());
        c0.b(deviceInfo, getScreenHeightKey(), screenRect.height());
        c0.b(deviceInfo, getDensityDpiKey(), getDensityDpi());
        c0.a(deviceInfo, getDeviceTypeKey(), getDeviceType());
        c0.a(deviceInfo, getLanguageBundleKey(), getLanguage2());
        c0.a(deviceInfo, getLanguageKey(), getLanguage2());
        c0.a(deviceInfo, getCountryIsoKey(), getCountry2());
        c0.a(deviceInfo, getCountryFieldKey(), getCountry2());
        c0.a(deviceInfo, getManufacturerKey(), getPlaceholder());
        c0.a(deviceInfo, getBrandKey(), getManufacturer());
        c0.a(deviceInfo, getBrandFieldKey(), getManufacturer());
        c0.a(deviceInfo, getAppSetIdValueKey(), adcVars.z().c());
        c0.a(deviceInfo, getOsVersionKey(), adcVars.z().d());
        c0.b(deviceInfo, getMemoryClassKey(), getMemoryClass());
        c0.b(deviceInfo, getUsedMemoryKey(), getUsedMemoryMb());
        c0.a(deviceInfo, getModelBundleKey(), getModel());
        c0.a(deviceInfo, getModelKey(), getModel());
        c0.a(deviceInfo, getSimStateKey(), getBatteryKey());
        c0.a(deviceInfo, getNetworkKey(), getDefaultValue());
        c0.a(deviceInfo, getLocaleKey(), adcVars.s().e());
        c0.a(deviceInfo, getOsVersionFieldKey(), getOsVersion());
        // The platform name is fetched once and written under both getBuildKey and getPlatformKey.
        String buildInfo = getBuildKey();
        String platform = getPlatformName();
        c0.a(deviceInfo, buildInfo, platform);
        c0.a(deviceInfo, getPlatformKey(), platform);
        c0.a(deviceInfo, getOsNameKey(), getOsName());
        // The country code is copied from the adcVars.u().b() bundle, using the same key for the
        // lookup and for the write.
        final f1 usInfo = adcVars.u().b();
        String countryCodeKey = getCountryCodeKey();
        c0.a(deviceInfo, countryCodeKey, c0.h(usInfo, countryCodeKey));
        c0.a(deviceInfo, getDensityKey(), adcVars.u().a());
        c0.a(deviceInfo, getCarrierFieldKey(), z0.b());
        c0.a(deviceInfo, getBatteryTemperatureKey(), z0.c());
        c0.a(deviceInfo, getBatteryLevelKey(), getBatteryLevel());
        c0.a(deviceInfo, getCarrierKey(), getSimCountry());
        c0.a(deviceInfo, getTimezoneIdKey(), getTimezoneId());
        c0.b(deviceInfo, getTimezoneOffsetKey(), getTimezoneOffsetMinutes());
        c0.b(deviceInfo, getDstOffsetKey(), getDstOffsetMinutes());
        c0.a(deviceInfo, getCachedInfoKey(), getCachedInfo());
        c0.a(deviceInfo, getTimezoneKey(), adcVars.f());
        c0.b(deviceInfo, getOrientationKey(), getOrientation());
        c0.b(deviceInfo, getCleartextKey(), isCleartextAllowed());
        c0.a(deviceInfo, getDisplayDensityKey(), getDisplayDensity());
        c0.b(deviceInfo, getDarkModeFlagKey(), isDarkMode());
        c0.a(deviceInfo, getConnectionKey(), getAdditionalInfo());
        // Four independent probes each append their own entry when z0.c accepts the probe string.
        // The order is fixed from primary to quaternary, and when nothing matches the array is
        // written empty.
        final e1 additionalInfoArray = c0.a();
        if (z0.c(getPrimaryProbe())) {
            additionalInfoArray.b(getPrimaryEntry());
        }
        if (z0.c(getSecondaryProbe())) {
            additionalInfoArray.b(getSecondaryEntry());
        }
        if (z0.c(getTertiaryProbe())) {
            additionalInfoArray.b(getTertiaryEntry());
        }
        if (z0.c(getQuaternaryProbe())) {
            additionalInfoArray.b(getQuaternaryEntry());
        }
        c0.a(deviceInfo, getAdditionalInfoKey(), additionalInfoArray);
        return deviceInfo;
    }

    String getAdditionalInfo() {
        // Delegates to z0.a with adcVars.z(); buildDeviceInfo stores the result under
        // getConnectionKey.
        final k adcVars = a.b();
        return z0.a(adcVars.z());
    }

    f1 getDeviceInfoBundle() {
        // When the ad id flag reads false, the callable runs inline with a fixed 2000 ms timeout.
        // Any exception falls through to the current values below, and both paths pass the merged
        // bundle through z0.b.
        if (!isAdIdTimerRunning()) {
            try {
                return z0.b(c0.a(buildDeviceInfo(), createAdIdCallable(2000L).call()));
            } catch (Exception e) {
                // Fall back to the current ad id values
            }
        }
        return z0.b(c0.a(buildDeviceInfo(), buildAdIdBundle()));
    }

    @Nullable
    String getAndroidIdSetting() {
        // Returns null when there is no context, unlike getAndroidId's empty string, which lets
        // the caller's null check treat the id as not found.
        String advertisingId = null;
        Context currentContext = a.a();
        if (currentContext != null) {
            advertisingId =
                    Settings.Secure.getString(
                            currentContext.getContentResolver(), getAndroidIdSettingKey());
        }

        return advertisingId;
    }

    boolean isLimitAdTracking() {
        boolean isLimitAdTrackingEnabled = false;
        Context currentContext = a.a();
        if (currentContext != null) {
            try {
                // Any non-zero setting counts as enabled. A missing setting throws
                // SettingNotFoundException and leaves the value false.
                isLimitAdTrackingEnabled = Settings.Secure.getInt(
                        currentContext.getContentResolver(),
                        getLimitAdTrackingKey()) != 0;
            } catch (Settings.SettingNotFoundException exception) {
                // Already defaulted to false
            }
        }

        return isLimitAdTrackingEnabled;
    }

    @SuppressLint("HardwareIds")
    String getAndroidId() {
        // Empty rather than null when there is no context. Settings.Secure.getString can still
        // return null when the name is absent.
        String androidId = "";
        Context currentContext = a.a();
        if (currentContext != null) {
            androidId = Settings.Secure.getString(currentContext.getContentResolver(),
                    getAndroidIdKey());
        }
        return androidId;
    }

    int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    // Battery level as a fraction from 0 to 1
    double getBatteryLevel() {
        // registerReceiver with a null receiver registers nothing and returns the current sticky
        // battery Intent, or null.
        double batteryLevel = 0.0;
        Context currentContext = a.a();
        if (currentContext != null) {
            try {
                Intent batteryIntent =
                        currentContext.registerReceiver(
                                null, new IntentFilter(getBatteryActionName()));
                if (batteryIntent != null) {
                    int batteryExtra = batteryIntent.getIntExtra(getBatteryExtraKey(), -1);
                    int batteryScale = batteryIntent.getIntExtra(getBatteryScaleKey(), -1);
                    // Both extras default to -1, so a missing one leaves the level at 0.0.
                    // Otherwise the result is level over scale, so 45 over 100 gives 0.45.
                    if (batteryExtra >= 0 && batteryScale >= 0) {
                        batteryLevel = (double) batteryExtra / batteryScale;
                    }
                }
            } catch (RuntimeException nullIntent) {
                // No handling needed
            }
        }

        return batteryLevel;
    }

    // Current telephony carrier name
    String getCarrierName() {
        String carrierName = "";
        Context currentContext = a.a();
        if (currentContext != null) {
            TelephonyManager telephonyManager =
                    (TelephonyManager)
                            (currentContext.getSystemService(getTelephonyServiceName()));
            if (telephonyManager != null) {
                carrierName = telephonyManager.getNetworkOperatorName();
            }
            // The default name replaces an empty operator name only when a context exists; with no
            // context the result stays empty.
            if (carrierName.length() == 0) {
                carrierName = getDefaultCarrierName();
            }
        }
        return carrierName;
    }

    // Cleartext allowed
    boolean isCleartextAllowed() {
        boolean isCleartextAllowed = true;
        // Before API 23 (M), NetworkSecurityPolicy does not exist, so cleartext is reported as
        // allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isCleartextAllowed = NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
        }

        return isCleartextAllowed;
    }

    String getUserAgent() {
        return userAgent;
    }

    String getCountry2() {
        return Locale.getDefault().getCountry();
    }

    // Daylight savings in minutes if daylight time is in effect now, 0 otherwise.
    int getDstOffsetMinutes() {
        int offsetMinutes = 0;
        TimeZone timeZone = TimeZone.getDefault();
        Date datenow = new Date();
        // Checks daylight time at the current moment. getDSTSavings is in milliseconds, so a
        // 3600000 ms saving becomes 60 minutes.
        boolean hasdst = timeZone.inDaylightTime(datenow);
        if (!hasdst) {
            return offsetMinutes;
        } else {
            int dstOffsetMillis = timeZone.getDSTSavings();
            offsetMinutes = dstOffsetMillis / 60000;
            return offsetMinutes;
        }
    }

    boolean isDarkMode() {
        boolean isDarkMode = false;
        Context currentContext = a.a();

        // Before API 29 (Q), or without a context, dark mode is reported as false.
        if (currentContext != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final int blackController = Configuration.UI_MODE_NIGHT_MASK; // 0x30
            final int currentFlag = currentContext.getResources().getConfiguration().uiMode & blackController;

            // Masking uiMode leaves only the night bits, and UI_MODE_NIGHT_UNDEFINED lands in the
            // empty default, so the result stays false.
            switch (currentFlag) {
                case Configuration.UI_MODE_NIGHT_NO:
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    isDarkMode = true;
                    break;
                default:
            }
        }

        return isDarkMode;
    }

    // The ratio of physical pixels to device independent pixels
    float getDisplayDensity() {
        Context currentContext = a.a();
        if (currentContext == null) return 0.0f;
        DisplayMetrics displayMetrics = currentContext.getResources().getDisplayMetrics();
        return displayMetrics.density;
    }

    String getDeviceType() {
        // Each call measures the display again through isTablet.
        return isTablet() ? getTabletDeviceType() : getNonTabletDeviceType();
    }

    int getDensityDpi() {
        Context currentContext = a.a();
        if (currentContext != null) {
            // On API 17 and later the configuration's densityDpi is used. Older levels read
            // DisplayMetrics from the default display, and any RuntimeException there, including a
            // failed WindowManager cast, yields 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return currentContext.getResources().getConfiguration().densityDpi;
            }
            try {
                WindowManager windowManager =
                        (WindowManager) currentContext.getSystemService(getDpiWindowService());
                if (windowManager != null) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                    return metrics.densityDpi;
                }
            } catch (RuntimeException exception) {
                // Falls back to zero
            }
        }
        return 0;
    }

    Rect getScreenRect() {
        // Starts empty, so a missing context, a missing WindowManager or a thrown RuntimeException
        // all give a 0 by 0 Rect.
        Rect rect = new Rect();
        Context currentContext = a.a();
        if (currentContext != null) {
            try {
                WindowManager windowManager =
                        (WindowManager) currentContext.getSystemService(getScreenWindowService());
                if (windowManager != null) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                    rect = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
                }
            } catch (RuntimeException exception) {
                // Falls back to an empty rect
            }
        }
        return rect;
    }

    // Screen area left after subtracting the system bars
    Rect getUsableScreenRect() {
        Rect rect = new Rect();
        Context currentContext = a.a();
        if (currentContext != null) {
            try {
                WindowManager windowManager =
                        (WindowManager) currentContext.getSystemService(getUsableAreaWindowService());
                if (windowManager != null) {
                    // Three strategies by API level: before 17, the reported height minus z0.f;
                    // from 17 to 29, a comparison of real and reported metrics; from 30 on, the
                    // display's size range or the window insets.
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        DisplayMetrics metrics = new DisplayMetrics();
                        windowManager.getDefaultDisplay().getMetrics(metrics);
                        rect = new Rect(0, 0, metrics.widthPixels,
                                metrics.heightPixels - z0.f(currentContext));
                    } else if (sdkInt < Build.VERSION_CODES.R) {
                        DisplayMetrics metrics = new DisplayMetrics();
                        DisplayMetrics realMetrics = new DisplayMetrics();
                        Display display = windowManager.getDefaultDisplay();
                        display.getMetrics(metrics);
                        display.getRealMetrics(realMetrics);
                        int statusBarHeight = z0.f(currentContext);
                        int navigationBarHeight = z0.b(currentContext);
                        // hiddenHeight is the part of the real display that the reported metrics
                        // leave out; a real height of 2400 and a reported height of 2274 give 126.
                        int hiddenHeight = realMetrics.heightPixels - metrics.heightPixels;
                        // With nothing hidden, only statusBarHeight is taken off the reported
                        // height.
                        if (hiddenHeight <= 0) {
                            rect = new Rect(0, 0, metrics.widthPixels,
                                    metrics.heightPixels - statusBarHeight);
                        } else if (navigationBarHeight > 0
                                && (hiddenHeight > statusBarHeight || navigationBarHeight <= statusBarHeight)) {
                            // Both bars are subtracted from the real height when a navigation bar
                            // exists and either more is hidden than the status bar or the
                            // navigation bar is no taller than it. For example, hidden 126, status
                            // 63 and navigation 126 give 2400 − 189 = 2211.
                            rect = new Rect(0, 0, metrics.widthPixels,
                                    realMetrics.heightPixels - (navigationBarHeight + statusBarHeight));
                        } else {
                            // In the remaining cases only the status bar is taken from the real
                            // height, for example with no navigation bar, or with hidden 50,
                            // status 63 and navigation 100.
                            rect = new Rect(0, 0, metrics.widthPixels,
                                    realMetrics.heightPixels - statusBarHeight);
                        }
                    } else {
                        WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
                        try {
                            Point smallestSize = new Point();
                            Point largestSize = new Point();
                            // getCurrentSizeRange fills the smallest and largest width and height
                            // the app window can have. Context.getDisplay throws
                            // UnsupportedOperationException for a context not tied to a display,
                            // which sends control to the insets path.
                            currentContext.getDisplay().getCurrentSizeRange(smallestSize, largestSize);
                            boolean landscape = windowMetrics.getBounds().width()
                                    > windowMetrics.getBounds().height();
                            Point usableSize;
                            // In landscape the usable rect pairs the largest width with the
                            // smallest height; in portrait it pairs the smallest width with the
                            // largest height.
                            if (landscape) {
                                usableSize = new Point(largestSize.x, smallestSize.y);
                            } else {
                                usableSize = new Point(smallestSize.x, largestSize.y);
                            }
                            rect = new Rect(0, 0, usableSize.x, usableSize.y);
                        } catch (UnsupportedOperationException exception) {
                            // The insets fallback subtracts navigation bars, display cutout and
                            // status bars from the current window bounds, whether or not they are
                            // visible. For example, bounds of 1080 by 2400 with a top of 80 and a
                            // bottom of 63 give 1080 by 2257.
                            Insets insets = windowMetrics.getWindowInsets()
                                    .getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars()
                                            | WindowInsets.Type.displayCutout()
                                            | WindowInsets.Type.statusBars());
                            int width = windowMetrics.getBounds().width()
                                    - (insets.right + insets.left);
                            int height = windowMetrics.getBounds().height()
                                    - (insets.top + insets.bottom);
                            rect = new Rect(0, 0, width, height);
                        }
                    }
                }
            } catch (RuntimeException exception) {
                // Falls back to an empty rect
            }
        }
        return rect;
    }

    // ISO code of the default language
    String getLanguage2() {
        return Locale.getDefault().getLanguage();
    }

    String getOsName() {
        // Lower-casing with Locale.ENGLISH keeps the result independent of the default locale's
        // case rules, such as the Turkish dotless i.
        return System.getProperty(getOsNamePropertyKey()).toLowerCase(Locale.ENGLISH);
    }

    /**
     * Secure setting name read by getAndroidId, whose value enters the ad id bundle only when no
     * advertising id is known.
     */
    public static String getAndroidIdKey() {
        return StringDecryptor.decrypt("7f6f92836ea23080320ba8839e461109", "0fba654f42e2add8");
    }

    /**
     * Key for the single entry written by buildAppSetBundle.
     */
    public static String getAppSetIdKey() {
        return StringDecryptor.decrypt("c9559ed4ef69bad4c8e3ac42a2ba2410", "0fba654f42e2add8");
    }

    public static String getDstOffsetKey() {
        return StringDecryptor.decrypt("d535f5836fa7bf87361bfc5087b823ca", "0fba654f42e2add8");
    }

    public static String getCleartextKey() {
        return StringDecryptor.decrypt("c734a68ba7273452fb78cda18ce5d5eb79cdf61986477c6ad4e8f63f0d7bd9ca",
                "0fba654f42e2add8");
    }

    /**
     * Device type written when isTablet returns false; getTabletDeviceType supplies the other
     * value.
     */
    public static String getNonTabletDeviceType() {
        return StringDecryptor.decrypt("1908d61ee5ce378d0631d1b705dd4637", "0fba654f42e2add8");
    }

    public static String getBatteryLevelKey() {
        return StringDecryptor.decrypt("54e51aa53c8781679ce05627a3cc82fc", "0fba654f42e2add8");
    }

    public static String getCarrierKey() {
        return StringDecryptor.decrypt("62b840ce9849d07897400da5dbd2bc5aef6d040567a9f173e7a645a252f2cb53",
                "0fba654f42e2add8");
    }

    public static String getTertiaryEntry() {
        return StringDecryptor.decrypt("82f7008c378556027938b50e5069bc24", "0fba654f42e2add8");
    }

    /**
     * Probe string tested with z0.c in buildDeviceInfo; getTertiaryEntry is appended only when it
     * passes.
     */
    public static String getTertiaryProbe() {
        return StringDecryptor.decrypt("d092a00e8eea2cd21123855abf2fd02a0d3b2f97996c8d16f9427e4004a79053",
                "0fba654f42e2add8");
    }

    public static String getModelKey() {
        return StringDecryptor.decrypt("21a6e632820234ac4656abb5fc5d6b9b", "0fba654f42e2add8");
    }

    public static String getSdkIntKey() {
        return StringDecryptor.decrypt("65a89ab751141043a2ba2e1da0f19663", "0fba654f42e2add8");
    }

    public static String getAppSetIdValueKey() {
        return StringDecryptor.decrypt("2317175b940e7a2ee2d14b1c55682531", "0fba654f42e2add8");
    }

    public static String getCachedInfoKey() {
        return StringDecryptor.decrypt("7a6db963d2938827a4de22f96105cba4", "0fba654f42e2add8");
    }

    public static String getDataEnabledKey() {
        return StringDecryptor.decrypt("8264b76d94faee592fb915ff8221517d", "0fba654f42e2add8");
    }

    public static String getLanguageKey() {
        return StringDecryptor.decrypt("0a92cb2d3bedc065d415408ce59a5334", "0fba654f42e2add8");
    }

    /**
     * Logged when the AppSet classes or methods cannot be linked, before the unavailable report.
     */
    public static String getAppSetMissingMessage() {
        return StringDecryptor.decrypt("15ce7e201f552a7d91c42d08b0833f6ba469e3902869fc657e8b3052555ad245becd9629bc05ed490ec91b897d3e38bf61c88789a4cb3978244cff8dd65076c6",
                "0fba654f42e2add8");
    }

    public static String getScreenWidthKey() {
        return StringDecryptor.decrypt("2f65b8fc69865535a179ee1e87f6ecf6", "0fba654f42e2add8");
    }

    public static String getManufacturerKey() {
        return StringDecryptor.decrypt("48b1645b26f7d590347ade1c61b3c184", "0fba654f42e2add8");
    }

    public static String getOsVersionKey() {
        return StringDecryptor.decrypt("658d980e2d22853900074346ed1eae57cf7ddca32627e195524929c9b1d16844",
                "0fba654f42e2add8");
    }

    /**
     * Name of the System property that getOsName lower-cases.
     */
    public static String getOsNamePropertyKey() {
        return StringDecryptor.decrypt("2b0752f5451feb003ffed05dbd9f9bbc", "0fba654f42e2add8");
    }

    /**
     * Message for the app set path's no-context Throwable; the ad id path uses
     * getNoContextErrorMessage.
     */
    public static String getNoContextMessage() {
        return StringDecryptor.decrypt("052a1c840714ca9c0b1811e98db19ee8bff2a73af38545ae1618ff36953bcb25",
                "0fba654f42e2add8");
    }

    public static String getOrientationKey() {
        return StringDecryptor.decrypt("bdf1634d32e1397893db47d0b4f5887b8a26ad50ae96a5b913a8deb9288a5a23",
                "0fba654f42e2add8");
    }

    public static String getUsedMemoryKey() {
        return StringDecryptor.decrypt("a3838213fdd76b7a16f7a0d80b7eed01", "0fba654f42e2add8");
    }

    /**
     * Carrier name used when the TelephonyManager reports an empty operator name.
     */
    public static String getDefaultCarrierName() {
        return StringDecryptor.decrypt("0bb6184ba7b40e1a9c6f101de63d1297", "0fba654f42e2add8");
    }

    public static String getAppSetIdExceptionEventName() {
        return StringDecryptor.decrypt("b6263c61538fe2e91427103c2759f47ac40ba4ec34c094044b80f1efe7175f35",
                "0fba654f42e2add8");
    }

    /**
     * Logged when z0.a rejects the ad id Runnable; getTaskRejectedErrorMessage is the listener's
     * message for the same case.
     */
    public static String getTaskRejectedLogMessage() {
        return StringDecryptor.decrypt("89c3bac8cc79eed365f333e538d25a0f6e637af9422b2fa6d5df46aaa16544c5cd0ea8c149451761f2108ecf37060f91",
                "0fba654f42e2add8");
    }

    public static String getAdditionalInfoKey() {
        return StringDecryptor.decrypt("2a26a2ddb0454530f00f745d5d6e0b372cbe3a786c61df998f6a6ed6a2f3511c",
                "0fba654f42e2add8");
    }

    public static String getConnectionKey() {
        return StringDecryptor.decrypt("35f2d4cda306ffbf2818a9c1649e8519", "0fba654f42e2add8");
    }

    public static String getLocaleKey() {
        return StringDecryptor.decrypt("0fabc6c79063bd129a431e08f4171ab7", "0fba654f42e2add8");
    }

    /**
     * getSimCountry casts the service for this name to TelephonyManager without a catch, so it
     * must name the telephony service or the cast throws ClassCastException.
     */
    public static String getSimCountryService() {
        return StringDecryptor.decrypt("1908d61ee5ce378d0631d1b705dd4637", "0fba654f42e2add8");
    }

    /**
     * Event name that refreshIds passes to a.a together with the q$a handler.
     */
    public static String getAdIdRequestEventName() {
        return StringDecryptor.decrypt("6aab3aa41a703cd78eb15bf6d73ec163", "0fba654f42e2add8");
    }

    public static String getDeviceTypeKey() {
        return StringDecryptor.decrypt("420f818bfada6d4a67c8b16848828d27", "0fba654f42e2add8");
    }

    /**
     * Must name the window service, because getDensityDpi casts the result to WindowManager; a
     * failed cast is caught there and yields 0.
     */
    public static String getDpiWindowService() {
        return StringDecryptor.decrypt("cfe6b3fd4639c8799aff40e960deb87d", "0fba654f42e2add8");
    }

    public static String getDensityKey() {
        return StringDecryptor.decrypt("020808bcdfa19c3ee3def06d67dcfd32", "0fba654f42e2add8");
    }

    public static String getPlatformName() {
        return StringDecryptor.decrypt("e10718087b125d7240e3a8f5dd4b31e3", "0fba654f42e2add8");
    }

    public static String getQuaternaryProbe() {
        return StringDecryptor.decrypt("9882c19056fb230ea12091efe07f235504f7b86d67663153d95724957c4659cc",
                "0fba654f42e2add8");
    }

    public static String getBatteryTemperatureKey() {
        return StringDecryptor.decrypt("eb362e15c0a4487080ddcc4db9c44c077915febf2210df01d4c483f075f18c28",
                "0fba654f42e2add8");
    }

    public static String getDensityDpiKey() {
        return StringDecryptor.decrypt("03c218157f7be681577c83ba6942afe3", "0fba654f42e2add8");
    }

    public static String getTimezoneKey() {
        return StringDecryptor.decrypt("35818ec8fa2f40af3a666cb18d6579cf7915febf2210df01d4c483f075f18c28",
                "0fba654f42e2add8");
    }

    public static String getCountryFieldKey() {
        return StringDecryptor.decrypt("4a560b9973cf861b63ab9ba285b7c460", "0fba654f42e2add8");
    }

    public static String getCarrierNameKey() {
        return StringDecryptor.decrypt("182dcec5eb568d057b78732568d7bdcc", "0fba654f42e2add8");
    }

    /**
     * Secure setting read as an int by isLimitAdTracking; a missing entry leaves the result false.
     */
    public static String getLimitAdTrackingKey() {
        return StringDecryptor.decrypt("1993a5c68e18df1e8ae8bd7c0b88531b06dc0f011fe527f91f0695cd39951c00",
                "0fba654f42e2add8");
    }

    public static String getPrimaryEntry() {
        return StringDecryptor.decrypt("c0e5eed786d901c528fbcc5e662cda18", "0fba654f42e2add8");
    }

    public static String getAndroidIdFieldKey() {
        return StringDecryptor.decrypt("4e0657a76d34ec432d9e87e7b74e8aa7", "0fba654f42e2add8");
    }

    public static String getTimezoneIdKey() {
        return StringDecryptor.decrypt("86956cea309525cecdc1374a703bb3bd", "0fba654f42e2add8");
    }

    public static String getModelBundleKey() {
        return StringDecryptor.decrypt("36e2a0815edc148873219bba62b6eaa0", "0fba654f42e2add8");
    }

    /**
     * First of the four probes in buildDeviceInfo; its entry from getPrimaryEntry is appended
     * first when z0.c accepts it.
     */
    public static String getPrimaryProbe() {
        return StringDecryptor.decrypt("36aacb20c9b4fd80888a4009e70e3fd797de6fe40caad882eb5e2b256404084b",
                "0fba654f42e2add8");
    }

    public static String getBatteryKey() {
        return StringDecryptor.decrypt("8a9e510eef7ffff9351fc2ba6992e616", "0fba654f42e2add8");
    }

    public static String getTimezoneOffsetKey() {
        return StringDecryptor.decrypt("072ff067631e182687b866d634ab3c48", "0fba654f42e2add8");
    }

    public static String getLanguageBundleKey() {
        return StringDecryptor.decrypt("050f7d1d90bcd13557cc871874d25867d554feb8738f38c3ed459a9a4f208405",
                "0fba654f42e2add8");
    }

    /**
     * Used both as the log line and as the listener's Throwable message when no AppSet query could
     * be started.
     */
    public static String getAppSetUnavailableMessage() {
        return StringDecryptor.decrypt("d6648602cb6d54bfe55fa376195b0a8a90c9df0ca918fc3aedbd9c06b92bf6e2",
                "0fba654f42e2add8");
    }

    public static String getAdvertisingIdKey() {
        return StringDecryptor.decrypt("6304dcb4db58287b27a3cbb7dc59ec6d", "0fba654f42e2add8");
    }

    public static String getSecondaryProbe() {
        return StringDecryptor.decrypt("c205a8cad7a88e37dcc605785cef8c00abb10cdd27d0d751640f8a1c1f4c0474",
                "0fba654f42e2add8");
    }

    /**
     * Value returned by getDefaultValue and stored under getNetworkKey.
     */
    public static String getDefaultDeviceKey() {
        return StringDecryptor.decrypt("debec389e7022b7e9e6642347c968b9d", "0fba654f42e2add8");
    }

    public static String getUsableAreaWindowService() {
        return StringDecryptor.decrypt("cfe6b3fd4639c8799aff40e960deb87d", "0fba654f42e2add8");
    }

    public static String getPlatformKey() {
        return StringDecryptor.decrypt("4b43645322dbef4300e8c534f32e7cd0", "0fba654f42e2add8");
    }

    public static String getBatteryExtraKey() {
        return StringDecryptor.decrypt("b3c5bbc4a13ac9ea5ab3b6070b7aeef9", "0fba654f42e2add8");
    }

    public static String getMemoryClassKey() {
        return StringDecryptor.decrypt("333b2210fa0fec17bb05b42ead79f4b3", "0fba654f42e2add8");
    }

    public static String getNoContextErrorMessage() {
        return StringDecryptor.decrypt("052a1c840714ca9c0b1811e98db19ee8bff2a73af38545ae1618ff36953bcb25",
                "0fba654f42e2add8");
    }

    /**
     * getMemoryClass casts the service for this name to ActivityManager without a catch, so it
     * must name the activity service.
     */
    public static String getActivityServiceName() {
        return StringDecryptor.decrypt("decbc975ed788a00ccb38d4c5d31e93a", "0fba654f42e2add8");
    }

    public static String getBuildKey() {
        return StringDecryptor.decrypt("91cbd62d6599e1ca61b0f9acd78f203f", "0fba654f42e2add8");
    }

    public static String getDarkModeFlagKey() {
        return StringDecryptor.decrypt("7bc56acd51761e19ca94daef35e3f9ad", "0fba654f42e2add8");
    }

    public static String getNetworkKey() {
        return StringDecryptor.decrypt("18984ce4c55cf72e5f7cbfe645f00ecd", "0fba654f42e2add8");
    }

    public static String getCarrierFieldKey() {
        return StringDecryptor.decrypt("860c42f7151e9019ad00f0a54a21038d", "0fba654f42e2add8");
    }

    public static String getOsVersionFieldKey() {
        return StringDecryptor.decrypt("87a964f75d234342677766965c75bd6e", "0fba654f42e2add8");
    }

    /**
     * Intent action for the sticky battery query in getBatteryLevel. getBatteryExtraKey and
     * getBatteryScaleKey name the extras read from that Intent with -1 defaults.
     */
    public static String getBatteryActionName() {
        return StringDecryptor.decrypt("04875b556fb96823491da47d4b653563e725ec68ec9e10b7f771de7a9723968a6d67439a302b8eb36676a384cfa0bb5f",
                "0fba654f42e2add8");
    }

    public static String getScreenWindowService() {
        return StringDecryptor.decrypt("cfe6b3fd4639c8799aff40e960deb87d", "0fba654f42e2add8");
    }

    public static String getSecondaryEntry() {
        return StringDecryptor.decrypt("a3c06f11cf2b6316b70c6b4079b74a04", "0fba654f42e2add8");
    }

    public static String getUserAgentKey() {
        return StringDecryptor.decrypt("1956e00eeb38f79b71a8a1a9394b99b5", "0fba654f42e2add8");
    }

    public static String getBrandKey() {
        return StringDecryptor.decrypt("51417dab4773b7898bf8ce621519fe68", "0fba654f42e2add8");
    }

    /**
     * getCarrierName casts the service for this name to TelephonyManager without a catch as well.
     */
    public static String getTelephonyServiceName() {
        return StringDecryptor.decrypt("1908d61ee5ce378d0631d1b705dd4637", "0fba654f42e2add8");
    }

    public static String getDisplayDensityKey() {
        return StringDecryptor.decrypt("598ac3f28f8e3e46d32187710b1aeb28", "0fba654f42e2add8");
    }

    public static String getBatteryScaleKey() {
        return StringDecryptor.decrypt("6c2065c9946881950f0422b45948b0ef", "0fba654f42e2add8");
    }

    public static String getBrandFieldKey() {
        return StringDecryptor.decrypt("b90d06a7b81a6c4aef45365d7c6a4617", "0fba654f42e2add8");
    }

    public static String getOsNameKey() {
        return StringDecryptor.decrypt("4dea4feeaeed882f21937dac68aee085", "0fba654f42e2add8");
    }

    /**
     * Secure setting read as the id in the manufacturer fallback of
     * requestAdvertisingIdWithListener.
     */
    public static String getAndroidIdSettingKey() {
        return StringDecryptor.decrypt("e157a4fcf6dbab7dfebb8d33128f2a3d", "0fba654f42e2add8");
    }

    /**
     * Used both to read from the adcVars.u().b() bundle and to write into device info, so the two
     * bundles share this key.
     */
    public static String getCountryCodeKey() {
        return StringDecryptor.decrypt("4b09f95bf54907573106ebe233e25e4c", "0fba654f42e2add8");
    }

    public static String getCountryIsoKey() {
        return StringDecryptor.decrypt("6ebf2bba0bca2449d639ac527fae6d881e63d48d853761aa98d5ae8d13c8816c",
                "0fba654f42e2add8");
    }

    public static String getSimStateKey() {
        return StringDecryptor.decrypt("4b861bcf39c2f6176587f2ed79a216bf", "0fba654f42e2add8");
    }

    /**
     * Device type written when isTablet returns true.
     */
    public static String getTabletDeviceType() {
        return StringDecryptor.decrypt("c7e29e559392bea3a68d16ab2b80fcf5", "0fba654f42e2add8");
    }

    public static String getScreenHeightKey() {
        return StringDecryptor.decrypt("c6302b482139cb398fe2ff87770d3c15", "0fba654f42e2add8");
    }

    public static String getQuaternaryEntry() {
        return StringDecryptor.decrypt("60ec35cbe3f991831f711d3614949bb6", "0fba654f42e2add8");
    }

    /**
     * Message of the Throwable given to the ad id listener when z0.a rejects the Runnable.
     */
    public static String getTaskRejectedErrorMessage() {
        return StringDecryptor.decrypt("22d972602739d54949ff56a23f56b4b2d143eb8c07047099ab49551174e411b0975be64d2ed248846392fc3fc5545254",
                "0fba654f42e2add8");
    }
}
