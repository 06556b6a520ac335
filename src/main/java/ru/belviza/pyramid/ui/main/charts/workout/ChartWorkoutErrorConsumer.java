package ru.belviza.pyramid.ui.main.charts.workout;

/**
 * Load errors are ignored, and the chart keeps whatever it last showed.
 */
final class ChartWorkoutErrorConsumer<T> implements e.b.d.e_2<Throwable> {
   public static final ChartWorkoutErrorConsumer instance = new ChartWorkoutErrorConsumer<>();

   @Override
   public final void accept(Throwable error) {
   }
}
