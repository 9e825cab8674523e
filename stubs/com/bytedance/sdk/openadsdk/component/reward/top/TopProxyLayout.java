package com.bytedance.sdk.openadsdk.component.reward.top;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the SDK's top bar (close, skip, mute, countdown) of the reward and full-screen ads. */
public class TopProxyLayout extends FrameLayout {

    public TopProxyLayout(Context context) {
        super(context);
    }
}
