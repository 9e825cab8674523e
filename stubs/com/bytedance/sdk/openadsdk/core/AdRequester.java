package com.bytedance.sdk.openadsdk.core;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.core.model.AdJsonModel;
import com.bytedance.sdk.openadsdk.core.model.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.model.AdResponse;
import com.bytedance.sdk.openadsdk.core.settings.SettingsManager;
import com.bytedance.sdk.openadsdk.event.ReportResponse;
import com.bytedance.sdk.openadsdk.utils.AdUtils;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Stand-in for the SDK core's ad requester. Ads: on a background thread it POSTs the slot as JSON
 * to the ad server under the settings' apiBaseUrl (none set: error -2) and hands the parsed ads on.
 * Events: it POSTs the JSON body to the eventUploadUrl setting and answers with the status and
 * body. No answer (bad or empty address, network error) gives code -1; that and a 5xx are marked
 * for retry.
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
            HttpURLConnection c = post(SettingsManager.getInstance().eventUploadUrl, String.valueOf(body), "application/json; charset=utf-8");
            code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            if (in != null) {
                text = read(in);
            }
            c.disconnect();
        } catch (Exception ignored) {
        }
        return new ReportResponse(firstEventValue, code, text, code < 0 || code >= 500);
    }

    /** Opens a POST to the URL and writes the body as UTF-8; the answer is left to the caller. */
    private static HttpURLConnection post(String url, String body, String contentType) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", contentType);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        return c;
    }

    /** Reads the stream to its end as UTF-8 text and closes it. */
    private static String read(InputStream stream) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = stream) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
        }
        return buf.toString("UTF-8");
    }

    public interface Listener {
        void onSuccess(AdJsonModel info, AdResponse response);

        void onError(int code, String message);
    }

    public void requestAds(final AdSlot slot, final AdRequestInfo info, final int type, final Listener listener) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                AdResponse response = new AdResponse(type);
                HttpURLConnection conn = null;
                try {
                    if (TextUtils.isEmpty(SdkContext.getSettings().apiBaseUrl)) {
                        listener.onError(-2, ErrorMessages.getMessage(-2));
                        return;
                    }
                    JSONObject body = new JSONObject();
                    body.put("code_id", slot.getCodeId());
                    body.put("bid", slot.getBidAdm());
                    body.put("type", type);
                    conn = post(AdUtils.buildUrl("/ads"), body.toString(), "application/json");
                    int code = conn.getResponseCode();
                    if (code != 200) {
                        listener.onError(code, ErrorMessages.getMessage(-2));
                        return;
                    }
                    AdJsonModel model = AdJsonModel.fromJson(new JSONObject(read(conn.getInputStream())));
                    response.getRecords().addAll(model.getAds());
                    listener.onSuccess(model, response);
                } catch (Exception e) {
                    listener.onError(-2, ErrorMessages.getMessage(-2));
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
    }
}
