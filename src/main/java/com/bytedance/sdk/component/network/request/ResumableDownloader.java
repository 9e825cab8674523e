/*
 * Downloads a URL into a cache file, resuming from a partly written temp file when the server's
 * headers allow it. setFilePaths must run first to fix both files, and the url, client and header
 * helpers come from BaseRequest. download sends the request through the client's enqueue and
 * reports progress, success or failure to a NetCallback. downloadSync does the same on the calling
 * thread and returns the response, or null on failure. Both write the body into tempFile at the
 * right offset, check its final size, then rename it to cacheFile, which later calls treat as a
 * finished download.
 */
package com.bytedance.sdk.component.network.request;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.component.net.core.Call;
import com.bytedance.sdk.component.net.core.Headers;
import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.core.RequestConfig;
import com.bytedance.sdk.component.net.core.Response2;
import com.bytedance.sdk.component.network.DownloadResponse;
import com.bytedance.sdk.component.network.callback.NetCallback;
import com.bytedance.sdk.component.support.DebugLogger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 断点续传下载器
 */
public class ResumableDownloader extends BaseRequest {

    /**
     * Partial download target in the same directory as cacheFile; its current length is the resume
     * offset sent with the next request.
     */
    public File tempFile;

    /**
     * Finished download; once it exists with nonzero length, both download paths return it without
     * making a request.
     */
    public File cacheFile;

    public ResumableDownloader(RequestConfig config) {
        super(config);
    }

    /**
     * Returns true if any of three header checks match: the primary or alternate resume key equals
     * the resume value exactly, or the span header (or its fallback when empty or absent) starts
     * with that value. Lookups are exact-case HashMap gets, so a header name differing only in
     * case is not found.
     */
    private static boolean isResumable(Map<String, String> headers) {
        String value = headers.get(getResumeHeaderKey());
        if (TextUtils.equals(value, getResumeHeaderValue())) {
            return true;
        }

        String altValue = headers.get(getAltResumeHeaderKey());
        if (TextUtils.equals(altValue, getResumeHeaderValue())) {
            return true;
        }

        String spanHeader = headers.get(getSpanHeaderKey());

        // TextUtils.isEmpty covers both an absent key and an empty value, so either one falls
        // through to the fallback key.
        if (TextUtils.isEmpty(spanHeader)) {
            spanHeader = headers.get(getFallbackSpanHeaderKey());
        }

        if (spanHeader != null && spanHeader.startsWith(getResumeHeaderValue())) {
            return true;
        }

        return false;
    }

    /**
     * Yields the declared length from the headers, or 0 when the header is absent, empty or
     * unparsable; for example "abc" gives 0, while "-5" parses to -5 and is returned as is.
     */
    private static long parseContentLength(Map<String, String> headers) {
        String str = identifyString(headers);
        if (TextUtils.isEmpty(str)) {
            return 0;
        }

        long valueLong = 0;

        // Parse failures are swallowed on purpose so a bad header just leaves the length unknown
        // (0) instead of failing the download.
        try {
            valueLong = Long.valueOf(str);
        } catch (Throwable ignored) {
        }

        return valueLong;
    }

    /**
     * Picks the length header's value, trying the primary key before the alternate one;
     * containsKey is used, so a key that maps to null still wins and stops the search.
     */
    private static String identifyString(Map<String, String> headers) {
        String key = getLengthHeaderKey();
        if (headers.containsKey(key)) {
            return headers.get(key);
        }

        key = getAltLengthHeaderKey();
        if (headers.containsKey(key)) {
            return headers.get(key);
        }

        return null;
    }

    /**
     * True only when the compression header equals the expected value exactly; any other or
     * missing value leaves the body stream unwrapped.
     */
    private static boolean isGzipEncoded(Map<String, String> headers) {
        String encodingKey = getCompressionHeaderKey();

        return TextUtils.equals(headers.get(encodingKey),
                getCompressionHeaderValue());
    }

