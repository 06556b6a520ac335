/*
 * Formats each point's value label as a plain integer by casting, which drops the fraction toward
 * zero, e.g. 12.9 shows as "12".
 */
package ru.belviza.pyramid.ui.main.charts.workout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

final class ChartWorkoutValueFormatter implements IValueFormatter {
   public static final ChartWorkoutValueFormatter instance = new ChartWorkoutValueFormatter();

   @Override
   public final String getFormattedValue(float value, Entry entry, int index, ViewPortHandler viewPortHandler) {
      int intValue = (int)value;
      return String.valueOf(intValue);
   }
}
