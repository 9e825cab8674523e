/*
 * Runs the native ad unit on top of the base manager d_2. The constructor packs the markup,
 * networks and placement into a NativeConfig, and the overrides supply the native parts: the
 * per-network native settings block, NativeInstance creation and extra event parameters.
 * a(Placement) checks a placement, then stores it in field i and calls i(). h() tears down the
 * current NativeInstance and clears field i. a(instance, AdInfo) passes a native instance's a_5
 * and b values to q_2.
 */
package com.ironsource.mediationsdk.adunit.c;

import android.text.TextUtils;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.ads.nativead.internal.InternalNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.adunit.info.AdUnitConfig;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.BasePlacement;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.model.i;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Ad unit manager for native ads.
 */
public final class NativeManager extends d_2 implements com.ironsource.mediationsdk.adunit.c.b.c_2 {

    /**
     * Set once per manager at construction and final, so it is never null and a(eventId) always
     * adds it to the event parameters.
     */
    public final UUID a_5 = UUID.randomUUID();

    public NativeManager(List<? extends NetworkSettings> networks,
             i placement,
             String adMarkup,
             com.ironsource.mediationsdk.d.c_2 adUnitCallback,
             IronSourceSegment segment,
             boolean capInstances) {
        // The markup and placement reach only the NativeConfig given to the base constructor; this
        // class keeps no copy of them.
        super(new com.ironsource.mediationsdk.adunit.c.a.NativeConfig(adMarkup, networks, placement),
                adUnitCallback, segment, capInstances);
    }

    public static String getFormatExpressionName() {
        // Each static getter below returns what StringDecryptor.decrypt gives for a fixed hex
        // argument, and all of them pass the same second argument. In this file, the
        // placement-related getters and getErrorPrefix build log and error messages, and
        // getPlacementNameKey and getInstanceIdKey name event-parameter keys.
        return StringDecryptor.decrypt("8140693672f77e50f8b2c74e54a561b4d0b06ff0f615b9a160df98fbd8680817",
                "d460780f33a8bcce");
    }

    public static String getSettingsNullMessage() {
        return StringDecryptor.decrypt("b17602842a8e0410c557f14aa76d238ca01a18246826865e78b3c156a95fd568",
                "d460780f33a8bcce");
    }

    public static String getPlacementParamName() {
        return StringDecryptor.decrypt("8f586434301fe99b6f5acd306b448c87", "d460780f33a8bcce");
    }

    public static String getListenerParamName() {
        return StringDecryptor.decrypt("66d120f37e7e1d480180abdecebcd49357ba1afc077eed34b7e052f7f701a41f",
                "d460780f33a8bcce");
    }

    public static String getPlacementLogPrefix() {
        return StringDecryptor.decrypt("41f4cf8021dc66c2cb9367d165dfec63", "d460780f33a8bcce");
    }

    public static String getPlacementNameFormat() {
        return StringDecryptor.decrypt("0247baa0cd6fbd799a362c495a2bed603101cd2d02460fa6f9610e48bbc1a4c2",
                "d460780f33a8bcce");
    }

    public static String getListenerNullMessage() {
        return StringDecryptor.decrypt("d087ff6a16a6a953b23f45bf3e9cb664a01a18246826865e78b3c156a95fd568",
                "d460780f33a8bcce");
    }

    public static String getInstanceIdKey() {
        return StringDecryptor.decrypt("869f55317b61a9afd444da91cb38318a", "d460780f33a8bcce");
    }

    public static String getPlacementNameKey() {
        return StringDecryptor.decrypt("e4a8c7dca1228d2db1c1946e9a023d22", "d460780f33a8bcce");
    }

    public static String getAdInfoParamName() {
        return StringDecryptor.decrypt("ddd6720693e2144f5b14f9df5e72f1b3", "d460780f33a8bcce");
    }

    public static String getNullPlacementLabel() {
        return StringDecryptor.decrypt("2d861339cfe55535393191745bcb5c86a833878bfb1408da0ef26ecae862fd77",
                "d460780f33a8bcce");
    }

    public static String getNativeAdSettingsName() {
        return StringDecryptor.decrypt("b17602842a8e0410c557f14aa76d238c57eff86eedb24261d903cc5fa4cfd6eb88746336fa2c8c39fa801a346b8ce983",
                "d460780f33a8bcce");
    }

