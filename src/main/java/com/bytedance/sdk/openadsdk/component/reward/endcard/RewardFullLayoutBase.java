/*
 * Builds and drives the shared screen of a rewarded or full-screen ad: the view tree for the
 * video, the download bar, the end-card and playable web views, and the pause, resume, countdown
 * and release logic around them. Subclasses supply buildLayout, initViews and two state checks.
 * onAdLoaded wires everything, and buildLayoutByType chooses one of four view trees from the ad's
 * template type. All state lives in the shared RewardContext (web controller, playable controller,
 * bottom bar, flags and remainingTime). Timed work runs through handleMessage: message 700
 * re-posts itself each second as a countdown, 300 resets playback on a timeout, and 500 restores
 * the end card once a full-screen video starts.
 */
package com.bytedance.sdk.openadsdk.component.reward.endcard;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.component.utils.SafeHandler;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.common.CardController;
import com.bytedance.sdk.openadsdk.component.reward.control.PlayableController;
import com.bytedance.sdk.openadsdk.component.reward.control.RewardContext;
import com.bytedance.sdk.openadsdk.component.reward.control.RewardHandler;
import com.bytedance.sdk.openadsdk.component.reward.control.RewardVideoPlayer;
import com.bytedance.sdk.openadsdk.component.reward.top.TopProxyLayout;
import com.bytedance.sdk.openadsdk.component.reward.view.RFDownloadBarLayout;
import com.bytedance.sdk.openadsdk.component.reward.view.RFEndCardBackUpLayout;
import com.bytedance.sdk.openadsdk.component.reward.view.RewardBottomBar;
import com.bytedance.sdk.openadsdk.component.reward.view.RewardEndCardView;
import com.bytedance.sdk.openadsdk.component.reward.view.RewardFullBaseLayout;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.click.AdEventListener;
import com.bytedance.sdk.openadsdk.core.customview.PAGFrameLayout;
import com.bytedance.sdk.openadsdk.core.customview.PAGImageView;
import com.bytedance.sdk.openadsdk.core.customview.PAGLinearLayout;
import com.bytedance.sdk.openadsdk.core.customview.PAGRelativeLayout;
import com.bytedance.sdk.openadsdk.core.customview.PAGTextView;
import com.bytedance.sdk.openadsdk.core.model.AdLayoutUtils;
import com.bytedance.sdk.openadsdk.core.model.AdStyleUtils;
import com.bytedance.sdk.openadsdk.core.model.AdTypeUtils;
import com.bytedance.sdk.openadsdk.core.tracking.event.TrackEvent;
import com.bytedance.sdk.openadsdk.core.video.controller.VideoPlayerCallback;
import com.bytedance.sdk.openadsdk.core.widget.PlayableLoadingView;
import com.bytedance.sdk.openadsdk.core.widget.RewardPlayableDialog;
import com.bytedance.sdk.openadsdk.utils.DeviceUtils;
import com.bytedance.sdk.openadsdk.utils.ResourceIds;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;
import com.bytedance.sdk.openadsdk.volume.PlayableCallback;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class RewardFullLayoutBase extends RewardLayoutBase {

    /**
     * Set by onAdLoaded and passed by loadEndCard to both the template load and the playable load;
     * it stays null until onAdLoaded has run.
     */
    private PlayableCallback playableCallback;
    /**
     * Assigned by showEndCardButton to the view with id endCardBtnRootLayout, which each of the
     * four layout builders creates hidden.
     */
    public LinearLayout mContainer;
    /**
     * Only read by dismissDialog in the methods shown here.
     */
    public RewardPlayableDialog mDialog;

    /**
     * Filled by loadAdController from the ad click handler; onAdLoaded sets it before initViews,
     * so subclass code in initViews can already use it.
     */
    protected AdEventListener adMaterial;

    /**
     * Hook that defaults to true; when a subclass returns false, onAdLoaded neither loads the end
     * card nor starts the reward state manager.
     */
    protected boolean isRewardEnabled() {
        return true;
    }

    public RewardFullLayoutBase(RewardContext ctx) {
        super(ctx);
    }

    /**
     * Subclass contract: builds the views. isVideoCompleted is consulted by releaseResources,
     * isInteractive by handleBackPress, and initViews is the last step of onAdLoaded.
     */
    public abstract void buildLayout(FrameLayout parent);
    public abstract boolean isVideoCompleted();
    public abstract boolean isInteractive();
    public abstract void initViews();


    public void onFinish() {
        // 默认无需处理，子类重写
    }

    public void onShow() {
        // 默认无需处理，子类可重写
    }

    /**
     * Default returns null, so callers must handle a missing listener unless a subclass overrides
     * this.
     */
    public Listener getListener() {
        return null;
    }

    /**
     * Shared by handleMessage (message 300) and handleBackPress: it pauses the video and applies
     * reward state (false, true, false), the same as message 400 does. Only in landscape does it
     * also arm the timer with 10000.
     */
    public void resetPlayState() {
        videoPlayer.pauseSafely();
        setRewardState(false, true, false);
        if (rewardContext.isLandscape) {
            timer.schedule(10000);
        }
    }

    /**
     * Skips all work once the activity is finishing, since the web views may already be going
     * away.
     */
    protected final void loadEndCard() {
        if (rewardContext.activity.isFinishing()) {
            return;
        }
        // Order matters: prepare, then load the template under the tag, bind that same tag to the
        // activity, start the playable load with the same callback, and only then show the web
        // controller. Landscape uses getRewardEndCardKey as the tag and portrait uses
        // getEndCardKeyAlt.
        rewardContext.webController.prepare();
        String tag = rewardContext.isLandscape ?
                getRewardEndCardKey() : getEndCardKeyAlt();
        rewardContext.webController.loadTemplate(rewardContext.activity.isPaused(),
                playableCallback, tag);
        rewardContext.webController.bindTemplate(tag, rewardContext.activity);
        rewardContext.playableController.loadPlayable (
                playableCallback, rewardContext.isEndCardShown);
        rewardContext.webController.show();
    }


    @Override
    public void onVideoEvent(VideoPlayerCallback callback, SafeHandler handler) {
        // The base handling runs first; after it, the end-card web view is hidden whenever the
        // activity already shows the playable, so the two do not stack.
        super.onVideoEvent(callback, handler);
        if (rewardContext.activity.isPlayableShown()) {
            rewardContext.webController.setVisible(false);
        }
        // A home watcher is registered for playable ads only.
        if (AdTypeUtils.isPlayableAd(rewardContext.adModel)) {
            rewardContext.playableController.registerHomeWatcher();
        }
    }

    /**
     * Returns a new instance on every call; nothing is cached.
     */
    public RFEndCardBackUpLayout getEndCardBackUpLayout() {
        return new RFEndCardBackUpLayout(rewardContext.activity);
    }

   /**
    * Builds the overlay above the ad: a 28dp close button at the top end that starts GONE, a
    * 32x14dp countdown label and countdown icon both 100dp above the bottom on opposite sides, a
    * full-screen loading view, and the top proxy layout. FrameLayout draws later children on top,
    * so the loading view and top proxy cover the earlier three.
    */
   public View createEndCardView() {
        // 使用 PAGFrameLayout 作为根布局
        FrameLayout root = new PAGFrameLayout(rewardContext.activity);

        // --- 关闭广告按钮（PAGRelativeLayout） ---
        PAGRelativeLayout closeLayout = new PAGRelativeLayout(rewardContext.activity);
        closeLayout.setId(520093708);
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(
                ScreenUtils.dpToPx(rewardContext.activity, 28),
                ScreenUtils.dpToPx(rewardContext.activity, 28)
        );
        closeParams.gravity = Gravity.END | Gravity.TOP;
        closeParams.topMargin = ScreenUtils.dpToPx(rewardContext.activity, 20);
        closeParams.rightMargin = ScreenUtils.dpToPx(rewardContext.activity, 24);
        closeLayout.setLayoutParams(closeParams);
        // The background drawable is looked up by name at run time; ResourceUtils resolves the
        // name from getCloseBgResName.
        closeLayout.setBackgroundResource(ResourceUtils.getDrawableId(
                rewardContext.activity, getCloseBgResName()));
        closeLayout.setGravity(Gravity.CENTER);
        // Starts GONE; something else has to make it visible before the close button can be used.
        closeLayout.setVisibility(View.GONE);
        // The same content description is set on the button and on its icon, so accessibility
        // tools read the same text for either one.
        closeLayout.setContentDescription(ResourceUtils.getString(
                rewardContext.activity, getContentDescriptionKey()));

        // --- 关闭图标（ImageView） ---
        PAGImageView closeIcon = new PAGImageView(rewardContext.activity);
        closeIcon.setId(520093706);
        closeIcon.setLayoutParams(new RelativeLayout.LayoutParams(
                ScreenUtils.dpToPx(rewardContext.activity, 12),
                ScreenUtils.dpToPx(rewardContext.activity, 12)
        ));
        closeIcon.setImageResource(ResourceUtils.getDrawableId(
                rewardContext.activity, getCloseIconResName()));
        closeIcon.setContentDescription(ResourceUtils.getString(
                rewardContext.activity, getContentDescriptionKey()));
        closeLayout.addView(closeIcon);

        // --- 倒计时标签（TextView） ---
        PAGTextView countdownLabel = new PAGTextView(rewardContext.activity);
        countdownLabel.setId(520093757);
        FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(
                ScreenUtils.dpToPx(rewardContext.activity, 32),
                ScreenUtils.dpToPx(rewardContext.activity, 14)
        );
        labelParams.gravity = Gravity.START | Gravity.BOTTOM;
        labelParams.leftMargin = ScreenUtils.dpToPx(rewardContext.activity, 16);
        labelParams.bottomMargin = ScreenUtils.dpToPx(rewardContext.activity, 100);
        countdownLabel.setLayoutParams(labelParams);
        countdownLabel.setBackgroundResource(ResourceUtils.getDrawableId(
                rewardContext.activity, getCountdownBgResName()));
        countdownLabel.setGravity(Gravity.CENTER);

        // --- 倒计时视图（ImageView） ---
        PAGImageView countdownIcon = new PAGImageView(rewardContext.activity);
        countdownIcon.setId(ResourceIds.countdownView);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
                ScreenUtils.dpToPx(rewardContext.activity, 32),
                ScreenUtils.dpToPx(rewardContext.activity, 14)
        );
        iconParams.gravity = Gravity.END | Gravity.BOTTOM;
        iconParams.rightMargin = ScreenUtils.dpToPx(rewardContext.activity, 7);
        iconParams.bottomMargin = ScreenUtils.dpToPx(rewardContext.activity, 100);
        countdownIcon.setLayoutParams(iconParams);
        // Padding of 9dp on both sides leaves a 14dp-wide area inside the 32dp box; FIT_CENTER
        // scales the image into that area.
        countdownIcon.setPadding(
                ScreenUtils.dpToPx(rewardContext.activity, 9),
                0,
                ScreenUtils.dpToPx(rewardContext.activity, 9),
                0
        );
        countdownIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // --- PlayableLoadingView ---
        PlayableLoadingView playableLoading = new PlayableLoadingView(rewardContext.activity);
        playableLoading.setId(ResourceIds.playableLoadingView);
        playableLoading.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ));
        // Being clickable and focusable, the full-screen loading view takes touches while it is
        // visible, so the views under it do not receive them.
        playableLoading.setClickable(true);
        playableLoading.setFocusable(true);

        // --- TopProxyLayout ---
        TopProxyLayout topProxy = new TopProxyLayout(rewardContext.activity);
        topProxy.setId(ResourceIds.decorationLayout);
        topProxy.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ));

        // 将所有子视图添加到 root
        root.addView(closeLayout);
        // Children are added in this order on purpose, because later children are drawn above
        // earlier ones.
        root.addView(countdownLabel);
        root.addView(countdownIcon);
        root.addView(playableLoading);
        root.addView(topProxy);

        return root;
    }


   /**
    * Returns null for template type 5, which buildLayoutByType maps to buildBottomBarLayoutV2, so
    * callers must accept null. For every other type it returns a fresh relative layout with id
    * playableContainer. The log line prints "null" in that case, since Java string concatenation
    * turns a null reference into that text.
    */
   public View createPlayableContainer() {
        View container = null;
        if (adModel.getTemplateType() != 5) {
            RelativeLayout relativeContainer = new PAGRelativeLayout(rewardContext.activity);
            relativeContainer.setId(ResourceIds.playableContainer);
            container = relativeContainer;
        }
        Logger2.debug(getRewardLogTag(), getContainerLogPrefix() + container);
        return container;
    }


    /**
     * Bottom margin for the bar: 100dp by default, and 20dp for template type 1 when the ad is not
     * playable (the case buildCenteredLayout serves) or for a compact style. For example, a
     * compact ad of template type 3 gets 20dp, converted to pixels by the app context's density.
     */
    protected int getLayoutMargin() {
        float margin = 100f;
        if (adModel.getTemplateType() == 1
                && !AdTypeUtils.isPlayableAd(adModel)) {
            margin = 20f;
        }
        if (AdLayoutUtils.isCompactStyle(adModel)) {
            margin = 20f;
        }
        return ScreenUtils.dpToPx(rewardContext.appContext, margin);
    }

    /**
     * Resets and configures everything after layout. The screen orientation is set first, then the
     * bar is reset with the new margin, then the state manager is initialised, and only after that
     * do the playable controller and reward handler start.
     */
    public void updateRewardLayout() {
        rewardContext.screenController.setLandscape(rewardContext.isLandscape);
        rewardContext.bottomBar.reset();
        rewardContext.bottomBar.setBottomMargin(getLayoutMargin());
        rewardContext.rewardStateManager.init();

        // When the ad has no end card the web is initialised here. If the session has already
        // finished, the end-card button is shown first.
        if (!rewardContext.adModel.hasEndCard()) {
            if (rewardContext.isFinished.get()) {
                showEndCardButton();
            }
            rewardContext.webController.initWeb();
        }
        rewardContext.playableController.start();
        rewardContext.rewardHandler.start();
        // End-card ads get opaque black backgrounds on both web views, and their reward handler
        // starts paused; message 500 later leaves it paused for these ads. Playable end-card ads
        // also switch the bar to playable mode and show the playable view in place of the end-card
        // web view.
        if (AdTypeUtils.isEndCardAd(rewardContext.adModel)) {
            rewardContext.webController.getEndCardWebView().setBackgroundColor(0xFF000000);
            rewardContext.webController.getPlayableView().setBackgroundColor(0xFF000000);
            rewardContext.rewardHandler.setPaused(true);
            if (AdTypeUtils.isPlayableAd(rewardContext.adModel)) {
                rewardContext.bottomBar.switchToPlayable();
                ScreenUtils.setVisibility(rewardContext.webController.getEndCardWebView(),
                        View.INVISIBLE);
                ScreenUtils.setVisibility(rewardContext.webController.getPlayableView(),
                        View.VISIBLE);
            }
        }

        // Full-screen video and playable-only styles skip the bar sizing and the end-card manager
        // entirely.
        boolean shouldSkip = AdStyleUtils.isFullscreenVideo(rewardContext.adModel)
                || AdStyleUtils.isPlayableOnly(rewardContext.adModel);
        if (!shouldSkip) {
            // The bar size is given in dp in the context and converted to pixels here.
            rewardContext.bottomBar.setSize(
                    ScreenUtils.dpToPx(rewardContext.appContext, rewardContext.barWidthDp),
                    ScreenUtils.dpToPx(rewardContext.appContext, rewardContext.barHeightDp));
            rewardContext.endCardManager.start();
            if (AdTypeUtils.isPlayableAd(rewardContext.adModel)) {
                rewardContext.webController.setVisible(true);
                rewardContext.webController.show();
                // Playable ads become visible at once and get reward state (false, false, false).
                // Other ads only reset bar progress to 0 while an end card is pending.
                setRewardState(false, false, false);
            } else {
                if (rewardContext.activity.isEndCardPending()) {
                    rewardContext.bottomBar.setPlayProgress(0);
                }
            }
        }
    }

    /**
     * Requires a layout from one of the builders, because findViewById must find
     * endCardBtnRootLayout; otherwise the addView call below fails on null. The container is
     * hidden first, and each call creates a new CardController and adds one more content view to
     * it.
     */
    public void showEndCardButton() {

        mContainer = rewardContext.activity.findViewById(ResourceIds.endCardBtnRootLayout);
        ScreenUtils.setVisibility(mContainer, View.GONE);
        rewardContext.cardController = new CardController(rewardContext.activity,
                rewardContext.adModel, getCommonTypeKey());
        // Each click on the card is logged, reported to CreativeInfoManager.onViewClicked and then
        // replayed as a click on the bottom bar's download button, so the card and the bar follow
        // one click path.
        rewardContext.cardController.getClickView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d(StringDecryptor.decrypt("2c4a44adcc42c05e5d9059318c442f0fb2bcde8be673bfee23151da08a76764d4d974608dcf48449dc93e43df2c626c6d40911273c4f1350753ffd16bfa70649a27e60277b36966fa6cb6efe4037755b6bc0e607b73e1b2c4d6acf418d1fbb1903a27e9ad2397b41d7ff6a18da9d08de", "351c6e39b7c36854"));
                StringDecryptor.decrypt("9a65643a51f13dae2e21be17f0d9c1e481702fed571c45ca8b1b257d06defc0e", "351c6e39b7c36854");
                CreativeInfoManager.onViewClicked(StringDecryptor.decrypt("9a65643a51f13dae2e21be17f0d9c1e481702fed571c45ca8b1b257d06defc0e", "351c6e39b7c36854"), v);
                rewardContext.bottomBar.getDownloadButton().performClick();
            }
        });
        mContainer.addView(rewardContext.cardController.getContentView(),
                new LinearLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));

        // The web controller receives the same controller, so it works with the card that was just
        // added.
        rewardContext.webController.setCardController(rewardContext.cardController);
    }

    public void dismissDialog() {
        // Dismisses only a dialog that exists and is showing; otherwise it does nothing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * No-op once isFinished is set. Otherwise it starts the reward timer and shows the bar
     * countdown at 0; message 600 and the end of the 700 countdown both call it.
     */
    public void startCountdown() {
        if (rewardContext.isFinished.get()) {
            return;
        }
        rewardContext.rewardHandler.startTimer();
        rewardContext.bottomBar.showCountdown(0);
    }


    /**
     * Drops any queued message 300, so a pending play-timeout reset will not fire; pauseAll and
     * handleBackPress rely on this.
     */
    public void cancelPendingCheck() {
        handler.removeMessages(300);
    }

    /**
     * Restarts the 700 countdown after a pause. All three checks must hold: the window is ready,
     * the session is not finished, and shouldResume was true. getAndSet clears shouldResume in the
     * same step, so two calls cannot both send.
     */
    public void sendCountdownMessage() {
        if (rewardContext.isWindowReady.get()
                && !rewardContext.isFinished.get()
                && rewardContext.shouldResume.getAndSet(false)) {
            // Sends only when remainingTime is zero or more, or exactly -1; other negative values
            // send nothing. For example, -1 arrives in handleMessage as remaining -1, which is not
            // above 0, so it ends the countdown straight away.
            if (rewardContext.remainingTime >= 0 || rewardContext.remainingTime == -1) {
                Message msg = Message.obtain();
                msg.what = 700;
                msg.arg1 = rewardContext.remainingTime;
                rewardContext.handler.sendMessage(msg);
            }
        }
    }

    /**
     * Null-safe on the context. It pauses the bar, marks the screen as not resumed, pauses the
     * video unless it is released, cancels pending message 300, and pauses the web and playable
     * controllers.
     */
    public void pauseAll() {
        if (rewardContext == null) {
            return;
        }

        RewardBottomBar bar = rewardContext.bottomBar;
        if (bar != null) {
            bar.pause();
        }

        rewardContext.isResumed = false;
        Logger2.debug(getPauseLogTag(),
                getPauseLogPrefix() + rewardContext.isResumed
                        + getStateLogLabel() + rewardContext.isEndCardShown);

        if (!rewardContext.isReleased.get()) {
            rewardContext.videoPlayer.pauseSafely();
        }
        cancelPendingCheck();
        rewardContext.webController.pause();
        rewardContext.playableController.pausePlayable();
        // Setting shouldResume stops the running 700 loop, because handleMessage does nothing
        // while the flag is true. sendCountdownMessage later clears it and resumes from
        // remainingTime.
        if (rewardContext.isWindowReady.get()) {
            rewardContext.shouldResume.set(true);
        }
    }

    /**
     * Mirror of pauseAll for the bar and web controller. It does not resume the video or the
     * playable controller, and it does not restart the countdown; sendCountdownMessage does the
     * countdown.
     */
    public void resumeAll() {
        RewardContext r = rewardContext;
        if (r == null) {
            return;
        }
        RewardBottomBar bar = r.bottomBar;
        if (bar != null) {
            bar.resume();
        }
        Logger2.debug(getResumeLogTag(), getResumeLogPrefix() +
                rewardContext.isEndCardShown +
                getPlayStateLabel() + rewardContext.sessionCounter.getCount() +
                getResumeLogSuffix() + DeviceUtils.getDeviceStatus());
        rewardContext.webController.resume();
        if (rewardContext.isEndCardShown) {
            // When the end card is shown, the session counter stops counting on the UI thread, but
            // only once its count is above zero.
            rewardContext.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (rewardContext.sessionCounter.getCount() > 0) {
                        rewardContext.sessionCounter.setCounting(false);
                    }
                }
            });
        }
    }

    /**
     * Black, full-size, centred frame with id videoContainer. The two bottom-bar builders add it
     * directly, and the full-screen builder nests it inside its own root.
     */
    protected static FrameLayout createRootLayout(Context context) {
        FrameLayout root = new PAGFrameLayout(context);
        root.setId(ResourceIds.videoContainer);
        root.setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams rootParams =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
        rootParams.gravity = Gravity.CENTER;
        root.setLayoutParams(rootParams);
        return root;
    }



    /**
     * Tears down in a fixed order: card view, bar, video, then the web and playable controllers,
     * state manager and screen controller. The bar and card are null-checked only for recycle and
     * destroy; the later hideBar call uses bottomBar directly.
     */
    public void releaseResources() {
        RewardEndCardView card = rewardContext.endCardView;
        if (card != null) {
            card.recycle();
        }
        RewardBottomBar bar = rewardContext.bottomBar;
        if (bar != null) {
            bar.destroy();
        }
        rewardContext.videoPlayer.release();
        // The web controller is destroyed only when the video is not completed and the window is
        // not ready; release runs in every case.
        if (!isVideoCompleted() && !rewardContext.isWindowReady.get()) {
            rewardContext.webController.destroy();
        }
        rewardContext.webController.release();
        rewardContext.playableController.release();
        rewardContext.bottomBar.hideBar();
        rewardContext.rewardStateManager.stop();
        rewardContext.screenController.release();
    }

    /**
     * Acts only when the slot's ad mode is 1. The threshold comes from settings by orientation and
     * ad type: playable ads use getCountdownSeconds with a landscape flag, and other ads use
     * getRewardSeconds in landscape or getEndCardSeconds in portrait.
     */
    public void checkAutoClose() {
        int adMode = SdkContext.getSettings().getAdMode(
                String.valueOf(rewardContext.slotId));
        if (adMode != 1) {
            return;
        }
        int closeTimeSeconds;
        if (rewardContext.isLandscape) {
            if (AdTypeUtils.isPlayableAd(rewardContext.adModel)) {
                closeTimeSeconds = SdkContext.getSettings().getCountdownSeconds(
                        String.valueOf(rewardContext.slotId), true);
            } else {
                closeTimeSeconds = SdkContext.getSettings().getRewardSeconds(
                        String.valueOf(rewardContext.slotId));
            }
        } else {
            if (AdTypeUtils.isPlayableAd(rewardContext.adModel)) {
                closeTimeSeconds = SdkContext.getSettings().getCountdownSeconds(
                        String.valueOf(rewardContext.slotId), false);
            } else {
                closeTimeSeconds = SdkContext.getSettings().getEndCardSeconds(
                        String.valueOf(rewardContext.slotId));
            }
        }

        // A showing bar wins: the download button is clicked and no time threshold is checked.
        if (rewardContext.bottomBar != null && rewardContext.bottomBar.isShowing()) {
            RewardBottomBar bar = rewardContext.bottomBar;
            if (bar != null) {
                bar.getDownloadButton().performClick();
            }
        } else if (!rewardContext.isWindowReady.get()
                || AdTypeUtils.isPlayableAd(rewardContext.adModel)) {
            // A threshold of -1 turns off the time-up path.
            if (closeTimeSeconds == -1) {
                return;
            }
            // 视频或试玩任一达到设定时长即可关闭
            RewardVideoPlayer player = rewardContext.videoPlayer;
            // Time is up when either the video offset reaches the threshold in milliseconds, or
            // the playable's duration minus its countdown reaches it, compared without scaling.
            // For example, with a threshold of 5, a video offset of 3000 is below 5000, and a
            // playable with duration 30 and countdown 24 gives 6, which is at least 5, so onTimeUp
            // runs.
            if (player == null
                    || player.getTimeOffset() < closeTimeSeconds * 1000L) {
                PlayableController playable = rewardContext.playableController;
                if (playable == null
                        || playable.getDuration()
                        - rewardContext.playableController.getCountdown() < closeTimeSeconds) {
                    return;
                }
            }
            RewardHandler handler = rewardContext.rewardHandler;
            if (handler != null) {
                handler.onTimeUp();
            }
        }
    }

    /**
     * Resumes the reward handler and makes it visible, which undoes the setVisible(false) applied
     * on each countdown tick.
     */
    public void finishCountdown() {
        rewardContext.rewardHandler.resume();
        rewardContext.rewardHandler.setVisible(true);
    }

    public void loadAdController() {
        adMaterial = rewardContext.adClickHandler.getEventListener();
    }

    /**
     * When the screen is not interactive and this is a RewardEndCardBuilder or
     * FullInteractionStyle, back acts as an ad click. Otherwise, if the timer reports the current
     * position as unavailable, playback is reset just as for message 300, and progress is reported
     * with 0 for a completed play and 1 otherwise.
     */
    public void handleBackPress() {
        if (!isInteractive() && (this instanceof RewardEndCardBuilder ||
                this instanceof FullInteractionStyle)) {
            rewardContext.adClickHandler.handleClick();
        } else if (!timer.isAvailable(videoPlayer.getPosition(), false)) {
            handler.removeMessages(300);
            resetPlayState();
            videoPlayer.reportProgress(
                    videoPlayer.isPlayComplete() ? 0 : 1,
                    4);
        }
    }

    /**
     * Callback with a single completion flag; getListener supplies an implementation, or null by
     * default.
     */
    public interface Listener {
        void onStateChanged(boolean complete);
    }

    /**
     * Template type 1 uses the centred layout only for non-playable ads; a playable type 1 ad
     * falls through to the full-screen layout. getLayoutMargin applies its 20dp margin to the same
     * non-playable type 1 case.
     */
    public void buildLayoutByType(RewardFullBaseLayout parent) {
        int type = adModel.getTemplateType();
        if (type == 1 && !AdTypeUtils.isPlayableAd(adModel)) {
            buildCenteredLayout(parent);
        } else if (type == 3) {
            buildBottomBarLayout(parent);
        } else if (type == 5) {
            buildBottomBarLayoutV2(parent);
        } else {
            buildFullscreenLayout(parent);
        }
    }

    public void onAdLoaded(PlayableCallback callback) {
        // playableCallback must be stored before loadEndCard, which passes it to both the template load
        // and the playable load.
        this.playableCallback = callback;
        // Views are bound before the end card loads, and the end card loads only for ads without
        // their own end card.
        bindViews();
        if (!rewardContext.adModel.hasEndCard() && isRewardEnabled()) {
            loadEndCard();
        }
        if (isRewardEnabled()) {
            rewardContext.rewardStateManager.start();
        }
        if (AdStyleUtils.isFullscreenVideo(rewardContext.adModel)) {
            // Full-screen video ads queue message 500 with a 100 delay, and that message restores
            // the end-card web view and timers.
            handler.sendEmptyMessageDelayed(500, 100L);
        }
        // Exact float comparison: progress is complete only when progressPercent is exactly 100.0,
        // so 99.9 counts as incomplete.
        rewardContext.bottomBar.setProgressComplete(rewardContext.progressPercent == 100.0F);
        loadAdController();
        initViews();
    }

    /**
     * Dispatches the handler codes: 1 finishes the countdown, 300 resets playback on timeout, 400
     * pauses, 500 restores the end card, 600 starts the countdown, and 700 is one countdown tick.
     * Unknown codes are ignored.
     */
    public void handleMessage(Message message) {
        Logger2.debug(getMessageLogTag(), getMessageLogPrefix() + message.what);
        switch (message.what) {
            case 1:
                finishCountdown();
                break;
            case 300: {
                resetPlayState();
                RewardVideoPlayer player = rewardContext.videoPlayer;
                // Both arguments come from the same completion check, so each is 0 when the play
                // is complete and 1 otherwise.
                player.reportProgress(player.isPlayComplete() ? 0 : 1,
                        rewardContext.videoPlayer.isPlayComplete() ? 0 : 1);
                // The PLAY_TIMEOUT event is tracked only when the ad has both video tracking and a
                // tracker.
                if (rewardContext.adModel.getVideoTracking() != null
                        && rewardContext.adModel.getVideoTracking().getTracker() != null) {
                    rewardContext.adModel.getVideoTracking().getTracker().track(TrackEvent.PLAY_TIMEOUT);
                }
                break;
            }
            case 400:
                rewardContext.videoPlayer.pauseSafely();
                setRewardState(false, true, false);
                break;
            case 500: {
                // End-card ads keep the reward handler paused, as updateRewardLayout left it.
                // Other ads unpause it here.
                if (!AdTypeUtils.isEndCardAd(rewardContext.adModel)) {
                    rewardContext.rewardHandler.setPaused(false);
                }
                SSWebView webView = rewardContext.webController.getEndCardWebView();
                // The web view resumes together with its JavaScript timers, but only when the
                // inner WebView exists.
                if (webView != null && webView.getWebView() != null) {
                    webView.resume();
                    webView.getWebView().resumeTimers();
                }
                if (rewardContext.webController.getEndCardWebView() != null) {
                    rewardContext.webController.setAlpha(1.0F);
                    rewardContext.bottomBar.setAlpha(1.0F);
                }
                // Once the end card is ready and the activity is in the foreground, a
                // still-playing video is paused so it does not play under the end card.
                if (!rewardContext.activity.isPaused() && rewardContext.videoPlayer.isPlaying()
                        && rewardContext.isEndCardReady.get()) {
                    rewardContext.videoPlayer.pauseSafely();
                }
                break;
            }
            case 600:
                startCountdown();
                break;
            case 700: {
                // 倒计时：每秒重新投递一次，直到剩余时间耗尽
                int remaining = message.arg1;
                // Does nothing while shouldResume is true, so a pause stops the chain at its next
                // tick without re-posting.
                if (!rewardContext.shouldResume.get()) {
                    if (remaining > 0) {
                        rewardContext.rewardHandler.prepareCountdown();
                        // Integer division gives whole seconds: a remaining value of 2500 shows
                        // "2" followed by the countdown label.
                        rewardContext.rewardHandler.setCountdownText(remaining / 1000 + getCountdownLogLabel());
                        rewardContext.rewardHandler.setVisible(false);
                        Message next = Message.obtain();
                        next.what = 700;
                        // Both the message copy and rewardContext.remainingTime drop by 1000, so
                        // after a pause sendCountdownMessage resumes from the value the last tick
                        // left. For example, 3000 shows 3, then 2000 one second later, then 1000,
                        // then 0 ends the countdown.
                        remaining -= 1000;
                        next.arg1 = remaining;
                        rewardContext.remainingTime -= 1000;
                        handler.sendMessageDelayed(next, 1000L);
                    } else {
                        // At zero, any other queued ticks are removed. An auto end card whose web
                        // content is already loaded finishes the countdown; otherwise the
                        // countdown starts via startCountdown.
                        handler.removeMessages(700);
                        if (AdTypeUtils.isAutoEndCard(adModel) && rewardContext.webController.isEndCardLoaded()) {
                            finishCountdown();
                        } else {
                            startCountdown();
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Layout for non-playable template type 1. A 211dp-high video frame sits in the centre of a
     * black relative layout, with a download bar and hidden middle area above it, and a hidden
     * static image and action button below. All sibling rules refer to the frame by its
     * videoContainer id, so the frame must be added first.
     */
    private void buildCenteredLayout(FrameLayout parent) {
        Context ctx = parent.getContext();

        // ================================
        // Root: RelativeLayout
        // ================================
        PAGRelativeLayout root = new PAGRelativeLayout(ctx);
        root.setBackgroundColor(Color.BLACK);
        parent.addView(root, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // ================================
        // 1. 主容器
        // ================================
        FrameLayout container = new PAGFrameLayout(ctx);
        int containerId = ResourceIds.videoContainer;
        container.setId(containerId);

        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.dpToPx(ctx, 211));
        containerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(container, containerParams);

        // ================================
        // 2. 中间区域
        // ================================
        View middleArea = new View(ctx);
        middleArea.setVisibility(View.GONE);
        int middleId = ResourceIds.middleArea;
        middleArea.setId(middleId);

        RelativeLayout.LayoutParams middleParams = new RelativeLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // 中间区域放在主容器上方
        middleParams.addRule(RelativeLayout.ABOVE, containerId);
        root.addView(middleArea, middleParams);

        // ================================
        // 3. 下载条
        // ================================
        RFDownloadBarLayout downloadBar = new RFDownloadBarLayout(ctx);
        int downloadBarId = ResourceIds.downloadBar;
        downloadBar.setId(downloadBarId);

        RelativeLayout.LayoutParams downloadParams = new RelativeLayout.LayoutParams(
                ScreenUtils.dpToPx(ctx, 280),
                ScreenUtils.dpToPx(ctx, 70));
        // 放在主容器上方，水平居中
        downloadParams.addRule(RelativeLayout.ABOVE, containerId);
        downloadParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The 33dp bottom margin separates the 280x70dp bar from the top of the video frame.
        downloadParams.bottomMargin = ScreenUtils.dpToPx(ctx, 33);
        root.addView(downloadBar, downloadParams);

        // ================================
        // 4. 静态图片
        // ================================
        View staticImage = new View(ctx);
        staticImage.setId(ResourceIds.cardStaticImage);
        staticImage.setVisibility(View.GONE);

        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // 放在主容器下方
        imageParams.addRule(RelativeLayout.BELOW, containerId);
        root.addView(staticImage, imageParams);

        // ================================
        // 5. 底部行为按钮
        // ================================
        TextView actionButton = new PAGTextView(ctx);
        // A single line ellipsized at the end keeps long text inside the fixed 260x36dp button.
        actionButton.setEllipsize(TextUtils.TruncateAt.END);
        actionButton.setLines(1);
        actionButton.setGravity(Gravity.CENTER);
        // The button text is looked up by name from getTextLabel, and its background from
        // getTextBgResName.
        actionButton.setText(ResourceUtils.getString(ctx, getTextLabel()));
        actionButton.setTextColor(Color.WHITE);
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        actionButton.setBackgroundResource(
                ResourceUtils.getDrawableId(ctx, getTextBgResName()));
        actionButton.setId(520093705);

        RelativeLayout.LayoutParams actionBtnParams = new RelativeLayout.LayoutParams(
                ScreenUtils.dpToPx(ctx, 260),
                ScreenUtils.dpToPx(ctx, 36));
        // 底部行为按钮在主容器下方
        actionBtnParams.addRule(RelativeLayout.BELOW, containerId);
        actionBtnParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        actionBtnParams.topMargin = ScreenUtils.dpToPx(ctx, 70);
        root.addView(actionButton, actionBtnParams);

        // End card button container
        LinearLayout endCardBtnRoot = new PAGLinearLayout(ctx);
        endCardBtnRoot.setId(ResourceIds.endCardBtnRootLayout);
        // Hidden full-size container that showEndCardButton finds by id and fills with the card
        // content.
        endCardBtnRoot.setVisibility(View.GONE);
        root.addView(endCardBtnRoot, new RelativeLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // ================================
        // 6. EndCard WebView
        // ================================
        SSWebView mEndCardWebView = new SSWebView(ctx, true);
        // The end-card web view is INVISIBLE, so it is still measured and laid out while hidden,
        // and it uses a hardware layer. The playable view below is GONE and takes no space until
        // it is shown.
        mEndCardWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mEndCardWebView.setVisibility(View.INVISIBLE);
        int mEndCardWebViewId = ResourceIds.endCardWebView;
        mEndCardWebView.setId(mEndCardWebViewId);
        root.addView(mEndCardWebView, new RelativeLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // ================================
        // 7. PlayableWebView
        // ================================
        SSWebView mPlayableWebView = new SSWebView(ctx, true);
        mPlayableWebView.setVisibility(View.GONE);
        mPlayableWebView.setId(ResourceIds.playableWebView);
        root.addView(mPlayableWebView, new RelativeLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Layout for template type 3: the shared root from createRootLayout, a 76dp download bar
     * anchored to the bottom with 10dp side and 14dp bottom margins, then the hidden end-card
     * button container and the two web views, added in that order. Later additions draw above the
     * bar.
     */
    private void buildBottomBarLayout(FrameLayout parent) {
        Context ctx = parent.getContext();

        // Root layout
        parent.addView(createRootLayout(ctx));

        // Download Bar
        RFDownloadBarLayout downloadBar = new RFDownloadBarLayout(ctx);
        downloadBar.setBackgroundResource(ResourceUtils.getDrawableId(ctx,getSecondaryBgResName()));
        downloadBar.setPadding(ScreenUtils.dpToPx(ctx, 15), 0, 0, 0);
        downloadBar.setId(ResourceIds.downloadBar);
        FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.dpToPx(ctx, 76));
        barParams.gravity = Gravity.BOTTOM;
        barParams.leftMargin = ScreenUtils.dpToPx(ctx, 10);
        barParams.rightMargin = ScreenUtils.dpToPx(ctx, 10);
        // On API 17 and later the start and end margins repeat the left and right values, so
        // right-to-left layouts get the same 10dp insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            barParams.setMarginStart(barParams.leftMargin);
            barParams.setMarginEnd(barParams.rightMargin);
        }
        barParams.bottomMargin = ScreenUtils.dpToPx(ctx, 14);
        parent.addView(downloadBar, barParams);

        // End card button container
        LinearLayout videoContainer = new PAGLinearLayout(ctx);
        videoContainer.setId(ResourceIds.endCardBtnRootLayout);
        videoContainer.setVisibility(View.GONE);
        parent.addView(videoContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // Web View
        SSWebView webView = new SSWebView(ctx, true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setVisibility(View.INVISIBLE);
        webView.setId(ResourceIds.endCardWebView);
        parent.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // Playable Web View
        SSWebView playableView = new SSWebView(ctx, true);
        playableView.setVisibility(View.GONE);
        playableView.setId(ResourceIds.playableWebView);
        parent.addView(playableView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Layout for template type 5, built the same way as buildBottomBarLayout. The only difference
     * in the code is the bar background getter, and getBottomBarBgResName and
     * getSecondaryBgResName pass identical inputs to StringDecryptor.decrypt.
     */
    private void buildBottomBarLayoutV2(FrameLayout parent) {
        Context ctx = parent.getContext();

        parent.addView(createRootLayout(ctx));

        // Download Bar
        RFDownloadBarLayout downloadBar = new RFDownloadBarLayout(ctx);
        downloadBar.setBackgroundResource(ResourceUtils.getDrawableId(ctx,getBottomBarBgResName()));

        downloadBar.setPadding(ScreenUtils.dpToPx(ctx, 15), 0, 0, 0);
        downloadBar.setId(ResourceIds.downloadBar);
        FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.dpToPx(ctx, 76));
        barParams.gravity = Gravity.BOTTOM;
        barParams.leftMargin = ScreenUtils.dpToPx(ctx, 10);
        barParams.rightMargin = ScreenUtils.dpToPx(ctx, 10);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            barParams.setMarginStart(barParams.leftMargin);
            barParams.setMarginEnd(barParams.rightMargin);
        }
        barParams.bottomMargin = ScreenUtils.dpToPx(ctx, 14);
        parent.addView(downloadBar, barParams);

        // End card button container
        LinearLayout videoContainer = new PAGLinearLayout(ctx);
        videoContainer.setId(ResourceIds.endCardBtnRootLayout);
        videoContainer.setVisibility(View.GONE);
        parent.addView(videoContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // Web View
        SSWebView webView = new SSWebView(ctx, true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setVisibility(View.INVISIBLE);
        webView.setId(ResourceIds.endCardWebView);
        parent.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // Playable Web View
        SSWebView playableView = new SSWebView(ctx, true);
        playableView.setVisibility(View.GONE);
        playableView.setId(ResourceIds.playableWebView);
        parent.addView(playableView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Default layout, used for playable type 1 ads and all other template types. The
     * videoContainer frame is nested inside a videoRootLayout root, and the 90dp bar gets no
     * margins. The button container here is vertical, unlike in the other builders. Being static,
     * this method uses only static getters.
     */
    static void buildFullscreenLayout(FrameLayout parent) {
        Context ctx = parent.getContext();

        // ---------------------------
        // Root
        // ---------------------------
        FrameLayout root = new PAGFrameLayout(ctx);
        root.setId(ResourceIds.videoRootLayout);
        parent.addView(root, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // Child root layout
        FrameLayout childRoot = createRootLayout(ctx);
        root.addView(childRoot);

        // ---------------------------
        // Download Bar
        // ---------------------------
        RFDownloadBarLayout downloadBar = new RFDownloadBarLayout(ctx);
        downloadBar.setId(ResourceIds.downloadBar);
        downloadBar.setPadding(ScreenUtils.dpToPx(ctx, 15), 0, 0, 0);
        // Unlike the other builders, the bar colour here is read as a color resource and not as a
        // drawable.
        downloadBar.setBackgroundColor(ResourceUtils.getColor(ctx, getDownloadBarBgResName()));

        FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.dpToPx(ctx, 90));
        barParams.gravity = Gravity.BOTTOM;
        parent.addView(downloadBar, barParams);

        // ---------------------------
        // End card button container
        // ---------------------------
        LinearLayout videoContainer = new PAGLinearLayout(ctx);
        videoContainer.setId(ResourceIds.endCardBtnRootLayout);
        videoContainer.setOrientation(LinearLayout.VERTICAL);
        videoContainer.setVisibility(View.GONE);
        parent.addView(videoContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // ---------------------------
        // End Card WebView
        // ---------------------------
        SSWebView endCardWebView = new SSWebView(ctx, true);
        endCardWebView.setId(ResourceIds.endCardWebView);
        endCardWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        endCardWebView.setVisibility(View.INVISIBLE);

        parent.addView(endCardWebView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // ---------------------------
        // Playable WebView
        // ---------------------------
        SSWebView playableWebView = new SSWebView(ctx, true);
        playableWebView.setId(ResourceIds.playableWebView);
        playableWebView.setVisibility(View.GONE);

        parent.addView(playableWebView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }


    /**
     * Argument order is (paused, visible, show). This screen passes itself, so the state manager
     * can call back into it.
     */
    public void setRewardState(boolean paused, boolean visible, boolean show) {
        rewardContext.rewardStateManager.apply(paused,visible,show, this);
    }


    /**
     * Each static getter from here on returns StringDecryptor.decrypt of a fixed input under one
     * shared key. The results serve as the resource names, log tags and labels used by the methods
     * above.
     */
    public static String getCloseBgResName() {
        return StringDecryptor.decrypt("8635978dd84ce02e990748a103530a43", "d2b358b870f7cc30");
    }

    /**
     * Template tag that loadEndCard uses in portrait; getRewardEndCardKey serves landscape.
     */
    public static String getEndCardKeyAlt() {
        return StringDecryptor.decrypt("54a7d4f93f6195094dadc1f49fed8bccfd0a690c054e36339b52733eeb9f62b4", "d2b358b870f7cc30");
    }

    /**
     * Same input as getRewardLogTag, getResumeLogTag and getMessageLogTag, so all four log under
     * one tag.
     */
    public static String getPauseLogTag() {
        return StringDecryptor.decrypt("0038b3c7e2b91251b3a4aba90f13c21d", "d2b358b870f7cc30");
    }

    /**
     * Passed to the CardController created in showEndCardButton.
     */
    public static String getCommonTypeKey() {
        return StringDecryptor.decrypt("7ded3d176bc2866d65bdfb5bc2b29f37aa3f5c9c04bd0e175d9760ab66ee81b4", "d2b358b870f7cc30");
    }

    public static String getStateLogLabel() {
        return StringDecryptor.decrypt("84ac9292af6940a6c754368897982109", "d2b358b870f7cc30");
    }

    /**
     * String resource name for the action button text in buildCenteredLayout.
     */
    public static String getTextLabel() {
        return StringDecryptor.decrypt("20825151fa0b170f82de16655487ed7850dd06642b9ebad48c3ec8cf6ba1636a", "d2b358b870f7cc30");
    }

    public static String getRewardLogTag() {
        return StringDecryptor.decrypt("0038b3c7e2b91251b3a4aba90f13c21d", "d2b358b870f7cc30");
    }

    /**
     * String resource name used as the content description of both the close button and its icon.
     */
    public static String getContentDescriptionKey() {
        return StringDecryptor.decrypt("878b53c3bb28f2981a62e85466b5ab58c6e62bd8189395891b79b02cdec0ad09", "d2b358b870f7cc30");
    }

    /**
     * Color resource name, read with getColor, for the full-screen layout's bar.
     */
    public static String getDownloadBarBgResName() {
        return StringDecryptor.decrypt("d7038dbefaa3d670b39c91bd6b64aefc300392e77cde95af7b745d38ece7e5f4", "d2b358b870f7cc30");
    }

    public static String getResumeLogPrefix() {
        return StringDecryptor.decrypt("9db5e96310853016a4502997a7b28e7c", "d2b358b870f7cc30");
    }
    public static String getResumeLogSuffix() {
        return StringDecryptor.decrypt("8dbfa2f5d6f6639381b5f7fe369a0679", "d2b358b870f7cc30");
    }
    public static String getBottomBarBgResName() {
        return StringDecryptor.decrypt("8c65ea87961e74ccc6db7b9eda9b39b47aec862a4db2b302304c2448b7bc2038", "d2b358b870f7cc30");
    }
    public static String getMessageLogPrefix() {
        return StringDecryptor.decrypt("d619f684e0a77c479d62c0ccd67833b7", "d2b358b870f7cc30");
    }

    public static String getResumeLogTag() {
        return StringDecryptor.decrypt("0038b3c7e2b91251b3a4aba90f13c21d", "d2b358b870f7cc30");
    }
    /**
     * Despite the name, this is appended to the whole seconds shown in the countdown text on each
     * 700 tick.
     */
    public static String getCountdownLogLabel() {
        return StringDecryptor.decrypt("0844c9c62bfc3d5dbe51ecedae34679a", "d2b358b870f7cc30");
    }
    public static String getTextBgResName() {
        return StringDecryptor.decrypt("e9f5940ed63eacdac03a75e0a98c13265397866eae37ef71397dac1cd1171af4", "d2b358b870f7cc30");
    }

    public static String getPlayStateLabel() {
        return StringDecryptor.decrypt("7c76e89d3aac792445b318b88f8d3acb", "d2b358b870f7cc30");
    }
    public static String getMessageLogTag() {
        return StringDecryptor.decrypt("0038b3c7e2b91251b3a4aba90f13c21d", "d2b358b870f7cc30");
    }

    public static String getPauseLogPrefix() {
        return StringDecryptor.decrypt("b1e1c4f17fc55d7c1f3c9d0ad1bab582e6adb6cfdef263428b8758ec3e24c713", "d2b358b870f7cc30");
    }
    /**
     * Same input as getBottomBarBgResName; used by buildBottomBarLayout.
     */
    public static String getSecondaryBgResName() {
        return StringDecryptor.decrypt("8c65ea87961e74ccc6db7b9eda9b39b47aec862a4db2b302304c2448b7bc2038", "d2b358b870f7cc30");
    }
    /**
     * Drawable name for the countdown label background in createEndCardView.
     */
    public static String getCountdownBgResName() {
        return StringDecryptor.decrypt("6f91131797094c1556763f0b9d27fa94", "d2b358b870f7cc30");
    }

    /**
     * Template tag used by loadEndCard in landscape.
     */
    public static String getRewardEndCardKey() {
        return StringDecryptor.decrypt("054db9f232a9c38e6bc99f678e9d1475", "d2b358b870f7cc30");
    }
    /**
     * Prefix for the log line written by createPlayableContainer.
     */
    public static String getContainerLogPrefix() {
        return StringDecryptor.decrypt("91796b35da64c404c234e1b0fc7a48ce8e6d3a0faeb311a3dac35bf25bd00ad7", "d2b358b870f7cc30");
    }
    /**
     * Drawable name for the 12dp close icon inside the close button.
     */
    public static String getCloseIconResName() {
        return StringDecryptor.decrypt("08b557f4c92b100b49375a9b3193186f85271ac4f81bd1a164e1d5f48060a987", "d2b358b870f7cc30");
    }

    protected String tag;

}
