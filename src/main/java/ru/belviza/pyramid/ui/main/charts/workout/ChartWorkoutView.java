/*
 * View contract for the workout chart: it receives the points to draw, in order.
 */
package ru.belviza.pyramid.ui.main.charts.workout;

import java.util.List;

import ru.belviza.pyramid.mvp.MvpView;

public interface ChartWorkoutView extends MvpView {
   void showPoints(List<ChartWorkoutPoint> data);
}
