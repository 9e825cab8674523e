package com.mbridge.msdk.database.network;

import com.mbridge.msdk.database.http.RequestError;

/**
 * Stand-in for the embedded request-queue library's parsed answer: a result or an error.
 */
public class Response<T> {

    public interface Listener<T> {
        void onResponse(T response);
    }

    public final T result;
    public final RequestError error;

    private Response(T result, RequestError error) {
        this.result = result;
        this.error = error;
    }

    public static <T> Response<T> success(T result) {
        return new Response<>(result, null);
    }

    public static <T> Response<T> error(RequestError error) {
        return new Response<>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
