/*
 * Runs one Request over HttpURLConnection, either on the caller's thread through execute or on the
 * dispatcher's executor through enqueue. execute registers the call in the dispatcher's ready
 * list, refuses it when ready plus running calls exceed the dispatcher's limit, then passes the
 * request through any configured interceptors before performRequest applies headers, timeouts and
 * body and waits for the status code. The returned HttpResponse keeps the connection open until it
 * or its body is closed.
 */
package com.bytedance.sdk.component.net.core.impl;

import android.text.TextUtils;

import com.bytedance.sdk.component.net.core.Call;
import com.bytedance.sdk.component.net.core.Callback;
import com.bytedance.sdk.component.net.core.Dispatcher;
import com.bytedance.sdk.component.net.core.Interceptor;
import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.core.RequestBody;
import com.bytedance.sdk.component.net.core.Response2;
import com.safedk.android.internal.partials.PangleNetworkBridge;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.StringDecryptor;

public class HttpCall implements Call {
    
    Request request;
    
    Dispatcher client;
    public static String stringBodyMethod() {
        return StringDecryptor.decrypt("3aba6a4395f94867ec6c2bf2512c8790", "3f68c4230ee92734");
    }
    public static String bodyHeaderName() {
        return StringDecryptor.decrypt("a7ecebfc4403b8e5eb62f7ec7d60a301", "3f68c4230ee92734");
    }
    public static String methodWithoutBody() {
        return StringDecryptor.decrypt("d6b7f92cd56a3ca495125c5ec5ddfb45", "3f68c4230ee92734");
    }
    public static String presetHeaderName() {
        return StringDecryptor.decrypt("a7ecebfc4403b8e5eb62f7ec7d60a301", "3f68c4230ee92734");
    }
    public static String bodyWritingMethod() {
        return StringDecryptor.decrypt("3aba6a4395f94867ec6c2bf2512c8790", "3f68c4230ee92734");
    }
    public static String bytesBodyMethod() {
        return StringDecryptor.decrypt("3aba6a4395f94867ec6c2bf2512c8790", "3f68c4230ee92734");
    }
    public HttpCall(Request request, Dispatcher client) {
        this.request = request;
        this.client = client;
    }
    
    private AtomicBoolean canceled = new AtomicBoolean(false);
    
