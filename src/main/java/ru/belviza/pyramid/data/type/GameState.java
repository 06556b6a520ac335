/*
 * Lists the lifecycle states of a game; finishedNames holds the name() strings of STOPPED and
 * COMPLETED, the two states it groups as finished.
 */
package ru.belviza.pyramid.data.type;

import org.jetbrains.annotations.NotNull;

public enum GameState {
    CREATED,
    STARTED,
    TIME_OVER,
    CANCELLED,
    STOPPED,
    COMPLETED;

    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();

    @NotNull
    private static final String[] finishedNames = (new String[]{GameState.STOPPED.name(), GameState.COMPLETED.name()});
}
