/*
 * Drives the reward screen once playback reports a result. onRewardResult logs and reports the
 * outcome and then either keeps the current layout, closes the activity, ends through
 * finishReward, or switches to the end layout and posts follow-up messages to the context's
 * handler. scheduleTimeout derives a timeout through computeTimeout, stores it in RewardContext.t,
 * and either acts at once or posts message 700. State is shared through RewardContext fields and
 * atomic flags, and flag u lets the layout switch in onRewardResult run only once per context.
 * show, pause, resume, isViewShowing and setEventListener forward to a view controller built from
 * the same context.
 */
package com.bytedance.sdk.openadsdk.component.reward.control;

import android.os.Build;
import android.os.Message;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.t;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 激励视频流程控制器。
 */
public class RewardFlowController {

    private final RewardContext rewardContext;
    /**
     * Built from the same context in the constructor and used by every delegating method and by
     * finishReward.
     */
    private final com.bytedance.sdk.openadsdk.component.reward.view.b_2 viewController;

    public RewardFlowController(RewardContext context) {
        this.rewardContext = context;
        this.viewController = new com.bytedance.sdk.openadsdk.component.reward.view.b_2(context);
    }

    /**
     * Returns -1 when either value is outside 0 to 5000. Values below 1000 get 1000 added, and the
     * smaller of the two is returned, so any other result lies between 1000 and 5000. Example: a
     * video value of 300 and a global value of 2500 become 1300 and 2500, giving 1300. A video
     * value of 6000 returns -1 before the global value is read.
     */
    private int computeTimeout() {
        int videoTimeout = rewardContext.adModel.as();
        if (videoTimeout > 5000 || videoTimeout < 0) {
            return -1;
        }
        if (videoTimeout < 1000) {
            videoTimeout += 1000;
        }
        int globalTimeout = SdkContext.getSettings().getGlobalTimeout(rewardContext.adModel.aZ());
        if (globalTimeout > 5000 || globalTimeout < 0) {
            return -1;
        }
        if (globalTimeout < 1000) {
            globalTimeout += 1000;
        }
        return Math.min(videoTimeout, globalTimeout);
    }

    /**
     * Turns on R and O only when t.l(adModel) and the context flag d both hold; otherwise it does
     * nothing.
     */
    private void enableEndCard() {
        if (t.l(rewardContext.adModel) && rewardContext.d) {
            rewardContext.R.b(true);
            rewardContext.O.a(true);
        }
    }

    public void show() {
        viewController.a();
    }

    public void pause() {
        viewController.c();
    }

    public void resume() {
        viewController.d();
    }

    /**
     * When AdModel.b is false, a failure with code 408 is reported before the views are hidden.
     */
    public void finishReward() {
        if (!AdModel.b(rewardContext.adModel)) {
            Logger2.debug(getFinishLogTag(), getFinishLogMessage());
            rewardContext.Q.a(false, 408, getFinishStateMessage());
        }
        // Q and T are hidden before the next screen is chosen. With flag s set, Y's view is hidden
        // and T.f gets 0 instead.
        rewardContext.Q.C();
        rewardContext.Q.b(8);
        if (rewardContext.s) {
            ScreenUtils.setVisibility(rewardContext.Y.n, 8);
            rewardContext.T.f(0);
        }
        rewardContext.T.d(8);
        // For at() ads the activity is closed only when viewController.a(G) returns false. Other
        // ads call the view controller's b() instead.
        if (rewardContext.adModel.at()) {
            if (!viewController.a(rewardContext.G)) {
                rewardContext.activity.finish();
            }
        } else {
            viewController.b();
        }
        rewardContext.T.g();
        // Y is the layout passed as the target for the timeout, not a layout from the caller.
        scheduleTimeout(rewardContext.Y);
        rewardContext.R.c(false);
        rewardContext.L.a(rewardContext.activity.o());
    }

    public boolean isViewShowing() {
        if (viewController != null) {
            return viewController.e();
        }
        return false;
    }

