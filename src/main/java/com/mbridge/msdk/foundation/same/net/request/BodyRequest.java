/*
 * Base for requests that carry a fixed string body: subclasses supply response parsing, while
 * getBody encodes the stored body with the charset name returned by getBodyCharset.
 */
package com.mbridge.msdk.foundation.same.net.request;

import com.mbridge.msdk.foundation.same.net.BaseRequest;
import com.mbridge.msdk.foundation.same.net.ResponseListener;

import java.io.UnsupportedEncodingException;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class BodyRequest<T> extends BaseRequest<T> {
    private static final String TAG = BodyRequest.class.getSimpleName();
    private final String body;

    public static String getBodyCharset() {
        return StringDecryptor.decrypt("54133667001c97b6dcd00af1fdf81e18", "356507478e894051");
    }

    public BodyRequest(int method, String url, String body, ResponseListener<T> listener) {
        super(method, url, listener);
        this.body = body;
    }

    /**
     * Same as the four-argument form, but passes the isSignatureV2 flag on to BaseRequest.
     */
    public BodyRequest(int method, String url, String body, ResponseListener<T> listener, boolean isSignatureV2) {
        super(method, url, listener, isSignatureV2);
        this.body = body;
    }

    @Override // com.mbridge.msdk.foundation.same.net.BaseRequest
    public final byte[] getBody() {
        try {
            // A null body yields null, and an unsupported charset name also yields null instead of
            // an exception, so callers cannot tell the two cases apart from the result.
            if (this.body != null) {
                return this.body.getBytes(getBodyCharset());
            }
            return null;
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
