package com.bykv.vk.openvk.preload.geckox.model;

import android.webkit.WebResourceResponse;

/** A lookup in the offline packages: the response to serve, or null with the reason in msg. */
public class WebResourceResponseModel {
    public final WebResourceResponse response;
    public final String msg;

    public WebResourceResponseModel(WebResourceResponse response, String msg) {
        this.response = response;
        this.msg = msg;
    }
}
