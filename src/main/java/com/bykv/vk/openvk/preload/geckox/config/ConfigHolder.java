package com.bykv.vk.openvk.preload.geckox.config;

import com.google.gson.Gson;

/**
 * Holds the JSON converter that the offline-package code shares.
 */
public final class ConfigHolder {
    private static final ConfigHolder INSTANCE = new ConfigHolder();

    public final Gson converter = new Gson();

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }
}
