package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

/** Stand-in for the Play services task helpers. */
public final class Tasks {

    private Tasks() {
    }

    /** A task already failed with the given exception. */
    @NonNull
    public static <TResult> Task<TResult> forException(@NonNull Exception exception) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setException(exception);
        return source.getTask();
    }
}
