/*
 * Holds two fixed ascending lists of preset values, built once when the class loads. Only the
 * intervals list is exposed, through getIntervals.
 */
package ru.belviza.pyramid.utils;

public final class IntervalPresets {
    private static final Integer[] intervals;
    private static final Integer[] pauses;

    static {
        intervals = new Integer[]{
                100,
                250,
                500,
                1500,
                3000,
                5000,
                10000,
                15000,
                30000,
                50000,
                100000
        };
        pauses = new Integer[]{
                600,
                1500,
                3000,
                6000,
                9000,
                15000,
                30000,
                60000,
                90000
        };
    }

    /**
     * Returns the shared array itself, not a copy, so a write into it changes what every later
     * caller sees.
     */
    public static final Integer[] getIntervals() {
        return intervals;
    }
}
