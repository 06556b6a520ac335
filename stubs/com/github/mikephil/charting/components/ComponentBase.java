/*
 * Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components): the on/off
 * switch, text size (dp) and text colour shared by the axes, the legend and the description.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;
    private float textSize = 10f;
    private int textColor = 0xFF000000;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Text size in dp. */
    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        // Stored as given, unlike MPAndroidChart, which limits the size to 6-24 and converts it to
        // pixels.
        this.textSize = size;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
