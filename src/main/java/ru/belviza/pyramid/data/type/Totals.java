/*
 * Immutable value object: the constructor sets the three totals and the getters only read them
 * back.
 */
package ru.belviza.pyramid.data.type;

/**
 * Sums over the whole history: reps done, number of workouts and time spent in seconds.
 */
public final class Totals {
    private final int totalSteps;
    private final int count;
    private final long totalTime;

    /**
     * Performs no validation, so negative or zero totals are stored as given.
     */
    public Totals(int totalSteps, int count, long totalTime) {
        this.totalSteps = totalSteps;
        this.count = count;
        this.totalTime = totalTime;
    }

    public final int getTotalSteps() {
        return this.totalSteps;
    }

    public final int getCount() {
        return this.count;
    }

    public final long getTotalTime() {
        return this.totalTime;
    }
}
