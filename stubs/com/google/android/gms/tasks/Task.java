package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

/**
 * Stand-in for the Play services asynchronous result: a value or an exception that arrives once.
 * Listeners run on the thread that completes the task, or at once if it is already complete.
 */
public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** No member of this stand-in cancels a task. */
    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener);

    /** The task of the continuation's own task, started once this task completes. */
    @NonNull
    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(
            @NonNull Continuation<TResult, Task<TContinuationResult>> continuation);
}
