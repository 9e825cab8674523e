package com.bytedance.sdk.openadsdk.core.video.nativevideo;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the SDK's native video view (player surface and cover); a plain container here. */
public class NativeVideoTsView extends FrameLayout {

    public NativeVideoTsView(Context context) {
        super(context);
    }
}
