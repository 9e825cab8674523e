// Stand-in for Play services' TaskUtil: completes a task source from a Status.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class o {
    private o() {
    }

    /** The result on success, else an ApiException carrying the status. */
    public static <R> void a(Status status, R result, TaskCompletionSource<R> source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new b_2(status));
        }
    }
}
