package com.bytedance.sdk.component.net.core.impl;

import com.bytedance.sdk.component.net.core.Interceptor;
import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.core.Response2;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the SDK's interceptor chain: proceed hands the request to the next interceptor.
 */
public class RealInterceptorChain implements Interceptor.Chain {

    private final List<Interceptor> interceptors;

    private final Request request;

    private final int index;

    public RealInterceptorChain(List<Interceptor> interceptors, Request request) {
        this(interceptors, request, 0);
    }

    RealInterceptorChain(List<Interceptor> interceptors, Request request, int index) {
        this.interceptors = interceptors;
        this.request = request;
        this.index = index;
    }

    @Override
    public Request request() {
        return request;
    }

    @Override
    public Response2 proceed(Request request) throws IOException {
        return interceptors.get(index + 1).intercept(
                new RealInterceptorChain(interceptors, request, index + 1));
    }
}
