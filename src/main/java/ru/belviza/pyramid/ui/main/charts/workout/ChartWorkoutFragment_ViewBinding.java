/*
 * Binds the view with id lineChart to the fragment's chart field and throws if the layout lacks
 * it; unbind clears the field once and throws on a second call.
 */
package ru.belviza.pyramid.ui.main.charts.workout;

import android.view.View;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;

import ru.pyramid.burpee.R;

public final class ChartWorkoutFragment_ViewBinding implements Unbinder {
   private ChartWorkoutFragment target;

   public ChartWorkoutFragment_ViewBinding(ChartWorkoutFragment target, View source) {
      this.target = target;
      target.chart = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'chart'", LineChart.class);
   }

   @Override
   public void unbind() {
      ChartWorkoutFragment target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.chart = null;
      }
   }
}
