package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.core.customview.PAGProgressBar;
import com.bytedance.sdk.openadsdk.core.widget.TTRoundRectImageView;
import com.bytedance.sdk.openadsdk.core.widget.TwoSemicirclesView;

/**
 * Stand-in for the SDK's loading page of a playable ad, built in code: a vertical layout with the
 * parts a style shows; the getters of the parts a style does not have return null.
 */
public class PAGLoadingBaseLayout extends LinearLayout {

    protected TTRoundRectImageView loadingIcon;
    protected TextView loadingAppName;
    protected PAGProgressBar loadingProgressBar;
    protected TextView loadingProgressNumber;
    protected TextView loadingLogo;
    protected LinearLayout waveContainer;
    protected TwoSemicirclesView innerCircle;
    protected TwoSemicirclesView outerCircle;

    public PAGLoadingBaseLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        loadingProgressNumber = new TextView(context);
        loadingLogo = new TextView(context);
    }

    /** Adds the parts in order, then the progress number and the logo every style has. */
    protected void addParts(android.view.View... parts) {
        for (android.view.View part : parts) {
            addView(part);
        }
        addView(loadingProgressNumber);
        addView(loadingLogo);
    }

    public TTRoundRectImageView getLoadingIcon() {
        return loadingIcon;
    }

    public TextView getLoadingAppName() {
        return loadingAppName;
    }

    public PAGProgressBar getLoadingProgressBar() {
        return loadingProgressBar;
    }

    public TextView getLoadingProgressNumber() {
        return loadingProgressNumber;
    }

    public TextView getLoadingLogo() {
        return loadingLogo;
    }

    public LinearLayout getWaveContainer() {
        return waveContainer;
    }

    public TwoSemicirclesView getInnerCircle() {
        return innerCircle;
    }

    public TwoSemicirclesView getOuterCircle() {
        return outerCircle;
    }
}
