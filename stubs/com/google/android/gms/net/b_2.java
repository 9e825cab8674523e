// Stand-in for Play services' Cronet provider install runnable: installs the provider on its thread
// and completes the task.
package com.google.android.gms.net;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

final class b_2 implements Runnable {
    private final Context context;
    private final TaskCompletionSource<Void> source;

    b_2(Context context, TaskCompletionSource<Void> source) {
        this.context = context;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            a.e(context);
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