    public static String getErrorPrefix() {
        return StringDecryptor.decrypt("95bac045b20838588df0b2ac2370f66af0e8fcf62d877019047a541b4ed39052",
                "d460780f33a8bcce");
    }

    public static String getSettingsParamName() {
        // Passes the same two arguments as getSettingsNullMessage.
        return StringDecryptor.decrypt("b17602842a8e0410c557f14aa76d238ca01a18246826865e78b3c156a95fd568",
                "d460780f33a8bcce");
    }

    public static String getMapParamName() {
        return StringDecryptor.decrypt("7993efccb8eafe1e846240887bb6ead7", "d460780f33a8bcce");
    }

    public static String getPlacementIdParamName() {
        return StringDecryptor.decrypt("a57050dea2a3e7ed63084580947a1916a01a18246826865e78b3c156a95fd568",
                "d460780f33a8bcce");
    }

    public static String getPlacementErrorFormat() {
        return StringDecryptor.decrypt("3399a124e203664fb98361439ad5a3166b7cb678119a684390d80b072bc612ad",
                "d460780f33a8bcce");
    }

    public static String getAdUnitKey() {
        return StringDecryptor.decrypt("092218c3c09b6d0cba469ac00568d642", "d460780f33a8bcce");
    }

    public static String getNoPlacementLabel() {
        return StringDecryptor.decrypt("492b7e9fe6ef5ccdd74efe08fea04d212910d421fc6a5a90ee7b487c0ced34df",
                "d460780f33a8bcce");
    }

    public static String getAdUnitType() {
        return StringDecryptor.decrypt("65b9c926dfeaae5c0d7c6fbc85bec8b8", "d460780f33a8bcce");
    }

    @Override
    public final com.ironsource.mediationsdk.adunit.d.a.c_2 a(NetworkSettings adNetworkSettings,
                                                               BaseAdAdapter adapter,
                                                               int priority, String instanceId) {
        // The session combines the native ad unit type with the priority, instanceId and network
        // settings, plus values read from the base fields l, h_3, f and g.
        final com.ironsource.mediationsdk.adunit.d.a_2 session = new com.ironsource.mediationsdk.adunit.d.a_2(IronSource.AD_UNIT.NATIVE_AD,
                l.b(), priority, h_3, instanceId, f, g, adNetworkSettings, l.c);
        // The instance also gets whatever field i holds at this moment, so it sees the placement
        // stored by a(Placement), or null after h().
        return new com.ironsource.mediationsdk.adunit.d.NativeInstance(session, adapter, this.i, this);
    }

    @Override
    public final Map<String, Object> a(com.ironsource.mediationsdk.adunit.b.b_2 eventId) {
        // Only adds to the base parameters; when field i is null, the placement-name key is simply
        // left out.
        final Map<String, Object> params = super.a(eventId);
        final BasePlacement placement = this.i;
        if (placement != null) {
            params.put(getPlacementNameKey(), placement.getPlacementName());
        }
        final UUID instanceId = this.a_5;
        if (instanceId != null) {
            params.put(getInstanceIdKey(), instanceId);
        }

        return params;
    }

    @Override
    protected final JSONObject a(NetworkSettings settings) {
        // Picks the native block of each network's settings, where RewardedManager picks the
        // rewarded-video block.
        return settings.getNativeAdSettings();
    }

    public final void a(final InternalNativeAdListener listener) {
        // The listener is wrapped in an e_2 object before it goes to the base overload.
        a(new com.ironsource.mediationsdk.adunit.c.d.e_2(listener));
    }

    @Override
    protected final void a(final com.ironsource.mediationsdk.adunit.d.a.c_2 instance,
                           final AdInfo adInfo) {
        // Instances of any other type are skipped, so q_2 gets no call for them.
        if (instance instanceof com.ironsource.mediationsdk.adunit.d.NativeInstance) {
            final com.ironsource.mediationsdk.adunit.d.NativeInstance nativeAdUnit = (com.ironsource.mediationsdk.adunit.d.NativeInstance) instance;
            this.q_2.a(nativeAdUnit.a_5, nativeAdUnit.b, adInfo);
        }
    }

    @Override
    protected final void a(IronSourceError error, boolean isUpdate) {
        // The isUpdate flag is not read; every error goes straight to q_2.
        q_2.a(error);
    }

