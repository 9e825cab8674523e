package com.mbridge.msdk.foundation.same.net.listener;

import com.mbridge.msdk.foundation.same.net.BaseNetRequest;
import com.mbridge.msdk.foundation.same.net.NetResponse;
import com.mbridge.msdk.foundation.same.net.error.NetError;
import com.mbridge.msdk.foundation.same.net.hosts.NetErrorMessages;

/**
 * Stand-in for the text-response callback: the body as a string on success, the error message
 * on failure.
 */
public abstract class ResponseListener extends BaseNetRequest<String> {

    public abstract void onSuccess(String response);

    public abstract void onFailure(String message);

    @Override
    public void onSuccess(NetResponse<String> response) {
        onSuccess(response == null ? null : response.result);
    }

    @Override
    public void onError(NetError error) {
        onFailure(NetErrorMessages.getErrorMessage(error));
    }
}
