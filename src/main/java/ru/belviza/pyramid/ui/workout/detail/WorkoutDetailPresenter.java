/*
 * Presents one workout history entry, looked up through WorkoutHistoryRepository by its history
 * number, and handles deleting it. load fills the view from the stored WorkoutDay; confirmDelete
 * shows a dialog whose callback runs deleteWorkout; a completed removal closes the screen. The
 * delete subscription is kept so it can be replaced or disposed in releaseResources.
 */
package ru.belviza.pyramid.ui.workout.detail;

import io.reactivex.disposables.Disposable;

import ru.belviza.pyramid.mvp.BasePresenter;
import ru.belviza.pyramid.data.model.WorkoutDay;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data3.WorkoutHistoryRepository;
import ru.belviza.pyramid.data.type.GameState;

public final class WorkoutDetailPresenter extends BasePresenter<WorkoutDetailView> {
	private Disposable loadDisposable;
	private final WorkoutHistoryRepository historyRepository;
	private Disposable deleteDisposable;

	public WorkoutDetailPresenter(WorkoutHistoryRepository historyRepository) {
		this.historyRepository = historyRepository;
	}

	private final WorkoutDay getHistory(int historyNum) {
		return this.historyRepository.getHistoryByNum(historyNum);
	}

	private final void bindWorkout(int historyNum) {
		int workoutNum;
		WorkoutDay workoutDay = getHistory(historyNum);
		getView().showNum(workoutDay.getNumber());
		getView().showDatetime(workoutDay.getDate());
		WorkoutRecord workoutRecord = workoutDay.getRecord();
		// With no record only number and date show; status, info and chart need one.
		if (workoutRecord != null) {
			GameState status = workoutRecord.getStatus();
			switch (status) {
				case COMPLETED:
					getView().showCompleted();
					break;
				case STOPPED:
					getView().showStopped();
					break;
				// Other states change neither the title nor the Try again visibility.
				default:
					break;
			}
			// Info and chart are keyed by the record id, not the history number.
			workoutNum = workoutRecord.getId();
			getView().showInfo(workoutNum);
			getView().showChart(workoutNum);
		}
	}

	private final void deleteWorkout(int historyNum) {
		// Disposing an earlier delete keeps at most one removal subscription live.
		Disposable disposable = this.deleteDisposable;
		if (disposable != null) {
			disposable.dispose();
		}
		// Success closes the screen; errors are dropped, leaving the screen open with no message.
		this.deleteDisposable = this.historyRepository.removeHistory(getHistory(historyNum)).doOnComplete(EmptyAction.INSTANCE).subscribe(new CloseViewAction(this), IgnoreErrorConsumer.INSTANCE);
	}

	public final void finishWithWorkout(WorkoutRecord workoutRecord) {
		// Opens the new workout before finishing this screen.
		getView().openWorkout(workoutRecord.getId());
		getView().closeScreen();
	}

	public final void load(int historyNum) {
		bindWorkout(historyNum);
	}

	public final void confirmDelete(int historyNum) {
		getView().showConfirmDialog(new ConfirmDeleteAction(this, historyNum));
	}

	// Lets ConfirmDeleteAction reach the private deleteWorkout.
	public static final void deleteConfirmed(WorkoutDetailPresenter presenter, int historyNum) {
		presenter.deleteWorkout(historyNum);
	}

	@Override
	public void releaseResources() {
		Disposable loadSubscription = this.loadDisposable;
		if (loadSubscription != null) {
			loadSubscription.dispose();
		}
		Disposable deleteSubscription = this.deleteDisposable;
		if (deleteSubscription != null) {
			deleteSubscription.dispose();
		}
	}

	public final void close() {
		getView().closeScreen();
	}
}
