package com.mbridge.msdk.foundation.same.net;

import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.foundation.same.net.core.HttpResponse;
import com.mbridge.msdk.foundation.same.net.core.NetworkExecutor;
import com.mbridge.msdk.foundation.same.net.core.NetworkResponse;
import com.mbridge.msdk.foundation.same.net.error.NetError;
import com.mbridge.msdk.foundation.same.net.pair.NameValue;
import com.mbridge.msdk.foundation.same.net.request.FileDownloadRequest;
import com.mbridge.msdk.foundation.same.net.stack.HttpStack;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the network layer's request queue. Runs each request through NetworkExecutor
 * over HttpURLConnection on a worker thread and hands the parsed result to the request's
 * listener on the main thread.
 */
public final class RequestDispatcher implements DownloadListener2 {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();
    private final ExecutorService high = Executors.newCachedThreadPool();
    private final ExecutorService normal = Executors.newFixedThreadPool(4);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final NetworkExecutor executor = new NetworkExecutor(new UrlConnectionStack(), this);

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public static void addHighPriority(BaseRequest<?> request) {
        INSTANCE.submit(INSTANCE.high, request);
    }

    public static void addNormal(BaseRequest<?> request) {
        INSTANCE.submit(INSTANCE.normal, request);
    }

    public void download(File file, String url, ResponseListener<Void> listener) {
        submit(normal, new DownloadRequest(file, url, listener));
    }

    private <T> void submit(ExecutorService pool, BaseRequest<T> request) {
        final ResponseListener<T> listener = request.getListener();
        if (listener != null) {
            main.post(listener::onPreExecute);
        }
        pool.execute(() -> {
            NetResponse<T> result;
            try {
                NetworkResponse response = executor.execute(request);
                result = request.parseNetworkResponse(response);
            } catch (NetError e) {
                result = NetResponse.error(e);
            } catch (RuntimeException e) {
                result = NetResponse.error(new NetError(1, null));
            }
            final NetResponse<T> delivered = result;
            if (listener != null) {
                main.post(() -> {
                    if (delivered != null && delivered.isSuccess()) {
                        listener.onSuccess(delivered);
                    } else {
                        listener.onError(delivered == null ? new NetError(1, null) : delivered.error);
                    }
                });
            }
        });
    }

    @Override
    public void onCanceled(BaseRequest<?> request) {
    }

    @Override
    public void onRetry(BaseRequest<?> request) {
    }

    @Override
    public void onProgress(FileDownloadRequest request, long total, long current) {
    }

    @Override
    public void onCancelled(FileDownloadRequest request) {
    }

    private static final class DownloadRequest extends FileDownloadRequest {
        private final ResponseListener<Void> listener;

        DownloadRequest(File file, String url, ResponseListener<Void> listener) {
            super(file, url);
            this.listener = listener;
        }

        @Override
        public ResponseListener<Void> getListener() {
            return listener;
        }
    }

    private static final class UrlConnectionStack implements HttpStack {
        @Override
        public HttpResponse performRequest(BaseRequest<?> request) throws IOException {
            HttpURLConnection conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            int timeout = request.getRetryPolicy() != null ? request.getRetryPolicy().getTimeout() : 10000;
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            for (Map.Entry<String, String> h : request.getHeaders().entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
            byte[] body = request.getBody();
            if (request.getMethod() == 1) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    if (body != null) {
                        out.write(body);
                    }
                }
            }
            int status = conn.getResponseCode();
            List<NameValue> headers = new ArrayList<>();
            for (Map.Entry<String, List<String>> h : conn.getHeaderFields().entrySet()) {
                if (h.getKey() != null && !h.getValue().isEmpty()) {
                    headers.add(new NameValue(h.getKey(), h.getValue().get(0)));
                }
            }
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            return new HttpResponse(status, headers, in);
        }
    }
}
