/*
 * Shows one full-screen ad through its adapter and routes the adapter's callbacks back to this
 * object. a(Activity, Placement) stores the placement and calls a(c_2.a.f). It then casts e_3 to
 * AdapterAdFullScreenInterface and calls showAd on it, passing this instance as the interaction
 * listener. Each onAd* callback logs, reports through f when f is non-null, and in most cases
 * passes this instance to a method of d. onAdClosed and onAdShowFailed act only while g equals
 * c_2.a.f; otherwise they just report the mismatch through f, so the show call has to come first.
 * b_() asks the same adapter whether an ad for i is available.
 */
package com.ironsource.mediationsdk.adunit.d.a;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterAdFullScreenInterface;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdInteractionListener;
import com.ironsource.mediationsdk.adunit.c.b.b_2;
import com.ironsource.mediationsdk.adunit.d.a_2;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

import java.util.Locale;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Full-screen ad unit that shows its ad through an {@link AdapterAdFullScreenInterface} adapter
 * and forwards the adapter's show callbacks to its listener.
 */
public abstract class FullScreenInstance<Listener extends b_2> extends c_2<Listener>
        implements AdapterAdInteractionListener {

    public FullScreenInstance(a_2 adUnitSession, BaseAdAdapter<?, ?> adapter, com.ironsource.mediationsdk.model.a config, Listener listener) {
        super(adUnitSession, adapter, config, listener);
    }

    /**
     * Any Throwable from the reporting, the cast or showAd is caught here and becomes an
     * onAdShowFailed call. When e_3 is not a full-screen adapter, the method only logs, reports
     * through f.g.n and returns, and d is not told.
     */
    public final void a(Activity activity, Placement placement) {
        IronLog.INTERNAL.verbose(b(getShowAdLogPrefix() + placement.getPlacementName()));

        try {
            this.h = placement;
            // onAdClosed and onAdShowFailed compare g with this same c_2.a.f value, so this call
            // comes before showAd.
            a(c_2.a.f);

            // This report is sent with x() before the adapter type is checked, so it goes out even
            // when the check below fails.
            this.f.f.a(activity, x());

            if (! (e_3 instanceof AdapterAdFullScreenInterface)) {
                String errorDesc = getNotFullScreenAdapterMessage();
                IronLog.INTERNAL.error(b(errorDesc));
                if (f != null) {
                    f.g.n(errorDesc);
                }
                return;
            }

            ((AdapterAdFullScreenInterface) e_3).showAd(i, this);
        }
        catch (Throwable throwable) {
            // The message joins the throwable's localized message and the current g. The same text
            // goes to the log, to f.g.n and to onAdShowFailed.
            String errorDesc = getShowAdErrorPrefix() +
                    throwable.getLocalizedMessage() +
                    getShowAdSeparator() +
                    g;
            IronLog.INTERNAL.error(b(errorDesc));
            if (f != null) {
                f.g.n(errorDesc);
            }

            // The code is chosen from c.a: REWARDED_VIDEO gives 1038, INTERSTITIAL gives 1039, and
            // any other unit logs a warning and uses 510. The initial 0 is always overwritten. For
            // example, an interstitial whose showAd throws ends in onAdShowFailed(1039,
            // errorDesc).
            int errorCode = 0;
            IronSource.AD_UNIT adUnit = c.a;

            if (adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
                errorCode = 1038;
            } else if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
                errorCode = 1039;
            } else {
                IronLog.INTERNAL.warning(getUnknownAdUnitMessage() + adUnit);
                errorCode = 510;
            }

            onAdShowFailed(errorCode, errorDesc);
        }
    }

    /**
     * Forwards the flag to f.f.a only when f is non-null; otherwise the call does nothing.
     */
    public final void a(boolean enabled) {
        if (f != null) {
            f.f.a(enabled);
        }
    }

    /**
     * Returns false unless i is non-null, g() is true, e_3 is a full-screen adapter and that
     * adapter reports an ad for i. An exception from the adapter is logged and reported through
     * f.g.n, and false is returned rather than the exception rethrown.
     */
    @Override
    public final boolean b_() {
        boolean isAdAvailable = false;

        if (i != null && g()) {
            try {
                if (e_3 instanceof AdapterAdFullScreenInterface) {
                    isAdAvailable = ((AdapterAdFullScreenInterface) e_3).isAdAvailable(i);
                }
                else {
                    String errorDesc = getIsAvailableAdapterMessage();
                    IronLog.INTERNAL.error(b(errorDesc));
                    if (f != null) {
                        f.g.n(errorDesc);
                    }
                }
            }
            catch (Throwable throwable) {
                String errorDesc = getIsAvailableErrorPrefix() +
                        throwable.getLocalizedMessage() +
                        getIsAvailableSeparator() +
                        g;
                IronLog.INTERNAL.error(b(errorDesc));
                if (f != null) {
                    f.g.n(errorDesc);
                }
            }
        }

        return isAdAvailable;
    }

    @Override
    public void onAdClosed() {
        IronLog.INTERNAL.verbose(w());

        // The check of g and the call to a(c_2.a.a) run together under j_3. d.b is called after
        // the lock is released, and only when the check passed.
        synchronized (j_3) {
            if (g != c_2.a.f) {
                if (f != null) {
                    f.g.k(getOnAdClosedStateErrorPrefix() +
                            o() +
                            getOnAdClosedSeparator() +
                            g);
                }

                return;
            }

            a(c_2.a.a);

            if (f != null) {
                // Non-rewarded units send an empty extra string. For REWARDED_VIDEO the text is
                // getRewardedClosePrefix() followed by getRewardDataPrefix() plus d.h() when d.h()
                // is non-empty, or by getNoRewardDataText() when it is empty. Calling length()
                // requires d.h() to be non-null.
                String rewardedAdExtraData = "";

                if (c.a == IronSource.AD_UNIT.REWARDED_VIDEO) {
                    String rewardData = d.h();
                    rewardedAdExtraData = getRewardedClosePrefix() +
                            ((rewardData.length() > 0) ? getRewardDataPrefix() + rewardData : getNoRewardDataText());
                }

                f.f.a(x(), rewardedAdExtraData);
            }
        }

        d.b(this);
    }

    /**
     * Reports through f.f.e and then notifies d.d. Unlike onAdClosed, it does not check g.
     */
    @Override
    public void onAdEnded() {
        IronLog.INTERNAL.verbose(w());

        if (f != null) {
            f.f.e(x());
        }

        d.d(this);
    }

    /**
     * When g equals c_2.a.f, it passes c_2.a.g to a, reports through f.f.a with an empty last
     * argument, and hands d an IronSourceError built from the same code and text. In any other
     * state only a formatted line goes to f.g.j, and d is not told.
     */
    @Override
    public void onAdShowFailed(int error, String description) {
        IronLog.INTERNAL.verbose(b(getShowFailedLogPrefix() +
                error +
                getShowFailedSeparator() +
                description));

        if (g == c_2.a.f) {
            a(c_2.a.g);

            if (f != null) {
                f.f.a(x(), error, description, "");
            }

            d.a(new IronSourceError(error, description), this);

            return;
        }

        if (f != null) {
            // Locale.ENGLISH keeps the formatted numbers the same whatever the device locale. The
            // four values are supplied in the order o(), g, error, description.
            f.g.j(String.format(Locale.ENGLISH,
                    getShowFailedFormat(),
                    o(),
                    g,
                    error,
                    description));
        }
    }

    /**
     * Reports through f.f.a(x()) and notifies d.a, with no check of g.
     */
    @Override
    public void onAdShowSuccess() {
        IronLog.INTERNAL.verbose(w());

        if (f != null) {
            f.f.a(x());
        }

        d.a(this);
    }

    /**
     * Reports through f.f.d and notifies d.c, with no check of g.
     */
    @Override
    public void onAdStarted() {
        IronLog.INTERNAL.verbose(w());

        if (f != null) {
            f.f.d(x());
        }

        d.c(this);
    }

    /**
     * Only reports through f.f.f; unlike the other callbacks, it passes nothing to d.
     */
    @Override
    public void onAdVisible() {
        IronLog.INTERNAL.verbose(w());

        if (f != null) {
            f.f.f(x());
        }
    }

    /**
     * Each static getter returns the result of StringDecryptor.decrypt on a fixed input, and all
     * of them use the same key. The text is produced again on every call rather than cached.
     */
    public static String getIsAvailableErrorPrefix() {
        return StringDecryptor.decrypt("ce6839f4e71326d7353e92a4b4c9749bc6c9132b68bfd7c999d79c68345921aa", "3fc00f24e2097bd1");
    }

    public static String getOnAdClosedStateErrorPrefix() {
        return StringDecryptor.decrypt("b4a3615f7422079619ae07cd2057fc976160702db84c92d8c43c60b466aa1483", "3fc00f24e2097bd1");
    }

    public static String getShowFailedLogPrefix() {
        return StringDecryptor.decrypt("785f0c972b23d29b01c405648cbdaffa", "3fc00f24e2097bd1");
    }

    public static String getShowFailedFormat() {
        return StringDecryptor.decrypt("cc440df205a11ee06c446bbd635d7d513bcf27431ffa36f853499f54996adfe6f4f255cb3d11e15fc3c7d238c5a36091474b1b10c421b993049074c085dfb5bd", "3fc00f24e2097bd1");
    }

    public static String getShowFailedSeparator() {
        return StringDecryptor.decrypt("085be70f460e3db90c3c778f018bd61c", "3fc00f24e2097bd1");
    }

    public static String getRewardDataPrefix() {
        return StringDecryptor.decrypt("090c4cdf9c56a9db120d3f93a1978073", "3fc00f24e2097bd1");
    }

    public static String getUnknownAdUnitMessage() {
        return StringDecryptor.decrypt("7a84334c107e9e534cb7bab62c55575f27faf97510a44a0416dd788abd9c2027", "3fc00f24e2097bd1");
    }
    
    public static String getShowAdErrorPrefix() {
        return StringDecryptor.decrypt("728f1bcc5880aa6c0d51bd56c629c06d4d533db4a3915cdbeeeb64b306e8f6f6", "3fc00f24e2097bd1");
    }

    public static String getNotFullScreenAdapterMessage() {
        return StringDecryptor.decrypt("b45b4d74be42c996331a9b5f3824193fa039b0776ea142b8f6743eac2171ac673bc5828a57b91c172fd5193f6a37d72ff668ce96bd7eaddcd4917f30d5d13a94", "3fc00f24e2097bd1");
    }

    public static String getRewardedClosePrefix() {
        return StringDecryptor.decrypt("ee590ece380bd7e465a7e3c1cbe17f99caf7f3e962291f7f6a5fcb091425717a", "3fc00f24e2097bd1");
    }

    /**
     * getIsAvailableSeparator, getOnAdClosedSeparator and getShowAdSeparator pass identical
     * arguments to decrypt.
     */
    public static String getIsAvailableSeparator() {
        return StringDecryptor.decrypt("1dfb872c020a3453bd5bbc965be7e5f0", "3fc00f24e2097bd1");
    }

    public static String getOnAdClosedSeparator() {
        return StringDecryptor.decrypt("1dfb872c020a3453bd5bbc965be7e5f0", "3fc00f24e2097bd1");
    }

    public static String getIsAvailableAdapterMessage() {
        return StringDecryptor.decrypt("ce6839f4e71326d7353e92a4b4c9749b1382b15de8d22d11bd457eca70e85c69082071c8a79e718036fc97c8273f3bd7c7c122faf2854dae6a863527765095633476334c927c70f9820751e40cb8c6b9", "3fc00f24e2097bd1");
    }

    /**
     * onAdClosed uses this in place of the reward-data part when d.h() returns an empty string.
     */
    public static String getNoRewardDataText() {
        return StringDecryptor.decrypt("06600aeeda53b5b32533a0ae461bd9aa", "3fc00f24e2097bd1");
    }

    public static String getShowAdLogPrefix() {
        return StringDecryptor.decrypt("6fe1cab402fa85b5c4ff0e21193761f2b2c5a837414941e0dbbc93517c6d2e16", "3fc00f24e2097bd1");
    }

    public static String getShowAdSeparator() {
        return StringDecryptor.decrypt("1dfb872c020a3453bd5bbc965be7e5f0", "3fc00f24e2097bd1");
    }
}
