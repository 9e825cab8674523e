/*
 * Starts the SDK from an init map and a context, and sends queued reports through a Handler bound
 * to the main looper. The constructor builds that Handler, which acts on message codes: 2 sends a
 * list of ReportRecords, 3 sends a stored report file, 4, 5 and 6 send a report string, and 9
 * registers the crash handler when the config allows it. init stores credentials, starts modules
 * listed in cached settings, and passes the credentials to SdkController, whose callback runs
 * updateConfig. It also syncs two shared values between local storage and PreferenceStore, then
 * posts code 9 from a network-pool task. loadPendingReports needs the context set by init; it
 * reads three stores and a report directory and posts codes 2, 4, 5 and 3 to the Handler.
 */
package com.mbridge.msdk.foundation.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.iab.omid.library.applovin.Omid;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.hook.ActivityHook;
import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.config.ConfigUpdater;
import com.mbridge.msdk.config.SdkConfig;
import com.mbridge.msdk.config.defaults.ConfigDefaults;
import com.mbridge.msdk.foundation.controller.authoritycontroller.AuthorityController;
import com.mbridge.msdk.foundation.db.ReportBatchStore;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.db.PendingReportStore;
import com.mbridge.msdk.foundation.db.ReportStore;
import com.mbridge.msdk.foundation.entity.ModuleEntry;
import com.mbridge.msdk.foundation.entity.PendingReport;
import com.mbridge.msdk.foundation.entity.ReportFormatter;
import com.mbridge.msdk.foundation.entity.ReportRecord;
import com.mbridge.msdk.foundation.same.CommonConstants;
import com.mbridge.msdk.foundation.same.cache2.CacheDir;
import com.mbridge.msdk.foundation.same.cache2.CacheManager;
import com.mbridge.msdk.foundation.same.net.config.NetConfig;
import com.mbridge.msdk.foundation.same.report.ReportSender;
import com.mbridge.msdk.foundation.same.report.ReportSender2;
import com.mbridge.msdk.foundation.same.report.collector.ReportCollector;
import com.mbridge.msdk.foundation.same.report.crash.CrashHandler;
import com.mbridge.msdk.foundation.same.executor.ThreadPools;
import com.mbridge.msdk.foundation.storage.PreferenceStore;
import com.mbridge.msdk.foundation.tools.FastKV;
import com.mbridge.msdk.foundation.tools.PreferenceUtil;
import com.mbridge.msdk.foundation.tools.MeasureUtils;
import com.mbridge.msdk.foundation.tools.EncodeUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.FileIOUtils;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.same.net.NetworkInitializer;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.StringDecryptor;

public class ThreadController {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a reference to an
     * object that is only partly built.
     */
    private static volatile ThreadController instance;
    /**
     * Built on the main looper, so every handleMessage case runs on the main thread, whatever
     * thread posted the message.
     */
    Handler handler;
    /**
     * Application context saved by init; it stays null until init gets a non-null context, and
     * loadPendingReports returns early while it is null.
     */
    Context context;
    /**
     * Read from the init map and passed to SdkController, the settings lookups and updateConfig.
     */
    String appKey;
    private String extraParam;
    /**
     * Read from the init map and passed to ConfigUpdater when updateConfig decides a refresh is
     * due.
     */
    String appSecret;
    private String userId, token;
    /**
     * Set by dispatch only once plugin loading has completed, then passed to the reflective
     * dispatch target together with orientation.
     */
    private Map<String, Object> params;
    private int orientation;
    /**
     * Created lazily either by dispatch or by the network-pool task in init, whichever runs first;
     * only the init task calls reset and install on it.
     */
    private ActivityHook hook;
    /**
     * Set at the end of the first full init; later init calls update the app key, start the
     * network layer, flush reports and return before any other step.
     */
    private boolean initDone = false;
    /**
     * Set to 1 through 6 by the constructor and not changed afterwards.
     */
    public final int typeOne;
    public final int typeTwo;
    public final int typeThree;
    public final int typeFour;
    public final int typeFive;
    public final int typeSix;
    private boolean flag;
    private AtomicBoolean atomicFlag;
    /**
     * Built lazily in init; if the build throws it stays null, and init then reads and writes
     * SharedPreferences instead.
     */
    private FastKV fastKv;

