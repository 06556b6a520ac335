/*
 * Converts loaded workout days into ChartWorkoutPoint values and sends the whole list to the
 * presenter's view in one showPoints call.
 */
package ru.belviza.pyramid.ui.main.charts.workout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ru.belviza.pyramid.data.model.Progress;
import ru.belviza.pyramid.data.model.WorkoutDay;
import ru.belviza.pyramid.data.model.WorkoutRecord;

/**
 * Turns workout days (newest first) into chart points, one per day, in ascending number.
 */
final class ChartWorkoutLoadConsumer<T> implements io.reactivex.functions.Consumer<List<? extends WorkoutDay>> {
   final HistoryChartPresenter presenter;

   ChartWorkoutLoadConsumer(HistoryChartPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(List<? extends WorkoutDay> data) {
      ArrayList<ChartWorkoutPoint> points = new ArrayList<>();
      new Random();

      for (WorkoutDay day : data) {
         int number = day.getNumber();
         WorkoutRecord record = day.getRecord();
         Progress progress;
         int value;
         // A day with no record, or with a record but no progress, is plotted at value 0.
         if (record != null && (progress = record.getProgress()) != null) {
            value = progress.getNum();
         } else {
            value = 0;
         }
         boolean isRecord = false;
         // The record flag is whether the record is ahead of the previous one; a day with no
         // record gets false.
         WorkoutRecord currentRecord = day.getRecord();
         if (currentRecord != null) {
            isRecord = currentRecord.isAheadOfPrevious();
         }
         // Inserting at index 0 reverses the input order: days 5 then 4 give the list [4, 5].
         points.add(0, new ChartWorkoutPoint(number, value, isRecord));
      }

      this.presenter.getView().showPoints(points);
   }
}
