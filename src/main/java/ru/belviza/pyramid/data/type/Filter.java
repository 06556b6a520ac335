/*
 * Holds a selection of modes, difficulties and an optional period, and carries it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same order:
 * modes list, then difficulties list, then period. The no-argument constructor passes mask 7 to
 * the mask constructor, so every field starts at its default, the same state that reset restores
 * and isDefault tests for.
 */
package ru.belviza.pyramid.data.type;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class Filter implements Parcelable {

    public Filter() {
        this(null, null, null, 7, null);
    }

    public Filter(@NotNull Parcel parcel) {
        this.modes = parcel.createTypedArrayList(Mode.CREATOR);
        this.difficulties = parcel.createTypedArrayList(Difficulty.CREATOR);
        // writeParcelable also records the class name, so reading needs a class loader; a null
        // period comes back as null.
        this.period = parcel.readParcelable(Period.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.modes);
        dest.writeTypedList(this.difficulties);
        dest.writeParcelable(this.period, flags);
    }

    private List<? extends Mode> modes;
    private List<? extends Difficulty> difficulties;
    private Period period;

    public Filter(@Nullable List<? extends Mode> modes, @Nullable List<? extends Difficulty> difficulties, @Nullable Period period) {
        this.modes = modes;
        this.difficulties = difficulties;
        this.period = period;
    }

    /**
     * Defaults hold every constant in declaration order, and isDefault compares lists with equals,
     * so the same constants in a different order do not count as default.
     */
    private static final List<Mode> defaultModes = kotlin.collections.ArraysKt.toList(Mode.values());
    private static final List<Difficulty> defaultDifficulties = kotlin.collections.ArraysKt.toList(Difficulty.values());
    @Nullable
    private static final Period noPeriod = null;

    // Each set bit of mask replaces the matching argument with its default.
    public Filter(List modes, List difficulties, Period period, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given modes and period but replaces the difficulties with
        // defaultDifficulties.
        this((mask & 1) != 0 ? defaultModes : modes,
                (mask & 2) != 0 ? defaultDifficulties : difficulties,
                (mask & 4) != 0 ? noPeriod : period);
    }


    @NotNull
    public final List<Mode> getModes() {
        // Unchecked cast from the wildcard type; the stored list itself is returned.
        return (List<Mode>) this.modes;
    }

    public final void setModes(@NotNull List<? extends Mode> modes) {
        this.modes = modes;
    }

    @NotNull
    public final List<Difficulty> getDifficulties() {
        return (List<Difficulty>) this.difficulties;
    }

    public final void setDifficulties(@NotNull List<? extends Difficulty> difficulties) {
        this.difficulties = difficulties;
    }

    public final Period getPeriod() {
        return this.period;
    }

    public final void setPeriod(@Nullable Period period) {
        this.period = period;
    }

    public final void reset() {
        this.modes = defaultModes;
        this.difficulties = defaultDifficulties;
        this.period = noPeriod;
    }

    public final boolean isDefault() {
        return kotlin.jvm.internal.Intrinsics.areEqual(this.modes, defaultModes) && kotlin.jvm.internal.Intrinsics.areEqual(this.difficulties, defaultDifficulties) && this.period == noPeriod;
    }

    public static final class Creator implements Parcelable.Creator<Filter> {
        private Creator() {
        }

        @Override
        public Filter createFromParcel(Parcel source) {
            return new Filter(source);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    }

    public static final Creator CREATOR = new Creator();
}
