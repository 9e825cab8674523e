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

        // issue 14 reward controls: how the play ended and where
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

    // issue 14 reward controls: what the event, click and playable controllers read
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
    }

    /** The touch listeners the activity hands each touch to. */
    public static class TouchDispatcher {
        public final java.util.List<android.view.View.OnTouchListener> listeners = new java.util.ArrayList<>();

        public void register(android.view.View.OnTouchListener listener) {
            listeners.add(listener);
        }
    }
}
