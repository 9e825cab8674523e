/*
 * Routes download outcomes posted as Messages to a DownloadListener on this handler's looper
 * thread. Message.what carries the result code and Message.obj the CacheFile. The listener can be
 * cleared at any time, and after that messages are only logged.
 */
package com.ironsource.sdk.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ironsource.environment.ErrorMessages;
import com.ironsource.sdk.data2.ErrorInfo;
import com.ironsource.sdk.cache.CacheFile;
import com.ironsource.sdk.utils.Logger;

import obfuscation.runtime.strings.StringDecryptor;

public final class CallbackHandler extends Handler {
    /**
     * Public and mutable. FileDownloader.release sets it to null, and while it is null
     * handleMessage only logs each message.
     */
    public DownloadListener listener;

    public CallbackHandler(Looper looper) {
        super(looper);
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("66737deaf4cbd8e5cf3d335a1fc1ed0c", "2d4ddcdb4cda9107");
    }

    public static String getErrorPrefix() {
        return StringDecryptor.decrypt("254cd15e2be1aa3ca89224fdebeb86e882efb5366aee67064ff88442b7cb9bab", "2d4ddcdb4cda9107");
    }

    public static String getMessagePrefix() {
        return StringDecryptor.decrypt("c340f410e8d58527a72050398ea4bd586439c568b162a1e922b99426da655898b01c7857b61a9d9f59bfa042f6bda848", "2d4ddcdb4cda9107");
    }

    /**
     * Any code other than 1016 becomes an ErrorInfo that pairs the code with
     * ErrorMessages.getMessage for it. For example, what = 1011 leads to onFailure(file,
     * ErrorInfo(1011, message for 1011)).
     */
    @Override
    public final void handleMessage(Message message) {
        DownloadListener downloadListener = this.listener;
        String logTag = getLogTag();
        if (downloadListener == null) {
            Logger.i(logTag,getMessagePrefix() + message.toString());
            return;
        }
        try {
            // 1016 signals a finished download, any other code a failure
            if (message.what != 1016) {
                this.listener.onFailure((CacheFile) message.obj,
                        new ErrorInfo(message.what,
                        ErrorMessages.getMessage(message.what)));
            } else {
                downloadListener.onSuccess((CacheFile) message.obj);
            }
        } catch (Throwable th) {
            // Exceptions from the CacheFile cast or from the listener are logged and swallowed, so
            // they do not propagate out of handleMessage into the looper.
            StringBuilder sb = new StringBuilder();
            sb.append(getErrorPrefix());
            sb.append(th.getMessage());
            Logger.i(logTag, sb.toString());
            th.printStackTrace();
        }
    }
}
