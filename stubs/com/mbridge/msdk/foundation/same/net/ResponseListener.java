package com.mbridge.msdk.foundation.same.net;

import com.mbridge.msdk.foundation.same.net.error.NetError;

/**
 * Stand-in for the network layer's request callback: called before the request goes out, then
 * with the parsed response or the error.
 */
public interface ResponseListener<T> {

    void onPreExecute();

    void onSuccess(NetResponse<T> response);

    void onError(NetError error);
}
