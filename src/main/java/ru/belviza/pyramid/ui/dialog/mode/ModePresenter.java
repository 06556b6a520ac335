/*
 * Presenter for the mode dialog. start subscribes to the repository's records and pushes each list
 * to the view, while cancel and selection are turned into calls on the view.
 */
package ru.belviza.pyramid.ui.dialog.mode;

import io.reactivex.disposables.Disposable;

import ru.belviza.pyramid.data3.WorkoutRecordRepository;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.mvp.BasePresenter;

public final class ModePresenter extends BasePresenter<ModeDialogView> {

    private final WorkoutRecordRepository repository;
    private Disposable disposable;

    public ModePresenter(WorkoutRecordRepository recordRepository) {
        this.repository = recordRepository;
    }

    public final void start() {
        loadModes();
    }

    private void loadModes() {
        // Disposing the earlier subscription first keeps repeated start calls from leaving two
        // streams feeding the view.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = repository.getRecords().subscribe(new ItemsConsumer(this), IgnoreErrorConsumer.INSTANCE);
    }

    public final void onCancel() {
        getView().dismissDialog();
    }

    public final void selectMode(Mode type) {
        // The choice is delivered before the dialog is dismissed.
        getView().setSelectedMode(type);
        getView().dismissDialog();
    }

    @Override
    public void releaseResources() {
        if (disposable != null) disposable.dispose();
    }
}
