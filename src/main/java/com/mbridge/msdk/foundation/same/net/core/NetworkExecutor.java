/*
 * Runs one HTTP request through an HttpStack and turns the outcome into a NetworkResponse for
 * statuses 200–399, or into a NetError whose numeric code depends on the exception type or the
 * status range. With no retries configured it makes a single attempt and throws on any failure.
 * Otherwise it loops, and retryOrThrow asks the request's RetryPolicy whether another attempt is
 * allowed and whether it still fits within the total timeout. Before each attempt it checks for
 * cancellation: a canceled request is finished with the request tag, reported to the listener and
 * ends with code -2.
 */
package com.mbridge.msdk.foundation.same.net.core;

import android.os.SystemClock;

import com.mbridge.msdk.foundation.same.net.BaseRequest;
import com.mbridge.msdk.foundation.same.net.Network2;
import com.mbridge.msdk.foundation.same.net.RetryPolicy;
import com.mbridge.msdk.foundation.same.net.DownloadListener2;
import com.mbridge.msdk.foundation.same.net.error.NetError;
import com.mbridge.msdk.foundation.same.net.stack.HttpStack;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLProtocolException;

import org.apache.http.conn.ConnectTimeoutException;

import obfuscation.runtime.strings.StringDecryptor;

public class NetworkExecutor implements Network2 {
    private static final String TAG = "a";
    /**
     * Listener told of cancellations and retries, and passed to readResponse while the body is
     * read.
     */
    private final DownloadListener2 queue;
    /**
     * Performs the actual HTTP exchange for each attempt.
     */
    private final HttpStack httpStack;

    /**
     * Each of these getters returns a decrypted text that execute joins to an exception message;
     * all use the same key.
     */
    public static String getConnectExceptionPrefix() {
        return StringDecryptor.decrypt("b9589bb0f3988d615cb8f6ed9f953ed3502975a23b9923ef9a7ef4a3b68e0ec7",
                "ad7e0023352fff3f");
    }

    public static String getSocketTimeoutPrefix() {
        return StringDecryptor.decrypt("23769790f4609bf7c4f465d6bce56b819bb4f9ef6886e673e536d293c35f568d",
                "ad7e0023352fff3f");
    }

    public static String getUnknownHostPrefix() {
        return StringDecryptor.decrypt("c49773bb87c0be75e987168fb5025099e47b05808b11a59c4376d5d898cdf7e8",
                "ad7e0023352fff3f");
    }

    public static String getIoErrorPrefix() {
        return StringDecryptor.decrypt("4d5de5ac7bfd87c8e85d650e6f8dca02e2cad03236fab4976180576b3bd2cd60",
                "ad7e0023352fff3f");
    }

    /**
     * Tag passed to request.finish when a request is found canceled before an attempt.
     */
    public static String getRequestTag() {
        return StringDecryptor.decrypt("b6b99e49b6ef786b0770e8a38f051072cafcf9996885d5691b69748f344f7b7c",
                "ad7e0023352fff3f");
    }

    public static String getSslErrorPrefix() {
        return StringDecryptor.decrypt("981b04154b1e4240b73b7009ccc58ba1e47b05808b11a59c4376d5d898cdf7e8",
                "ad7e0023352fff3f");
    }

    public static String getMalformedUrlPrefix() {
        return StringDecryptor.decrypt("66048b5dbf8a991437fac7070d1b35cbe11a29faa86b342d7f85b1edfbbc38ea",
                "ad7e0023352fff3f");
    }

    public static String getConnectTimeoutPrefix() {
        return StringDecryptor.decrypt("67098e64c028b7f056ae4f9f546a13302fc82d7a514c19e6132aafa9313943bb",
                "ad7e0023352fff3f");
    }

    /**
     * Both collaborators are stored as given with no null check, so a null stack fails with a
     * NullPointerException at the first performRequest.
     */
    public NetworkExecutor(HttpStack httpStack, DownloadListener2 queue) {
        this.httpStack = httpStack;
        this.queue = queue;
    }

