/*
 * Runs a blocking GET for an HttpRequest on the client supplied by AppContext and wraps the result
 * in a NetworkHttpResponse. Request headers are copied onto a Request.Builder, the status code is
 * logged, and any failure becomes a null return.
 */
package com.bykv.vk.openvk.component.video.network;

import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.AppContext;
import com.bykv.vk.openvk.component.video.api.util.VideoLog;
import com.bytedance.sdk.component.net.core.RequestConfig;
import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.core.Response2;

import java.io.IOException;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public class DefaultHttpFetcher implements HttpFetcher {

    /**
     * Read once in the constructor and reused for every execute call.
     */
    private RequestConfig client = null;

    public DefaultHttpFetcher() {
        client = AppContext.getHttpClient();
    }

    @Override
    public HttpResponse execute(HttpRequest request) throws IOException {
        Request requestNet;
        Response2 response = null;
        Request.Builder builder = new Request.Builder();
        try {
            Map<String, String> headers = request.headers;
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    String key = entry.getKey();
                    // Null or empty keys are skipped and null values become an empty string, so
                    // headers {"A": null, "": "x"} send one header, A, with an empty value.
                    if (TextUtils.isEmpty(key)) {
                        continue;
                    }
                    String value = entry.getValue();
                    value = value == null ? "" : value;

                    builder.addHeaderValue(key, value);
                }
            }
            requestNet = builder
                    .setUrl(request.url)
                    .get()
                    .build();
            // Synchronous call. Any status, including 404 or 500, is returned wrapped rather than
            // treated as a failure.
            response = client.newCall(requestNet).execute();
            VideoLog.i(
                    getMetricName(),
                    getStatusCodeKey(),
                    response.code()
            );
            return new NetworkHttpResponse(response, request);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getStatusCodeKey() {
        return StringDecryptor.decrypt(
                "7dcb45c3a59a16712ffb6e7326c25da19c0f211f4879d493eb1e33ff93117872",
                "a2f444955fd63146");
    }

    public static String getMetricName() {
        return StringDecryptor.decrypt(
                "62e3f879e458e970a2d4a2fba81fbb18dee7df317fed91a202ae927fa44aed56",
                "a2f444955fd63146");
    }
}
