package com.bytedance.sdk.openadsdk.component.reward.control;

/**
 * Stand-in for the SDK core's close/skip control of the reward and full-screen ads: hidden behind a
 * countdown text while the reward time runs, shown again when it ends; it keeps what it is told.
 */
public class RewardHandler {

    public boolean started;
    public boolean timerStarted;
    public boolean paused;
    public boolean visible;
    public boolean timeUp;
    public String countdownText;

    public void start() {
        started = true;
    }

    public void startTimer() {
        timerStarted = true;
    }

    /** Readies the countdown text, clearing the one shown before. */
    public void prepareCountdown() {
        countdownText = null;
    }

    public void setCountdownText(String text) {
        countdownText = text;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void resume() {
        paused = false;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** The auto-close time is reached: the ad closes as if its close button were tapped. */
    public void onTimeUp() {
        timeUp = true;
    }
}
