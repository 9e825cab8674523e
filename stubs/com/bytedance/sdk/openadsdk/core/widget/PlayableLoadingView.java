package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for the SDK's full-screen loading page shown while a playable loads: a progress bar
 * and a play button, shown and hidden as a whole.
 */
public class PlayableLoadingView extends FrameLayout {

    private final ProgressBar progressBar;
    private final View playView;

    public PlayableLoadingView(Context context) {
        super(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        playView = new View(context);
        addView(progressBar);
        addView(playView);
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public View getPlayView() {
        return playView;
    }
}
