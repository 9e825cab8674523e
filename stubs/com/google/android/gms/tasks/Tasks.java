package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

/**
 * Stand-in for the Play services task helpers (minimal: written in the adcolony part until the gms
 * part's tasks stand-ins land): a task already failed with the given exception, whose listeners run
 * as they are added.
 */
public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forException(@NonNull final Exception exception) {
        return new Task<TResult>() {
            @Override
            public boolean isSuccessful() {
                return false;
            }

            @Override
            public TResult getResult() {
                throw new IllegalStateException(exception);
            }

            @Override
            public Exception getException() {
                return exception;
            }

            @NonNull
            @Override
            public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
                listener.onComplete(this);
                return this;
            }
        };
    }
}
