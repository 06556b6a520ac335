package ru.belviza.pyramid.ui.workout.builder;

/**
 * Deferred task for runAfterConfig. It reads the presenter's view when b() runs, not when the task
 * is created.
 */
final class ShowConfigAction extends g.d.b.j implements g.d.a.a_2 {

    final BuilderPresenter presenter;

    ShowConfigAction(BuilderPresenter presenter) {
        super(0);

        this.presenter = presenter;
    }

    public final void runViewTask() {
        this.presenter.getView().showLoading();
    }

    @Override
    public Object b() {
        runViewTask();

        return g.l.a;
    }
}
