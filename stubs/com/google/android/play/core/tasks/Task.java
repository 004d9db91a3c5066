// Stand-in for Play Core Task and its success/failure listeners: a finished task handing its result, or its failure
// when it has none, to the listener on the given executor.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class Task<T> {
    final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        if (result != null) executor.execute(() -> listener.onSuccess(result));
        return this;
    }

    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        if (result == null) executor.execute(() -> listener.onFailure(new IllegalStateException("No result")));
        return this;
    }

    public interface OnSuccessListener<T> {
        void onSuccess(T result);
    }

    public interface OnFailureListener {
        void onFailure(Exception e);
    }
}
