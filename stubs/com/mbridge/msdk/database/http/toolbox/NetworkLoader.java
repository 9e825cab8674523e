package com.mbridge.msdk.database.http.toolbox;

import com.mbridge.msdk.database.network.RawResponse;
import com.mbridge.msdk.database.network.Request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Stand-in for the embedded request-queue library's HTTP client: sends the request's params
 * form-encoded (or its body) and reads the whole answer.
 */
public class NetworkLoader {

    public RawResponse perform(Request<?> request) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        conn.setConnectTimeout(request.getRetryPolicy().getCurrentTimeout());
        conn.setReadTimeout(request.getRetryPolicy().getCurrentTimeout());
        Map<String, String> headers = request.headers();
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
        }
        if (request.getMethod() == 1) {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            byte[] body = request.getBody();
            if (body == null) {
                StringBuilder sb = new StringBuilder();
                Map<String, String> params = request.getParams();
                if (params != null) {
                    for (Map.Entry<String, String> p : params.entrySet()) {
                        if (sb.length() > 0) {
                            sb.append('&');
                        }
                        sb.append(URLEncoder.encode(String.valueOf(p.getKey()), "UTF-8")).append('=')
                                .append(URLEncoder.encode(String.valueOf(p.getValue()), "UTF-8"));
                    }
                }
                body = sb.toString().getBytes("UTF-8");
            }
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
        }
        int status = conn.getResponseCode();
        InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = stream.read(buf)) != -1) {
                    data.write(buf, 0, n);
                }
            }
        }
        return new RawResponse(status, data.toByteArray());
    }
}
