package com.mbridge.msdk.foundation.same.report.http;

import com.mbridge.msdk.foundation.same.net.BaseNetRequest;
import com.mbridge.msdk.foundation.same.net.NetResponse;
import com.mbridge.msdk.foundation.same.net.error.NetError;
import com.mbridge.msdk.foundation.same.net.hosts.NetErrorMessages;

/**
 * Stand-in for the report callback: the answer as text, or the error message.
 */
public abstract class ReportCallback extends BaseNetRequest<String> {

    public abstract void onSuccess(String result);

    public abstract void onFailed(String error);

    @Override
    public void onSuccess(NetResponse<String> response) {
        onSuccess(response == null ? null : response.result);
    }

    @Override
    public void onError(NetError error) {
        onFailed(NetErrorMessages.getErrorMessage(error));
    }
}
