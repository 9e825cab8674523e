package com.bykv.vk.openvk.preload.geckox.listener;

/**
 * The host's listener for one update run; the nodes only check whether one was given.
 */
public interface UpdateListener {
}
