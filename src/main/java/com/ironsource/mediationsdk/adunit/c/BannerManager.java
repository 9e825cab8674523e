/*
 * Runs the banner ad unit on top of the shared ad-unit base class. The flow is as follows. A load
 * call checks the layout and placement, stores them in a_5 and i, and starts the base load cycle.
 * Each created instance gets that layout and placement and reports back to this manager. When an
 * instance delivers a view, the manager attaches it, if the state check passes, and resumes the
 * refresh timer. The visibility check d() then sets t and reloads with the stored layout and
 * placement, while destroy clears all of this state again.
 */
package com.ironsource.mediationsdk.adunit.c;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.AdapterUtils;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.adunit.info.AdUnitConfig;
import com.ironsource.mediationsdk.k;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.n;
import com.ironsource.mediationsdk.q;
import com.ironsource.mediationsdk.utils.j;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Passes itself as the listener to every instance it creates, so the view, click and similar
 * callbacks of those instances arrive at the methods below.
 */
public final class BannerManager extends d_2 implements com.ironsource.mediationsdk.adunit.c.b.a {

    /**
     * The view layout into which the banner will be loaded
     */
    public IronSourceBannerLayout a_5;

    /**
     * Set when the layout became visible and a load for showing was requested
     */
    private boolean t = false;

    /**
     * Constructor
     *
     * @param providerList list of Ad networks available for this ad unit
     * @param config       Configuration settings for the ad unit
     * @param placementName placement name
     * @param listener     ad unit listener
     * @param segment      ad unit segment targeting parameters
     * @param isAuto       auto mode flag
     */
    public BannerManager(List<NetworkSettings> providerList, com.ironsource.mediationsdk.model.d_2 config,
            String placementName, com.ironsource.mediationsdk.d.c_2 listener,
            IronSourceSegment segment, boolean isAuto) {
        // Wraps the placement name, provider list and config into a BannerConfig before the base
        // class sees them, so the base class never handles these three separately.
        super(new com.ironsource.mediationsdk.adunit.c.a.BannerConfig(placementName, providerList, config),
                listener, segment, isAuto);
    }

    // Encrypted strings, decrypted at runtime

    public static String AٴʿˏˈﹶʽE() {
        return StringDecryptor.decrypt("008d154adaa6ee7c3b267edad5ac0062", "6151b7cfbf0f78f5");
    }

    public static String DˎˆᵎᐧᐧˎH() {
        return StringDecryptor.decrypt("7186966b52b0a3fded6c96d192890b892a0970078840ffe56e991e0907399774",
                "6151b7cfbf0f78f5");
    }

    public static String IˏˏـᵎʼיS() {
        return StringDecryptor.decrypt("61e9264c36fce7b41700ae3464c71b4347c81dd941a32fcea233a0df7fe7d674",
                "6151b7cfbf0f78f5");
    }

    public static String Jיᴵˊˋﾞᴵj() {
        return StringDecryptor.decrypt("343b82e2642de2dc3f1e4429c3a1f863bb34768376ca2b18ab226fc327c7f874",
                "6151b7cfbf0f78f5");
    }

    public static String MʾˈˑᵔˏﹳE() {
        return StringDecryptor.decrypt("31a0c36616032aa13bfc2f30d9cb92e5", "6151b7cfbf0f78f5");
    }

    public static String Nⁱᵎᵢˏˏˋi() {
        return StringDecryptor.decrypt("6fcf9e83761cdd0272fc3bd51aedb07d", "6151b7cfbf0f78f5");
    }

    public static String TᐧٴᵢʾˋᵔS() {
        return StringDecryptor.decrypt("736787c01a32edb8d8aaf7300e8da955cae9e35eb039a2c0795ea0855e22c835",
                "6151b7cfbf0f78f5");
    }

    public static String YᵔʻٴˑˏˑE() {
        return StringDecryptor.decrypt("f70a706ec94792ba893cf52dc610660a8fbb117bedcf7c767d4853b52345bf48",
                "6151b7cfbf0f78f5");
    }

    public static String aٴˈˉﹶﾞˆz() {
        return StringDecryptor.decrypt("799cf4d182cc75eeaab80c0f744ea027", "6151b7cfbf0f78f5");
    }

    /**
     * A layout counts as usable only when it is non-null and not destroyed. Load, destroy and the
     * extra event parameters all gate on this one check.
     */
    private static boolean b(IronSourceBannerLayout layout) {
        return layout != null && !layout.isDestroyed();
    }