    public void setEventListener(com.bytedance.sdk.openadsdk.core.b.e_2 listener) {
        viewController.a(listener);
    }

    /**
     * The flags are reported before any early return, so the report is sent even when the activity
     * is finishing or fullLayout is null.
     */
    public void onRewardResult(boolean adAvailable, boolean videoComplete, boolean userActed, com.bytedance.sdk.openadsdk.component.reward.b.b_2 fullLayout) {
        String msg = getRewardResultLogPrefix() + adAvailable + getVideoCompleteLabel() + videoComplete + getUserActedLabel() + userActed + getFullLayoutLabel() + fullLayout + getResultLogSuffix();
        String tag = getLogTag();
        Logger2.debug(tag, msg);
        AdEventReporter.reportFlags(
                rewardContext.adModel, rewardContext.slotId, adAvailable, videoComplete, userActed, rewardContext.activity.isFinishing());
        if (rewardContext.activity.isFinishing() || fullLayout == null) {
            return;
        }
        rewardContext.T.l();
        if (videoComplete) {
            rewardContext.z.set(true);
        }
        // The gate is entered only when A is false, o.g is false, and either o.b is false or one
        // of z and B is false. Inside it, an o.b ad with a user action returns with nothing
        // further. An o.b or o.c ad with R present runs R.c(false) and fullLayout.p() and returns.
        // Otherwise execution falls through.
        if (!rewardContext.A.get() && !com.bytedance.sdk.openadsdk.core.model.o.g(rewardContext.adModel)
                && (!com.bytedance.sdk.openadsdk.core.model.o.b(rewardContext.adModel) || !rewardContext.z.get() || !rewardContext.B.get())) {
            if (com.bytedance.sdk.openadsdk.core.model.o.b(rewardContext.adModel) && userActed) {
                return;
            }
            if (com.bytedance.sdk.openadsdk.core.model.o.b(rewardContext.adModel) || com.bytedance.sdk.openadsdk.core.model.o.c(rewardContext.adModel)) {
                if (rewardContext.R != null) {
                    rewardContext.R.c(false);
                    fullLayout.p();
                    return;
                }
            }
        }
        // isDestroyed is called only on API 17 and above, where Activity provides it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && rewardContext.activity.isDestroyed()) {
            return;
        }
        if (rewardContext.activity.isFinishing()) {
            return;
        }
        // bd() ads close the activity here and skip the layout switch.
        if (rewardContext.adModel.bd()) {
            rewardContext.activity.finish();
            return;
        }
        // These resets run on every call that gets this far, including calls that the u check
        // below then stops.
        rewardContext.G.m();
        rewardContext.Q.z();
        rewardContext.v.set(false);
        rewardContext.w.set(false);
        rewardContext.N.a();
        rewardContext.R.a(!rewardContext.s && rewardContext.adModel.an());
        // The first call to reach this line sets u. Any later call stops here, so everything below
        // runs at most once per context.
        if (rewardContext.u.getAndSet(true)) {
            return;
        }
        if (rewardContext.activity.p() && t.b(rewardContext.adModel) && adAvailable) {
            rewardContext.R.d(true);
        }
        if (t.b(rewardContext.adModel)) {
            rewardContext.R.c(true);
        }
        enableEndCard();
        rewardContext.C.set(adAvailable);
        fullLayout.o();
        if (rewardContext.adModel.at()) {
            rewardContext.R.d(false);
        } else {
            rewardContext.R.d(t.k(rewardContext.adModel));
        }
        rewardContext.R.c(t.b(rewardContext.adModel));
        // R.d was overwritten just above, so this repeats the override. Example: an at() ad sets
        // R.d(false), and then R.d(true) wins when p(), t.b and adAvailable all hold.
        if (rewardContext.activity.p() && t.b(rewardContext.adModel) && adAvailable) {
            rewardContext.R.d(true);
        }
        rewardContext.Q.A();
        if (rewardContext.T.o_2 != null) {
            rewardContext.T.o_2.d();
        }
        rewardContext.T.c();
        if (rewardContext.J != null) {
            rewardContext.J.f();
        }
        // && binds tighter than ||, so !t.b limits only the four-argument AdModel.a term. AdModel.a(a) or
        // Q.H() alone is enough to finish.
        if (AdModel.a(rewardContext.adModel) || rewardContext.Q.H() || (!AdModel.a(
                rewardContext.adModel,
                rewardContext.Q.p(),
                rewardContext.I.d(),
                rewardContext.Q.B())) && !t.b(rewardContext.adModel)) {
            // Example: with AdModel.a(adModel) and Q.H() both false and the four-argument check
            // false, this runs only for ads where t.b is false. With t.b true, execution
            // continues. After finishReward nothing else in this method runs.
            finishReward();
            return;
        }
        // Success (true, 0, null) is reported only when neither AdModel.b nor t.b holds, as the
        // counterpart of the 408 report in finishReward.
        if (!AdModel.b(rewardContext.adModel) && !t.b(rewardContext.adModel)) {
            Logger2.debug(tag, getResultLogMessage());
            rewardContext.Q.a(true, 0, null);
        }
        rewardContext.Q.a(0.0f);
        rewardContext.T.a(0.0f);
        rewardContext.Q.b(0);
        rewardContext.Q.I();
        if (rewardContext.s) {
            ScreenUtils.setVisibility(fullLayout.n, 0);
            rewardContext.T.f(8);
        }
        // The delay comes from ar(), or from (aq() + 1) * 1000 for t.k ads, so an aq() of 4 gives
        // 5000. A delay of -1 acts at once: x() for t.c ads, p() otherwise. Any non-negative delay
        // posts message 1 for t.c ads and 600 for the rest. Values below -1 post nothing.
        if (t.b(rewardContext.adModel)) {
            int delay = rewardContext.adModel.ar();
            if (t.k(rewardContext.adModel)) {
                delay = (rewardContext.adModel.aq() + 1) * 1000;
            }
            Logger2.debug(tag, getDelayLogPrefix() + delay);
            if (delay == -1) {
                if (t.c(rewardContext.adModel)) {
                    fullLayout.x();
                } else {
                    fullLayout.p();
                }
            } else if (delay >= 0) {
                if (t.c(rewardContext.adModel)) {
                    rewardContext.handler.sendEmptyMessageDelayed(1, delay);
                } else {
                    rewardContext.handler.sendEmptyMessageDelayed(600, delay);
                }
            }
        } else {
            // Ads where t.b is false rely on the computed timeout instead of an ad-specific delay.
            scheduleTimeout(fullLayout);
        }
        // Message 500 is posted after 100 on every path that reaches here, whichever branch
        // handled the delay.
        rewardContext.handler.sendEmptyMessageDelayed(500, 100L);
        rewardContext.Q.a(rewardContext.d, true);
        rewardContext.Q.c(true);
        rewardContext.T.d(8);
        rewardContext.T.g();
        rewardContext.Q.b(true);
        rewardContext.Q.j().a(getEventName(), null);
    }

    /**
     * The result is stored in t even when d() is true. When d() is false, -1 calls x() only if t.c
     * holds and Q.p() is true, else p(). Any other value, which is always 1000 to 5000, is sent
     * without delay as arg1 of message 700, and true is returned. When d() is true, nothing is
     * scheduled and false is returned.
     */
    public boolean scheduleTimeout(com.bytedance.sdk.openadsdk.component.reward.b.b_2 fullLayout) {
        rewardContext.t = computeTimeout();
        String msg = getTimeoutLogPrefix() + rewardContext.t;
        Logger2.debug(getTimeoutLogTag(), msg);
        if (!rewardContext.adModel.d()) {
            if (rewardContext.t == -1) {
                if (t.c(rewardContext.adModel) && rewardContext.Q.p()) {
                    fullLayout.x();
                } else {
                    fullLayout.p();
                }
            } else if (rewardContext.t >= 0) {
                Message timeoutMessage = Message.obtain();
                timeoutMessage.what = 700;
                // The handler receives the timeout together with what 700, so nothing needs to
                // read t back.
                timeoutMessage.arg1 = rewardContext.t;
                rewardContext.handler.sendMessage(timeoutMessage);
            }
            return true;
        }
        return false;
    }

    /**
     * Log text written just before the success report in onRewardResult.
     */
    public static String getResultLogMessage() {
        return StringDecryptor.decrypt("6f683cd481855130a1763eed0c3b6743b4e742b715313df736cc8d4dfa1d5857b282c3a47be04768079fe29b1f2f180d",
                "a725fd1206725157");
    }

    /**
     * Opening text of the onRewardResult log line, followed by the adAvailable value.
     */
    public static String getRewardResultLogPrefix() {
        return StringDecryptor.decrypt("4d0887f43b08671240f247de451e4b23b40b5d9483fec34173c10373a0439d5e043e62e2d6d3b4b431d1474d4314feb8",
                "a725fd1206725157");
    }

    /**
     * Tag for the onRewardResult logs. getTimeoutLogTag and getFinishLogTag pass the same
     * arguments.
     */
    public static String getLogTag() {
        return StringDecryptor.decrypt("20c24f4d8707955bb08ea6762887ba22",
                "a725fd1206725157");
    }

    /**
     * Log text written before the 408 failure report in finishReward.
     */
    public static String getFinishLogMessage() {
        return StringDecryptor.decrypt("6f683cd481855130a1763eed0c3b67431493166e93c4b8ffaebad1d01dab02af6b1113b336e155c4eb9d9085822ed31a",
                "a725fd1206725157");
    }

    /**
     * Prefix placed before the stored timeout in the scheduleTimeout log.
     */
    public static String getTimeoutLogPrefix() {
        return StringDecryptor.decrypt("199d926f12adcbb0c783095a15f3c3ba158d556c68aaeacd21cb7a58eb70048f",
                "a725fd1206725157");
    }

    public static String getTimeoutLogTag() {
        return StringDecryptor.decrypt("20c24f4d8707955bb08ea6762887ba22",
                "a725fd1206725157");
    }

    /**
     * Name passed to Q.j().a as the last step of the layout switch in onRewardResult.
     */
    public static String getEventName() {
        return StringDecryptor.decrypt("78ee9affecc7a4885bece1cd16b6ff06e38f3e919f59344e9a6876fe3423e12a",
                "a725fd1206725157");
    }

    /**
     * Labels from here to getVideoCompleteLabel are placed between the flag values in the
     * onRewardResult log line.
     */
    public static String getFullLayoutLabel() {
        return StringDecryptor.decrypt("60e5874b96c2c0604876c8180e71d9bc",
                "a725fd1206725157");
    }

    public static String getResultLogSuffix() {
        return StringDecryptor.decrypt("af06b5c35cb45d17244b9bb20ae9f3fb",
                "a725fd1206725157");
    }

    public static String getUserActedLabel() {
        return StringDecryptor.decrypt("a8822e25763253528caf63a73f65b8f06b8fec7fa19d0f61da3d1a254069dd85",
                "a725fd1206725157");
    }

    public static String getVideoCompleteLabel() {
        return StringDecryptor.decrypt("bbd80b82c19080284c67373a3858d71a",
                "a725fd1206725157");
    }

    /**
     * Message sent with code 408 in finishReward.
     */
    public static String getFinishStateMessage() {
        return StringDecryptor.decrypt("d00f76bbb15c27b90b3af4826db7983badd03f3c099ce6bde404ac6055d89432",
                "a725fd1206725157");
    }

    public static String getFinishLogTag() {
        return StringDecryptor.decrypt("20c24f4d8707955bb08ea6762887ba22",
                "a725fd1206725157");
    }

    /**
     * Prefix placed before the computed delay in the onRewardResult log for t.b ads.
     */
    public static String getDelayLogPrefix() {
        return StringDecryptor.decrypt("24a5f8bfe2373d1b75253a9dbadcca9a158d556c68aaeacd21cb7a58eb70048f",
                "a725fd1206725157");
    }
}
