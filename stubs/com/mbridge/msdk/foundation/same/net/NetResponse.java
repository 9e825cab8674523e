package com.mbridge.msdk.foundation.same.net;

import org.json.JSONObject;

import com.mbridge.msdk.foundation.same.net.core.NetworkResponse;
import com.mbridge.msdk.foundation.same.net.error.NetError;

/**
 * Stand-in for a parsed response: the result and the raw response, or the error.
 */
public final class NetResponse<T> {
    public final T result;
    public final NetworkResponse networkResponse;
    public final NetError error;

    private NetResponse(T result, NetworkResponse networkResponse, NetError error) {
        this.result = result;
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

    public Object rawResponse;
    public JSONObject data;
}
