package com.bytedance.sdk.component.adexpress.render;

import android.view.View;

/**
 * How rendering an ad ended: the rendered view with its data, or an error code.
 */
public interface RenderListener {

    void onRenderSuccess(View view, RenderData data);

    void onRenderFail(int errorCode);
}
