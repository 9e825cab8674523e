package com.mbridge.msdk.foundation.same.net.stack;

import com.mbridge.msdk.foundation.same.net.BaseRequest;
import com.mbridge.msdk.foundation.same.net.core.HttpResponse;

import java.io.IOException;

/**
 * Stand-in for the network layer's HTTP client: sends one request and opens its response.
 */
public interface HttpStack {

    HttpResponse performRequest(BaseRequest<?> request) throws IOException;
}
