/*
 * Downloads a URL into a file path and reports the outcome through a Callback, reusing a file that
 * already exists and is non-empty unless a forced download is requested. start picks between
 * reporting the existing file and calling downloadFile, which hands the transfer to RequestSender.
 * When the network result arrives, the report runs either on the thread that delivered it or on
 * ThreadPools' parallel pool, depending on useExecutor. notifyResult checks again that the file
 * exists before reporting success, so a transfer that ends without a file still reaches onFailed.
 */
package com.mbridge.msdk.foundation.same.cache3;

import android.text.TextUtils;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.foundation.same.net.NetResponse;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;

import java.io.File;

import obfuscation.runtime.strings.StringDecryptor;

public final class DownloadTask extends com.mbridge.msdk.foundation.same.task.BaseTask {
    private String tag;
    private String url;
    private String filePath;
    /**
     * When true, start skips both the empty-path check and the existing-file check and always
     * downloads.
     */
    private boolean forceDownload = false;
    /**
     * Set only by the four-argument constructor. It decides whether callback reports run on the
     * parallel pool or inline on the thread that delivered the network result.
     */
    private boolean useExecutor = false;
    private Callback listener;


    public DownloadTask(String tag, String url, String path) {
        this.tag = tag;
        this.url = url;
        this.filePath = path;
    }

    /**
     * Same as the three-argument form, except that it turns on useExecutor.
     */
    public DownloadTask(String tag, String url, String path, BitmapTransformer errorValue) {
        this.tag = tag;
        this.url = url;
        this.filePath = path;
        this.useExecutor = true;
    }

    @Override
    public final void cancel() {
        
    }

    /**
     * Without a listener every outcome below is dropped, because notifyResult and notifyFailed
     * both skip a null listener.
     */
    @Override
    public final void start() {
        if (!this.forceDownload) {
            if (TextUtils.isEmpty(this.filePath)) {
                this.notifyFailed(this.url, getEmptyPathError());
            } else {
                File file = new File(this.filePath);
                // A zero-length file counts as absent and is fetched again. For example, a path
                // that exists with length 0 goes to downloadFile, not to notifyResult.
                if (file.exists() && file.length() > 0) {
                    this.notifyResult();
                } else {
                    this.downloadFile();
                }
            }
        } else {
            this.downloadFile();
        }
    }

    private void downloadFile() {
        try {
            File file = new File(filePath);
            // creates the path as directories, then removes the last one so only its parents remain
            if (!file.exists()) {
                file.mkdirs();
            }
            // On a forced download an existing file at the path is removed here, so a stale copy
            // cannot be reported as the new result.
            if (file.exists()) {
                file.delete();
            }
            // Only success and error matter here; progress and finish notifications are ignored.
            RequestSender.downloadFile(file, this.url, new com.mbridge.msdk.foundation.same.net.BaseNetRequest<Void>() {
                @Override
                public final void onSuccess(NetResponse response) {
                    Runnable runnable = new Runnable() {
                        @Override
                        public final void run() {
                            String path = filePath;
                            notifyResult();
                        }
                    };
                    if (useExecutor) {
                        com.mbridge.msdk.foundation.same.executor.ThreadPools.getParallelPool().execute(runnable);
                    } else {
                        runnable.run();
                    }
                }

                @Override
                public final void onError(com.mbridge.msdk.foundation.same.net.error.NetError netError) {
                    Runnable runnable = new Runnable() {
                        @Override
                        public final void run() {
                            // The failure text wraps the network error's reason and the URL
                            // between two fixed message pieces.
                            notifyFailed(url, getErrorPrefix() + netError.reason + getErrorSuffix() + url);
                        }
                        public static String getErrorPrefix() {
                            return StringDecryptor.decrypt("05ed21528c531fc55401f646c0753587446668b4e48084601f3c6db35ed85a49da47dbc48085121cae17bf6ccdfda0ce6444e5a14eaae8b1447216c9416a3edd", "2fde5b35d072bf68");
                        }
                        public static String getErrorSuffix() {
                            return StringDecryptor.decrypt("97e0a2a933f7a12fdd1f885653286d29", "2fde5b35d072bf68");
                        }
                    };
                    if (useExecutor) {
                        com.mbridge.msdk.foundation.same.executor.ThreadPools.getParallelPool().execute(runnable);
                    } else {
                        runnable.run();
                    }
                }
                @Override
                public final void onFinish() {
                }

                @Override
                public final void onProgressChange(final long transferred, final long total) {
                }
            });
        } catch (Exception e) {
            notifyFailed(this.url, e.getMessage());
            if (MBridgeConstans.DEBUG) {
                e.printStackTrace();
            }
        } catch (OutOfMemoryError error) {
            notifyFailed(this.url, error.getMessage());
        }
    }


    /**
     * Also used for the cached-file path in start, so both success routes share this final
     * existence check.
     */
    protected final void notifyResult() {
        if (new File(this.filePath).exists()) {
            if (this.listener != null) {
                this.listener.onDownloaded(this.url, this.filePath);
            }
        } else {
            String error = getFileNotFoundPrefix() + this.filePath + getFileNotFoundSuffix();
            this.notifyFailed(this.url, error);
        }
    }

    public final void setForceDownload(boolean forceDownload) {
        this.forceDownload = forceDownload;
    }

    public final void setListener(Callback listener) {
        this.listener = listener;
    }

    private void notifyFailed(String url, String errorMessage) {
        if (this.listener != null) {
            this.listener.onFailed(url, errorMessage);
        }
    }

    /**
     * Exactly one of these two methods is called per start, provided a listener was set
     * beforehand.
     */
    public interface Callback {
        void onDownloaded(String url, String filePath);

        void onFailed(String url, String errorMessage);
    }


    public static String getEmptyPathError() {
        return StringDecryptor.decrypt("c139b33a16aef8cc81ef16e6f73f900e862412a20cc8764e1b76bb52fe571240", "3ab70ecc879b0a75");
    }

    public static String getFileNotFoundSuffix() {
        return StringDecryptor.decrypt("820c66c4388cba64e7d5a9b4fc3a5601", "3ab70ecc879b0a75");
    }

    public static String getFileNotFoundPrefix() {
        return StringDecryptor.decrypt("0098b9adcb8ccdf5ffab2dc1b97eb7a752b045c115682d82bec6e6f050d22dc0", "3ab70ecc879b0a75");
    }
}
