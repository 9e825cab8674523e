/*
 * Serves byte reads of one video from a local cache file while an asynchronous HTTP download fills
 * that file in the background. The constructor opens the finished file if it exists. Otherwise it
 * opens the partial file, takes the partial file's current length as the starting offset and
 * starts the request. The download callback writes into the shared RandomAccessFile and sets
 * totalLength and connected, while read and getTotalLength poll under the same lock until enough
 * data or a length has appeared. When the partial file reaches the announced total length, it is
 * renamed to the finished file and the handle is reopened on it.
 */
package com.bykv.vk.openvk.component.video.cache.proxy;

import android.content.Context;

import com.bykv.vk.openvk.component.video.api.AppContext;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bykv.vk.openvk.component.video.api.util.VideoLog;
import com.bykv.vk.openvk.component.video.util.FileCacheUtils;
import com.bytedance.sdk.component.net.core.Call;
import com.bytedance.sdk.component.net.core.Callback;
import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.core.RequestConfig;
import com.bytedance.sdk.component.net.core.Response2;
import com.bytedance.sdk.component.net.core.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

public class VideoCacheReader implements VideoCache {

    private final VideoRequest task;
    /**
     * Integer.MIN_VALUE means no answer yet, -1 means the download failed or its size is unknown,
     * and any other value is the full file size; getTotalLength and read both poll on this
     * sentinel.
     */
    private volatile long totalLength = Integer.MIN_VALUE;
    /**
     * Guards randomAccessFile and the file swap in moveToComplete. Nothing in this class calls
     * notify on it, so read and getTotalLength rely on their wait timeouts to poll again.
     */
    private final Object lock = new Object();
    /**
     * File position where this download's bytes start being written: the partial file's length at
     * construction, reset to 0 when the server answers 200.
     */
    private long cacheOffset = 0;
    /**
     * Assigned only here, so every failure path that copies it into totalLength stores -1.
     */
    private volatile long fallbackLength = -1;
    /**
     * Set by close; it ends the polling loop in read, which then returns -1.
     */
    private volatile boolean closed = false;
    /**
     * True only after a successful response. read treats a false value together with a known
     * totalLength as a finished download and throws instead of waiting.
     */
    private volatile boolean connected = false;
    private File partFile;
    private File completeFile;
    /**
     * Opened on whichever file exists; the callback writes through it and read reads through it,
     * both under lock, and moveToComplete replaces it.
     */
    private RandomAccessFile randomAccessFile = null;

    /**
     * Any failure while opening the files or starting the request is only logged, and the object
     * is returned in whatever state was reached.
     */
    public VideoCacheReader(Context context, VideoRequest task) {
        this.task = task;
        try {
            partFile = FileCacheUtils.getTempFile(task.getVideoUrl(), task.getCacheUrl());
            completeFile = FileCacheUtils.getCacheFile(task.getVideoUrl(), task.getCacheUrl());
            if (isComplete()) {
                randomAccessFile = new RandomAccessFile(completeFile, completeFileMode());
            } else {
                randomAccessFile = new RandomAccessFile(partFile, tempFileMode());
            }

            // A finished file needs no download, so connected stays false and totalLength keeps
            // its sentinel until getTotalLength reads the size from disk.
            if (!isComplete()) {
                // Example: a 1000-byte partial file puts 1000 into the request header, and
                // received bytes are written from file position 1000 unless the answer is 200.
                cacheOffset = partFile.length();
                startRequest();
            }
        } catch (Throwable e) {
            VideoLog.i(initErrorTag(), initErrorPrefix(), task.getUrl(), initErrorSuffix());
        }
    }

    private boolean isComplete() {
        return completeFile.exists();
    }

    /**
     * Gives the bytes currently on disk for whichever file exists, which read compares with the
     * requested position.
     */
    private long getFileLength() {
        if (isComplete()) {
            return completeFile.length();
        } else {
            return partFile.length();
        }
    }

