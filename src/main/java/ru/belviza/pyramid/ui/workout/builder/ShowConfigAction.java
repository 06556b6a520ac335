package ru.belviza.pyramid.ui.workout.builder;

/**
 * Deferred task for showCustomConfigDialog. It reads the presenter's view when invoke() runs, not when
 * the task is created.
 */
final class ShowConfigAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    final BuilderPresenter presenter;

    ShowConfigAction(BuilderPresenter presenter) {
        super(0);

        this.presenter = presenter;
    }

    public final void openCustomConfig() {
        this.presenter.getView().openCustomConfig();
    }

    @Override
    public Object invoke() {
        openCustomConfig();

        return kotlin.Unit.INSTANCE;
    }
}
