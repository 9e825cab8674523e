/*
 * Runs a mediation debugger screen. It fetches debugger data once through a background task,
 * parses the JSON response into sorted lists, passes them to one shared list adapter, and launches
 * MaxDebuggerActivity, attaching the adapter to it when the activity is created. a() starts the
 * fetch. The success callback a(JSONObject, int) parses the data and then either schedules a
 * delayed show or may prompt the user with a dialog. The failure callback empties the adapter and
 * resets the fetch guard so a later a() can retry. The static launch flag and the weak activity
 * reference are shared by all instances, so at most one launch is pending at a time.
 */
package com.applovin.impl.mediation.debugger;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.applovin.impl.mediation.debugger.task.DebuggerDataTask;
import com.applovin.impl.sdk.e.r;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.ActivityLifecycleListener;
import com.applovin.impl.sdk.y;
import com.applovin.mediation.MaxDebuggerActivity;
import com.applovin.sdk.AppLovinSdkUtils;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Acts as the callback for a network request typed on JSONObject: a(JSONObject, int) handles a
 * success and a(int, String, JSONObject) handles a failure.
 */
public class MediationDebuggerController implements com.applovin.impl.sdk.network.b_2.d_2<JSONObject>
{
    // Set while a launch of the debugger activity is pending, cleared once it has been created
    private static final AtomicBoolean activityLaunching = new AtomicBoolean();
    /**
     * Static and weak, so a destroyed debugger activity can still be collected; it is null before
     * the first creation and again after onActivityDestroyed.
     */
    private static WeakReference<MaxDebuggerActivity> activityReference;
    private final Context context;
    private final o sdk;
    private final y logger;
    /**
     * One adapter is reused by every debugger activity instance and refilled on each success or
     * failure callback, so a reopened screen shows the latest data without reparsing.
     */
    private final com.applovin.impl.mediation.debugger.ui.b.DebuggerMainListAdapter listAdapter;
    private final SellerListCheck sellerListCheck;
    /**
     * Becomes true in a() and goes back to false only in the failure callback, so after a
     * successful fetch further a() calls queue nothing.
     */
    private final AtomicBoolean fetchStarted;
    /**
     * Filled by parsePrimaryItems, keyed by each item's m(), and handed to every AdUnit
     * constructor; entries are never removed here, and a repeated key overwrites the earlier item.
     */
    private final Map<String, com.applovin.impl.mediation.debugger.config.MediatedNetwork> primaryItemsByKey;
    @Nullable
    private Map<String, List<?>> listsByKey;
    private boolean delayedShow;
    private boolean lifecycleRegistered;
    /**
     * Defaults to 2 and is read only when delayedShow is true, as the delay before the automatic
     * show.
     */
    private int showDelaySeconds;
    
    public MediationDebuggerController(final o coreSdk) {
        this.primaryItemsByKey = new HashMap<String, com.applovin.impl.mediation.debugger.config.MediatedNetwork>();
        this.fetchStarted = new AtomicBoolean();
        this.showDelaySeconds = 2;
        this.sdk = coreSdk;
        this.logger = coreSdk.F();
        // The context comes from the static o.au() rather than from an activity, which is why the
        // launch intent needs a new-task flag.
        this.context = o.au();
        this.listAdapter = new com.applovin.impl.mediation.debugger.ui.b.DebuggerMainListAdapter(this.context);
        this.sellerListCheck = new SellerListCheck(coreSdk, this.listAdapter);
    }
    
