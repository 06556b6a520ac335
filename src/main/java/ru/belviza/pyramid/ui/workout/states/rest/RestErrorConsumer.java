package ru.belviza.pyramid.ui.workout.states.rest;

/**
 * Any error, whatever its cause, still makes the rest skippable instead of ending it.
 */
final class RestErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    final WorkoutRestPresenter presenter;

    RestErrorConsumer(WorkoutRestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable t) {
        presenter.getView().showSkip();
    }
}
