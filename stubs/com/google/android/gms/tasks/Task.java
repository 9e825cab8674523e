package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

/**
 * Stand-in for the Play services asynchronous result (minimal: written in the adcolony part until
 * the gms part's tasks stand-ins land).
 */
public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener);
}
