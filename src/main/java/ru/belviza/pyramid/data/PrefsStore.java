/*
 * Persists three settings in a private SharedPreferences file: a total index, a start date in
 * milliseconds and whether the intro should show. Each setter opens its own editor and applies one
 * key. Each getter returns a fixed default when its key was never written. The theme is not
 * stored.
 */
package ru.belviza.pyramid.data;

import android.content.Context;
import android.content.SharedPreferences;

import ru.belviza.pyramid.data.type.Theme;

public final class PrefsStore {

    private final SharedPreferences prefs;

    public PrefsStore(Context context) {
        super();

        SharedPreferences s = context.getSharedPreferences(
            "pyramide_pushups_prefs",
            Context.MODE_PRIVATE
        );

        this.prefs = s;
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a
     * getter called right after already sees the new value.
     */
    public final void setTotalIndex(int index) {
        SharedPreferences s = prefs;
        SharedPreferences.Editor editor = s.edit();
        editor.putInt("total_index", index).apply();
    }

    public final void setDateStart(long date_ms) {
        SharedPreferences s = prefs;
        SharedPreferences.Editor editor = s.edit();
        editor.putLong("date_start", date_ms).apply();
    }

    public final void setShowIntro(boolean show) {
        SharedPreferences s = prefs;
        SharedPreferences.Editor editor = s.edit();
        editor.putBoolean("show_intro", show).apply();
    }

    public final long getDateStart() {
        SharedPreferences s = prefs;
        // Returns -1 until setDateStart has stored a value; getTotalIndex uses the same -1
        // default, while isShowIntro defaults to true.
        return s.getLong("date_start", -1L);
    }

    public final boolean isShowIntro() {
        SharedPreferences s = prefs;
        return s.getBoolean("show_intro", true);
    }

    public final int getTotalIndex() {
        SharedPreferences s = prefs;
        return s.getInt("total_index", -1);
    }

    /**
     * Always returns DARK; nothing is read from the preferences.
     */
    public final Theme getTheme() {
        return Theme.DARK;
    }

    public static final class Companion {
        private Companion() { super(); }
    }

    public static final Companion Companion;
    static {
        Companion = new Companion();
    }
}