    public static String fﹶˈʻˑˈיc() {
        return StringDecryptor.decrypt("8099eac78cc5abdbf0af94ebcd2c04d5c208e57f3f2045989f757c88d7def55e498d9db819894a55fb5e7b994f63de48",
                "6151b7cfbf0f78f5");
    }

    public static String gʾʽˈᵔـⁱU() {
        return StringDecryptor.decrypt("a14920b5af01b7a53e175254e81867234ccd55f93363e31461cdfa0c2087a2c0",
                "6151b7cfbf0f78f5");
    }

    /**
     * Calls the decryptor with the same arguments as gʾʽˈᵔـⁱU(). The destroy error message uses
     * this one, while the load error message uses the other.
     */
    public static String gˆﹶיʽᵢˉB() {
        return StringDecryptor.decrypt("a14920b5af01b7a53e175254e81867234ccd55f93363e31461cdfa0c2087a2c0",
                "6151b7cfbf0f78f5");
    }

    public static String gˑˏˏʾʼˑD() {
        return StringDecryptor.decrypt("ec3c410e4508d544a96e11becc4f4ddce8eb53a5a12a56350031f9f373668773",
                "6151b7cfbf0f78f5");
    }

    public static String gﹶﹳﹳˈـᵢR() {
        return StringDecryptor.decrypt("a94af9dc7d563aa32db1f08d3daded6fa3660d4d70b5b2853205d869f9ba5b96",
                "6151b7cfbf0f78f5");
    }

    public static String iʿˆᴵᵎـˊd() {
        return StringDecryptor.decrypt("7152220eca597aefad92eca014ba084d", "6151b7cfbf0f78f5");
    }

    public static String kٴˎˑˎʽˉM() {
        return StringDecryptor.decrypt("41bb33947c1b73a56a6e9b02145d7c88", "6151b7cfbf0f78f5");
    }

    public static String lٴﹳˋˈˏٴE() {
        return StringDecryptor.decrypt("daa42affcb03cdbd803555f7cfa5a309", "6151b7cfbf0f78f5");
    }

    public static String pʽˈˆﾞـʾp() {
        return StringDecryptor.decrypt("7f2f4554ad47c3b24472889ca842a8d132deba4351200c09963ebe55b739233d",
                "6151b7cfbf0f78f5");
    }

    public static String qʻˑˆˊᵔʽp() {
        return StringDecryptor.decrypt("5ed7b614dce2db60e6545404d81bc972c5f1368af0233b37d33b18cbc5d6c2ecef90d251047205d336a5dd9e64fe62bb",
                "6151b7cfbf0f78f5");
    }

    public static String qˆﹳˏᐧיm() {
        return StringDecryptor.decrypt("9e9db66dbc86e22658938f4689efffa7b1082155502b8dfb0d9364c7504a7f387f75c40e4e23b4835518fc920fd5b05815991f9299c959d3048b8966376dafa6",
                "6151b7cfbf0f78f5");
    }

    public static String qﹳᵢˉᵎˑᵢc() {
        return StringDecryptor.decrypt("0a89b868c29a97cd14cf2609a05e79c3", "6151b7cfbf0f78f5");
    }

    public static String vˆʽˆⁱˆᴵG() {
        return StringDecryptor.decrypt("e4a103497c6503d7414fdf21cc816447c46ac4553e6c4625558d3bfd95784e24",
                "6151b7cfbf0f78f5");
    }

    public static String vˎᵢʼʼٴʿn() {
        return StringDecryptor.decrypt("546a07320074c4c884dba32ecb6e407d", "6151b7cfbf0f78f5");
    }

    public static String vיᵎʾᐧʾˎs() {
        return StringDecryptor.decrypt("c1b3e0c14ea4865572595573386b3a2a", "6151b7cfbf0f78f5");
    }

    public static String vـʿˈˉⁱʼn() {
        return StringDecryptor.decrypt("49575850233f9177bbc4b8f9803af720d743145894e70e9eb3d3b846bed5a3be",
                "6151b7cfbf0f78f5");
    }

    /**
     * Calls the decryptor with the same arguments as aٴˈˉﹶﾞˆz(). The load path uses this one for
     * the null-layout message, while destroy uses the other.
     */
    public static String zˎٴﹶᵔﹳᵎn() {
        return StringDecryptor.decrypt("799cf4d182cc75eeaab80c0f744ea027", "6151b7cfbf0f78f5");
    }

