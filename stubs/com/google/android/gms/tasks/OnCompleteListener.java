package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

/** Stand-in for the Play services task completion listener. */
public interface OnCompleteListener<TResult> {

    void onComplete(@NonNull Task<TResult> task);
}
