/*
 * Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components): the horizontal axis
 * with the side its labels are drawn on.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /** Where the labels of the X axis go. */
    public enum XAxisPosition {
        TOP,
        /**
         * This enum lacks MPAndroidChart's BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
         */
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