    @Override
    public final NetworkResponse execute(BaseRequest<?> request) throws NetError {
        // A null request yields a null response rather than an error.
        if (request == null) {
            return null;
        }
        // The start time comes from a monotonic clock, so wall-clock changes do not affect it.
        // Every lifetime is measured from here, so it covers all attempts, not just the current
        // one.
        long requestStart = SystemClock.elapsedRealtime();
        HttpResponse httpResponse = null;
        byte[] responseContents = null;

        RetryPolicy retryPolicy = request.getRetryPolicy();

        // Without a policy the count stays 0, which selects the single-attempt path below.
        int maxRetries = 0;
        if (retryPolicy != null) {
            maxRetries = retryPolicy.getMaxRetries();
        }

        // All prefixes are fetched once per call, before any attempt is made.
        String iO_ERROR_PREFIX = getIoErrorPrefix();
        String unknown = getUnknownHostPrefix();
        String malformed = getMalformedUrlPrefix();
        String ssl = getSslErrorPrefix();
        String connect = getConnectExceptionPrefix();
        String connectToat = getConnectTimeoutPrefix();
        String socket = getSocketTimeoutPrefix();
        String req = getRequestTag();

        // Single-attempt path: every failure throws directly and the retry policy is never
        // consulted.
        if (maxRetries <= 0) {
            if (request.isCanceled()) {
                request.finish(req);
                queue.onCanceled(request);
                throw new NetError(-2, null);
            }
            try {
                request.prepare();
                // performRequest and readResponse may throw IOException subclasses. The catches
                // below list the specific ones before IOException because Java rejects a subclass
                // catch placed after its superclass.
                httpResponse = this.httpStack.performRequest(request);

                int statusCode = httpResponse.getStatusCode();

                // The body is read before the status is judged, so error responses still carry
                // their contents into the NetError.
                responseContents = request.readResponse(httpResponse, queue);

                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
                // For example, 304 returns a response, while 404 is raised as an IOException so
                // that it reaches the status mapping below.
                if (statusCode >= 200 && statusCode <= 399) {
                    return new NetworkResponse(statusCode, responseContents, httpResponse.getHeaders());
                } else {
                    // This bare IOException sends non-success statuses into the IOException
                    // handler, where httpResponse and responseContents are already set.
                    throw new IOException();
                }
            } catch (SocketTimeoutException e) {
                // Codes by cause: read timeout 10, connect timeout 3, refused connection 12, SSL
                // protocol failure 11, malformed URL 4, unknown host 9.
                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
                String error = socket + e.getMessage();
                throw new NetError(10, null);
            } catch (ConnectTimeoutException e) {
                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
                String error = connectToat + e.getMessage();
                throw new NetError(3, null);
            } catch (ConnectException e) {
                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
                String error = connect + e.getMessage();
                throw new NetError(12, null);
            } catch (SSLProtocolException e) {
                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
                String error = ssl + e.getMessage();
                throw new NetError(11, null);
            } catch (MalformedURLException e) {
                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
                String error = malformed + e.getMessage();
                throw new NetError(4, null);
            } catch (UnknownHostException e) {
                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
                String error = unknown + e.getMessage();
                throw new NetError(9, null);
            } catch (IOException e) {
                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
                String error = iO_ERROR_PREFIX + e.getMessage();
                // A plain IOException with no response means the exchange itself failed, which
                // gives code 14.
                if (httpResponse == null) {
                    throw new NetError(14, null);
                }
                int statusCode = httpResponse.getStatusCode();
                NetworkResponse networkResponse = null;
                // A response whose body could not be read gives code 15.
                if (responseContents == null) {
                    throw new NetError(15, null);
                }
                networkResponse = new NetworkResponse(statusCode, responseContents,
                        httpResponse.getHeaders());
                // Status and headers are attached to the error: 4xx gives 6 and 5xx gives 7.
                if (statusCode >= 400 && statusCode <= 499) {
                    // Client errors.
                    throw new NetError(6, networkResponse);
                } else if (statusCode >= 500 && statusCode <= 599) {
                    throw new NetError(7, networkResponse);
                }
                // Any other status, such as 100 or 600, falls through to code 2.
                throw new NetError(2, networkResponse);
            }
        }

        // The loop ends only by returning a response or by a NetError from cancellation,
        // retryOrThrow, or a 5xx status.
        while (true) {
            if (request.isCanceled()) {
                request.finish(req);
                queue.onCanceled(request);
                throw new NetError(-2, null);
            }

            // Each attempt starts without a response from the previous one.
            httpResponse = null;
            // The reset matters because the IOException handler chooses between codes 14 and 15
            // and the status mapping by testing these two values for null.
            responseContents = null;
            try {
                request.prepare();
                httpResponse = this.httpStack.performRequest(request);

                int statusCode = httpResponse.getStatusCode();

                responseContents = request.readResponse(httpResponse, queue);

                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
                if (statusCode >= 200 && statusCode <= 399) {
                    return new NetworkResponse(statusCode, responseContents, httpResponse.getHeaders());
                } else {
                    throw new IOException();
                }
            } catch (SocketTimeoutException e) {
                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
                String error = socket + e.getMessage();
                // retryOrThrow returns normally when a retry is allowed and the loop then starts
                // another attempt. Otherwise it throws the error it was given.
                retryOrThrow(request, new NetError(10, null), requestLifetime);
            } catch (ConnectTimeoutException e) {
                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
                String error = connectToat + e.getMessage();
                retryOrThrow(request, new NetError(3, null), requestLifetime);
            } catch (ConnectException e) {
                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
                String error = connect + e.getMessage();
                retryOrThrow(request, new NetError(12, null), requestLifetime);
            } catch (SSLProtocolException e) {
                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
                String error = ssl + e.getMessage();
                retryOrThrow(request, new NetError(11, null), requestLifetime);
            } catch (MalformedURLException e) {
                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
                String error = malformed + e.getMessage();
                retryOrThrow(request, new NetError(4, null), requestLifetime);
            } catch (UnknownHostException e) {
                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
                String error = unknown + e.getMessage();
                retryOrThrow(request, new NetError(9, null), requestLifetime);
            } catch (IOException e) {
                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
                String error = iO_ERROR_PREFIX + e.getMessage();
                if (httpResponse == null) {
                    retryOrThrow(request, new NetError(14, null), requestLifetime);
                    // continue skips the status mapping, which would read the missing response.
                    continue;
                }
                int statusCode = httpResponse.getStatusCode();
                if (responseContents == null) {
                    retryOrThrow(request, new NetError(15, null), requestLifetime);
                    continue;
                }
                // This response is attached only when a 5xx error is thrown. The retryable 4xx and
                // other errors carry null.
                NetworkResponse networkResponse = new NetworkResponse(statusCode, responseContents,
                        httpResponse.getHeaders());
                if (statusCode >= 400 && statusCode <= 499) {
                    // Client errors.
                    retryOrThrow(request, new NetError(6, null), requestLifetime);
                } else if (statusCode >= 500 && statusCode <= 599) {
                    // A 5xx status fails at once without consulting the retry policy, unlike 4xx
                    // and other statuses.
                    throw new NetError(7, networkResponse);
                } else {
                    retryOrThrow(request, new NetError(2, null), requestLifetime);
                }
            }
        }
    }

