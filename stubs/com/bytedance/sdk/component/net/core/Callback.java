package com.bytedance.sdk.component.net.core;

import java.io.IOException;

/**
 * Stand-in for the SDK's HTTP callback: the outcome of an enqueued call.
 */
public interface Callback {

    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response2 response) throws IOException;
}
