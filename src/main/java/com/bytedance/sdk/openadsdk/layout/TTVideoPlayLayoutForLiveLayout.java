package com.bytedance.sdk.openadsdk.layout;

import android.content.Context;
import android.widget.RelativeLayout;

/** The native video's layout, built in code: the render view is centred in it. */
public class TTVideoPlayLayoutForLiveLayout extends RelativeLayout {

    public TTVideoPlayLayoutForLiveLayout(Context context) {
        super(context);
    }
}
