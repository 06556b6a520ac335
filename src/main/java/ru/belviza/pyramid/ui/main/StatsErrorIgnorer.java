/*
 * No-op error handler for the totals query; an error leaves the view as it was.
 */
package ru.belviza.pyramid.ui.main;

final class StatsErrorIgnorer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final StatsErrorIgnorer INSTANCE = new StatsErrorIgnorer<>();

    @Override
    public final void accept(Throwable th) {
    }
}
