/*
 * RxJava function that maps one WorkoutDay to the max value of its record's progress, applied per
 * day when getAllStepSummaries adds up steps over all histories.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import ru.belviza.pyramid.data.model.Progress;
import ru.belviza.pyramid.data.model.WorkoutDay;
import ru.belviza.pyramid.data.model.WorkoutRecord;

final class StepCountMapper<T, R> implements Function<T, R> {
   public static final StepCountMapper INSTANCE = new StepCountMapper();

   public final int getStepCount(@NotNull WorkoutDay item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      WorkoutRecord record = item.getRecord();
      // A day without a record, or a record without progress, throws NullPointerException here,
      // which ends the surrounding stream with an error.
      if (record == null) {
         Intrinsics.throwNpe();
      }

      Progress progress = record.getProgress();
      if (progress == null) {
         Intrinsics.throwNpe();
      }

      return progress.getMax();
   }

   @Override
   public Object apply(Object value) {
      return this.getStepCount((WorkoutDay)value);
   }
}