    /**
     * Closes the response and swallows any error, so cleanup on early exit paths never throws past
     * the caller.
     */
    private static void closeBody(Response2 response) {
        try {
            response.close();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Each delete sits in its own try, so a failure on cacheFile (including a null field) does not
     * stop tempFile from being removed.
     */
    private void deleteFiles() {
        try {
            cacheFile.delete();
        } catch (Throwable ignored) {
        }

        try {
            tempFile.delete();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Makes sure the directory exists, deleting a plain file that sits at that path first so
     * mkdirs can create it. Both files are then placed in the same directory, so the final
     * renameTo stays within one folder.
     */
    public void setFilePaths(String directoryPath, String fileName) {
        File directory = new File(directoryPath);
        if (directory.isFile()) {
            directory.delete();
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }

        cacheFile = new File(directoryPath, fileName);
        // The temp name is the target name plus a fixed suffix, so each target has exactly one
        // resume file.
        tempFile = new File(directoryPath, fileName + getTempSuffix());
    }

    /**
     * Runs the download through the client's enqueue and reports to callback; every early exit
     * below reports through onFailure when a callback is given.
     */
    public void download(final NetCallback callback) {
        if (cacheFile == null
                || tempFile == null) {
            if (callback != null) {
                callback.onFailure(this,
                        new IOException(getMissingFilesError()));
            }

            return;
        }

        // A nonzero cached file is reported straight away as a successful 200 response, with send
        // and receive times both set to now.
        if (cacheFile.exists()
                    && cacheFile.length() != 0) {
            if (callback != null) {
                long millis = System.currentTimeMillis();

                DownloadResponse response = new DownloadResponse(true, 200,
                        getCachedMessage(), null, null, millis, millis);
                response.setFile(cacheFile);

                callback.onResponse(this, response);

                return;
            }
        }

        // File.length returns 0 for a missing file, so with no temp file the request starts from
        // offset 0; the clamp keeps the offset from going below 0.
        long tempLength = tempFile.length();

        if (tempLength < 0) {
            tempLength = 0;
        }

        // Copied to a final local so the anonymous callback below can use the offset taken at
        // request time.
        final long finalTempLength = tempLength;

        Request.Builder builder = new Request.Builder();

        builder.setTag(tag());
        // The resume header value is the prefix, the byte count already on disk and the separator.
        // It is registered before the url checks and before applyHeaders runs on the builder.
        addHeader(getAsyncHeaderKey(), getAsyncHeaderValuePrefix()
                + tempLength + getAsyncHeaderSeparator());

        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onFailure(this, new IOException(getEmptyUrlError()));
            }

            return;
        }

        try {
            // setUrl rejects malformed URLs with IllegalArgumentException, which is turned into an
            // IOException for the callback.
            builder.setUrl(url);
        } catch (IllegalArgumentException e) {
            if (callback != null) {
                callback.onFailure(this, new IOException(getInvalidUrlError()));
            }

            return;
        }

        applyHeaders(builder);

        Request request = builder.get().build();

        client.newCall(request).enqueue(new com.bytedance.sdk.component.net.core.Callback() {
            // A transport failure deletes both files, so any partial progress in tempFile is lost
            // and the next attempt starts from zero.
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(ResumableDownloader.this, e);
                }

                deleteFiles();
            }

            @Override
            public void onResponse(Call call,
                                   Response2 response) throws IOException {
                RandomAccessFile randomAccessFile = null;
                InputStream in = null;

                // Both close messages are fetched up front so the finally block below only has to
                // log them.
                final String fileCloseMessage = getAsyncFileCloseError();
                final String streamCloseMessage = getAsyncStreamCloseError();

                // Without a callback the body is only closed; nothing is written to disk.
                if (callback != null) {
                    Map<String, String> headers = new HashMap<>();

                    if (response != null) {
                        Headers responseHeaders = response.headers();

                        if (responseHeaders != null) {
                            // Headers go into a plain map, so a repeated header name keeps only
                            // its last value.
                            for (int i = 0; i < responseHeaders.size(); i++) {
                                String name = responseHeaders.name(i);
                                headers.put(name, responseHeaders.value(i));
                            }
                        }

                        DownloadResponse downloadResponse =
                                new DownloadResponse(response.isSuccessful(), response.code(),
                                        response.message(), headers, null, response.getSentTime(),
                                        response.getReceivedTime());

                        // A non-successful status skips all file work and is handed to onResponse
                        // (not onFailure) at the end, so callers must check the success flag
                        // themselves.
                        if (response.isSuccessful()) {
                            long contentLength = response.body().contentLength();

                            // A body length of 0 or less (unknown) falls back to the length
                            // header, which itself yields 0 if missing.
                            if (contentLength <= 0) {
                                contentLength = parseContentLength(headers);
                            }

                            boolean isResumable = isResumable(headers);

                            // When resuming, the body is only the remainder, so the expected total
                            // adds the bytes already on disk. For example, 1000 bytes on disk plus
                            // a 5000-byte body gives a total of 6000.
                            if (isResumable) {
                                contentLength += finalTempLength;

                                String spanHeader =
                                        headers.get(getAsyncSpanHeaderKey());

                                // If the server returned a span header, it must contain prefix +
                                // offset + separator + (total − 1); with the numbers above that is
                                // the offset 1000 and the last index 5999. A mismatch means the
                                // body does not continue the temp file, so both files are deleted
                                // and the call fails.
                                if (!TextUtils.isEmpty(spanHeader)) {
                                    String validation = getAsyncSpanPrefix()
                                            + finalTempLength + getAsyncSpanSeparator()
                                            + (contentLength - 1);

                                    if (TextUtils.indexOf(spanHeader,
                                            validation) == -1) {
                                        closeBody(response);
                                        deleteFiles();

                                        callback.onFailure(ResumableDownloader.this,
                                                new IOException(getAsyncSpanMismatchPrefix() + validation
                                                        + getAsyncReceivedSpanLabel() + spanHeader
                                                        + getAsyncTempFileLabel() + tempFile
                                                        + getAsyncSpanMismatchSuffix()));

                                        return;
                                    }
                                }
                            }

                            long totalBytes = contentLength;

                            String msgFailed = getAsyncRenameFailedMessage();

                            // If the temp file already holds exactly the expected total, the body
                            // is not read at all: it is closed and the temp file is renamed. This
                            // covers a previous run that wrote every byte but never renamed.
                            if (totalBytes > 0 && tempFile.exists()
                                    && tempFile.length() == totalBytes) {
                                closeBody(response);
                                if (tempFile.renameTo(cacheFile)) {
                                    // A full progress event (total of total) is sent before the
                                    // success callback.
                                    notifyProgress(totalBytes, totalBytes, callback);

                                    downloadResponse.setFile(cacheFile);

                                    callback.onResponse(ResumableDownloader.this,
                                            downloadResponse);
                                } else {
                                    callback.onFailure(ResumableDownloader.this,
                                            new IOException(msgFailed));
                                }

                                return;
                            }

                            // Reads fill buf from offset beforeLength, and buf is written out
                            // whenever it is full.
                            byte[] buf = new byte[16 * 1024];
                            long currentLength = 0;
                            int beforeLength = 0;
                            boolean hasWrite;
                            long writePosition;

                            try {
                                // Resuming seeks past the existing bytes; otherwise the temp file
                                // is truncated so stale data from an earlier run cannot remain
                                // past the new end.
                                randomAccessFile =
                                        new RandomAccessFile(tempFile, getAsyncFileMode());

                                if (isResumable) {
                                    randomAccessFile.seek(finalTempLength);
                                    writePosition = finalTempLength;
                                } else {
                                    randomAccessFile.setLength(0);
                                    writePosition = 0;
                                }
                            } catch (Throwable ignored) {
                                writePosition = 0;
                            }

                            try {
                                in = response.body().byteStream();

                                // The stream is wrapped for decompression only when the header
                                // asks for it and the client has not already wrapped it.
                                if (isGzipEncoded(headers)
                                        && !(in instanceof GZIPInputStream)) {
                                    in = new GZIPInputStream(in);
                                }

                                int read = 0;

                                // Each read fills the rest of buf starting at beforeLength, so
                                // several short reads can pile up before one write.
                                while ((read = in.read(buf, beforeLength, buf.length - beforeLength))
                                        != -1) {
                                    beforeLength += read;
                                    currentLength += read;
                                    // 缓冲区写满或数据全部读完时写入文件
                                    hasWrite = beforeLength == buf.length
                                            || currentLength == (contentLength - finalTempLength);

                                    if (hasWrite) {
                                        // Seeking to writePosition before each write keeps the
                                        // file offset right even if the open-time seek did not
                                        // take place.
                                        randomAccessFile.seek(writePosition);
                                        randomAccessFile.write(buf, 0, beforeLength);
                                        writePosition += beforeLength;
                                        beforeLength = 0;
                                    }

                                    // Progress is reported after every read, counting the resumed
                                    // bytes as already done, so a resumed download starts near its
                                    // earlier percentage rather than at zero.
                                    notifyProgress((isResumable ? finalTempLength : 0) + currentLength, totalBytes,
                                            callback);
                                }

                                // Flushes bytes that were left in buf when the stream ended before
                                // the buffer filled or the expected size was reached.
                                if (beforeLength != 0) {
                                    randomAccessFile.seek(writePosition);
                                    randomAccessFile.write(buf, 0, beforeLength);
                                }

                                // Without resuming, the expected size is set to the file's own
                                // length, so the check below passes whenever any bytes were
                                // written; this also covers an unknown content length of 0.
                                if (!isResumable) {
                                    totalBytes = tempFile.length();
                                }

                                if (totalBytes > 0 && tempFile.exists()
                                        && tempFile.length() == totalBytes) {
                                    if (tempFile.renameTo(cacheFile)) {
                                        notifyProgress(totalBytes, totalBytes, callback);

                                        downloadResponse.setFile(cacheFile);

                                        callback.onResponse(ResumableDownloader.this,
                                                downloadResponse);
                                    } else {
                                        callback.onFailure(ResumableDownloader.this,
                                                new IOException(msgFailed));
                                    }
                                } else {
                                    // The failure message ends with whether the file length equals
                                    // the expected total, as the text "true" or "false".
                                    callback.onFailure(ResumableDownloader.this,
                                            new IOException(getAsyncSizeCheckMessage()
                                                    + (tempFile.length() == totalBytes)));
                                }
                            } catch (Throwable e) {
                                DebugLogger.d(getAsyncDownloadError());
                                e.printStackTrace();

                                callback.onFailure(ResumableDownloader.this,
                                        new IOException(e.getMessage()));

                                if (!isResumable) {
                                    deleteFiles();
                                }

                                return;
                            } finally {
                                if (in != null) {
                                    try {
                                        in.close();
                                    } catch (Throwable ignored) {
                                        DebugLogger.d(streamCloseMessage);
                                    }
                                }

                                try {
                                    randomAccessFile.close();
                                } catch (Throwable ignored) {
                                    DebugLogger.d(fileCloseMessage);
                                }
                            }
                        } else {
                            // Non-successful responses release the connection here, since no body
                            // is read.
                            closeBody(response);
                            callback.onResponse(ResumableDownloader.this,
                                    downloadResponse);
                        }
                    }
                } else {
                    // No callback, so nobody wants the result; the body is closed to free the
                    // connection.
                    closeBody(response);
                }
            }
        });
    }

