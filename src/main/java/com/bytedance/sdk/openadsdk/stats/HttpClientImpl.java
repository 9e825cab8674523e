package com.bytedance.sdk.openadsdk.stats;

import com.bytedance.sdk.component.task.HttpClient;

/** The SDK's client for the log uploads: the component's plain client. */
class HttpClientImpl extends HttpClient {
}
