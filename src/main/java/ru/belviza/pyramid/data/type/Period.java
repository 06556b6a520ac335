/*
 * Offers the look-back windows a filter can use, each fixed at a day count, so a month counts as
 * 30 days. A window is parcelled as its ordinal alone, which CREATOR turns back into a constant.
 */
package ru.belviza.pyramid.data.type;

import android.os.Parcel;
import android.os.Parcelable;

public enum Period implements Parcelable {
    WEEK(7),
    MONTH(30),
    THREE_MONTH(90);

    private final int days;

    public final int getDays() {
        return days;
    }

    Period(int days) {
        this.days = days;
    }

    public static final class Creator implements Parcelable.Creator<Period> {
        private Creator() {
        }

        @Override
        public Period createFromParcel(Parcel source) {
            // An ordinal outside 0..2 throws ArrayIndexOutOfBoundsException.
            return Period.values()[source.readInt()];
        }

        @Override
        public Period[] newArray(int size) {
            return new Period[size];
        }
    }

    public static final Creator CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
