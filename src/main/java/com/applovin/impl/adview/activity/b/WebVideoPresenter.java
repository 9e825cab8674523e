/*
 * Drives a fullscreen ad whose content plays in a web view, adding an optional close button, mute
 * button and loading spinner over it. The constructor builds these overlays from the ad model and
 * settings, and a(ViewGroup) lays them out and registers this object with the web view's
 * controller. The controller then calls back into a(double), b(), c(), h_() and g_() as playback
 * starts, ends or stalls. Watched percentage, playback position, the close-timer timestamps and
 * the mute state are shared fields. They feed the skip, reward and countdown decisions and the
 * final report sent by n(). Closing ends in z(), which runs once.
 */
package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.net.Uri;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.applovin.impl.adview.n;
import com.applovin.impl.sdk.e.RunnableTask;
import com.applovin.impl.sdk.e.r;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.h;
import com.applovin.impl.sdk.utils.w;
import com.applovin.impl.sdk.y;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.R;
import com.iab.omid.library.applovin.adsession.FriendlyObstructionPurpose;
import com.safedk.android.internal.special.SpecialsBridge;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.StringDecryptor;

public class WebVideoPresenter extends FullscreenAdPresenter implements com.applovin.impl.adview.g {

    /**
     * Field initializers run after the super constructor, so the inherited a_4, e and b are
     * already set when the helper receives them.
     */
    private final com.applovin.impl.adview.activity.a.WebVideoAdLayoutHelper layoutHelper = new com.applovin.impl.adview.activity.a.WebVideoAdLayoutHelper(a_4, e, b);
    /**
     * Makes z() run its teardown at most once, even if the close click, g_() and y() all reach it.
     */
    private final AtomicBoolean dismissed2 = new AtomicBoolean();
    /**
     * Lets markResumed() arm the close-button timer only once, whichever comes first: playback
     * starting in a(double) or the delayed task scheduled in a(ViewGroup).
     */
    private final AtomicBoolean pendingResume = new AtomicBoolean();
    /**
     * Taken from a_4.f(). It decides whether a loading indicator is built and is passed through
     * n() into the final report.
     */
    private final boolean hasVideo;
    @Nullable
    private final ImageView muteButton;
    @Nullable
    private final com.applovin.impl.adview.a loadingIndicator;
    @Nullable
    private final n closeButton3;

    private long playbackStartMillis;

    /**
     * Holds either a sentinel or the measured milliseconds between the close-button callback and
     * the end of playback.
     */
    private long elapsedPlaybackMillis;

    /**
     * Percent of the ad viewed. b(double) updates it, x() forces it to 100, and s() compares it
     * with the model's threshold.
     */
    private double percentViewed;
    /**
     * Last value passed to a(double), truncated to whole seconds when v() derives a countdown.
     */
    private double playbackPosition;

    private boolean muted;

