package com.bykv.vk.openvk.preload.geckox.net;

import java.util.Map;

/**
 * One HTTP reply as INetWork gives it back.
 */
public class Response {
    public Map<String, String> headers;
    public String body;
    public int code;
    public String msg;

    public Response(Map<String, String> headers, String body, int code, String msg) {
        this.headers = headers;
        this.body = body;
        this.code = code;
        this.msg = msg;
    }
}
