package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' OnFailureListener (com.google.android.gms.tasks): receives the
 * exception of a {@link Task} that failed.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