    public WebVideoPresenter(com.applovin.impl.sdk.ad.e_2 adModel,
             Activity activity,
             @Nullable Map<String, Object> fullReport,
             o sdk,
             AppLovinAdClickListener clickListener,
             AppLovinAdDisplayListener displayListener,
             AppLovinAdVideoPlaybackListener videoPlaybackListener) {
        super(adModel, activity, fullReport, sdk, clickListener, displayListener, videoPlaybackListener);

        hasVideo = a_4.f();

        // The starting mute state comes from the SDK, so the icon and the value reported by
        // super.b(muted) agree from the first frame.
        muted = w.c(b);

        // Sentinel -2 means the delayed close-button callback has not run yet. -1 means that timer
        // has started but playback has not finished. y() replaces -1 with a real duration, and
        // n() reports whichever value is current.
        elapsedPlaybackMillis = -2;
        playbackStartMillis = 0;

        a clickHandler = new a();

        // A negative r() means the ad has no close button. The same r() value is later the delay
        // passed when markResumed() arms it.
        if (adModel.r() >= 0) {
            n closeButton2 = new n(adModel.x(), activity);
            closeButton2.setVisibility(View.GONE);
            closeButton2.setOnClickListener(clickHandler);
            this.closeButton3 = closeButton2;

        } else {
            this.closeButton3 = null;
        }

        if (shouldShowMuteButton(muted, sdk)) {
            ImageView muteView = new ImageView(activity);
            muteView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            muteView.setClickable(true);
            muteView.setOnClickListener(clickHandler);
            this.muteButton = muteView;
            updateMuteIcon(muted);

        } else {
            this.muteButton = null;
        }

        // Ads without video get no spinner, so every use of loadingIndicator checks for null.
        if (hasVideo) {
            com.applovin.impl.adview.a loadingIndicator = new com.applovin.impl.adview.a(activity, sdk.a(com.applovin.impl.sdk.c.b_2.cY), android.R.attr.progressBarStyleLarge);
            loadingIndicator.setColor(Color.parseColor(getProgressColor()));
            loadingIndicator.setBackgroundColor(Color.parseColor(getBackgroundColor()));
            loadingIndicator.setVisibility(View.GONE);
            this.loadingIndicator = loadingIndicator;
        } else {
            this.loadingIndicator = null;
        }
    }

    @Override
    protected boolean s() {
        return percentViewed >= a_4.T();
    }

    @Override
    protected boolean t() {
        return u() && !s();
    }

    private void markResumed() {
        if (pendingResume.compareAndSet(false, true)) {
            a(closeButton3, a_4.r(), new Runnable() {
                @Override
                public void run() {
                    elapsedPlaybackMillis = -1;
                    playbackStartMillis = SystemClock.elapsedRealtime();
                }
            });
        }
    }

    @Override
    protected void v() {
        if (a_4.ai() >= 0 || a_4.aj() >= 0) {

            long durationMillis;
            if (a_4.ai() >= 0) {
                durationMillis = a_4.ai();
            } else {
                // Only reached when ai() is negative, and the cast then requires a_4 to be a
                // com.applovin.impl.sdk.ad.a.
                final com.applovin.impl.sdk.ad.a ad2 = (com.applovin.impl.sdk.ad.a) a_4;
                long countdownMillis = playbackPosition > 0 ? TimeUnit.SECONDS.toMillis((long) playbackPosition) : 0;
                if (ad2.ak()) {
                    // A positive l() takes priority. t() is added only when l() is zero or
                    // negative, and both are truncated to whole seconds.
                    int rewardDelaySeconds = (int) ad2.l();
                    if (rewardDelaySeconds > 0) {
                        countdownMillis += TimeUnit.SECONDS.toMillis(rewardDelaySeconds);
                    } else {
                        int skipDelaySeconds = (int) ad2.t();
                        if (skipDelaySeconds > 0) {
                            countdownMillis += TimeUnit.SECONDS.toMillis(skipDelaySeconds);
                        }
                    }
                }

                durationMillis = (long) (countdownMillis * (a_4.aj() / 100.0d));
            }

            b(durationMillis);
        }
    }

    @Override
    public void a() {
        if (y.a()) {
            c.b(getStartedEventKey(), getStartedMessage());
        }
    }

    @Override
    public void x() {
        super.x();

        layoutHelper.a(i);
        k = SystemClock.elapsedRealtime();
        percentViewed = 100;
    }

    /**
     * Ends playback. The elapsed time is measured only if the close timer's callback has set
     * playbackStartMillis. Otherwise the -2 or -1 sentinel is logged and reported unchanged. It
     * then bumps the counter p and either finishes through h() or dismisses through z(), as
     * a_4.y() selects.
     */
    public void y() {
        if (playbackStartMillis > 0) {
            elapsedPlaybackMillis = SystemClock.elapsedRealtime() - playbackStartMillis;
        }

        if (y.a()) {
            c.b(getWatchedKey(), getWatchedPrefix() + elapsedPlaybackMillis + getWatchedSuffix());
        }
        d.f();
        p++;

        if (a_4.y()) {
            h();
        } else {
            z();
        }
    }

