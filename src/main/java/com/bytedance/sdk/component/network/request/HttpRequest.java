/*
 * Sends a GET request through the configuration given to the constructor, either asynchronously
 * with enqueue or synchronously with execute, and turns the reply into a DownloadResponse with a
 * flat header map and the whole body as a string. Both methods build the URL the same way. A raw
 * request uses url unchanged; otherwise the URL is parsed with Uri and rebuilt from scheme, host,
 * port, path and the merged query parameters. Parameters from addParam live in a field that both
 * methods also fill from the URL, so they persist across calls on the same object.
 */
package com.bytedance.sdk.component.network.request;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.net.core.Call;
import com.bytedance.sdk.component.net.core.CachePolicy;
import com.bytedance.sdk.component.net.core.Headers;
import com.bytedance.sdk.component.net.core.HttpUrl;
import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.core.RequestConfig;
import com.bytedance.sdk.component.net.core.Response2;
import com.bytedance.sdk.component.net.core.ResponseBody;
import com.bytedance.sdk.component.network.DownloadResponse;
import com.bytedance.sdk.component.network.callback.Callback;
import com.bytedance.sdk.component.support.DebugLogger;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import obfuscation.runtime.strings.StringDecryptor;

public class HttpRequest extends BaseRequest {

    /**
     * Log tag used when addParam ignores a null key.
     */
    public static String getLogTag() {
        return StringDecryptor.decrypt(

                "27c5b785c65045fbbd6a4c7fce2f917b",
                "1bc5da8029e06ff8"

        );
    }

    /**
     * Message logged when addParam receives a null key.
     */
    public static String getNullKeyMessage() {
        return StringDecryptor.decrypt(

                "1b4b2c97c0312f1298e62035c566e330489c0dd9394d99282ca36227623fe856",
                "1bc5da8029e06ff8"

        );
    }

    /**
     * Charset name execute passes to URLEncoder; if encode rejects it, the exception is caught in
     * execute and the result is null.
     */
    public static String getCharsetName() {
        return StringDecryptor.decrypt(

                "3ab1b139151bd679cea5d6f7484d858b",
                "1bc5da8029e06ff8"

        );
    }

    /**
     * Prefix execute checks; a path that starts with it loses exactly one leading character before
     * being set.
     */
    public static String getPathPrefix() {
        return StringDecryptor.decrypt(

                "0de205c32d5649905c7c4b31c7a8f4dd",
                "1bc5da8029e06ff8"

        );
    }

    /**
     * Used by enqueue for the same path check that getPathPrefix serves in execute.
     */
    public static String getAsyncPathPrefix() {
        return StringDecryptor.decrypt(

                "0de205c32d5649905c7c4b31c7a8f4dd",
                "1bc5da8029e06ff8"

        );
    }

    /**
     * Charset name enqueue passes to URLEncoder; an exception from encode ends up in enqueue's
     * catch and the callback's onFailure.
     */
    public static String getEncodingName() {
        return StringDecryptor.decrypt(

                "3ab1b139151bd679cea5d6f7484d858b",
                "1bc5da8029e06ff8"

        );
    }

    /**
     * No-cache policy that every request receives through the cachePolicy field; the instance is
     * shared by all HttpRequest objects.
     */
    public static final CachePolicy defaultClient = new CachePolicy.Builder()
            .noCache()
            .build();

    public static final CachePolicy fallbackClient = new CachePolicy.Builder()
            .build();

    /**
     * When true, the url string is used as is, skipping parsing, path trimming and every entry in
     * queryParams, including those from addParam.
     */
    private boolean rawRequest = false;

    private CachePolicy cachePolicy = defaultClient;

    public HttpRequest(RequestConfig requestConfig) {
        super(requestConfig);
    }

    /**
     * Never cleared after a request, so parameters merged in from the URL by one call are still
     * present on the next enqueue or execute.
     */
    private Map<String, String> queryParams = new HashMap<>();

    /**
     * A null value is stored and later sent as an empty string. Adding the same key twice keeps
     * the last value, and a key that also appears in the URL query is overwritten by the URL's
     * value when the request is built.
     */
    public void addParam(String key, String value) {
        if (key == null) {
            DebugLogger.d(getLogTag(), getNullKeyMessage());
            return;
        }
        queryParams.put(key, value);
    }

    public void setRawRequest(boolean isRawRequest) {
        this.rawRequest = isRawRequest;
    }

