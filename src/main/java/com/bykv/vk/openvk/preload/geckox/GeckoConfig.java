package com.bykv.vk.openvk.preload.geckox;

import android.content.Context;

import com.bykv.vk.openvk.preload.geckox.net.INetWork;
import com.bykv.vk.openvk.preload.geckox.utils.GeckoExecutors;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Settings of one offline-package client: who the app is, where packages live, which access keys
 * (groups) it asks for, and the network that reaches the package server. records collects the
 * chain listeners' node events.
 */
public final class GeckoConfig {
    public Context context;
    public Long appId;
    public String appKey;
    public String appVersion;
    public String sdkVersion;
    public String region;
    public String language;
    public String accessKey;
    public String channel;
    public File rootDir;
    public List<String> groups;
    public INetWork httpClient;
    public boolean statisticEnabled;
    public String statisticPath;
    public final Map<String, String> records = new ConcurrentHashMap<>();

    public static Executor getDefaultExecutor() {
        return GeckoExecutors.getExecutor();
    }
}
