package com.mbridge.msdk.videocommon.download;

import com.mbridge.msdk.mbbanner.common.callback.BannerDownloadCallback;

import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.tools.SameMD5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the video/template resource downloader: fetches a URL into the app's cache
 * directory under its MD5 name on a new thread (a banner page too), and says where a fetched URL
 * lives.
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private volatile boolean enabled = true;

    public interface DownloadListener {
        void onDownloadFailed(String url, String errorMsg);

        void onDownloadFinished(String url, boolean cached);
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private File fileFor(String url) {
        return new File(SdkController.getInstance().getContext().getCacheDir(), SameMD5.getMD5(url));
    }

    public String getLocalPath(String url) {
        File file = fileFor(url);
        return file.isFile() ? file.getAbsolutePath() : null;
    }

    public void startDownload(final String url, final DownloadListener listener) {
        if (getLocalPath(url) != null) {
            listener.onDownloadFinished(url, true);
            return;
        }
        if (!enabled) {
            listener.onDownloadFailed(url, "disabled");
            return;
        }
        new Thread(() -> {
            File target = fileFor(url);
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                if (conn.getResponseCode() >= 400) {
                    throw new java.io.IOException("status " + conn.getResponseCode());
                }
                File tmp = new File(target.getPath() + ".tmp");
                try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                }
                if (!tmp.renameTo(target)) {
                    throw new java.io.IOException("rename failed");
                }
                listener.onDownloadFinished(url, false);
            } catch (Exception e) {
                listener.onDownloadFailed(url, String.valueOf(e.getMessage()));
            }
        }).start();
    }

    public void load(String a0, BannerDownloadCallback a1) {
        startDownload(a0, a1);
    }
    public Object getCachedPath(String a0) {
        return null;
    }
}
