/*
 * Display operations the history presenter calls: show a list, open a workout by number, and the
 * three states its updateView chooses between.
 */
package ru.belviza.pyramid.ui.main.history;

import java.util.List;

import ru.belviza.pyramid.data.model.WorkoutDay;
import ru.belviza.pyramid.mvp.MvpView;

public interface HistoryView extends MvpView {
   void showWorkouts(List<? extends WorkoutDay> workouts);

   void openWorkout(int number);

   void showNoFilterResults();

   void showContent();

   void showNoWorkouts();
}
