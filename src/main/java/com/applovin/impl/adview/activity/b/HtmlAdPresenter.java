/*
 * Runs a full-screen HTML ad and tracks its progress with a countdown; the overrides a(), b(),
 * a(long) and e() do nothing. a(ViewGroup), also reached from d() with a null group, first lays
 * out the views through layoutHelper. When u() is true and getCountdownDuration() is positive, it
 * also starts a CountdownTimer that sets countdownFinished when it ends. s() reads that flag, and
 * n() turns the elapsed share of the timer into a percentage for super.a(...). h() reports that
 * percentage before cancelling the timer, and x() sets the flag directly, so s() turns true
 * without waiting for the timer.
 */
package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.applovin.impl.adview.n;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.e.RunnableTask;
import com.applovin.impl.sdk.e.r;
import com.applovin.impl.sdk.measurement.FriendlyObstruction;
import com.applovin.impl.sdk.utils.ActivityUtils;
import com.applovin.impl.sdk.utils.CountdownTimer;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.iab.omid.library.applovin.adsession.FriendlyObstructionPurpose;
import com.safedk.android.internal.special.SpecialsBridge;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.StringDecryptor;

public class HtmlAdPresenter extends FullscreenAdPresenter {
    /**
     * Set by the countdown timer or by x(), and read by s().
     */
    private final AtomicBoolean countdownFinished = new AtomicBoolean();
    /**
     * Countdown length in ms from getCountdownDuration(); it stays 0 unless a(ViewGroup) runs with
     * u() true.
     */
    private long videoDurationMillis;
    /**
     * Null until a(ViewGroup) creates it for a positive duration, and null again after h(); n()
     * treats null as a finished countdown and reports 100.
     */
    private CountdownTimer countdownTimer;

    /**
     * Built during field initialization, which Java runs after the superclass constructor, so it
     * reads the inherited a_4, e and b as that constructor left them.
     */
    private final com.applovin.impl.adview.activity.a.HtmlAdLayoutHelper layoutHelper = new com.applovin.impl.adview.activity.a.HtmlAdLayoutHelper(a_4, e, b);

    public HtmlAdPresenter(com.applovin.impl.sdk.ad.e_2 ad, Activity activity, @Nullable Map<String, Object> map, o coreSdk, AppLovinAdClickListener appLovinAdClickListener, AppLovinAdDisplayListener appLovinAdDisplayListener, AppLovinAdVideoPlaybackListener appLovinAdVideoPlaybackListener) {
        super(ad, activity, map, coreSdk, appLovinAdClickListener, appLovinAdDisplayListener, appLovinAdVideoPlaybackListener);
    }

    @Override
    public void a() {
    }

    @Override
    protected boolean t() {
        return false;
    }

    @Override
    public void b() {
    }

    @Override
    public void a(long mediaDuration) {
    }

    @Override
    public void e() {
    }

    // Countdown length: the ad's countdown seconds (or its duration when unset), scaled by the configured percentage
    private long getCountdownDuration() {
        // Ads that are not HTML ads (sdk.ad.a) get 0, which makes a(ViewGroup) skip the timer.
        if (!(a_4 instanceof com.applovin.impl.sdk.ad.a)) {
            return 0;
        }
        float countdownSeconds = ((com.applovin.impl.sdk.ad.a) a_4).l();
        // Zero, a negative value or NaN all fail the > 0 test and fall back to a_4.t().
        if (!(countdownSeconds > 0.0f)) {
            countdownSeconds = a_4.t();
        }
        // Example: with l() at 0, t() at 30 and aj() at 50, the result is half of toMillis(30). A
        // negative aj() makes the result negative, which a(ViewGroup) treats the same as 0: no
        // timer.
        return (long) (ActivityUtils.toMillis(countdownSeconds) * (a_4.aj() / 100.0d));
    }

    @Override
    public void d() {
        a((ViewGroup) null);
    }

    @Override
    public void h() {
        // Progress is reported first, since n() reads the timer's remaining time; nulling the
        // timer afterwards makes any later n() report 100.
        n();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.h();
    }

