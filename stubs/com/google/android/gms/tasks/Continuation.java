package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

/** Stand-in for the Play services task continuation: maps a completed task to a new result. */
public interface Continuation<TResult, TContinuationResult> {

    TContinuationResult then(@NonNull Task<TResult> task) throws Exception;
}
