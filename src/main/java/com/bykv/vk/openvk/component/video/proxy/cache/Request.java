package com.bykv.vk.openvk.component.video.proxy.cache;

/**
 * A proxy or preload request, run on a pool thread.
 */
interface Request extends Runnable {
}
