package com.bykv.vk.openvk.preload.geckox.update;

/**
 * Key under which listeners look up the package result node's input and output in a chain.
 */
public final class PackageResultKey {
    private PackageResultKey() {
    }
}
