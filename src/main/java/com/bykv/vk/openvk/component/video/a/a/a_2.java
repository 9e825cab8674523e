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
 * a under request.getCacheUrl(), and close() removes them.
 */
public class a_2 extends MediaDataSource {
    public static final ConcurrentHashMap<String, a_2> a = new ConcurrentHashMap<>();
    private final Context d;
    private final VideoRequest e;
    private final VideoCache b;
    // Integer.MIN_VALUE marks a size that has not been read yet
    private long c = -2147483648L;

    /**
     * The constructor does not register the instance in a; only the static factory does.
     */
    public a_2(Context context, VideoRequest request) {
        this.d = context;
        this.e = request;
        b = new VideoCacheReader(context, request);
    }

    public VideoRequest a() {
        return e;
    }

    @Override
    public void close() throws IOException {
        Object[] args = new Object[] {
                Cʿٴᵎˏᵔʾm(),
                e.getUrl()
        };
        VideoLog.i(CﹶˑᴵᵔˆT(), args);
        if (b != null) {
            b.close();
        }
        // Removal is by key and instance. If a newer source replaced this one under the same n(),
        // that newer entry stays registered.
        a.remove(e.getCacheUrl(), this);
    }

    @Override
    public long getSize() throws IOException {
        // Size is fetched from b once and cached. A return of -1 (unknown size, per
        // MediaDataSource) is not cached, so a later call retries. If b.c() itself returns the
        // sentinel, it is fetched again on every call.
        if (c == -2147483648L) {
            if (d == null || TextUtils.isEmpty(e.getUrl())) {
                return -1;
            }
            c = b.getTotalLength();
            String logString = wﹳˊٴˆﾞˏr() + c;
            VideoLog.i(dʾʾﾞᵔʽI(), logString);
        }
        return c;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // The read count is returned unchanged, including any end-of-stream value. Every read is
        // logged with its position, sizes and current thread.
        int read = b.read(position, buffer, offset, size);
        String logString = nˊˆᵢٴـʿY() + position + vـיᵢٴˏٴf() + buffer.length + Sᵢᵔˆﾞᴵʽe() + offset + Eⁱˑʿʾᵔיw() + read + Fˑʽٴʾﹶٴz() + Thread.currentThread();
        VideoLog.i(XˊʾᵔٴᵎN(), logString);
        return read;
    }

    /**
     * Creates and registers a source. An existing entry with the same n() key is overwritten
     * without being closed.
     */
    public static a_2 a(Context context, VideoRequest request) {
        a_2 dataSource = new a_2(context, request);
        a.put(request.getCacheUrl(), dataSource);
        return dataSource;
    }

    public static String Cʿٴᵎˏᵔʾm() {
        return StringDecryptor.decrypt("a717706fee9679b9beb07c2dc9ef26fb", "5121744532cd7761");
    }

    public static String CﹶˑᴵᵔˆT() {
        return StringDecryptor.decrypt("9ef52e5f2fd89deb1c8b1be2ca2a6b7c697c9fdbb48878a806073f3ef36760e1", "5121744532cd7761");
    }

    public static String Eⁱˑʿʾᵔיw() {
        return StringDecryptor.decrypt("0499276991ac451f49c3d25bb2c15301", "5121744532cd7761");
    }

    public static String Fˑʽٴʾﹶٴz() {
        return StringDecryptor.decrypt("1747fcaf933cbd830f21bc594be27105", "5121744532cd7761");
    }

    public static String Sᵢᵔˆﾞᴵʽe() {
        return StringDecryptor.decrypt("a9757a9d32704e420f7df19b75a0c60d", "5121744532cd7761");
    }

    public static String XˊʾᵔٴᵎN() {
        return StringDecryptor.decrypt("9ef52e5f2fd89deb1c8b1be2ca2a6b7c697c9fdbb48878a806073f3ef36760e1", "5121744532cd7761");
    }

    public static String dʾʾﾞᵔʽI() {
        return StringDecryptor.decrypt("9ef52e5f2fd89deb1c8b1be2ca2a6b7c697c9fdbb48878a806073f3ef36760e1", "5121744532cd7761");
    }

    public static String nˊˆᵢٴـʿY() {
        return StringDecryptor.decrypt("456061868efb33b8690b568f09b5a322c294b3c09f2c4a50fa4d49a0bf33646d", "5121744532cd7761");
    }

    public static String vـיᵢٴˏٴf() {
        return StringDecryptor.decrypt("40385126732c7d13f2a6dd6bc4e14040f96b0d9226451032c1866c9a25f95e8b", "5121744532cd7761");
    }

    public static String wﹳˊٴˆﾞˏr() {
        return StringDecryptor.decrypt("345533eecca73c8841cd36fbf7f7487d", "5121744532cd7761");
    }
}
