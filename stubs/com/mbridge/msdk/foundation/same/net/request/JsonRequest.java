package com.mbridge.msdk.foundation.same.net.request;

import com.mbridge.msdk.foundation.same.net.NetResponse;
import com.mbridge.msdk.foundation.same.net.ResponseListener;
import com.mbridge.msdk.foundation.same.net.core.NetworkResponse;
import com.mbridge.msdk.foundation.same.net.error.NetError;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the network layer's JSON request: the response body parsed as a JSON object
 * (code 8 when it is not one).
 */
public class JsonRequest extends BodyRequest<JSONObject> {

    public JsonRequest(int method, String url, String body, ResponseListener<JSONObject> listener) {
        super(method, url, body, listener);
    }

    public JsonRequest(int method, String url, String body, ResponseListener<JSONObject> listener, boolean isSignatureV2) {
        super(method, url, body, listener, isSignatureV2);
    }

    @Override
    protected NetResponse<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            String text = networkResponse.data == null ? "" : new String(networkResponse.data, StandardCharsets.UTF_8);
            return NetResponse.success(text.isEmpty() ? null : new JSONObject(text), networkResponse);
        } catch (JSONException e) {
            return NetResponse.error(new NetError(8, networkResponse));
        }
    }
}
