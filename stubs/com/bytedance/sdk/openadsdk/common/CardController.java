package com.bytedance.sdk.openadsdk.common;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

/**
 * Stand-in for the SDK core's button card shown after the video of an ad without its own end
 * card: a content view holding the view that takes the click.
 */
public class CardController {

    private final FrameLayout contentView;
    private final TextView clickView;

    public CardController(Activity activity, AdModel adModel, String type) {
        contentView = new FrameLayout(activity);
        clickView = new TextView(activity);
        clickView.setText(adModel.getTitle());
        contentView.addView(clickView);
    }

    public View getClickView() {
        return clickView;
    }

    public View getContentView() {
        return contentView;
    }
}