    /**
     * Private, so getInstance is the only way to create the object.
     */
    private ThreadController() {
        typeOne = 1;
        typeTwo = 2;
        typeThree = 3;
        typeFour = 4;
        typeFive = 5;
        typeSix = 6;
        flag = false;
        atomicFlag = null;
        fastKv = null;
        // Binding to Looper.getMainLooper() means the Handler can be created from any thread,
        // including one that has no looper.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public final void handleMessage(Message message) {
                // Any exception from a case is caught here and logged under getErrorTag, including
                // a ClassCastException from an unexpected obj type. The message is then dropped
                // and not retried.
                try {
                    switch (message.what) {
                        // Expects the List of ReportRecord that loadPendingReports posts. One
                        // ReportSender2 serves the whole batch, and lastone is true only for the
                        // final index: with three records the calls pass false, false, true.
                        case 2: {
                            final Object object = message.obj;
                            if (!(object instanceof List))
                                return;
                            final List list = (List) object;
                            if (list == null || list.size() <= 0)
                                return;
                            final ReportSender2 sender;
                            int i;
                            for (i = 0, sender = new ReportSender2(ThreadController.this.context, 0); i < list
                                    .size(); i++) {
                                final ReportRecord reportRecord = (ReportRecord) list.get(i);
                                Boolean lastone = false;
                                if (i == list.size() - 1){
                                    lastone = true;
                                }
                                sender.sendRecord(reportRecord, lastone);
                            }
                            return;
                        }

                        // Expects a File posted by loadPendingReports. A null file or empty
                        // content returns without sending; otherwise only the first split piece is
                        // sent together with the file.
                        case 3: {
                            final File file = (File) message.obj;
                            if (file == null) {
                                return;
                            }
                            final String content = FileIOUtils.readFile(file);
                            if (TextUtils.isEmpty(content)) {
                                return;
                            }
                            final String[] splitArray = content.split(
                                    getSplitRegex());
                            // String.split drops trailing empty strings, so content made only of
                            // separators gives an empty array, and this check stops it before
                            // index 0 is read.
                            if (splitArray.length <= 0) {
                                return;
                            }
                            final String s = splitArray[0];
                            new ReportSender2(ThreadController.this.context).sendFile(s, file);
                            return;
                        }

                        // Handles the formatted batch string posted by loadPendingReports. When
                        // ReportSender is enabled it takes the report and ReportSender2 is
                        // skipped; otherwise ReportSender2 sends it under the getCategoryFour
                        // text.
                        case 4: {
                            final String category = (String) message.obj;
                            if (TextUtils.isEmpty(category)) {
                                return;
                            }
                            if (ReportSender.getInstance().isEnabled()) {
                                ReportSender.getInstance().report(category);
                                return;
                            }
                            new ReportSender2(ThreadController.this.context,0).sendReport(getCategoryFour(), category, null, null);
                            return;
                        }

                        // Same routing as case 4, but for the string built from pending reports;
                        // the ReportSender2 fallback uses the getCategoryFive text.
                        case 5: {
                            final String category2 = (String) message.obj;
                            if (TextUtils.isEmpty(category2)) {
                                return;
                            }
                            if (ReportSender.getInstance().isEnabled()) {
                                ReportSender.getInstance().report(category2);
                                return;
                            }
                            new ReportSender2(ThreadController.this.context,0).sendReport(getCategoryFive(), category2, null, null);
                            return;
                        }

                        // Acts only on a non-empty String; a null obj, an empty string or any
                        // other type returns without sending. The routing matches cases 4 and 5
                        // and uses the getCategorySix text.
                        case 6: {
                            final Object obj = message.obj;
                            if (obj == null) {
                                return;
                            }
                            if (obj instanceof String) {
                                final String s2 = (String) obj;
                                if (!TextUtils.isEmpty(s2)) {
                                    if (ReportSender.getInstance().isEnabled()) {
                                        ReportSender.getInstance().report(s2);
                                        return;
                                    }
                                    new ReportSender2(ThreadController.this.context,0).sendReport(getCategorySix(), s2, null, null);
                                    return;
                                }
                            }
                            return;
                        }

                        // obj is the SdkConfig loaded by the network task in init. If that load
                        // returned null, getCrashSwitch throws a NullPointerException, the catch
                        // below logs it, and the crash handler is not registered.
                        case 9: {
                            if (((SdkConfig) message.obj).getCrashSwitch() == 1) {
                                CrashHandler.getInstance(ThreadController.this.context).register();
                                return;
                            }
                            break;
                        }

                    }
                } catch (Exception ex) {
                    final String message2 = ex.getMessage();
                    Logger2.debug(getErrorTag(), message2);
                }
            }

            // These helpers call StringDecryptor.decrypt with fixed arguments each time they are
            // called; nothing caches the result.
            String getErrorTag() {
                return StringDecryptor.decrypt("787d8411d276588d9ae1fdf2d28e036d", "e5c3a6348788d9ad");
            }

            String getSplitRegex() {
                return StringDecryptor.decrypt("9bdb27576890734ab728aaaa8cfbf6f0", "e5c3a6348788d9ad");
            }

            String getCategoryFive() {
                return StringDecryptor.decrypt("ed6e6c5c41e93a3858320bfbf579a301", "e5c3a6348788d9ad");
            }

            String getCategoryFour() {
                return StringDecryptor.decrypt("c463c7a9e5c660469b41504e86024071", "e5c3a6348788d9ad");
            }

