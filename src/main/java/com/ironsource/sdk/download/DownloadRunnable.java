package com.ironsource.sdk.download;

import android.os.Handler;
import android.os.Message;

import java.io.File;

/**
 * Downloads one file into its folder and posts the outcome to the handler: 1016 when the file was
 * stored, else the error code, with the file as the message's object.
 */
final class DownloadRunnable implements Runnable {
    private static final int RETRIES = 3;
    private final DownloadRequest request;
    private final Handler handler;

    DownloadRunnable(DownloadRequest request, Handler handler) {
        this.request = request;
        this.handler = handler;
    }

    @Override
    public void run() {
        File dir = request.file.getParentFile();
        DownloadResult result = new FileDownloadTask(request, dir == null ? request.cachePath : dir.getPath(), RETRIES).execute();
        int code = result.errorCode >= 200 && result.errorCode < 400 ? 1016 : result.errorCode;
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, code, request.file));
        }
    }
}
