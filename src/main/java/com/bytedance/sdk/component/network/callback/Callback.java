package com.bytedance.sdk.component.network.callback;

import com.bytedance.sdk.component.network.request.BaseRequest;
import com.bytedance.sdk.component.network.DownloadResponse;

import java.io.IOException;

/**
 * The outcome of a request: a response, whatever its status, or a failure.
 */
public interface Callback {

    void onResponse(BaseRequest request, DownloadResponse response);

    void onFailure(BaseRequest request, IOException e);
}
