/*
 * Holds the eight values the builder screen shows for one workout: the mode icon and name, the
 * difficulty icon and name, the canRecord flag, a total, and a progress value with its maximum.
 * BuilderPresenter creates one with every value at its default, fills it through the setters and
 * hands it to the view's showWorkout. Equality and hashing cover all eight fields, so two
 * instances filled from the same inputs compare equal.
 */
package ru.belviza.pyramid.ui.workout.builder;

import android.graphics.drawable.Drawable;

public final class BuilderData {
    private Drawable modeIcon;
    private String modeName;
    private Drawable configIcon;
    private String configName;
    private boolean canRecord;
    private int sumTotal;
    private int progressMax;
    private int progress;

    public BuilderData() {
        // Passes mask 255, which has all eight low bits set (1+2+4+...+128), so the masked
        // constructor drops every argument and the result holds null icons and names, false and
        // three zeros.
        this(null, null, null, null, false, 0, 0, 0, 255, null);
    }

    /**
     * Stores each argument as given; nulls are accepted and nothing ties progress to progressMax.
     */
    public BuilderData(Drawable modeIcon, String modeName, Drawable configIcon, String configName, boolean canRecord, int sumTotal, int progressMax, int progress) {
        this.modeIcon = modeIcon;
        this.modeName = modeName;
        this.configIcon = configIcon;
        this.configName = configName;
        this.canRecord = canRecord;
        this.sumTotal = sumTotal;
        this.progressMax = progressMax;
        this.progress = progress;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public BuilderData(Drawable modeIcon, String modeName, Drawable configIcon, String configName, boolean canRecord, int sumTotal, int progressMax, int progress, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: mask 6 (2|4) keeps modeIcon but replaces modeName and configIcon with null;
        // bits above 128 have no effect.
        this((mask & 1) != 0 ? null : modeIcon, (mask & 2) != 0 ? null : modeName, (mask & 4) != 0 ? null : configIcon, (mask & 8) != 0 ? null : configName, (mask & 16) != 0 ? false : canRecord, (mask & 32) != 0 ? 0 : sumTotal, (mask & 64) != 0 ? 0 : progressMax, (mask & 128) != 0 ? 0 : progress);
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final void setConfigIcon(Drawable configIcon) {
        this.configIcon = configIcon;
    }

    public final void setConfigName(String configName) {
        this.configName = configName;
    }

    public final void setCanRecord(boolean canRecord) {
        this.canRecord = canRecord;
    }

    public final boolean getCanRecord() {
        return this.canRecord;
    }

    public final Drawable getConfigIcon() {
        return this.configIcon;
    }

    public final void setProgressMax(int progressMax) {
        this.progressMax = progressMax;
    }

    public final void setModeIcon(Drawable modeIcon) {
        this.modeIcon = modeIcon;
    }

    public final void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public final String getConfigName() {
        return this.configName;
    }

    public final void setSumTotal(int sumTotal) {
        this.sumTotal = sumTotal;
    }

    public final Drawable getModeIcon() {
        return this.modeIcon;
    }

    public final String getModeName() {
        return this.modeName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BuilderData) {
            BuilderData builderData = (BuilderData) obj;
            // areEqual treats two nulls as equal, so a default instance equals another default
            // instance; the int and boolean fields compare by value.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.modeIcon, builderData.modeIcon) && kotlin.jvm.internal.Intrinsics.areEqual(this.modeName, builderData.modeName) && kotlin.jvm.internal.Intrinsics.areEqual(this.configIcon, builderData.configIcon) && kotlin.jvm.internal.Intrinsics.areEqual(this.configName, builderData.configName) && this.canRecord == builderData.canRecord && this.sumTotal == builderData.sumTotal && this.progressMax == builderData.progressMax && this.progress == builderData.progress;
        }
        return false;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final int getProgressMax() {
        return this.progressMax;
    }

    public final int getSumTotal() {
        return this.sumTotal;
    }

    @Override
    public int hashCode() {
        Drawable drawable = this.modeIcon;
        // Fields combine as h = (h + fieldHash) * 31 in declaration order, with null as 0 and
        // canRecord as 1 or 0; for the all-default instance every step adds 0, so the result is 0.
        int hashCode = (drawable != null ? drawable.hashCode() : 0) * 31;
        String str = this.modeName;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Drawable drawable2 = this.configIcon;
        int hashCode3 = (hashCode2 + (drawable2 != null ? drawable2.hashCode() : 0)) * 31;
        String str2 = this.configName;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        boolean z = this.canRecord;
        int i2 = z ? 1 : 0;
        return ((((((hashCode4 + i2) * 31) + this.sumTotal) * 31) + this.progressMax) * 31) + this.progress;
    }

    @Override
    public String toString() {
        return "BuilderData(modeIcon=" + this.modeIcon + ", modeName=" + this.modeName + ", configIcon=" + this.configIcon + ", configName=" + this.configName + ", canRecord=" + this.canRecord + ", sumTotal=" + this.sumTotal + ", progressMax=" + this.progressMax + ", progress=" + this.progress + ")";
    }
}
