/*
 * Turns user touches and playback changes on a rewarded or full-screen video ad screen into
 * reporting calls for show, click, skip, reward and play-time events. The constructor builds two
 * click handlers over the shared RewardContext, and createRewardBar then attaches them to the
 * activity's views and click plumbing. Area clicks go through RewardClickHandler, which calls back
 * into sendClickEvent or handleClick, and handleClick maps the clicked view's id to an event name
 * before reportClickEvent adds the detailed touch data. Show reporting is coordinated through the
 * session's pageReported and mapReported flags, and onPlayStateChanged measures play time using
 * session.playStartTime.
 */
package com.bytedance.sdk.openadsdk.component.reward.control;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.component.reward.view.RewardEndCardView;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.click.AdClickHandler;
import com.bytedance.sdk.openadsdk.core.click.AdEventListener;
import com.bytedance.sdk.openadsdk.core.click.BaseClickListener;
import com.bytedance.sdk.openadsdk.core.click.NativeClickHandler;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdPlaybackInfo;
import com.bytedance.sdk.openadsdk.core.model.AdTypeUtils;
import com.bytedance.sdk.openadsdk.core.model.CachedAdInfo;
import com.bytedance.sdk.openadsdk.core.model.ClickEventInfo;
import com.bytedance.sdk.openadsdk.core.video.controller.VideoPlayerCallback;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.stats.StatsReporter;
import com.bytedance.sdk.openadsdk.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.trackurl.impression.ImpressionTracker;
import com.bytedance.sdk.openadsdk.utils.ResourceIds;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Holds no state of its own beyond the shared session and the two handlers built once in the
 * constructor; every report reads live values from the session when it runs.
 */
public class RewardEventHandler {

    /**
     * Shared per-screen context: the activity, ad model, slot id, progress source, play state and
     * the flags that coordinate reporting across methods.
     */
    private final RewardContext session;

    /**
     * Area-click listener that createRewardBar wires into the bottom bar, the touch dispatcher and
     * the session's click handler.
     */
    private final AdEventListener rewardBar;

    /**
     * Plain click listener backed by the AdClickHandler built in the constructor; it routes clicks
     * straight to handleClick.
     */
    private final View.OnClickListener clickListener;

