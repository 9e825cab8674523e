package com.bytedance.sdk.openadsdk.component.reward.control;

import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

/**
 * Stand-in for the SDK core's reward/full-screen video session (obfuscated twin reward.control.a):
 * the state the reward controllers share; the hosting activity fills it.
 */
public class RewardContext {

    public TTBaseVideoActivity activity;
    public AdModel adModel;
    public String title;
    public boolean isVideoType;
    public boolean autoPlay;
    /** The protect flag kept across a saved state. */
    public boolean flag;
    public final PlayState playState = new PlayState();

    public void setProtected(boolean value) {
        flag = value;
    }

    /** The player's mute, duration and end state. */
    public static class PlayState {
        private boolean muted;
        private long duration;

        public boolean isMuted() {
            return muted;
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        // For the reward controls: how the play ended and where
        public boolean playable;
        public boolean completed;
        public String region;

        public boolean isPlayable() {
            return playable;
        }

        public boolean isCompleted() {
            return completed;
        }

        public String getRegion() {
            return region;
        }
    }

    // For the reward controls: what the event, click and playable controllers read
    public String slotId;
    public boolean fullscreen;
    public long playStartTime;
    public android.content.Context appContext;
    public final java.util.concurrent.atomic.AtomicBoolean rewardGranted = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean pageReported = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean mapReported = new java.util.concurrent.atomic.AtomicBoolean();
    public final VideoProgress videoProgress = new VideoProgress();
    public final RewardBarHandler adClickHandler = new RewardBarHandler();
    public final TouchDispatcher touchDispatcher = new TouchDispatcher();
    public RewardClickHandler rewardClickHandler;

    /** The player's progress as the reports read it. */
    public static class VideoProgress {
        public long progressMs;
        public int progressPercent;
        public com.bytedance.sdk.openadsdk.event.PlayProgressTracker videoState;

        public long getVideoProgress() {
            return progressMs;
        }

        public long getProgressMs() {
            return progressMs;
        }

        public int getProgressPercent() {
            return progressPercent;
        }

        public com.bytedance.sdk.openadsdk.event.PlayProgressTracker getVideoState() {
            return videoState;
        }
    }

    /** The reward bar's click listener and the reward the ad grants (its name and amount). */
    public static class RewardBarHandler {
        public com.bytedance.sdk.openadsdk.core.click.AdEventListener clickListener;
        public String rewardName;
        public int rewardAmount;

        public void setClickListener(com.bytedance.sdk.openadsdk.core.click.AdEventListener listener) {
            clickListener = listener;
        }

        public void setRewardInfo(org.json.JSONObject extra) {
            try {
                extra.put("reward_name", rewardName).put("reward_amount", rewardAmount);
            } catch (org.json.JSONException ignored) {
            }
        }

        // For the end cards: the layouts take the bar's listener, and count the back key as a click
        public int backClicks;

        public com.bytedance.sdk.openadsdk.core.click.AdEventListener getEventListener() {
            return clickListener;
        }

        public void handleClick() {
            backClicks++;
        }
    }

    /** The touch listeners the activity hands each touch to. */
    public static class TouchDispatcher {
        public final java.util.List<android.view.View.OnTouchListener> listeners = new java.util.ArrayList<>();

        public void register(android.view.View.OnTouchListener listener) {
            listeners.add(listener);
        }
    }

    // For the end cards: what the end-card layouts read and drive
    public String eventTag;
    public android.os.Handler handler;
    public boolean isLandscape;
    public boolean isResumed;
    public boolean isEndCardShown;
    public boolean needMute;
    public int screenWidth;
    public int screenHeight;
    public float barWidthDp;
    public float barHeightDp;
    public float progressPercent;
    /** Milliseconds left on the countdown; -1 when the time is up. */
    public int remainingTime;
    public final java.util.concurrent.atomic.AtomicBoolean isFinished = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean isReleased = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean isWindowReady = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean shouldResume = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean isEndCardReady = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean endCardRequested = new java.util.concurrent.atomic.AtomicBoolean();
    public com.bytedance.sdk.openadsdk.component.reward.view.RewardBottomBar bottomBar;
    public com.bytedance.sdk.openadsdk.component.reward.view.RewardEndCardView endCardView;
    public com.bytedance.sdk.openadsdk.common.CardController cardController;
    public com.bytedance.sdk.openadsdk.volume.VolumeController volumeController;
    public RewardHandler rewardHandler;
    public final WebController webController = new WebController();
    public final CountdownController countdownController = new CountdownController();
    public final Switch muteController = new Switch();
    public final Switch screenController = new Switch();
    public final Switch endCardManager = new Switch();
    public final Switch playStateController = new Switch();
    public final SessionCounter sessionCounter = new SessionCounter();
    public final JsController jsController = new JsController();

    /** The end-card and playable web views of the session and the template they show. */
    public static class WebController {
        public com.bytedance.sdk.component.widget.SSWebView endCardWebView;
        public com.bytedance.sdk.component.widget.SSWebView playableView;
        public com.bytedance.sdk.openadsdk.common.CardController cardController;
        public String template;
        public boolean endCardLoaded;
        public boolean visible;
        public boolean shown;
        public boolean paused;
        public boolean released;

