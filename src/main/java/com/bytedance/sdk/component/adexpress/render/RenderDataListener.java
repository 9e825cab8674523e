package com.bytedance.sdk.component.adexpress.render;

import android.view.View;

import com.bytedance.sdk.component.adexpress.ClickInfo;

/**
 * Takes what the page reports: the render result and clicks.
 */
public interface RenderDataListener {

    void renderFromData(RenderData data);

    void dispatchClick(View view, int clickType, ClickInfo info);
}
