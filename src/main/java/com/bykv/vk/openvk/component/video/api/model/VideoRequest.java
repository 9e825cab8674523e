/*
 * Describes one video load: the requested URL, two VideoInfo sources (cacheInfo and proxyInfo),
 * and buffer, timeout, bitrate, size and dimension settings. The derived getters for URL, cache
 * URL, duration, cache limit, start position and cacheability all ask isProxy() first, use
 * proxyInfo when it holds, else cacheInfo, else a fixed default. isProxy is evaluated on every
 * call, so the chosen source can change if proxyInfo's URL changes between calls. Arbitrary
 * per-request values go into the attributes map through synchronized accessors; the other fields
 * have no locking.
 */
package com.bykv.vk.openvk.component.video.api.model;

import android.os.Build;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.AppContext;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 请求实体
 *
 */
public class VideoRequest implements Serializable {

    /**
     * json参数的key
     */
    public static String getExtraKey() {
        // Property name that getExtraInt looks up in extras.
        return StringDecryptor.decrypt("512319eb7812eed4bb895a916bf9ee8a5d817be21a5e9a1abb0f111deca21810", "e8a3e59b7dc0eb1d");
    }

    private String videoUrl;
    private String fileName;
    private String cacheKey;
    private boolean preload;
    private boolean completed;
    /**
     * Default 204800 (200 * 1024).
     */
    private int bufferSize = 200 * 1024;
    private int bitrate;
    private int videoHeight;
    private long fileLength;
    /**
     * Connect, read and write timeouts each default to 10000 (10 * 1000).
     */
    private int connectTimeout = 10 * 1000;
    private int readTimeout = 10 * 1000;
    private int writeTimeout = 10 * 1000;
    private int retryCount = 0;
    private int cacheLevel = 0;
    private int sourceType = 0;
    private int mode = 0;
    private int errorCount = 0;
    private VideoInfo proxyInfo;
    private VideoInfo cacheInfo;
    private JSONObject extras = new JSONObject();
    public String tag;
    public int type;
    public int position;
    /**
     * setAttribute and getAttribute lock on this request, but the map itself is a plain HashMap
     * exposed as a public field.
     */
    public final HashMap<String, Object> attributes = new HashMap<>();


    /**
     * Either info may be null: a null proxyInfo makes isProxy false, and the getters check
     * cacheInfo for null before using it.
     */
    public VideoRequest(String videoUrl, VideoInfo cacheInfo, VideoInfo proxyInfo, int sourceType, int mode) {
        this.videoUrl = videoUrl;
        this.cacheInfo = cacheInfo;
        this.proxyInfo = proxyInfo;
        this.sourceType = sourceType;
        this.mode = mode;
    }

    public int getExtraInt() {
        // optInt gives 0 when extras lacks the key or its value cannot be read as a number.
        return extras.optInt(getExtraKey(), 0);
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    /**
     * 最大缓存大小
     */
    public int getMaxCacheSize() {
        // Returns proxyInfo's limit when isProxy holds, otherwise cacheInfo's, otherwise 0; both
        // delegate to VideoInfo.getMaxCacheSize, which stores its clamped result in that info.
        int size = 0;
        if (isProxy()) {
            size = proxyInfo.getMaxCacheSize();
        } else if (cacheInfo != null) {
            size = cacheInfo.getMaxCacheSize();
        }
        return size;
    }

    /**
     * 是否完成
     */
    public boolean isCompleted() {
        return completed;
    }

    /**
     * 码率
     */
    public int getBitrate() {
        return bitrate;
    }

    /**
     * 视频高
     */
    public int getVideoHeight() {
        return videoHeight;
    }

    /**
     * 文件长度
     */
    public long getFileLength() {
        return fileLength;
    }

    /**
     * 是否预加载
     */
    public boolean isPreload() {
        return preload;
    }

    /**
     * 视频时长
     */
    public long getDuration() {
        long time = 0;
        if (isProxy()) {
            time = proxyInfo.getDuration();
        } else if (cacheInfo != null) {
            time = cacheInfo.getDuration();
        }
        return time;
    }

    public boolean isCacheable() {
        // With neither source available the request counts as cacheable.
        boolean cacheable = true;
        if (isProxy()) {
            cacheable = proxyInfo.isCacheable();
        } else if (cacheInfo != null) {
            cacheable = cacheInfo.isCacheable();
        }
        return cacheable;
    }

    /**
     * 是否使用代理信息
     */
    public boolean isProxy() {
        // Needs mode 1, a proxyInfo with a non-empty URL, and then on platform type 2 API level 26
        // (O) or higher, or on any other platform sourceType 1. Example: mode 1 with a proxy URL
        // on platform type 2 at API 24 gives false whatever sourceType is. A true result
        // guarantees proxyInfo is non-null, which the callers rely on.
        if (mode == 1
                && proxyInfo != null
                && !TextUtils.isEmpty(proxyInfo.getUrl())
                && (AppContext.getPlatformType() == 2 ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.O : sourceType == 1)) {
            return true;
        }
        return false;
    }


    public float getStartPosition() {
        // -1 when no source applies, matching VideoInfo's default.
        float startPosition = -1;
        if (isProxy()) {
            startPosition = proxyInfo.getStartPosition();
        } else if (cacheInfo != null) {
            startPosition = cacheInfo.getStartPosition();
        }
        return startPosition;
    }

    /**
     * 返回url
     */
    public String getUrl() {
        // Null when isProxy is false and cacheInfo is null.
        String url = null;
        if (isProxy()) {
            url = proxyInfo.getUrl();
        } else if (cacheInfo != null) {
            url = cacheInfo.getUrl();
        }
        return url;
    }

    public String getCacheUrl() {
        String url = null;
        if (isProxy()) {
            // May generate and store the chosen info's cacheUrl from the MD5 of its url.
            url = proxyInfo.getCacheUrl();
        } else if (cacheInfo != null) {
            url = cacheInfo.getCacheUrl();
        }
        return url;
    }

    /**
     * 返回类型
     */
    public int getSourceType() {
        return sourceType;
    }

    /**
     * 获取连接超时时长
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * 获取读取超时时长
     */
    public int getReadTimeout() {
        return readTimeout;
    }

    /**
     * 获取写超时时长
     */
    public int getWriteTimeout() {
        return writeTimeout;
    }

    /**
     * 获取errorCount
     */
    public int getErrorCount() {
        return errorCount;
    }

    /**
     * 获取原始信息
     */
    public VideoInfo getCacheInfo() {
        return cacheInfo;
    }

    /**
     * 获取代理信息
     */
    public VideoInfo getProxyInfo() {
        return proxyInfo;
    }


    /**
     * 设置videoUrl
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * 设置key
     */
    public void setCacheKey(String key) {
        this.cacheKey = key;
    }

    /**
     * 设置预加载状态
     */
    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    /**
     * 设置文件名
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 设置文件长度
     *
     * @param fileLength
     */
    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    /**
     * 清晰度
     *
     * @param videoHeight
     */
    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    /**
     * 视频码率
     */
    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }


    /**
     * 设置连接超时时长
     */
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /**
     * 设置读取超时时长
     */
    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /**
     * 设置写超时时长
     */
    public void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    /**
     * 设置errorCount
     */
    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public synchronized void setAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    public synchronized Object getAttribute(String key) {
        return attributes.get(key);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private int videoWidth;

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoWidth() {
        return videoWidth;
    }
}
