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
    }
}
