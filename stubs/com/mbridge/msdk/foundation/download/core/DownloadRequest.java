package com.mbridge.msdk.foundation.download.core;

import com.mbridge.msdk.foundation.download.DownloadError;
import com.mbridge.msdk.foundation.download.DownloadMessage;
import com.mbridge.msdk.foundation.download.DownloadPriority;
import com.mbridge.msdk.foundation.download.OnDownloadStateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the SDK downloader's request: start() fetches the URL into the directory under
 * the message's file name on a new thread and reports to the state listener.
 */
public class DownloadRequest<T> {
    private final Builder<T> builder;

    private DownloadRequest(Builder<T> builder) {
        this.builder = builder;
    }

    public void start() {
        new Thread(this::run).start();
    }

    private void run() {
        DownloadMessage<T> message = builder.message;
        OnDownloadStateListener<T> listener = builder.stateListener;
        if (listener != null) {
            listener.onDownloadStart(message);
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(message.getUrl()).openConnection();
            conn.setConnectTimeout((int) builder.connectTimeout);
            conn.setReadTimeout((int) builder.readTimeout);
            if (conn.getResponseCode() >= 400) {
                throw new java.io.IOException("status " + conn.getResponseCode());
            }
            File dir = new File(builder.directory);
            dir.mkdirs();
            try (InputStream in = conn.getInputStream();
                 FileOutputStream out = new FileOutputStream(new File(dir, message.getFileName()))) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            if (listener != null) {
                listener.onDownloadComplete(message);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onDownloadError(message, new DownloadError(e));
            }
        }
    }

    public static final class Builder<T> {
        private final DownloadMessage<T> message;
        private long readTimeout = 30000L;
        private long connectTimeout = 30000L;
        private String directory;
        private OnDownloadStateListener<T> stateListener;

        public Builder(DownloadMessage<T> message) {
            this.message = message;
        }

        public Builder<T> withReadTimeout(long timeout) {
            this.readTimeout = timeout;
            return this;
        }

        public Builder<T> withConnectTimeout(long timeout) {
            this.connectTimeout = timeout;
            return this;
        }

        public Builder<T> withWriteTimeout(long timeout) {
            return this;
        }

        public Builder<T> withDownloadPriority(DownloadPriority priority) {
            return this;
        }

        public Builder<T> withHttpRetryCounter(int count) {
            return this;
        }

        public Builder<T> withDirectoryPathInternal(String directory) {
            this.directory = directory;
            return this;
        }

        public Builder<T> withDownloadStateListener(OnDownloadStateListener<T> listener) {
            this.stateListener = listener;
            return this;
        }

        public Builder<T> withProgressStateListener(Object listener) {
            return this;
        }

        public Builder<T> with(String key, String value) {
            return this;
        }

        public DownloadRequest<T> build() {
            return new DownloadRequest<>(this);
        }
    }
}
