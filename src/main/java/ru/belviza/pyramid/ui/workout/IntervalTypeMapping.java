/*
 * Holds a table indexed by Mode ordinal that gives each of the six listed workout modes a position
 * from 1 to 6, in the order UP, DOWN, STANDARD, UP_DOWN, DOWN_UP, RANDOM.
 */
package ru.belviza.pyramid.ui.workout;

import ru.belviza.pyramid.data.type.Mode;

// Switch positions of the workout modes.
public final class IntervalTypeMapping {
    /**
     * Sized to the full Mode set, so any constant without an entry below keeps the default 0.
     */
    public static final int[] $SwitchMap$ru$bebz$pyramid$data$type$Mode = new int[Mode.values().length];

    static {
        $SwitchMap$ru$bebz$pyramid$data$type$Mode[Mode.UP.ordinal()] = 1;
        $SwitchMap$ru$bebz$pyramid$data$type$Mode[Mode.DOWN.ordinal()] = 2;
        $SwitchMap$ru$bebz$pyramid$data$type$Mode[Mode.STANDARD.ordinal()] = 3;
        $SwitchMap$ru$bebz$pyramid$data$type$Mode[Mode.UP_DOWN.ordinal()] = 4;
        $SwitchMap$ru$bebz$pyramid$data$type$Mode[Mode.DOWN_UP.ordinal()] = 5;
        $SwitchMap$ru$bebz$pyramid$data$type$Mode[Mode.RANDOM.ordinal()] = 6;
    }
}
