/*
 * Holds the description of one video: source and cache addresses, cover, name, path, hash, size,
 * dimensions, duration, and retry, cache and network settings, as mutable fields with getters and
 * setters. Two getters derive values on read and store them back: getCacheUrl fills an empty cache
 * address with the MD5 of url, and getMaxCacheSize repairs a negative limit and caps it at
 * duration. toJson writes the fields under the names returned by the static key methods, so those
 * names define the serialized format. Nothing is synchronized, and even the getters can change
 * state.
 */
package com.bykv.vk.openvk.component.video.api.model;

import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.util.Md5Util;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class VideoInfo {
    private String name;
    private String path;
    private String url;
    private String hash;
    private String coverUrl;
    private String cacheUrl;
    private int retryCount = 0;
    private int loadedSize = 0;
    /**
     * Default 307200 bytes (300 * 1024); getMaxCacheSize also falls back to this value when the
     * field has gone negative.
     */
    private int maxCacheSize = 300 * 1024;//default 300k
    private int cacheType = 0;
    private int networkType = 0;
    /**
     * Starts at 1, the low end of the 1 to 4 range that setSpeedLevel enforces.
     */
    private int speedLevel = 1;
    private int width;
    private int height;
    private double speed;
    private double ratio;
    /**
     * Also the upper bound for maxCacheSize; while it is still 0, getMaxCacheSize returns 0 for
     * any non-negative limit.
     */
    private long duration;//时长
    private int status;
    /**
     * -1 until assigned; toJson writes it as is, and VideoRequest uses the same -1 when no info
     * applies.
     */
    private float startPosition = -1;
    private int mode;

    /**
     * Each static key method returns the JSON property name for one field, and toJson uses them,
     * so changing one changes the serialized output and breaks any reader of the old name.
     */
    public static String getNameKey() {
        return StringDecryptor.decrypt("98fb37f8e1e7e970b96d2b1495b0cc0d", "af365d6fb3950939");
    }

    public static String getPathKey() {
        return StringDecryptor.decrypt("8641eeeb21f8c045858ace7a4f537c90", "af365d6fb3950939");
    }

    public static String getUrlKey() {
        return StringDecryptor.decrypt("8fbec5c99df72b8949ae12ac60e68178", "af365d6fb3950939");
    }

    public static String getHashKey() {
        return StringDecryptor.decrypt("74482e741eeb71d819339566f366dc46", "af365d6fb3950939");
    }

    public static String getCoverUrlKey() {
        return StringDecryptor.decrypt("49b401ee685734250d32535f78fd455005cf33ee738cf3737858f026f50f4e07", "af365d6fb3950939");
    }

    public static String getCacheUrlKey() {
        return StringDecryptor.decrypt("310292a680bdac2e338ecc0cab747eff", "af365d6fb3950939");
    }

    public static String getRetryCountKey() {
        return StringDecryptor.decrypt("6d0244e177f5a28b646916b36b3d16e08924904794b48b8ab390317edc57ead2", "af365d6fb3950939");
    }

    public static String getLoadedSizeKey() {
        return StringDecryptor.decrypt("c7bc62051fd3d955f562c602398c82db32b5dc88606b83ace2f27e9d15b03d8f", "af365d6fb3950939");
    }

    public static String getMaxCacheSizeKey() {
        return StringDecryptor.decrypt("de36521de26c20a44311fecf10a7e9df87a868309966ab63e30e4b63c7be351d", "af365d6fb3950939");
    }

    public static String getNetworkTypeKey() {
        return StringDecryptor.decrypt("72a6de21e70363124975ade384819946684697cc13554e0d8068c23f34903db2", "af365d6fb3950939");
    }

    public static String getCacheTypeKey() {
        return StringDecryptor.decrypt("38a24f609390c93cbba6576c0bb04d3bb0992d8f3ece93e49554c9b07979714c", "af365d6fb3950939");
    }

    public static String getStatusKey() {
        return StringDecryptor.decrypt("33cb2d1833f07e453ee880428acea7c9bf9fe2a0b9bbd22351bfd056f2a75e0d", "af365d6fb3950939");
    }

    public static String getSpeedKey() {
        return StringDecryptor.decrypt("199caa9b4612f34fd6519e797314c17f", "af365d6fb3950939");
    }

    public static String getWidthKey() {
        return StringDecryptor.decrypt("78fa548d2cafe32ce78a168cb0285085", "af365d6fb3950939");
    }

    public static String getHeightKey() {
        return StringDecryptor.decrypt("1edda1b9182f8e6493f8d4fa7d78fd48", "af365d6fb3950939");
    }

    public static String getRatioKey() {
        return StringDecryptor.decrypt("a2ef49b97e85ce85a0b482b2f0d8696c", "af365d6fb3950939");
    }

    public static String getDurationKey() {
        return StringDecryptor.decrypt("c270c206aa713c6ce8c2f46dc4a10b93", "af365d6fb3950939");
    }

    public static String getSpeedLevelKey() {
        return StringDecryptor.decrypt("443b04d9e3153a0a850087fc80428ac5", "af365d6fb3950939");
    }

    public static String getModeKey() {
        return StringDecryptor.decrypt("2c173a0d498bf58a4fdd0095efcb545b", "af365d6fb3950939");
    }

    public static String getStartPositionKey() {
        return StringDecryptor.decrypt("582b11dcc7552b5d55f03b523fb7e305b17ff454e10edf8f40a1f471133e3290", "af365d6fb3950939");
    }

    /**
     * 获取name
     */
    public String getName() {
        return this.name;
    }

    /**
     * 设置name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 获取path
     */
    public String getPath() {
        return this.path;
    }

    /**
     * 设置path
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * 获取url
     */
    public String getUrl() {
        return this.url;
    }

    /**
     * 设置url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 获取cover
     */
    public String getCoverUrl() {
        return this.coverUrl;
    }


    /**
     * 设置coverUrl
     */
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * 获取hash
     */
    public String getHash() {
        return this.hash;
    }

    /**
     * 设置hash
     */
    public void setHash(String hash) {
        this.hash = hash;
    }

    /**
     * 获取cacheUrl，未设置时由url生成
     */
    public String getCacheUrl() {
        // A null or empty cacheUrl is replaced by the MD5 of url and stored, so after the first
        // call a later setUrl no longer changes the cache address.
        if (TextUtils.isEmpty(cacheUrl)) {
            cacheUrl = Md5Util.md5(url);
        }
        return this.cacheUrl;
    }

    /**
     * 设置cacheUrl
     */
    public void setCacheUrl(String cacheUrl) {
        this.cacheUrl = cacheUrl;
    }

    /**
     * 重试次数
     */
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * 设置重试次数
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * 已经缓存的size
     */
    public int getLoadedSize() {
        return loadedSize;
    }

    /**
     * 设置loadedSize
     */
    public void setLoadedSize(int loadedSize) {
        this.loadedSize = loadedSize;
    }

    /**
     * 获取MaxCacheSize，不超过duration
     */
    public int getMaxCacheSize() {
        // Example: maxCacheSize -1 and duration 200000 becomes 307200, then 200000. The clamped
        // value is written back, so raising duration afterwards does not restore the larger limit.
        if (maxCacheSize < 0) {
            maxCacheSize = 300 * 1024;
        }
        if (maxCacheSize > duration) {
            // Reached only when duration is below an int value, so the cast cannot overflow; a
            // negative duration yields a negative limit.
            maxCacheSize = (int) duration;
        }
        return maxCacheSize;
    }

    /**
     * 设置设置MaxCacheSize;
     */
    public void setMaxCacheSize(int maxCacheSize) {
        this.maxCacheSize = maxCacheSize;
    }

    /**
     * 获取缓存类型
     */
    public int getCacheType() {
        return cacheType;
    }

    /**
     * 设置缓存类型
     */
    public void setCacheType(int cacheType) {
        this.cacheType = cacheType;
    }

    /**
     * 获取networkType
     */
    public int getNetworkType() {
        return networkType;
    }

    /**
     * 设置networkType
     */
    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    /**
     * 获取mode
     */
    public int getMode() {
        return this.mode;
    }

    /**
     * 设置mode
     */
    public void setMode(int mode) {
        this.mode = mode;
    }


    /**
     * 获取speed
     */
    public double getSpeed() {
        return this.speed;
    }

    /**
     * 获取 Width
     */
    public int getWidth() {
        return this.width;
    }

    /**
     * 设置 Width
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * 获取 Height
     */
    public int getHeight() {
        return this.height;
    }

    /**
     * 设置 Height
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 获取 ratio
     */
    public double getRatio() {
        return ratio;
    }

    /**
     * 设置 ratio
     */
    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    /**
     * 获取 duration
     */
    public long getDuration() {
        return duration;
    }

    /**
     * 设置 duration
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }


    /**
     * 获取 status
     */
    public int getStatus() {
        return status;
    }

    /**
     * 设置 status
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 获取开始位置
     */
    public float getStartPosition() {
        return startPosition;
    }


    /**
     * 获取序列化json
     */
    public JSONObject toJson() {
        // Any exception from put is swallowed and the object is returned as filled so far;
        // JSONObject.put throws on a NaN or infinite ratio, which drops every key after it.
        // getCacheUrl and getMaxCacheSize are called here and may update their fields as a side
        // effect.
        JSONObject json = new JSONObject();
        try {
            json.put(getWidthKey(), getWidth());
            json.put(getPathKey(), getPath());
            json.put(getHeightKey(), getHeight());
            json.put(getHashKey(), getHash());
            json.put(getCacheUrlKey(), getCacheUrl());
            json.put(getNameKey(), getName());
            json.put(getDurationKey(), getDuration());
            json.put(getRatioKey(), getRatio());
            json.put(getUrlKey(), getUrl());
            json.put(getCoverUrlKey(), getCoverUrl());
            json.put(getRetryCountKey(), getRetryCount());
            json.put(getLoadedSizeKey(), getLoadedSize());
            json.put(getStatusKey(), getStatus());
            json.put(getMaxCacheSizeKey(), getMaxCacheSize());
            json.put(getCacheTypeKey(), getCacheType());
            json.put(getNetworkTypeKey(), getNetworkType());
            json.put(getModeKey(), getMode());
            json.put(getSpeedLevelKey(), getSpeedLevel());
            json.put(getStartPositionKey(), getStartPosition());
            // The speed key is omitted unless speed is positive, so readers must allow for its
            // absence.
            if (getSpeed() > 0) {
                json.put(getSpeedKey(), getSpeed());
            }
        } catch (Exception exception) {
        }
        return json;
    }

    /**
     * networkType 是否为 1
     */
    public boolean isWifiOnly() {
        // True only when networkType is exactly 1; the default 0 gives false.
        return this.networkType == 1;
    }


    /**
     * cacheType 是否为 0
     */
    public boolean isCacheable() {
        // The default cacheType 0 counts as cacheable; any other value turns caching off.
        return this.cacheType == 0;
    }

    /**
     * 获取速度等级
     */
    public int getSpeedLevel() {
        return speedLevel;
    }

    /**
     * 设置速度等级，限制在 1 到 4 之间
     */
    public void setSpeedLevel(int level) {
        // Clamps into 1..4: 0 becomes 1, 7 becomes 4, 3 stays 3.
        this.speedLevel = Math.min(4, Math.max(1, level));
    }

    // Read by the ad SDK's video reports: the file size and the resolution label, as the host sets them.
    public long size;
    public String resolution;

    public long getSize() {
        return size;
    }

    public String getResolution() {
        return resolution;
    }

    // Set by the ad SDK's native loader when it preloads the video.
    public int preloadFlag;

    public void setPreloadFlag(int preloadFlag) {
        this.preloadFlag = preloadFlag;
    }
}
