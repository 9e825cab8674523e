/*
 * Sends an EventBatch as a network request through a request queue created on first use, and
 * reports the outcome to one BatchCallback. submit builds a BatchRequest from the provider's
 * endpoint (plus its payload in mode 1), sets headers, retry flags, the response policy and a
 * priority, then adds it to the queue. SuccessCallback and ErrorCallback carry the batch back to
 * the listener. Each request keeps the listener held when it was submitted, so setListener must
 * run before submit for that request to report anywhere. The executor built in the constructor is
 * handed to the queue's delivery object.
 */
package com.mbridge.msdk.database;

import android.util.Log;

import com.mbridge.msdk.database.http.RequestError;
import com.mbridge.msdk.database.http.Response;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

final class RequestDispatcher {
    private final int poolSize;
    private final RequestProvider provider;
    private final int mode;
    private com.mbridge.msdk.database.http.RequestQueue queue;
    private BatchCallback listener;
    private final ResponseParser responseParser;
    private final Executor executor;

    public RequestDispatcher(int poolSize, RequestProvider provider, ResponseParser responseParser, int routingMode) {
        this.poolSize = poolSize;
        this.provider = provider;
        this.responseParser = responseParser;
        this.mode = routingMode;
        // With an unbounded LinkedBlockingQueue, ThreadPoolExecutor never grows past its single
        // core thread, so poolSize only sets the maximum here. DiscardPolicy then drops tasks only
        // after shutdown. poolSize must be at least 1, or this constructor throws
        // IllegalArgumentException.
        this.executor = new ThreadPoolExecutor(1, poolSize,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    @Override
                    public final Thread newThread(Runnable r) {
                        return new Thread(r, getThreadName());
                    }

                    public static String getThreadName() {
                        return StringDecryptor.decrypt("ab64384e0a8bfe20f28889e43de22e2720f437165ab0c33fca7e5afdd96d155d", "5168658cc61a01b0");
                    }
                }, new ThreadPoolExecutor.DiscardPolicy()
        );
    }

    public final void setListener(BatchCallback listener) {
        this.listener = listener;
    }

    /**
     * When the headers are reported missing, nothing is queued and the listener gets onFailure
     * with code 0 and the default message. Any exception while building or queuing the request
     * also becomes onFailure with code 0 and that exception's message.
     */
    public final void submit(final EventBatch request, Map<String, String> headers, boolean compress) {
        if (CollectionUtils2.isNull(headers)) {
            if (listener != null) {
                try {
                    listener.onFailure(request, 0, getDefaultErrorMessage());
                } catch (Exception e) {
                    if (DebugFlags.DEBUG) {
                        Log.e(getLogTag(), getLogMessage(), e);
                    }
                }
            }
            return;
        }
        try {
            // The queue is created and started on first use.
            if (!CollectionUtils2.nonNull(queue)) {
                queueInit();
            }
            BatchRequest toSend;
            // Mode 1 sends the provider's payload as the request body. Every other mode value
            // builds the request without a payload.
            if (mode == 1) {
                toSend = new BatchRequest<>(provider.getEndpoint(), 1, provider.getPayload());
            } else {
                toSend = new BatchRequest<>(provider.getEndpoint(), 1);
            }
            toSend.setHeaders(headers);
            // Responses are never cached; server and connection errors are retried.
            toSend.setShouldCache(false);
            toSend.setShouldRetryServerErrors(true);
            toSend.setShouldRetryConnectionErrors(true);
            toSend.setPolicy(responseParser);
            // A true flag queues the request at HIGH priority, and false at NORMAL.
            toSend.setPriority(compress ? com.mbridge.msdk.database.http.Request.Priority.HIGH : com.mbridge.msdk.database.http.Request.Priority.NORMAL);
            // Both callbacks copy the current listener, so a later setListener call does not reach
            // requests already queued.
            toSend.setListener(new SuccessCallback(listener, request));
            toSend.setErrorListener(new ErrorCallback(listener, request));
            queue.add(toSend);
        } catch (Exception e) {
            if (DebugFlags.DEBUG) {
                Log.e(getLogTag(), getLogMessage(), e);
            }
            if (CollectionUtils2.nonNull(listener)) {
                // An exception thrown by the listener here, unlike at the other callback sites,
                // leaves submit uncaught.
                listener.onFailure(request, 0, e.getMessage());
            }
        }
    }

    @SuppressWarnings("rawtypes")
    private void queueInit() {
        com.mbridge.msdk.database.http.toolbox.RequestCache cache = new com.mbridge.msdk.database.http.toolbox.RequestCache(provider.getCacheLocation());
        com.mbridge.msdk.database.http.ExecutorDelivery delivery = new com.mbridge.msdk.database.http.ExecutorDelivery(executor);
        int count = this.poolSize <= 0 ? 4 : this.poolSize;
        com.mbridge.msdk.database.http.toolbox.NetworkLoader loader = new com.mbridge.msdk.database.http.toolbox.NetworkLoader();
        queue = new com.mbridge.msdk.database.http.RequestQueue(cache, delivery, count, loader);
        queue.start();
    }

    /**
     * Drops the response object and reports only the batch it belongs to. A listener exception is
     * swallowed and logged only when DEBUG is set.
     */
    private static final class SuccessCallback implements Response.Listener {
        @SuppressWarnings("rawtypes")

		final private EventBatch request;
		final private BatchCallback listener;

		public SuccessCallback(BatchCallback listener, @SuppressWarnings("rawtypes") EventBatch request) {
			this.listener = listener;
            this.request = request;
		}

        @Override
        public final void onResponse(Object response) {
			if (CollectionUtils2.nonNull(listener)) {
				try {
					listener.onSuccess(request);
				} catch (Exception e) {
					if (DebugFlags.DEBUG) {
						Log.e(getLogTag(), getLogMessage(), e);
					}
				}
			}
		}

        public static String getLogMessage() {
            return StringDecryptor.decrypt("5ddb61e0c733dd2b800418124e200142b023788780af505ed269cbaeec4c0bee", "17511d3962fe8455");
        }

        public static String getLogTag() {
            return StringDecryptor.decrypt("9e4ef50b9dcdb4b9689c2795830433a0", "17511d3962fe8455");
        }
	}

    /**
     * Reports every request error as onFailure with code 0 and the error's message. Listener
     * exceptions are swallowed and logged only in debug builds.
     */
    private static final class ErrorCallback implements Response.ErrorListener {
        private final EventBatch request;
		final private BatchCallback listener;

        public ErrorCallback(BatchCallback listener, @SuppressWarnings("rawtypes") EventBatch request) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        public final void onErrorResponse(RequestError error) {
			if (CollectionUtils2.nonNull(listener)) {
				try {
					listener.onFailure(request, 0, error.getMessage());
				} catch (Exception e1) {
					if (DebugFlags.DEBUG) {
						Log.e(getLogTag(), getLogMessage(), e1);
					}
				}
			}
		}

        public static String getLogMessage() {
            return StringDecryptor.decrypt("390c0d4b481797c2cca199d09b232821101e44a8e435111ad7b4cf01d6edf0f2", "0d31a4deb331a84f");
        }

        public static String getLogTag() {
            return StringDecryptor.decrypt("844b59a6329c3b6baf742202ac017fe1", "0d31a4deb331a84f");
        }
	}

    public static String getDefaultErrorMessage() {
        return StringDecryptor.decrypt("a83d5d20ab77da2fccfd18f2e08121a3", "40c9014872560a5e");
    }
    public static String getLogMessage() {
        return StringDecryptor.decrypt("4517dc4147eb2f4973da44865cc99a3e", "40c9014872560a5e");
    }
    public static String getLogTag() {
        return StringDecryptor.decrypt("fea1c7acb34ef2d623cd6245bea71069", "40c9014872560a5e");
    }
}