    @Override
    protected final AdData a(NetworkSettings networkSettings, String providerName) {
        // Adapter data takes the network's banner settings plus the current a_5. Before a
        // successful load has stored a layout, a null layout is passed.
        return AdData.createAdDataForNetworkAdapter(networkSettings.getBannerSettings(), l.a(), providerName, a_5);
    }

    @Override
    protected final com.ironsource.mediationsdk.adunit.d.a.c_2 a(NetworkSettings networkSettings, BaseAdAdapter baseAdAdapter,
            int timeToLiveInMinutes, String instanceId) {
        com.ironsource.mediationsdk.adunit.d.a_2 session = new com.ironsource.mediationsdk.adunit.d.a_2(IronSource.AD_UNIT.BANNER,
                l.b(), timeToLiveInMinutes, h_3, instanceId, f, g, networkSettings, l.e());
        // t is a primitive and so is passed by value. The new instance receives the
        // visibility-reload flag as it stood when the instance was created.
        return new com.ironsource.mediationsdk.adunit.d.b_2(session, baseAdAdapter, a_5, this.i, t, this);
    }

    @Override
    public final Map<String, Object> a(com.ironsource.mediationsdk.adunit.b.b_2 evId) {
        // Starts from the base event parameters. The banner size is added only while the layout is
        // usable, and the placement info only while a placement is stored.
        Map<String, Object> extraParams = super.a(evId);

        if (b(a_5)) {
            n.a(extraParams, a_5.getSize());
        }

        if (i != null) {
            String placementInfo = n();
            extraParams.put(lٴﹳˋˈˏٴE(), placementInfo);
        }

        return extraParams;
    }

    @Override
    protected final JSONObject a(NetworkSettings networkSettings) {
        // Returns the same banner settings JSON that feeds the adapter data above.
        return networkSettings.getBannerSettings();
    }

    @Override
    protected final void a(int ec, String errorMessage, boolean shouldReportLoadFailed) {
        // During a visibility-triggered reload (t true), a failure bypasses the base handling. The
        // failure is reported through q.a() only when shouldReportLoadFailed is false. The state
        // then moves to f and the refresh timer resumes, so a failed reload still leads to a later
        // visibility check.
        if (t) {
            if (!shouldReportLoadFailed) {
                // Elapsed time measured from k, reported together with the error code and message.
                long eventDuration = com.ironsource.mediationsdk.utils.d_2.a(k);
                p.c.b(eventDuration, ec, errorMessage);
                IronSourceError error = new IronSourceError(ec, errorMessage);
                q.a().a(l.a(), error, true);
            }
            if (t) {
                a(d_2.a.f);
            }
            n_2.resume();
            return;
        }
        super.a(ec, errorMessage, shouldReportLoadFailed);
    }

    @Override
    protected final void a(Context c, k adapterConfig, com.ironsource.mediationsdk.d_2 handler) {
        // Without a handler in e_3, only an error is logged and no adapter call is made.
        if (e_3 != null) {
            IronSourceBannerLayout layout = this.a_5;
            // smart banners resolve to a fixed size depending on the screen size
            adapterConfig.a(layout != null && layout.getSize() != null
                    ? this.a_5.getSize().isSmart()
                    ? AdapterUtils.isLargeScreen(ContextProvider.getInstance().getApplicationContext()) ? n.a()
                    : ISBannerSize.BANNER : this.a_5.getSize() : null);
            e_3.a(c, adapterConfig, handler);
            return;
        }
        IronLog.INTERNAL.error(a(vˆʽˆⁱˆᴵG()));
    }