    @Override
    protected void n() {
        int percentComplete;
        boolean isPlaybackEnabled = s();
        if (u()) {
            // Reports 100 when s() is already true or no timer was started. Otherwise, example: a
            // 15000 ms countdown with 6000 ms remaining gives 9000 / 15000 * 100 = 60, and
            // Math.min caps the result at 100.
            if (isPlaybackEnabled || countdownTimer == null) {
                percentComplete = 100;
            }
            else {
                // Share of the countdown that had elapsed before closing
                percentComplete = (int) Math.min(100.0d, (double) (videoDurationMillis - countdownTimer.getRemainingMillis()) / ((double) videoDurationMillis) * 100.0d);
            }

            if (y.a()) {
                y currentLogger = c;
                String message = getProgressPrefix() + percentComplete + getRemainingSuffix();
                currentLogger.b(getStateKey(), message);
            }
        } else {
            // With u() false, s() is also true and the progress is always 100, with nothing
            // logged.
            percentComplete = 100;
        }
        super.a(percentComplete, false, isPlaybackEnabled, -2);
    }

    @Override
    protected boolean s() {
        // While u() is true and no timer was started because the duration was not positive, this
        // stays false until x() runs.
        if (u()) {
            return countdownFinished.get();
        }
        return true;
    }

    @Override
    protected void v() {
        final long duration;
        // Nothing reaches b(...) when both ai() and aj() are negative; a non-negative ai() is
        // passed on unchanged.
        if (a_4.ai() >= 0 || a_4.aj() >= 0) {

            if (a_4.ai() >= 0) {
                duration = a_4.ai();
            } else {
                long baseDuration = 0;

                // Only when ak() is true is a_4 cast to sdk.ad.a, and any other ad type throws
                // ClassCastException there. Seconds are truncated to whole ints here, unlike in
                // getCountdownDuration().
                if (a_4.ak()) {
                    int countdownSeconds = (int) ((com.applovin.impl.sdk.ad.a) a_4).l();
                    long millis;
                    if (countdownSeconds > 0) {
                        millis = TimeUnit.SECONDS.toMillis(countdownSeconds);
                        baseDuration += millis;
                    } else {
                        int durationSeconds2 = (int) a_4.t();
                        if (durationSeconds2 > 0) {
                            millis = TimeUnit.SECONDS.toMillis(durationSeconds2);
                            baseDuration += millis;
                        }
                    }
                }
                // Example: ai() -1, aj() 80, ak() true, l() 0 and t() 12.7 give 12 s, then 12000
                // ms, then 9600. With ak() false, the base stays 0 and b(0) is called.
                duration = (long) ((double) baseDuration * (a_4.aj() / 100.0d));
            }
            b(duration);
        }
    }

    @Override
    public void x() {
        super.x();
        // Sets k to the current elapsedRealtime and marks the countdown done, so s() is true and
        // n() reports 100 even while a timer is still running.
        layoutHelper.a(i);
        k = SystemClock.elapsedRealtime();
        countdownFinished.set(true);
    }

