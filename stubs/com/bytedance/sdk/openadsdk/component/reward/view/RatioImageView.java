package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the SDK's end-card image view that keeps a width-to-height ratio: once a ratio is
 * set, the measured height is the width divided by it.
 */
public class RatioImageView extends ImageView {

    private float ratio;

    public RatioImageView(Context context) {
        super(context);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratio > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) (width / ratio));
        }
    }
}
