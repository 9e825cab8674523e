package com.bykv.vk.openvk.component.video.network;

import java.io.IOException;

/**
 * Runs a video request; null when it could not be made.
 */
public interface HttpFetcher {
    HttpResponse execute(HttpRequest request) throws IOException;
}