    public final void a(Placement placement) {
        IronLog.INTERNAL.verbose(new StringBuilder(getPlacementLogPrefix()).append(placement).toString());
        String placementError;
        int errorCode;
        // Example: for a null placement, or one with an empty name, the check is skipped and a
        // message is built from getPlacementErrorFormat with the null or no-placement label, plus
        // the load code for l.a_4. For a named placement where utils.j.a returns true, the message
        // comes from getPlacementNameFormat and uses the fail code.
        if (placement != null && !TextUtils.isEmpty(placement.getPlacementName())) {
            if (com.ironsource.mediationsdk.utils.j.a(ContextProvider.getInstance().getApplicationContext(),
                    placement.getPlacementName(), l.a_4)) {
                placementError = String.format(getPlacementNameFormat(), placement.getPlacementName());
                errorCode = AdUnitConfig.getFailCode(l.a_4);
            } else {
                placementError = null;
                errorCode = 510;
            }
        } else {
            placementError = String.format(getPlacementErrorFormat(),
                    placement == null ? getNullPlacementLabel() : getNoPlacementLabel());
            errorCode = AdUnitConfig.getLoadCode(l.a_4);
        }

        // A non-empty message stops here: it is logged, reported with its code through a(int,
        // String, boolean), and the placement is not stored.
        if (!TextUtils.isEmpty(placementError)) {
            IronLog.API.error(a(placementError));
            a(errorCode, placementError, false);
            return;
        }
        // The placement must be in field i before i() runs, because the instance factory and
        // a(eventId) in this class read that field.
        this.i = placement;
        i();
    }

    @Override
    protected final com.ironsource.mediationsdk.adunit.c.d.a b() {
        // Each call returns a new c_2 object instead of a shared one.
        return new com.ironsource.mediationsdk.adunit.c.d.c_2();
    }

    @Override
    protected final boolean c() {
        return false;
    }

    @Override
    protected final String e() {
        return getAdUnitType();
    }

    @Override
    protected final String f() {
        return getAdUnitKey();
    }

    public final void h() {
        IronLog.INTERNAL.verbose();
        try {
            // destroy the current session
            final com.ironsource.mediationsdk.adunit.d.NativeInstance current = (com.ironsource.mediationsdk.adunit.d.NativeInstance) b.c;
            // The cast above runs before this null check. If b.c holds another type, the
            // ClassCastException goes to the catch block and nothing is torn down.
            if (current != null) {
                final Integer loadResult = current.t();
                // Example: if t() returns 7, then 7 is reported; if it returns null, the
                // impression code for l.a_4 is reported.
                final int errorCode = loadResult == null ? AdUnitConfig.getImpressionCode(l.a_4) : loadResult.intValue();
                final com.ironsource.mediationsdk.adunit.b.d_2 eventHandler = this.p;
                if (eventHandler != null) {
                    final com.ironsource.mediationsdk.adunit.b.h reporter = eventHandler.c;
                    if (reporter != null) {
                        // Reporting is skipped without error when p or its c reporter is null.
                        reporter.a(errorCode);
                    }
                }
                // The instance is released with c() first, and only then does b.a(null) drop the
                // stored reference.
                current.c();
                b.a((com.ironsource.mediationsdk.adunit.d.a.c_2) null);
            }

            // clean up this objects references
            this.i = null;

            // Reached only when every step above finished without throwing.
            a(d_2.a.a);
        } catch (Throwable throwable) {
            // Any Throwable ends up here. If it was thrown before field i was cleared, the
            // placement stays stored; the message is logged and passed to n() only when p and its
            // g reporter both exist.
            String msg = new StringBuilder(getErrorPrefix()).append(throwable.getLocalizedMessage()).toString();
            IronLog.INTERNAL.error(a(msg));
            final com.ironsource.mediationsdk.adunit.b.d_2 eventHandler = this.p;
            if (eventHandler != null) {
                final com.ironsource.mediationsdk.adunit.b.j errorReporter = eventHandler.g;
                if (errorReporter != null) {
                    errorReporter.n(msg);
                }
            }
        }
    }

    @Override
    protected final void k() {}

    @Override
    protected final boolean l() {
        // Always false for native ads, as is c().
        return false;
    }
}
