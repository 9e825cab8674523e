package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the SDK's native end card; it knows the position it was shown at and drops its
 * views when recycled.
 */
public class RewardEndCardView extends FrameLayout {

    private int cardPosition;

    public RewardEndCardView(Context context, int cardPosition) {
        super(context);
        this.cardPosition = cardPosition;
    }

    public int getCardPosition() {
        return cardPosition;
    }

    public void recycle() {
        removeAllViews();
    }
}
