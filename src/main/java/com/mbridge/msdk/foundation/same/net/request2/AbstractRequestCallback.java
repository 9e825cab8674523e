package com.mbridge.msdk.foundation.same.net.request2;

import com.mbridge.msdk.foundation.same.net.BaseNetRequest;
import com.mbridge.msdk.foundation.same.net.NetResponse;
import com.mbridge.msdk.foundation.same.net.error.NetError;
import com.mbridge.msdk.foundation.same.net.hosts.NetErrorMessages;

/**
 * Text-response callback that also hands on the HTTP status code of a success.
 */
public abstract class AbstractRequestCallback extends BaseNetRequest<String> {

    public abstract void onSuccess(int code, String response);

    public abstract void onFailed(String error);

    @Override
    public void onSuccess(NetResponse<String> response) {
        onSuccess(response.networkResponse == null ? 0 : response.networkResponse.statusCode, response.result);
    }

    @Override
    public void onError(NetError error) {
        onFailed(NetErrorMessages.getErrorMessage(error));
    }
}
