package ru.belviza.pyramid.ui.workout.builder;

/**
 * Implemented by the current builder fragment. The minus and plus buttons forward to it.
 */
public interface BuilderListener {
    void onDecrementRequested();

    void onIncrementRequested();
}
