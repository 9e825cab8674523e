package com.bytedance.sdk.component.net.core;

import java.io.IOException;

/**
 * Stand-in for the SDK's HTTP interceptor: sees each request and passes it down the chain.
 */
public interface Interceptor {

    Response2 intercept(Chain chain) throws IOException;

    interface Chain {

        Request request();

        Response2 proceed(Request request) throws IOException;
    }
}
