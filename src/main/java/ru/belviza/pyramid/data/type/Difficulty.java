/*
 * Enumerates the difficulty levels and parcels each one as its ordinal alone, which CREATOR turns
 * back into a constant through values(), so reordering the constants changes what an already
 * written parcel decodes to.
 */
package ru.belviza.pyramid.data.type;

import android.os.Parcel;
import android.os.Parcelable;

public enum Difficulty implements Parcelable {

    EASY,
    MEDIUM,
    BEAST,
    CUSTOM;

    public final boolean isCustom() {
        return this == CUSTOM;
    }

    public static final class Creator implements Parcelable.Creator<Difficulty> {
        private Creator() {
        }

        @Override
        public Difficulty createFromParcel(Parcel source) {
            // An int outside the ordinal range throws ArrayIndexOutOfBoundsException.
            return Difficulty.values()[source.readInt()];
        }

        @Override
        public Difficulty[] newArray(int size) {
            return new Difficulty[size];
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
