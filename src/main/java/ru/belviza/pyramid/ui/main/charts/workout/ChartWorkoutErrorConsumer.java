/*
 * Shared consumer for load errors that accepts a Throwable and does nothing with it.
 */
package ru.belviza.pyramid.ui.main.charts.workout;

final class ChartWorkoutErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
   public static final ChartWorkoutErrorConsumer instance = new ChartWorkoutErrorConsumer<>();

   @Override
   public final void accept(Throwable error) {
   }
}
