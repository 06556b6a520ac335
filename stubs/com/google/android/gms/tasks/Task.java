package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' Task (com.google.android.gms.tasks): the result of an
 * operation. Every operation of the stand-ins finishes at once, so a Task here is always complete:
 * it holds either a result or the exception that failed it, and each listener added to it is called
 * at once, on the caller's thread. Tasks are made through {@link Tasks}.
 */
public final class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /**
     * Throws when the task failed, with the failure as the cause.
     */
    public TResult getResult() {
        if (exception != null) {
            // Play services throws RuntimeExecutionException here; this stub throws
            // IllegalStateException.
            throw new IllegalStateException("The task failed", exception);
        }
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // Runs inside this call; Play services posts the listener to the main thread instead.
        listener.onComplete(this);
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (isSuccessful()) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (!isSuccessful()) {
            listener.onFailure(exception);
        }
        return this;
    }
}
