/*
 * Drives the workout history screen. Every load disposes the previous subscription and subscribes
 * afresh to the repository's history for a filter; the list goes to the view's showWorkouts, and
 * any error goes to showNoWorkouts. Filtered-result callbacks choose between content, no workouts
 * and no filter results from the list size and whether the filter is default. The one disposable
 * field holds the live subscription and is disposed on release.
 */
package ru.belviza.pyramid.ui.main.history;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.belviza.pyramid.data.model.WorkoutDay;
import ru.belviza.pyramid.data3.WorkoutHistoryRepository;
import ru.belviza.pyramid.data.type.Filter;
import ru.belviza.pyramid.mvp.BasePresenter;

public final class HistoryPresenter extends BasePresenter<HistoryView> {
   /**
    * Latest load's subscription; each load disposes it before replacing it, so only the newest one
    * stays active.
    */
   private Disposable disposable;
   private final WorkoutHistoryRepository historyRepository;

   public HistoryPresenter(WorkoutHistoryRepository historyRepository) {
      super();
      Intrinsics.checkParameterIsNotNull(historyRepository, "historyRepository");
      this.historyRepository = historyRepository;
   }

   /**
    * Count 3 shows content under any filter. Count 0 shows no workouts with the default filter
    * and no filter results with any other filter.
    */
   private final void updateView(int count, Filter filter) {
      if(count > 0) {
         this.getView().showContent();
      } else if(filter.isDefault()) {
         this.getView().showNoWorkouts();
      } else {
         this.getView().showNoFilterResults();
      }

   }

   private final void loadWorkouts(Filter filter) {
      // Disposing first keeps an older query from delivering results after a newer filter has been
      // requested.
      if(this.disposable != null) {
         Disposable current = this.disposable;
         if(current != null) {
            current.dispose();
         }
      }

      this.disposable = this.historyRepository.getHistory(filter).subscribe(new HistoryLoadConsumer(this), new HistoryErrorConsumer(this));
   }

   public final void onWorkoutClicked(WorkoutDay workoutHistory) {
      Intrinsics.checkParameterIsNotNull(workoutHistory, "workoutHistory");
      this.getView().openWorkout(workoutHistory.getNumber());
   }

   public final void loadHistory(Filter filter) {
     Intrinsics.checkParameterIsNotNull(filter, "filter");
      this.loadWorkouts(filter);
   }

   /**
    * Only picks the empty or content state; the list itself is not passed to the view here.
    */
   public final void onFilteredResult(Filter filter, List<? extends WorkoutDay> list) {
      Intrinsics.checkParameterIsNotNull(filter, "filter");
      Intrinsics.checkParameterIsNotNull(list, "list");
     this.updateView(list.size(), filter);
   }

   /**
    * Does the same as loadHistory: a fresh load with the given filter.
    */
   public final void refreshHistory(Filter filter) {
      Intrinsics.checkParameterIsNotNull(filter, "filter");
      this.loadWorkouts(filter);
   }

   /**
    * The field is left set, and a later load replaces it as usual.
    */
   @Override
   public void releaseResources() {
      Disposable current = this.disposable;
      if(current != null) {
         current.dispose();
      }

   }

   /**
    * A non-default filter is reset in place before loading, so the caller's filter object changes
    * too.
    */
   public final void applyFilter(Filter filter) {
      Intrinsics.checkParameterIsNotNull(filter, "filter");
      if(!filter.isDefault()) {
         filter.reset();
      }

      this.loadWorkouts(filter);
   }
}
