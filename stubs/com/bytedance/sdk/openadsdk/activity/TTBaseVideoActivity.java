package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

/** Stand-in for the SDK core's base of the full-screen (reward and full-screen video) ad activities. */
public class TTBaseVideoActivity extends Activity {

    // issue 14 reward controls: the request, the end card and the reward bar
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

    // issue 14 end cards: the activity's state the layouts read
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
}
