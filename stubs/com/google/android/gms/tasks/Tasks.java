package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' Tasks (com.google.android.gms.tasks): makes the completed
 * {@link Task}s that the other stand-ins return.
 */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        if (exception == null) {
            throw new NullPointerException("exception");
        }
        return new Task<>(null, exception);
    }
}
