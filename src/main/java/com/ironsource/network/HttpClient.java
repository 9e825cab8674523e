/*
 * Sends one HTTP request per call to execute and turns the outcome into an HttpResponse with a
 * status code and, on success, a body read from the connection. A Request is built through
 * RequestBuilder, which fills default timeouts, method and charset; post is a shortcut that builds
 * one and hands it to execute. Inside execute the connection is set up, headers are applied, the
 * body is written with a Content-Length header only when the method equals getPostMethod(), and
 * the response stream is read. An IOException is rethrown unless the server answered with a status
 * of 400 or more, in which case that status is returned and logged. The setters store counters in
 * CacheHelper under keys from the getters below.
 */
package com.ironsource.network;

import android.util.Log;
import android.util.Pair;

import com.ironsource.environment.EnvironmentUtils;
import com.ironsource.environment.cache.CacheHelper;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * The HttpClient class is a comfort class to make HTTP calls
 */
public class HttpClient {
    private final CacheHelper settings = new CacheHelper();

    /**
     * Makes an HTTP call  by the passed url with the passed data encoding the requested data type
     *
     * @param request Details of the request to be executed
     * @return {@link HttpResponse}
     * @throws IOException
     */
    public static HttpResponse execute(Request request) throws IOException {
        String url = request.url;
        String data = request.body;

        // The body must be non-empty for every method, not only POST, or an
        // InvalidParameterException is thrown before any connection is opened.
        if (!(url != null && !url.isEmpty() && data != null && !data.isEmpty())) {
            throw new InvalidParameterException(getInvalidParameterMessage());
        }

        HttpResponse httpResponse = new HttpResponse();
        HttpURLConnection httpUrlConnection = null;
        InputStream is = null;

        try {
            // If the URL is malformed or openConnection throws, httpUrlConnection is still null,
            // so the catch block rethrows the exception.
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(request.connectTimeout);
            connection.setReadTimeout(request.readTimeout);
            connection.setRequestMethod(request.method);
            // Only a fully configured connection is queried for a status code on failure
            httpUrlConnection = connection;

            addHeaders(httpUrlConnection, request.headers);

            //Write body
            if (getPostMethod().equals(request.method)) {
                // The charset is a name, so an unsupported one raises
                // UnsupportedEncodingException, an IOException, which goes through the catch block
                // below.
                byte[] requestBodyBuffer = request.body.getBytes(request.charset);
                // Content-Length counts encoded bytes, not characters; under UTF-8 the
                // three-character body "aéb" is sent as 4 bytes.
                httpUrlConnection.setRequestProperty(getContentLengthHeader(), Integer.toString(requestBodyBuffer.length));
                writeBody(httpUrlConnection, requestBodyBuffer);
            }

            is = IronSourceNetworkBridge.urlConnectionGetInputStream(httpUrlConnection);

            // For error statuses getInputStream throws instead, so this line is reached only on
            // success and the error path reads the status again in the catch block.
            httpResponse.statusCode = IronSourceNetworkBridge.httpUrlConnectionGetResponseCode(httpUrlConnection);
            if (is != null) {
                httpResponse.body = EnvironmentUtils.readStream(is);
            }

        } catch (IOException e) {
            if (httpUrlConnection == null) {
                throw e;
            }

            // A stored status is returned here; if no response was received this call can throw,
            // and that exception leaves execute after the finally block runs.
            httpResponse.statusCode = IronSourceNetworkBridge.httpUrlConnectionGetResponseCode(httpUrlConnection);
            // Example: a 302 or a socket timeout with a status below 400 is rethrown, while a 404
            // is kept and returned with a null body because the error stream is never read.
            if (httpResponse.statusCode < HttpURLConnection.HTTP_BAD_REQUEST) {
                throw e;
            }

            Log.d(getLogTag(), getLogMessagePrefix() + request.url + getStatusCodeSuffix() + httpResponse.statusCode);

        } finally {
            if (is != null) {
                is.close();
            }

            if (httpUrlConnection != null) {
                IronSourceNetworkBridge.httpUrlConnectionDisconnect(httpUrlConnection);
            }
        }

        return httpResponse;
    }

    /**
     * The method is always replaced with getPostMethodName(), which passes the same arguments as
     * getPostMethod(), so execute writes the body.
     */
    public static HttpResponse post(String url, String body, List<Pair<String, String>> headers) throws IOException {
        HttpClient.Request.RequestBuilder requestBuilder = new HttpClient.Request.RequestBuilder();
        requestBuilder.url = url;
        requestBuilder.body = body;
        requestBuilder.method = getPostMethodName();

        return HttpClient.execute(requestBuilder.addHeaders(headers).build());
    }

    private static void addHeaders(HttpURLConnection httpUrlConnection, List<Pair<String, String>> headers) {
        // Headers are applied in list order, and setRequestProperty replaces an earlier value for
        // the same name, so the last duplicate wins.
        for (Pair<String, String> header : headers) {
            httpUrlConnection.setRequestProperty(header.first, header.second);
        }
    }