            String getCategorySix() {
                return StringDecryptor.decrypt("31416ab7a3341d47b784cb3a71c0ea80", "e5c3a6348788d9ad");
            }
        };
    }

    // Obtains an instance through a static factory method and calls its init method, all by reflection.
    final void initReflective() {
        // Any Throwable is logged under getCrashTag and swallowed, so a missing class or a failing
        // method does not stop init. The factory is invoked with a null receiver, so it must be
        // static. getDeclaredMethod finds only methods declared on that class itself, and no
        // accessibility change is made before invoke.
        try {
            final Class<?> forName = Class.forName(getFactoryClassName());
            Object invoke = forName.getMethod(getFactoryMethodName()).invoke(null);
            forName.getDeclaredMethod(getInitMethodName()).invoke(invoke);
        } catch (Throwable th) {
            String message = th.getMessage();
            Logger2.error(getCrashTag(), message, th);
        }
    }

    /**
     * Double-checked locking: the unsynchronized first check avoids the lock once the instance
     * exists, and the second check inside the lock stops two threads from each building one.
     */
    public static ThreadController getInstance() {
        if (ThreadController.instance == null) {
            synchronized (ThreadController.class) {
                if (ThreadController.instance == null) {
                    ThreadController.instance = new ThreadController();
                }
            }
        }
        return ThreadController.instance;
    }

    /**
     * A null token removes every pending message and callback on the Handler. That includes queued
     * report sends and the delayed DeviceUtils2 refresh posted by init, and nothing here queues
     * them again.
     */
    public final void cancelPending() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    public final void loadPendingReports() {
        // Needs init to have run first: without a context the stores cannot be opened, so the
        // method does nothing.
        if (this.context == null) {
            return;
        }
        if (this.handler == null) {
            return;
        }
        try {
            // Batch size for the record query: 5 when the preference switch is true and 1
            // otherwise, so the default sends one record per call.
            int i = PreferenceUtil.getInstance().getBoolean(getSwitchKey(), false) ? 5 : 1;
            ReportCollector.getInstance();
            // The store is queried only when its count is above zero, so an empty store gives null
            // and no code-2 message is posted. The database reads happen on the calling thread;
            // only the sends go through the Handler.
            List<ReportRecord> reportRecords = ReportStore.getInstance(DatabaseManager.getInstance(this.context)).count() > 0
                    ? ReportStore.getInstance(DatabaseManager.getInstance(this.context)).query(i)
                    : null;
            if (reportRecords != null && reportRecords.size() > 0) {
                Message message = this.handler.obtainMessage();
                message.what = 2;
                message.obj = reportRecords;
                this.handler.sendMessage(message);
            }
            DatabaseManager databaseManager = DatabaseManager.getInstance(this.context);
            ReportBatchStore batchStore = ReportBatchStore.getInstance(databaseManager);
            // Posts only when at least 20 rows are stored. With 19 rows nothing is sent; with 20
            // or more, exactly 20 rows are formatted into one string and posted as code 4.
            if (batchStore.count() >= 20) {
                String format = ReportFormatter.format(batchStore.query(20));
                Message obtain = Message.obtain();
                obtain.obj = format;
                obtain.what = 4;
                this.handler.sendMessage(obtain);
            }
            PendingReportStore pendingStore = PendingReportStore.getInstance(databaseManager);
            // Uses a strict greater-than, unlike the batch store: 20 rows post nothing, while 21
            // rows take 20 of them into one code-5 string.
            if (pendingStore.count() > 20) {
                List<PendingReport> pendingReports = pendingStore.query(20);
                if (pendingReports != null && pendingReports.size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    // Every record appends labelled fields to one shared buffer. The authority
                    // check is repeated for each record, so a change in authority during the loop
                    // affects only the records after it.
                    for (PendingReport pendingReport : pendingReports) {
                        // The sixth and seventh fields are only added when the authority check passes.
                        boolean authorized = AuthorityController.getInstance().hasAuthority(getAuthorityKey());
                        String firstLabel = getFirstLabel();
                        String secondLabel = getSecondLabel();
                        String thirdLabel = getThirdLabel();
                        String fourthLabel = getFourthLabel();
                        String sep = getSeparator();
                        String fifthLabel = getFifthLabel();
                        if (authorized) {
                            stringBuffer.append(firstLabel + pendingReport.getFirstField());
                            stringBuffer.append(secondLabel + pendingReport.getSecondField());
                            stringBuffer.append(thirdLabel + pendingReport.getThirdField());
                            stringBuffer.append(fourthLabel + pendingReport.getFourthField());
                            stringBuffer.append(sep);
                            stringBuffer.append(fifthLabel + pendingReport.getFifthField());
                            stringBuffer.append(getSixthLabel() + pendingReport.getSixthField());
                            stringBuffer.append(getSeventhLabel() + pendingReport.getSeventhField());
                        } else {
                            stringBuffer.append(firstLabel + pendingReport.getFirstField());
                            stringBuffer.append(secondLabel + pendingReport.getSecondField());
                            stringBuffer.append(thirdLabel + pendingReport.getThirdField());
                            stringBuffer.append(fourthLabel + pendingReport.getFourthField());
                            stringBuffer.append(sep);
                            stringBuffer.append(fifthLabel + pendingReport.getFifthField());
                        }
                        // A record whose flag is 1 gets the getSuffix text before its final
                        // labelled field; any other flag value adds nothing here.
                        if (pendingReport.getFlag() == 1) {
                            stringBuffer.append(getSuffix());
                        }
                        // Every record ends with the last field and the terminator text. This
                        // keeps the records apart inside the single string posted as code 5.
                        stringBuffer.append(getLastLabel() + pendingReport.getLastField() + getTerminator());
                    }
                    Message message2 = Message.obtain();
                    message2.obj = stringBuffer.toString();
                    message2.what = 5;
                    this.handler.sendMessage(message2);
                }
            }
            // Each entry name that the report directory lists becomes one code-3 message. Its path
            // is the directory path, the getPathSeparator text and the name joined together.
            String reportDir = CacheManager.getPath(CacheDir.REPORT_FILES);
            String pathSeparator = getPathSeparator();
            File file = new File(reportDir);
            if (file.exists() && file.isDirectory()) {
                // File.list returns null on an I/O error. The NullPointerException that follows
                // falls into the catch below and skips only this last step, because the earlier
                // messages are already posted.
                if (file.list().length > 0) {
                    String[] list = file.list();
                    for (String str : list) {
                        String str2 = reportDir + pathSeparator + str;
                        File file2 = new File(str2);
                        Message message3 = Message.obtain();
                        message3.obj = file2;
                        message3.what = 3;
                        this.handler.sendMessage(message3);
                    }
                }
            }
        } catch (Exception e) {
            // Failures are logged only when MBridgeConstans.DEBUG is set; otherwise they pass
            // silently.
            if (MBridgeConstans.DEBUG) {
                String message4 = e.getMessage();
                Logger2.debug(getDebugTag(), message4);
            }
        }
    }

    public final void init(final Map map, final Context context) {
        String tag = getTag();
        final String appKeyParamKey = getAppKeyParamKey();
        // A null context makes init do nothing at all. The map must be non-null, because the first
        // containsKey call is outside any try.
        if (context != null) {
            // The app key is read before the initDone check, so a repeat call still updates it
            // before returning early.
            if (map.containsKey(appKeyParamKey)) {
                this.appKey = (String) map.get(appKeyParamKey);
            }
            // The application context is kept rather than the caller's context and is shared with
            // SdkController at once.
            this.context = context.getApplicationContext();
            SdkController.getInstance().setContext(this.context);
            try {
                String appKey = (String) map.get(appKeyParamKey);
                if (!TextUtils.isEmpty(appKey)) {
                    // Only a non-empty app key is saved under getPreferenceKey. A missing key or a
                    // value of another type is caught, so the rest of init still runs.
                    PreferenceStore.getInstance().putString(getPreferenceKey(), appKey);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e2) {
                e2.printStackTrace();
            }

            try {
                // A failure to start the network layer is swallowed and init continues.
                NetworkInitializer.init(this.context);
            } catch (Exception e3) {
            }
            // On repeat calls only a report flush happens, using the context argument as given.
            // The secret, user id, token and extra values are not re-read, and none of the steps
            // below run again.
            if (this.initDone) {
                new ReportSender2(context).flush();
                return;
            }
            DeviceUtils2.init(context);
            if (map.containsKey(appKeyParamKey)) {
                this.appKey = (String) map.get(appKeyParamKey);
            }
            // Each field below is overwritten only when its key is present; an absent key keeps
            // the earlier value, which is null on the first call. A value that is not a String
            // throws a ClassCastException, and nothing here catches it.
            String appSecretParamKey = getAppSecretParamKey();
            if (map.containsKey(appSecretParamKey)) {
                this.appSecret = (String) map.get(appSecretParamKey);
            }
            String userIdParamKey = getUserIdParamKey();
            if (map.containsKey(userIdParamKey)) {
                this.userId = (String) map.get(userIdParamKey);
            }

            String tokenParamKey = getTokenParamKey();
            if (map.containsKey(tokenParamKey)) {
                this.token = (String) map.get(tokenParamKey);
            }

            String extraParamKey = getExtraParamKey();
            if (map.containsKey(extraParamKey)) {
                this.extraParam = (String) map.get(extraParamKey);
            }

            // Starts the optional modules listed in the cached settings; the first failure ends the loop.
            try {
                // SdkController.setAppKey is called only further down, so this lookup uses
                // whatever key SdkController already held. A null settings object or an empty
                // module list starts nothing.
                final SdkConfig loadSettings = ConfigCacheManager.getInstance().loadSettings(SdkController.getInstance().getAppKey());
                if (loadSettings != null) {
                    List<ModuleEntry> moduleEntries = loadSettings.getModules();
                    if (moduleEntries != null) {
                        if (moduleEntries.size() > 0) {
                            for (final ModuleEntry moduleEntry : moduleEntries) {
                                int moduleType = moduleEntry.getType();
                                String invokeMethodName = getInvokeMethodName();
                                // Type 287 builds the primary delegate and type 94 the secondary
                                // one. Each is built with an empty string and the entry value, and
                                // then its no-argument method named by getInvokeMethodName is
                                // called. Other types are skipped.
                                if (moduleType == 287) {
                                    Class<?> forName = Class.forName(getPrimaryDelegateClass());
                                    if (this.context != null) {
                                        Object newInstance = forName.getConstructor(String.class, String.class).newInstance("", moduleEntry.getValue());
                                        if (newInstance != null) {
                                            forName.getMethod(invokeMethodName).invoke(newInstance);
                                        }
                                    }
                                } else if (moduleEntry.getType() == 94) {
                                    Class<?> forName2 = Class.forName(getSecondaryDelegateClass());
                                    Object newInstance2 = forName2.getConstructor(String.class, String.class).newInstance("", moduleEntry.getValue());
                                    if (newInstance2 != null) {
                                        forName2.getMethod(invokeMethodName).invoke(newInstance2);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e4) {
                if (MBridgeConstans.DEBUG) {
                    e4.printStackTrace();
                }
            }
            // Credentials reach SdkController before its init, which needs them. The callback runs
            // updateConfig with this.appKey whether isInitSuccess is true or false.
            SdkController.getInstance().setAppKey(this.appKey);
            SdkController.getInstance().setAppSecret(this.appSecret);
            SdkController.getInstance().setUserId(this.userId);
            SdkController.getInstance().setToken(this.token);
            SdkController.getInstance().init(new SdkController.InitListener() {
                @Override
                public final void init(boolean isInitSuccess, String errorMsg) {
                    ThreadController.this.updateConfig(ThreadController.this.appKey);
                }
            }, this.handler);
            Context applicationContext = this.context.getApplicationContext();

            try {
                // After activate, a check that the library is still inactive sends a failure event
                // through ReportSender2. Only IllegalArgumentException is caught here.
                Omid.activate(applicationContext);
                if (!Omid.isActive()) {
                    new ReportSender2(applicationContext, 0).sendEvent("", "", "", "", getFailureReason());
                }
            } catch (IllegalArgumentException e5) {
                String message = e5.getMessage();
                Logger2.error(tag, message, e5);
            }
            Context applicationContext2 = this.context.getApplicationContext();
            String prefsName = getPrefsName();
            String firstPrefKey = getFirstPrefKey();
            String secondPrefKey = getSecondPrefKey();
            // Keeps the two synced values consistent between local storage and the preference store.
            try {
                // The store is built once, from the KV_STORE cache path and the encoded prefs
                // name. A failed build leaves the field null, and the SharedPreferences branch
                // below handles this call.
                if (this.fastKv == null) {
                    try {
                        this.fastKv = new FastKV.Builder(CacheManager.getPath(CacheDir.KV_STORE), EncodeUtils.encode(prefsName)).build();
                    } catch (Exception e6) {
                        this.fastKv = null;
                    }
                }
                // Sync rules for both branches. If CommonConstants holds two empty values, they
                // are first loaded from PreferenceStore. If local storage has both values empty
                // while CommonConstants has a value, local storage is filled from CommonConstants.
                // Otherwise local storage wins: for example local "a" and "" overwrite
                // CommonConstants and PreferenceStore with "a" and "", whatever those held before.
                String string = "";
                String string2 = "";
                String firstStoreKey = getFirstStoreKey();
                String secondStoreKey = getSecondStoreKey();
                if (this.fastKv == null) {
                    // Mode 0 is MODE_PRIVATE. Keys are passed through EncodeUtils.encode in the
                    // same way as in the fastKv branch, so both stores use the same key names.
                    SharedPreferences sharedPreferences = applicationContext2.getSharedPreferences(EncodeUtils.encode(prefsName), 0);
                    if (sharedPreferences != null) {
                        string = sharedPreferences.getString(EncodeUtils.encode(firstPrefKey), "");
                        string2 = sharedPreferences.getString(EncodeUtils.encode(secondPrefKey), "");
                    }
                    if (TextUtils.isEmpty(CommonConstants.firstSyncedValue) && TextUtils.isEmpty(CommonConstants.secondSyncedValue)) {
                        CommonConstants.firstSyncedValue = PreferenceStore.getInstance().getString(firstStoreKey);
                        CommonConstants.secondSyncedValue = PreferenceStore.getInstance().getString(secondStoreKey);
                    }
                    if (TextUtils.isEmpty(string) && TextUtils.isEmpty(string2)) {
                        if (!TextUtils.isEmpty(CommonConstants.firstSyncedValue) || !TextUtils.isEmpty(CommonConstants.secondSyncedValue)) {
                            if (sharedPreferences != null) {
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString(EncodeUtils.encode(firstPrefKey), CommonConstants.firstSyncedValue);
                                edit.putString(EncodeUtils.encode(secondPrefKey), CommonConstants.secondSyncedValue);
                                edit.apply();
                            }
                        }
                    } else {
                        CommonConstants.firstSyncedValue = string;
                        CommonConstants.secondSyncedValue = string2;
                        PreferenceStore.getInstance().putString(firstStoreKey, CommonConstants.firstSyncedValue);
                        PreferenceStore.getInstance().putString(secondStoreKey, CommonConstants.secondSyncedValue);
                    }
                } else {
                    String string3 = "";
                    String string4 = "";
                    try {
                        // A read failure leaves both strings empty, which sends this branch into
                        // the write-back path when CommonConstants holds a value.
                        string3 = this.fastKv.getString(EncodeUtils.encode(firstPrefKey), "");
                        string4 = this.fastKv.getString(EncodeUtils.encode(secondPrefKey), "");
                    } catch (Exception e7) {
                    }
                    if (TextUtils.isEmpty(CommonConstants.firstSyncedValue) && TextUtils.isEmpty(CommonConstants.secondSyncedValue)) {
                        CommonConstants.firstSyncedValue = PreferenceStore.getInstance().getString(firstStoreKey);
                        CommonConstants.secondSyncedValue = PreferenceStore.getInstance().getString(secondStoreKey);
                    }
                    if (TextUtils.isEmpty(string3) && TextUtils.isEmpty(string4)) {
                        if (!TextUtils.isEmpty(CommonConstants.firstSyncedValue) || !TextUtils.isEmpty(CommonConstants.secondSyncedValue)) {
                            try {
                                // Write failures are swallowed, so the local store can stay empty
                                // while CommonConstants and PreferenceStore keep their values.
                                this.fastKv.putString(EncodeUtils.encode(firstPrefKey), CommonConstants.firstSyncedValue);
                                this.fastKv.putString(EncodeUtils.encode(secondPrefKey), CommonConstants.secondSyncedValue);
                            } catch (Exception e8) {
                            }
                        }
                    } else {
                        CommonConstants.firstSyncedValue = string3;
                        CommonConstants.secondSyncedValue = string4;
                        PreferenceStore.getInstance().putString(firstStoreKey, CommonConstants.firstSyncedValue);
                        PreferenceStore.getInstance().putString(secondStoreKey, CommonConstants.secondSyncedValue);
                    }
                }
            } catch (Throwable th2) {
                Logger2.error(tag, th2.getMessage(), th2);
            }
            try {
                // With INIT_UA_IN set, the two user-agent calls run on the cache pool and
                // initReflective is not called at all. Otherwise initReflective is moved off the
                // main thread when called there, and runs directly on any other thread.
                if (MBridgeConstans.INIT_UA_IN) {
                    ThreadPools.getCachePool().execute(new Runnable() {
                        @Override
                        public final void run() {
                            try {
                                WebkitTools.getFirstTimeGetUa(ThreadController.this.context);
                                WebkitTools.getUserAgentInfo(ThreadController.this.context);
                            } catch (Throwable th) {
                                th.printStackTrace();
                            }
                        }
                    });
                } else if (Looper.myLooper() == Looper.getMainLooper()) {
                    ThreadPools.getCachePool().execute(new Runnable() {
                        @Override
                        public final void run() {
                            ThreadController.this.initReflective();
                        }
                    });
                } else {
                    initReflective();
                }
            } catch (Exception e) {
                Logger2.debug(tag, e.getMessage());
            }

            // Settings are loaded on the network pool and passed back as code 9, so the crash
            // handler is registered on the main thread. The ActivityHook is then installed only
            // when it is enabled and not already auto-hooked, with reset called before install;
            // errors from either are ignored.
            ThreadPools.getNetworkPool().execute(new Runnable() {
                @Override
                public final void run() {
                    Message message = ThreadController.this.handler.obtainMessage();
                    message.what = 9;
                    message.obj = ConfigCacheManager.getInstance().loadSettings(ThreadController.this.appKey);
                    ThreadController.this.handler.sendMessage(message);
                    if (ActivityHook.isEnabled(ThreadController.this.context) && !ActivityHook.sAutoHook) {
                        if (ThreadController.this.hook == null) {
                            ThreadController.this.hook = new ActivityHook();
                        }
                        try {
                            ThreadController.this.hook.reset();
                            ThreadController.this.hook.install(ThreadController.this.context);
                        } catch (Throwable th) {
                        }
                    }
                }
            });
            // initDone is set once all the work above is scheduled; the pooled tasks may still be
            // running when it turns true.
            MeasureUtils.init(this.context);
            this.initDone = true;
            // Uses the stored settings or their defaults. A value of exactly 1300 skips the
            // refresh; any other value posts DeviceUtils2.refresh on the main Handler after that
            // many milliseconds, for example 3000 gives a three-second delay. The refresh uses the
            // original context argument.
            long delay = ConfigCacheManager.getInstance().getSettingsOrDefault(this.appKey).getRequestTimeout();
            if (delay != 1300) {
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        DeviceUtils2.refresh(context);
                    }
                }, delay);
            }
        }
    }

    public final void dispatch(Map<String, Object> map, int orientation) {
        String statusKey = getStatusKey();
        // Returns unless plugin loading is COMPLETED; in that case params and orientation are not
        // stored either.
        if (MBridgeSDKFactory.getMBridgeSDK().getStatus() != MBridgeSDK.PLUGIN_LOAD_STATUS.COMPLETED) {
            return;
        }
        this.params = map;
        this.orientation = orientation;
        SdkController.getInstance().getAppKey();
        if (map != null) {
            // The hook is only created here, not installed, so the init network task can reuse it
            // later.
            if (this.hook == null) {
                this.hook = new ActivityHook();
            }
            try {
                // Acts only when the status key maps to an Integer equal to 0. Any other number
                // does nothing, and a value that is not an Integer throws a ClassCastException,
                // caught by the outer catch.
                if (this.params != null && this.params.size() > 0 && this.params.containsKey(statusKey)) {
                    if (((Integer) this.params.get(statusKey)).intValue() == 0) {
                        Map<String, Object> map2 = this.params;
                        int orientation2 = this.orientation;
                        try {
                            // The target class must have a public no-argument constructor for
                            // newInstance, and a method that takes a Map and a primitive int. A
                            // failure is printed and not passed on.
                            Class<?> forName = Class.forName(getDispatchClassName());
                            Object newInstance = forName.newInstance();
                            forName.getMethod(getDispatchMethodName(), Map.class, Integer.TYPE).invoke(newInstance, map2, Integer.valueOf(orientation2));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    // Applies OMID and network settings from the cached config, then either refreshes the config or flushes reports.
    private void updateConfig(String appKey) {
        // Loaded settings replace the two OMID URLs; when no settings exist, the ConfigDefaults
        // URLs are used. Each endpoint is replaced only when its new value is non-empty, and every
        // replacement is followed by its apply call so NetConfig picks it up.
        if (ConfigCacheManager.getInstance() != null) {
            ConfigCacheManager configCacheManager = ConfigCacheManager.getInstance();
            if (configCacheManager != null) {
                SdkConfig sdkConfig = configCacheManager.loadSettings(appKey);
                if (sdkConfig != null) {
                    MBridgeConstans.OMID_JS_SERVICE_URL = sdkConfig.getOmidJsServiceUrl();
                    MBridgeConstans.OMID_JS_H5_URL = sdkConfig.getOmidJsH5Url();
                    if (!TextUtils.isEmpty(sdkConfig.getPrimaryEndpoint())) {
                        NetConfig.getInstance().primaryEndpoint = sdkConfig.getPrimaryEndpoint();
                        NetConfig.getInstance().applyPrimaryEndpoint();
                    }
                    if (!TextUtils.isEmpty(sdkConfig.getSecondaryEndpoint())) {
                        NetConfig.getInstance().secondaryEndpoint = sdkConfig.getSecondaryEndpoint();
                        NetConfig.getInstance().applySecondaryEndpoint();
                    }
                } else {
                    MBridgeConstans.OMID_JS_SERVICE_URL = ConfigDefaults.OMID_JS_SERVICE_URL;
                    MBridgeConstans.OMID_JS_H5_URL = ConfigDefaults.OMID_JS_H5_URL;
                }
            }
            // A refresh happens only when the cached settings have expired and the throttle is
            // acquired. For example, expired settings with a refused throttle lead to a report
            // flush instead of an update.
            if (ConfigCacheManager.getInstance().isExpired(appKey) && ConfigCacheManager.getInstance().tryAcquireThrottle(appKey, 1, null)) {
                new ConfigUpdater().update(this.context, appKey, this.appSecret);
            } else {
                new ReportSender2(this.context).flush();
            }
        }
    }

    /**
     * Each static getter returns what StringDecryptor.decrypt gives for its fixed pair of
     * arguments. Results are not cached, so every call repeats the work.
     */
    public static String getDispatchClassName() {
        return StringDecryptor.decrypt("319a12b64b097cc38ecd24d875c3f962c62a1bce52860ec7948dd5e9c6552a95", "ea4e5800eb054172");
    }

    /**
     * getTag, getDebugTag and getCrashTag pass identical arguments, so all three log under the
     * same text.
     */
    public static String getTag() {
        return StringDecryptor.decrypt("2f4f9ef018edae482f0f4f1da9cf908b", "ea4e5800eb054172");
    }

    public static String getDebugTag() {
        return StringDecryptor.decrypt("2f4f9ef018edae482f0f4f1da9cf908b", "ea4e5800eb054172");
    }

    public static String getCrashTag() {
        return StringDecryptor.decrypt("2f4f9ef018edae482f0f4f1da9cf908b", "ea4e5800eb054172");
    }

    public static String getFactoryClassName() {
        return StringDecryptor.decrypt("319a12b64b097cc38ecd24d875c3f962ca46fbce51e73378237f0b73612f1c0e", "ea4e5800eb054172");
    }

    /**
     * Used by initReflective: the first gives the static factory method, which is called with no
     * arguments.
     */
    public static String getFactoryMethodName() {
        return StringDecryptor.decrypt("af7c9405c05a4d436b7cf1144797aaa7", "ea4e5800eb054172");
    }

    /**
     * The no-argument method that initReflective calls on the factory's result; it must be
     * declared on that class itself.
     */
    public static String getInitMethodName() {
        return StringDecryptor.decrypt("00024e4a6704f4d6e6c4df870fe7180e", "ea4e5800eb054172");
    }

    /**
     * Along with getSecondPrefKey, gives the key names, encoded by EncodeUtils.encode, under which
     * the two synced values are stored locally.
     */
    public static String getFirstPrefKey() {
        return StringDecryptor.decrypt("926ec3ffd2c5faebaba54eb8de873b08", "ea4e5800eb054172");
    }

    public static String getSixthLabel() {
        return StringDecryptor.decrypt("ef09d4a9567cea57da010be1dfac84bb", "ea4e5800eb054172");
    }

    /**
     * Along with getSecondStoreKey, gives the PreferenceStore keys that mirror the two synced
     * values.
     */
    public static String getFirstStoreKey() {
        return StringDecryptor.decrypt("b79c2587564c929a521b0966fe58c824", "ea4e5800eb054172");
    }

    public static String getSecondPrefKey() {
        return StringDecryptor.decrypt("c51ff949b813d5ae5ed9e737ef48e317", "ea4e5800eb054172");
    }

    public static String getPreferenceKey() {
        return StringDecryptor.decrypt("00fb1340673361fd11edc4fd990e1611", "ea4e5800eb054172");
    }

    public static String getPathSeparator() {
        return StringDecryptor.decrypt("250d09b3f1540e5095a01e2084cae6d6", "ea4e5800eb054172");
    }

    /**
     * Names the no-argument method called on each module delegate that init creates.
     */
    public static String getInvokeMethodName() {
        return StringDecryptor.decrypt("5d35cce00350bc65e3a20869780625872390553071588804ce4d8611b91106f3", "ea4e5800eb054172");
    }

    /**
     * Map key whose value dispatch requires to be an Integer equal to 0 before it calls the
     * reflective target.
     */
    public static String getStatusKey() {
        return StringDecryptor.decrypt("e5d50812904ed91388d26ef135f7e565", "ea4e5800eb054172");
    }

    public static String getSecondStoreKey() {
        return StringDecryptor.decrypt("ab98c08231c9a4490a0df11675392218", "ea4e5800eb054172");
    }

    public static String getFirstLabel() {
        return StringDecryptor.decrypt("13e982aea5d0848949ad04764f96d723", "ea4e5800eb054172");
    }

    public static String getTerminator() {
        return StringDecryptor.decrypt("4141ea1d9e845a766d44bbdd5c36de0b", "ea4e5800eb054172");
    }

    /**
     * Passed through EncodeUtils.encode to name both the SharedPreferences file and the FastKV
     * store, so the two fall-back stores share one name.
     */
    public static String getPrefsName() {
        return StringDecryptor.decrypt("82e1b6f28160c1af5ab4dd933306e1ae", "ea4e5800eb054172");
    }

    public static String getSeventhLabel() {
        return StringDecryptor.decrypt("d3a5597f69849c74b7098f4594a4235a", "ea4e5800eb054172");
    }

    /**
     * Key for the app key in the init map; read both before and after the initDone check.
     */
    public static String getAppKeyParamKey() {
        return StringDecryptor.decrypt("438b57c9d39ccb045b37cb0433243807", "ea4e5800eb054172");
    }

    public static String getThirdLabel() {
        return StringDecryptor.decrypt("e09c7ecb94e6cf0861d8958eca1494df", "ea4e5800eb054172");
    }

    public static String getDispatchMethodName() {
        return StringDecryptor.decrypt("5cdfff7aa3d05dd0398b906a031c398f", "ea4e5800eb054172");
    }

    public static String getFourthLabel() {
        return StringDecryptor.decrypt("18a63536fd42db71f376a7a9f88179cd", "ea4e5800eb054172");
    }

    public static String getTokenParamKey() {
        return StringDecryptor.decrypt("89e1234ae260209f9cfebda9552a7bc3", "ea4e5800eb054172");
    }

    /**
     * Class built for module entries of type 287; it needs a public constructor taking two
     * Strings.
     */
    public static String getPrimaryDelegateClass() {
        return StringDecryptor.decrypt("319a12b64b097cc38ecd24d875c3f96261e0839f30a577394c85cb5ef9698486cc02e8870f841255ce18305164b51750332a497a0da1d1daaef98844c084ea40513e9faca683944a6ea7902871a39442", "ea4e5800eb054172");
    }

    public static String getFifthLabel() {
        return StringDecryptor.decrypt("f712f37e55dd170b4e5ea65569bb492e", "ea4e5800eb054172");
    }

    public static String getLastLabel() {
        return StringDecryptor.decrypt("71329cb3c8f6921f330172724da17b10", "ea4e5800eb054172");
    }

    public static String getUserIdParamKey() {
        return StringDecryptor.decrypt("50bade8d7c88557d61dbf9de7cf5af453459fddf0532a5259b85c844ecdd0806", "ea4e5800eb054172");
    }

    public static String getSecondLabel() {
        return StringDecryptor.decrypt("b243b81eef534ff7dbe1fdf38ffc55a9", "ea4e5800eb054172");
    }

    /**
     * Authority key checked for each pending record; when it passes, the sixth and seventh fields
     * are added.
     */
    public static String getAuthorityKey() {
        return StringDecryptor.decrypt("cfcd3f133a3d3a2f89c9e2bb4488836fb29b67099b12b7dd752848f65cd73b0a", "ea4e5800eb054172");
    }

    /**
     * Boolean preference that sets the record batch size in loadPendingReports: 5 when true, 1
     * otherwise.
     */
    public static String getSwitchKey() {
        return StringDecryptor.decrypt("86df5f8ab7c5dfad6f0775f8cbdf09a8", "ea4e5800eb054172");
    }

    public static String getExtraParamKey() {
        return StringDecryptor.decrypt("9ae51ed90d983cbe252d1293d261f70e8a9dac5b7d4416eed5d377873e9a0d01", "ea4e5800eb054172");
    }

    /**
     * Appended only to pending records whose flag is 1.
     */
    public static String getSuffix() {
        return StringDecryptor.decrypt("8982a031eec6250499e48804ae919ab2", "ea4e5800eb054172");
    }

    /**
     * Placed between the fourth and fifth labelled fields of every pending record.
     */
    public static String getSeparator() {
        return StringDecryptor.decrypt("d78ff85b1b53b6fcad27d7db5a0ba6c4", "ea4e5800eb054172");
    }

    /**
     * Class built for module entries of type 94, using the same constructor shape and method name
     * as the primary delegate.
     */
    public static String getSecondaryDelegateClass() {
        return StringDecryptor.decrypt("319a12b64b097cc38ecd24d875c3f962b8d8ac77ccbd2813070c9041810b1e29fa0325dafa3740578fd39984d5a7d99f", "ea4e5800eb054172");
    }

    /**
     * Sent as the last argument of the event reported when the library is still inactive after
     * activate.
     */
    public static String getFailureReason() {
        return StringDecryptor.decrypt("236ac0dacd36f6bd7e4209827da19a4f75a9445af0f3f4ca58f4941695b6681a", "ea4e5800eb054172");
    }

    /**
     * Key for the app secret in the init map; it is read only on the first full init.
     */
    public static String getAppSecretParamKey() {
        return StringDecryptor.decrypt("28ff47d63418a2f993f56dd46256822b", "ea4e5800eb054172");
    }
}
