package com.bytedance.sdk.component.network.callback;

import com.bytedance.sdk.component.network.request.BaseRequest;

/**
 * A download callback that also hears the bytes written so far out of the total.
 */
public interface NetCallback extends Callback {

    void onProgress(BaseRequest request, long progress, long max);
}
