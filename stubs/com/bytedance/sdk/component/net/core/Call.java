package com.bytedance.sdk.component.net.core;

import java.io.IOException;

/**
 * Stand-in for the SDK's HTTP call type: one request, run now or queued on the client's pool.
 */
public interface Call {

    Response2 execute() throws IOException;

    void enqueue(Callback callback);
}
