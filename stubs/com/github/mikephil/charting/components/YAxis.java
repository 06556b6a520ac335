/*
 * Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components): a vertical axis
 * (left or right of the chart); all its settings live in AxisBase.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
