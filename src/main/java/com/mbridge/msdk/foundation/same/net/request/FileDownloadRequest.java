/*
 * Downloads a URL into a file by way of a temporary file. readResponse streams the response body
 * into the temporary file, reporting progress to the download listener and stopping on cancel.
 * parseNetworkResponse then renames the temporary file to the target when it is readable and
 * non-empty. If the target already has the length given in the response headers, no bytes are
 * read: it is moved to the temporary name, so that the rename in parseNetworkResponse restores it.
 */
package com.mbridge.msdk.foundation.same.net.request;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.same.net.BaseRequest;
import com.mbridge.msdk.foundation.same.net.NetResponse;
import com.mbridge.msdk.foundation.same.net.error.NetError;
import com.mbridge.msdk.foundation.same.net.core.HttpResponse;
import com.mbridge.msdk.foundation.same.net.core.NetworkResponse;
import com.mbridge.msdk.foundation.same.net.hosts.HeaderUtils;
import com.mbridge.msdk.foundation.tools.Logger2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.zip.GZIPInputStream;

import obfuscation.runtime.strings.StringDecryptor;

public class FileDownloadRequest extends BaseRequest<Void> {
    private File file;
    private File tempFile;
    private static final String TAG = FileDownloadRequest.class.getSimpleName();
    public static String getTempSuffix() {
        return StringDecryptor.decrypt("3cd0202709fafc42c10c7825c64907c6", "efc613b88b4b3ff5");
    }
    public static String getWriteMode() {
        return StringDecryptor.decrypt("8072ae189944d93a3adda488da2e62c3", "efc613b88b4b3ff5");
    }
    public static String getEmptyLengthMessage() {
        return StringDecryptor.decrypt("ff41557816b4a11c73953b0229d9ae20fa79cb945f372d2d4dccc686a04908530e2c6ac0295b4404688aa3b96d66cd59", "efc613b88b4b3ff5");
    }
    public static String getContentLengthHeader() {
        return StringDecryptor.decrypt("ee3caed12dd6713094987a5d5fa0f6a1", "efc613b88b4b3ff5");
    }

    public FileDownloadRequest(File file, String url) {
        super(0, url);
        this.file = file;
        // The temporary path is the target's path string with getTempSuffix() appended.
        this.tempFile = new File(file + getTempSuffix());
    }

    @Override // com.mbridge.msdk.foundation.same.net.BaseRequest
    public final int getRequestType() {
        return 1;
    }

    @Override // com.mbridge.msdk.foundation.same.net.BaseRequest
    protected final NetResponse<Void> parseNetworkResponse(NetworkResponse networkResponse) {
        if (isCanceled()) {
            // Code -2 marks a cancelled request; the temporary file is left in place.
            return NetResponse.error(new NetError(-2, networkResponse));
        }
        // Error 4 covers both an unreadable or empty temporary file and a failed rename.
        if (this.tempFile.canRead() && this.tempFile.length() > 0) {
            return this.tempFile.renameTo(this.file) ? NetResponse.success(null, networkResponse) : NetResponse.error(new NetError(4, networkResponse));
        }
        return NetResponse.error(new NetError(4, networkResponse));
    }

    @Override // com.mbridge.msdk.foundation.same.net.BaseRequest
    public final byte[] readResponse(HttpResponse httpResponse, com.mbridge.msdk.foundation.same.net.DownloadListener2 listenerRequestDownload) throws IOException {
        String headerValue = HeaderUtils.getHeaderValue(httpResponse.getHeaders(), getContentLengthHeader());
        long j = 0;
        // A missing header gives 0, while a non-numeric value makes Long.valueOf throw
        // NumberFormatException out of readResponse.
        long jLongValue = !TextUtils.isEmpty(headerValue) ? Long.valueOf(headerValue).longValue() : 0L;
        if (jLongValue <= 0) {
            Logger2.w(TAG, getEmptyLengthMessage());
        }
        // Only a known positive length can match an existing file; for example, a header of 1024
        // and a 1024-byte target skip the download and report 1024 of 1024.
        if (jLongValue > 0 && this.file.length() == jLongValue) {
            this.file.renameTo(this.tempFile);
            listenerRequestDownload.onProgress(this, jLongValue, jLongValue);
            return null;
        }
        RandomAccessFile randomAccessFile = new RandomAccessFile(this.tempFile.getAbsolutePath(), getWriteMode());
        // Truncating to zero drops bytes left from an earlier attempt, so every download starts
        // from the first byte.
        randomAccessFile.setLength(0L);
        InputStream inputStreamC = null;
        try {
            inputStreamC = httpResponse.getContent();
            // The stream is wrapped in a GZIPInputStream when HeaderUtils reports the expected
            // header and it is not one already, so the file receives decompressed bytes.
            if (HeaderUtils.hasExpectedHeader(httpResponse.getHeaders()) && !(inputStreamC instanceof GZIPInputStream)) {
                inputStreamC = new GZIPInputStream(inputStreamC);
            }
            byte[] bArr = new byte[6144];
            while (true) {
                int i = inputStreamC.read(bArr);
                if (i == -1) {
                    break;
                }
                randomAccessFile.write(bArr, 0, i);
                j += i;
                // Progress passes the header length as total (0 when unknown) and the running byte
                // count, once per read of up to 6144 bytes.
                listenerRequestDownload.onProgress(this, jLongValue, j);
                if (isCanceled()) {
                    // only a cancelled download reports this, not the end of the stream
                    listenerRequestDownload.onCancelled(this);
                    break;
                }
            }
        } catch (Throwable e) {
            // On any error both the input stream and the file are closed before the throwable is
            // rethrown to the caller.
            if (inputStreamC != null) {
                try {
                    inputStreamC.close();
                } catch (Exception e1) {
                    Logger2.d(TAG, e1.getMessage());
                }
            }
            randomAccessFile.close();
            throw e;
        }
        try {
            inputStreamC.close();
        } catch (Exception e) {
            Logger2.d(TAG, e.getMessage());
        }
        randomAccessFile.close();
        return null;
    }
}
