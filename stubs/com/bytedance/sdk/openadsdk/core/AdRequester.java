package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.settings.SettingsManager;
import com.bytedance.sdk.openadsdk.event.ReportResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Stand-in for the SDK core's ad requester: here only its event upload, which POSTs the JSON body
 * to the eventUploadUrl setting and answers with the status and body. No answer (bad or empty
 * address, network error) gives code -1; that and a 5xx are marked for retry.
 */
public class AdRequester<T> {

    public ReportResponse sendRequest(JSONObject body) {
        return sendRequest(body, null, false);
    }

    /** firstEventValue and merged describe the batch; the upload itself is the same. */
    public ReportResponse sendRequest(JSONObject body, String firstEventValue, boolean merged) {
        int code = -1;
        String text = null;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(SettingsManager.getInstance().eventUploadUrl).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(String.valueOf(body).getBytes("UTF-8"));
            }
            code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            if (in != null) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
                in.close();
                text = buf.toString("UTF-8");
            }
            c.disconnect();
        } catch (Exception ignored) {
        }
        return new ReportResponse(firstEventValue, code, text, code < 0 || code >= 500);
    }
}