    // Hands the request back for another attempt if the retry policy allows it, otherwise rethrows the error.
    private void retryOrThrow(BaseRequest<?> request, NetError error, long requestLifetime) throws NetError {
        // A null argument is reported as code 4, the same code used for a malformed URL.
        if (request == null || error == null) {
            throw new NetError(4, null);
        }
        boolean shouldRetry = false;
        try {
            RetryPolicy retryPolicy = request.getRetryPolicy();
            // The timeout stays 0 without a policy, but shouldRetry is then already false.
            long timeOutTime = 0;
            if (retryPolicy != null) {
                timeOutTime = retryPolicy.getTotalTimeout();
                shouldRetry = retryPolicy.canRetry(error);
                // The total timeout is compared directly with the millisecond lifetime. For
                // example, with a total of 30000 and a lifetime of 31000, no retry happens even if
                // canRetry allows one.
                shouldRetry = shouldRetry && requestLifetime < timeOutTime;
            }
        } catch (Exception e) {
            // Any exception from the policy counts as no retry, so the original error is thrown.
            shouldRetry = false;
        }
        if (shouldRetry) {
            // The listener hears of the retry before control returns, and the loop then prepares
            // the request again.
            this.queue.onRetry(request);
            return;
        }
        // The error is rethrown unchanged, so the caller sees the code chosen in execute.
        throw error;
    }
}
