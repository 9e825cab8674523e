/*
 * Downloads one URL over HttpURLConnection into memory, saves the bytes as a file, and reports the
 * outcome as a DownloadResult with a numeric code. execute, which call also reaches so the task
 * can run on an executor, repeats downloadUrl after timeout or generic-failure codes. It then
 * writes any received body to a temporary file in the request's cache path and renames that file
 * into destDir. Every failure code set here is above 1000, while a successful transfer keeps the
 * HTTP status code itself.
 */
package com.ironsource.sdk.download;

import android.text.TextUtils;

import com.ironsource.sdk.utils.IronSourceStorageUtils;
import com.ironsource.sdk.utils.Logger;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.concurrent.Callable;

import obfuscation.runtime.strings.StringDecryptor;

final class FileDownloadTask implements Callable {
    private final DownloadRequest request;
    private final String destDir;
    /**
     * Number of download attempts. execute treats 0 as 1, and a negative value means no attempt is
     * made at all.
     */
    private long retryCount;

    FileDownloadTask(DownloadRequest downloadRequest, String str, long j) {
        this.request = downloadRequest;
        this.destDir = str;
        this.retryCount = j;
    }

    public static String getRequestMethod() {
        return StringDecryptor.decrypt("588a47073f08c1b38c7bbd2b85c4c342", "1ca9fea68f292f2f");
    }

    public static String getUrlLogSuffix() {
        return StringDecryptor.decrypt("fc73c1bb670334fd42e9cd0729e60aa6", "1ca9fea68f292f2f");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("8fd3117c04299b4fbd10e5c7af363a012b5e502f1022d1e4ec2d21163ec94043", "1ca9fea68f292f2f");
    }

    public static String getResponseCodeLogPrefix() {
        return StringDecryptor.decrypt("2eb676fe69ff8ad648f83e42526ff6c82b5e502f1022d1e4ec2d21163ec94043", "1ca9fea68f292f2f");
    }

    public static String getTaskLogTag() {
        return StringDecryptor.decrypt("8fd3117c04299b4fbd10e5c7af363a012b5e502f1022d1e4ec2d21163ec94043", "1ca9fea68f292f2f");
    }

    public static String getStatusLogSuffix() {
        return StringDecryptor.decrypt("4ddb60487d43c6905ad5d1e80007938f", "1ca9fea68f292f2f");
    }

    /**
     * i is the attempt index and appears only in the log line for rejected status codes. i2 and i3
     * are the connect and read timeouts, passed straight to the connection in the milliseconds
     * that FileDownloader computes.
     */
    private DownloadResult downloadUrl(String str, int i, int i2, int i3) {
        String logTag = getLogTag();
        DownloadResult result = new DownloadResult();
        // A null or empty URL gives 1007 without opening any connection.
        if (TextUtils.isEmpty(str)) {
            result.url = str;
            result.errorCode = 1007;
            return result;
        }
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        int errorCode;
        try {
            URL url = new URL(str);
            // Converting to a URI rejects strings that URL accepts but that are not valid URIs,
            // and these are reported as 1010.
            url.toURI();
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod(getRequestMethod());
            httpURLConnection.setConnectTimeout(i2);
            httpURLConnection.setReadTimeout(i3);
            httpURLConnection.connect();

            int httpUrlConnectionGetResponseCode = IronSourceNetworkBridge.httpUrlConnectionGetResponseCode(httpURLConnection);
            // Only codes 200 through 399 count as success. A 404 gives 1011 and no body is read,
            // while a 302 body is read and the result reports 302.
            if (httpUrlConnectionGetResponseCode < HttpURLConnection.HTTP_OK || httpUrlConnectionGetResponseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                Logger.i(logTag, getResponseCodeLogPrefix() + httpUrlConnectionGetResponseCode + getStatusLogSuffix() + str + getUrlLogSuffix() + i);
                errorCode = 1011;
            } else {
                inputStream = IronSourceNetworkBridge.urlConnectionGetInputStream(httpURLConnection);
                result.data = readStream(inputStream);
                // on success the response code itself is reported
                errorCode = httpUrlConnectionGetResponseCode;
            }
        } catch (MalformedURLException unused) {
            // These catches must stay in this order. MalformedURLException, SocketTimeoutException
            // and FileNotFoundException are IOExceptions, so catching Exception first would turn
            // them all into 1009.
            errorCode = 1004;
        } catch (URISyntaxException unused2) {
            errorCode = 1010;
        } catch (SocketTimeoutException unused3) {
            errorCode = 1008;
        } catch (FileNotFoundException unused4) {
            errorCode = 1018;
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                Logger.i(logTag, e.getMessage());
            }
            errorCode = 1009;
        } catch (Error e3) {
            if (!TextUtils.isEmpty(e3.getMessage())) {
                Logger.i(logTag, e3.getMessage());
            }
            // Errors such as running out of memory while buffering a large body end here as 1019
            // instead of propagating.
            errorCode = 1019;
        } finally {
            // A failure during cleanup is only printed and never changes the code already chosen.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (httpURLConnection != null) {
                    IronSourceNetworkBridge.httpUrlConnectionDisconnect(httpURLConnection);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        result.url = str;
        result.errorCode = errorCode;
        return result;
    }

