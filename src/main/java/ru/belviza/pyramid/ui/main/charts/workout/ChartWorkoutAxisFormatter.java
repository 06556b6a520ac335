/*
 * Labels x-axis values as a hash sign followed by the value cut to an int, e.g. 3.7 becomes "#3".
 */
package ru.belviza.pyramid.ui.main.charts.workout;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

final class ChartWorkoutAxisFormatter implements IAxisValueFormatter {
   public static final ChartWorkoutAxisFormatter instance = new ChartWorkoutAxisFormatter();

   @Override
   public final String getFormattedValue(float value, AxisBase axis) {
      return "#" + (int)value;
   }
}
