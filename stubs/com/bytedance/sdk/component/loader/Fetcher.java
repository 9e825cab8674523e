package com.bytedance.sdk.component.loader;

/**
 * Stand-in for the loader's network source.
 */
public interface Fetcher {

    Response fetchResponse(Request request);
}
