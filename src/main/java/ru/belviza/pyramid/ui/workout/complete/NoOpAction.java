package ru.belviza.pyramid.ui.workout.complete;

import io.reactivex.functions.Action;

/**
 * Stateless Action whose run does nothing. The single INSTANCE is reused in saveHistory.
 */
final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
    }
}
