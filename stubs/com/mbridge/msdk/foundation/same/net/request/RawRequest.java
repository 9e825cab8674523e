package com.mbridge.msdk.foundation.same.net.request;

import com.mbridge.msdk.foundation.same.net.NetResponse;
import com.mbridge.msdk.foundation.same.net.ResponseListener;
import com.mbridge.msdk.foundation.same.net.core.NetworkResponse;

/**
 * Stand-in for the network layer's raw request: the response body bytes as they came.
 */
public class RawRequest extends BodyRequest<byte[]> {

    public RawRequest(int method, String url, String body, ResponseListener<byte[]> listener) {
        super(method, url, body, listener);
    }

    @Override
    protected NetResponse<byte[]> parseNetworkResponse(NetworkResponse networkResponse) {
        return NetResponse.success(networkResponse.data, networkResponse);
    }
}
