/*
 * Stand-in for com.google.android.play.core.tasks.Task (Play Core 1.x is not served). Plain stand-in: a
 * task that is already finished, either with a result or with an exception. Listeners added to it are
 * called on the main thread, as the store library calls them.
 */
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<ResultT> {

    private final boolean successful;
    private final ResultT result;
    private final Exception exception;

    private Task(boolean successful, ResultT result, Exception exception) {
        this.successful = successful;
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(true, result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(false, null, exception);
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /**
     * Throws, as the store library does, when the task failed.
     */
    public ResultT getResult() {
        if (!successful) {
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<ResultT> addOnCompleteListener(final OnCompleteListener<ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(Task.this));
        return this;
    }
}