    /**
     * Both handlers use event type 7 for a full-screen session and 5 otherwise, so a fullscreen
     * mismatch changes the category of every click they report.
     */
    public RewardEventHandler(RewardContext session) {
        this.session = session;
        this.rewardBar = new AdEventListener(session.activity, session.adModel,
                session.slotId, session.fullscreen ? 7 : 5) {
            // Runs for a click on the reward bar area; it collects context extras, notifies the
            // activity, then hands the click to the session's RewardClickHandler.
            @Override
            public void onAreaClick(View view, float clickX, float clickY, float rawX, float rawY, SparseArray<BaseClickListener.TouchRecord> touchHistory, int area, int buttonType, int actionSource, boolean interactionType) {
                Logger2.d(StringDecryptor.decrypt("18715850d11ee91b0a7ce51c31eb6b03480d6b989efb15f1e3f5087eefad7588", "b6c502c0f44b0c08"), StringDecryptor.decrypt("98ab92f2d74cc3862c7ffbe014eb58c3e34c165e0f97435c74b58987141f6efd", "b6c502c0f44b0c08") + clickX);
                // For express ads a String tag stored on the clicked view under this fixed key is
                // forwarded as the source tag; any other tag type is ignored.
                if (session.adModel.isExpressAd() && view != null) {
                    Object tag = view.getTag(570425345);
                    if (tag instanceof String) {
                        setSourceTag((String) tag);
                    }
                }

                // Extras go with the click: the current video progress plus a reward state of 2
                // when the reward is already granted, 3 for a reward ad not yet granted, and 1 for
                // any other ad.
                Map<String, Object> extraInfo = new HashMap<>();
                long videoProgress = session.videoProgress.getVideoProgress();
                extraInfo.put(StringDecryptor.decrypt("e27a3dc6359018ce6fb219b224d5d38e", "b6c502c0f44b0c08"), videoProgress);

                if (session.rewardGranted.get()) {
                    extraInfo.put(StringDecryptor.decrypt("f074915b0440ae55a35f0c2c1bcd2d33", "b6c502c0f44b0c08"), 2);
                } else if (AdTypeUtils.isRewardAd(session.adModel)) {
                    extraInfo.put(StringDecryptor.decrypt("f074915b0440ae55a35f0c2c1bcd2d33", "b6c502c0f44b0c08"), 3);
                } else {
                    extraInfo.put(StringDecryptor.decrypt("f074915b0440ae55a35f0c2c1bcd2d33", "b6c502c0f44b0c08"), 1);
                }

                mergeExtraParams(extraInfo);

                // The activity is notified before any event is reported, so its own handling runs
                // even if a reporting call below fails.
                session.activity.onRewardBarClick(view);
                // A separate event is sent only when the reward bar view itself is clicked on a
                // reward ad; the video URL is attached when video info exists, otherwise the JSON
                // stays empty.
                if (view != null && view.getId() == ResourceIds.REWARD_BAR && AdTypeUtils.isRewardAd(session.adModel)) {
                    JSONObject jsonObject = new JSONObject();
                    if (session.adModel.getVideoInfo() != null) {
                        try {
                            jsonObject.put(StringDecryptor.decrypt("1cf14d1a1fb04ef32403f9295f0de5da", "b6c502c0f44b0c08"), session.adModel.getVideoInfo().getUrl());
                        } catch (JSONException e) {
                            Logger2.error(StringDecryptor.decrypt("18715850d11ee91b0a7ce51c31eb6b03480d6b989efb15f1e3f5087eefad7588", "b6c502c0f44b0c08"), StringDecryptor.decrypt("98ab92f2d74cc3862c7ffbe014eb58c39b6c83d2543651f8021f8306ee074db1", "b6c502c0f44b0c08"), e);
                        }
                    }
                    AdEventReporter.reportEvent(session.adModel, session.slotId, StringDecryptor.decrypt("d37aadece6a9fa494c14a5d7a04a833b77267f52edc83aa782d195ae6bf079b06a7e0027ef9900b44e507cdaade9086e", "b6c502c0f44b0c08"), jsonObject);
                }
                // The callback bridges RewardClickHandler back into this class: named events
                // become sendClickEvent calls and view clicks go through handleClick, which picks
                // the event by view id.
                session.rewardClickHandler.dispatchClick(view, clickX, clickY, rawX, rawY, touchHistory,
                        area, buttonType, actionSource, new RewardClickHandler.ClickListener() {
                            @Override
                            public void onEvent(String logKey, JSONObject params) {
                                sendClickEvent(logKey, params);
                            }

                            @Override
                            public void onClick(View clickView, float x, float y, float rawX, float rawY, SparseArray<BaseClickListener.TouchRecord> touchRecords, int width, int height, int area) {
                                RewardEventHandler.this.handleClick(clickView, x, y, rawX, rawY, touchRecords, width, height, area);
                            }
                        });
                // After the click is handled, the impression tracker's task for this ad is updated
                // with code 9, the same code used by the plain click handler.
                ImpressionTracker.updateTaskFor(session.adModel, 9);
            }

        };

        // Plain click path: delegates to handleClick, catching and logging any exception so a
        // failing report does not escape the click callback.
        AdClickHandler adClickHandler = new AdClickHandler(session.activity, session.adModel,
                session.slotId, session.fullscreen ? 7 : 5) {

            @Override
            public void handleClick(View view, float clickX, float clickY, float rawX, float rawY, SparseArray<BaseClickListener.TouchRecord> touchHistory, boolean isShake) {
                try {
                    RewardEventHandler.this.handleClick(view, clickX, clickY, rawX, rawY,
                            touchHistory, source, toolType, deviceId);
                } catch (Exception e) {
                    Logger2.e(StringDecryptor.decrypt("bf0034ea8aeda5f5c8eae6fee6ca922cc703abef8ec010f7796a6c70066bc6f3", "7977f21337122214"), StringDecryptor.decrypt("157fb8ed5c771147fd1cbb2482651dfd1ea59934e0979de970376d2cec85cf4b", "7977f21337122214") + e.getMessage());
                }
                // Runs even when handleClick threw, because the exception is caught above.
                ImpressionTracker.updateTaskFor(session.adModel, 9);
            }
        };
        // Only the AdClickHandler is kept; it is exposed through getClickListener and bound to the
        // bottom bar in createRewardBar.
        this.clickListener = adClickHandler;
    }

