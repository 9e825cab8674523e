package com.bykv.vk.openvk.preload.geckox.statistic;

import org.json.JSONObject;

/** Hears the offline-package client's statistics events: a name and its parameters. */
public interface IStatisticMonitor {
    void upload(String eventName, JSONObject params);
}
