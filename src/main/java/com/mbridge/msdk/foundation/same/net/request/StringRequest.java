/*
 * Request whose result is the response body decoded as a String. parseNetworkResponse decodes the
 * raw bytes with a charset name that HeaderUtils.getHeaderAttribute takes from the response
 * headers. getBody encodes the outgoing body with the charset name from getResponseCharset.
 */
package com.mbridge.msdk.foundation.same.net.request;

import com.mbridge.msdk.foundation.same.net.BaseRequest;
import com.mbridge.msdk.foundation.same.net.NetResponse;
import com.mbridge.msdk.foundation.same.net.ResponseListener;
import com.mbridge.msdk.foundation.same.net.error.NetError;
import com.mbridge.msdk.foundation.same.net.core.NetworkResponse;
import com.mbridge.msdk.foundation.same.net.hosts.HeaderUtils;
import com.mbridge.msdk.foundation.tools.Logger2;

import java.io.UnsupportedEncodingException;

import obfuscation.runtime.strings.StringDecryptor;

public class StringRequest extends BaseRequest<String> {
    private static final String TAG = StringRequest.class.getSimpleName();
    /**
     * Set once in the constructor and read only by getBody.
     */
    private String body;

    public static String getResponseCharset() {
        return StringDecryptor.decrypt("9e1076db7c7315eba77530ccc51ae71e", "eefd62dab9a43e09");
    }

    public StringRequest(int method, String url, String body, ResponseListener<String> listener) {
        super(method, url, listener);
        this.body = body;
    }

    @Override // com.mbridge.msdk.foundation.same.net.BaseRequest
    protected final NetResponse<String> parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            // The charset name comes from HeaderUtils.getCookieValue over the response headers. If
            // that name is unsupported, the request fails with error 8 instead of throwing.
            return NetResponse.success(new String(networkResponse.data, HeaderUtils.getHeaderAttribute(networkResponse.headers)), networkResponse);
        } catch (UnsupportedEncodingException e) {
            // Only the exception message is logged; the returned NetError still carries the
            // original networkResponse.
            Logger2.d(TAG, e.getMessage());
            return NetResponse.error(new NetError(8, networkResponse));
        }
    }

    @Override // com.mbridge.msdk.foundation.same.net.BaseRequest
    public final byte[] getBody() {
        try {
            // A null body yields no body bytes, and an unsupported charset name also returns null
            // instead of throwing.
            if (this.body != null) {
                return this.body.getBytes(getResponseCharset());
            }
            return null;
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
