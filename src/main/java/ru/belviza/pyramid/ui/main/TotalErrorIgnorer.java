package ru.belviza.pyramid.ui.main;

/**
 * Drops every total error, so the view keeps whatever it last showed.
 */
final class TotalErrorIgnorer<T> implements e.b.d.e_2<Throwable> {
    public static final TotalErrorIgnorer INSTANCE = new TotalErrorIgnorer<>();

    @Override
    public final void accept(Throwable th) {
    }
}
