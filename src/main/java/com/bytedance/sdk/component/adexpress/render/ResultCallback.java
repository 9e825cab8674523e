package com.bytedance.sdk.component.adexpress.render;

/**
 * The result of a timed render: the rendered ad with its data, or an error code.
 */
public interface ResultCallback {

    void onSuccess(AdContentView view, RenderData data);

    void onFailure(int errorCode);
}
