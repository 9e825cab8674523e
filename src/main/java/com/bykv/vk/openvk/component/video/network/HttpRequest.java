package com.bykv.vk.openvk.component.video.network;

import java.util.Map;

/**
 * One request to a video source: address, method (0 GET, 4 HEAD), headers and the host's keys.
 */
public class HttpRequest {
    public String url;
    public int method;
    public Map<String, String> headers;
    public String strategyKey;
    public String fallbackKey;
}
