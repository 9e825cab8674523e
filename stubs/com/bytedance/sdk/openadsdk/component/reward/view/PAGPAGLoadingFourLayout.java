package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.widget.TwoSemicirclesView;

/** Stand-in for the SDK's fourth loading style: two rings that turn. */
public class PAGPAGLoadingFourLayout extends PAGLoadingBaseLayout {

    public PAGPAGLoadingFourLayout(Context context) {
        super(context);
        innerCircle = new TwoSemicirclesView(context);
        outerCircle = new TwoSemicirclesView(context);
        addParts(innerCircle, outerCircle);
    }
}