    /**
     * True only when the method equals stringBodyMethod() ignoring case, the body type is STRING
     * and its content is neither null nor empty.
     */
    private boolean hasStringBody(Request request, RequestBody requestBody) {
        if (requestBody != null && request != null) {
            String method = request.getMethod();
            if (!stringBodyMethod().equalsIgnoreCase(method)) {
                return false;
            }
            if (requestBody.type != RequestBody.BodyType.STRING) {
                return false;
            }
            if (TextUtils.isEmpty(requestBody.content)) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Same checks as hasStringBody for BYTES bodies; a null or zero-length array counts as no
     * body.
     */
    private boolean hasBytesBody(Request request, RequestBody requestBody) {
        if (requestBody != null && request != null) {
            String method = request.getMethod();
            if (!bytesBodyMethod().equalsIgnoreCase(method)) {
                return false;
            }
            if (requestBody.type != RequestBody.BodyType.BYTES) {
                return false;
            }
            if (requestBody.bytes == null || requestBody.bytes.length <= 0) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Looks for an exact key match, so a key in different letter case is not found and
     * performRequest may add a second header for it.
     */
    private boolean hasBodyHeader(Request request) {
        if (request.getHeaders() == null) {
            return false;
        }
        return request.getHeaders().containsKey(presetHeaderName());
    }
    
    @Override
    public Response2 execute() throws IOException {
        // The call is placed in the ready list before the limit check, so the count already
        // includes it; with the default limit of 64, a call that brings ready plus running to 65
        // is rejected and null is returned.
        client.getRunningCalls().remove(this);
        client.getReadyCalls().add(this);
        
        if ((client.getReadyCalls().size() + client.getRunningCalls().size()
                > client.getMaxRequests()) || canceled.get()) {
            client.getReadyCalls().remove(this);
            return null;
        }
            try {
                // Interceptors run only when options hold a non-empty list; the list is copied so
                // the terminal interceptor appended below never ends up in the shared options.
                if (request.options != null && request.options.interceptors != null
                        && request.options.interceptors.size() > 0) {
                    List<Interceptor> cloneInterceptors = new ArrayList<>(
                            request.options.interceptors);
                    // the last interceptor performs the actual request
                    cloneInterceptors.add(new Interceptor() {
                        @Override
                        public Response2 intercept(Chain chain) throws IOException {
                            // Uses the chain's request rather than the original, so changes made
                            // by earlier interceptors reach the network.
                            return performRequest(chain.request());
                        }
                    });
                    return cloneInterceptors.get(0).intercept(
                            new RealInterceptorChain(cloneInterceptors, request));
                } else {
                    return performRequest(request);
                }
            } catch (Throwable e) {
                // Any failure, including unchecked ones from interceptors, becomes an IOException
                // carrying only the message, so the original stack trace is lost.
                throw new IOException(e.getMessage());
            } finally {
                // Runs on every path; performRequest removes the call too, and removing an absent
                // element does nothing.
                client.getReadyCalls().remove(this);
            }
        
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }
    
    public Call copy() {
        return new HttpCall(request, client);
    }

    public Response2 performRequest(Request request) throws IOException {
        try {
            URL url = new URL(request.getUrl().toUrl().toString());
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            if (request.getHeaders() != null && request.getHeaders().size() > 0) {
                for (Map.Entry<String, List<String>> entry : request.getHeaders().entrySet()) {
                    for (String value : entry.getValue()) {
                        httpURLConnection.addRequestProperty(entry.getKey(), value);
                    }
                }
            }
            // Timeouts apply only when a unit is set; the milliseconds are narrowed to int, so
            // values above Integer.MAX_VALUE wrap.
            if (request.options != null && request.options.connectTimeUnit != null) {
                httpURLConnection.setConnectTimeout((int) request.options.connectTimeUnit.toMillis(
                        request.options.connectTimeout));
            }
            if (request.options != null && request.options.readTimeUnit != null) {
                httpURLConnection.setReadTimeout((int) request.options.readTimeUnit.toMillis(
                        request.options.readTimeout));
            }
            // Without a body the method from methodWithoutBody() is used whatever getMethod
            // returns.
            if (request.getBody() == null) {
                httpURLConnection.setRequestMethod(methodWithoutBody());
            } else {
                // The body's contentType is sent under bodyHeaderName() only when the caller has
                // not already put that header in the map.
                if (!hasBodyHeader(request) && request.getBody().contentType != null) {
                    httpURLConnection.addRequestProperty(
                            bodyHeaderName(), request.getBody().contentType.value());
                }
                httpURLConnection.setRequestMethod(request.getMethod());
                // Only a method matching bodyWritingMethod() opens the output stream; for other
                // methods the body is never sent. When neither hasBytesBody nor hasStringBody
                // holds, the stream is opened and closed with nothing written.
                if (bodyWritingMethod().equalsIgnoreCase(request.getMethod())) {
                    OutputStream os = PangleNetworkBridge.urlConnectionGetOutputStream(httpURLConnection);
                    try {
                        try {
                            if (hasBytesBody(request, request.getBody())) {
                                os.write(request.getBody().bytes);
                            } else if (hasStringBody(request, request.getBody())) {
                                os.write(request.getBody().content.getBytes());
                            }
                            os.flush();
                        } finally {
                            os.close();
                        }
                    } catch (IOException e) {
                        // A write failure drops the connection before rethrowing, since no
                        // response will be read from it.
                        PangleNetworkBridge.httpUrlConnectionDisconnect(httpURLConnection);
                        throw e;
                    }
                }
            }
            httpURLConnection.connect();
            // Fetching the status code sends the request and waits for the response status;
            // HttpResponse reads the code again later.
            PangleNetworkBridge.httpUrlConnectionGetResponseCode(httpURLConnection);
            // A cancel during the exchange is noticed only here, after the status arrives; the
            // connection is dropped and null returned, which enqueue reports as a failure.
            if (canceled.get()) {
                PangleNetworkBridge.httpUrlConnectionDisconnect(httpURLConnection);
                return null;
            }
            return new HttpResponse(httpURLConnection, request);
        } catch (Exception e) {
            throw new IOException(e.getMessage());
        } finally {
            client.getReadyCalls().remove(this);
        }
    }
    
    @Override
    public void enqueue(final Callback callback) {
        // Callbacks run on the pool thread that executes the call, not on the thread that called
        // enqueue.
        client.getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Response2 response = execute();
                    // Null means the call was rejected by the limit or canceled; it reaches
                    // onFailure as a new IOException.
                    if (response == null) {
                        callback.onFailure(HttpCall.this, new IOException(StringDecryptor.decrypt("77a6a66b990f6ea53538a26e30263418b4ee8cdea6f3f2633af7b6ff00afec2d", "a2d636f6225d2097")));
                    } else {
                        callback.onResponse(HttpCall.this, response);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onFailure(HttpCall.this, e);
                }
            }
        });
    }
}