        public void prepare() {
            released = false;
        }

        public void initWeb() {
            if (endCardWebView != null) {
                endCardWebView.setJavaScriptEnabled(true);
            }
        }

        public void loadTemplate(boolean paused, com.bytedance.sdk.openadsdk.volume.PlayableCallback callback, String tag) {
            template = tag;
            this.paused = paused;
        }

        public void bindTemplate(String tag, android.app.Activity activity) {
            template = tag;
        }

        public void show() {
            shown = true;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public void setAlpha(float alpha) {
            if (endCardWebView != null) {
                endCardWebView.setAlpha(alpha);
            }
        }

        public com.bytedance.sdk.component.widget.SSWebView getEndCardWebView() {
            return endCardWebView;
        }

        public com.bytedance.sdk.component.widget.SSWebView getPlayableView() {
            return playableView;
        }

        public boolean isEndCardLoaded() {
            return endCardLoaded;
        }

        public void setCardController(com.bytedance.sdk.openadsdk.common.CardController cardController) {
            this.cardController = cardController;
        }

        public void pause() {
            paused = true;
        }

        public void resume() {
            paused = false;
        }

        public void destroy() {
            if (endCardWebView != null) {
                endCardWebView.destroy();
            }
        }

        public void release() {
            released = true;
        }
    }

    /** The countdown of the countdown style: its state key, the time left and whether it runs. */
    public static class CountdownController {
        public boolean running;
        public String state;
        public long remaining;
        public long startDelay = -1;

        public boolean isRunning() {
            return running;
        }

        public void setState(String state) {
            this.state = state;
        }

        public long getRemaining() {
            return remaining;
        }

        public void start(long delay) {
            startDelay = delay;
        }
    }

    /** A part of the session that is switched on or off (mute, landscape) or started and stopped. */
    public static class Switch {
        public boolean on;
        public int refreshes;

        public void setMuted(boolean muted) {
            on = muted;
        }

        public void setLandscape(boolean landscape) {
            on = landscape;
        }

        public void start() {
            on = true;
        }

        public void release() {
            on = false;
        }

        public void refresh() {
            refreshes++;
        }
    }

    /** The count of end-card sessions and whether they are still being counted. */
    public static class SessionCounter {
        public int count;
        public boolean counting = true;

        public int getCount() {
            return count;
        }

        public void setCounting(boolean counting) {
            this.counting = counting;
        }
    }

    /** The page's JS side: whether it asked to close, and its web container. */
    public static class JsController {
        public boolean closeRequested;
        public final WebContainer webContainer = new WebContainer();

        public boolean isCloseRequested() {
            return closeRequested;
        }

        public WebContainer getWebContainer() {
            return webContainer;
        }
    }

    public static class WebContainer {
        public final JsObject jsObject = new JsObject();
        public com.bytedance.sdk.component.adexpress.render.RenderData renderData;

        public JsObject getJsObject() {
            return jsObject;
        }

        public void updateRenderData(com.bytedance.sdk.component.adexpress.render.RenderData renderData) {
            this.renderData = renderData;
        }
    }

    /** The object the page's JS calls; it tells the reward listener when the page grants the reward. */
    public static class JsObject {
        public com.bytedance.sdk.openadsdk.volume.RewardVerifyListener rewardVerifyListener;

        public void setRewardVerifyListener(com.bytedance.sdk.openadsdk.volume.RewardVerifyListener listener) {
            rewardVerifyListener = listener;
        }
    }

    // For the reward video player: preload, timeout and the playable's state
    public boolean preload;
    public boolean videoTimeoutEnabled;
    public final PlayableManager playableManager = new PlayableManager();
    public final VideoEventManager videoEventManager = new VideoEventManager();

    /** Whether the playable part has loaded and is ready. */
    public static class PlayableManager {
        public boolean playableLoaded;
        public boolean playableReady;

        public boolean isPlayableLoaded() {
            return playableLoaded;
        }

        public boolean isPlayableReady() {
            return playableReady;
        }
    }

    /** Told when the video starts playing, with the extra the start carries. */
    public static class VideoEventManager {
        public java.util.Map<String, Object> lastPlayExtra;

        public void onVideoPlay(java.util.Map<String, Object> extra) {
            lastPlayExtra = extra;
        }
    }

    // For the playable: the pages, the top bar's countdown, the reward timer and the audio state
    public RewardLandingPageManager landingPageManager;
    public int playableType = 1;
    public boolean muted;
    public boolean followSystemVolume;
    public final java.util.concurrent.atomic.AtomicBoolean playableShown = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean countdownFinished = new java.util.concurrent.atomic.AtomicBoolean();
    public final TopBarController topBarController = new TopBarController();
    public final RewardTimer rewardTimer = new RewardTimer();
    public final EndController endController = new EndController();

    /** The top bar: its countdown text and visibility, the close button and the mute switch. */
    public static class TopBarController {
        public boolean countdownVisible;
        public String countdownText;
        public String tipText;
        public boolean closeEnabled;
        public boolean countdownFinished;
        public boolean muted;

