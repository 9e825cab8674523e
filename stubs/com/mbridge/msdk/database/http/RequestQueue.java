package com.mbridge.msdk.database.http;

import com.mbridge.msdk.database.http.toolbox.NetworkLoader;
import com.mbridge.msdk.database.http.toolbox.RequestCache;
import com.mbridge.msdk.database.network.RawResponse;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the embedded request-queue library's queue: runs each request on its worker
 * threads through the loader and hands the result to the delivery.
 */
public class RequestQueue {
    private final RequestCache cache;
    private final ExecutorDelivery delivery;
    private final int threadCount;
    private final NetworkLoader loader;
    private ExecutorService workers;

    public RequestQueue(RequestCache cache, ExecutorDelivery delivery, int threadCount, NetworkLoader loader) {
        this.cache = cache;
        this.delivery = delivery;
        this.threadCount = threadCount;
        this.loader = loader;
    }

    public synchronized void start() {
        if (workers == null) {
            workers = Executors.newFixedThreadPool(threadCount);
        }
    }

    public void add(final com.mbridge.msdk.database.network.Request<?> request) {
        workers.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final RawResponse raw = loader.perform(request);
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            request.deliver(raw);
                        }
                    });
                } catch (final Exception e) {
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            request.deliverError(new RequestError(String.valueOf(e.getMessage())));
                        }
                    });
                }
            }
        });
    }
}