    /**
     * A reward type of 1 marks a reward video; a missing ad model counts as not one, which makes
     * reportClickEvent send nothing.
     */
    private boolean isRewardVideo() {
        AdModel adModel = session.adModel;
        if (adModel == null) {
            return false;
        }
        return adModel.getRewardType() == 1;
    }

    /**
     * Returns progress in milliseconds and as a percent; if a read throws, the result is null or a
     * partly filled object rather than an exception.
     */
    private JSONObject buildProgressJson() {
        JSONObject json = null;
        try {
            long progress = session.videoProgress.getProgressMs();
            int percent = session.videoProgress.getProgressPercent();
            json = new JSONObject();
            json.put(StringDecryptor.decrypt("3abeee429ac2d649617a5b23666cd6a9", "68e6dcc7cffcacfb"), progress);
            json.put(StringDecryptor.decrypt("56323833d48d3089e9462f199bf54c6a", "68e6dcc7cffcacfb"), percent);
            return json;
        } catch (Throwable ignored) {
            return json;
        }
    }

    /**
     * Reports the show event for the page, adding the end card position when the end card is
     * visible, a flag for a cached reward ad, and the content view's size and alpha.
     */
    public void reportPageShow() {
        try {
            JSONObject extra = new JSONObject();
            boolean endCard = false;

            RewardEndCardView endCardView = session.endCardView;
            // The position is added only when the activity says the end card is showing and the
            // view exists; endCard then selects the card position for the impression below instead
            // of -1.
            if (session.activity.isEndCardShowing() && endCardView != null) {
                extra.put(StringDecryptor.decrypt("67d80fcb65f711c3e99c1dcfd6d2cf0969da9e40dde48c2ea2b414d5cb96c9d5", "68e6dcc7cffcacfb"), endCardView.getCardPosition());
                endCard = true;
            }
            AdModel adModel = session.adModel;
            if (adModel instanceof CachedAdInfo && ((CachedAdInfo) adModel).isCachedRewardAd()) {
                extra.put(StringDecryptor.decrypt("afd7e6cd65c89990520f78b757ba5d9f44c98a934f8d9f6849053e9c000b86a4", "68e6dcc7cffcacfb"), true);
            }
            View content = session.activity.findViewById(android.R.id.content);
            JSONObject height = new JSONObject();
            // Failures while reading the content view, such as a missing view, are swallowed so
            // the show event is still sent with an empty size object.
            try {
                height.put(StringDecryptor.decrypt("08b5983676a10c2eb3eeddffa666e7be", "68e6dcc7cffcacfb"), content.getWidth());
                height.put(StringDecryptor.decrypt("ef07542ab1134fd9d2b2f520370e4795", "68e6dcc7cffcacfb"), content.getHeight());
                height.put(StringDecryptor.decrypt("f827a60093ccc9b1c83d80b466f402ee", "68e6dcc7cffcacfb"), content.getAlpha());
            } catch (Throwable ignored) {
            }
            extra.put(StringDecryptor.decrypt("5f1b57b47cb14896432ffcc477e09322", "68e6dcc7cffcacfb"), height.toString());
            // Set before the show event goes out, so reportVideoComplete and onPlayStateChanged
            // see the page as reported.
            session.pageReported.set(true);
            AdEventReporter.reportShowEvent(adModel, session.slotId, extra);
            if (session.activity instanceof VideoPlayerCallback) {
                session.activity.notifyEndCardShown();
            }
            View content1 = session.activity.findViewById(android.R.id.content);
            // The impression is tracked with the end card position when one was recorded above,
            // otherwise with -1.
            ImpressionTracker.trackImpression(content1, adModel, endCard ? session.endCardView.getCardPosition() : -1);
        } catch (JSONException e) {
            Logger2.error(StringDecryptor.decrypt("af7f2f79856adb0a6ebb214a5a0b78723ba1bdc1320b683648711e2c604417d5", "68e6dcc7cffcacfb"), StringDecryptor.decrypt("ec777f2bfcd5120b54b7824ebbfee6b4c4734090a796a51e5b2dba33681f082a", "68e6dcc7cffcacfb"), e);
        }
    }