    /**
     * Called at most once per controller, guarded by lifecycleRegistered, and always before the
     * first startActivity, so the creation of the launched activity is observed.
     */
    private void registerLifecycleCallbacks() {
        this.sdk.E().a(new ActivityLifecycleListener() {
            public static String getDestroyTag() {
                return StringDecryptor.decrypt("9497734d8bc81dab9f2998083b572222", "51a80611a8643cc9");
            }
            
            public static String getCreateTag() {
                return StringDecryptor.decrypt("9497734d8bc81dab9f2998083b572222", "51a80611a8643cc9");
            }
            
            public static String getDestroyMessage() {
                return StringDecryptor.decrypt("f88872b67b27fd0110efdc023fb826a3978acca5c9e236f665801067916865d6", "51a80611a8643cc9");
            }
            
            public static String getCreateMessage() {
                return StringDecryptor.decrypt("ac9097f128336f0e8faa1980f7871f29b44bf81f08bb0fd5774e0fcf0995b520", "51a80611a8643cc9");
            }
            
            @Override
            public void onActivityCreated(final Activity activity, final Bundle bundle) {
                if (activity instanceof MaxDebuggerActivity) {
                    y.f(getCreateTag(), getCreateMessage());
                    // Rebinds only when there is no live activity or a different instance was
                    // created; the same instance already held keeps its adapter binding.
                    if (!MediationDebuggerController.this.isActivityShowing() || MediationDebuggerController.activityReference.get() != activity) {
                        final MaxDebuggerActivity debuggerActivity = (MaxDebuggerActivity)activity;
                        MediationDebuggerController.activityReference = new WeakReference<MaxDebuggerActivity>(debuggerActivity);
                        debuggerActivity.setListAdapter(MediationDebuggerController.this.listAdapter, MediationDebuggerController.this.sdk.E());
                    }
                    // Clearing the launch flag here is what allows the next show call to launch
                    // again; it stays set until a debugger activity is actually created.
                    MediationDebuggerController.activityLaunching.set(false);
                }
            }
            
            @Override
            public void onActivityDestroyed(final Activity activity) {
                if (activity instanceof MaxDebuggerActivity) {
                    y.f(getDestroyTag(), getDestroyMessage());
                    // Once this is cleared, isActivityShowing returns false and a later show call
                    // may launch a fresh activity.
                    MediationDebuggerController.activityReference = null;
                }
            }
        });
    }
    
    /**
     * Reads the static field once into a local so the null check and get() see the same reference;
     * a reference whose activity was collected counts as not showing.
     */
    private boolean isActivityShowing() {
        final WeakReference<MaxDebuggerActivity> reference = MediationDebuggerController.activityReference;
        return reference != null && reference.get() != null;
    }
    
    @Override
    public String toString() {
        return getToStringPrefix() + this.listAdapter + getToStringSuffix();
    }
    
    public boolean b() {
        return this.delayedShow;
    }
    
    /**
     * Shows the debugger with no extra lists, the path used by the dialog button and by the
     * delayed auto-show.
     */
    public void c() {
        this.a((Map<String, List<?>>) null);
    }
    
    public void a() {
        // compareAndSet lets only one caller queue a DebuggerDataTask, even when several threads
        // call this at once; the task reports back through this object's callbacks.
        if (this.fetchStarted.compareAndSet(false, true)) {
            this.sdk.G().a(new DebuggerDataTask(this, this.sdk), r.b_2.k);
        }
    }
    
    /**
     * Only stores the settings; they take effect in the next success callback, which either
     * schedules c() after showDelaySeconds or skips the flagged-item dialog.
     */
    public void a(final boolean delayedShow, final int showDelaySeconds) {
        this.delayedShow = delayedShow;
        this.showDelaySeconds = showDelaySeconds;
    }
    
    /**
     * Stores the lists, starts the data fetch if none has started, and then launches the activity.
     * The fetch runs even when no launch follows.
     */
    public void a(@Nullable final Map<String, List<?>> listsByKey) {
        this.listsByKey = listsByKey;
        this.a();
        final boolean showing = this.isActivityShowing();
        final String tag = getShowTag();
        // The launch is refused when a live activity exists or another launch is pending;
        // compareAndSet both tests and sets the pending flag in one atomic step.
        if (showing || !MediationDebuggerController.activityLaunching.compareAndSet(false, true)) {
            y.j(tag, getAlreadyShowingMessage());
            return;
        }
        if (!this.lifecycleRegistered) {
            this.registerLifecycleCallbacks();
            this.lifecycleRegistered = true;
        }
        final Intent intent = new Intent(this.context, MaxDebuggerActivity.class);
        // 268435456 = Intent.FLAG_ACTIVITY_NEW_TASK, required when starting from a non-activity context
        intent.setFlags(268435456);
        y.f(tag, getLaunchMessage());
        safedkStartActivity(this.context, intent);
    }
    
    /**
     * Returns null when no map is stored or the map is empty; otherwise the map lookup decides, so
     * an absent key also yields null.
     */
    @Nullable
    public List<?> a(final String key) {
        final Map<String, List<?>> lists = this.listsByKey;
        if (lists == null || lists.isEmpty()) {
            return null;
        }
        return this.listsByKey.get(key);
    }
    
