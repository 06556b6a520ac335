/*
 * Immutable value for one bar: its position in the sequence, its repetition count and whether it
 * is already done. Equality and the hash use all three fields.
 */
package ru.belviza.pyramid.ui.workout.info.chart;

public final class ChartStep {
    private final int num;
    private final int value;
    private final boolean completed;

    public final boolean isCompleted() {
        return this.completed;
    }

    public final int getNum() {
        return this.num;
    }

    public final int getValue() {
        return this.value;
    }

    public ChartStep(int num, int value, boolean completed) {
        this.num = num;
        this.value = value;
        this.completed = completed;
    }

    @Override
    public String toString() {
        return "ChartStep(num=" + num + ", value=" + value + ", completed=" + completed + ")";
    }

    @Override
    public int hashCode() {
        // Example: num 2, value 5, completed true gives ((2*31)+5)*31+1 = 67*31+1 = 2078.
        return (((num * 31) + value) * 31) + (completed ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ChartStep) {
                ChartStep chartStep = (ChartStep) o;
                if ((num == chartStep.num) &&
                        (value == chartStep.value) &&
                        (completed == chartStep.completed)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }
}
