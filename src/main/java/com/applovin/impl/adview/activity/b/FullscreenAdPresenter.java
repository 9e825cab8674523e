/*
 * Runs one full-screen ad inside a host activity: the constructor builds the ad view, the optional
 * step button h_3 and close button i, and optional orientation and activity-lifecycle listeners.
 * The static factory picks a concrete subclass from the ad's kind and player flags, then registers
 * those listeners through c() and hands the presenter to an a_2 callback. Pause, resume, start and
 * dismiss entry points send string commands to the ad view's controller through a main-thread
 * handler, adjust the countdown timer and record timing. h() dismisses the ad by cancelling queued
 * commands, notifying "hidden" once through the C flag and unregistering listeners, then either
 * finishing the activity or tearing down through k(). The AtomicBoolean fields B and C make the
 * end-of-video report and the hidden notification happen at most once per presenter.
 */
package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.adview.n;
import com.applovin.impl.adview.p;
import com.applovin.impl.adview.q;
import com.applovin.impl.adview.v;
import com.applovin.impl.sdk.AppLovinBroadcastManager;
import com.applovin.impl.sdk.e.RunnableTask;
import com.applovin.impl.sdk.e.r;
import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.k;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.s;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.CountdownTimer;
import com.applovin.impl.sdk.utils.w;
import com.applovin.impl.sdk.utils.ViewFader;
import com.applovin.impl.sdk.y;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Receives local broadcasts and callbacks from w_2, whose listener interface it implements;
 * subclasses supply d, e, n, s, t, v and both a(long) and a(ViewGroup), and get the shared state
 * below as protected fields.
 */