    @Override
    public void a(@Nullable ViewGroup group) {
        layoutHelper.a(h_3, g_3, f, group);

        a(false);
        if (g_3 != null) {
            g_3.a();
        }
        SpecialsBridge.appLovinAdViewRenderAd(f, a_4);

        long rewardMillis = a_4.getRewardDelayMs();
        a(getRewardKey(), rewardMillis);
        if (u()) {
            // The timer is created only for a positive duration, and n() divides by
            // this value only when a timer exists.
            videoDurationMillis = getCountdownDuration();
            if (videoDurationMillis > 0) {
                if (y.a()) {
                    y currentLogger = c;
                    String message = getProgressSeparator() + videoDurationMillis + getProgressSuffix();
                    currentLogger.b(getTrackingKey(), message);
                }
                // The timer receives the length in ms and b; its callback's only effect on state
                // is setting countdownFinished, which s() reads.
                countdownTimer = CountdownTimer.create(videoDurationMillis, b, new Runnable() {
                    @Override
                    public void run() {
                        y currentLogger = c;
                        if (y.a()) {
                            c.b(getCountdownKey(), getCountdownValue());
                        }
                        countdownFinished.set(true);
                    }

                    public static String getCountdownKey() {
                        return StringDecryptor.decrypt("5774cd80a727d22c08e7cbdde20e8769b89bbcebcfbd72a61a8069586b86beaf", "ae211851bb0e19b1");
                    }

                    public static String getCountdownValue() {
                        return StringDecryptor.decrypt("ba7e39a583cae0c62bb8f60953b7c1db4471ae1be9b9ff461bffa695de59ee61", "ae211851bb0e19b1");
                    }
                });
            }
        }
        if (h_3 != null) {
            // A non-negative t() hands h_3 to a(...) with that value and a callback that records k
            // at elapsedRealtime; a negative t() makes h_3 visible at once.
            if (a_4.t() >= 0) {
                a(h_3, a_4.t(), new Runnable() {
                    @Override
                    public void run() {
                        k = SystemClock.elapsedRealtime();
                    }
                });
            } else {
                h_3.setVisibility(View.VISIBLE);
            }
        }
        v();
        o coreSdk = b;
        Runnable obstructionRunnable = new Runnable() {
            @Override
            public void run() {
                // The list is built when the runnable runs, not when it is created, so it reflects
                // h_3 and g_3 at that moment. g_3 is included only if g_3.b() is true.
                ArrayList<FriendlyObstruction> obstructions = new ArrayList<>();
                n closeButton = h_3;
                if (closeButton != null) {
                    obstructions.add(new FriendlyObstruction(closeButton, FriendlyObstructionPurpose.CLOSE_AD, getCloseButtonLabel()));
                }
                if (g_3 != null && g_3.b()) {
                    obstructions.add(new FriendlyObstruction(g_3, FriendlyObstructionPurpose.NOT_VISIBLE, g_3.getIdentifier()));
                }
                a_4.o().registerViewWithObstructions(f, obstructions);
            }

            public static String getCloseButtonLabel() {
                return StringDecryptor.decrypt("4b80208712772dd6babf1c53f981c435", "9040ad6ed3aa6b32");
            }
        };
        String taskName = getTaskName();
        coreSdk.G().a(new RunnableTask(coreSdk, taskName, obstructionRunnable), r.b_2.a, TimeUnit.SECONDS.toMillis(1));
        w();
        super.b(com.applovin.impl.sdk.utils.w.c(b));
    }

    /**
     * These static getters supply the text for the logging calls and the task name above.
     * getStateKey passes the same arguments as getTrackingKey, so it returns the same text.
     */
    public static String getTrackingKey() {
        return StringDecryptor.decrypt("86cc77e3b1b0acb2a1f121e34237ef985696eb360906594e68a66465cef1b5ab", "61ed3f4bdad9d98a");
    }

    public static String getProgressPrefix() {
        return StringDecryptor.decrypt("073ff9f5d0023287e83e82192af46b47", "61ed3f4bdad9d98a");
    }

    public static String getTaskName() {
        return StringDecryptor.decrypt("c73ab36d355a6e93a70018ab8bc42fd9bd377cd50709329198e0ad5d8e81e719", "61ed3f4bdad9d98a");
    }

    public static String getProgressSeparator() {
        return StringDecryptor.decrypt("407ad4ec6f16212e53e802c16bae9b331f156cde5cedf923a5b34e55c944f981516ae4c16573fda6d8f9eed655e0ae5b", "61ed3f4bdad9d98a");
    }

    public static String getProgressSuffix() {
        return StringDecryptor.decrypt("0d59d864eb669124f9279325b6836c90", "61ed3f4bdad9d98a");
    }

    public static String getRemainingSuffix() {
        return StringDecryptor.decrypt("72ad94c4b394cc45aed9360f1275f123", "61ed3f4bdad9d98a");
    }

    public static String getRewardKey() {
        return StringDecryptor.decrypt("a0967afbaca073d975b48e2e60b4274fb3d8e4276332c47ad3719599e1adbbc4fba85c8fb05dcaf3c8d250a712ac99f0", "61ed3f4bdad9d98a");
    }

    public static String getStateKey() {
        return StringDecryptor.decrypt("86cc77e3b1b0acb2a1f121e34237ef985696eb360906594e68a66465cef1b5ab", "61ed3f4bdad9d98a");
    }
}