    /**
     * Hides every overlay and shows h_3, either after a_4.t() (stamping k when it appears) or
     * immediately when t() is negative. It then notifies the web view's controller and calls w().
     */
    public void z() {
        if (dismissed2.compareAndSet(false, true)) {
            if (y.a()) {
                c.b(getClosedKey(), getClosedMessage());
            }
            b(getClosedStateKey());

            if (closeButton3 != null) {
                closeButton3.setVisibility(View.GONE);
            }

            if (muteButton != null) {
                muteButton.setVisibility(View.GONE);
            }

            if (loadingIndicator != null) {
                loadingIndicator.b();
            }

            if (h_3 != null) {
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

            f.getController().n();

            w();
        }
    }

    @Override
    public void a(long ms) {
    }

    @Override
    public void b() {
        if (y.a()) {
            c.b(getPlaybackEndKey(), getPlaybackEndValue());
        }
        y();
    }

    @Override
    public void a(double seconds) {
        b(getProgressPrefix() + muted + getProgressSuffix());

        if (loadingIndicator != null) {
            loadingIndicator.b();
        }

        if (closeButton3 != null) {
            markResumed();
        }
        f.getController().m();

        playbackPosition = seconds;
        v();

        // Only ads whose ar() is true forward to w_2.a at this point.
        if (a_4.ar()) {
            w_2.a(a_4, null);
        }
    }

    @Override
    public void e() {
        // noop
    }

    @Override
    public void h_() {
        if (loadingIndicator != null) {
            loadingIndicator.a();
        }
    }

    @Override
    public void d() {
        a((ViewGroup) null);
    }

    @Override
    public void g_() {
        z();
    }

    @Override
    protected void n() {
        // Casting truncates the percentage, so 99.7 is reported as 99. elapsedPlaybackMillis may
        // still hold -2 or -1 if the timer never completed.
        super.a((int) percentViewed, hasVideo, s(), elapsedPlaybackMillis);
    }

    @Override
    public void h() {
        // Reports before the superclass finishes, so the values are sent while this presenter's
        // state is still intact.
        n();

        super.h();
    }

    @Override
    public void c() {
        if (loadingIndicator != null) {
            loadingIndicator.b();
        }
    }

    @Override
    public void b(double viewed) {
        percentViewed = viewed;
    }

    /**
     * Requires muteButton to be non-null. Where h.d() holds and the animated drawable loads, it
     * plays the mute/unmute transition and returns early. Otherwise it falls back to the model's
     * static icon URIs.
     */
    private void updateMuteIcon(boolean muted) {
        if (h.d()) {
            AnimatedVectorDrawable drawable = (AnimatedVectorDrawable) e.getDrawable(muted ? R.drawable.applovin_ic_unmute_to_mute : R.drawable.applovin_ic_mute_to_unmute);
            if (drawable != null) {
                muteButton.setScaleType(ImageView.ScaleType.FIT_XY);
                muteButton.setImageDrawable(drawable);
                drawable.start();
                return;
            }
        }

        Uri drawableUri = muted ? a_4.aJ() : a_4.aK();
        // setImageURI may read the image from disk on this thread, so disk reads are allowed just
        // for that call and the previous policy is restored afterwards.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        muteButton.setImageURI(drawableUri);
        StrictMode.setThreadPolicy(oldPolicy);
    }

    protected void A() {
        // The flipped value is logged, shown on the icon and applied through a(muted, 0), in that
        // order.
        muted = !muted;
        b(getMuteTogglePrefix() + muted + getMuteToggleSuffix());
        updateMuteIcon(muted);
        a(muted, 0);
    }

    @Override
    public void a(@Nullable ViewGroup container) {
        layoutHelper.a(muteButton,
                closeButton3,
                h_3,
                loadingIndicator,
                g_3,
                f,
                container);

        f.getController().a(this);

        a(false);

        if (loadingIndicator != null) {
            loadingIndicator.a();
        }

        if (g_3 != null) {
            g_3.a();
        }

        SpecialsBridge.appLovinAdViewRenderAd(f, a_4);

        // Arms the close timer after a_4.s() even if playback never reports starting.
        // pendingResume keeps the two triggers from both firing.
        if (closeButton3 != null) {
            b.G().a(new RunnableTask(b, getRenderTag(), new Runnable() {
                @Override
                public void run() {
                    markResumed();
                }
            }), r.b_2.a, a_4.s(), true);
        }

        // The obstructions are registered 500 ms later. h_3 is listed as the close control. g_3 is
        // added only when g_3.b() is true and is then marked as not visible.
        b.G().a(new RunnableTask(b, getRenderDelayTag(), new Runnable() {
            @Override
            public void run() {
                final ArrayList<com.applovin.impl.sdk.measurement.FriendlyObstruction> obstructions = new ArrayList<>();
                if (h_3 != null) {
                    obstructions.add(new com.applovin.impl.sdk.measurement.FriendlyObstruction(h_3, FriendlyObstructionPurpose.CLOSE_AD, getCloseAdIdentifier()));
                }

                if (g_3 != null && g_3.b()) {
                    obstructions.add(new com.applovin.impl.sdk.measurement.FriendlyObstruction(g_3, FriendlyObstructionPurpose.NOT_VISIBLE, g_3.getIdentifier()));
                }

                a_4.o().registerViewWithObstructions(f, obstructions);
            }

            public static String getCloseAdIdentifier() {
                return StringDecryptor.decrypt("f8f8b271cc945d278884aa22a91c6dd5", "9f09d11c2e75e9f7");
            }
        }), r.b_2.a, 500);

        // Hands the current mute state to the superclass last, once the views and scheduled tasks
        // exist.
        super.b(muted);
    }

    /**
     * Shared click listener for the close and mute buttons, told apart by identity. Any other view
     * is only logged, and only when y.a() holds.
     */
    private class a implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v == closeButton3) {
                if (t()) {
                    q();
                    w_2.b();
                } else {
                    y();
                }

            } else if (v == muteButton) {
                A();
            } else if (y.a()) {
                c.e(getClickEventKey(), getClickTag() + v);
            }
        }

        public static String getClickTag() {
            return StringDecryptor.decrypt("be829accf65755261236ec2f4332e06dff9978aebe711ad8ec315fed87d9512c", "27377d832aeea0ac");
        }

        public static String getClickEventKey() {
            return StringDecryptor.decrypt("1c4c5eac19cfb1f3b8be16a735f81bd4511018e587d7966df7fb8314efbeea42", "27377d832aeea0ac");
        }
    }

    /**
     * Setting cN disables the button outright. With cO on, it appears only when starting muted or
     * when cQ is set. For example, cN on, cO on, unmuted and cQ off gives no button. With cO off,
     * it is always shown.
     */
    private static boolean shouldShowMuteButton(boolean muted, o sdk) {
        if (!sdk.a(com.applovin.impl.sdk.c.b_2.cN)) {
            return false;
        }

        if (sdk.a(com.applovin.impl.sdk.c.b_2.cO)) {
            return muted || sdk.a(com.applovin.impl.sdk.c.b_2.cQ);
        }
        return true;
    }

    public static String getProgressColor() {
        return StringDecryptor.decrypt("0552e6fe0a6f75783a21a3cfdbd5c1e0", "1244d983a86e9c17");
    }

    public static String getClosedStateKey() {
        return StringDecryptor.decrypt("7848d8fb162e196e3dadcfc229ed6172dda1482892060bac3ce25f6892646850", "1244d983a86e9c17");
    }

    public static String getStartedMessage() {
        return StringDecryptor.decrypt("4417226087c205354c50ef9b3104654eec73c6278924f9c26a6965ba71fadf1e017a5860fb49f0ee339b7421956b82281667f84e52d499bb4eaf533882a899a8290de9502595799388869e3879eeb48ccebad876b26c5efcc82efa412121e5f2", "1244d983a86e9c17");
    }

    /**
     * Built from the same arguments as getPlaybackEndKey, getWatchedKey and getClosedKey, so the
     * start, end, watched and closed log calls use identical inputs.
     */
    public static String getStartedEventKey() {
        return StringDecryptor.decrypt("2fa2b8af83ac52ea8d080ceeaeccbcdf41fd25819fe7f9f1d9da3471e63ccd38", "1244d983a86e9c17");
    }

    public static String getRenderTag() {
        return StringDecryptor.decrypt("205cf82bc4667aa6c4a8ca697dfb5c0aed4ba30b60ec52f04298dfc9393a5f9f", "1244d983a86e9c17");
    }

    public static String getPlaybackEndKey() {
        return StringDecryptor.decrypt("2fa2b8af83ac52ea8d080ceeaeccbcdf41fd25819fe7f9f1d9da3471e63ccd38", "1244d983a86e9c17");
    }

    public static String getWatchedKey() {
        return StringDecryptor.decrypt("2fa2b8af83ac52ea8d080ceeaeccbcdf41fd25819fe7f9f1d9da3471e63ccd38", "1244d983a86e9c17");
    }

    /**
     * Takes the same arguments as getProgressSuffix. Likewise, getMuteTogglePrefix matches
     * getProgressPrefix.
     */
    public static String getMuteToggleSuffix() {
        return StringDecryptor.decrypt("ebb0ced6dcf609fd4071404ea052c262", "1244d983a86e9c17");
    }

    public static String getWatchedPrefix() {
        return StringDecryptor.decrypt("7f6f53612a5b05ca4b1b24109f117ec54468dd914b7555b2f4c84cb3db219531", "1244d983a86e9c17");
    }

    public static String getRenderDelayTag() {
        return StringDecryptor.decrypt("2247d0951a3caf6289908f1d954e4055a50a65fbf2d32fe89869c89d174dc0d2", "1244d983a86e9c17");
    }

    public static String getProgressSuffix() {
        return StringDecryptor.decrypt("ebb0ced6dcf609fd4071404ea052c262", "1244d983a86e9c17");
    }

    public static String getClosedMessage() {
        return StringDecryptor.decrypt("0b195bc0b0635618aeb2bb911c29a710d81110492779ced5db828d454d38b2b3", "1244d983a86e9c17");
    }

    public static String getProgressPrefix() {
        return StringDecryptor.decrypt("ca6e8a6d60e2df1c3c6e3ed3c2332ab236863fd147fff29d4e0788e1dfbe7124", "1244d983a86e9c17");
    }

    public static String getBackgroundColor() {
        return StringDecryptor.decrypt("a600ff75eac537ea5b928e6a8b8eb2d6", "1244d983a86e9c17");
    }

    public static String getMuteTogglePrefix() {
        return StringDecryptor.decrypt("ca6e8a6d60e2df1c3c6e3ed3c2332ab236863fd147fff29d4e0788e1dfbe7124", "1244d983a86e9c17");
    }

    public static String getWatchedSuffix() {
        return StringDecryptor.decrypt("7ca0b0b843ab9319a24aa9ce6c720352", "1244d983a86e9c17");
    }

    public static String getPlaybackEndValue() {
        return StringDecryptor.decrypt("b549f5d475eddb96526f1166c19c9c1815cbfddb69b97aba55530f5a04d7e6cc", "1244d983a86e9c17");
    }

    public static String getClosedKey() {
        return StringDecryptor.decrypt("2fa2b8af83ac52ea8d080ceeaeccbcdf41fd25819fe7f9f1d9da3471e63ccd38", "1244d983a86e9c17");
    }
}