public abstract class FullscreenAdPresenter
        implements AppLovinBroadcastManager.Receiver, com.applovin.impl.sdk.b.b_2.a {
  protected final o b;
  protected final y c;
  protected final com.applovin.impl.sdk.ad.e_2 a_4;
  protected final n i;
  protected final com.applovin.impl.sdk.d.d_2 d;
  protected final com.applovin.impl.sdk.b.b_2 w_2;
  /**
   * Elapsed-realtime timestamp taken when construction starts; a(int, boolean, boolean, long)
   * subtracts it to get how long the presenter has existed.
   */
  protected final long j_3;
  protected final @Nullable n h_3;
  protected @Nullable CountdownTimer x_2;
  protected @Nullable v g_3;
  protected Activity e;
  protected AppLovinAdView f;
  protected AppLovinAdClickListener t_2;
  protected AppLovinAdDisplayListener u_2;
  protected AppLovinAdVideoPlaybackListener v;
  protected boolean o_2;
  protected long l_3;
  protected int n;
  protected boolean s_2;
  protected boolean m_3;
  /**
   * All delayed commands go through this main-looper handler, so h() can drop every pending one
   * with a single removeCallbacksAndMessages(null).
   */
  private final Handler y_2 = new Handler(Looper.getMainLooper());
  private final k H;
  private final @Nullable j.a A;
  private final @Nullable com.applovin.impl.sdk.utils.ActivityLifecycleListener z_2;
  /**
   * Lets the end-of-video tracking in a(int, boolean, boolean, long) run only on its first call.
   */
  private final AtomicBoolean B = new AtomicBoolean();
  /**
   * Set once o() has notified the display listener of "hidden"; the lifecycle listener checks it
   * so it does nothing after the ad has already closed.
   */
  private final AtomicBoolean C = new AtomicBoolean();
  /**
   * Milliseconds between the step button last appearing (k) and each tap that advances to another
   * step; the list goes to trackFullScreenAdClosed.
   */
  private final ArrayList<Long> G = new ArrayList<>();
  /**
   * Elapsed-realtime moment the step button last appeared; -1 means it has never been set, and
   * a(int, boolean, boolean, long) then reports -1 instead of an interval.
   */
  protected long k = -1L;
  protected int p = 0;
  /**
   * Counts ad-view clicks, incremented by b_2.adClicked and included in the tap command the step
   * button sends.
   */
  protected int q_2 = 0;
  /**
   * Last orientation reported to A; starts at j.a, and any callback made while it differs from j.a
   * sets s_2.
   */
  protected int r_2 = j.a;
  /**
   * Elapsed-realtime time of the last resume; f() adds the time since then to d.
   */
  private long D;
  /**
   * Set by the w() callback from config gB to hold back a close; l() performs the close when it
   * sees this flag.
   */
  private boolean I = false;
  /**
   * Taps on the step button; incremented before use, so it is 1 on the first tap and indexes the
   * delay and image lists from 1.
   */
  private int F = 0;
  /**
   * Set at the very start of h() and read by i(), so i() reports true even while the rest of the
   * dismissal is still running.
   */
  private boolean E;

  FullscreenAdPresenter(com.applovin.impl.sdk.ad.e_2 ad, Activity activity, @Nullable Map<String, Object> customProperties,
    o sdk, AppLovinAdClickListener adClickListener,
    AppLovinAdDisplayListener adDisplayListener,
    AppLovinAdVideoPlaybackListener videoPlaybackListener) {
    // Taken before anything else so the duration reported at close includes construction time.
    this.j_3 = SystemClock.elapsedRealtime();
    this.a_4 = ad;
    this.b = sdk;
    this.c = sdk.F();
    this.e = activity;
    this.t_2 = adClickListener;
    this.u_2 = adDisplayListener;
    this.v = videoPlaybackListener;
    // w_2 gets this presenter as its callback; f() and g() later call w_2.a() whenever w_2.c()
    // reports true.
    this.w_2 = new com.applovin.impl.sdk.b.b_2(activity, sdk);
    w_2.a(this);
    this.d = new com.applovin.impl.sdk.d.d_2(ad, sdk);
    H = new k(sdk);

    // One handler instance serves both the ad view's click listener and the step button, so both
    // paths update the same counters.
    b_2 clickHandler = new b_2();
    f = new com.applovin.impl.adview.o(sdk.aA(),
            AppLovinAdSize.INTERSTITIAL, activity);
    f.setAdClickListener(clickHandler);
    // Whenever the ad view reports itself hidden, the whole presenter is dismissed through h().
    f.setAdDisplayListener(
            new AppLovinAdDisplayListener() {
              @Override
              public void adDisplayed(AppLovinAd appLovinAd) {
                if (y.a()) {
                  c.b(getAdDisplayedEvent(), getAdDisplayedMessage());
                }
              }

              @Override
              public void adHidden(AppLovinAd appLovinAd) {
                if (y.a()) {
                  c.b(getAdHiddenEvent(), getAdHiddenMessage());
                }
                FullscreenAdPresenter.this.h();
              }

              public static String getAdHiddenEvent() {
                return StringDecryptor.decrypt(
                        "7bba6abdd5bcd65cd1f7de832a03fc592cf3a1f29f24e8106a4a1a9bf06142e3",
                        "2c3aba99039ed10e"
                );
              }

              public static String getAdDisplayedMessage() {
                return StringDecryptor.decrypt(
                        "6f75ee1254b974356be836955f29ca83f3e18c465cb7446ee470d6e426423075",
                        "2c3aba99039ed10e"
                );
              }

              public static String getAdDisplayedEvent() {
                return StringDecryptor.decrypt(
                        "7bba6abdd5bcd65cd1f7de832a03fc592cf3a1f29f24e8106a4a1a9bf06142e3",
                        "2c3aba99039ed10e"
                );
              }

              public static String getAdHiddenMessage() {
                return StringDecryptor.decrypt(
                        "24cff02a414b22d3e9c0fa6da091cd3dcc4b941c6e1669ae0aee7712c1071938",
                        "2c3aba99039ed10e"
                );
              }
            });
    // Hands d to the ad view's controller so the controller reports into the same d instance that
    // the lifecycle methods update.
    f.getController().a(d);
    // g_3 stays null unless config ay is on and the template settings built from customProperties
    // report c() as true.
    if (sdk.a(com.applovin.impl.sdk.c.b_2.ay)) {
      p adTemplateSettings = new p(customProperties, sdk);
      if (adTemplateSettings.c()) {
        g_3 = new v(adTemplateSettings, activity);
      }
    }
    sdk.v().trackImpression(ad);

    // The step button exists when ad.t() is zero or more or ad.u() is non-null; it starts hidden
    // (GONE) and is shown later through a(n, long, Runnable).
    List<Integer> skipDelays = ad.u();
    if (ad.t() < 0L && skipDelays == null) {
      h_3 = null;
    } else {
      h_3 = new n(ad.v(), activity);
      h_3.setVisibility(View.GONE);
      h_3.setOnClickListener(clickHandler);
    }
    // The close button i is created for every ad and dismisses directly through h(), without the
    // tap counting that the step button goes through.
    i = new n(com.applovin.impl.adview.j.a.b, activity);
    i.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        FullscreenAdPresenter.this.h();
      }
    });
    // The orientation listener exists only when ad.aq() is true; c() registers it and h() removes
    // it.
    this.A = (ad.aq()) ? new j.a() {
      @Override
      public void a(int orientation) {
        if (FullscreenAdPresenter.this.r_2 != j.a) {
          FullscreenAdPresenter.this.s_2 = true;
        }
        com.applovin.impl.adview.d_2 adController = FullscreenAdPresenter.this.f.getController().s();
        // Chooses which command to send: the first branch when j.a(orientation) holds and the
        // previous orientation did not satisfy j.a, otherwise the second command for any landscape
        // report; the new orientation is stored afterwards in either case.
        if (j.a(orientation) &&
                !j.a(FullscreenAdPresenter.this.r_2)) {
          adController.a(getOrientationLockedLabel());
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
          adController.a(getOrientationLabel());
        }
        FullscreenAdPresenter.this.r_2 = orientation;
      }

      public static String getOrientationLabel() {
        return StringDecryptor.decrypt(
                "acc2583ed7b20e67afc81d68dccdbeccf8db864ac264847ba294f784373d77b5",
                "7656b745494eb89c"
        );
      }

      public static String getOrientationLockedLabel() {
        return StringDecryptor.decrypt(
                "acc2583ed7b20e67afc81d68dccdbeccc6680c7ff244f142b8ae95ca3708fc34",
                "7656b745494eb89c"
        );
      }
    } : null;
    // Exists only when config gd is on; when an activity whose class name matches w.b(...) is
    // created before "hidden" has been sent, the ad is dismissed on the UI thread.
    this.z_2 = sdk.a(com.applovin.impl.sdk.c.b_2.gd) ? new com.applovin.impl.sdk.utils.ActivityLifecycleListener() {
      @Override
      public void onActivityCreated(final Activity createdActivity, Bundle savedInstanceState) {
        if (!FullscreenAdPresenter.this.C.get()) {
          String launchAct = w.b(createdActivity.getApplicationContext());
          if (createdActivity.getClass().getName().equals(launchAct)) {
            AppLovinSdkUtils.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                String logTag = getLogTag();
                y.j(logTag, getResumeLogKey());
                try {
                  // If h() throws partway, o() is still tried so the display listener gets
                  // "hidden"; any failure of that second attempt is dropped.
                  FullscreenAdPresenter.this.h();
                } catch (Throwable t) {
                  y.c(logTag, getErrorKey(), t);
                  try {
                    FullscreenAdPresenter.this.o();
                  } catch (Throwable ignored) {
                  }
                }
              }

              public static String getResumeLogKey() {
                return StringDecryptor.decrypt(
                        "c653698e0276fcec053b57988132443b7cabce262ea78f56945a48aa38a30bee6251d3e168638322f863ea10a2f4b63406b7a39542b8452a9299fffb62ec29cf",
                        "75e1422d869ac181"
                );
              }

              public static String getErrorKey() {
                return StringDecryptor.decrypt(
                        "9bd24cfc09d85f11cfcd5f33af21a60fae2b38a30a7fc8b20450500f54010d8e",
                        "75e1422d869ac181"
                );
              }

              public static String getLogTag() {
                return StringDecryptor.decrypt(
                        "78d4a0ab4592765ca83cd372065542ea5540235b2a04e278971eab19d6f81c59",
                        "75e1422d869ac181"
                );
              }
            });
          }
        }
      }

    } : null;
  }

  public abstract void d();

  public abstract void e();

  /**
   * Pauses: adds the milliseconds since D (set by g()) to d, sends the pause command only when
   * a_4.ab() allows commands, and pauses the countdown.
   */
  public void f() {
    if (y.a()) {
      c.c(FullscreenAdPresenter.getPauseEventKey(), FullscreenAdPresenter.getPauseMessage());
    }
    d.d(SystemClock.elapsedRealtime() - D);

    a(FullscreenAdPresenter.getPauseDelayKey());
    r();

    if (w_2.c()) {
      w_2.a();
    }
  }

  /**
   * Resumes: resets D so the next pause measures only this visible stretch, sends the resume
   * command through the ab()-gated path and restarts the countdown after the w_2 check.
   */
  public void g() {
    if (y.a()) {
      c.c(FullscreenAdPresenter.getResumeEventKey(), FullscreenAdPresenter.getResumeMessage());
    }
    D = SystemClock.elapsedRealtime();

    a(FullscreenAdPresenter.getResumeDelayKey());

    if (w_2.c()) {
      w_2.a();
    }
    q();
  }

  public void h() {
    E = true;

    if (y.a()) {
      c.c(FullscreenAdPresenter.getDismissKey(), FullscreenAdPresenter.getDismissMessage());
    }

    if (a_4 != null) {
      a_4.o().endSession();
    }

    // Clearing pending handler work comes before the dismiss command is queued, so commands
    // scheduled earlier never reach the controller, while the dismiss command survives.
    y_2.removeCallbacksAndMessages(null);

    // The ad's Y() value is the delay in milliseconds before the dismiss command runs; a(String,
    // long) drops the command when the value is negative.
    long dismissDelayMillis = a_4.Y();
    a(FullscreenAdPresenter.getDismissDelayKey(), dismissDelayMillis);
    // Notifies "hidden" now; C keeps the later o() call inside k() from notifying a second time.
    o();
    d.c();

    H.a();
    if (A != null) {
      b.Z().b(A);
    }
    if (z_2 != null) {
      b.E().b(z_2);
    }
    // Inside the SDK's own full-screen activity the activity is finished; in any other host,
    // teardown runs at once through k().
    if (p()) {
      e.finish();
    } else {
      b.F();
      if (y.a()) {
        b.F().b(FullscreenAdPresenter.getDismissKey(), FullscreenAdPresenter.getDismissLogMessage());
      }
      k();
    }
  }

  /**
   * Reports whether h() has started, going by the E flag.
   */
  public boolean i() {
    return E;
  }

  public void j() {
    if (y.a()) {
      c.c(FullscreenAdPresenter.getBackPressEventKey(), FullscreenAdPresenter.getBackPressMessage());
    }
  }

  public void k() {

    // Clean up the ad view
    if (f != null) {
      // The parent is read before destroy() and before f is nulled, because after that the view is
      // no longer reachable.
      ViewParent parent = f.getParent();
      f.destroy();
      f = null;

      // p() is tested here while e is still set; once e is nulled below, p() returns false for
      // every later call.
      if ((parent instanceof ViewGroup) && p()) {
        ((ViewGroup) parent).removeAllViews();
      }
    }
    // Subclass cleanup runs first, then o() ensures "hidden" has been sent in case k() is reached
    // without h(); the listeners are released only after that.
    n();
    o();
    t_2 = null;
    u_2 = null;
    v = null;
    e = null;

    // Undoes the registration made in c(); the orientation and lifecycle listeners are removed by
    // h() instead.
    AppLovinBroadcastManager.unregisterReceiver(this);
  }

  public void l() {
    if (y.a()) {
      c.c(FullscreenAdPresenter.getStartEventKey(), FullscreenAdPresenter.getStartMessage());
    }

    // A close that was held back earlier is carried out now
    if (I) {
      h();
    }
    // The restart command goes through b(String), so, unlike the ab()-gated commands, it is sent
    // whenever aa() holds.
    if (a_4.aa()) {
      b(FullscreenAdPresenter.getRestartKey());
    }
  }

  protected abstract void n();

  protected abstract boolean s();

  protected abstract boolean t();

  /**
   * Returns the ad's H() value when positive; otherwise n + 1 if config cZ is on, else the zero or
   * negative H() value itself. Example: H() = 5 gives 5; H() = 0 with cZ on and n = 3 gives 4;
   * with cZ off it gives 0.
   */
  protected int m() {
    int skipDelaySeconds = a_4.H();
    return (skipDelaySeconds > 0) ? skipDelaySeconds :
            (b.a(com.applovin.impl.sdk.c.b_2.cZ)) ? n + 1
                    : skipDelaySeconds;
  }

  /**
   * compareAndSet lets only the first caller, h() or k(), notify the display listener and b.V();
   * later calls do nothing.
   */
  protected void o() {
    if (C.compareAndSet(false, true)) {
      com.applovin.impl.sdk.utils.ListenerNotifier.b(u_2, a_4);
      b.V().b(a_4);
    }
  }

  @Override
  public void onReceive(Intent intent, @Nullable Map<String, Object> map) {
    String intentAction = intent.getAction();
    // Acts only on an intent whose action matches and only while m_3 is unset; x() sets m_3, so a
    // later matching broadcast changes nothing. The action getter passes the same arguments to the
    // decryptor as the filter action that c() registers.
    if (FullscreenAdPresenter.getReceiverAction().equals(intentAction) &&
            !m_3) {
      x();
    }
  }

  /**
   * True only when the host is the SDK's full-screen activity; false when e is null, as it is
   * after k().
   */
  protected boolean p() {
    return e instanceof AppLovinFullscreenActivity;
  }

  /**
   * Resumes the countdown if b(long) has created one; with no timer this does nothing.
   */
  protected void q() {
    if (x_2 != null) {
      x_2.resume();
    }
  }

  protected void r() {
    if (x_2 != null) {
      x_2.pause();
    }
  }

  /**
   * True for both incentivized ad types; callers use it alongside hasVideoUrl() to decide whether
   * the video playback listener is told anything.
   */
  protected boolean u() {
    return AppLovinAdType.INCENTIVIZED == a_4.getType()
            || AppLovinAdType.AUTO_INCENTIVIZED == a_4.getType();
  }

  protected abstract void v();

  /**
   * Hooks a callback into the controller through H, only when the ad view still exists, a_4.G() is
   * true and the controller is non-null.
   */
  protected void w() {
    if (f == null || !a_4.G()) {
      return;
    }
    com.applovin.impl.adview.d_2 adController = f.getController().s();
    if (adController == null) {
      return;
    }
    H.a(adController, new k.a() {
      @Override
      public void a(View view) {
        FullscreenAdPresenter.this.b.ag().a(s.a.b,
                CollectionUtils.map(getClCodeKey(),
                        FullscreenAdPresenter.this.a_4.getClCode()));

        if (FullscreenAdPresenter.this.b.a(com.applovin.impl.sdk.c.b_2.gA)) {
          FullscreenAdPresenter.this.h();
        } else {
          FullscreenAdPresenter.this.I = FullscreenAdPresenter.this.b.a(com.applovin.impl.sdk.c.b_2.gB);
          if (FullscreenAdPresenter.this.b.a(com.applovin.impl.sdk.c.b_2.gC)) {
            if (FullscreenAdPresenter.this.h_3 != null) {
              FullscreenAdPresenter.this.h_3.setVisibility(View.VISIBLE);
            }
          }
        }
      }

      public static String getClCodeKey() {
        return StringDecryptor.decrypt("9fddd5a2e724eda79b09d90a86cb66bf", "1e8fd597d475644b");
      }

    });
  }

  public void x() {
    if (y.a()) {
      c.c(FullscreenAdPresenter.getBackgroundEventKey(),
              FullscreenAdPresenter.getBackgroundMessage());
    }
    // From here on onReceive ignores matching broadcasts.
    m_3 = true;
  }

  public abstract void a(long position);

  public abstract void a(@Nullable ViewGroup viewGroup);

  /**
   * Only logs the new configuration; subclasses can extend the handling.
   */
  public void a(Configuration configuration) {
    if (y.a()) {
      c.c(FullscreenAdPresenter.getConfigChangedKey(),
              FullscreenAdPresenter.getConfigChangedPrefix() + configuration);
    }
  }

  /**
   * Runs once from the factory, and only after construction succeeded, so a constructor that
   * throws leaves no listener registered. h() unregisters the first two. k() unregisters the
   * receiver.
   */
  private void c() {
    // The broadcast receiver is registered only when config dd is on.
    if (b.a(com.applovin.impl.sdk.c.b_2.dd)) {
      AppLovinBroadcastManager.registerReceiver(this,
              new IntentFilter(FullscreenAdPresenter.getCloseBroadcastAction()));
    }

    // Start listening for orientation changes
    if (A != null) {
      b.Z().a(A);
    }

    // Start listening for activity lifecycle events
    if (z_2 != null) {
      b.E().a(z_2);
    }
  }

  /**
   * Starts display: queues the clickable command with the delay from config da, notifies the
   * display listener and b.V(), tells the playback listener about a start under the same
   * video-or-incentivized test used at close, then runs the activity helper, starts d and marks
   * the ad as shown.
   */
  protected void b(boolean clickable) {
    a(clickable, b.a(com.applovin.impl.sdk.c.b_2.da));

    com.applovin.impl.sdk.utils.ListenerNotifier.a(u_2, a_4);
    b.V().a(a_4);

    if (a_4.hasVideoUrl() || u()) {
      com.applovin.impl.sdk.utils.ListenerNotifier.a(v, a_4);
    }
    new com.applovin.impl.adview.activity.b_2(e)
            .a(a_4);
    d.a();
    a_4.setHasShown(true);
  }

  protected void a(boolean submitRewardCompleted) {
    // w.a(...) builds the list; an empty list leaves everything unchanged. With config gi on,
    // q.a(...) is called with the reward title and the ad is dismissed; otherwise only a_4.a()
    // runs and the ad stays open.
    List<?> rewardList = w.a(submitRewardCompleted, a_4, b,
            e);
    if (!rewardList.isEmpty()) {
      boolean launchPostitialAfterReward = b.a(com.applovin.impl.sdk.c.b_2.gi);
      String logKey = FullscreenAdPresenter.getRewardKey();
      if (launchPostitialAfterReward) {
        if (y.a()) {
          c.e(logKey,
                  FullscreenAdPresenter.getRewardLogMessage() + rewardList);
        }
        q.a(a_4, u_2, FullscreenAdPresenter.getRewardTitle(),
                null, null);
        h();
      } else {
        if (y.a()) {
          c.e(logKey, FullscreenAdPresenter.getRewardListMessage() + rewardList);
        }
        a_4.a();
      }
    }
  }

  public void c(boolean clickable) {
    if (y.a()) {
      c.c(FullscreenAdPresenter.getFocusKey(), FullscreenAdPresenter.getFocusValuePrefix() + clickable);
    }
    // The focus command embeds the boolean between a fixed prefix and suffix and goes through
    // a(String), so it is sent only when a_4.ab() allows.
    a(
            FullscreenAdPresenter.getFocusPrefix() + clickable + FullscreenAdPresenter.getFocusSuffix());
  }

  /**
   * Sends at once with no ab() check, unlike a(String); l() relies on this for the restart
   * command.
   */
  protected void b(final String command) {
    a(command, 0L);
  }

  public void a(int keyCode, KeyEvent event) {
    // Checks c for null before logging the key code and event; nothing else is done with them.
    if (c != null && y.a()) {
      c.c(FullscreenAdPresenter.getKeyEventKey(),
              FullscreenAdPresenter.getKeyEventPrefix() + keyCode + FullscreenAdPresenter.getKeyEventSeparator() + event);
    }
  }

  /**
   * Commands sent through here are dropped entirely unless a_4.ab() is true.
   */
  protected void a(String command) {
    if (a_4.ab()) {
      a(command, 0L);
    }
  }

  /**
   * A negative delay drops the command. Otherwise it is posted on y_2 and checked only when it
   * runs: an invalid string, a view already released by k(), or a null controller each turn it
   * into a no-op.
   */
  protected void a(final String command, long delayMillis) {
    if (delayMillis < 0) {
      return;
    }
    a(new Runnable() {
      @Override
      public void run() {
        if (StringUtils.isValidString(command) && f != null) {
          com.applovin.impl.adview.d_2 adController = f.getController().s();
          if (adController != null) {
            adController.a(command);
          }
        }
      }
    }, delayMillis);
  }

  /**
   * Builds a new countdown for the given milliseconds and logs it in whole seconds; for example,
   * 15000 ms is logged as 15.
   */
  protected void b(long timeToCloseMillis) {
    if (y.a()) {
      c.b(FullscreenAdPresenter.getCountdownKey(),
              FullscreenAdPresenter.getCountdownPrefix()
                      + TimeUnit.MILLISECONDS.toSeconds(timeToCloseMillis) + FullscreenAdPresenter.getCountdownSuffix());
    }
    x_2 = CountdownTimer.create(timeToCloseMillis, b, new Runnable() {
      @Override
      public void run() {
        // The ad's al() flag, set with getAndSet, lets only the first expiry for this ad submit
        // the task to b.G().
        if (!a_4.al().getAndSet(true)) {
          com.applovin.impl.sdk.e.y task = new com.applovin.impl.sdk.e.y(a_4, b);
          b.G().a(task, r.b_2.j);
        }
      }
    });
  }

  /**
   * delay is in seconds. When it is at least config cK nothing is scheduled and the view is never
   * shown; otherwise a task runs after delay seconds (5 becomes 5000 ms), moves to the UI thread
   * and passes the view to ViewFader.a with 400 ms before running action.
   */
  protected void a(final n view, long delay,
                   final Runnable action) {
    if (delay >= b.a(com.applovin.impl.sdk.c.b_2.cK)) {
      return;
    }
    Runnable showButtonRunnable = new Runnable() {
      @Override
      public void run() {
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            ViewFader.a(view, 400L, new Runnable() {
              @Override
              public void run() {
                // The view is raised above its siblings only after ViewFader.a completes, then action
                // runs.
                view.bringToFront();
                action.run();
              }
            });
          }
        });
      }
    };
    RunnableTask showTask = new RunnableTask(b, FullscreenAdPresenter.getDelayedTaskName(),
            showButtonRunnable);
    b.G().a(showTask, r.b_2.a,
            TimeUnit.SECONDS.toMillis(delay), true);
  }

  protected void a(int percentViewed, boolean fullyWatched, boolean skipButtonEnabled,
                   long playedLength) {
    // Runs once per presenter; a second close report returns without tracking again.
    if (B.compareAndSet(false, true)) {
      // The playback listener is told only for video or incentivized ads, matching the start check
      // in b(boolean); d records percentViewed only when there is a video URL.
      if (a_4.hasVideoUrl() || u()) {
        com.applovin.impl.sdk.utils.ListenerNotifier.a(v, a_4, percentViewed,
                skipButtonEnabled);
      }
      if (a_4.hasVideoUrl()) {
        d.c(percentViewed);
      }

      // Milliseconds since construction, sent to tracking as whole seconds but logged in
      // milliseconds; 12500 ms is tracked as 12.
      long termination = SystemClock.elapsedRealtime() - j_3;
      b.v().trackVideoEnd(a_4, TimeUnit.MILLISECONDS.toSeconds(termination),
              percentViewed, fullyWatched);
      // -1 when the step button never appeared; otherwise ms since it last did. Example: k at
      // 10000 with the clock now at 13500 gives 3500.
      long lastInteractionTimeMsOrMinus1 = (k == -1) ? -1 : SystemClock.elapsedRealtime() - k;
      b.v().trackFullScreenAdClosed(a_4, lastInteractionTimeMsOrMinus1, G,
              playedLength,
              s_2, r_2);
      if (y.a()) {
        c.b(FullscreenAdPresenter.getAdClosedKey(),
                FullscreenAdPresenter.getAdClosedPrefix() + percentViewed
                        + FullscreenAdPresenter.getAdClosedSeparator1() + termination + FullscreenAdPresenter.getAdClosedSeparator2()
                        + playedLength + FullscreenAdPresenter.getAdClosedSeparator3()
                        + lastInteractionTimeMsOrMinus1
                        + FullscreenAdPresenter.getAdClosedSuffix());
      }
    }
  }

  /**
   * Queues one of two commands depending on clickable, only when a_4.Z() is true; the delay
   * follows the rules of a(String, long).
   */
  protected void a(boolean clickable, long delay) {
    if (a_4.Z()) {
      String commandToSchedule = (clickable) ? FullscreenAdPresenter.getPrimaryDelayKey()
              : FullscreenAdPresenter.getSecondaryDelayKey();
      a(commandToSchedule, delay);
    }
  }

  /**
   * Goes through y_2 rather than a fresh handler so h() can cancel anything queued here.
   */
  protected void a(Runnable runnable, long delayMillis) {
    AppLovinSdkUtils.runOnUiThreadDelayed(runnable, delayMillis, y_2);
  }

  public static void a(com.applovin.impl.sdk.ad.e_2 ad, AppLovinAdClickListener adClickListener,
                       AppLovinAdDisplayListener adDisplayListener,
                       AppLovinAdVideoPlaybackListener videoPlaybackListener,
                       @Nullable Map<String, Object> customProperties, o sdk,
                       Activity activity, a_2 appContext) {
    // VAST ads pick between VastExoPlayerPresenter and VastMediaPlayerPresenter using only aO();
    // other ads with a video URL check aR() first, and all remaining ads use HtmlAdPresenter.
    boolean shouldUseNativeVideoPlayer = ad.aO();
    FullscreenAdPresenter adActivity = null;
    if (ad instanceof com.applovin.impl.c.VastAd) {
      String exceptionMessage = FullscreenAdPresenter.getCreateErrorKey();
      String logTag = FullscreenAdPresenter.getCreateTag();
      String exceptionMsgPrefix = FullscreenAdPresenter.getVideoAdPrefix();
      // If the aO() choice throws, VastMediaPlayerPresenter is tried before giving up. Only the failure of the fallback
      // reaches appContext.
      if (shouldUseNativeVideoPlayer) {
        try {
          adActivity = new VastExoPlayerPresenter(ad, activity, customProperties, sdk,
                  adClickListener, adDisplayListener,
                  videoPlaybackListener);
        } catch (Throwable th) {
          sdk.F();
          if (y.a()) {
            sdk.F().a(logTag, exceptionMessage, th);
          }
          try {
            adActivity = new VastMediaPlayerPresenter(ad, activity, customProperties, sdk,
                    adClickListener, adDisplayListener, videoPlaybackListener);
          } catch (Throwable th2) {
            // The error path returns before c(), so a failed creation never registers receivers or
            // listeners and never reaches the success callback.
            appContext.a(exceptionMsgPrefix + sdk + FullscreenAdPresenter.getCreateSeparator()
                    + th2.getMessage(), th2);
            return;
          }
        }
      } else {
        try {
          adActivity = new VastMediaPlayerPresenter(ad, activity, customProperties, sdk,
                  adClickListener, adDisplayListener, videoPlaybackListener);
        } catch (Throwable th) {
          appContext.a(exceptionMsgPrefix + sdk + FullscreenAdPresenter.getCreateSeparator()
                  + th.getMessage(), th);
          return;
        }
      }
    } else if (ad.hasVideoUrl()) {
      // aR() takes priority over aO() for ads with a video URL. ExoPlayerPresenter falls back to MediaPlayerPresenter the same way
      // VastExoPlayerPresenter falls back to VastMediaPlayerPresenter.
      if (ad.aR()) {
        try {
          adActivity = new WebVideoPresenter(ad, activity, customProperties, sdk,
                  adClickListener, adDisplayListener, videoPlaybackListener);
        } catch (Throwable th) {
          appContext.a(
                  FullscreenAdPresenter.getVideoFallbackPrefix() + sdk + FullscreenAdPresenter.getCreateSeparator() + th
                          .getMessage(), th);
          return;
        }
      } else if (shouldUseNativeVideoPlayer) {
        try {
          adActivity = new ExoPlayerPresenter(ad, activity, customProperties, sdk,
                  adClickListener, adDisplayListener, videoPlaybackListener);
        } catch (Throwable th) {
          sdk.F();
          if (y.a()) {
            sdk.F().a(
                    FullscreenAdPresenter.getCreateTag(),
                    FullscreenAdPresenter.getCreateErrorKey(),
                    th
            );
          }
          try {
            adActivity = new MediaPlayerPresenter(ad, activity, customProperties, sdk,
                    adClickListener, adDisplayListener, videoPlaybackListener);
          } catch (Throwable th2) {
            appContext.a(FullscreenAdPresenter.getVideoErrorPrefix() + sdk + FullscreenAdPresenter.getCreateSeparator()
                    + th2.getMessage(), th2);
            return;
          }
        }
      } else {
        try {
          adActivity = new MediaPlayerPresenter(ad, activity, customProperties, sdk,
                  adClickListener, adDisplayListener, videoPlaybackListener);
        } catch (Throwable th) {
          appContext.a(
                  FullscreenAdPresenter.getVideoFallbackErrorPrefix() + sdk + FullscreenAdPresenter.getCreateSeparator()
                          + th.getMessage(), th);
          return;
        }
      }
    } else {
      try {
        adActivity = new HtmlAdPresenter(ad, activity,
                customProperties, sdk, adClickListener, adDisplayListener, videoPlaybackListener);
      } catch (Throwable th) {
        appContext.a(FullscreenAdPresenter.getDefaultErrorPrefix() + sdk + FullscreenAdPresenter.getCreateSeparator()
                + th.getMessage(), th);
        return;
      }
    }
    // Every failure path above has already returned, so adActivity is non-null here; listeners are
    // registered before the caller receives the presenter.
    adActivity.c();
    appContext.a(adActivity);
  }

  /**
   * Callback for the factory: it receives either the ready presenter or a message and throwable
   * describing why construction failed, and each failed attempt that returns calls the second
   * method first.
   */
  public interface a_2 {
    void a(FullscreenAdPresenter adActivity);

    void a(String exceptionMessage, Throwable th);

  }

  /**
   * Shared click handler: ad-view clicks are forwarded and counted, and taps on the step button
   * walk through the delays in ad.u() before closing.
   */
  private class b_2 implements View.OnClickListener, AppLovinAdClickListener {
    @Override
    public void adClicked(AppLovinAd ad) {
      if (y.a()) {
        c.b(b_2.getAdClickEventKey(), b_2.getAdClickMessage());
      }
      // Forwards the click to the app's listener, records it in d, then adds to q_2, which the
      // step button's command reports.
      com.applovin.impl.sdk.utils.ListenerNotifier.a(t_2, ad);
      d.b();
      q_2++;
    }

    @Override
    public void onClick(View v) {
      // Only the step button is handled, and only while config cL is on; any other view, or the
      // step button with cL off, is just logged.
      if (h_3 == v && b.a(com.applovin.impl.sdk.c.b_2.cL)) {
        F++;
        if (a_4.aa()) {
          // When a_4.aa() holds, reports the tap count, p and the click count q_2 to the
          // controller through b(String).
          b(b_2.getTapCountPrefix() + F +
                  b_2.getTapSeparator()
                  + p
                  + b_2.getTapSeparator() + q_2
                  + b_2.getTapCountSuffix());
        }

        // The same list from a_4.u() that the constructor checks; each entry at index F is the
        // delay in seconds before the button reappears.
        List<Integer> rewardList = a_4.u();
        if (y.a()) {
          c.b(b_2.getClickKey(),
                  b_2.getTapLogMessage() + F + b_2.getTapListMessage()
                          + rewardList);
        }
        // Another step exists while the list is longer than F. Example: u() = [5, 3]; the first
        // tap gives F = 1 and 2 > 1, so the button hides and returns after 3 s; the second tap
        // gives F = 2, and 2 > 2 is false, so h() closes the ad.
        if (rewardList != null && rewardList.size() > F) {
          // Records how long the button was visible before this tap.
          G.add(SystemClock.elapsedRealtime() - k);
          // Swap out the button image if one is given for this step
          List<com.applovin.impl.adview.j.a> rewardImageList = a_4.w();
          if (rewardImageList != null && rewardImageList.size() > F) {
            h_3.a(rewardImageList.get(F));
          }
          if (y.a()) {
            c.b(b_2.getClickKey(),
                    b_2.getTapRewardMessage() + rewardList.get(F));
          }
          // Hide the button until it is shown again after the next delay
          h_3.setVisibility(View.GONE);
          // When the button reappears, k is reset so the next interval in G, and the close report,
          // are measured from that moment.
          a(h_3, rewardList.get(F), new Runnable() {
            @Override
            public void run() {
              k = SystemClock.elapsedRealtime();
            }
          });
        } else {
          h();
        }
      } else if (y.a()) {
        c.e(b_2.getClickKey(),
                b_2.getUnexpectedClickMessage() + v);
      }
    }

    /**
     * Each getter calls the decryptor again with fixed arguments and caches nothing; several
     * getters pass identical arguments, such as this one and getAdClickEventKey.
     */
    public static String getClickKey() {
      return StringDecryptor.decrypt(
              "7f153a5043d3ee4cba44bedb4d225baf39cff884714f45042bc3267efcde2005",
              "c4ca8f69f1409709"
      );
    }

    public static String getAdClickEventKey() {
      return StringDecryptor.decrypt(
              "7f153a5043d3ee4cba44bedb4d225baf39cff884714f45042bc3267efcde2005",
              "c4ca8f69f1409709"
      );
    }

    public static String getUnexpectedClickMessage() {
      return StringDecryptor.decrypt(
              "3bb26f64217dacedaed2ac85648f3342bddcef220a5ce971dd714bae637d7531",
              "c4ca8f69f1409709"
      );
    }

    public static String getTapCountPrefix() {
      return StringDecryptor.decrypt(
              "51eaff8c3419b08d2f336664ba43ee207816bdeb3ed20e06ff8e00c7c9bc52746f89c23c7afbbac93e79614511195901",
              "c4ca8f69f1409709"
      );
    }

    public static String getTapListMessage() {
      return StringDecryptor.decrypt(
              "c35d815d3194bc07be26e0bd62fcf335250c71750ba173cdc1922a4456cf19d0",
              "c4ca8f69f1409709"
      );
    }

    public static String getTapCountSuffix() {
      return StringDecryptor.decrypt("5077b4d99f05c58759c23ebcd7fb34ce", "c4ca8f69f1409709");
    }

    public static String getTapSeparator() {
      return StringDecryptor.decrypt("fda6fb8d29239145ee6ce2a374d13f1d", "c4ca8f69f1409709");
    }

    public static String getTapLogMessage() {
      return StringDecryptor.decrypt(
              "cc431c8985d564c5e97c862e77243a1ba681821ca407d124f49adfa413e2c47d",
              "c4ca8f69f1409709"
      );
    }

    public static String getTapRewardMessage() {
      return StringDecryptor.decrypt(
              "b05c8bcfbd293a2e5cbece4d105ba48e0c38e33d5446de842833fcfbb4a03d826d55ac269287921e1bf2e1601f88ad40",
              "c4ca8f69f1409709"
      );
    }

    public static String getAdClickMessage() {
      return StringDecryptor.decrypt(
              "0854676c78d0f25a1706138a40208e7ae0d217b56731a057e73178d58debd979",
              "c4ca8f69f1409709"
      );
    }
  }

  /**
   * Like the nested getters, these string getters decrypt their fixed arguments on each call; many
   * of the log-tag getters share the same argument pair.
   */
  public static String getPauseMessage() {
    return StringDecryptor.decrypt("620f527b647918d9836521b767a28b68", "9396bc4f4411011b");
  }

  public static String getBackgroundEventKey() {
    return StringDecryptor.decrypt(
            "384dcb2d1a0f204e15405c51fb5b7a64de4040cc37b85077c9fdf115da777712",
            "9396bc4f4411011b"
    );
  }

  public static String getBackgroundMessage() {
    return StringDecryptor.decrypt(
            "451af35a35a9aa72cd6e56148ab8903252648b50137120131e090082ecde9baa",
            "9396bc4f4411011b"
    );
  }

  public static String getBackPressEventKey() {
    return StringDecryptor.decrypt(
            "384dcb2d1a0f204e15405c51fb5b7a64de4040cc37b85077c9fdf115da777712",
            "9396bc4f4411011b"
    );
  }

  public static String getBackPressMessage() {
    return StringDecryptor.decrypt("a6760e51d36e3fb9e8c816faccf5b1ab", "9396bc4f4411011b");
  }

  public static String getStartEventKey() {
    return StringDecryptor.decrypt(
            "384dcb2d1a0f204e15405c51fb5b7a64de4040cc37b85077c9fdf115da777712",
            "9396bc4f4411011b"
    );
  }

  public static String getStartMessage() {
    return StringDecryptor.decrypt("19f0c21fb5c4107f43c5607007e696b8", "9396bc4f4411011b");
  }

  public static String getDismissDelayKey() {
    return StringDecryptor.decrypt(
            "0768f1a7145a2a82808e5808b2d81acc22ed9c1b6b177a4965b4dbfb08dfbbb82636df98c6b86e10da08e4b4dd07a780",
            "9396bc4f4411011b"
    );
  }

  public static String getRestartKey() {
    return StringDecryptor.decrypt(
            "924b639ae62f0c65a62dace265c1d83a01542fa4a563e52cfcda0ddcfbb4b89d",
            "9396bc4f4411011b"
    );
  }

  public static String getResumeDelayKey() {
    return StringDecryptor.decrypt(
            "0768f1a7145a2a82808e5808b2d81accfa36b9f1e548ded6eb82c2d16786c7c0",
            "9396bc4f4411011b"
    );
  }

  public static String getResumeMessage() {
    return StringDecryptor.decrypt("21d9f660d85aeb56c3c5b03c161e53f3", "9396bc4f4411011b");
  }

  public static String getResumeEventKey() {
    return StringDecryptor.decrypt(
            "384dcb2d1a0f204e15405c51fb5b7a64de4040cc37b85077c9fdf115da777712",
            "9396bc4f4411011b"
    );
  }

  public static String getPauseDelayKey() {
    return StringDecryptor.decrypt(
            "0768f1a7145a2a82808e5808b2d81acc17b3d67ba1d1f6fe30863a58199f43a5",
            "9396bc4f4411011b"
    );
  }

  public static String getPauseEventKey() {
    return StringDecryptor.decrypt(
            "384dcb2d1a0f204e15405c51fb5b7a64de4040cc37b85077c9fdf115da777712",
            "9396bc4f4411011b"
    );
  }

  public static String getDismissMessage() {
    return StringDecryptor.decrypt("2f5cf9f3837e08321c5c76032ed814d3", "9396bc4f4411011b");
  }

  public static String getRewardKey() {
    return StringDecryptor.decrypt(
            "384dcb2d1a0f204e15405c51fb5b7a64de4040cc37b85077c9fdf115da777712",
            "9396bc4f4411011b"
    );
  }

  public static String getRewardTitle() {
    return StringDecryptor.decrypt(
            "152f49ef1d00707bd63b95b40b4435b48e81372bf3a260b7624ee7b909a8fd4b",
            "9396bc4f4411011b"
    );
  }

  public static String getConfigChangedKey() {
    return StringDecryptor.decrypt(
            "384dcb2d1a0f204e15405c51fb5b7a64de4040cc37b85077c9fdf115da777712",
            "9396bc4f4411011b"
    );
  }

  public static String getConfigChangedPrefix() {
    return StringDecryptor.decrypt(
            "5cacca2f2c2be20cb0090c9c2b3de8bd2504588c52493a4f0521f07a5a5b3d0188a7262214e6f925749b72db1310b12d",
            "9396bc4f4411011b"
    );
  }

  public static String getFocusKey() {
    return StringDecryptor.decrypt(
            "384dcb2d1a0f204e15405c51fb5b7a64de4040cc37b85077c9fdf115da777712",
            "9396bc4f4411011b"
    );
  }

  public static String getFocusValuePrefix() {
    return StringDecryptor.decrypt(
            "8821aa08d526e228867fa3bec7a53bcb4d54190837f9b8e8ba896c15fac38c7794b60f9513e584e00582fe690cb3f56f",
            "9396bc4f4411011b"
    );
  }

  public static String getFocusPrefix() {
    return StringDecryptor.decrypt(
            "0768f1a7145a2a82808e5808b2d81accb2199afe91b05affb53c89840eb08bdc0bd1e8b6a2ae7f23fc334f1ebf366a6a",
            "9396bc4f4411011b"
    );
  }

  public static String getFocusSuffix() {
    return StringDecryptor.decrypt("d71949152a4b4bcb3918a93864783627", "9396bc4f4411011b");
  }

  public static String getCountdownKey() {
    return StringDecryptor.decrypt(
            "384dcb2d1a0f204e15405c51fb5b7a64de4040cc37b85077c9fdf115da777712",
            "9396bc4f4411011b"
    );
  }

  public static String getCountdownPrefix() {
    return StringDecryptor.decrypt(
            "6e71faeb4cec7c0ccb50fc8da22deb32126f253f82ceeb7ccf0f962670f9b731",
            "9396bc4f4411011b"
    );
  }

  public static String getCountdownSuffix() {
    return StringDecryptor.decrypt("1ef23b2a4d8ebe68667c3339c0e3461f", "9396bc4f4411011b");
  }

  public static String getDismissKey() {
    return StringDecryptor.decrypt(
            "384dcb2d1a0f204e15405c51fb5b7a64de4040cc37b85077c9fdf115da777712",
            "9396bc4f4411011b"
    );
  }

  public static String getDismissLogMessage() {
    return StringDecryptor.decrypt(
            "5047a387bf8e11ae8308bdc165635218e6aba1a3372d75ed2fc9219102001b1f8dd46baec37d5a28db4b0d1a2e72ce9537e0f3d74fa41ecec6c3aaf26ac70879e39e94a2d62d3f1282da8ea32c728157",
            "9396bc4f4411011b"
    );
  }

  public static String getKeyEventKey() {
    return StringDecryptor.decrypt(
            "384dcb2d1a0f204e15405c51fb5b7a64de4040cc37b85077c9fdf115da777712",
            "9396bc4f4411011b"
    );
  }

  public static String getKeyEventSeparator() {
    return StringDecryptor.decrypt("a5b92d5d14595f0a4598ff8acd12d9c0", "9396bc4f4411011b");
  }

  public static String getKeyEventPrefix() {
    return StringDecryptor.decrypt(
            "a5ed6d38209d8208acda5c0f566fed95deacbff0eec63dae4509b6f5841044eb",
            "9396bc4f4411011b"
    );
  }

  public static String getSecondaryDelayKey() {
    return StringDecryptor.decrypt(
            "949a3c6a81aaef0fe75ac617b5ee53af5d3515012c7c89a7d8ca3bef8947eb5d",
            "9396bc4f4411011b"
    );
  }

  public static String getPrimaryDelayKey() {
    return StringDecryptor.decrypt(
            "1bf2dd7ffe761bda592cbd0a9680fe3009ac713eb85b4bcf5e22c7337b94afca",
            "9396bc4f4411011b"
    );
  }

  public static String getAdClosedKey() {
    return StringDecryptor.decrypt(
            "384dcb2d1a0f204e15405c51fb5b7a64de4040cc37b85077c9fdf115da777712",
            "9396bc4f4411011b"
    );
  }

  public static String getAdClosedPrefix() {
    return StringDecryptor.decrypt(
            "22d1bf8b510a7a64d0f14e30d1e0030f97be119bb4dcaa444d0dfb43fe54ee90",
            "9396bc4f4411011b"
    );
  }

  public static String getAdClosedSeparator1() {
    return StringDecryptor.decrypt(
            "1d64f7c2d2b54ffd1e0be3f596c24d5394b60f9513e584e00582fe690cb3f56f",
            "9396bc4f4411011b"
    );
  }

  public static String getAdClosedSeparator2() {
    return StringDecryptor.decrypt(
            "d831e4a9c14f638fcafebfaf33d2b255a6f0adfa7a7eed4f1d55747a963bac67",
            "9396bc4f4411011b"
    );
  }

  public static String getAdClosedSeparator3() {
    return StringDecryptor.decrypt(
            "01961896c4ad2391d70635f7d48a3cdd0f5345de46f265b1bf8182dcfa6a17e7",
            "9396bc4f4411011b"
    );
  }

  public static String getAdClosedSuffix() {
    return StringDecryptor.decrypt("4b9535e17fa932c74d0f6f0b2a02237f", "9396bc4f4411011b");
  }

  public static String getCreateErrorKey() {
    return StringDecryptor.decrypt(
            "927d98d45d431d2dcfcbf0de8713c7abbf225540b8b2138bb83f5cca985ad5c0d4c30a3116d8ce64bb883204e44f45d78c07611525622dd6549d1b08781426ebb9979d2279fde16df0783944881b1d9030af4e16b7de812005a74fdf28be84f4c09497c9fd32a619bd77a2678a0ed044",
            "9396bc4f4411011b"
    );
  }

  public static String getCreateTag() {
    return StringDecryptor.decrypt(
            "384dcb2d1a0f204e15405c51fb5b7a64de4040cc37b85077c9fdf115da777712",
            "9396bc4f4411011b"
    );
  }

  public static String getVideoFallbackErrorPrefix() {
    return StringDecryptor.decrypt(
            "927d98d45d431d2dcfcbf0de8713c7ab0f667b484c08d6b4eec604fb51ee53c29090aa3d1fb443a48cf02b50cb36588fcfeeb7a2590a77df21ce56f93cc5c482",
            "9396bc4f4411011b"
    );
  }

  public static String getVideoErrorPrefix() {
    return StringDecryptor.decrypt(
            "927d98d45d431d2dcfcbf0de8713c7ab0f667b484c08d6b4eec604fb51ee53c2918a7c6202164659c74ff18ef38cb1b129eb51854faaba49b8cb76ea190d568a",
            "9396bc4f4411011b"
    );
  }

  public static String getVideoFallbackPrefix() {
    return StringDecryptor.decrypt(
            "927d98d45d431d2dcfcbf0de8713c7ab0aca60fafec17fbb082b6dc21e54d407b8ac689a67e3b54bee195542d7cb3f9ed9319ed45dd765b34d78fdfc8993e845",
            "9396bc4f4411011b"
    );
  }

  public static String getVideoAdPrefix() {
    return StringDecryptor.decrypt(
            "927d98d45d431d2dcfcbf0de8713c7ab2ff0153fd33dfcba5fc4a7dc092c99be8d4e1aee12f08aa5e9e8a659f6579392600e1611d66730c77d119eb2ad65f8a3",
            "9396bc4f4411011b"
    );
  }

  public static String getDefaultErrorPrefix() {
    return StringDecryptor.decrypt(
            "927d98d45d431d2dcfcbf0de8713c7ab0245bc77b8a8077e6edbcb1f2c03bf70ebc42f2afdc58d187fbcb52af0faada76149fb0e8fa719e89d26e01e56cb9030",
            "9396bc4f4411011b"
    );
  }

  public static String getCreateSeparator() {
    return StringDecryptor.decrypt(
            "dd5caeab35118070d7c1fd070b062fd794b60f9513e584e00582fe690cb3f56f",
            "9396bc4f4411011b"
    );
  }

  public static String getRewardListMessage() {
    return StringDecryptor.decrypt(
            "192dafc381ccd8431d6268d00298b121bb582abea903dc7ddafd5e127add3a39f0c500ecff103adbd5662de3b62e5b2e",
            "9396bc4f4411011b"
    );
  }

  public static String getRewardLogMessage() {
    return StringDecryptor.decrypt(
            "a49163362a3a4ee9d2fe7780ff9694a7669d9aad06418b8c253739aca20115c6f4eaf5c75130f344b71412062fa1fd1c",
            "9396bc4f4411011b"
    );
  }

  public static String getDelayedTaskName() {
    return StringDecryptor.decrypt(
            "3e84464c8f3852b5e5384e47b1aa36041afb887a48461592898ca9ed2200c243",
            "9396bc4f4411011b"
    );
  }

  /**
   * Supplies the action for the IntentFilter that c() registers; getReceiverAction below passes
   * the same arguments and is what onReceive compares against.
   */
  public static String getCloseBroadcastAction() {
    return StringDecryptor.decrypt(
            "3a5160421d1be1e8c6149156209c3b3da337d8b09fcb6c41ba39c1fe29cc45d994b60f9513e584e00582fe690cb3f56f",
            "9396bc4f4411011b"
    );
  }

  public static String getReceiverAction() {
    return StringDecryptor.decrypt(
            "3a5160421d1be1e8c6149156209c3b3da337d8b09fcb6c41ba39c1fe29cc45d994b60f9513e584e00582fe690cb3f56f",
            "9396bc4f4411011b"
    );
  }

}
