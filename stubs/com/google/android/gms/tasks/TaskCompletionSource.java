package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play services task producer: the holder of a task that it completes once, with a
 * result or an exception.
 */
public class TaskCompletionSource<TResult> {

    private final SourceTask<TResult> task = new SourceTask<>();

    @NonNull
    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(@NonNull Exception exception) {
        task.complete(null, exception);
    }

    private static final class SourceTask<TResult> extends Task<TResult> {
        private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
        private boolean complete;
        private TResult result;
        private Exception exception;

        void complete(TResult value, Exception error) {
            List<OnCompleteListener<TResult>> pending;
            synchronized (this) {
                if (complete) {
                    throw new IllegalStateException("Task is already complete");
                }
                complete = true;
                result = value;
                exception = error;
                pending = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (OnCompleteListener<TResult> listener : pending) {
                listener.onComplete(this);
            }
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && exception == null;
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public synchronized TResult getResult() {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        @NonNull
        @Override
        public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
            synchronized (this) {
                if (!complete) {
                    listeners.add(listener);
                    return this;
                }
            }
            listener.onComplete(this);
            return this;
        }

        @NonNull
        @Override
        public <R> Task<R> continueWithTask(@NonNull Continuation<TResult, Task<R>> continuation) {
            TaskCompletionSource<R> next = new TaskCompletionSource<>();
            addOnCompleteListener(done -> {
                Task<R> inner;
                try {
                    inner = continuation.then(done);
                } catch (Exception e) {
                    next.setException(e);
                    return;
                }
                if (inner == null) {
                    next.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                inner.addOnCompleteListener(innerDone -> {
                    if (innerDone.isSuccessful()) {
                        next.setResult(innerDone.getResult());
                    } else {
                        next.setException(innerDone.getException());
                    }
                });
            });
            return next.getTask();
        }
    }
}
