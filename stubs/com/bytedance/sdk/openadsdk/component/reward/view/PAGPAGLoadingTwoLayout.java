package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.widget.TTRoundRectImageView;

/** Stand-in for the SDK's second loading style: the app's icon alone, animated. */
public class PAGPAGLoadingTwoLayout extends PAGLoadingBaseLayout {

    public PAGPAGLoadingTwoLayout(Context context) {
        super(context);
        loadingIcon = new TTRoundRectImageView(context);
        addParts(loadingIcon);
    }
}