    /**
     * Exceptions thrown while building or enqueuing the request reach the catch below and are
     * reported through the same callback; network results arrive later through the inner callback.
     */
    public void enqueue(final Callback callback) {
        final String encoding = getEncodingName();
        try {
            Request.Builder requestBuilder = new Request.Builder();

            if (rawRequest) {
                requestBuilder.setUrl(url);
            } else {
                HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                // The URL is rebuilt from scheme, host, port, path and query only, so no
                // fragment in url is copied.
                Uri uri = Uri.parse(url);

                urlBuilder.setScheme(uri.getScheme());
                urlBuilder.setHost(uri.getHost());
                // Uri reports -1 when the URL has no explicit port, and in that case no port is
                // set on the builder.
                if (uri.getPort() != -1) {
                    urlBuilder.setPort(uri.getPort());
                }
                String path = uri.getEncodedPath();
                if (!TextUtils.isEmpty(path)) {
                    // Removes one leading character when the encoded path begins with the prefix,
                    // before the path is handed to setPath.
                    if (path.startsWith(getAsyncPathPrefix())) {
                        path = path.substring(1);
                    }
                    urlBuilder.setPath(path);
                }
                // Uri lists each query name once and getQueryParameter returns its first decoded
                // value, so for ?a=1&a=2 only a=1 is merged, and it replaces any value for a that
                // addParam stored.
                Set<String> uriQuery = uri.getQueryParameterNames();
                if (uriQuery != null && uriQuery.size() > 0) {
                    for (String key : uriQuery) {
                        queryParams.put(key, uri.getQueryParameter(key));
                    }
                }
                // HashMap iteration order is unspecified, so parameters can come out in a
                // different order than in the original URL. Empty or null names are skipped, and
                // names and values are URL-encoded here with the charset from getEncodingName.
                for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                    String name = entry.getKey();
                    String value = entry.getValue();
                    if (!TextUtils.isEmpty(name)) {
                        urlBuilder.addQueryParameter(URLEncoder.encode(name, encoding), URLEncoder.encode(value != null ? value : "", encoding));
                    }
                }
                requestBuilder.setUrl(urlBuilder.build());
            }

            // Headers, cache policy and tag are applied after the URL, and get() marks the request
            // as a GET before build.
            applyHeaders(requestBuilder);
            requestBuilder.setCachePolicy(cachePolicy);
            requestBuilder.setTag(tag());
            Request modernRequest = requestBuilder.get().build();
            Call modernCall = client.newCall(modernRequest);
            modernCall.enqueue(new com.bytedance.sdk.component.net.core.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // With a null callback, failures and responses are both silently dropped.
                    if (callback != null) {
                        callback.onFailure(HttpRequest.this, e);
                    }
                }

                @Override
                public void onResponse(Call call, Response2 response) throws IOException {
                    if (callback != null) {
                        // Headers are flattened into a map keyed by name, so a header repeated in
                        // the response keeps only its last value.
                        Map<String, String> simpleHeaders = new HashMap<>();
                        // With a null response, the caller's callback receives neither a success
                        // nor a failure.
                        if (response != null) {
                            Headers headers = response.getHeaders();
                            if (headers != null) {
                                for (int i = 0; i < headers.size(); i ++) {
                                    final String name = headers.name(i);
                                    final String value = headers.value(i);
                                    simpleHeaders.put(name, value);
                                }
                            }
                            ResponseBody body = response.getBody();
                            // The whole body is read into memory inside this callback; a missing
                            // body becomes an empty string.
                            String bodyStr = body != null ? body.string() : "";
                            DownloadResponse downloadResponse = new DownloadResponse(
                                    response.isSuccessful(),
                                    response.getCode(),
                                    response.getMessage(),
                                    simpleHeaders,
                                    bodyStr,
                                    response.getSentTime(),
                                    response.getReceivedTime()
                            );
                            callback.onResponse(HttpRequest.this, downloadResponse);
                        }
                    }
                }
            });
        } catch (Throwable throwable) {
            // The stack trace is printed only when DebugLogger is enabled, and the callback
            // receives a new IOException that carries only the original message.
            if (DebugLogger.isEnabled()) {
                throwable.printStackTrace();
            }
            if (callback != null) {
                callback.onFailure(this, new IOException(throwable.getMessage()));
            }
        }
    }

    /**
     * Blocks until the call completes. Any Throwable, including a charset rejected by URLEncoder
     * or a network error, is always printed and yields null, and a null response also yields null.
     */
    public DownloadResponse execute() {
        final String encoding = getCharsetName();
        try {
            Request.Builder requestBuilder = new Request.Builder();

            // Builds the URL the same way as enqueue, but takes the charset and path prefix from
            // getCharsetName and getPathPrefix.
            if (rawRequest) {
                requestBuilder.setUrl(url);
            } else {
                HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                Uri uri = Uri.parse(url);

                urlBuilder.setScheme(uri.getScheme());
                urlBuilder.setHost(uri.getHost());
                if (uri.getPort() != -1) {
                    urlBuilder.setPort(uri.getPort());
                }
                String path = uri.getEncodedPath();
                if (!TextUtils.isEmpty(path)) {
                    if (path.startsWith(getPathPrefix())) {
                        path = path.substring(1);
                    }
                    urlBuilder.setPath(path);
                }
                Set<String> uriQuery = uri.getQueryParameterNames();
                if (uriQuery != null && uriQuery.size() > 0) {
                    for (String key : uriQuery) {
                        queryParams.put(key, uri.getQueryParameter(key));
                    }
                }
                for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                    String name = entry.getKey();
                    String value = entry.getValue();
                    if (!TextUtils.isEmpty(name)) {
                        urlBuilder.addQueryParameter(URLEncoder.encode(name, encoding), URLEncoder.encode(value != null ? value : "", encoding));
                    }
                }
                requestBuilder.setUrl(urlBuilder.build());
            }

            applyHeaders(requestBuilder);
            requestBuilder.setCachePolicy(cachePolicy);
            requestBuilder.setTag(tag());
            Request modernRequest = requestBuilder.get().build();
            Call modernCall = client.newCall(modernRequest);
            // The response is converted the same way as in enqueue's onResponse: headers are
            // flattened, the body is read to a string, and the sent and received times are copied.
            Response2 modernResponse = modernCall.execute();
            if (modernResponse != null) {
                Map<String, String> simpleHeaders = new HashMap<>();
                Headers headers = modernResponse.getHeaders();
                if (headers != null) {
                    for (int i = 0; i < headers.size(); i ++) {
                        final String name = headers.name(i);
                        final String value = headers.value(i);
                        simpleHeaders.put(name, value);
                    }
                }
                ResponseBody body = modernResponse.getBody();
                String bodyStr = body != null ? body.string() : "";
                DownloadResponse downloadResponse = new DownloadResponse(
                        modernResponse.isSuccessful(),
                        modernResponse.getCode(),
                        modernResponse.getMessage(),
                        simpleHeaders,
                        bodyStr,
                        modernResponse.getSentTime(),
                        modernResponse.getReceivedTime()

                );
                return downloadResponse;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }
}
