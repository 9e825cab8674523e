package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for the SDK's star rating row; it keeps the score it is given. */
public class TTRatingBar2 extends LinearLayout {

    private double rating;

    public TTRatingBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setRating(double rating) {
        this.rating = rating;
    }
}
