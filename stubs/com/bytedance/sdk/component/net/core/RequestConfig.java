package com.bytedance.sdk.component.net.core;

import com.bytedance.sdk.component.net.core.impl.HttpCall;
import com.bytedance.sdk.component.net.core.impl.ThreadPoolDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the SDK's HTTP client: timeouts, interceptors and a dispatcher; newCall ties a
 * request to them.
 */
public class RequestConfig {

    public final List<Interceptor> interceptors;

    public final long connectTimeout;

    public final TimeUnit connectTimeUnit;

    public final long readTimeout;

    public final TimeUnit readTimeUnit;

    public final long writeTimeout;

    public final TimeUnit writeTimeUnit;

    final Dispatcher dispatcher;

    final Object tag;

    RequestConfig(Builder builder) {
        this.interceptors = builder.interceptors;
        this.connectTimeout = builder.connectTimeout;
        this.connectTimeUnit = builder.connectTimeUnit;
        this.readTimeout = builder.readTimeout;
        this.readTimeUnit = builder.readTimeUnit;
        this.writeTimeout = builder.writeTimeout;
        this.writeTimeUnit = builder.writeTimeUnit;
        this.dispatcher = builder.dispatcher;
        this.tag = builder.tag;
    }

    public Call newCall(Request request) {
        request.setOptions(this);
        return new HttpCall(request, dispatcher);
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public static class Builder {
        List<Interceptor> interceptors = new ArrayList<>();
        long connectTimeout = 10;
        TimeUnit connectTimeUnit = TimeUnit.SECONDS;
        long readTimeout = 10;
        TimeUnit readTimeUnit = TimeUnit.SECONDS;
        long writeTimeout = 10;
        TimeUnit writeTimeUnit = TimeUnit.SECONDS;
        Dispatcher dispatcher;
        Object tag;

        public Builder() {
        }

        public Builder(Object tag) {
            this.tag = tag;
        }

        Builder(RequestConfig config) {
            this.interceptors = new ArrayList<>(config.interceptors);
            this.connectTimeout = config.connectTimeout;
            this.connectTimeUnit = config.connectTimeUnit;
            this.readTimeout = config.readTimeout;
            this.readTimeUnit = config.readTimeUnit;
            this.writeTimeout = config.writeTimeout;
            this.writeTimeUnit = config.writeTimeUnit;
            this.dispatcher = config.dispatcher;
            this.tag = config.tag;
        }

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            connectTimeout = timeout;
            connectTimeUnit = unit;
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            readTimeout = timeout;
            readTimeUnit = unit;
            return this;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            writeTimeout = timeout;
            writeTimeUnit = unit;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public RequestConfig build() {
            if (dispatcher == null) {
                dispatcher = new ThreadPoolDispatcher();
            }
            return new RequestConfig(this);
        }
    }
}
