package com.bykv.vk.openvk.preload.geckox.net;

import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferOutputStream;

/**
 * The network the host hands the offline-package client: a JSON POST for the update check and
 * the statistics, and a download into a package buffer.
 */
public interface INetWork {
    Response doPost(String url, String body) throws Exception;

    void downloadFile(String url, long length, BufferOutputStream out) throws Exception;
}
