package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.core.customview.PAGProgressBar;
import com.bytedance.sdk.openadsdk.core.widget.TTRoundRectImageView;

/** Stand-in for the SDK's first loading style: the app's icon and name over a progress bar. */
public class PAGPAGLoadingOneLayout extends PAGLoadingBaseLayout {

    public PAGPAGLoadingOneLayout(Context context) {
        super(context);
        loadingIcon = new TTRoundRectImageView(context);
        loadingAppName = new TextView(context);
        loadingProgressBar = new PAGProgressBar(context);
        addParts(loadingIcon, loadingAppName, loadingProgressBar);
    }
}
