/*
 * Wraps a MeasurementManager so callers reach measurement features through short methods: ad
 * exposure, conditional and plain user properties, screen tracking, app events, consent and
 * identifiers. Instances come from k, which gets the manager's instance for the given context and
 * ids and returns its listener helper, or from the constructor with a manager supplied directly.
 * The object keeps no state beyond the delegate, and each method hands its arguments on unchanged,
 * so any checks on sizes or threads happen in the manager. Methods marked WorkerThread are
 * annotated for calling off the main thread.
 */
package com.google.android.gms.measurement.a;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import app.proto.runtime.MeasurementManager;

import java.util.List;
import java.util.Map;

/**
 * Forwards each call to a {@link MeasurementManager}.
 */
public class a {

    /**
     * Set once in the constructor; every method reads it and none replaces it.
     */
    private final MeasurementManager delegate;

    @RequiresPermission(allOf = {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.WAKE_LOCK,
    })
    @NonNull
    public static a k(@NonNull Context context, @NonNull String appId,
                                       @NonNull String serverUrl, @Nullable String consentUrl,
                                       @NonNull Bundle debugInfo) {
        // The wrapper comes from the manager's getListenerHelper rather than being built here with
        // the constructor.
        return MeasurementManager.getInstance(context, appId, serverUrl, consentUrl, debugInfo).getListenerHelper();
    }

    public a(MeasurementManager delegate) {
        this.delegate = delegate;
    }

    /**
     * Annotated to need at least one character; c forwards the corresponding end call.
     */
    public void a(@NonNull @Size(min = 1) String adStartCheckpointHierarchy) {
        delegate.beginAdUnitExposure(adStartCheckpointHierarchy);
    }

    public void b(@NonNull @Size(min = 1, max = 24) String name,
                               @Nullable String startOrEnd, @Nullable Bundle params) {
        delegate.clearConditionalUserProperty(name, startOrEnd, params);
    }

    public void c(@NonNull @Size(min = 1) String adEndCheckpointHierarchy) {
        delegate.endAdUnitExposure(adEndCheckpointHierarchy);
    }

    public long d() {
        return delegate.generateEventId();
    }

    @Nullable
    public String f() {
        return delegate.getGmpAppId();
    }

    @NonNull
    @WorkerThread
    public List<Bundle> g(@Nullable String origin,
                                                     @Nullable @Size(min = 1, max = 23) String namePattern) {
        // The name pattern may be null or 1 to 23 characters, one fewer than the limit on m's
        // pattern.
        return delegate.getConditionalUserProperties(origin, namePattern);
    }

    @Nullable
    public String h() {
        return delegate.getCurrentScreenClass();
    }

    @Nullable
    public String i() {
        return delegate.getCurrentScreenName();
    }

    @Nullable
    public String j() {
        return delegate.getCachedAppInstanceId();
    }

    @WorkerThread
    public int l(@NonNull @Size(min = 1) String packageName) {
        return delegate.getMaxUserProperties(packageName);
    }

    @NonNull
    @WorkerThread
    public Map<String, Object> m(@Nullable String origin,
                                                 @Nullable @Size(min = 1, max = 24) String namePattern,
                                                 boolean includeInternal) {
        // includeInternal passes straight through; origin and namePattern may be null per their
        // annotations.
        return delegate.getUserProperties(origin, namePattern, includeInternal);
    }

    public void n(@NonNull String appId, @NonNull String name,
                                           @NonNull Bundle keyValuePairs) {
        delegate.logAppEvent(appId, name, keyValuePairs);
    }

    @Nullable
    public void o(@NonNull Bundle defaultParams) {
        // Passes false and drops whatever performAction returns; use p to get the result Bundle.
        delegate.performAction(defaultParams, false);
    }

    @Nullable
    public Bundle p(@NonNull Bundle defaultParams) {
        // Differs from o only in passing true to performAction. This one also returns the
        // resulting Bundle.
        return delegate.performAction(defaultParams, true);
    }

    public void q(@NonNull Bundle trigger) {
        delegate.setConditionalUserProperty(trigger);
    }

    public void r(@NonNull Bundle trigger) {
        delegate.setConsentBundle(trigger);
    }

    public void s(
            @NonNull Activity activity,
            @Nullable @Size(min = 1, max = 36) String screenName,
            @Nullable @Size(min = 1, max = 36) String screenClass) {
        // Both names are annotated to allow null or 1 to 36 characters.
        delegate.setCurrentScreen(activity, screenName, screenClass);
    }

    public void t(@NonNull String appId, @NonNull String appName,
                                @NonNull Object appVersion) {
        // Always forwards true as the fourth argument, which callers of t cannot change.
        delegate.setUserProperty(appId, appName, appVersion, true);
    }

    public final void u(boolean enabled) {
        // Declared final, unlike the other instance methods, so subclasses cannot override it.
        delegate.setDataCollectionEnabled(enabled);
    }

    @Nullable
    public String e() {
        return delegate.getAppInstanceId();
    }
}