    /**
     * Destroy the banner
     *
     * @param layout to destroy
     */
    public final void a(IronSourceBannerLayout layout) {
        // Any throwable during destroy is caught and logged. It is also sent to p.g when an events
        // handler exists, so destroy never throws to the caller.
        try {
            if (b(layout)) {
                IronLog.INTERNAL.verbose(pʽˈˆﾞـʾp());
                RefreshTimer refreshTimer = this.n_2;
                // Stops the idle timer only in the refresh state a_2.b. RefreshTimer.resume()
                // checks that same state before it starts the timer.
                if (refreshTimer.config.a_4 == com.ironsource.mediationsdk.adunit.c.c.a.a_2.b) {
                    refreshTimer.idleTimer.stop();
                }

                com.ironsource.mediationsdk.adunit.d.b_2 instance = (com.ironsource.mediationsdk.adunit.d.b_2) b.c;
                if (instance != null) {
                    // The group id comes from the instance's t() when that is non-null; otherwise
                    // it falls back to the impression code of the ad unit.
                    int abGroupId = instance.t() != null ? instance.t().intValue() : AdUnitConfig.getImpressionCode(l.a());

                    this.p.c.a(abGroupId);
                    instance.c();
                    // After c() runs on the current instance, b drops its reference to that
                    // instance.
                    b.a((com.ironsource.mediationsdk.adunit.d.a.c_2) null);
                }

                n.b(layout);
                // Clearing the layout and placement means the next load must supply both again.
                // Resetting t sends later load failures back to the base handling.
                a_5 = null;

                this.i = null;
                t = false;
                a(d_2.a.b);
                return;
            }
            // The message format is filled with one of two texts, depending on whether the layout
            // was null or destroyed.
            String e = String.format(gﹶﹳﹳˈـᵢR(), layout == null ? aٴˈˉﹶﾞˆz() : gˆﹶיʽᵢˉB());
            IronLog.API.error(fﹶˈʻˑˈיc() + e);
        } catch (Throwable t) {
            String e = TᐧٴᵢʾˋᵔS() + t.getLocalizedMessage() + vˎᵢʼʼٴʿn() + m;
            IronLog.INTERNAL.error(a(e));
            com.ironsource.mediationsdk.adunit.b.d_2 eventsHandler = this.p;
            if (eventsHandler != null) {
                eventsHandler.g.n(e);
            }
        }
    }

    /**
     * Validate the layout and placement and start a load
     *
     * @param layout to load
     * @param placement to load
     */
    public final void a(IronSourceBannerLayout layout, Placement placement) {
        IronLog.INTERNAL.verbose(AٴʿˏˈﹶʽE() + placement);

        boolean layoutValid = b(layout);
        String placementFormat = vـʿˈˉⁱʼn();
        // 510 is kept only for an unusable layout; both placement branches below replace it.
        int errorCode = 510;
        String error;
        // The checks run in order: layout, then a named placement checked through j.a, then a
        // missing placement or an empty name. Example: a usable layout plus a placement named "x"
        // for which j.a returns true gives a message with "x" and code getFailCode().
        if (!layoutValid) {
            error = String.format(placementFormat, layout == null ? zˎٴﹶᵔﹳᵎn() : gʾʽˈᵔـⁱU());
        } else if (placement != null && !TextUtils.isEmpty(placement.getPlacementName())) {
            if (j.a(ContextProvider.getInstance().getApplicationContext(), placement.getPlacementName(), l.a())) {
                error = String.format(gˑˏˏʾʼˑD(), placement.getPlacementName());
                errorCode = AdUnitConfig.getFailCode(l.a());
            } else {
                error = null;
            }
        } else {
            error = String.format(placementFormat, placement == null ? Jיᴵˊˋﾞᴵj() : IˏˏـᵎʼיS());
            errorCode = AdUnitConfig.getLoadCode(l.a());
        }

        // Every rejected load goes through a(int, String, false). During a visibility reload that
        // call takes the banner branch above; otherwise it takes the base branch.
        if (!TextUtils.isEmpty(error)) {
            IronLog.API.error(a(error));
            a(errorCode, error, false);
            return;
        }

        // The layout and placement are stored only after validation passes, so a rejected call
        // leaves the earlier values in place.
        this.a_5 = layout;
        this.i = placement;

        i(); // start load cycle
    }

    @Override
    public final void a(com.ironsource.mediationsdk.adunit.d.a.c_2 instance) {
        IronLog.INTERNAL.verbose(a(instance.o()));
        // This callback and the two like it below each log the instance and pass b.a(instance.q())
        // to a different q_2 method.
        q_2.e(b.a(instance.q()));
    }

