package com.bykv.vk.openvk.preload.geckox.update;

/**
 * Key under which listeners look up a download's progress (what, bytes) in a chain.
 */
public final class ProgressKey {
    private ProgressKey() {
    }
}