    // Prompts the user after a short delay when any parsed item is flagged and in state a.c
    private void showDialogIfNeeded(final List<com.applovin.impl.mediation.debugger.config.MediatedNetwork> list) {
        // Stops at the first item that is both flagged by e() and in state a.c; one such item is
        // enough to prompt.
        final Iterator<com.applovin.impl.mediation.debugger.config.MediatedNetwork> iterator = list.iterator();
        boolean found = false;
        while (iterator.hasNext()) {
            final com.applovin.impl.mediation.debugger.config.MediatedNetwork mediationAdapter = iterator.next();
            if (mediationAdapter.e() && mediationAdapter.a() == com.applovin.impl.mediation.debugger.config.MediatedNetwork.a.c) {
                found = true;
                break;
            }
        }
        if (found) {
            // The delay is a fixed 2 seconds (2000 ms) and does not depend on showDelaySeconds.
            AppLovinSdkUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog needs a foreground activity from sdk.at(); when there is none, or
                    // it is finishing, only a log line is written.
                    final Activity activity = MediationDebuggerController.this.sdk.at();
                    if (activity != null && !activity.isFinishing()) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(getDialogTitle()).setMessage(getDialogMessage()).setPositiveButton(getPositiveButtonText(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialogInterface, final int which) {
                                // Accepting the prompt opens the debugger through c(), which also
                                // applies the launch guards of a(Map).
                                MediationDebuggerController.this.c();
                            }
                        });
                        // A null listener on the negative button just dismisses the dialog.
                        builder.setNegativeButton(getNegativeButtonText(), null).create().show();
                        return;
                    }
                    y.j(getActivityMissingTag(), getActivityMissingMessage());
                }
                
                public static String getActivityMissingMessage() {
                    return StringDecryptor.decrypt("7bfe38893f9c7d2a7767c702436a8228d84d2b3b1f011d832ad58c0ab47e4c071a7236c2f2acdf4bfbc3a24c52ec349d7e015c38a59f9715f3a5e9aa7eac8a527699d56c7e99f28d8c738dd423da0c5b47e8461c7e04c5d9b8832decaf0b73b0e06928edd300ab9991c70eaf6ecdfb9031b19017def992ba07076bdcd86e2b65db2e7584c9a0ca401d7aa52191d0f468bb0c1bdff73aee85a243e83483e37acfaeaf9f82d8558609d4e6c9b536f6fb3663b411009c42c6b0db92322020ce81f2e4f20138d13313e0b795525efd64f2ccbdb593d0ee597916e345c9aabacdb747", "70604d1d28599803");
                }
                
                public static String getDialogMessage() {
                    return StringDecryptor.decrypt("7235415b64285a4c90bd3e295ef9136c1ffd320d831a2eedbbe777ffb8a6fd2b53171d4b1ae8fc9d6ece5ba08dff56858a786b7c39f3b13eca73cd844fee8c968eacb26b230f530a7304f22d19cc311c75a0744f8f3c5ab0e973297684f949952fa41479e6ec407756086929b95d562e29213e6b86abc0283f01875c31abb8346b14dd5e878813a870cf14bd32749b875b9bde45a3d6ae6d8773f786a74157c72483efd008531755c67a10926a795095b76960cf49bccb5dcd88d746e5483585ee61558013b0ea9b3d86846b7ac7c0dac890f99c6d1544a71a1fb1517c7c88c1", "70604d1d28599803");
                }
                
                public static String getPositiveButtonText() {
                    return StringDecryptor.decrypt("efcdeaf67815e0268fd973fba9d2b6fb232e6f6cf05ebef5d12bd1dd07d39100", "70604d1d28599803");
                }
                
                public static String getDialogTitle() {
                    return StringDecryptor.decrypt("a3aebea02360a09038995f4b745f924e1aed16ee7505a34efa6393abcd0cd9c3", "70604d1d28599803");
                }
                
                public static String getActivityMissingTag() {
                    return StringDecryptor.decrypt("47430cf58e609a03b8fe77eafcc9dc9d", "70604d1d28599803");
                }
                
                public static String getNegativeButtonText() {
                    return StringDecryptor.decrypt("0e82103de7b2509d1df672175aa30280", "70604d1d28599803");
                }
            }, TimeUnit.SECONDS.toMillis(2L));
        }
    }
    
    /**
     * When the array key is missing, the empty JSONArray default makes the loop run zero times;
     * entries that are not JSON objects are skipped. The result is sorted in the items' natural
     * order.
     */
    private List<com.applovin.impl.mediation.debugger.config.MediatedNetwork> parsePrimaryItems(final JSONObject jsonObject, final o coreSdk) {
        final JSONArray list = new JSONArray();
        final JSONArray jsonArray = JsonUtils.getJSONArray(jsonObject, getPrimaryArrayKey(), list);
        final ArrayList list2 = new ArrayList(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); ++i) {
            final JSONObject jsonObject2 = JsonUtils.getJSONObject(jsonArray, i, null);
            if (jsonObject2 != null) {
                final com.applovin.impl.mediation.debugger.config.MediatedNetwork mediationAdapter = new com.applovin.impl.mediation.debugger.config.MediatedNetwork(jsonObject2, coreSdk);
                list2.add(mediationAdapter);
                // Registering each item here must come before parseDependentItems, whose AdUnit
                // constructors look items up in this map.
                this.primaryItemsByKey.put(mediationAdapter.m(), mediationAdapter);
            }
        }
        Collections.sort((List<Comparable>)list2);
        return (List<com.applovin.impl.mediation.debugger.config.MediatedNetwork>)list2;
    }
    
    /**
     * Builds each AdUnit from its JSON object and the shared primaryItemsByKey map, so it depends
     * on parsePrimaryItems having run first for the same response; the result is sorted in natural
     * order.
     */
    private List<com.applovin.impl.mediation.debugger.waterfall.AdUnit> parseDependentItems(final JSONObject jsonObject, final List<com.applovin.impl.mediation.debugger.config.MediatedNetwork> list, final o coreSdk) {
        final JSONArray list2 = new JSONArray();
        final JSONArray jsonArray = JsonUtils.getJSONArray(jsonObject, getDependentArrayKey(), list2);
        final ArrayList list3 = new ArrayList(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); ++i) {
            final JSONObject jsonObject2 = JsonUtils.getJSONObject(jsonArray, i, null);
            if (jsonObject2 != null) {
                list3.add(new com.applovin.impl.mediation.debugger.waterfall.AdUnit(jsonObject2, this.primaryItemsByKey, coreSdk));
            }
        }
        Collections.sort((List<Comparable>)list3);
        return (List<com.applovin.impl.mediation.debugger.waterfall.AdUnit>)list3;
    }
    
    /**
     * Returns an empty list when no initialization ad unit IDs are configured. Otherwise it keeps,
     * in their sorted order, the ad units whose ID is in that list. Example: IDs [X] with units
     * A(X) and B(Y) gives [A].
     */
    private List<com.applovin.impl.mediation.debugger.waterfall.AdUnit> filterByInitializationAdUnitIds(final List<com.applovin.impl.mediation.debugger.waterfall.AdUnit> list, final o coreSdk) {
        final List<String> initializationAdUnitIds = coreSdk.ay().getInitializationAdUnitIds();
        if (initializationAdUnitIds == null || initializationAdUnitIds.isEmpty()) {
            return Collections.emptyList();
        }
        final List<com.applovin.impl.mediation.debugger.waterfall.AdUnit> list2 = new ArrayList<com.applovin.impl.mediation.debugger.waterfall.AdUnit>(initializationAdUnitIds.size());
        for (final com.applovin.impl.mediation.debugger.waterfall.AdUnit adUnit : list) {
            if (initializationAdUnitIds.contains(adUnit.getAdUnitId())) {
                list2.add(adUnit);
            }
        }
        return list2;
    }
    
    /**
     * Wraps each string of the list in a NetworkSpec and keeps only those where isValid() is true;
     * a missing key yields an empty list through the empty default.
     */
    private List<com.applovin.impl.mediation.debugger.model.NetworkSpec> parseStringListItems(final JSONObject jsonObject) {
        final ArrayList<com.applovin.impl.mediation.debugger.model.NetworkSpec> list = new ArrayList<com.applovin.impl.mediation.debugger.model.NetworkSpec>();
        final ArrayList list2 = new ArrayList();
        final Iterator<String> iterator = ((List<String>) JsonUtils.getList(jsonObject, getStringListKey(), list2)).iterator();
        while (iterator.hasNext()) {
            final String s = iterator.next();
            final com.applovin.impl.mediation.debugger.model.NetworkSpec networkSpec = new com.applovin.impl.mediation.debugger.model.NetworkSpec(s);
            if (networkSpec.isValid()) {
                list.add(networkSpec);
            }
            else {
                // Invalid entries are always dropped; they are logged only when y.a() is true.
                if (!y.a()) {
                    continue;
                }
                final y logger = this.logger;
                final String message = getInvalidEntryPrefix() + s;
                logger.e(getInvalidEntryTag(), message);
            }
        }
        return list;
    }
    
    @Override
    public void a(final JSONObject jsonObject, final int n) {
        // Parse order matters: primary items first, so their map exists for dependent items, and
        // the initialization subset is filtered from the already sorted dependent list.
        final List<com.applovin.impl.mediation.debugger.config.MediatedNetwork> primaryItems = this.parsePrimaryItems(jsonObject, this.sdk);
        final List<com.applovin.impl.mediation.debugger.waterfall.AdUnit> dependentItems = this.parseDependentItems(jsonObject, primaryItems, this.sdk);
        final List<com.applovin.impl.mediation.debugger.waterfall.AdUnit> initializationItems = this.filterByInitializationAdUnitIds(dependentItems, this.sdk);
        final List<com.applovin.impl.mediation.debugger.model.NetworkSpec> stringListItems = this.parseStringListItems(jsonObject);
        // The nested object defaults to null when absent, and both nested strings are read from it
        // with null defaults.
        final JSONObject jsonObject2 = JsonUtils.getJSONObject(jsonObject, getNestedObjectKey(), null);
        final String string = JsonUtils.getString(jsonObject2, getFirstNestedStringKey(), null);
        final String string2 = JsonUtils.getString(jsonObject2, getSecondNestedStringKey(), null);
        final String string3 = JsonUtils.getString(jsonObject, getTopLevelStringKey(), null);
        final Boolean boolean1 = JsonUtils.getBoolean(jsonObject, getBooleanFlagKey(), null);
        // Every parsed value is handed over in one call, so the adapter gets a consistent snapshot
        // of this response.
        this.listAdapter.a(primaryItems, dependentItems, initializationItems, stringListItems, string, string2, string3, boolean1, this.sdk);
        // sellerListCheck.a() runs only when at least one string-list entry is valid.
        if (!stringListItems.isEmpty()) {
            this.sellerListCheck.a();
        }
        // In delayed mode c() runs on the UI thread after showDelaySeconds, for example 2 seconds
        // gives 2000 ms, and the flagged-item dialog is never offered.
        if (this.b()) {
            AppLovinSdkUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    MediationDebuggerController.this.c();
                }
            }, TimeUnit.SECONDS.toMillis(this.showDelaySeconds));
        }
        else {
            this.showDialogIfNeeded(primaryItems);
        }
    }
    
    /**
     * Logs the failure code when y.a() is true, always writes the error log line, and clears the
     * adapter by passing nulls.
     */
    @Override
    public void a(final int n, final String s, final JSONObject jsonObject) {
        if (y.a()) {
            final y logger = this.logger;
            final String message = getFetchFailurePrefix() + n;
            logger.e(getFetchFailureTag(), message);
        }
        y.j(getFetchErrorTag(), getFetchErrorMessage());
        this.listAdapter.a(null, null, null, null, null, null, null, null, this.sdk);
        // Resetting the guard lets the next a() or show call queue a new fetch.
        this.fetchStarted.set(false);
    }
    
    /**
     * The static getters below each return the result of StringDecryptor.decrypt on a constant and
     * a key; callers use them as JSON keys, log tags and messages, so changing a constant changes
     * which response field is read.
     */
    public static String getFetchErrorTag() {
        return StringDecryptor.decrypt("071da48e76a2899606f2607037f03ae4", "6e66701b5d2af47c");
    }
    
    public static String getFirstNestedStringKey() {
        return StringDecryptor.decrypt("b937ffbca106ea92a6aa83614dd8b9db", "6e66701b5d2af47c");
    }
    
    public static String getSecondNestedStringKey() {
        return StringDecryptor.decrypt("cc35a8a30c17c53191aa27b93ed1d9df", "6e66701b5d2af47c");
    }
    
    public static String getTopLevelStringKey() {
        return StringDecryptor.decrypt("032d86eadc0a2af731c969eea8816f2b", "6e66701b5d2af47c");
    }
    
    public static String getFetchFailurePrefix() {
        return StringDecryptor.decrypt("81ef12e2d377fcdf8a0a30a61a12496e53f7392656cdc8b7b8b2698a827c44548637de7303629c89462112115b53d60d8ae8e5731fe4223f97c67a786d3c431a", "6e66701b5d2af47c");
    }
    
    public static String getInvalidEntryPrefix() {
        return StringDecryptor.decrypt("2f945a681851e2f1a38adb7e50ec6b370ecf4c579df4e21e2f7848f96c2929ca21f8ff7a67b97fe48570196fef358cb5f968b5237480a9688352247195638038", "6e66701b5d2af47c");
    }
    
    public static String getLaunchMessage() {
        return StringDecryptor.decrypt("db428ec16fa98c6d1d9259e15bbdb907c252428fd73cbbe64fe42ceb5830b593", "6e66701b5d2af47c");
    }
    
    public static String getNestedObjectKey() {
        return StringDecryptor.decrypt("828fb32c974579b7ddaff4385f744abd", "6e66701b5d2af47c");
    }
    
    public static String getFetchFailureTag() {
        return StringDecryptor.decrypt("90e273bfd76eb724bac37c6a0517792c2fa0e394dc700bd9934366b2e83293a4", "6e66701b5d2af47c");
    }
    
    public static String getStartActivityLogMessage() {
        return StringDecryptor.decrypt("da429087bd79200e3f39beca0a1c97622da53ee6a743dc60078cba1ca653bbc7d74e00d775c96ad4d87d37a5b44d319df0d8e4579b9cb3b87a46f2534a1cbe824fd85acfa1ccfe6a8742a1670b26bb1e5d07cf1821130f4d693cf49be1d839becd6b81661b7cca43718e94dcb1a86ba9", "6e66701b5d2af47c");
    }
    
    public static String getInvalidEntryTag() {
        return StringDecryptor.decrypt("90e273bfd76eb724bac37c6a0517792c2fa0e394dc700bd9934366b2e83293a4", "6e66701b5d2af47c");
    }
    
    public static String getFetchErrorMessage() {
        return StringDecryptor.decrypt("50f2ff8b4a0e5ebdb929dfaf485b744c56552ef2d279a652f9c3146682cb14b0f200d438157e94d64bf3748662bd4088", "6e66701b5d2af47c");
    }
    
    public static String getDependentArrayKey() {
        return StringDecryptor.decrypt("74b82a0e34477cfa88f3492b85b94885", "6e66701b5d2af47c");
    }
    
    public static String getToStringPrefix() {
        return StringDecryptor.decrypt("90e273bfd76eb724bac37c6a0517792c30c6f860d217c849bdd47a189ca72845ce70851de4d56942b8224e32f69ec684", "6e66701b5d2af47c");
    }
    
    public static String getAlreadyShowingMessage() {
        return StringDecryptor.decrypt("1c8f6fb27893df7da4848242975ef4e23bc8bf0569fb9ec3d4b39ff433234884524106f34c7e3b28f1ea1e9458c46882", "6e66701b5d2af47c");
    }
    
    public static String getShowTag() {
        return StringDecryptor.decrypt("071da48e76a2899606f2607037f03ae4", "6e66701b5d2af47c");
    }
    
    /**
     * Read with a null default, so a response without this key passes null, not false, to the
     * adapter.
     */
    public static String getBooleanFlagKey() {
        return StringDecryptor.decrypt("846fe41a44ac83f0b14e04f5a034b17c12c0136ed64cc8706eca66cff86a74066d9c7e2007c349bbd8416dcc26663fdb", "6e66701b5d2af47c");
    }
    
    /**
     * Source label passed with the intent to BrandSafetyUtils.detectAdClick.
     */
    public static String getAdClickSource() {
        return StringDecryptor.decrypt("b0a445aa47dd663308362a1ec508e41a", "6e66701b5d2af47c");
    }
    
    /**
     * Logs first, returns without starting anything when the intent is null, and reports the
     * intent to BrandSafetyUtils before context.startActivity.
     */
    public static void safedkStartActivity(final Context context, final Intent intent) {
        Logger.d(getStartActivityLogMessage());
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, getAdClickSource());
        context.startActivity(intent);
    }
    
    /**
     * Key of the array parsed into primary items; if it is missing, that list and the
     * initialization subset come out empty.
     */
    public static String getPrimaryArrayKey() {
        return StringDecryptor.decrypt("fce681852fc24bdc94dc9d10e8952134", "6e66701b5d2af47c");
    }
    
    public static String getToStringSuffix() {
        return StringDecryptor.decrypt("f061579b9918e843b2022902cb310445", "6e66701b5d2af47c");
    }
    
    /**
     * Key of the string list parsed into NetworkSpec entries; sellerListCheck runs only when at
     * least one of them is valid.
     */
    public static String getStringListKey() {
        return StringDecryptor.decrypt("fc9f04ef65e48d1dba1fb8cebabf8d138356cda58404e3fa9b1da00e3614472f", "6e66701b5d2af47c");
    }
}
