package ru.belviza.pyramid.ui.workout.builder;

/**
 * Implemented by the current builder fragment. The next and previous buttons forward to it.
 */
public interface BuilderListener {
    void onStartRequested();

    void onStopRequested();
}