    private void moveToComplete() throws IOException {
        // Holding the lock keeps read from seeking or reading on the old handle while it is closed
        // and replaced by one on the renamed file.
        synchronized (lock) {
            // Prevents a second rename when the finished file already exists.
            if (isComplete()) {
                VideoLog.i(alreadyCompleteTag(), alreadyCompleteMessage(), task.getUrl(), task.getCacheUrl());
                return;
            }
            try {
                boolean rename = partFile.renameTo(completeFile);
                if (!rename) {
                    // This exception is caught by the catch below, so a failed rename is only
                    // logged and the partial file stays in place for a later resume.
                    throw new IOException(renameErrorPrefix() + partFile + renameErrorMiddle() + completeFile + renameErrorSuffix());
                } else {
                    if (randomAccessFile != null) {
                        randomAccessFile.close();
                    }
                    randomAccessFile = new RandomAccessFile(completeFile, reopenFileMode());
                    VideoLog.i(renameSuccessTag(), renameSuccessMessage(), task.getCacheUrl(), task.getUrl());
                }
            } catch (Throwable e) {
                e.printStackTrace();
                VideoLog.i(renameErrorTag(), e.getMessage());
            }
        }
    }

    @Override
    public void close() {
        try {
            // The handle is closed at most once, and closed is set after the try even if closing
            // or touching the files fails.
            if (!closed) {
                randomAccessFile.close();
            }
            if (partFile != null) {
                // Touches both files' modification times on close; setLastModified on a file that
                // does not exist changes nothing.
                partFile.setLastModified(System.currentTimeMillis());
            }
            if (completeFile != null) {
                completeFile.setLastModified(System.currentTimeMillis());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        closed = true;
    }

    @Override
    public long getTotalLength() throws IOException {
        // For a finished file the length comes straight from disk; otherwise the caller blocks
        // until the download callback stores a value.
        if (isComplete()) {
            totalLength = completeFile.length();
        } else {
            synchronized (lock) {
                // Polls until the download callback has set the total length
                int waitCount = 0;
                while (totalLength == Integer.MIN_VALUE) {
                    try {
                        VideoLog.i(waitLengthTag(), waitLengthMessage());
                        // waitCount grows by 15 for each wait of up to 5 ms, so it first passes
                        // 20000 on the 1334th pass (1334 × 15 = 20010), after at most about 6.7 s
                        // of waiting, and -1 is returned.
                        waitCount += 15;
                        // wait releases the lock while sleeping, which lets the callback's
                        // synchronized writes and moveToComplete proceed.
                        lock.wait(5L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Interruption is turned into an IOException so callers see a single
                        // failure type.
                        throw new IOException(interruptedMessage());
                    }
                    if (waitCount > 20000) {
                        return -1;
                    }
                }
            }
        }
        VideoLog.i(totalLengthTag(), totalLengthLabel(), totalLength);
        return totalLength;
    }

    /**
     * Uses the shared client from AppContext when there is one, applies the task's timeouts in
     * milliseconds and sends one GET. The constructor calls this only when the finished file is
     * absent.
     */
    public void startRequest() {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        RequestConfig.Builder builder;
        if (AppContext.getHttpClient() != null) {
            builder = AppContext.getHttpClient().newBuilder();
        } else {
            builder = new RequestConfig.Builder(clientBuilderTag());
        }

        builder.connectTimeout(task.getConnectTimeout(), timeUnit)
                .readTimeout(task.getReadTimeout(), timeUnit)
                .writeTimeout(task.getWriteTimeout(), timeUnit);
        RequestConfig client = builder.build();
        VideoLog.i(requestLogTag(), requestLogOffsetLabel(), cacheOffset, requestLogCacheKeyLabel(), task.getCacheUrl());
        Request request =
                new Request.Builder().addHeader(requestHeaderName(), requestHeaderValuePrefix() + cacheOffset + requestHeaderValueSuffix()).setUrl(task.getUrl()).get().build();
        Call newCall = client.newCall(request);
        // enqueue returns at once; the callback is the only place that sets totalLength and
        // connected and writes file data for this download.
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed call stores -1, which ends getTotalLength's wait and makes read throw
                // for positions not yet on disk.
                connected = false;
                totalLength = -1;
            }

            @Override
            public void onResponse(Call call, Response2 response) throws IOException {
                InputStream inputStream = null;
                ResponseBody oKResponseBody = null;
                if (response != null) {
                    try {
                        // Any unsuccessful status is treated like a failure and leaves totalLength
                        // at -1.
                        connected = response.isSuccessful();
                        if (!connected) {
                            connected = false;
                            totalLength = fallbackLength;
                            return;
                        }
                        oKResponseBody = response.body();
                        // A 200 answer to a range request carries the whole file from byte 0.
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            cacheOffset = 0;
                        }
                        if (connected && oKResponseBody != null) {
                            long contentLength = oKResponseBody.contentLength();
                            // Example: a 1000-byte partial file and a non-200 answer with
                            // contentLength 4000 give totalLength 5000. A negative contentLength
                            // stores -1 until the stream ends.
                            totalLength = contentLength < 0 ? -1 : contentLength + cacheOffset;
                            inputStream = oKResponseBody.byteStream();
                        }
                        if (inputStream != null) {
                            int available = 0;
                            byte[] buffer = new byte[8192];
                            long totalRead = 0;
                            // offset is the file position of the next write, while totalRead
                            // counts only the bytes received in this response.
                            long offset = cacheOffset;
                            int read = -1;
                            // Each read fills only the free tail of the buffer, so until the final
                            // flush, available equals totalRead modulo 8192 and the buffer is full
                            // exactly when totalRead is a multiple of 8192.
                            while ((read = inputStream.read(buffer, available, buffer.length - available)) != -1) {
                                available = available + read;
                                totalRead = totalRead + read;
                                // Write out once the buffer is full or the last byte has arrived
                                boolean flush = (totalRead % 8192L == 0) || (totalRead == (totalLength - cacheOffset));
                                VideoLog.i(progressTag(), progressFlushLabel(),
                                        flush, progressBufferedLabel(), available,
                                        progressTotalLabel(), totalLength, progressReadLabel(), totalRead,
                                        progressOffsetLabel(), cacheOffset, progressCacheKeyLabel(), task.getCacheUrl(), progressUrlLabel(), task.getUrl());
                                if (flush) {
                                    synchronized (lock) {
                                        // The write runs under lock so read never reads through a
                                        // handle that moveToComplete is swapping, and offset
                                        // advances by exactly the flushed count.
                                        FileCacheUtils.writeBytes(randomAccessFile, buffer, Long.valueOf(offset).intValue(), available, task.getCacheUrl());
                                        offset += available;
                                        available = 0;
                                    }
                                }
                            }
                            // Writes what remains when the stream ends before the expected total
                            // or when the total is unknown.
                            if (available > 0) {
                                synchronized (lock) {
                                    FileCacheUtils.writeBytes(randomAccessFile, buffer, Long.valueOf(offset).intValue(), available, task.getCacheUrl());
                                    offset += available;
                                    available = 0;
                                }
                            }
                            // With an unknown size, the final write position becomes the total, so
                            // readers can detect the end.
                            if (totalLength < 0) {
                                totalLength = offset;
                            }
                            VideoLog.i(finishTag(), finishOffsetLabel(), cacheOffset, finishTotalLabel(), totalLength,
                                    finishReadLabel(), totalRead, finishCompleteLabel(), totalRead == (totalLength - cacheOffset), finishUrlLabel(), task.getUrl());
                        }
                    } catch (Throwable e) {
                        // Any error while streaming marks the download as failed. Bytes already
                        // flushed stay on disk, where read can still reach them and a later
                        // instance resumes from them.
                        connected = false;
                        totalLength = fallbackLength;
                        e.printStackTrace();
                    } finally {
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            if (oKResponseBody != null) {
                                oKResponseBody.close();
                            }
                            response.close();
                            // Only a partial file whose length now equals totalLength is promoted.
                            // A short file stays partial, and a later construction resumes from
                            // its length.
                            if (connected && (partFile.length() == totalLength)) {
                                moveToComplete();
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                } else {
                    // A null response is handled like an unsuccessful one.
                    connected = false;
                    totalLength = fallbackLength;
                }
            }

            // Tag of the per-chunk progress log; finishTag passes the same arguments.
            public static String progressTag() {
                return StringDecryptor.decrypt("5f113ddabd4560a8aea8588c22fa1ee1", "b4a9fc241ba801d6");
            }

            // Labels totalLength in the finish log and passes the same arguments as
            // progressTotalLabel.
            public static String finishTotalLabel() {
                return StringDecryptor.decrypt("cce996270ac18128f2a5bef782bcb12d", "b4a9fc241ba801d6");
            }

            // Labels cacheOffset at the start of the finish log.
            public static String finishOffsetLabel() {
                return StringDecryptor.decrypt("918eca7c6d960926520d0a6c2f6eb55fec1a45ccf0ee0f3c39da1434436fdde1fb43f8e6dbd31dd0e50a3333b7fa49ba",
                        "b4a9fc241ba801d6");
            }

            // Labels available, the count of bytes buffered but not yet written.
            public static String progressBufferedLabel() {
                return StringDecryptor.decrypt("688fabf8bdf7cec91bff67d0defbc90d", "b4a9fc241ba801d6");
            }

            // Labels cacheOffset in the progress log.
            public static String progressOffsetLabel() {
                return StringDecryptor.decrypt("d87a5f282e2818da496cf3c2781cbeb9", "b4a9fc241ba801d6");
            }

            // Labels the task's cache URL in the progress log.
            public static String progressCacheKeyLabel() {
                return StringDecryptor.decrypt("d521b83fa9f7c0ecec1b24f62115d216", "b4a9fc241ba801d6");
            }

            // Labels the task URL and passes the same arguments as finishUrlLabel.
            public static String progressUrlLabel() {
                return StringDecryptor.decrypt("3dccca2137e1e4df085f9d0f42cd2f76", "b4a9fc241ba801d6");
            }

            // Labels totalRead in the progress log.
            public static String progressReadLabel() {
                return StringDecryptor.decrypt("82fa2d4edbd94b54c08189c374ef58e3", "b4a9fc241ba801d6");
            }

            // Labels the flush decision computed for each chunk.
            public static String progressFlushLabel() {
                return StringDecryptor.decrypt("4e6ddb8926a448d54168224c487d93030527c622395fe9a30d24f8d1e2347e3a",
                        "b4a9fc241ba801d6");
            }

            // Labels the boolean that reports whether totalRead reached totalLength minus
            // cacheOffset.
            public static String finishCompleteLabel() {
                return StringDecryptor.decrypt("5a703f26e6fab24ef690a3602f5ce6525989728acff6ccc78056e3bf7d5b149c",
                        "b4a9fc241ba801d6");
            }

            public static String progressTotalLabel() {
                return StringDecryptor.decrypt("cce996270ac18128f2a5bef782bcb12d", "b4a9fc241ba801d6");
            }

            public static String finishTag() {
                return StringDecryptor.decrypt("5f113ddabd4560a8aea8588c22fa1ee1", "b4a9fc241ba801d6");
            }

            // Labels totalRead in the finish log.
            public static String finishReadLabel() {
                return StringDecryptor.decrypt("6b174488f569b7f1645ce520f2a6629d", "b4a9fc241ba801d6");
            }

            public static String finishUrlLabel() {
                return StringDecryptor.decrypt("3dccca2137e1e4df085f9d0f42cd2f76", "b4a9fc241ba801d6");
            }
        });
    }

    @Override
    public int read(long position, byte[] buffer, int offset, int length) throws IOException {
        try {
            // End of data is recognized only after totalLength holds a real size, because neither
            // Integer.MIN_VALUE nor -1 can equal a valid position.
            if (position == totalLength) {
                return -1;
            }
            int bytesRead = 0;
            int waitCount = 0;
            // Polls until the requested position has been written to the file
            while (!closed) {
                long fileLength = 0;
                synchronized (lock) {
                    fileLength = getFileLength();
                    if (position < fileLength) {
                        VideoLog.i(readLogTag(), readLogPrefix() + position + readLogSuffix());
                        randomAccessFile.seek(position);
                        bytesRead = randomAccessFile.read(buffer, offset, length);
                    } else if (!connected && totalLength != Integer.MIN_VALUE) {
                        throw new IOException();
                    } else {
                        VideoLog.i(readWaitTag(), readWaitPositionLabel(), position, readWaitFileLengthLabel(), fileLength);
                        // Waits of 33 ms counted toward 20000 allow 607 passes (607 × 33 = 20031)
                        // before a SocketTimeoutException.
                        waitCount += 33;
                        lock.wait(33L);
                    }
                }
                if (bytesRead > 0) {
                    return bytesRead;
                } else if (waitCount >= 20000) {
                    throw new SocketTimeoutException();
                }
            }
            // Reached only after close.
            return -1;
        } catch (Throwable e) {
            // Non-IO failures, such as an InterruptedException from the wait, are rethrown as a
            // plain IOException.
            if (e instanceof IOException) {
                throw (IOException) e;
            } else {
                throw new IOException();
            }
        }
    }

    /**
     * Every tag method in this class except clientBuilderTag passes these same arguments.
     */
    public static String renameSuccessTag() {
        return StringDecryptor.decrypt("5468ffcc43a4a83501592dd9dd5e19c4", "0fae5910b31912d8");
    }

    public static String waitLengthMessage() {
        return StringDecryptor.decrypt("102e61fa8d61cdbebb9ec3f8e0198fddd2c2c2bdf8f844e9a9b1434c0c6f2f8d",
                "0fae5910b31912d8");
    }

    public static String requestLogCacheKeyLabel() {
        return StringDecryptor.decrypt("696a955271d2dcf8b121476867ac6843", "0fae5910b31912d8");
    }

    /**
     * Message of the IOException thrown when getTotalLength's wait is interrupted.
     */
    public static String interruptedMessage() {
        return StringDecryptor.decrypt("8de45159b6ca8d19c341070f45f34f94438f63e3fc8a8e9a42b6e25834cbf10d",
                "0fae5910b31912d8");
    }

    public static String renameErrorSuffix() {
        return StringDecryptor.decrypt("b6951414c9e7bd7d3b40601627a36d2bf03ab0ad6de6d421ffc9e4fd71d3b7dc",
                "0fae5910b31912d8");
    }

    /**
     * Text placed before cacheOffset in the request header value.
     */
    public static String requestHeaderValuePrefix() {
        return StringDecryptor.decrypt("ee4229c9ee5175cb877111b17ba33abb", "0fae5910b31912d8");
    }

    public static String requestLogTag() {
        return StringDecryptor.decrypt("5468ffcc43a4a83501592dd9dd5e19c4", "0fae5910b31912d8");
    }

    public static String renameSuccessMessage() {
        return StringDecryptor.decrypt("7a0f04d547033ef38df6221e54772fb2ef97a5d783910ddc8dd7e6137846a1ab",
                "0fae5910b31912d8");
    }

    public static String readLogPrefix() {
        return StringDecryptor.decrypt("f4dc2331bdef6131b933d7aa535540bf", "0fae5910b31912d8");
    }

    /**
     * Mode for the handle reopened on the finished file; tempFileMode passes the same arguments.
     */
    public static String reopenFileMode() {
        return StringDecryptor.decrypt("d2c1cd30ee37428ec5bca384d514dff1", "0fae5910b31912d8");
    }

    public static String alreadyCompleteMessage() {
        return StringDecryptor.decrypt("2806564e92c54fefb2a8ab2a10672686a845135daedb4e8f5a5050a5111ab7ab",
                "0fae5910b31912d8");
    }

    public static String initErrorPrefix() {
        return StringDecryptor.decrypt("8534eeea6d22d3b70e5ef4a4af41bd60ef97a5d783910ddc8dd7e6137846a1ab",
                "0fae5910b31912d8");
    }

    public static String requestLogOffsetLabel() {
        return StringDecryptor.decrypt("c0f0efe1312bce28cb87db77b1f44203", "0fae5910b31912d8");
    }

    public static String readLogSuffix() {
        return StringDecryptor.decrypt("fc7fe51ce548a90de5a1ffe65d3b7f43", "0fae5910b31912d8");
    }

    public static String readLogTag() {
        return StringDecryptor.decrypt("5468ffcc43a4a83501592dd9dd5e19c4", "0fae5910b31912d8");
    }

    public static String totalLengthLabel() {
        return StringDecryptor.decrypt("2dc41cd6d03e5460643ad6e8bec3f725", "0fae5910b31912d8");
    }

    /**
     * Name of the only header added to the download request.
     */
    public static String requestHeaderName() {
        return StringDecryptor.decrypt("199606ec5377415c60ae7e83e53d3323", "0fae5910b31912d8");
    }

    public static String readWaitTag() {
        return StringDecryptor.decrypt("5468ffcc43a4a83501592dd9dd5e19c4", "0fae5910b31912d8");
    }

    public static String renameErrorTag() {
        return StringDecryptor.decrypt("5468ffcc43a4a83501592dd9dd5e19c4", "0fae5910b31912d8");
    }

    public static String readWaitPositionLabel() {
        return StringDecryptor.decrypt("cbaa3c6108b9943a531b5dfdc78c9e81", "0fae5910b31912d8");
    }

    public static String readWaitFileLengthLabel() {
        return StringDecryptor.decrypt("b13bd6df8d262f53739f0a062a3fc75a", "0fae5910b31912d8");
    }

    public static String waitLengthTag() {
        return StringDecryptor.decrypt("5468ffcc43a4a83501592dd9dd5e19c4", "0fae5910b31912d8");
    }

    /**
     * First of three text pieces placed around the two file paths in the rename failure message.
     */
    public static String renameErrorPrefix() {
        return StringDecryptor.decrypt("9545fab7aed60c9a7fabbc017da306ea281a426e3c0c6ada04003c6b90834f49",
                "0fae5910b31912d8");
    }

    /**
     * Mode used when the finished file already exists at construction; its arguments differ from
     * those of tempFileMode.
     */
    public static String completeFileMode() {
        return StringDecryptor.decrypt("75d182b432d4b38d30d5db05726a948d", "0fae5910b31912d8");
    }

    public static String alreadyCompleteTag() {
        return StringDecryptor.decrypt("5468ffcc43a4a83501592dd9dd5e19c4", "0fae5910b31912d8");
    }

    public static String initErrorSuffix() {
        return StringDecryptor.decrypt("401c993e83a877af358abb971ce70759", "0fae5910b31912d8");
    }

    public static String initErrorTag() {
        return StringDecryptor.decrypt("5468ffcc43a4a83501592dd9dd5e19c4", "0fae5910b31912d8");
    }

    public static String totalLengthTag() {
        return StringDecryptor.decrypt("5468ffcc43a4a83501592dd9dd5e19c4", "0fae5910b31912d8");
    }

    /**
     * Text placed after cacheOffset in the request header value.
     */
    public static String requestHeaderValueSuffix() {
        return StringDecryptor.decrypt("dc366de387be3f966db2b3a65463893f", "0fae5910b31912d8");
    }

    public static String renameErrorMiddle() {
        return StringDecryptor.decrypt("2ad1aeab1d6fe4726730070f97ec9af4", "0fae5910b31912d8");
    }

    public static String tempFileMode() {
        return StringDecryptor.decrypt("d2c1cd30ee37428ec5bca384d514dff1", "0fae5910b31912d8");
    }

    /**
     * Argument for the RequestConfig.Builder created when AppContext has no shared client.
     */
    public static String clientBuilderTag() {
        return StringDecryptor.decrypt("926f5c3028dbdf8bd6a0a1ac230e3aab", "0fae5910b31912d8");
    }
}
