/*
 * Adapts a library Response2 to HttpResponse. The constructor snapshots its headers into
 * HeaderPair objects, while status, body and protocol are read from the wrapped response each time
 * they are asked for.
 */
package com.bykv.vk.openvk.component.video.network;

import com.bykv.vk.openvk.component.video.proxy.cache.ProxyRequest;
import com.bytedance.sdk.component.net.core.Headers;
import com.bytedance.sdk.component.net.core.Response2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class NetworkHttpResponse extends HttpResponse {

    /**
     * Kept so that status, body and protocol are read on demand rather than copied at
     * construction.
     */
    private Response2 rawResponse;

    public NetworkHttpResponse(Response2 response, HttpRequest request) {
        this.rawResponse = response;
        this.headers = new ArrayList<>();
        // A null response still yields an empty, non-null header list. Status and body getters,
        // except getProtocol, need a non-null response.
        if (response != null) {
            Headers respHeaders = response.headers();
            if (respHeaders != null) {
                // Copies by index, keeping header order and repeated names, so findHeader later
                // returns the first pair for a name.
                for (int i = 0; i < respHeaders.size(); i++) {
                    this.headers.add(new ProxyRequest.HeaderPair(respHeaders.name(i), respHeaders.value(i)));
                }
            }
        }
        this.request = request;
    }

    @Override
    public int getStatusCode() {
        return rawResponse.code();
    }

    @Override
    public boolean isSuccessful() {
        // Calls code() twice. A code of 204 counts as successful, while 304 and 404 do not.
        return rawResponse.code() >= 200 && rawResponse.code() < 300;
    }

    @Override
    public List<ProxyRequest.HeaderPair> getHeaders() {
        return headers;
    }

    @Override
    public InputStream getBody() {
        // Throws if the response or its body is null; unlike getProtocol, there is no fallback
        // here.
        return rawResponse.body().byteStream();
    }

    @Override
    public String getProtocol() {
        // A null response or null protocol returns the fixed fallback text instead of throwing.
        if (rawResponse == null || rawResponse.protocol() == null) return getFallbackProtocol();
        return rawResponse.protocol().toString();
    }

    @Override
    public String getStatusText() {
        // Codes outside the base class table give an empty string.
        return getStatusTextForCode(rawResponse.code());
    }

    @Override
    public String getHeader(String name, String defaultValue) {
        // findHeader runs twice, scanning the list two times. With headers [A=1], getHeader("A",
        // "x") gives 1 and getHeader("B", "x") gives x.
        return findHeader(name) != null ? findHeader(name).value : defaultValue;
    }

    public static String getFallbackProtocol() {
        return StringDecryptor.decrypt(
                "f2b87f0f55d9641d5a10a5c1e69bdac8",
                "a74e01005d980ac1");
    }
}
