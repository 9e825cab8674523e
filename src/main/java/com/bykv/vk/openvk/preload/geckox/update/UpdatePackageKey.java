package com.bykv.vk.openvk.preload.geckox.update;

/**
 * Key under which listeners look up the package a chain is working on.
 */
public final class UpdatePackageKey {
    private UpdatePackageKey() {
    }
}
