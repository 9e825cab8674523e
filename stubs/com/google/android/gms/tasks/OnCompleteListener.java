package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

/**
 * Stand-in for the Play services task completion listener (minimal: written in the adcolony part
 * until the gms part's tasks stand-ins land).
 */
public interface OnCompleteListener<TResult> {

    void onComplete(@NonNull Task<TResult> task);
}