    /**
     * Display the adapter banner view
     *
     * @param instance
     * @param adView
     * @param layoutParams
     */
    @Override
    public final void a(com.ironsource.mediationsdk.adunit.d.a.c_2<?> instance, View adView, FrameLayout.LayoutParams layoutParams) {
        IronLog.INTERNAL.verbose(vיᵎʾᐧʾˎs() + m);
        super.f(instance);
        // The view is attached, stored as current and followed by a timer resume only when the
        // state check passes. If it fails, the adapter view is not added and refreshing is not
        // resumed from here.
        if (a(d_2.a.e, d_2.a.f)) {
            b.a(instance);
            n.a(a_5, adView, layoutParams);
            n_2.resume();
            // The report carries t, so a show that came from a visibility reload can be told apart
            // from a first show.
            q_2.a(b.a(instance.q()), t);
        }
    }

    @Override
    protected final com.ironsource.mediationsdk.adunit.c.d.a b() {
        // Supplies the base class with this ad unit's b_2 implementation.
        return new com.ironsource.mediationsdk.adunit.c.d.b_2();
    }

    @Override
    public final void b(com.ironsource.mediationsdk.adunit.d.a.c_2 instance) {
        IronLog.INTERNAL.verbose(a(instance.o()));
        q_2.f(b.a(instance.q()));
    }

    @Override
    public final void c(com.ironsource.mediationsdk.adunit.d.a.c_2<?> instance) {
        IronLog.INTERNAL.verbose(a(instance.o()));
        q_2.d(b.a(instance.q()));
    }

    @Override
    protected final boolean c() {
        // Exposes the visibility-reload flag to the base class.
        return t;
    }

    /**
     * Checks whether the banner layout is visible and, if so, loads it again for showing
     */
    @Override
    public final void d() {
        IronLog.INTERNAL.verbose(m());

        try {
            FrameLayout layout = this.a_5;
            if (layout != null) {
                boolean canBeShown = false;

                // canBeShown becomes true only when the layout is shown, its window has focus and
                // getGlobalVisibleRect reports a visible area. Any one of these failing leaves it
                // false.
                if (!layout.isShown()) {
                    IronLog.INTERNAL.verbose(qˆﹳˏᐧיm());
                } else if (a_5.hasWindowFocus()) {
                    Rect rect = new Rect();
                    canBeShown = a_5.getGlobalVisibleRect(rect);
                    IronLog.INTERNAL.verbose(iʿˆᴵᵎـˊd() + canBeShown);
                } else {
                    IronLog.INTERNAL.verbose(YᵔʻٴˑˏˑE());
                }

                if (canBeShown) {
                    boolean stateForLoadUpdated = false;
                    // The state check and the setting of t share the lock r. The load itself runs
                    // after the lock is released, because it passes through validation and may
                    // call back into the failure path.
                    synchronized (r) {
                        if (a(d_2.a.f, d_2.a.b)) {
                            IronLog.INTERNAL.verbose(Nⁱᵎᵢˏˏˋi());
                            t = true;
                            stateForLoadUpdated = true;
                        } else {
                            IronLog.INTERNAL.error(MʾˈˑᵔˏﹳE() + m);
                        }
                    }

                    if (stateForLoadUpdated) { // load outside of sync block
                        // Reloads with the stored layout and placement, which go through the same
                        // validation as a caller's load.
                        a(a_5, i);
                    }

                } else {
                    IronLog.INTERNAL.verbose(qʻˑˆˊᵔʽp());
                    // Code 613 is reported and the timer resumed, so the visibility check runs
                    // again after the configured interval.
                    p.c.b(613);
                    n_2.resume();
                }

            } else {
                IronLog.INTERNAL.error(DˎˆᵎᐧᐧˎH());
                // Unlike the not-visible case, this branch reports code 622 and does not resume
                // the refresh timer.
                p.c.b(622);
            }
        } catch (Throwable t) {
            // Any throwable is caught and only its message is reported through p.g, so this method
            // never throws to its caller.
            p.g.q(t.getMessage());
        }
    }

    /**
     * Empty body: banners add nothing on this base-class hook.
     */
    @Override
    protected final void d(com.ironsource.mediationsdk.adunit.d.a.c_2 instance) {

    }

    /**
     * e() and f() give the base class fixed strings from the accessors above.
     */
    @Override
    protected final String e() {
        return kٴˎˑˎʽˉM();
    }

    /**
     * Empty body: banners add nothing on this base-class hook either.
     */
    @Override
    protected final void e(com.ironsource.mediationsdk.adunit.d.a.c_2 instance) {

    }

    @Override
    protected final String f() {
        return qﹳᵢˉᵎˑᵢc();
    }
}
