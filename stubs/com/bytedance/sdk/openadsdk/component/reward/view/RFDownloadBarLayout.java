package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the SDK's download bar at the bottom of a reward or full-screen ad. */
public class RFDownloadBarLayout extends FrameLayout {

    public RFDownloadBarLayout(Context context) {
        super(context);
    }
}
