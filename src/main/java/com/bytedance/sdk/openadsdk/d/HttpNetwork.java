/*
 * Implements the preloader's INetWork interface on top of two RequestConfig clients built in the
 * constructor. The short-timeout client serves doGet and both doPost overloads; the long-timeout
 * client serves only downloadFile. The request methods share one response rule: a body string is
 * returned only for HTTP 200, and otherwise the body stream is closed unread. downloadFile streams
 * a 2xx body into the caller's BufferOutputStream and turns any failure into a RuntimeException
 * that carries the status code and url.
 */
package com.bytedance.sdk.openadsdk.d;

import android.util.Pair;

import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferOutputStream;
import com.bykv.vk.openvk.preload.geckox.net.INetWork;
import com.bykv.vk.openvk.preload.geckox.net.Response;
import com.bykv.vk.openvk.preload.geckox.utils.CloseableUtils;
import com.bytedance.sdk.component.net.core.Headers;
import com.bytedance.sdk.component.net.core.MediaType;
import com.bytedance.sdk.component.net.core.NodeInfo;
import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.core.RequestBody;
import com.bytedance.sdk.component.net.core.RequestConfig;
import com.bytedance.sdk.component.net.core.Response2;

import java.io.BufferedInputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

public class HttpNetwork implements INetWork {

    /**
     * Connect, read and write timeouts of 10 seconds each; used by doGet and both doPost methods.
     */
    protected RequestConfig shortTimeoutClient;
    /**
     * 10 second connect but 30 second read and write timeouts; used only by downloadFile.
     */
    protected RequestConfig longTimeoutClient;

    public HttpNetwork() {
        this.shortTimeoutClient = new RequestConfig.Builder().connectTimeout(10L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS).build();
        this.longTimeoutClient = new RequestConfig.Builder().connectTimeout(10L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build();
    }

    /**
     * Null headers give a null map; a repeated header name keeps only its last value, since
     * HashMap.put overwrites.
     */
    private Map<String, String> toHeaderMap(Headers headers) {
        if (headers == null) {
            return null;
        }
        Map<String, String> headerMap = new HashMap<>();
        for (int i = 0; i < headers.size(); i++) {
            headerMap.put(headers.name(i), headers.value(i));
        }
        return headerMap;
    }

    public Response doGet(String url) throws Exception {
        Request req = new Request.Builder().get().setUrl(url).build();
        Response2 response = this.shortTimeoutClient.newCall(req).execute();
        // A non-200 body is closed because it will not be read; a 201 or 204 therefore comes back
        // with a null body even though the request succeeded.
        if (response.code() != HttpURLConnection.HTTP_OK && response.body() != null) {
            CloseableUtils.close(response.body().byteStream());
        }
        return new Response(toHeaderMap(response.headers()), response.code() == HttpURLConnection.HTTP_OK ? response.body().string() : null, response.code(), response.message());
    }

    /**
     * Each pair is added to a NodeInfo builder whose result becomes the POST body; null params
     * give a builder with no entries.
     */
    public Response doPost(String url, List<Pair<String, String>> params) throws Exception {
        NodeInfo.Builder headersBuilder = new NodeInfo.Builder();
        if (params != null) {
            for (Pair<String, String> p : params) {
                headersBuilder.add(p.first, p.second);
            }
        }
        Request req = new Request.Builder()
                .setUrl(url)
                .post(headersBuilder.build()).build();
        Response2 response = this.shortTimeoutClient.newCall(req).execute();
        if (response.code() != HttpURLConnection.HTTP_OK && response.body() != null) {
            CloseableUtils.close(response.body().byteStream());
        }
        return new Response(toHeaderMap(response.headers()), response.code() == HttpURLConnection.HTTP_OK ? response.body().string() : null, response.code(), response.message());
    }

    @Override
    public void downloadFile(String url, long offset, BufferOutputStream os) throws Exception {
        BufferedInputStream is = null;
        int statusCode = 0;
        try {
            Request req = new Request.Builder().get().setUrl(url).build();
            Response2 response = longTimeoutClient.newCall(req).execute();
            statusCode = response.code();
            is = new BufferedInputStream(response.body().byteStream());
            if (statusCode < HttpURLConnection.HTTP_OK || statusCode >= HttpURLConnection.HTTP_MULT_CHOICE) {
                throw new IllegalStateException(response.message());
            }
            // Copies in 2048-byte chunks until read returns -1, writing only the bytes actually
            // read.
            byte[] buf = new byte[2048];
            int len;
            while ((len = is.read(buf, 0, buf.length)) != -1) {
                os.write(buf, 0, len);
            }
        } catch (Exception e) {
            // statusCode stays 0 when execute throws before a response exists; the
            // IllegalStateException above is also caught and wrapped here.
            throw new RuntimeException(getDownloadErrorPrefix() + statusCode + getUrlLabel() + url + getStatusLabel() + e.getMessage(), e);
        } finally {
            CloseableUtils.close(is);
        }
    }

    /**
     * The three label getters decrypt their fixed arguments on each call and build the download
     * error text.
     */
    public static String getStatusLabel() {
        return StringDecryptor.decrypt("7ba549be66489b3c6bbcde55677170c2", "dbe1245bb8edaa85");
    }

    public static String getUrlLabel() {
        return StringDecryptor.decrypt("b4df22430d1a537ae0c92428982e1146", "dbe1245bb8edaa85");
    }

    public static String getDownloadErrorPrefix() {
        return StringDecryptor.decrypt("fecaf9a033366bbb7e2ac63b0f2b6b2e51a46eb49245194ffa9481cb2793786f",
                "dbe1245bb8edaa85");
    }

    @Override
    public Response doPost(String url, String body) throws Exception {
        MediaType mediaType = MediaType.parse(getRequestMediaType());
        RequestBody requestBody = RequestBody.create(mediaType, body);
        Request request = new Request.Builder().setUrl(url).post(requestBody).build();
        Response2 response = this.shortTimeoutClient.newCall(request).execute();
        if (response.code() != HttpURLConnection.HTTP_OK && response.body() != null) {
            CloseableUtils.close(response.body().byteStream());
        }
        return new Response(toHeaderMap(response.headers()), response.code() == HttpURLConnection.HTTP_OK ? response.body().string() : null, response.code(), response.message());
    }

    /**
     * MIME type for outgoing requests.
     */
    public static String getRequestMediaType() {
        return StringDecryptor.decrypt("d9dee786f81a186c383a4bd857b754b9f39426b849c87b29417ab945eee1e4a7",
                "dbe1245bb8edaa85");
    }
}
