package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.core.model.AdPlaybackInfo;

/**
 * Stand-in for the SDK's bottom bar of the reward and full-screen ads: a bar with a download
 * button. Its progress, countdown and play-mode drawing is not stood in for.
 */
public class RewardBottomBar {

    private final FrameLayout bar;
    private final TextView downloadButton;
    public AdPlaybackInfo playbackInfo;
    private boolean destroyed;

    public RewardBottomBar(Context context) {
        bar = new FrameLayout(context);
        downloadButton = new TextView(context);
        bar.addView(downloadButton);
    }

    public View getDownloadButton() {
        return downloadButton;
    }

    public boolean isShowing() {
        return bar.getVisibility() == View.VISIBLE && !destroyed;
    }

    public void hideBar() {
        bar.setVisibility(View.GONE);
    }

    public void reset() {
        bar.setVisibility(View.VISIBLE);
    }

    public void setAlpha(float alpha) {
        bar.setAlpha(alpha);
    }

    public void setBottomMargin(int margin) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (bar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) bar.getLayoutParams();
        }
        params.bottomMargin = margin;
        bar.setLayoutParams(params);
    }

    public void setSize(int width, int height) {
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        bar.setLayoutParams(params);
    }

    public void setDisplayMode(int mode) {
    }

    public void setPlayProgress(int progress) {
    }

    public void setProgressComplete(boolean complete) {
    }

    public void showCountdown(int seconds) {
    }

    public void switchToPlayable() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        bar.removeAllViews();
    }

    // For the reward controls: the bar's click listeners and its view
    public View.OnTouchListener barTouchListener;
    public View.OnClickListener barClickListener;

    public void bindClickListeners(View.OnTouchListener touchListener, View.OnClickListener clickListener, View.OnClickListener buttonClickListener) {
        barTouchListener = touchListener;
        barClickListener = clickListener;
        bar.setOnTouchListener(touchListener);
        bar.setOnClickListener(clickListener);
        downloadButton.setOnClickListener(buttonClickListener);
    }

    public View getRootView() {
        return bar;
    }
}
