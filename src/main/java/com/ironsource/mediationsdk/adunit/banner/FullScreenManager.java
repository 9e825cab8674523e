/*
 * Shared show flow and show-time callbacks for full screen ad units, built on `d_2`. The show
 * method checks the state `m` and the placement while holding lock `r`. It then picks the first
 * ready smash with `InstanceSelector`, enables that smash and disables the ones ranked before it,
 * and switches the state to showing (`d_2.a.f`). The smash's own show runs after the lock is
 * released. The smash callbacks report to listener `q_2`. A show failure or close sets the state
 * back to `d_2.a.b`, and a show failure may also trigger a reload.
 */
package com.ironsource.mediationsdk.adunit.banner;

import android.app.Activity;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdInteractionListener;
import com.ironsource.mediationsdk.adunit.info.AdUnitConfig;
import com.ironsource.mediationsdk.adunit.pool.InstanceSelector;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.utils.ErrorBuilder;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.j;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Base class for full screen ad unit managers
 */
public abstract class FullScreenManager<Smash extends com.ironsource.mediationsdk.adunit.d.a.FullScreenInstance<?>, Listener extends AdapterAdInteractionListener>
        extends d_2<Smash, Listener>
        implements com.ironsource.mediationsdk.adunit.c.b.b_2 {

    protected FullScreenManager(com.ironsource.mediationsdk.adunit.c.a.a config,
                  com.ironsource.mediationsdk.d.c_2 configMap,
                  IronSourceSegment segment,
                  boolean requiresNetwork) {
        super(config, configMap, segment, requiresNetwork);
    }

    @Override
    protected final boolean c() {
        // Every full screen subclass answers false here.
        return false;
    }

    @Override
    public final boolean g() {
        // Availability needs `j()`, then network access when `j_3` is set, then at least one smash
        // in `b.a()` whose `b_()` is true; an empty pool gives false.
        if (!j()) {
            return false;
        }

        if (j_3 &&
                !IronSourceUtils.isNetworkConnected(ContextProvider.getInstance().getApplicationContext())) {
            return false;
        }

        for (Smash smash : b.a()) {
            if (smash.b_()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String h() {
        StringBuilder instances = new StringBuilder();
        // Only in state `d_2.a.e` are smashes listed; in any other state the result is the empty
        // string.
        if (m == d_2.a.e) {
            for (Smash smash : b.a()) {
                if (smash.g()) {
                    instances
                            .append(smash.n())
                            .append(Yʾˆˋˎˊw());
                }
            }
        }
        return instances.toString();
    }

    public static String Yʾˆˋˎˊw() {
        return StringDecryptor.decrypt("7e20e11a0c57253527476162710dd5dd", "379ba269b6f818cb");
    }

    public static String Cﹳיـﹳﹶᐧi() {
        return StringDecryptor.decrypt("21fb5e69ad571b35715d96902cdc5305826d960fd3c30fa48744ed41ab59bc4a",
                "379ba269b6f818cb");
    }

    public static String LᐧـﾞʾﹶـC() {
        return StringDecryptor.decrypt("a9141bed583a15d8c0be8ec04ae70e09", "379ba269b6f818cb");
    }

    public static String Bˈﾞᴵˎⁱˎe() {
        return StringDecryptor.decrypt("9e1f9c9640f051b7ca8a804d565757f5", "379ba269b6f818cb");
    }

    public static String QˏˊٴʽˋB() {
        return StringDecryptor.decrypt("398bd16082443b6f8291057bb22d5bd11e327598153082cee556cf02a1815cf4",
                "379ba269b6f818cb");
    }

    public static String Qˏﾞᐧⁱˆˆd() {
        return StringDecryptor.decrypt("9590b40c8348c0bf671b1f53452aa9e8", "379ba269b6f818cb");
    }

    /**
     * Builds the log text for a no-ads error. Only smashes with a non-null `j()` appear, each as
     * its `n()` and `j()` values with separators.
     */
    private static String a(List<? extends com.ironsource.mediationsdk.adunit.d.a.FullScreenInstance<?>> smashes) {
        StringBuilder logString = new StringBuilder();
        for (com.ironsource.mediationsdk.adunit.d.a.FullScreenInstance<?> smash : smashes) {
            if (smash.j() != null) {
                logString
                        .append(smash.n())
                        .append(Qˏﾞᐧⁱˆˆd())
                        .append(smash.j())
                        .append(tˏˊʻˑ_ʿH());
            }
        }
        return logString.toString();
    }

    /**
     * Enables the selected smash and disables the smashes that come before it in the pool.
     * @param currentSelection the selected smash or <code>null</code>
     * @param selectionPool the smashes to go over
     */
    private void a(Smash currentSelection, List<Smash> selectionPool) {
        // Example: for pool [A, B, C] with B selected, A is disabled, B is enabled, and C is left
        // as it was. A null selection disables every smash in the pool.
        for (Smash smash : selectionPool) {

            if (currentSelection != null && smash == currentSelection) {
                // enable the selected smash and stop
                currentSelection.a(true);
                return;
            }
            smash.a(false);
            IronLog.INTERNAL.verbose(a(smash.o() + Cﹳיـﹳﹶᐧi()));
        }
    }

    /**
     * Reports a show failure to the listener and reloads when auto loading is enabled.
     * @param ironSourceError the error we're reporting
     */
    private void a(IronSourceError ironSourceError, String logData) {
        // The failure is recorded with its code, message and log data, and `n_2.a()` runs before
        // the listener is told. A reload with `a(false, false)` follows only when `l.h().b()` is
        // true.
        p.f.a(n(), ironSourceError.getErrorCode(), ironSourceError.getErrorMessage(), logData);
        n_2.a();
        // inform the listener
        q_2.a(ironSourceError, b.a(b.b));
        if (l.h().b()) {
            a(false, false);
        }
    }

    public static String kˊᵎˋʻᵢᐧj() {
        return StringDecryptor.decrypt("12a1ec4b24a846e735336b3bb776423aaf63d9eb721321fbdc6c7b8e4faf77a2",
                "379ba269b6f818cb");
    }

    public static String rˊˆᐧˑⁱp() {
        return StringDecryptor.decrypt("1646ced68bbbb9ae9564b6bed7ba836e21064c0aa84b9538051fdc2059fccf4b20900fd83a0a28078d228b3fda18c6f6",
                "379ba269b6f818cb");
    }

    public static String rᵢʼⁱˉʿu() {
        return StringDecryptor.decrypt("c11764a1817809447d1485a12b9a5ab035ec75f323fcb781fc527b9786feb0565dfd4f47b13048a629c764aef79b8293",
                "379ba269b6f818cb");
    }

    public static String sʿˈˏʿᴵᵢc() {
        return StringDecryptor.decrypt("8d22f3bf51db5db7e9103655b3f70a1c", "379ba269b6f818cb");
    }

    public static String tˏˊʻˑ_ʿH() {
        return StringDecryptor.decrypt("cfe385c524cd9822e7720067d75451a1", "379ba269b6f818cb");
    }

    public static String uˉᴵˏʿᵎⁱf() {
        return StringDecryptor.decrypt("a69d73490b64c1ff17cbcacaaa3a60ad", "379ba269b6f818cb");
    }

    public final void a(Activity activity, Placement currentPlacement) {
        IronLog.INTERNAL.verbose(a(uˉᴵˏʿᵎⁱf() + m));
        Smash smash;
        // The state check and the switch to showing happen under the same lock. Within this
        // method, a second caller that enters after the first has set the showing state sees it
        // and fails.
        synchronized (r) {
            // store the current placement
            i = currentPlacement;

            p.f.a(activity, n());

            d_2.a state = m;
            d_2.a showing = d_2.a.f;
            smash = null;
            IronSourceError error;
            // check that state and placement allow a show
            if (state == showing) {
                String instanceMessage = rᵢʼⁱˉʿu();
                IronSource.AD_UNIT adUnit = l.a();
                if (adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
                    error = new IronSourceError(1022, instanceMessage);
                } else if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
                    error = new IronSourceError(1036, instanceMessage);
                } else {
                    IronLog.INTERNAL.warning(kˊᵎˋʻᵢᐧj() + adUnit);
                    error = new IronSourceError(510, instanceMessage);
                }
            } else if (state != d_2.a.e) {
                error = new IronSourceError(509, rˊˆᐧˑⁱp());
            } else if (currentPlacement == null) {
                error = new IronSourceError(AdUnitConfig
                        .getLoadCode(l.a()), QˏˊٴʽˋB());
            } else if (j
                    .a(ContextProvider.getInstance().getApplicationContext(),
                            currentPlacement.getPlacementName(),
                            l.a())) {
                error = new IronSourceError(AdUnitConfig
                        .getFailCode(l.a()), sʿˈˏʿᴵᵢc() +
                        currentPlacement.getPlacementName() +
                        Bˈﾞᴵˎⁱˎe());
            } else {
                error = null;
            }

            // if there was a validation error, report it
            if (error != null) {
                IronLog.API.error(a(error.getErrorMessage()));
                // Validation errors carry empty log data because no smash has been examined yet.
                a(error, "");
            } else {
                List<Smash> smashes = b.a();
                // select the next instance to show
                smash = new InstanceSelector<Smash>(l).selectFirstReady(smashes, c);
                // enable the selected smash and disable the ones before it
                a(smash, InstanceSelector.sortByPriority(smashes, c));
                if (smash != null) {
                    // The state becomes showing before the lock is released. If no smash is ready,
                    // the failure is reported with the per-smash log built from the pool.
                    a(showing);
                    i(smash);
                } else {
                    a(ErrorBuilder
                            .buildNoAdsToShowError(l.a().toString()), a(smashes));
                }
            }
        }

        // show the selected smash outside of the lock
        if (smash != null) {
            // The show itself runs outside the lock. It uses this call's own placement argument,
            // which was validated above.
            Placement placement = currentPlacement;
            // `o.a()` runs only when `l.h().b()` is true, before the smash is asked to show.
            if (l.h().b()) {
                o.a();
            }
            smash.a(activity, placement);
        }
    }

    @Override
    public final void a(com.ironsource.mediationsdk.adunit.d.a.FullScreenInstance<?> smash) {
        IronLog.INTERNAL.verbose(a(smash.o()));
        // Forwards the event to the listener together with the data `b` returns for the smash's
        // `q()` value.
        q_2.b(b.a(smash.q()));
    }

    @Override
    public final void a(IronSourceError error, com.ironsource.mediationsdk.adunit.d.a.FullScreenInstance<?> smash) {
        // When `l.m()` is true and `c` holds a config for this smash's name, that config is passed
        // to `b.a` with the current placement from `n()`.
        if (l.m()) {
            AdUnitConfig instanceConfig = c.get(smash.n());
            if (instanceConfig != null) {
                b.a(b.b, instanceConfig.withPlacement(n()));
            }
        }
        IronLog.INTERNAL.verbose(a(smash.o() + LᐧـﾞʾﹶـC() + error));
        // mark the failing smash
        d.put(smash.n(), com.ironsource.mediationsdk.h.a.d);
        a(d_2.a.b);
        a(error, "");
    }

    @Override
    public final void b(com.ironsource.mediationsdk.adunit.d.a.FullScreenInstance<?> smash) {
        IronLog.INTERNAL.verbose(a(smash.o()));
        // A close resets the state only when it is currently showing, so it never overrides
        // another state.
        if (m == d_2.a.f) {
            a(d_2.a.b);
        }
        // The `n_2.a_4` flag is moved to `b` only when it currently equals `a_2.c`.
        if (n_2.a_4.a_4 == com.ironsource.mediationsdk.adunit.c.c.a.a_2.c) {
            IronLog.INTERNAL.verbose();
            n_2.a(n_2.a_4.b);
        }
        q_2.g(b.a(smash.q()));
    }

    @Override
    public final void c(com.ironsource.mediationsdk.adunit.d.a.FullScreenInstance<?> smash) {
        IronLog.INTERNAL.verbose(a(smash.o()));
        q_2.a();
    }

    @Override
    public final void d(com.ironsource.mediationsdk.adunit.d.a.FullScreenInstance<?> smash) {
        IronLog.INTERNAL.verbose(a(smash.o()));
        q_2.b();
    }

}