    /**
     * Wires the reward bar into the screen and returns it; its clicks reach the session's click
     * handler, bottom bar and touch dispatcher only after this call.
     */
    @SuppressLint("ClickableViewAccessibility")
    public AdEventListener createRewardBar() {
        // The content view is the secondary view and the view with the fixed id 520093713 is the
        // host view; an overseas ad session is attached only when RewardClickHandler has one.
        rewardBar.setSecondaryView(session.activity.findViewById(android.R.id.content));
        rewardBar.setHostView(session.activity.findViewById(520093713));
        if (session.rewardClickHandler.getAdSession() != null) {
            rewardBar.setOverseasAd(session.rewardClickHandler.getAdSession());
        }

        session.adClickHandler.setClickListener(rewardBar);

        // The provider reads progress at click time, so each click reports the position current
        // then rather than when the bar was created.
        rewardBar.setVideoProgressProvider(new NativeClickHandler.VideoProgressProvider() {
            @Override
            public long getVideoProgress() {
                return session.videoProgress.getVideoProgress();
            }
        });

        // The bottom bar gets the reward bar for its first two listener slots and the plain click
        // listener for the third.
        session.bottomBar.bindClickListeners(rewardBar, rewardBar, clickListener);
        session.touchDispatcher.register(rewardBar);
        return rewardBar;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public AdEventListener getRewardBar() {
        return rewardBar;
    }

    /**
     * Sends the skip event; reward info is added for reward ads, and a status is added only after
     * the reward was granted.
     */
    public void reportSkipStatus() {
        JSONObject extra = new JSONObject();

        if (AdTypeUtils.isRewardAd(session.adModel)) {
            session.adClickHandler.setRewardInfo(extra);
        }
        // Status is 1 when the video is still playable, 2 when it has completed, and 0 otherwise;
        // playable is checked first.
        if (session.rewardGranted.get()) {
            int status = 0;
            if (session.playState.isPlayable()) {
                status = 1;
            } else if (session.playState.isCompleted()) {
                status = 2;
            }
            try {
                extra.put(StringDecryptor.decrypt("45483896f95e4287ccff6550068b9d2b", "68e6dcc7cffcacfb"), status);
            } catch (JSONException ignored) {
            }
        }
        // Unlike most reports here, this one uses the activity's request id rather than the slot
        // id.
        AdEventReporter.reportEvent(session.adModel, session.activity.requestId, StringDecryptor.decrypt("43fb0b18a07149d76d9d9adba570060e", "68e6dcc7cffcacfb"), extra);

    }

    /**
     * Reports a show event when the video completes, with the cached reward flag when it applies.
     */
    public void reportVideoComplete() {
        JSONObject extra = new JSONObject();
        AdModel adModel = session.adModel;
        if (adModel instanceof CachedAdInfo && ((CachedAdInfo) adModel).isCachedRewardAd()) {
            try {
                extra.put(StringDecryptor.decrypt("afd7e6cd65c89990520f78b757ba5d9f44c98a934f8d9f6849053e9c000b86a4", "68e6dcc7cffcacfb"), true);
            } catch (JSONException e) {
                Logger2.error(StringDecryptor.decrypt("af7f2f79856adb0a6ebb214a5a0b78723ba1bdc1320b683648711e2c604417d5", "68e6dcc7cffcacfb"), StringDecryptor.decrypt("0d8a70bdafcd0f0ba961422c35744c2b58bbc933488864555feccf5b313ec4a5", "68e6dcc7cffcacfb"), e);
            }
        }

        // The report is skipped only when a show was already reported and the ad model suppresses
        // repeats; without suppression a second show event is sent.
        if (session.pageReported.get() && AdPlaybackInfo.isReportSuppressed(adModel)) {
            return;
        }
        session.pageReported.set(true);
        AdEventReporter.reportShowEvent(adModel, session.slotId, extra);
        if (session.activity instanceof VideoPlayerCallback) {
            session.activity.notifyEndCardShown();
        }
        View content = session.activity.findViewById(android.R.id.content);
        ImpressionTracker.trackImpression(content, adModel, -1);
    }

    /**
     * When playback completes on a reward-enabled ad, the reward is marked given before its extras
     * are reported, so later calls with true report nothing.
     */
    public void resumeVideoPlay(boolean isComplete) {
        if (session == null) {
            return;
        }

        if (isComplete) {
            if (session.adModel.isRewardEnabled() && !session.adModel.isRewardGiven()) {
                session.adModel.markRewardGiven(true);
                AdEventReporter.reportObjectEvent(session.adModel, session.slotId, session.adModel.getRewardExtras());
            }
        }
    }

    /**
     * Marks the page reported at once, but the show report itself runs later on the view's queue
     * so the view has a measured size.
     */
    public void reportBarClick(Map<String, Object> extraInfo) {
        session.pageReported.set(true);

        // Falls back to the window's decor view when the content view cannot be found.
        View view = session.activity.findViewById(android.R.id.content);
        if (view == null) {
            view = session.activity.getWindow().getDecorView();
        }
        final View target = view;

        // Report once, after the view has been laid out so its size can be attached
        view.post(new Runnable() {
            @Override
            public void run() {
                // getAndSet makes only the first posted run report; later reportBarClick calls
                // still set pageReported but send nothing.
                if (session.mapReported.getAndSet(true)) {
                    return;
                }

                AdModel adModel = session.adModel;
                JSONObject extra = null;
                try {
                    // The caller's map is copied into JSON; if building the extras throws, extra
                    // may be null or partial and the show event below is sent with it anyway.
                    extra = extraInfo != null ? new JSONObject(extraInfo) : new JSONObject();
                    JSONObject height = new JSONObject();
                    height.put(StringDecryptor.decrypt("b140442e6a1e845b79aa2235687aef63", "630646f96cd8aa90"), target.getWidth());
                    height.put(StringDecryptor.decrypt("6c7222a9889a3c765a0955f999aa1ef4", "630646f96cd8aa90"), target.getHeight());
                    height.put(StringDecryptor.decrypt("a107645e1156e0297eef60fe194fc501", "630646f96cd8aa90"), target.getAlpha());
                    extra.put(StringDecryptor.decrypt("b3839bddcad279e49494e93bf219a36b", "630646f96cd8aa90"), height.toString());
                    if (adModel instanceof CachedAdInfo && ((CachedAdInfo) adModel).isCachedRewardAd()) {
                        extra.put(StringDecryptor.decrypt("6bc64d49e1992041347528878d3de2294b9f58125441c56283c3a2dff3d7e512", "630646f96cd8aa90"), true);
                    }
                } catch (Throwable e) {
                    Logger2.error(StringDecryptor.decrypt("fca65cbe813e83bc1c48c2ca7eb67ce8e3c99eaa264e7ffe609928c7674caa04", "630646f96cd8aa90"), StringDecryptor.decrypt("07be87abc9e4aff1ce05ab7745a57ebd", "630646f96cd8aa90"), e);
                }

                AdEventReporter.reportShowEvent(adModel, session.slotId, extra);

                if (session.activity instanceof VideoPlayerCallback) {
                    session.activity.notifyEndCardShown();
                }
                boolean showImp = false;
                // The end card position is used for the impression only when an end card view
                // exists and the caller's extras contain this key; otherwise -1 is passed.
                if (session.endCardView != null && extraInfo != null) {
                    if (extraInfo.containsKey(StringDecryptor.decrypt("aa6cda0c9840db17ba42781ac53d4cbd40953605cdd849f3fc0e8dc1386b39d1", "630646f96cd8aa90"))) {
                        showImp = true;
                    }
                }
                View content = session.activity.findViewById(android.R.id.content);
                ImpressionTracker.trackImpression(content, adModel, showImp ? session.endCardView.getCardPosition() : -1);
            }
        });
    }

    /**
     * Sends an alert log for playback start or end; nothing is sent without an ad model.
     */
    public void reportPlayEvent(boolean isStart) {
        AdModel adModel = session.adModel;
        if (adModel == null) {
            return;
        }
        int slotType = adModel.getAdType();
        String advanceLook = adModel.getLogExtra();
        // Count 7 marks start and 8 marks end; the ad type, as a string, goes in the session id
        // field and the model's log extra in the channel.
        ReportBuilder builder = ReportBuilder.create().setCount(isStart ? 7 : 8).setSessionId(String.valueOf(slotType)).setChannel(advanceLook);
        // The play state's duration is cast to int, so a value beyond the int range does not
        // survive the cast intact.
        builder.setDuration((int) session.playState.getDuration()).setRegion(session.playState.getRegion());
        builder.setVersion(session.adModel.getVersion()).setSlotType(String.valueOf(session.adModel.getSlotType()));

        StatsReporter.getInstance().sendAlertLog(builder);
    }

    /**
     * Measures play time between a play and the following stop and updates the impression task for
     * the new state.
     */
    public void onPlayStateChanged(boolean isPlaying) {
        if (session == null) {
            return;
        }
        // Play time is reported only on a stop after the page was reported and while a start time
        // is set; for example a start at 10000 ms and a stop at 13500 ms reports "3500" and resets
        // the start to 0.
        if (!isPlaying && session.pageReported.get() && session.playStartTime > 0L) {
            String playTime = String.valueOf(SystemClock.elapsedRealtime() - session.playStartTime);
            AdEventReporter.reportTracker(playTime, session.adModel, session.activity.requestId, session.videoProgress.getVideoState());
            session.playStartTime = 0L;
        } else {
            // Any other call, including a stop before the page was reported, records the current
            // time as a new start.
            session.playStartTime = SystemClock.elapsedRealtime();
        }

        // The impression tracker gets code 4 while playing and 8 when stopped.
        ImpressionTracker.updateTaskFor(session.adModel, isPlaying ? 4 : 8);
    }

    /**
     * Sends a detailed interaction event with touch coordinates, screen metrics and video
     * progress, only for reward videos and only for the view ids listed below.
     */
    private void reportClickEvent(View clickView, float clickX, float clickY, float rawX, float rawY, SparseArray<BaseClickListener.TouchRecord> recordHashMap, int touchSource, int toolType, int actionSource) {
        if (isRewardVideo()) {
            if (session.adModel == null || clickView == null) {
                return;
            }
            TTBaseVideoActivity videoActivity = session.activity;
            int viewId = clickView.getId();
            // The action button id that handleClick accepts is not in this list, so a click on
            // that view id produces no interaction event here.
            if (viewId == ResourceIds.TITLE || viewId == ResourceIds.DESCRIPTION ||
                    viewId == ResourceIds.ICON || viewId == ResourceIds.SCORE ||
                    viewId == ResourceIds.VIDEO_AREA || viewId == ResourceIds.VIDEO_COVER ||
                    viewId == ResourceIds.VIDEO_CONTAINER || viewId == 520093705 ||
                    viewId == ResourceIds.PLAY_BUTTON || viewId == 520093707 ||
                    viewId == ResourceIds.SUB_TITLE) {
                // Screen width, density and scaled density come from the SDK-wide context rather
                // than the activity.
                int screenWidth = ScreenUtils.getScreenWidth(SdkContext.getContext());
                float density = ScreenUtils.getDensity(SdkContext.getContext());
                float scaledDensity = ScreenUtils.getScaledDensity(SdkContext.getContext());
                // The down time is always 0. The enabled state is 1 when the SDK is enabled and 2
                // otherwise.
                ClickEventInfo eventInfo = new ClickEventInfo.Builder().setDownX(clickX)
                        .setDownY(clickY).setUpX(rawX).setUpY(rawY)
                        .setUpTime(System.currentTimeMillis()).setDownTime(0)
                        .setTriggerLocation(ScreenUtils.getViewLocation(session.bottomBar.getRootView())).setSourceLocation(ScreenUtils.getViewLocation(null))
                        .setTriggerSize(ScreenUtils.getViewSize(session.bottomBar.getRootView())).setSourceSize(ScreenUtils.getViewSize(null))
                        .setToolType(toolType).setDeviceId(actionSource).setSource(touchSource)
                        .setTouchRecords(recordHashMap)
                        .setEnabledState(AdCoreManager.getInstance().isEnabled() ? 1 : 2)
                        .setScreenWidth(screenWidth).setDensity(density)
                        .setScaledDensity(scaledDensity).build();
                // Only the current video progress goes with the interaction; the event is sent
                // with the flag true and -1.
                Map<String, Object> videoInfo = new HashMap<>();
                long videoProgress = session.videoProgress.getVideoProgress();
                videoInfo.put(StringDecryptor.decrypt("3abeee429ac2d649617a5b23666cd6a9", "68e6dcc7cffcacfb"), videoProgress);
                AdEventReporter.reportInteraction(StringDecryptor.decrypt("3cc07f6a55ea1e9ef7227cab63a444ba", "68e6dcc7cffcacfb"), session.adModel, eventInfo, session.slotId, true, videoInfo, -1);
            }
        }
    }

    /**
     * Picks an event name from the clicked view's id and sends it; video-related views also attach
     * progress from buildProgressJson.
     */
    private void handleClick(View view, float clickX, float clickY, float rawX, float rawY, SparseArray<BaseClickListener.TouchRecord> recordMap, int source, int toolType, int actionSource) {
        if (view == null) return;
        TTBaseVideoActivity activity = session.activity;
        // Ids are checked in order and the first match wins; a view matching none sends no named
        // event but still reaches reportClickEvent.
        if (view.getId() == ResourceIds.TITLE) {
            sendClickEvent(StringDecryptor.decrypt("422fe4ace4b1c85ecf86871d21c02092463b38c859bba4aaa4f276373b37cbfd", "68e6dcc7cffcacfb"), null);
        } else if (view.getId() == ResourceIds.DESCRIPTION || view.getId() == ResourceIds.SUB_TITLE) {
            sendClickEvent(StringDecryptor.decrypt("422fe4ace4b1c85ecf86871d21c020928620e625edbeefbbf657e816d202f45d", "68e6dcc7cffcacfb"), null);
        } else if (view.getId() == ResourceIds.ICON) {
            sendClickEvent(StringDecryptor.decrypt("c1acdf476cb291513e07fec3b696a20669da9e40dde48c2ea2b414d5cb96c9d5", "68e6dcc7cffcacfb"), null);
        } else if (view.getId() == ResourceIds.SCORE) {
            sendClickEvent(StringDecryptor.decrypt("00c998967937fb9dced86613c5fb6f2b", "68e6dcc7cffcacfb"), null);
        } else if (view.getId() == ResourceIds.VIDEO_AREA || view.getId() == ResourceIds.VIDEO_COVER || view.getId() == ResourceIds.VIDEO_CONTAINER) {
            JSONObject progressInfo = buildProgressJson();
            sendClickEvent(StringDecryptor.decrypt("958eb353c92aac84b2d7b863f32ce1695297a0e127ea672d76b12efcd6568572", "68e6dcc7cffcacfb"), progressInfo);
        } else if (view.getId() == 520093705) {
            JSONObject progressInfo = buildProgressJson();
            sendClickEvent(StringDecryptor.decrypt("958eb353c92aac84b2d7b863f32ce1696e4197c2bd4f8a645ccc5fc52e73c9c4", "68e6dcc7cffcacfb"), progressInfo);
        } else if (view.getId() == ResourceIds.PLAY_BUTTON) {
            JSONObject progressInfo = buildProgressJson();
            sendClickEvent(StringDecryptor.decrypt("f2c7c349d46333f51c1fe319d762a9d5", "68e6dcc7cffcacfb"), progressInfo);
        } else if (view.getId() == 520093707 || view.getId() == ResourceIds.ACTION_BUTTON) {
            JSONObject progressInfo = buildProgressJson();
            sendClickEvent(StringDecryptor.decrypt("61642ce2ade74cb604b6b1fe4dbe07021ebd39f47a4f9bf435ab676b53aa7110", "68e6dcc7cffcacfb"), progressInfo);
        }

        // Called for every non-null view; reportClickEvent applies its own reward-video and
        // view-id checks.
        reportClickEvent(view, clickX, clickY, rawX, rawY, recordMap, source, toolType, actionSource);
    }


    /**
     * Parameters are sent only for full-screen sessions; otherwise the event carries null, so
     * progress data is dropped for the other mode.
     */
    private void sendClickEvent(String eventType, JSONObject params) {
        AdEventReporter.reportEvent(session.adModel, session.slotId, eventType, !session.fullscreen ? null : params);
    }
}
