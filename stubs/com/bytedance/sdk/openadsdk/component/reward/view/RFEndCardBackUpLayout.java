package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the SDK's back-up end card, shown when no end card is loaded. */
public class RFEndCardBackUpLayout extends FrameLayout {

    public RFEndCardBackUpLayout(Context context) {
        super(context);
    }
}
