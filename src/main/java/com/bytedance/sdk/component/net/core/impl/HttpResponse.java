/*
 * Presents a finished HttpURLConnection exchange as a Response2, reading status, message and
 * headers from the connection on each call. The body is created on demand in body(), and close
 * either closes that body or disconnects.
 */
package com.bytedance.sdk.component.net.core.impl;

import android.text.TextUtils;

import com.bytedance.sdk.component.net.core.Headers;
import com.bytedance.sdk.component.net.core.Protocol;
import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.core.Response2;
import com.bytedance.sdk.component.net.core.ResponseBody;
import com.safedk.android.internal.partials.PangleNetworkBridge;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public class HttpResponse extends Response2 {
    
    HttpURLConnection connection;
    
    Request request;
    
    public String getHeader(String name) {
        return connection.getHeaderField(name);
    }
    
    public HttpResponse(HttpURLConnection connection, Request request) {
        this.connection = connection;
        this.request = request;
    }
    
    /**
     * Re-read from the connection on every call; any exception yields -1, which isSuccessful
     * treats as failure.
     */
    @Override
    public int getStatusCode() {
        try {
            return PangleNetworkBridge.httpUrlConnectionGetResponseCode(connection);
        } catch (Exception e) {
            return -1;
        }
    }
    
    /**
     * body() opens a new input stream; if that fails, as HttpURLConnection does for an error
     * status, null comes back and the connection is disconnected directly.
     */
    @Override
    public void close() {
        try {
            ResponseBody body = this.body();
            if (body != null) {
                body.close();
            } else {
                connection.disconnect();
            }
        } catch (Exception e) {
            // ignore
        }
        
    }
    
    @Override
    public boolean isSuccessful() {
        return getStatusCode() >= 200 && getStatusCode() < 300;
    }
    
    @Override
    public String getMessage() throws IOException {
        return connection.getResponseMessage();
    }
    
    /**
     * Builds a new HttpResponseBody on the same connection each time instead of caching one;
     * construction errors return null.
     */
    @Override
    public ResponseBody body() {
        try {
            return new HttpResponseBody(connection);
        } catch (Exception e) {
            return null;
        }
    }
    
    @Override
    public long getSentRequestMillis() {
        return 0;
    }
    
    @Override
    public long getContentLength() {
        return 0;
    }
    
    /**
     * Flattens headers into alternating name and value entries, one pair per value, so a name with
     * two values yields four entries.
     */
    @Override
    public Headers headers() {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            for (String value : entry.getValue()) {
                String key = entry.getKey();
                // this header is left out of partial content (206) responses
                if (skippedPartialHeader().equalsIgnoreCase(key)
                        && getStatusCode() == HttpURLConnection.HTTP_PARTIAL) {
                    continue;
                }
                list.add(entry.getKey());
                list.add(value);
            }
        }
        return new Headers(list.toArray(new String[list.size()]));
    }
    
    @Override
    public Protocol protocol() {
        return Protocol.HTTP_1_1;
    }
    
    @Override
    public String getHeaderOrDefault(String header, String defaultValue) {
        // An empty value counts as missing, so defaultValue is returned for both absent and empty
        // headers.
        if (TextUtils.isEmpty(getHeader(header))) {
            return defaultValue;
        } else {
            return getHeader(header);
        }
    }
    
    public static String skippedPartialHeader() {
        return StringDecryptor.decrypt("d1fdcbb5e75591a9a190069702b41ecf", "f5edf898784dc3c2");
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("");
        return sb.toString();
    }
}
