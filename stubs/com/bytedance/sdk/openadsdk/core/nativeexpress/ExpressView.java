package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.model.ExtraInfo;

/** Stand-in for the SDK's express (template-rendered) ad view, which takes over the clicks on it. */
public interface ExpressView {

    void onExpressClick(View view, int clickType, ExtraInfo info);
}