    /**
     * 同步下载，失败时返回 null
     */
    public DownloadResponse downloadSync() {

        final String fileCloseMessage = getSyncFileCloseError();
        final String streamCloseMessage = getSyncStreamCloseError();

        if (cacheFile == null
                || tempFile == null) {
            return null;
        }

        // Unlike the async path, this cache check does not depend on any callback.
        if (cacheFile.exists()
                && cacheFile.length() != 0) {
            long millis = System.currentTimeMillis();

            DownloadResponse downloadResponse = new DownloadResponse(true,
                    200, getSyncCachedMessage(), null, null, millis, millis);
            downloadResponse.setFile(cacheFile);
            return downloadResponse;
        }

        long tempLength = tempFile.length();

        if (tempLength < 0) {
            tempLength = 0;
        }

        Request.Builder builder = new Request.Builder();
        builder.setTag(tag());
        // Uses the sync getters, whose arguments match the async ones, so the resume header is
        // built the same way.
        addHeader(getSyncHeaderKey(), getSyncHeaderValuePrefix()
                + tempLength + getSyncHeaderSeparator());

        if (TextUtils.isEmpty(url)) {
            Log.e(getLogTag(), getSyncEmptyUrlMessage());
            return null;
        }

        try {
            builder.setUrl(url);
        } catch (IllegalArgumentException e) {
            Log.e(getLogTag(), getSyncInvalidUrlMessage());
            return null;
        }

        applyHeaders(builder);

        Request request = builder.get().build();

        Response2 response;
        Map<String, String> headers;
        DownloadResponse downloadResponse;
        long contentLength;
        boolean isResumable;

        try {
            // A null or non-successful response returns null here, so unlike download no error
            // response ever reaches the caller.
            response = client.newCall(request).execute();

            if (response == null || !response.isSuccessful()) {
                closeBody(response);
                return null;
            }

            headers = new HashMap<>();

            Headers responseHeaders = response.headers();

            if (responseHeaders != null) {
                for (int i = 0; i < responseHeaders.size(); i++) {
                    String name = responseHeaders.name(i);
                    headers.put(name, responseHeaders.value(i));
                }
            }

            downloadResponse = new DownloadResponse(response.isSuccessful(),
                    response.code(), response.message(), headers, null,
                    response.getSentTime(), response.getReceivedTime());

            contentLength = response.body().contentLength();
            if (contentLength <= 0) {
                contentLength = parseContentLength(headers);
            }

            // Reads the temp length again instead of using tempLength; both are normally the same
            // offset, and curBytes is what the total and the span check use.
            long curBytes = tempFile.length();

            isResumable = isResumable(headers);

            if (isResumable) {
                contentLength += curBytes;

                String spanHeader = headers.get(getSyncSpanHeaderKey());
                if (!TextUtils.isEmpty(spanHeader)) {
                    // The expected span is built from the sync span prefix, the offset, the sync
                    // header separator and the last index. For example, 200 bytes on disk and a
                    // 300-byte body give a total of 500 and a last index of 499.
                    String validation = getSyncSpanPrefix()
                            + curBytes + getSyncHeaderSeparator()
                            + (contentLength - 1);
                    if (TextUtils.indexOf(spanHeader, validation) == -1) {
                        DebugLogger.v(getLogTag(), getSyncSpanMismatchPrefix()
                                + validation + getSyncReceivedSpanLabel() + spanHeader
                                + getSyncTempFileLabel() + tempFile
                                + getSyncSpanMismatchSuffix());

                        closeBody(response);
                        deleteFiles();

                        return null;
                    }
                }
            }

            // A temp file that already holds every expected byte is renamed without reading the
            // body, the same shortcut as in download.
            if (contentLength > 0 && tempFile.exists()
                    && tempFile.length() == contentLength) {
                closeBody(response);
                if (tempFile.renameTo(cacheFile)) {
                    downloadResponse.setFile(cacheFile);

                    return downloadResponse;
                } else {
                    DebugLogger.v(getLogTag(),
                            getSyncRenameFailedMessage());

                    return null;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();

            deleteFiles();

            return null;
        }

        long currentLength = 0;

        byte[] buf = new byte[16384];

        RandomAccessFile randomAccessFile = null;

        long writePosition;

        try {
            // Resuming seeks to tempLength and keeps the bytes there; otherwise the file is
            // truncated to empty.
            randomAccessFile = new RandomAccessFile(tempFile, getSyncFileMode());

            if (isResumable) {
                randomAccessFile.seek(tempLength);
                writePosition = tempLength;
            } else {
                randomAccessFile.setLength(0);
                writePosition = 0;
            }
        } catch (Throwable ignored) {
            writePosition = 0;
        }

        int readBytes;
        boolean hasWrite;
        int beforeLength = 0;

        InputStream in = null;

        try {
            in = response.body().byteStream();

            if (isGzipEncoded(headers) && !(in instanceof GZIPInputStream)) {
                in = new GZIPInputStream(in);
            }

            // Same accumulate-then-write loop as the async path, minus progress reporting, since
            // there is no callback here.
            while ((readBytes = in.read(buf, beforeLength, buf.length - beforeLength))
                    != -1) {
                beforeLength += readBytes;
                currentLength += readBytes;

                // 缓冲区写满或数据全部读完时写入文件
                hasWrite = beforeLength == buf.length
                        || currentLength == (contentLength - tempLength);

                if (hasWrite) {
                    randomAccessFile.seek(writePosition);
                    randomAccessFile.write(buf, 0, beforeLength);
                    writePosition += beforeLength;
                    beforeLength = 0;
                }
            }

            // Writes out whatever is still buffered when the stream ends.
            if (readBytes != 0) {
                randomAccessFile.seek(writePosition);
                randomAccessFile.write(buf, 0, beforeLength);
            }

            // With no resume, or a resume from offset 0, the expected length becomes the written
            // file's own length, so any nonzero file passes the check below.
            if (!isResumable || tempLength == 0) {
                contentLength = tempFile.length();
            }

            if (contentLength > 0 && tempFile.exists()
                    && tempFile.length() == contentLength) {
                if (tempFile.renameTo(cacheFile)) {
                    downloadResponse.setFile(cacheFile);

                    return downloadResponse;
                } else {
                    return null;
                }
            } else {
                // The size-check log ends with whether the length matched, as "true" or "false".
                DebugLogger.v(getLogTag(),
                        getSyncSizeCheckMessage()
                                + (tempFile.length() == contentLength));

                return null;
            }
        } catch (Throwable e) {
            DebugLogger.d(getSyncDownloadError());
            e.printStackTrace();

            if (!isResumable) {
                deleteFiles();
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable ignored) {
                    DebugLogger.d(streamCloseMessage);
                }
            }

            try {
                randomAccessFile.close();
            } catch (Throwable ignored) {
                DebugLogger.d(fileCloseMessage);
            }
        }

        // Reached only after the catch above, since every path that completes the try returns
        // earlier.
        return null;
    }

    /**
     * Forwards progress only when a callback exists; it is protected so subclasses can change how
     * progress is reported.
     */
    protected void notifyProgress(long progress, long max,
                                  NetCallback callback) {
        if (callback != null) {
            callback.onProgress(this, progress, max);
        }
    }

    /**
     * Each getter below returns StringDecryptor.decrypt applied to a fixed pair of arguments; the
     * async-only getters pass a different second argument from the others.
     */
    public static String getEmptyUrlError() {
        return StringDecryptor.decrypt("94eb39f5f18bd4851f18e7e36323ee76", "c9dcc92a4398c467");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("e3934c5990e788c33c7590f4d4e12c787ba974b3bff86dff342ce5fd5c2be9aa", "c9dcc92a4398c467");
    }

    public static String getResumeHeaderKey() {
        return StringDecryptor.decrypt("d6754fdeb7c8f7a35cbf492f379a616c", "c9dcc92a4398c467");
    }

    public static String getResumeHeaderValue() {
        return StringDecryptor.decrypt("fbe54b6b4263e41a776acc58819e7b12", "c9dcc92a4398c467");
    }

    public static String getSyncSpanPrefix() {
        return StringDecryptor.decrypt("162c0a647365e51a67b6e54a2dae7a29", "c9dcc92a4398c467");
    }

    public static String getSyncEmptyUrlMessage() {
        return StringDecryptor.decrypt("a0ece836b56487796f5edfe7910507e30411e7de6bdf80d62d34d998f50e2069", "c9dcc92a4398c467");
    }

    public static String getSyncFileCloseError() {
        return StringDecryptor.decrypt("8bfcf36790ac1ac5762281ed81efbd733ed6325f6a096212883340fea82f6368dee3afe7e4cd11fbc69beb62446596db", "c9dcc92a4398c467");
    }

    public static String getAsyncHeaderValuePrefix() {
        return StringDecryptor.decrypt("574240345ae3fe7bfeca8f561ca0bf9b", "c9dcc92a4398c467");
    }

    public static String getAltLengthHeaderKey() {
        return StringDecryptor.decrypt("038eccc21bb4525a625c4afc6dcc73d7", "c9dcc92a4398c467");
    }

    public static String getTempSuffix() {
        return StringDecryptor.decrypt("3174af0e6b5e7a010ae7833286a865eb", "c9dcc92a4398c467");
    }

    public static String getSyncSizeCheckMessage() {
        return StringDecryptor.decrypt("51481feb2eba4de0dee85b3542bbc230014bfdf676792ae8ccdbb4a1e2e10f4ffa99198c8db2c7eb70ef9190b72d0b92", "c9dcc92a4398c467");
    }

    public static String getSyncHeaderKey() {
        return StringDecryptor.decrypt("7cfd5c0c8e15b9bfffe4fd93d555347c", "c9dcc92a4398c467");
    }

    public static String getSyncSpanMismatchPrefix() {
        return StringDecryptor.decrypt("4bb32ba4e2d51307d9da494f67194015935d9cd36939483e805d78717b18ff01c44c2b1a70c446950a07662aa29519723d04e2042c55eb94af49968c105a52b4", "c9dcc92a4398c467");
    }

    public static String getCompressionHeaderKey() {
        return StringDecryptor.decrypt("a174e7e4e89db16796d0ae3a9b517e8a7ba974b3bff86dff342ce5fd5c2be9aa", "c9dcc92a4398c467");
    }

    public static String getSyncSpanMismatchSuffix() {
        return StringDecryptor.decrypt("7f40de0420ea9f7ba7727d135b2110b1", "c9dcc92a4398c467");
    }

    public static String getSyncRenameFailedMessage() {
        return StringDecryptor.decrypt("e3fc54086cfcbef9d2e361201eadbd33", "c9dcc92a4398c467");
    }

    public static String getSyncFileMode() {
        return StringDecryptor.decrypt("647e041a2ced041056689d4cfdf3b119", "c9dcc92a4398c467");
    }

    public static String getAltResumeHeaderKey() {
        return StringDecryptor.decrypt("fb0eb77593fc9a579dd9c0420b3655cc", "c9dcc92a4398c467");
    }

    public static String getSyncHeaderSeparator() {
        return StringDecryptor.decrypt("d9c7cf7041e3dd1aaf1ce92c84648b1f", "c9dcc92a4398c467");
    }

    public static String getSyncCachedMessage() {
        return StringDecryptor.decrypt("c151915ff0ce750f721ca75734f3dc50", "c9dcc92a4398c467");
    }

    public static String getFallbackSpanHeaderKey() {
        return StringDecryptor.decrypt("4813b8da26fbbced0bece29d1a65aa51", "c9dcc92a4398c467");
    }

    /**
     * Passes the same arguments as getSyncHeaderKey, so both download paths use one resume header
     * key.
     */
    public static String getAsyncHeaderKey() {
        return StringDecryptor.decrypt("7cfd5c0c8e15b9bfffe4fd93d555347c", "c9dcc92a4398c467");
    }

    public static String getLengthHeaderKey() {
        return StringDecryptor.decrypt("955e04d63701de8b9699353a3844d1fe", "c9dcc92a4398c467");
    }

    public static String getSyncStreamCloseError() {
        return StringDecryptor.decrypt("8bfcf36790ac1ac5762281ed81efbd732b19365b0ce8594e8637a39f497eb296e7a59ef3264145a7396588b00cdd2cd6", "c9dcc92a4398c467");
    }

    public static String getSyncDownloadError() {
        return StringDecryptor.decrypt("8bfcf36790ac1ac5762281ed81efbd739eebfec7ce10ee7b1cefb7a9b24c4b6b6f425edb440ad031ea2ca4efe0709b937ba974b3bff86dff342ce5fd5c2be9aa", "c9dcc92a4398c467");
    }

    public static String getSyncTempFileLabel() {
        return StringDecryptor.decrypt("eb363436ccafd9b792dccc2687e7452bd7f4c6a6548e95915475bc5f6d1fe2040d0160121862b7f0b472cbdf7e3ebd1d", "c9dcc92a4398c467");
    }

    public static String getSyncSpanHeaderKey() {
        return StringDecryptor.decrypt("335d9c8171a0cb269cbd810779ab3070", "c9dcc92a4398c467");
    }

    public static String getSyncReceivedSpanLabel() {
        return StringDecryptor.decrypt("2d3bb60c62bc0c37232e6701fd0709e6", "c9dcc92a4398c467");
    }

    /**
     * Passes the same arguments as getSyncCachedMessage, so cache hits from both paths get the
     * same message.
     */
    public static String getCachedMessage() {
        return StringDecryptor.decrypt("c151915ff0ce750f721ca75734f3dc50", "c9dcc92a4398c467");
    }

    public static String getSyncInvalidUrlMessage() {
        return StringDecryptor.decrypt("a0ece836b56487796f5edfe7910507e3aa3c9791a512a176f33d61e74231b83152dbe24cdb032eb9cfc4cb25c7a501c2", "c9dcc92a4398c467");
    }

    /**
     * Passes the same arguments as getSyncHeaderSeparator, which downloadSync also uses inside its
     * span check.
     */
    public static String getAsyncHeaderSeparator() {
        return StringDecryptor.decrypt("d9c7cf7041e3dd1aaf1ce92c84648b1f", "c9dcc92a4398c467");
    }

    public static String getInvalidUrlError() {
        return StringDecryptor.decrypt("8845aeb6d07276a4356b3b2ba032b76af7fa95d10f2d21aad39614568e561e3899314409147d02f27560d9a15990b619", "c9dcc92a4398c467");
    }

    public static String getSyncHeaderValuePrefix() {
        return StringDecryptor.decrypt("574240345ae3fe7bfeca8f561ca0bf9b", "c9dcc92a4398c467");
    }

    public static String getCompressionHeaderValue() {
        return StringDecryptor.decrypt("d3153faaa2ebfe3e8fd4fbdde811ca84", "c9dcc92a4398c467");
    }

    /**
     * Passes the same arguments as getSyncSpanHeaderKey, so isResumable and the sync span check
     * read the same header.
     */
    public static String getSpanHeaderKey() {
        return StringDecryptor.decrypt("335d9c8171a0cb269cbd810779ab3070", "c9dcc92a4398c467");
    }

    public static String getMissingFilesError() {
        return StringDecryptor.decrypt("757e63df6f17aa035f79d68bf7491dfafc5a36d618d368d1dba7ab834a03316b0b52704378165cc25130c997444b607480894ffbcef1b4f9b1a023d525fa744ec0efa8f2e642f3209c137b6dd2722aa7", "c9dcc92a4398c467");
    }

    public static String getAsyncDownloadError() {
        return StringDecryptor.decrypt("5cab5ca1eaaad7bdf573da1db9b54afed42d9ce8f20c436ab8ae99bf21d71655f5e8309a1ac6a1103f0b9220a965c1dee3727b7a215728973a5f1552cea54a78", "6377366c7ea441ef");
    }

    /**
     * Its result is the mode string for the RandomAccessFile that download opens on tempFile;
     * getSyncFileMode plays the same role in downloadSync.
     */
    public static String getAsyncFileMode() {
        return StringDecryptor.decrypt("9bb711b63a8869dbaf35e2730e02fc16", "6377366c7ea441ef");
    }

    public static String getAsyncStreamCloseError() {
        return StringDecryptor.decrypt("5cab5ca1eaaad7bdf573da1db9b54afe3c064c93e622d89daec026c909214e7234744d8ec4e306f028aedfec95d90713", "6377366c7ea441ef");
    }

    public static String getAsyncSizeCheckMessage() {
        return StringDecryptor.decrypt("c1f943872e8bdbc72a31128666fac03bc309469cb922ea61016f8ec92e537228d3afc56c59461348f70967cc9b42f8d4", "6377366c7ea441ef");
    }

    public static String getAsyncSpanSeparator() {
        return StringDecryptor.decrypt("b28053d231f7c69f49f2ccc319eda4f1", "6377366c7ea441ef");
    }

    public static String getAsyncSpanMismatchSuffix() {
        return StringDecryptor.decrypt("a6ece7583f42ec7658586b3f6e83e8c3", "6377366c7ea441ef");
    }

    public static String getAsyncSpanHeaderKey() {
        return StringDecryptor.decrypt("943d58bc429e48aa2ad1acbc9ee29020", "6377366c7ea441ef");
    }

    public static String getAsyncFileCloseError() {
        return StringDecryptor.decrypt("5cab5ca1eaaad7bdf573da1db9b54afe941c532f52b4dc12d67c89f64fa127b615f426878c0ce882239707e3b636f3b9", "6377366c7ea441ef");
    }

    public static String getAsyncReceivedSpanLabel() {
        return StringDecryptor.decrypt("9a20df33e20d5f1fbdcbf561cc500e63", "6377366c7ea441ef");
    }

    public static String getAsyncTempFileLabel() {
        return StringDecryptor.decrypt("3af77668d60ebcc9bc1268aeda5a170a273e9f498b70b582c33b3fa3738a3365529ec625c736b3436121ed2396bd951b", "6377366c7ea441ef");
    }

    public static String getAsyncRenameFailedMessage() {
        return StringDecryptor.decrypt("60379d91c53573edfd17bec28293fc98", "6377366c7ea441ef");
    }

    /**
     * Its result starts the span string that download expects to find inside the server's span
     * header.
     */
    public static String getAsyncSpanPrefix() {
        return StringDecryptor.decrypt("66ad9a5c2c7273e5ffe71bef19d530d0", "6377366c7ea441ef");
    }

    public static String getAsyncSpanMismatchPrefix() {
        return StringDecryptor.decrypt("8298f967f98bb566e17d32164fb0c76a592935719e7c56fad605999464ebb92b0451060ada1486d81c6e4c42e70ab7fa", "6377366c7ea441ef");
    }
}
