package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

/** Stand-in for the SDK core's base of the full-screen (reward and full-screen video) ad activities. */
public class TTBaseVideoActivity extends Activity {

    // For the reward controls: the request, the end card and the reward bar
    public String requestId;
    public boolean endCardShowing;
    public int endCardShownCount;
    public android.view.View lastRewardBarClick;

    public boolean isEndCardShowing() {
        return endCardShowing;
    }

    public void notifyEndCardShown() {
        endCardShownCount++;
    }

    public void onRewardBarClick(android.view.View view) {
        lastRewardBarClick = view;
    }

    // For the end cards: the activity's state the layouts read
    public boolean paused;
    public boolean playableShown;
    public boolean endCardPending;

    public boolean isPaused() {
        return paused;
    }

    public boolean isPlayableShown() {
        return playableShown;
    }

    public boolean isEndCardPending() {
        return endCardPending;
    }

    // For the reward video player: fast play starts the video before the playable has loaded
    public boolean fastPlayEnabled;

    public boolean isFastPlayEnabled() {
        return fastPlayEnabled;
    }

    // For the playable: the event tag of the shown ad and the countdown views' refresh
    public String eventTag;
    public int countdownRefreshes;

    public void refreshCountdownViews() {
        countdownRefreshes++;
    }

    // For the reward flow: the obfuscated twin's two flags of the activity
    public boolean oFlag;
    public boolean pFlag;

    public boolean o() {
        return oFlag;
    }

    public boolean p() {
        return pFlag;
    }
}
