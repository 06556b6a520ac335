package ru.belviza.pyramid.data.type;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public enum Mode implements Parcelable {
    /**
     * The constructor argument is the code fromDbCode matches, not the constant name; renaming a
     * constant changes the WorkoutSet codes WorkoutRecordCodeMigration writes, and changing a code
     * stops that string from being found.
     */
    UP("STANDART"),
    DOWN("REVERSE"),
    STANDARD("CONSTANT"),
    UP_DOWN("DIAMOND"),
    DOWN_UP("INFINITE"),
    RANDOM("RANDOM");

    @NotNull
    private final String dbCode;

    public final boolean isBidirectional() {
        return this == UP_DOWN || this == DOWN_UP;
    }

    Mode(String dbCode) {
        this.dbCode = dbCode;
    }

    @NotNull
    public final String getDbCode() {
        return this.dbCode;
    }

    public static final class Creator implements Parcelable.Creator<Mode> {
        private Creator() {
        }

        @Override
        public Mode createFromParcel(Parcel source) {
            // Constant order must not change, since parceled values are ordinals.
            return Mode.values()[source.readInt()];
        }

        @Override
        public Mode[] newArray(int size) {
            return new Mode[size];
        }

        @NotNull
        public final Mode fromDbCode(@NotNull String code) {
            Mode[] modes = Mode.values();
            Mode selectedMode = null;

            // Codes must stay unique; the first constant with an equal code wins.
            for (Mode current : modes) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(current.getDbCode(), code)) {
                    selectedMode = current;
                    break;
                }
            }

            // Unknown codes are not expected; fail the same way as a null dereference.
            if (selectedMode == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
            }

            return selectedMode;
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
