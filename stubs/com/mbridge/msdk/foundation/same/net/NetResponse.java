package com.mbridge.msdk.foundation.same.net;

import com.mbridge.msdk.foundation.same.net.core.NetworkResponse;
import com.mbridge.msdk.foundation.same.net.error.NetError;

/**
 * Stand-in for a parsed response: the body and the raw response, or the error.
 */
public final class NetResponse<T> {
    public final T body;
    public final NetworkResponse networkResponse;
    public final NetError error;

    private NetResponse(T body, NetworkResponse networkResponse, NetError error) {
        this.body = body;
        this.networkResponse = networkResponse;
        this.error = error;
    }

    public static <T> NetResponse<T> success(T body, NetworkResponse networkResponse) {
        return new NetResponse<>(body, networkResponse, null);
    }

    public static <T> NetResponse<T> error(NetError error) {
        return new NetResponse<>(null, error == null ? null : error.response, error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
