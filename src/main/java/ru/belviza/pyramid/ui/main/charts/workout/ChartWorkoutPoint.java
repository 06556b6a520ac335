/*
 * Immutable value for one chart point: its number on the x axis, its value on the y axis, and
 * whether it is drawn as a record. Equality and hashing cover all three fields.
 */
package ru.belviza.pyramid.ui.main.charts.workout;

public final class ChartWorkoutPoint {

  private final int num;
  private final int value;
  private final boolean isRecord;

  public final int getNum() {
    return this.num;
  }

  public final int getValue() {
    return this.value;
  }

  public final boolean isRecord() {
    return this.isRecord;
  }

  public ChartWorkoutPoint(int num, int value, boolean isRecord) {
    this.num = num;
    this.value = value;
    this.isRecord = isRecord;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ChartWorkoutPoint) {
        ChartWorkoutPoint other = (ChartWorkoutPoint) o;
        if (this.num == other.num && this.value == other.value && this.isRecord == other.isRecord) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: num 2, value 5 and record true give (2*31+5)*31+1 = 2078; equal points always share
    // a hash.
    return (this.num * 31 + this.value) * 31 + (this.isRecord ? 1 : 0);
  }

  @Override
  public String toString() {
    return "ChartWorkoutPoint(num=" + this.num + ", value=" + this.value + ", isRecord=" + this.isRecord + ")";
  }
}