        public void setCountdownVisible(boolean visible) {
            countdownVisible = visible;
        }

        public void setCountdownText(String text, String tip) {
            countdownText = text;
            tipText = tip;
        }

        public void setCloseEnabled(boolean enabled) {
            closeEnabled = enabled;
        }

        public void onCountdownFinished() {
            countdownFinished = true;
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }
    }

    /**
     * The reward's timer: of a countdown of duration seconds, the seconds still to play before the
     * reward when remaining are left (rewardTime less those played), and its ticks.
     */
    public static class RewardTimer {
        public int rewardTime;
        public int duration;
        public int lastTick = -1;
        public boolean loadingReported;
        public boolean rewardFinished;

        public int getRemainingRewardTime(int remaining) {
            return rewardTime - (duration - remaining);
        }

        public void onCountdownTick(int remaining) {
            lastTick = remaining;
        }

        public void onLoadingReported() {
            loadingReported = true;
        }

        public void onRewardFinished() {
            rewardFinished = true;
        }
    }

    /** Told when the countdown of an ad without end card runs out. */
    public static class EndController {
        public boolean countdownEnded;

        public void onCountdownEnd() {
            countdownEnded = true;
        }
    }

    // For the loading page: the context it is built in, the website its logo opens, the layout type
    public android.content.Context context;
    public String webUrl;
    public int layoutType;

    // For the reward controls: the session's video player and playable controller, and the reward state
    public RewardVideoPlayer videoPlayer;
    public PlayableController playableController;
    public final RewardStateManager rewardStateManager = new RewardStateManager();

    /** The reward's state: set up, running or stopped, and the last pause/visible/show flags of a layout. */
    public static class RewardStateManager {
        public boolean initialized;
        public boolean running;
        public boolean paused;
        public boolean visible;
        public boolean shown;
        public com.bytedance.sdk.openadsdk.component.reward.endcard.RewardFullLayoutBase layout;

        public void init() {
            initialized = true;
        }

        public void start() {
            running = true;
        }

        public void stop() {
            running = false;
        }

        public void apply(boolean paused, boolean visible, boolean show, com.bytedance.sdk.openadsdk.component.reward.endcard.RewardFullLayoutBase layout) {
            this.paused = paused;
            this.visible = visible;
            this.shown = show;
            this.layout = layout;
        }
    }

    // For the reward flow (RewardFlowController): the flow's flags, timeout and parts, known only
    // by the one-letter fields of the obfuscated twin reward.control.a
    public boolean d;
    public boolean s;
    public int t;
    public final java.util.concurrent.atomic.AtomicBoolean u = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean v = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean w = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean z = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean A = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean B = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean C = new java.util.concurrent.atomic.AtomicBoolean();
    public Part G = new Part();
    public Part I = new Part();
    public Part J = new Part();
    public Part L = new Part();
    public Part N = new Part();
    public Part O = new Part();
    public Part Q = new Part();
    public Part R = new Part();
    public Part T = new Part();
    public com.bytedance.sdk.openadsdk.component.reward.b.b_2 Y = new com.bytedance.sdk.openadsdk.component.reward.b.b_2();

    /**
     * A part of the reward flow known only by its one-letter field: it records the steps asked of
     * it (name and arguments); its flags are the host's.
     */
    public static class Part {
        public final java.util.List<String> calls = new java.util.ArrayList<>();
        public boolean finished;
        public boolean playable;
        public boolean blocked;
        public boolean ready;
        public Part o_2;
        private Part events;

        private void call(String step, Object... args) {
            calls.add(step + java.util.Arrays.toString(args));
        }

        public boolean take() {
            call("take");
            return ready;
        }

        public void a() {
            call("a");
        }

        public void a(boolean value) {
            call("a", value);
        }

        public void a(float value) {
            call("a", value);
        }

        public void a(boolean first, boolean second) {
            call("a", first, second);
        }

        public void a(boolean success, int code, String message) {
            call("a", success, code, message);
        }

        public void a(String event, Object extra) {
            call("a", event, extra);
        }

        public void b(boolean value) {
            call("b", value);
        }

        public void b(int value) {
            call("b", value);
        }

        public void c() {
            call("c");
        }

        public void c(boolean value) {
            call("c", value);
        }

        public void d(boolean value) {
            call("d", value);
        }

        public void d(int value) {
            call("d", value);
        }

        public void f() {
            call("f");
        }

        public void f(int value) {
            call("f", value);
        }

        public void g() {
            call("g");
        }

        public void l() {
            call("l");
        }

        public void m() {
            call("m");
        }

        public void z() {
            call("z");
        }

        public void A() {
            call("A");
        }

        public void C() {
            call("C");
        }

        public void I() {
            call("I");
        }

        public boolean d() {
            return ready;
        }

        public boolean p() {
            return playable;
        }

        public boolean B() {
            return blocked;
        }

        public boolean H() {
            return finished;
        }

        public Part j() {
            if (events == null) events = new Part();
            return events;
        }
    }
}