    private static void writeBody(HttpURLConnection httpUrlConnection, byte[] data) throws IOException {
        // HttpURLConnection rejects getting an output stream before output is enabled, so this
        // must come first.
        httpUrlConnection.setDoOutput(true);
        DataOutputStream out = new DataOutputStream(IronSourceNetworkBridge.urlConnectionGetOutputStream(httpUrlConnection));
        try {
            out.write(data);
            out.flush();
        } finally {
            // Closing in finally releases the stream even when the write fails.
            out.close();
        }
    }

    public static String getInvalidParameterMessage() {
        return StringDecryptor.decrypt("a1808075edd9176c5460132171a7a50221bdd7eb2b64928608033ab24e16f6fa",
                "7d1cf0f2d021db0c");
    }


    public static String getRetryCountKey() {
        return StringDecryptor.decrypt("826f2d86c83957f0ebae8b40c987f9fc", "7d1cf0f2d021db0c");
    }

    public static String getContentLengthHeader() {
        return StringDecryptor.decrypt("9bf147894983b1042c1bc78a9cb881de", "7d1cf0f2d021db0c");
    }

    public static String getStatusCodeKey() {
        return StringDecryptor.decrypt("1ff79f7f6b3793fb33f5de1a8548fea5", "7d1cf0f2d021db0c");
    }


    public static String getFailureCountKey() {
        return StringDecryptor.decrypt("890bae95ee7b10b3028d0e535e7c67d5", "7d1cf0f2d021db0c");
    }

    public static String getConnectionCountKey() {
        return StringDecryptor.decrypt("e3b2d2682c1525f1dcfd579e112afe2b", "7d1cf0f2d021db0c");
    }

    public static String getPostMethod() {
        return StringDecryptor.decrypt("862accfb8a32965c22ec4cfc31c4fd9f", "7d1cf0f2d021db0c");
    }

    public static String getPostMethodName() {
        return StringDecryptor.decrypt("862accfb8a32965c22ec4cfc31c4fd9f", "7d1cf0f2d021db0c");
    }

    /**
     * Values go to CacheHelper's static storage, so every HttpClient instance writes to the same
     * keys.
     */
    public void setConnectionCount(int connectionCount) {
        CacheHelper.putValue(getConnectionCountKey(), connectionCount);
    }

    public void setRetryCount(int retryCount) {
        CacheHelper.putValue(getRetryCountKey(), retryCount);
    }

    public void setStatusCode(int statusCode) {
        CacheHelper.putValue(getStatusCodeKey(), statusCode);
    }

    public void setFailureCount(int failureCount) {
        CacheHelper.putValue(getFailureCountKey(), failureCount);
    }

    public static String getStatusCodeSuffix() {
        return StringDecryptor.decrypt("1e4a6327b2061dcf941dd244fc9cf417", "7d1cf0f2d021db0c");
    }

    public static String getLogMessagePrefix() {
        return StringDecryptor.decrypt("5afd760aa554d327f11319bbc31e3c2b", "7d1cf0f2d021db0c");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("efc2308903d16d29945e75344e856aee", "7d1cf0f2d021db0c");
    }

    /**
     * An immutable snapshot of a builder, apart from the non-final headers list, which is a
     * private copy.
     */
    public static final class Request {
        final String url;
        final String method;
        final String body;
        ArrayList<Pair<String, String>> headers;
        final int connectTimeout;
        final int readTimeout;
        final String charset;

        public Request(RequestBuilder requestBuilder) {
            this.url = requestBuilder.url;
            this.method = requestBuilder.method;
            this.body = requestBuilder.body;
            // Copying means headers added to the builder after build() do not change this Request.
            this.headers = new ArrayList<>(requestBuilder.headers);
            this.connectTimeout = requestBuilder.connectTimeout;
            this.readTimeout = requestBuilder.readTimeout;
            this.charset = requestBuilder.charset;
        }

        /**
         * url, body and method are public fields set directly; headers, timeouts and charset keep
         * the constructor defaults unless changed within this package.
         */
        public static final class RequestBuilder {
            public String url;
            public String body;
            public String method;
            List<Pair<String, String>> headers;
            int connectTimeout;
            int readTimeout;
            String charset;

            public RequestBuilder() {
                headers = new ArrayList<>();
                // Both timeouts are in milliseconds, so each waits up to 15 seconds.
                this.connectTimeout = 15000;
                this.readTimeout = 15000;
                this.method = getDefaultMethod();
                this.charset = getDefaultCharset();
            }

            /**
             * Appends without removing duplicates; a null list throws NullPointerException from
             * addAll.
             */
            public final RequestBuilder addHeaders(List<Pair<String, String>> headers) {
                this.headers.addAll(headers);
                return this;
            }

            /**
             * No checks happen here; a missing url or body is rejected only when execute runs.
             */
            public final Request build() {
                return new Request(this);
            }

            public static String getDefaultMethod() {
                return StringDecryptor.decrypt("34b89d8a75a70579b31da375767d9ba0", "04e9db38e5d604a0");
            }

            public static String getDefaultCharset() {
                return StringDecryptor.decrypt("0a4aef2b83f2412744b423b573a0c09d", "04e9db38e5d604a0");
            }
        }
    }
}
