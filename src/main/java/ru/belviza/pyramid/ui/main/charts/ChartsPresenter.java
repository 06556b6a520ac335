/*
 * Loads workout history for a filter and turns the result into view state. Each load first
 * disposes the previous subscription and then subscribes again. On success, ChartsLoadConsumer
 * updates the state and reset visibility, and afterwards ChartsCountConsumer shows the count,
 * because doOnSuccess runs before the subscriber. On error, ChartsErrorConsumer shows no results.
 * The single disposable field is shared by loads and releaseResources.
 */
package ru.belviza.pyramid.ui.main.charts;

import ru.belviza.pyramid.mvp.BasePresenter;
import ru.belviza.pyramid.data3.WorkoutHistoryRepository;
import ru.belviza.pyramid.data.type.Filter;

public final class ChartsPresenter extends BasePresenter<ChartsView> {

  private io.reactivex.disposables.Disposable disposable;
  private final WorkoutHistoryRepository repository;

  private final void updateViewState(int count, Filter filter) {
	if(!this.isViewAttached()) {
		return;
	}

    // Example: count 0 with a default filter shows no workouts, while count 0 with any other
    // filter shows no filter results.
    if (count > 0)
      this.getView().showWorkouts();
    else if (filter.isDefault())
      this.getView().showNoWorkouts();
    else
    	this.getView().showNoFilterResults();

    // Reset visibility depends only on whether the filter is default, never on the count.
    if (!filter.isDefault())
      this.getView().setResetVisible(true);
    else
      this.getView().setResetVisible(false);

  }

  private final void fetchWorkouts(Filter filter) {
    // The previous subscription gets dispose() before the field is overwritten; it is null only before
    // the first fetch.
    io.reactivex.disposables.Disposable current = this.disposable;
    if (current != null) {
      current.dispose();
    }

    this.disposable = this.repository.getHistory(filter).doOnSuccess(new ChartsLoadConsumer(this, filter)).subscribe(new ChartsCountConsumer(this), new ChartsErrorConsumer(this));
  }

  public final void loadInitial(Filter filter) {
    this.fetchWorkouts(filter);
  }

  public final void onFilterChanged(Filter filter) {
    this.fetchWorkouts(filter);
  }

  @Override
  public void releaseResources() {
    io.reactivex.disposables.Disposable current = this.disposable;
    if (current != null) {
      current.dispose();
    }

  }

  public final void applyFilter(Filter filter) {
    // Calls reset() on the caller's object itself, so a fragment that passes its own filter sees
    // the change.
    if (!filter.isDefault()) {
      filter.reset();
    }

    this.fetchWorkouts(filter);
  }

  public final void openFilterDialog() {
    this.getView().showFilterDialog();
  }

  public ChartsPresenter(WorkoutHistoryRepository historyRepository) {
    super();
    this.repository = historyRepository;
  }

  public static final void notifyViewState(ChartsPresenter presenter, int count, Filter filter) {
    presenter.updateViewState(count, filter);
  }
}
