package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' OnSuccessListener (com.google.android.gms.tasks): receives the
 * result of a {@link Task} that succeeded.
 */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
