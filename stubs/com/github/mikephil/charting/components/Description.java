/*
 * Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components): the chart's
 * caption switch; the stand-in has no caption text, so an enabled description draws nothing.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