    /**
     * Reads in 8192-byte chunks until read returns -1 and returns the whole body as one array, so
     * memory use grows with the response size.
     */
    private static byte[] readStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[8192];
        while (true) {
            int read = inputStream.read(bArr, 0, 8192);
            if (read == -1) {
                byteArrayOutputStream.flush();
                return byteArrayOutputStream.toByteArray();
            }
            byteArrayOutputStream.write(bArr, 0, read);
        }
    }

    public static String getTempPrefix() {
        return StringDecryptor.decrypt("1f02e10c5412a52846c04945430d3aaf", "1ca9fea68f292f2f");
    }

    public final DownloadResult execute() {
        String taskLogTag = getTaskLogTag();
        if (this.retryCount == 0) {
            this.retryCount = 1;
        }
        DownloadResult result = null;
        // Example: with retryCount 3 and codes 1008, 1009, 200, the loop stops after the third
        // call and keeps 200. Three 1008 results end the loop at i = 3 and return the last 1008. A
        // negative retryCount skips the loop, and execute returns null.
        int i = 0;
        // retry only after timeouts (1008) and generic failures (1009)
        while (i < this.retryCount && ((result = downloadUrl(this.request.url, i, this.request.connectTimeout, this.request.readTimeout)).errorCode == 1008 || result.errorCode == 1009)) {
            i++;
        }
        // downloadUrl sets data only on its success branch, so a failed attempt skips the file
        // step and keeps its code.
        if (result != null && result.data != null) {
            String str = this.destDir + File.separator + this.request.file.getName();
            String str2 = this.request.cachePath + File.separator + getTempPrefix() + this.request.file.getName();
            // write to a temporary file first, then move it into place
            try {
                // A saveFile result of 0 is reported as 1006 and the rename is skipped. A rename
                // that returns false gives 1014.
                if (IronSourceStorageUtils.saveFile(result.data, str2) == 0) {
                    result.errorCode = 1006;
                } else if (!IronSourceStorageUtils.renameFile(str2, str)) {
                    result.errorCode = 1014;
                }
            } catch (FileNotFoundException unused) {
                // Failures while writing reuse downloadUrl's codes: 1018 for a missing file, 1009
                // for other exceptions and 1019 for Errors.
                result.errorCode = 1018;
            } catch (Exception e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Logger.i(taskLogTag, e.getMessage());
                }
                result.errorCode = 1009;
            } catch (Error e2) {
                if (!TextUtils.isEmpty(e2.getMessage())) {
                    Logger.i(taskLogTag, e2.getMessage());
                }
                result.errorCode = 1019;
            }
        }
        return result;
    }

    /**
     * Lets the task be submitted to an ExecutorService, whose Future then yields the
     * DownloadResult or null.
     */
    @Override
    public final Object call() {
        return execute();
    }
}
