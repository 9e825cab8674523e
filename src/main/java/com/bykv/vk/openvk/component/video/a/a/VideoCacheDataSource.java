package com.bykv.vk.openvk.component.video.a.a;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bykv.vk.openvk.component.video.api.util.VideoLog;
import com.bykv.vk.openvk.component.video.cache.proxy.VideoCache;
import com.bykv.vk.openvk.component.video.cache.proxy.VideoCacheReader;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Media source that reads through VideoCacheReader. Instances made by the static factory are registered in map
 * sources under request.getCacheUrl(), and close() removes them.
 */
public class VideoCacheDataSource extends MediaDataSource {
    public static final ConcurrentHashMap<String, VideoCacheDataSource> sources = new ConcurrentHashMap<>();
    private final Context context;
    private final VideoRequest request;
    private final VideoCache cacheReader;
    // Integer.MIN_VALUE marks a size that has not been read yet
    private long totalSize = Integer.MIN_VALUE;

    /**
     * The constructor does not register the instance in sources; only the static factory does.
     */
    public VideoCacheDataSource(Context context, VideoRequest request) {
        this.context = context;
        this.request = request;
        cacheReader = new VideoCacheReader(context, request);
    }

    public VideoRequest getRequest() {
        return request;
    }

    @Override
    public void close() throws IOException {
        Object[] args = new Object[] {
                closeLogMessage(),
                request.getUrl()
        };
        VideoLog.i(closeLogTag(), args);
        if (cacheReader != null) {
            cacheReader.close();
        }
        // Removal is by key and instance. If a newer source replaced this one under the same
        // getCacheUrl(), that newer entry stays registered.
        sources.remove(request.getCacheUrl(), this);
    }

    @Override
    public long getSize() throws IOException {
        // Size is fetched from cacheReader once and cached. A return of -1 (unknown size, per
        // MediaDataSource) is not cached, so a later call retries. If getTotalLength() itself
        // returns the sentinel, it is fetched again on every call.
        if (totalSize == Integer.MIN_VALUE) {
            if (context == null || TextUtils.isEmpty(request.getUrl())) {
                return -1;
            }
            totalSize = cacheReader.getTotalLength();
            String logString = sizeLogPrefix() + totalSize;
            VideoLog.i(sizeLogTag(), logString);
        }
        return totalSize;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // The read count is returned unchanged, including any end-of-stream value. Every read is
        // logged with its position, sizes and current thread.
        int read = cacheReader.read(position, buffer, offset, size);
        String logString = readPositionLabel() + position + readBufferLengthLabel() + buffer.length + readOffsetLabel() + offset + readCountLabel() + read + readThreadLabel() + Thread.currentThread();
        VideoLog.i(readLogTag(), logString);
        return read;
    }

    /**
     * Creates and registers a source. An existing entry with the same getCacheUrl() key is overwritten
     * without being closed.
     */
    public static VideoCacheDataSource create(Context context, VideoRequest request) {
        VideoCacheDataSource dataSource = new VideoCacheDataSource(context, request);
        sources.put(request.getCacheUrl(), dataSource);
        return dataSource;
    }

    public static String closeLogMessage() {
        return StringDecryptor.decrypt("a717706fee9679b9beb07c2dc9ef26fb", "5121744532cd7761");
    }

    public static String closeLogTag() {
        return StringDecryptor.decrypt("9ef52e5f2fd89deb1c8b1be2ca2a6b7c697c9fdbb48878a806073f3ef36760e1", "5121744532cd7761");
    }

    public static String readCountLabel() {
        return StringDecryptor.decrypt("0499276991ac451f49c3d25bb2c15301", "5121744532cd7761");
    }

    public static String readThreadLabel() {
        return StringDecryptor.decrypt("1747fcaf933cbd830f21bc594be27105", "5121744532cd7761");
    }

    public static String readOffsetLabel() {
        return StringDecryptor.decrypt("a9757a9d32704e420f7df19b75a0c60d", "5121744532cd7761");
    }

    public static String readLogTag() {
        return StringDecryptor.decrypt("9ef52e5f2fd89deb1c8b1be2ca2a6b7c697c9fdbb48878a806073f3ef36760e1", "5121744532cd7761");
    }

    public static String sizeLogTag() {
        return StringDecryptor.decrypt("9ef52e5f2fd89deb1c8b1be2ca2a6b7c697c9fdbb48878a806073f3ef36760e1", "5121744532cd7761");
    }

    public static String readPositionLabel() {
        return StringDecryptor.decrypt("456061868efb33b8690b568f09b5a322c294b3c09f2c4a50fa4d49a0bf33646d", "5121744532cd7761");
    }

    public static String readBufferLengthLabel() {
        return StringDecryptor.decrypt("40385126732c7d13f2a6dd6bc4e14040f96b0d9226451032c1866c9a25f95e8b", "5121744532cd7761");
    }

    public static String sizeLogPrefix() {
        return StringDecryptor.decrypt("345533eecca73c8841cd36fbf7f7487d", "5121744532cd7761");
    }
}
