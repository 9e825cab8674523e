package com.mbridge.msdk.foundation.same.net;

import com.mbridge.msdk.foundation.same.net.listener.ResponseListener;

/**
 * Request callback in the call/response form: the start, the progress, the response or the
 * failure of one call, fed from the text-response callback of the request sender.
 */
public abstract class RequestListener extends ResponseListener {

    public void onLoading(Call call, long current, long total) {
    }

    public abstract void onRequestStarted(Call call);

    public abstract void onRequestSuccess(Response response);

    public abstract void onRequestFailed(Call call, Throwable throwable);

    @Override
    public void onPreExecute() {
        onRequestStarted(null);
    }

    @Override
    public void onProgressChange(long transferred, long total) {
        onLoading(null, transferred, total);
    }

    @Override
    public void onSuccess(String response) {
        onRequestSuccess(new Response(response));
    }

    @Override
    public void onFailure(String message) {
        onRequestFailed(null, new Exception(message));
    }
}
